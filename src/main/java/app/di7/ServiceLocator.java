/*
 * Holds one static value, built once at class load by p_2.u from PointRateModule.INSTANCE.
 */
package app.di7;

import app.common2.p_2;

public abstract class ServiceLocator {
    public static final od.a_2 sharedInstance = p_2.u(PointRateModule.INSTANCE);
}
