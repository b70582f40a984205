/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the model classes of one Realm, and the column indices each one was validated with.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<String, RealmObjectSchema>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    void putColumnInfo(Class<? extends RealmModel> clazz, ColumnInfo columnInfo) {
        columnInfos.put(clazz, columnInfo);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            throw new IllegalStateException("No validated table for " + clazz.getSimpleName());
        }
        return columnInfo;
    }
}
