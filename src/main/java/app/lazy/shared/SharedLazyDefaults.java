package app.lazy.shared;

import app.common2.ButtonListener;
import modules.ModuleBuilder;

/**
 * Module built from AccountDetailModule, created once when this class initializes.
 */
public abstract class SharedLazyDefaults {
    public static final ModuleBuilder module = ButtonListener.module(
            AccountDetailModuleKt.getAccountDetailModule()
    );
}
