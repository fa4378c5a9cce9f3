/*
 * Holds one shared ModuleBuilder, built once by p_2.u from DiModuleDefinition.instance.
 */
package app.resources;

import di.ModuleBuilder;

import app.common2.p_2;

public abstract class ResourceHolder {
    public static final ModuleBuilder lazyResource = p_2.u(DiModuleDefinition.instance);
}
