/*
 * Implements BaseScreen with no members of its own, so it adds no behaviour.
 */
package app.util2;

import app.addcard.finish.BaseScreen;

public final class NoOpCallback implements BaseScreen {
}
