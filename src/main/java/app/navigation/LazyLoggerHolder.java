package app.navigation;

import app.common2.CommonFunctions;
import functions.ModuleBuilder;

/**
 * Built once when the class loads and then shared by every caller.
 */
public abstract class LazyLoggerHolder {
    public static final ModuleBuilder lazyInstance = CommonFunctions.moduleOf(ScreenModule.INSTANCE);
}
