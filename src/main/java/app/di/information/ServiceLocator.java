/*
 * Exposes one shared injection module, built at class load by CommonFunctions.module from
 * InformationKoinModule.INSTANCE.
 */
package app.di.information;

import app.common2.CommonFunctions;

import injection.InjectionModule;

public abstract class ServiceLocator {
    public static final InjectionModule service = CommonFunctions.module(InformationKoinModule.INSTANCE);

}
