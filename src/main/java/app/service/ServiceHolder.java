/*
 * Holds one static value, built once at class load by p_2.u from MissionModule.INSTANCE.
 */
package app.service;

import app.common2.p_2;

public abstract class ServiceHolder {
    public static final od.a_2 sharedInstance = p_2.u(MissionModule.INSTANCE);
}
