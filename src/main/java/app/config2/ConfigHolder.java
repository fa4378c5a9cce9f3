/*
 * Stores the ModuleBuilder that p5.p_2.u returns for the loan module definition, built at class
 * initialization.
 */
package app.config2;

import app.module.ModuleBuilder;

public abstract class ConfigHolder {
    public static final ModuleBuilder defaultConfig = p5.p_2.u(LoanModuleDefinitionKt.getLoanModuleDefinition());
}
