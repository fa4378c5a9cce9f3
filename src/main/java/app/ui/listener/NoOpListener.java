/*
 * Implements ListenerContract without declaring any members of its own.
 */
package app.ui.listener;

import app.maintenance.presentation.ListenerContract;

public final class NoOpListener
implements ListenerContract {
}
