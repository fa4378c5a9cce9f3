/*
 * Stands in for a named logger and forwards each logging call to whichever sink delegate()
 * selects. Until delegate is set, a logger created before initialization records its events into
 * the shared queue through a RecordingLogger. A logger created afterwards discards its events
 * through NopLogger. Equality and hashing depend only on the name.
 */
package app.logging.nop;

import java.lang.reflect.Method;
import java.util.Queue;

import logevents.LogEvent;
import logevents.RecordingLogger;
import logging.LogSink;

public final class SubstituteLogger implements LogSink {
    public final Queue<LogEvent> eventQueue;
    public volatile LogSink delegate;
    public RecordingLogger eventRecordingDelegate;
    public Boolean logMethodAvailableFlag;
    public Method logMethod;
    public final boolean createdPostInitialization;
    public final String name;

    public SubstituteLogger(String name, Queue<LogEvent> eventQueue, boolean createdPostInitialization) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.createdPostInitialization = createdPostInitialization;
    }

    @Override
    public void log() {
        delegate().log();
    }

    @Override
    public void logMessage(String str) {
        delegate().logMessage(str);
    }

    @Override
    public void logLine(String str) {
        delegate().logLine(str);
    }

    /**
     * An assigned delegate always wins; otherwise createdPostInitialization decides between
     * discarding and recording.
     */
    public LogSink delegate() {
        if (delegate != null) {
            return delegate;
        } else if (createdPostInitialization) {
            return NopLogger.instance;
        } else {
            // The recorder is built lazily on first use and reused afterwards, so every event from
            // this logger goes into the same queue.
            if (eventRecordingDelegate == null) {
                eventRecordingDelegate = new RecordingLogger(this, eventQueue);
            }
            return eventRecordingDelegate;
        }
    }

    /**
     * This reflects on the current delegate's class for a public log(LogEvent) method once and
     * caches the answer; later calls reuse the cached flag without looking again.
     */
    public boolean isLogMethodAvailable() {
        if (logMethodAvailableFlag != null) {
            return logMethodAvailableFlag;
        }
        try {
            logMethod = delegate.getClass().getMethod("log", new Class[]{LogEvent.class});
            logMethodAvailableFlag = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            logMethodAvailableFlag = Boolean.FALSE;
        }
        return logMethodAvailableFlag;
    }

    /**
     * Two substitutes are equal only when they have exactly the same class and the same name,
     * matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SubstituteLogger.class != o.getClass()) {
            return false;
        }
        return name.equals(((SubstituteLogger) o).name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
