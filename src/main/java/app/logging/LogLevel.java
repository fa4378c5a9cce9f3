/*
 * Logging severities declared from DEBUG up to ERROR, with NONE last.
 */
package app.logging;

public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
