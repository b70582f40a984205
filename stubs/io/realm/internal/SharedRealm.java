/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * one open Realm file. The file is kept in memory only: its tables, and whether a write
 * transaction is open on it, live as long as the process and are shared by every instance opened
 * on the same path.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SharedRealm {
    private static final Map<String, Map<String, Table>> TABLES_BY_PATH = new HashMap<String, Map<String, Table>>();
    private static final Set<String> PATHS_IN_TRANSACTION = new HashSet<String>();

    private final String path;
    private boolean closed;

    private SharedRealm(String path) {
        this.path = path;
    }

    public static SharedRealm getInstance(String path) {
        synchronized (TABLES_BY_PATH) {
            if (!TABLES_BY_PATH.containsKey(path)) {
                TABLES_BY_PATH.put(path, new HashMap<String, Table>());
            }
        }
        return new SharedRealm(path);
    }

    private Map<String, Table> tables() {
        synchronized (TABLES_BY_PATH) {
            return TABLES_BY_PATH.get(path);
        }
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables().containsKey(name);
    }

    /**
     * The named table, created empty inside the write transaction when it does not exist yet.
     */
    public Table getTable(String name) {
        Map<String, Table> tables = tables();
        synchronized (tables) {
            Table table = tables.get(name);
            if (table == null) {
                checkInTransaction(path);
                table = new Table(path, name);
                tables.put(name, table);
            }
            return table;
        }
    }

    public void beginTransaction() {
        synchronized (PATHS_IN_TRANSACTION) {
            if (!PATHS_IN_TRANSACTION.add(path)) {
                throw new IllegalStateException("The Realm is already in a write transaction in " + path);
            }
        }
    }

    public void commitTransaction() {
        synchronized (PATHS_IN_TRANSACTION) {
            if (!PATHS_IN_TRANSACTION.remove(path)) {
                throw new IllegalStateException("Not inside a write transaction in " + path);
            }
        }
    }

    static void checkInTransaction(String path) {
        synchronized (PATHS_IN_TRANSACTION) {
            if (!PATHS_IN_TRANSACTION.contains(path)) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
