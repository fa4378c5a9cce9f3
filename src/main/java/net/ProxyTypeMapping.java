/*
 * Lookup table built at class load that maps Proxy.Type ordinals to case numbers. DIRECT maps to 1
 * and HTTP to 2, and any other type, such as SOCKS, stays 0.
 */
package net;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
    // Switch lookup table indexed by Proxy.Type ordinal
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] mapping = new int[Proxy.Type.values().length];
        mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        mapping[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = mapping;
    }
}
