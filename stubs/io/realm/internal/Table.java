/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * a table kept in memory: typed columns with nulls, rows of cells, a primary key and search
 * indexes. Writes need the file's write transaction. The static native* members reach a table
 * through the pointer it hands out, as the generated proxies' bulk inserts expect.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

public class Table {
    public static final boolean NULLABLE = true;
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> TABLES_BY_POINTER = new HashMap<Long, Table>();
    private static long nextPointer = 1;

    private final String path;
    private final String name;
    private final long nativePtr;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private final List<List<Object>> rows = new ArrayList<List<Object>>();
    private long primaryKey = NO_MATCH;

    Table(String path, String name) {
        this.path = path;
        this.name = name;
        synchronized (TABLES_BY_POINTER) {
            this.nativePtr = nextPointer++;
            TABLES_BY_POINTER.put(nativePtr, this);
        }
    }

    private static Table forPointer(long nativeTablePtr) {
        synchronized (TABLES_BY_POINTER) {
            Table table = TABLES_BY_POINTER.get(nativeTablePtr);
            if (table == null) {
                throw new IllegalStateException("No table behind pointer " + nativeTablePtr);
            }
            return table;
        }
    }

    public long getNativeTablePointer() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    /**
     * This checks only for a duplicate name; Realm also refuses column names longer than 63
     * characters, which this stub accepts.
     */
    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        SharedRealm.checkInTransaction(path);
        if (getColumnIndex(name) != NO_MATCH) {
            throw new IllegalArgumentException("Column '" + name + "' already exists in " + this.name);
        }
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        for (List<Object> row : rows) {
            row.add(defaultValue(type, isNullable));
        }
        return columnNames.size() - 1;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public void addSearchIndex(long columnIndex) {
        SharedRealm.checkInTransaction(path);
        getColumnType(columnIndex);
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        SharedRealm.checkInTransaction(path);
        long columnIndex = getColumnIndex(columnName);
        if (columnIndex == NO_MATCH) {
            throw new IllegalArgumentException("Field '" + columnName + "' does not exist in " + name);
        }
        primaryKey = columnIndex;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    public long findFirstLong(long columnIndex, long value) {
        checkType(columnIndex, RealmFieldType.INTEGER);
        return findFirst(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    private long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object cell = rows.get(i).get((int) columnIndex);
            if (value == null ? cell == null : value.equals(cell)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return forPointer(nativeTablePtr).findFirstLong(columnIndex, value);
    }

    /**
     * Adds a row whose primary key holds the given value and whose other cells hold null, or the
     * type's zero value where the column is required. A key that is already taken is refused.
     */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        SharedRealm.checkInTransaction(path);
        if (primaryKey == NO_MATCH) {
            throw new IllegalStateException(name + " has no primary key defined");
        }
        Object key = primaryKeyValue;
        if (key != null && getColumnType(primaryKey) == RealmFieldType.INTEGER) {
            key = ((Number) primaryKeyValue).longValue();
        }
        checkNullable(primaryKey, key);
        if (findFirst(primaryKey, key) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        List<Object> row = new ArrayList<Object>();
        for (int i = 0; i < columnNames.size(); i++) {
            row.add(defaultValue(columnTypes.get(i), columnNullable.get(i)));
        }
        row.set((int) primaryKey, key);
        rows.add(row);
        return rows.size() - 1;
    }

    /**
     * Throws a plain RealmException, where Realm throws RealmPrimaryKeyConstraintException.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }

    private static Object defaultValue(RealmFieldType type, boolean isNullable) {
        if (isNullable) {
            return null;
        }
        switch (type) {
            case INTEGER:
            case DATE:
                return 0L;
            case FLOAT:
                return 0f;
            case BOOLEAN:
                return false;
            case STRING:
                return "";
            case BINARY:
                return new byte[0];
            default:
                throw new IllegalArgumentException("Unsupported type " + type);
        }
    }

    private void checkType(long columnIndex, RealmFieldType type) {
        if (getColumnType(columnIndex) != type) {
            throw new IllegalArgumentException("Column '" + getColumnName(columnIndex) + "' holds "
                    + getColumnType(columnIndex) + ", not " + type);
        }
    }

    private void checkNullable(long columnIndex, Object value) {
        if (value == null && !isColumnNullable(columnIndex)) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + getColumnName(columnIndex) + "' to null.");
        }
    }

    private Object get(long columnIndex, long rowIndex, RealmFieldType type) {
        checkType(columnIndex, type);
        return rows.get((int) rowIndex).get((int) columnIndex);
    }

    private Object getRequired(long columnIndex, long rowIndex, RealmFieldType type) {
        Object value = get(columnIndex, rowIndex, type);
        if (value == null) {
            throw new IllegalStateException("Field '" + getColumnName(columnIndex) + "' is null");
        }
        return value;
    }

    private void set(long columnIndex, long rowIndex, RealmFieldType type, Object value) {
        SharedRealm.checkInTransaction(path);
        checkType(columnIndex, type);
        checkNullable(columnIndex, value);
        rows.get((int) rowIndex).set((int) columnIndex, value);
    }

    public boolean isNull(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex).get((int) columnIndex) == null;
    }

    public long getLong(long columnIndex, long rowIndex) {
        return (Long) getRequired(columnIndex, rowIndex, RealmFieldType.INTEGER);
    }

    public float getFloat(long columnIndex, long rowIndex) {
        return (Float) getRequired(columnIndex, rowIndex, RealmFieldType.FLOAT);
    }

    public boolean getBoolean(long columnIndex, long rowIndex) {
        return (Boolean) getRequired(columnIndex, rowIndex, RealmFieldType.BOOLEAN);
    }

    public String getString(long columnIndex, long rowIndex) {
        return (String) get(columnIndex, rowIndex, RealmFieldType.STRING);
    }

    public byte[] getBinaryByteArray(long columnIndex, long rowIndex) {
        byte[] value = (byte[]) get(columnIndex, rowIndex, RealmFieldType.BINARY);
        return value == null ? null : Arrays.copyOf(value, value.length);
    }

    public Date getDate(long columnIndex, long rowIndex) {
        Long value = (Long) get(columnIndex, rowIndex, RealmFieldType.DATE);
        return value == null ? null : new Date(value);
    }

    /**
     * isDefault is ignored by this setter and by each setter below, whereas Realm passes it on to
     * its core.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, getColumnType(columnIndex), null);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, RealmFieldType.INTEGER, value);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        set(columnIndex, rowIndex, RealmFieldType.FLOAT, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, RealmFieldType.BOOLEAN, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, RealmFieldType.STRING, value);
    }

    public void setBinaryByteArray(long columnIndex, long rowIndex, byte[] value, boolean isDefault) {
        set(columnIndex, rowIndex, RealmFieldType.BINARY, value == null ? null : Arrays.copyOf(value, value.length));
    }

    public void setDate(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        set(columnIndex, rowIndex, RealmFieldType.DATE, value == null ? null : value.getTime());
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        forPointer(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        forPointer(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) {
        forPointer(nativeTablePtr).setFloat(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        forPointer(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        forPointer(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetByteArray(long nativeTablePtr, long columnIndex, long rowIndex, byte[] value, boolean isDefault) {
        forPointer(nativeTablePtr).setBinaryByteArray(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        forPointer(nativeTablePtr).setDate(columnIndex, rowIndex, new Date(value), isDefault);
    }
}
