/*
 * Four methods: a name getter, one logging call without text and two that take a string.
 */
package logging;

/**
 * A named logger as the logger factories of app.logging.nop hand it out (NopLogger drops every
 * call, SubstituteLogger forwards to its delegate): only the calls those loggers take.
 */
public interface LogSink {
    String getName();

    void log();

    void logMessage(String str);

    void logLine(String str);
}
