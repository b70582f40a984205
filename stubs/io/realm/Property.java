/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * one field of a model class in the schema.
 */
package io.realm;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;

    /**
     * Only the name is kept: the table itself, made by the proxy's initTable, holds the type,
     * key, index and nullability.
     */
    public Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
