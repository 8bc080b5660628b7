/*
 * Empty abstract base type with no members; subclasses supply any data themselves.
 */
package app.service;

public abstract class ServiceResult {
}
