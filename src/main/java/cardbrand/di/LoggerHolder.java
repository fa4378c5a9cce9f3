/*
 * Builds a module from LoggerModuleDefinition.instance once, at class initialization, and keeps it
 * in a static field.
 */
package cardbrand.di;

import app.common2.CommonFunctions;
import app.di.ModuleBuilder;

public abstract class LoggerHolder {
    public static final ModuleBuilder logger = CommonFunctions.buildModule(LoggerModuleDefinition.instance);
}
