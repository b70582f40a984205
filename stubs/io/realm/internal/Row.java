/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * one row of a table, read and written cell by cell.
 */
package io.realm.internal;

import java.util.Date;

/**
 * This is a concrete class holding a table and a row position, whereas Realm's Row is an interface
 * implemented by UncheckedRow and CheckedRow. Every call here is forwarded to the table, which
 * does all the type, null and transaction checks.
 */
public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isNull(long columnIndex) {
        return table.isNull(columnIndex, index);
    }

    public long getLong(long columnIndex) {
        return table.getLong(columnIndex, index);
    }

    public float getFloat(long columnIndex) {
        return table.getFloat(columnIndex, index);
    }

    public boolean getBoolean(long columnIndex) {
        return table.getBoolean(columnIndex, index);
    }

    public String getString(long columnIndex) {
        return table.getString(columnIndex, index);
    }

    public byte[] getBinaryByteArray(long columnIndex) {
        return table.getBinaryByteArray(columnIndex, index);
    }

    public Date getDate(long columnIndex) {
        return table.getDate(columnIndex, index);
    }

    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }

    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    public void setFloat(long columnIndex, float value) {
        table.setFloat(columnIndex, index, value, false);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, index, value, false);
    }

    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    public void setBinaryByteArray(long columnIndex, byte[] value) {
        table.setBinaryByteArray(columnIndex, index, value, false);
    }

    public void setDate(long columnIndex, Date value) {
        table.setDate(columnIndex, index, value, false);
    }
}
