/*
 * Stand-in for the Firebase runtime that loads the app's components (the host's part): it resolves
 * a list of components through a ComponentContainer, with the app's Context as an instance too.
 * Each component's instance is made once, when first asked for.
 */
package com.google.firebase.components;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentRuntime implements ComponentContainer {

    private final Context context;
    private final List<d_2<?>> components;
    private final Map<d_2<?>, Object> instances = new HashMap<>();

    public ComponentRuntime(Context context, List<d_2<?>> components) {
        this.context = context;
        this.components = components;
        for (d_2<?> component : components) {
            for (q dependency : component.dependencies) {
                if (!dependency.set && dependency.type != Context.class && find(dependency.type) == null) {
                    throw new IllegalArgumentException(component.type.getName()
                            + " needs an instance of " + dependency.type.getName());
                }
            }
        }
    }

    @Override
    public <T> T a(Class<T> type) {
        if (type == Context.class) {
            return type.cast(context);
        }
        d_2<?> component = find(type);
        if (component == null) {
            throw new IllegalArgumentException("no component provides " + type.getName());
        }
        return type.cast(instance(component));
    }

    @Override
    public <T> Set<T> c(Class<T> type) {
        Set<T> all = new LinkedHashSet<>();
        for (d_2<?> component : components) {
            if (component.intoSet && component.type == type) {
                all.add(type.cast(instance(component)));
            }
        }
        return all;
    }

    private d_2<?> find(Class<?> type) {
        for (d_2<?> component : components) {
            if (!component.intoSet && component.type == type) {
                return component;
            }
        }
        return null;
    }

    private synchronized Object instance(d_2<?> component) {
        Object instance = instances.get(component);
        if (instance == null) {
            instance = component.factory.create(this);
            instances.put(component, instance);
        }
        return instance;
    }
}
