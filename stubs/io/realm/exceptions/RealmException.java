/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the general error of a Realm operation.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
