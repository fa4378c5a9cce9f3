/*
 * Holds one module builder, created at class load from InitAction.DI_MODULE.
 */
package app.passcode3;

import app.common2.ResultKt;

import di.ModuleBuilder;

public abstract class PasscodeModule {
    public static final ModuleBuilder viewModelLazy = ResultKt.createModule(InitAction.DI_MODULE);
}
