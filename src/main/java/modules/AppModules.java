package modules;

import app.common2.ResultKt;

import di.ModuleBuilder;

/**
 * Dependency module built once from AppModule.
 */
public abstract class AppModules {
    public static final ModuleBuilder appModule = ResultKt.module(AppModule.INSTANCE);
}
