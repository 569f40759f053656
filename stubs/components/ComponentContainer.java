// Stand-in for the components library's container: looks its registered components up by type.
package components;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import inject.Provider;

public final class ComponentContainer {
    public final List<Object> components;

    public ComponentContainer(Object... components) {
        this.components = Arrays.asList(components);
    }

    /** The first component of the type, or null. */
    public <T> T a(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    /** A provider that looks the component up when asked. */
    public <T> Provider<T> b(Class<T> type) {
        return () -> a(type);
    }

    /** Every component of the type. */
    public <T> Set<T> d(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                set.add(type.cast(component));
            }
        }
        return set;
    }
}
