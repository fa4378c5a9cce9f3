/*
 * Creates a dynamic proxy for one interface that routes calls to the given handler, using this
 * class's loader; a null handler yields null.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    public static Object newProxy(Class iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        ClassLoader loader = ProxyFactory.class.getClassLoader();
        return iface.cast(Proxy.newProxyInstance(loader, new Class[]{iface}, handler));
    }

}
