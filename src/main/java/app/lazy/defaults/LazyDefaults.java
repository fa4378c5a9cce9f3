package app.lazy.defaults;

import app.common2.ButtonListener;
import modules.ModuleBuilder;

/**
 * Module built from AccountOpeningModule.instance, created once when this class initializes.
 */
public abstract class LazyDefaults {
    public static final ModuleBuilder module = ButtonListener.module(
            AccountOpeningModule.instance
    );
}
