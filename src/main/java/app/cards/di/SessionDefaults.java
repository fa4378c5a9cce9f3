package app.cards.di;

import app.common2.ResultKt;

/**
 * Exposes the module built from CardViewModelModule as a ready-made dependency
 * definition.
 */
public abstract class SessionDefaults {
    public static final modules.ModuleBuilder defaults = ResultKt.module(CardViewModelModuleKt.getCardViewModelModule());
}
