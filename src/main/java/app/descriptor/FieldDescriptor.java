/*
 * Pairs a name with a map of properties keyed by class, with value equality over both parts.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

/** Describes a field by its name and a map of properties keyed by class. */
public final class FieldDescriptor {

    public final String name;

    public final Map<Class<?>, Object> properties;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor other = (FieldDescriptor) obj;
        // A null name would throw here, and the same holds for hashCode.
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal descriptors always have equal hashes.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the property values and leaves out their class keys.
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Gives a descriptor with an empty, unmodifiable property map.
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
