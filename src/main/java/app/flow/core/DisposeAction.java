/*
 * Undoes a listener registration by removing the stored listener from the target screen's
 * listeners collection.
 */
package app.flow.core;

import effects.Action;

public final class DisposeAction implements Action {
    public final AfterExchangePoint target;
    public final OnCardClickListener key;

    public DisposeAction(AfterExchangePoint cardsScreen, OnCardClickListener onCardClickListener) {
        this.target = cardsScreen;
        this.key = onCardClickListener;
    }

    /**
     * The target is cast to BaseScreen, so an AfterExchangePoint that is not a BaseScreen throws
     * ClassCastException here.
     */
    @Override
    public final void dispose() {
        ((BaseScreen) this.target).listeners.remove(this.key);
    }
}
