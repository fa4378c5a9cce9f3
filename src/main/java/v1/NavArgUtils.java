/*
 * Shared constants: a one-element array holding the Bundle parameter type, and a ClassMap cache.
 */
package v1;

import android.os.Bundle;

import collections.ClassMap;

public abstract class NavArgUtils {

    public static final Class[] bundleParamTypes = { Bundle.class };

    public static final ClassMap cache = new ClassMap();
}
