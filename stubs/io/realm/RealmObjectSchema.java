/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the fields of one model class, by name.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public void add(Property property) {
        if (properties.containsKey(property.getName())) {
            throw new IllegalArgumentException("Field '" + property.getName() + "' already exists in " + className);
        }
        properties.put(property.getName(), property);
    }
}
