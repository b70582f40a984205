/*
 * Maps StampRealmObject model instances onto rows of the "class_StampRealmObject" table in a Realm
 * database: eleven columns, keyed by the long primary key id. The nested column-info class
 * resolves each field's column index once. Every instance accessor reads or writes the bound Row
 * through those indices after checking that the Realm is still valid. The static methods cover the
 * table's life cycle: describing and creating the schema and table, validating an existing table
 * against the model, building objects from JSON, copying objects in, bulk inserting by primary
 * key, and making detached copies. A proxy gets its Realm, row and column info from
 * BaseRealm.objectContext, so a caller must set that context right before constructing a proxy and
 * clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that code holding a StampRealmObject reads and writes the bound database
 * row through the realmGet$ and realmSet$ accessors. The accessors go through proxyState and
 * columnInfo, both filled from the object context, instead of through plain Java fields.
 */
public class StampRealmObjectRealmProxy extends jp.albelio.fontstamp.model.realm.StampRealmObject
    implements RealmObjectProxy, StampRealmObjectRealmProxyInterface {

    /**
     * Holds the column index of each of the eleven persisted fields of one table. It also holds a
     * name-to-index map handed to ColumnInfo. An instance can be refreshed in place from another
     * one through copyColumnInfoFrom.
     */
    static final class StampRealmObjectColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is looked up by field name in the actual table rather than assumed from
         * declaration order. A file whose columns sit in other positions, for example after extra
         * columns, still maps each field to its own column.
         */
        public long idIndex;
        public long angleIndex;
        public long backColorIndex;
        public long fontNameIndex;
        public long fontSizeIndex;
        public long imageblobIndex;
        public long labelpointxIndex;
        public long labelpointyIndex;
        public long shadowIndex;
        public long stampimageIndex;
        public long dateIndex;

        StampRealmObjectColumnInfo(String path, Table table) {
            // The capacity of 11 matches the number of persisted fields. Each lookup below sets
            // the typed field and records the same index under the field's name, so both views
            // always agree.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.idIndex = getValidColumnIndex(path, table, "StampRealmObject", "id");
            indicesMap.put("id", this.idIndex);
            this.angleIndex = getValidColumnIndex(path, table, "StampRealmObject", "angle");
            indicesMap.put("angle", this.angleIndex);
            this.backColorIndex = getValidColumnIndex(path, table, "StampRealmObject", "backColor");
            indicesMap.put("backColor", this.backColorIndex);
            this.fontNameIndex = getValidColumnIndex(path, table, "StampRealmObject", "fontName");
            indicesMap.put("fontName", this.fontNameIndex);
            this.fontSizeIndex = getValidColumnIndex(path, table, "StampRealmObject", "fontSize");
            indicesMap.put("fontSize", this.fontSizeIndex);
            this.imageblobIndex = getValidColumnIndex(path, table, "StampRealmObject", "imageblob");
            indicesMap.put("imageblob", this.imageblobIndex);
            this.labelpointxIndex = getValidColumnIndex(path, table, "StampRealmObject", "labelpointx");
            indicesMap.put("labelpointx", this.labelpointxIndex);
            this.labelpointyIndex = getValidColumnIndex(path, table, "StampRealmObject", "labelpointy");
            indicesMap.put("labelpointy", this.labelpointyIndex);
            this.shadowIndex = getValidColumnIndex(path, table, "StampRealmObject", "shadow");
            indicesMap.put("shadow", this.shadowIndex);
            this.stampimageIndex = getValidColumnIndex(path, table, "StampRealmObject", "stampimage");
            indicesMap.put("stampimage", this.stampimageIndex);
            this.dateIndex = getValidColumnIndex(path, table, "StampRealmObject", "date");
            indicesMap.put("date", this.dateIndex);

            // Registered once all eleven entries are in. ColumnInfo gets name-based access to the
            // same indices that the typed fields hold for the accessors.
            setIndicesMap(indicesMap);
        }

        @SuppressWarnings("ManualArrayCopy")
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is column info for a different model, so
            // callers must pass an instance of this class. Copying field by field keeps this
            // object's identity, so every holder of this reference sees the new indices without
            // being handed a new object.
            final StampRealmObjectColumnInfo otherInfo = (StampRealmObjectColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.angleIndex = otherInfo.angleIndex;
            this.backColorIndex = otherInfo.backColorIndex;
            this.fontNameIndex = otherInfo.fontNameIndex;
            this.fontSizeIndex = otherInfo.fontSizeIndex;
            this.imageblobIndex = otherInfo.imageblobIndex;
            this.labelpointxIndex = otherInfo.labelpointxIndex;
            this.labelpointyIndex = otherInfo.labelpointyIndex;
            this.shadowIndex = otherInfo.shadowIndex;
            this.stampimageIndex = otherInfo.stampimageIndex;
            this.dateIndex = otherInfo.dateIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final StampRealmObjectColumnInfo clone() {
            // Delegates to ColumnInfo's clone and only narrows the return type, so callers get
            // this class back without a cast of their own.
            return (StampRealmObjectColumnInfo) super.clone();
        }

    }
    /**
     * Set by injectObjectContext from the object context. Every accessor takes its column indices
     * from here, so it must describe the table that the bound row belongs to.
     */
    private StampRealmObjectColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, accept-default flag and excluded fields. It stays null
     * until injectObjectContext runs, and that can happen as early as inside the superclass
     * constructor.
     */
    private ProxyState<jp.albelio.fontstamp.model.realm.StampRealmObject> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as the columns created by initTable. The list is wrapped
        // unmodifiable before it is published, so getFieldNames can hand it out without callers
        // being able to change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("angle");
        fieldNames.add("backColor");
        fieldNames.add("fontName");
        fieldNames.add("fontSize");
        fieldNames.add("imageblob");
        fieldNames.add("labelpointx");
        fieldNames.add("labelpointy");
        fieldNames.add("shadow");
        fieldNames.add("stampimage");
        fieldNames.add("date");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first and may already call an accessor, which injects the
     * context. proxyState has no initializer, so that value survives into this body, and the null
     * check avoids injecting a second time. Marking construction finished afterwards is what
     * switches the setters from filtering model defaults to writing the row.
     */
    StampRealmObjectRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Reads the context that the caller set immediately before constructing the proxy;
        // copyOrUpdate and createOrUpdateUsingJsonObject do this inside try and clear it in
        // finally. Realm, row, column info and flags are copied into this proxy's own fields here,
        // so the context can be cleared as soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StampRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<jp.albelio.fontstamp.model.realm.StampRealmObject>(jp.albelio.fontstamp.model.realm.StampRealmObject.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows the same order. It injects the context if the superclass constructor
     * got here first, then checks that the Realm is still valid, then reads the row through the
     * column index held in columnInfo.
     */
    public long realmGet$id() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * A call made during construction is accepted and dropped. Any later call checks the Realm and
     * then always throws, because copyOrUpdate and the insert methods find rows by this value, and
     * a changed key would break that link.
     */
    public void realmSet$id(long value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, don't allow changing its value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Float is boxed because the column is nullable. The isNull test comes first since getFloat
     * returns a primitive and cannot express a missing value.
     */
    public Float realmGet$angle() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.angleIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.angleIndex);
    }

    public void realmSet$angle(Float value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        // During construction the incoming value is a model default. It is written only when the
        // context's accept-default flag is set. Otherwise it is dropped, as for the proxies over
        // existing rows built by copyOrUpdate and createOrUpdateUsingJsonObject, which pass false,
        // so stored data is not overwritten by the model's initial values.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // Default writes address the cell by column and row index on the Table, with a
                    // trailing true flag. The post-construction path below writes through the Row
                    // instead.
                    row.getTable().setNull(columnInfo.angleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setFloat(columnInfo.angleIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        // Outside construction the Realm must still be valid. A null value clears the nullable
        // column rather than storing any float.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.angleIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.angleIndex, value);
        }
    }

    public String realmGet$backColor() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is created nullable by initTable. A stored null is handed back as is, with no
        // separate isNull test.
        return proxyState.getRow$realm().getString(columnInfo.backColorIndex);
    }

    public void realmSet$backColor(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        // The same construction filter as realmSet$angle: a default string is stored only when
        // defaults are accepted, and null clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.backColorIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.backColorIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backColorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.backColorIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$fontName() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Stored in a 64-bit integer column but exposed as int. The cast keeps only the low 32
        // bits, so a stored 4294967297 would read back as 1. Values written by realmSet$fontName
        // are ints and round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fontNameIndex);
    }

    public void realmSet$fontName(int value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // There is no null branch because the column is non-nullable and the parameter is
                // a primitive int. The value is widened to long for the integer column.
                row.getTable().setLong(columnInfo.fontNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fontNameIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$fontSize() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same narrowing as fontName. Values written by the setter started as int, so they
        // always fit back.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fontSizeIndex);
    }

    public void realmSet$fontSize(int value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        // The same default filter as fontName. The int is widened to long both here and in the
        // post-construction write.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.fontSizeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fontSizeIndex, value);
    }

    public byte[] realmGet$imageblob() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // No isNull test is made. The getter returns whatever getBinaryByteArray yields for the
        // cell, a null cell included.
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.imageblobIndex);
    }

    public void realmSet$imageblob(byte[] value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        // Binary default: a null array clears the cell and a non-null one is stored as bytes, but
        // only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.imageblobIndex, row.getIndex(), true);
                } else {
                    row.getTable().setBinaryByteArray(columnInfo.imageblobIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageblobIndex);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.imageblobIndex, value);
        }
    }

    public float realmGet$labelpointx() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // A primitive float because the column is non-nullable, so there is no null state to test
        // for.
        return proxyState.getRow$realm().getFloat(columnInfo.labelpointxIndex);
    }

    public void realmSet$labelpointx(float value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // Non-nullable float, so the default write has no null branch. labelpointy below
                // follows the same pattern.
                row.getTable().setFloat(columnInfo.labelpointxIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.labelpointxIndex, value);
    }

    public float realmGet$labelpointy() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.labelpointyIndex);
    }

    public void realmSet$labelpointy(float value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.labelpointyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Written through the Row only after construction; the Realm must still be valid here.
        proxyState.getRow$realm().setFloat(columnInfo.labelpointyIndex, value);
    }

    public Boolean realmGet$shadow() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Boolean is boxed so that the nullable column's null can be returned. isNull is checked
        // first because getBoolean yields a primitive.
        if (proxyState.getRow$realm().isNull(columnInfo.shadowIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.shadowIndex);
    }

    public void realmSet$shadow(Boolean value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        // Null clears the shadow cell; true or false are unboxed for setBoolean. During
        // construction this happens only if defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shadowIndex, row.getIndex(), true);
                } else {
                    row.getTable().setBoolean(columnInfo.shadowIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shadowIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.shadowIndex, value);
        }
    }

    public byte[] realmGet$stampimage() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same as imageblob: a nullable binary column returned without a separate null test.
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.stampimageIndex);
    }

    public void realmSet$stampimage(byte[] value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        // The same binary default handling as imageblob, applied to the stampimage column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.stampimageIndex, row.getIndex(), true);
                } else {
                    row.getTable().setBinaryByteArray(columnInfo.stampimageIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stampimageIndex);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.stampimageIndex, value);
        }
    }

    public Date realmGet$date() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // A nullable date column. isNull is checked first so that an unset date reads as null
        // rather than as whatever getDate would yield.
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    public void realmSet$date(Date value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                } else {
                    // setDate stores the whole Date. The insert methods fill the same column from
                    // getTime() milliseconds through the timestamp setter.
                    row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
        }
    }

    /**
     * Describes the model in a RealmSchema. The eleven properties are added only when no class
     * named StampRealmObject exists yet. Otherwise the existing description is returned as found,
     * so a description that differs from this one is not corrected here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("StampRealmObject")) {
            realmObjectSchema = realmSchema.create("StampRealmObject");
            // id is the only property marked primary key and indexed. REQUIRED mirrors
            // non-nullable in initTable: id, fontName, fontSize, labelpointx and labelpointy are
            // required, and the other six properties are optional.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("angle", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("backColor", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("fontName", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("fontSize", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("imageblob", RealmFieldType.BINARY, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("labelpointx", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("labelpointy", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("shadow", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("stampimage", RealmFieldType.BINARY, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
        } else {
            realmObjectSchema = realmSchema.get("StampRealmObject");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the backing table if the shared Realm has none by that name. An existing table is
     * returned without any column check; validateTable does that checking separately.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_StampRealmObject")) {
            table = sharedRealm.getTable("class_StampRealmObject");
            // Columns are added in FIELD_NAMES order. The NULLABLE flag on each column must agree
            // with what validateTable demands for that field, or a freshly created file would fail
            // its own validation.
            table.addColumn(RealmFieldType.INTEGER, "id", !Table.NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "angle", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "backColor", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "fontName", !Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "fontSize", !Table.NULLABLE);
            table.addColumn(RealmFieldType.BINARY, "imageblob", Table.NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "labelpointx", !Table.NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "labelpointy", !Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "shadow", Table.NULLABLE);
            table.addColumn(RealmFieldType.BINARY, "stampimage", Table.NULLABLE);
            table.addColumn(RealmFieldType.DATE, "date", Table.NULLABLE);
            // The search index on id is added before setPrimaryKey. validateTable rejects a table
            // whose id column is not the primary key or has no search index.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
        } else {
            table = sharedRealm.getTable("class_StampRealmObject");
        }
        return table;
    }

    /**
     * Checks an existing table against the model and returns fresh column info if it matches. A
     * mismatch raises RealmMigrationNeededException carrying the Realm path. The exception is null
     * ids in a nullable id column, which raise IllegalStateException. Fields are checked in
     * declaration order, so the first mismatch found is the one reported.
     */
    public static StampRealmObjectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_StampRealmObject")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StampRealmObject' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_StampRealmObject");
        final long columnCount = table.getColumnCount();
        // Example: a table with 10 columns always fails. One with 12 fails unless
        // allowExtraColumns is true; then only a debug line is logged and the checks continue by
        // name.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column is read, so a modelled field stored after an extra column is still found.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability, null-id and index checks
        // below need each field's column index.
        final StampRealmObjectColumnInfo columnInfo = new StampRealmObjectColumnInfo(sharedRealm.getPath(), table);

        // Each field is checked for presence, then type, then nullability. The type comes from the
        // name-to-type map filled above, so a column with the right name but another type is
        // caught at the second step.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only if it holds no null. findFirstNull returning
        // NO_MATCH means none was found.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares column positions. The table's primary key must be the very column named id, not
        // just some column.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("angle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'angle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("angle") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'angle' in existing Realm file.");
        }
        // Boxed fields (angle, backColor, imageblob, shadow, stampimage and date) require a
        // nullable column here, so a stored null has a place to go.
        if (!table.isColumnNullable(columnInfo.angleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'angle' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'angle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("backColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'backColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'backColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'backColor' is required. Either set @Required to field 'backColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fontName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fontName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fontName") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fontName' in existing Realm file.");
        }
        // The reverse check applies to primitive fields (fontName, fontSize, labelpointx and
        // labelpointy). A nullable column would let null reach a getter that returns a primitive,
        // so it is rejected.
        if (table.isColumnNullable(columnInfo.fontNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fontName' does support null values in the existing Realm file. Use corresponding boxed type for field 'fontName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fontSize")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fontSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fontSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fontSize' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fontSizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fontSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'fontSize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageblob")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageblob' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageblob") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'byte[]' for field 'imageblob' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageblobIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageblob' is required. Either set @Required to field 'imageblob' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("labelpointx")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'labelpointx' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("labelpointx") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'labelpointx' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.labelpointxIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'labelpointx' does support null values in the existing Realm file. Use corresponding boxed type for field 'labelpointx' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("labelpointy")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'labelpointy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("labelpointy") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'labelpointy' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.labelpointyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'labelpointy' does support null values in the existing Realm file. Use corresponding boxed type for field 'labelpointy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shadow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shadow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shadow") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'shadow' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shadowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shadow' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'shadow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampimage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stampimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stampimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'byte[]' for field 'stampimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stampimageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stampimage' is required. Either set @Required to field 'stampimage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all eleven fields have passed. The returned indices describe the table
        // as it is, extra columns included.
        return columnInfo;
    }

    /**
     * The same name appears literally in initTable and validateTable, so all three must change
     * together.
     */
    public static String getTableName() {
        return "class_StampRealmObject";
    }

    /**
     * The unmodifiable list built in the static initializer; callers that try to change it get an
     * exception.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSON object. With update, a row whose id matches
     * the JSON id is reused; otherwise a new row is created with that id. Only keys present in the
     * JSON are written, so absent keys keep the row's current value, or the value it got at
     * creation.
     */
    public static jp.albelio.fontstamp.model.realm.StampRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        jp.albelio.fontstamp.model.realm.StampRealmObject obj = null;
        if (update) {
            Table table = realm.getTable(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for a missing key. In either case
            // rowIndex stays NO_MATCH, and the create branch below decides what happens.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults not accepted, so the
                    // model's initial values do not overwrite stored data. clear in finally keeps
                    // this row out of any later construction, even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(jp.albelio.fontstamp.model.realm.StampRealmObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StampRealmObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached on create, or when update found no row: for example, update with id 7 and no
            // row 7 creates row 7 here. A JSON object with no id key at all is rejected.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit JSON null id arrives here as a null primary key instead of being
                // rejected like a missing key.
                obj = realm.createObjectInternal(jp.albelio.fontstamp.model.realm.StampRealmObject.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(jp.albelio.fontstamp.model.realm.StampRealmObject.class, json.getLong("id"), true, excludeFields);
            }
        }
        // Each key is handled only if present. A present null clears a nullable field. For a
        // required field it throws IllegalArgumentException; by then the object already exists and
        // earlier keys have been applied.
        if (json.has("angle")) {
            if (json.isNull("angle")) {
                obj.realmSet$angle(null);
            } else {
                // JSON numbers are read as double and narrowed to float. For example, 0.1 is
                // stored as the nearest float, about 0.100000001.
                obj.realmSet$angle((float) json.getDouble("angle"));
            }
        }
        if (json.has("backColor")) {
            if (json.isNull("backColor")) {
                obj.realmSet$backColor(null);
            } else {
                obj.realmSet$backColor(json.getString("backColor"));
            }
        }
        if (json.has("fontName")) {
            if (json.isNull("fontName")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fontName' to null.");
            } else {
                obj.realmSet$fontName(json.getInt("fontName"));
            }
        }
        if (json.has("fontSize")) {
            if (json.isNull("fontSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fontSize' to null.");
            } else {
                obj.realmSet$fontSize(json.getInt("fontSize"));
            }
        }
        if (json.has("imageblob")) {
            if (json.isNull("imageblob")) {
                obj.realmSet$imageblob(null);
            } else {
                // Binary fields arrive as JSON strings and are turned into bytes by
                // JsonUtils.stringToBytes.
                obj.realmSet$imageblob(JsonUtils.stringToBytes(json.getString("imageblob")));
            }
        }
        if (json.has("labelpointx")) {
            if (json.isNull("labelpointx")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'labelpointx' to null.");
            } else {
                obj.realmSet$labelpointx((float) json.getDouble("labelpointx"));
            }
        }
        if (json.has("labelpointy")) {
            if (json.isNull("labelpointy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'labelpointy' to null.");
            } else {
                obj.realmSet$labelpointy((float) json.getDouble("labelpointy"));
            }
        }
        if (json.has("shadow")) {
            if (json.isNull("shadow")) {
                obj.realmSet$shadow(null);
            } else {
                obj.realmSet$shadow(json.getBoolean("shadow"));
            }
        }
        if (json.has("stampimage")) {
            if (json.isNull("stampimage")) {
                obj.realmSet$stampimage(null);
            } else {
                obj.realmSet$stampimage(JsonUtils.stringToBytes(json.getString("stampimage")));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                // The date accepts two forms. A string is parsed by JsonUtils.stringToDate. Any
                // other non-null value is read with getLong as milliseconds since the epoch, so
                // 1000 means one second after it.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static jp.albelio.fontstamp.model.realm.StampRealmObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        jp.albelio.fontstamp.model.realm.StampRealmObject obj = new jp.albelio.fontstamp.model.realm.StampRealmObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Required fields reject a null token. The token is consumed first and then
                    // IllegalArgumentException is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
                // Set only after a non-null id has been read, since the null case has already
                // thrown. The check after endObject relies on this flag.
                jsonHasPrimaryKey = true;
            } else if (name.equals("angle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$angle(null);
                } else {
                    // Stream numbers are read as double and narrowed to float, the same as in the
                    // JSONObject path.
                    obj.realmSet$angle((float) reader.nextDouble());
                }
            } else if (name.equals("backColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$backColor(null);
                } else {
                    obj.realmSet$backColor(reader.nextString());
                }
            } else if (name.equals("fontName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fontName' to null.");
                } else {
                    obj.realmSet$fontName(reader.nextInt());
                }
            } else if (name.equals("fontSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fontSize' to null.");
                } else {
                    obj.realmSet$fontSize(reader.nextInt());
                }
            } else if (name.equals("imageblob")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageblob(null);
                } else {
                    // Binary values are read as strings and converted by JsonUtils.stringToBytes.
                    obj.realmSet$imageblob(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("labelpointx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelpointx' to null.");
                } else {
                    obj.realmSet$labelpointx((float) reader.nextDouble());
                }
            } else if (name.equals("labelpointy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelpointy' to null.");
                } else {
                    obj.realmSet$labelpointy((float) reader.nextDouble());
                }
            } else if (name.equals("shadow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shadow(null);
                } else {
                    obj.realmSet$shadow(reader.nextBoolean());
                }
            } else if (name.equals("stampimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stampimage(null);
                } else {
                    obj.realmSet$stampimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any other non-null token is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    obj.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // An unrecognised key has its whole value skipped, nested objects included, so the
                // loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so id may come after the other keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this Realm. Managed objects from another thread are refused, and those
     * already in this Realm's file are returned unchanged. The cache maps each source object to
     * its managed result for the whole operation, so the same source yields the same managed
     * object every time it is reached.
     */
    public static jp.albelio.fontstamp.model.realm.StampRealmObject copyOrUpdate(Realm realm, jp.albelio.fontstamp.model.realm.StampRealmObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the owning Realm's threadId, so this throws only for managed objects; an
        // unmanaged object has no proxy Realm and passes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matched by file path, so a managed object from another Realm instance on the same file
        // is also returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (jp.albelio.fontstamp.model.realm.StampRealmObject) cachedRealmObject;
        } else {
            jp.albelio.fontstamp.model.realm.StampRealmObject realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the primary key column. With update and an existing id, say 42,
                // a proxy over row 42 is cached and then filled by update. With no match,
                // canUpdate drops to false and copy creates the row.
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(jp.albelio.fontstamp.model.realm.StampRealmObject.class), false, Collections.<String> emptyList());
                        // Built while the context holds row 42 with defaults refused. Caching it
                        // before update runs makes repeated references to the source resolve to
                        // this proxy.
                        realmObject = new io.realm.StampRealmObjectRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // Reached when update is off or no row with the source's id exists; copy creates
                // the row keyed by that id.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by newObject's id and fills the ten other fields through the
     * proxy setters. id is not set again because realmSet$id throws once construction is finished.
     */
    public static jp.albelio.fontstamp.model.realm.StampRealmObject copy(Realm realm, jp.albelio.fontstamp.model.realm.StampRealmObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (jp.albelio.fontstamp.model.realm.StampRealmObject) cachedRealmObject;
        } else {
            jp.albelio.fontstamp.model.realm.StampRealmObject realmObject = realm.createObjectInternal(jp.albelio.fontstamp.model.realm.StampRealmObject.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            
            // Cached before the fields are copied, so a lookup of newObject during the copy finds
            // this managed object instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$angle(newObject.realmGet$angle());
            realmObject.realmSet$backColor(newObject.realmGet$backColor());
            realmObject.realmSet$fontName(newObject.realmGet$fontName());
            realmObject.realmSet$fontSize(newObject.realmGet$fontSize());
            realmObject.realmSet$imageblob(newObject.realmGet$imageblob());
            realmObject.realmSet$labelpointx(newObject.realmGet$labelpointx());
            realmObject.realmSet$labelpointy(newObject.realmGet$labelpointy());
            realmObject.realmSet$shadow(newObject.realmGet$shadow());
            realmObject.realmSet$stampimage(newObject.realmGet$stampimage());
            realmObject.realmSet$date(newObject.realmGet$date());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native setters, without building a proxy,
     * and returns its row index. An object already managed by this Realm's file is not written;
     * its own row index is returned instead.
     */
    public static long insert(Realm realm, jp.albelio.fontstamp.model.realm.StampRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        StampRealmObjectColumnInfo columnInfo = (StampRealmObjectColumnInfo) realm.schema.getColumnInfo(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // id is a primitive long, so the boxed value is never null and the lookup always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A missing id gets a new row carrying that key. A match means the id is taken, and
        // Table.throwDuplicatePrimaryKeyException is called with it rather than overwriting the
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(object.realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the cache maps the object to its row from
        // this point on.
        cache.put(object, rowIndex);
        // Null values in nullable fields cause no write, because the row has just been created;
        // insertOrUpdate writes such nulls explicitly instead.
        Float realmGet$angle = object.realmGet$angle();
        if (realmGet$angle != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.angleIndex, rowIndex, realmGet$angle, false);
        }
        String realmGet$backColor = object.realmGet$backColor();
        if (realmGet$backColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backColorIndex, rowIndex, realmGet$backColor, false);
        }
        // Primitive fields are written unconditionally; fontName and fontSize are widened from int
        // to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.fontNameIndex, rowIndex, object.realmGet$fontName(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, rowIndex, object.realmGet$fontSize(), false);
        byte[] realmGet$imageblob = object.realmGet$imageblob();
        if (realmGet$imageblob != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.imageblobIndex, rowIndex, realmGet$imageblob, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointxIndex, rowIndex, object.realmGet$labelpointx(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointyIndex, rowIndex, object.realmGet$labelpointy(), false);
        Boolean realmGet$shadow = object.realmGet$shadow();
        if (realmGet$shadow != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shadowIndex, rowIndex, realmGet$shadow, false);
        }
        byte[] realmGet$stampimage = object.realmGet$stampimage();
        if (realmGet$stampimage != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.stampimageIndex, rowIndex, realmGet$stampimage, false);
        }
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as getTime() milliseconds through the timestamp setter.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Follows the same steps per object as the single insert. The table, its native pointer,
     * column info and primary key column are looked up once for the whole iterator. Each element
     * is cast to StampRealmObject without a check, so the iterator must yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        StampRealmObjectColumnInfo columnInfo = (StampRealmObjectColumnInfo) realm.schema.getColumnInfo(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        jp.albelio.fontstamp.model.realm.StampRealmObject object = null;
        while (objects.hasNext()) {
            object = (jp.albelio.fontstamp.model.realm.StampRealmObject) objects.next();
            // An object already in the cache, for instance one listed twice in the iterator, is
            // written only the first time it is met.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their existing row index and
                    // are not written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(object.realmGet$id(), false);
                } else {
                    // As in the single insert, an id that is already taken is passed to
                    // throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Float realmGet$angle = object.realmGet$angle();
                if (realmGet$angle != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.angleIndex, rowIndex, realmGet$angle, false);
                }
                String realmGet$backColor = object.realmGet$backColor();
                if (realmGet$backColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backColorIndex, rowIndex, realmGet$backColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fontNameIndex, rowIndex, object.realmGet$fontName(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, rowIndex, object.realmGet$fontSize(), false);
                byte[] realmGet$imageblob = object.realmGet$imageblob();
                if (realmGet$imageblob != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.imageblobIndex, rowIndex, realmGet$imageblob, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointxIndex, rowIndex, object.realmGet$labelpointx(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointyIndex, rowIndex, object.realmGet$labelpointy(), false);
                Boolean realmGet$shadow = object.realmGet$shadow();
                if (realmGet$shadow != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.shadowIndex, rowIndex, realmGet$shadow, false);
                }
                byte[] realmGet$stampimage = object.realmGet$stampimage();
                if (realmGet$stampimage != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.stampimageIndex, rowIndex, realmGet$stampimage, false);
                }
                Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching id reuses that row instead of failing. Every field is written,
     * so the row ends up matching the object even where the object holds null.
     */
    public static long insertOrUpdate(Realm realm, jp.albelio.fontstamp.model.realm.StampRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        StampRealmObjectColumnInfo columnInfo = (StampRealmObjectColumnInfo) realm.schema.getColumnInfo(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // There is no else branch: an existing row with this id, say 42, is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(object.realmGet$id(), false);
        }
        // Cached with the new or reused row index before any field is written.
        cache.put(object, rowIndex);
        Float realmGet$angle = object.realmGet$angle();
        if (realmGet$angle != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.angleIndex, rowIndex, realmGet$angle, false);
        } else {
            // An explicit null write is needed because the row may be an existing one still
            // holding an older value. insert can skip it only because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.angleIndex, rowIndex, false);
        }
        String realmGet$backColor = object.realmGet$backColor();
        if (realmGet$backColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backColorIndex, rowIndex, realmGet$backColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backColorIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fontNameIndex, rowIndex, object.realmGet$fontName(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, rowIndex, object.realmGet$fontSize(), false);
        byte[] realmGet$imageblob = object.realmGet$imageblob();
        if (realmGet$imageblob != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.imageblobIndex, rowIndex, realmGet$imageblob, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageblobIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointxIndex, rowIndex, object.realmGet$labelpointx(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointyIndex, rowIndex, object.realmGet$labelpointy(), false);
        Boolean realmGet$shadow = object.realmGet$shadow();
        if (realmGet$shadow != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shadowIndex, rowIndex, realmGet$shadow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shadowIndex, rowIndex, false);
        }
        byte[] realmGet$stampimage = object.realmGet$stampimage();
        if (realmGet$stampimage != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.stampimageIndex, rowIndex, realmGet$stampimage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stampimageIndex, rowIndex, false);
        }
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the table, pointer, column info and key column looked
     * up once. Duplicates in the iterator are written once, and managed objects of this Realm are
     * recorded without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        StampRealmObjectColumnInfo columnInfo = (StampRealmObjectColumnInfo) realm.schema.getColumnInfo(jp.albelio.fontstamp.model.realm.StampRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        jp.albelio.fontstamp.model.realm.StampRealmObject object = null;
        while (objects.hasNext()) {
            object = (jp.albelio.fontstamp.model.realm.StampRealmObject) objects.next();
            // The cache test comes first, so an object met again later in the iterator is left as
            // written the first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Reuses the row found by id, or adds one. Either way, all ten non-key fields
                    // are then written, nulls included.
                    rowIndex = table.addEmptyRowWithPrimaryKey(object.realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Float realmGet$angle = object.realmGet$angle();
                if (realmGet$angle != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.angleIndex, rowIndex, realmGet$angle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.angleIndex, rowIndex, false);
                }
                String realmGet$backColor = object.realmGet$backColor();
                if (realmGet$backColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backColorIndex, rowIndex, realmGet$backColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backColorIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fontNameIndex, rowIndex, object.realmGet$fontName(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, rowIndex, object.realmGet$fontSize(), false);
                byte[] realmGet$imageblob = object.realmGet$imageblob();
                if (realmGet$imageblob != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.imageblobIndex, rowIndex, realmGet$imageblob, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageblobIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointxIndex, rowIndex, object.realmGet$labelpointx(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.labelpointyIndex, rowIndex, object.realmGet$labelpointy(), false);
                Boolean realmGet$shadow = object.realmGet$shadow();
                if (realmGet$shadow != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.shadowIndex, rowIndex, realmGet$shadow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shadowIndex, rowIndex, false);
                }
                byte[] realmGet$stampimage = object.realmGet$stampimage();
                if (realmGet$stampimage != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.stampimageIndex, rowIndex, realmGet$stampimage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stampimageIndex, rowIndex, false);
                }
                Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged StampRealmObject holding the same eleven values as the managed one, down
     * to a given depth. The cache keeps one unmanaged copy per managed object, together with the
     * shallowest depth at which that object was reached.
     */
    @SuppressWarnings("cast")
    public static jp.albelio.fontstamp.model.realm.StampRealmObject createDetachedCopy(jp.albelio.fontstamp.model.realm.StampRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the object at depth 0 is copied, but anything reached at depth
        // 1 returns null; a null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        jp.albelio.fontstamp.model.realm.StampRealmObject unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (jp.albelio.fontstamp.model.realm.StampRealmObject) cachedObject.object;
            }
            unmanagedObject = (jp.albelio.fontstamp.model.realm.StampRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new jp.albelio.fontstamp.model.realm.StampRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Unlike copy and update, id is set here. The target is a plain model object rather than
        // this proxy, so the primary-key rule in this class's realmSet$id does not apply to it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$angle(realmObject.realmGet$angle());
        unmanagedObject.realmSet$backColor(realmObject.realmGet$backColor());
        unmanagedObject.realmSet$fontName(realmObject.realmGet$fontName());
        unmanagedObject.realmSet$fontSize(realmObject.realmGet$fontSize());
        unmanagedObject.realmSet$imageblob(realmObject.realmGet$imageblob());
        unmanagedObject.realmSet$labelpointx(realmObject.realmGet$labelpointx());
        unmanagedObject.realmSet$labelpointy(realmObject.realmGet$labelpointy());
        unmanagedObject.realmSet$shadow(realmObject.realmGet$shadow());
        unmanagedObject.realmSet$stampimage(realmObject.realmGet$stampimage());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on the managed realmObject with newObject's values. id is
     * left alone because the row was found by that same id, and realmSet$id would throw.
     */
    static jp.albelio.fontstamp.model.realm.StampRealmObject update(Realm realm, jp.albelio.fontstamp.model.realm.StampRealmObject realmObject, jp.albelio.fontstamp.model.realm.StampRealmObject newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$angle(newObject.realmGet$angle());
        realmObject.realmSet$backColor(newObject.realmGet$backColor());
        realmObject.realmSet$fontName(newObject.realmGet$fontName());
        realmObject.realmSet$fontSize(newObject.realmGet$fontSize());
        realmObject.realmSet$imageblob(newObject.realmGet$imageblob());
        realmObject.realmSet$labelpointx(newObject.realmGet$labelpointx());
        realmObject.realmSet$labelpointy(newObject.realmGet$labelpointy());
        realmObject.realmSet$shadow(newObject.realmGet$shadow());
        realmObject.realmSet$stampimage(newObject.realmGet$stampimage());
        realmObject.realmSet$date(newObject.realmGet$date());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked before any accessor runs, so a deleted or closed object yields the
        // fixed text instead of reaching checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StampRealmObject = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{angle:");
        stringBuilder.append(realmGet$angle() != null ? realmGet$angle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backColor:");
        stringBuilder.append(realmGet$backColor() != null ? realmGet$backColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontName:");
        stringBuilder.append(realmGet$fontName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontSize:");
        stringBuilder.append(realmGet$fontSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageblob:");
        // Byte arrays go through StringBuilder.append(Object), so the text shows the array's type
        // and identity hash, not its bytes.
        stringBuilder.append(realmGet$imageblob() != null ? realmGet$imageblob() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelpointx:");
        stringBuilder.append(realmGet$labelpointx());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelpointy:");
        stringBuilder.append(realmGet$labelpointy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shadow:");
        stringBuilder.append(realmGet$shadow() != null ? realmGet$shadow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampimage:");
        stringBuilder.append(realmGet$stampimage() != null ? realmGet$stampimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the binding to Realm internals; it can still be null only while the superclass
        // constructor runs before any accessor has been called.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the three parts that equals compares, Realm path, table name and row index,
        // so two proxies for one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits by XOR of its halves. Index 5 gives 5, and index
        // 4294967299 (2^32 + 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain StampRealmObject never equals a proxy, because the exact classes must match.
        if (o == null || getClass() != o.getClass()) return false;

        StampRealmObjectRealmProxy aStampRealmObject = (StampRealmObjectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStampRealmObject.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null against a non-null
        // counts as different. The table-name test below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStampRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last. Two proxies with the same path and table but on rows 3 and 4
        // are unequal, while two distinct proxy instances on row 3 are equal whatever their field
        // values.
        if (proxyState.getRow$realm().getIndex() != aStampRealmObject.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
