/*
 * Implements LogSink without declaring any fields or methods of its own.
 */
package app.logging3;

import logapi.LogSink;

public final class NoopLogSink implements LogSink {
}
