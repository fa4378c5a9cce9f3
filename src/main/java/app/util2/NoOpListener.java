/*
 * Implements CardSectionState with no members of its own, so it adds no behaviour.
 */
package app.util2;

import app.cardsection.CardSectionState;

public final class NoOpListener implements CardSectionState {
}
