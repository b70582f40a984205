/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * Realm's log, written to Android's log.
 */
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private static final String TAG = "REALM";

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }
}
