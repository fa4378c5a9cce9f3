package app.lineup.di;

import app.common2.ResultKt;

/**
 * Exposes the module built from GiftLineupModule as a ready-made dependency definition.
 */
public abstract class SettingsDefaults {
    public static final modules.ModuleBuilder defaults = ResultKt.module(GiftLineupModuleKt.getGiftLineupModule());
}
