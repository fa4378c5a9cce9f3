package app.register.di;

import app.common2.CommonUtils;
import app.module.ModuleBuilder;

/**
 * Module built once from RegisterWebModule when the class is first loaded.
 */
public abstract class FontDefaults {
    public static final ModuleBuilder defaultStyle = CommonUtils.buildModule(RegisterWebModuleKt.getRegisterWebModule());
}
