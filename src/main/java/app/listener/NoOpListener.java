/*
 * An EventSink implementation that declares no members of its own.
 */
package app.listener;

import app.privaza.actions.EventSink;

public final class NoOpListener implements EventSink {
}
