/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the column indices of one model class's table, by field name.
 */
package io.realm.internal;

import java.util.Collections;
import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;

public abstract class ColumnInfo implements Cloneable {
    private Map<String, Long> indicesMap;

    /**
     * The index of the named column; a table that lacks it needs a migration.
     */
    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        final long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex == Table.NO_MATCH) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(indicesMap);
    }

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    @Override
    public ColumnInfo clone() {
        try {
            return (ColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
