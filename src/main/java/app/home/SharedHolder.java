/*
 * Holds one Koin module, built from MainModuleInit when the class initializes.
 */
package app.home;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedHolder {
    public static final Module sharedFlow = ModuleDSLKt.module(false, MainModuleInit.INSTANCE);
}
