/*
 * Holds one static value, p_2.u applied to AnalyticsModule.BIOMETRIC_SINGLETON_FACTORY, created
 * when the class loads.
 */
package app.di.modules;

import app.common2.p_2;

public abstract class TextStyles {
    public static final od.a_2 module = p_2.u(AnalyticsModule.BIOMETRIC_SINGLETON_FACTORY);
}
