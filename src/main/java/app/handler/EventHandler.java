package app.handler;

import app.flow.Handler2;

/**
 * Implements Handler2 with no members of its own.
 */
public final class EventHandler implements Handler2 {
}
