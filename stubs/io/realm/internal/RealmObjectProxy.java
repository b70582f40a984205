/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * what every generated proxy of a managed object implements.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    ProxyState realmGet$proxyState();

    /**
     * An unmanaged copy made by copyFromRealm and the smallest depth at which it was reached.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
