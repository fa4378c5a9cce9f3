/*
 * Holds one ModuleBuilder, built once from RevoAllCompleteModuleDefinition.INSTANCE at class
 * initialization.
 */
package o6;

import app.common2.ResultKt;

import module.ModuleBuilder;

public abstract class TypeAdapterHolder {
    public static final ModuleBuilder adapter = ResultKt.toModuleBuilder(RevoAllCompleteModuleDefinition.INSTANCE);
}
