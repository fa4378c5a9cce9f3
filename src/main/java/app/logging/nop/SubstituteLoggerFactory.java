/*
 * Hands out one SubstituteLogger per name, with all of them sharing a single blocking event queue.
 */
package app.logging.nop;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

import logging.LogSink;

public final class SubstituteLoggerFactory implements ILoggerFactory {
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue();
    public final HashMap loggers = new HashMap();
    public boolean initialized = false;

    /**
     * Synchronization keeps the lookup and the insert atomic, so a name requested twice, even
     * concurrently, returns the first logger. Each logger copies initialized when it is created,
     * so changing the flag later affects only loggers made afterwards.
     */
    @Override
    public final synchronized LogSink getLogger(String str) {
        SubstituteLogger substituteLogger;
        substituteLogger = (SubstituteLogger) this.loggers.get(str);
        if (substituteLogger == null) {
            substituteLogger = new SubstituteLogger(str, this.eventQueue, this.initialized);
            this.loggers.put(str, substituteLogger);
        }
        return substituteLogger;
    }
}
