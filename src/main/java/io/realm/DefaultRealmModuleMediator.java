package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.albelio.fontstamp.model.realm.StampRealmObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module of this app's model classes, as Realm's annotation processor generates it: each call
 * is handed to the static members of the model class's proxy. StampRealmObject is the only model
 * class.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(StampRealmObject.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * A managed object is an instance of the proxy, which extends the model class.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> getModelClass(RealmModel object) {
        return (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
    }

    private static void checkClass(Class<? extends RealmModel> clazz) {
        if (!clazz.equals(StampRealmObject.class)) {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        checkClass(clazz);
        return StampRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        checkClass(clazz);
        return StampRealmObjectRealmProxy.initTable(sharedRealm);
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);
        return StampRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
    }

    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        return StampRealmObjectRealmProxy.getFieldNames();
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        return StampRealmObjectRealmProxy.getTableName();
    }

    /**
     * The proxy reads its Realm and row from the thread's object context while it is constructed.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            return clazz.cast(new StampRealmObjectRealmProxy());
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) getModelClass(obj);
        checkClass(clazz);
        return clazz.cast(StampRealmObjectRealmProxy.copyOrUpdate(realm, (StampRealmObject) obj, update, cache));
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        checkClass(getModelClass(object));
        StampRealmObjectRealmProxy.insert(realm, (StampRealmObject) object, cache);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        if (!objects.isEmpty()) {
            checkClass(getModelClass(objects.iterator().next()));
            StampRealmObjectRealmProxy.insert(realm, objects.iterator(), new HashMap<RealmModel, Long>(objects.size()));
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        checkClass(getModelClass(object));
        StampRealmObjectRealmProxy.insertOrUpdate(realm, (StampRealmObject) object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        if (!objects.isEmpty()) {
            checkClass(getModelClass(objects.iterator().next()));
            StampRealmObjectRealmProxy.insertOrUpdate(realm, objects.iterator(), new HashMap<RealmModel, Long>(objects.size()));
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);
        return clazz.cast(StampRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);
        return clazz.cast(StampRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) getModelClass(realmObject);
        checkClass(clazz);
        return clazz.cast(StampRealmObjectRealmProxy.createDetachedCopy((StampRealmObject) realmObject, 0, maxDepth, cache));
    }
}
