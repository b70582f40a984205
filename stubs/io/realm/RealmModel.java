/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the type of every model class.
 */
package io.realm;

public interface RealmModel {
}
