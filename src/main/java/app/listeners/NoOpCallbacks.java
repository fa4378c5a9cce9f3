package app.listeners;

import app.cards.DetailsEventSink;

/**
 * Implements the event sink without adding any behaviour of its own.
 */
public final class NoOpCallbacks implements DetailsEventSink {
}
