/*
 * Builds one module from EditCardModule.module when the class loads, and exposes it.
 */
package v4;

import modules.ModuleBuilder;

import app.common2.ResultKt;

public abstract class EditCardModuleProvider {

    public static final ModuleBuilder module = ResultKt.buildModule(EditCardModule.module);
}
