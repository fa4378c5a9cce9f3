package app.text;

import app.common2.CommonUtils;
import app.module.ModuleBuilder;

/**
 * Builds one ModuleBuilder from ServiceModule.INSTANCE when the class is first initialized.
 */
public abstract class TextDefaults {
    public static final ModuleBuilder defaultStyle = CommonUtils.buildModule(ServiceModule.INSTANCE);
}
