/*
 * Two settings, development (ordinal 0) and production (ordinal 1), with no extra data.
 */
package app.service;

public enum Environment {
    development,
    production;

    Environment() {
    }
}
