/*
 * Exposes the module that SupportUtils.module builds from InformationModuleDefinition.INSTANCE.
 */
package app.cardinfo.di;

import modules.ModuleBuilder;
import support.SupportUtils;

public abstract class Settings {
    public static final ModuleBuilder settings = SupportUtils.module(InformationModuleDefinition.INSTANCE);
}
