package app.di11;

import app.common2.ModuleFactory;
import app.module.ModuleBuilder;

/**
 * Holds a module built once, at class load, from PresentationModule.INSTANCE.
 */
public abstract class Constants {
    public static final ModuleBuilder defaults = ModuleFactory.buildModule(PresentationModule.INSTANCE);
}
