/*
 * Stand-in for the Firebase components runtime (not served here): a component, the type it
 * provides, its dependencies, its factory, and whether it goes into the set of all of that type.
 */
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class d_2<T> {

    final Class<T> type;
    final List<q> dependencies;
    final ComponentFactory<T> factory;
    final boolean intoSet;

    private d_2(Class<T> type, List<q> dependencies, ComponentFactory<T> factory, boolean intoSet) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
        this.intoSet = intoSet;
    }

    /** A builder of the one component of the type. */
    public static <T> Builder<T> a(Class<T> type) {
        return new Builder<>(type, false);
    }

    /** A component that adds the value to the set of its type. */
    public static <T> d_2<T> g(T value, Class<T> type) {
        return h(type).d(container -> value).c();
    }

    /** A builder of a component that adds to the set of its type. */
    public static <T> Builder<T> h(Class<T> type) {
        return new Builder<>(type, true);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final boolean intoSet;
        private final List<q> dependencies = new ArrayList<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> type, boolean intoSet) {
            this.type = type;
            this.intoSet = intoSet;
        }

        /** Adds a dependency. */
        public Builder<T> b(q dependency) {
            dependencies.add(dependency);
            return this;
        }

        /** Sets the factory. */
        public Builder<T> d(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        /** Builds the component. */
        public d_2<T> c() {
            if (factory == null) {
                throw new IllegalStateException("a component needs a factory");
            }
            return new d_2<>(type, dependencies, factory, intoSet);
        }
    }
}
