/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the types a column can hold.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT
}
