/*
 * Builds one module from the ServiceModule singleton at class initialization.
 */
package app.holders2;

import app.common2.CoreHelpers;
import modules.ModuleBuilder;

public abstract class ServiceHolder {
    public static final ModuleBuilder lazyService = CoreHelpers.createModule(ServiceModule.INSTANCE);

}
