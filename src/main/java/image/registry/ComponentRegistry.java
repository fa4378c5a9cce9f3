/*
 * Registry whose mutable component set starts with DefaultComponent and BuiltinComponents.DEFAULT
 * and whose interceptor list starts empty; both fields are changed in place.
 */
package image.registry;

import java.util.ArrayList;
import java.util.Set;

import collections.CollectionUtils;
import collections.SetUtils;

public final class ComponentRegistry {

    public final Set components;

    public final ArrayList interceptors;

    public ComponentRegistry() {
        this.components = CollectionUtils.toMutableSet(SetUtils.setOf(DefaultComponent.INSTANCE, BuiltinComponents.DEFAULT));
        this.interceptors = new ArrayList<>();
    }
}
