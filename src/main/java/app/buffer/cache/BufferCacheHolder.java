/*
 * Holds one static value, built once at class load by passing AppModule.module to p_2.u.
 */
package app.buffer.cache;

import od.a_2;

import app.common2.p_2;

public abstract class BufferCacheHolder {
    public static final a_2 bufferCache = p_2.u(AppModule.module);
}
