package app.home;

import app.common2.ResultKt;

import modules.ModuleBuilder;

/**
 * Holds one module instance shared by every user of this class.
 */
public abstract class SharedHolder {
    /**
     * Built once, when this class is first loaded, from MainModuleInit.INSTANCE.
     */
    public static final ModuleBuilder sharedFlow = ResultKt.buildModule(MainModuleInit.INSTANCE);
}
