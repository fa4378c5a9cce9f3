package app.config.theme;

import app.common2.ResultKt;

import modules.ModuleBuilder;

public abstract class ThemeHolder {
    public static final ModuleBuilder theme = ResultKt.buildModule(StorageModule.INSTANCE);
}
