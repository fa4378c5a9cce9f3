/*
 * Base for named log sinks. The default name is null, and toString combines the class name with
 * getName.
 */
package app.logging.nop;

import java.io.Serializable;

import logging.LogSink;

public abstract class AbstractNamedLogger implements LogSink, Serializable {
    @Override
    public String getName() {
        return null;
    }

    /**
     * For example, NopLogger prints as "app.logging.nop.NopLogger(NOP)", and a subclass that keeps
     * the default name shows "(null)".
     */
    @Override
    public final String toString() {
        return getClass().getName() + "(" + getName() + ")";
    }
}
