/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the public calls the app's Realm example uses. Opening a Realm finds the module mediator that
 * Realm's annotation processor generates (io.realm.DefaultRealmModuleMediator), has it create
 * each model class's table when missing and validate it, then keeps the column indices. The file
 * lives in memory only: no disk, no queries, no notifications.
 */
package io.realm;

import android.content.Context;
import android.util.JsonReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import org.json.JSONException;
import org.json.JSONObject;

public final class Realm extends BaseRealm {
    private static final String DEFAULT_REALM_NAME = "default.realm";
    private static final String MEDIATOR_CLASS_NAME = "io.realm.DefaultRealmModuleMediator";

    private static String defaultPath;

    private final RealmProxyMediator mediator;

    private Realm(SharedRealm sharedRealm, RealmProxyMediator mediator) {
        super(sharedRealm);
        this.mediator = mediator;
        try {
            sharedRealm.beginTransaction();
            try {
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    mediator.createRealmObjectSchema(clazz, schema);
                    mediator.createTable(clazz, sharedRealm);
                }
            } finally {
                sharedRealm.commitTransaction();
            }
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                schema.putColumnInfo(clazz, mediator.validateTable(clazz, sharedRealm, false));
            }
        } catch (RuntimeException e) {
            sharedRealm.close();
            throw e;
        }
    }

    /**
     * The default Realm is the file default.realm in the app's files folder.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        defaultPath = new File(context.getFilesDir(), DEFAULT_REALM_NAME).getAbsolutePath();
    }

    public static Realm getDefaultInstance() {
        String path;
        synchronized (Realm.class) {
            path = defaultPath;
        }
        if (path == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Builds a new instance on every call, so the table creation and validation run again each
        // time; Realm instead hands back a cached, reference-counted instance for the same thread
        // and configuration.
        return new Realm(SharedRealm.getInstance(path), loadMediator());
    }

    private static RealmProxyMediator loadMediator() {
        try {
            return (RealmProxyMediator) Class.forName(MEDIATOR_CLASS_NAME).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + MEDIATOR_CLASS_NAME, e);
        }
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(mediator.getTableName(clazz));
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        return mediator.newInstance(clazz, this, table.getUncheckedRow(rowIndex), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyOrUpdate(object, false);
    }

    /**
     * An object whose primary key is already stored overwrites that row.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // No check is made that the class has a primary key, unlike Realm, which throws
        // IllegalArgumentException here for a class without one.
        return copyOrUpdate(object, true);
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update) {
        checkIfValid();
        checkNotNullObject(object);
        return mediator.copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkNotNullObject(object);
        mediator.insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkNotNullObject(objects);
        mediator.insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkNotNullObject(object);
        mediator.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkNotNullObject(objects);
        mediator.insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        return createFromJson(clazz, json, false);
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        return createFromJson(clazz, json, true);
    }

    private <E extends RealmModel> E createFromJson(Class<E> clazz, JSONObject json, boolean update) {
        if (clazz == null || json == null) {
            return null;
        }
        checkIfValid();
        try {
            return mediator.createOrUpdateUsingJsonObject(clazz, this, json, update);
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        if (clazz == null || inputStream == null) {
            return null;
        }
        checkIfValid();
        JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
        try {
            return mediator.createUsingJsonStream(clazz, this, reader);
        } finally {
            reader.close();
        }
    }

    /**
     * An unmanaged copy of a managed object, which stays usable after this Realm is closed.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return mediator.createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    private static void checkNotNullObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
