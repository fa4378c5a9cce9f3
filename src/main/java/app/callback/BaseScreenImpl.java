/*
 * Stateless final BaseScreen implementation that declares no members of its own.
 */
package app.callback;

import screen.BaseScreen;

public final class BaseScreenImpl implements BaseScreen {
}
