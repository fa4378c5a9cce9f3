/*
 * A shared sink that discards every message through its three log methods and reports the name
 * "NOP".
 */
package app.logging.nop;

public final class NopLogger extends AbstractNamedLogger {
    public static final NopLogger instance = new NopLogger();

    @Override
    public final void log() {
    }

    @Override
    public final void logMessage(String str) {
    }

    @Override
    public final void logLine(String str) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }
}
