/*
 * Holds one ModuleBuilder, built from DiModule.INSTANCE when the class is initialized.
 */
package app.di8;

import app.common2.CoreFunctions;

import di.ModuleBuilder;

public abstract class SettingsDefaults {
    public static final ModuleBuilder DEFAULT_VALUE = CoreFunctions.module(DiModule.INSTANCE);
}
