/*
 * Ignores the requested name and returns the same shared NopLogger for every call.
 */
package app.logging.nop;

import org.slf4j.ILoggerFactory;

import logging.LogSink;

public final class NopLoggerFactory implements ILoggerFactory {
    @Override
    public final LogSink getLogger(String str) {
        return NopLogger.instance;
    }
}
