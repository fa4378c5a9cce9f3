/*
 * Koin module built from AppModule.INSTANCE once, when this class loads.
 */
package modules;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppModules {
    public static final Module appModule = ModuleDSLKt.module(false, AppModule.INSTANCE);
}
