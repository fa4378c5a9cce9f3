package app.handler;

import app.pointtop.Listener;

/**
 * Implements Listener with no members of its own.
 */
public final class ResultListener implements Listener {
}
