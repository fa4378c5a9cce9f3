package app.defaults2;

import app.common2.ResultKt;

import di.ModuleBuilder;

public abstract class ComposeDefaults {
    /**
     * Built once when the class loads and shared by all callers.
     */
    public static final ModuleBuilder defaultLazy = ResultKt.buildModule(ModuleDefinition.instance);
}
