/*
 * Two sync modes, auto and manual. The lowercase constant names are what name() returns and what
 * valueOf expects.
 */
package app.service;

public enum SyncMode {
   auto,
   manual;
}
