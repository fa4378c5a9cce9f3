package app.lazy.defaults;

import app.common2.ButtonListener;
import modules.ModuleBuilder;

/**
 * Module built from AccountOpeningModule, created once when this class initializes.
 */
public abstract class LazyDefaults {
    public static final ModuleBuilder module = ButtonListener.module(
            AccountOpeningModuleKt.getAccountOpeningModule()
    );
}
