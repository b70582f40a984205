package io.realm;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Date;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import jp.albelio.fontstamp.model.realm.StampRealmObject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class StampRealmObjectRealmProxyTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Realm realm;

    @Before
    public void setUp() {
        Realm.init(context);
    }

    @After
    public void tearDown() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private Realm open() {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        return realm;
    }

    private static StampRealmObject stamp(long id) {
        StampRealmObject stamp = new StampRealmObject();
        stamp.realmSet$id(id);
        return stamp;
    }

    /**
     * The stored object of this id, found through an update that changes nothing else.
     */
    private StampRealmObject find(long id) throws Exception {
        return realm.createOrUpdateObjectFromJson(StampRealmObject.class, new JSONObject().put("id", id));
    }

    private interface Action {
        void run() throws Exception;
    }

    private static void assertRefused(Class<? extends Exception> type, Action action) {
        try {
            action.run();
            fail("expected " + type.getSimpleName());
        } catch (Exception e) {
            assertTrue(e.toString(), type.isInstance(e));
        }
    }

    @Test
    public void readmeExampleRuns() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        this.realm = realm;

        StampRealmObject stamp = new StampRealmObject();
        stamp.realmSet$id(1);
        stamp.realmSet$fontSize(40);
        StampRealmObject second = new StampRealmObject();
        second.realmSet$id(2);
        StampRealmObject third = new StampRealmObject();
        third.realmSet$id(3);

        realm.beginTransaction();
        StampRealmObject managed = realm.copyToRealm(stamp);   // copying id 1 again is refused
        assertEquals(40, managed.realmGet$fontSize());
        stamp.realmSet$fontSize(60);
        realm.copyToRealmOrUpdate(stamp);                      // overwrites the row of id 1
        assertEquals(60, managed.realmGet$fontSize());
        realm.insert(Arrays.asList(second, third));            // insert and insertOrUpdate: one or many
        realm.insertOrUpdate(stamp);
        realm.createObjectFromJson(StampRealmObject.class, new JSONObject("{\"id\": 4, \"angle\": 45}"));
        realm.createOrUpdateObjectFromJson(StampRealmObject.class, new JSONObject("{\"id\": 4, \"fontName\": 2}"));
        realm.createObjectFromJson(StampRealmObject.class, new ByteArrayInputStream("{\"id\": 5}".getBytes("UTF-8")));
        assertEquals(3L, find(3).realmGet$id());
        assertEquals(45f, find(4).realmGet$angle(), 0f);
        assertEquals(2, find(4).realmGet$fontName());
        assertEquals(5L, find(5).realmGet$id());
        realm.commitTransaction();

        StampRealmObject copy = realm.copyFromRealm(managed);  // unmanaged, usable after close
        realm.close();

        assertFalse(RealmObject.isManaged(copy));
        assertEquals(60, copy.realmGet$fontSize());
        assertFalse(RealmObject.isValid(managed));
        assertRefused(IllegalStateException.class, () -> managed.realmGet$fontSize());
    }

    @Test
    public void copiedObjectReadsBackFieldByFieldWithItsNulls() {
        open();
        StampRealmObject stamp = stamp(7);
        stamp.realmSet$backColor("red");
        stamp.realmSet$fontName(3);
        stamp.realmSet$fontSize(12);
        stamp.realmSet$imageblob(new byte[]{1, 2});
        stamp.realmSet$labelpointx(1.5f);
        stamp.realmSet$labelpointy(-2.5f);
        stamp.realmSet$stampimage(new byte[]{3});

        StampRealmObject managed = realm.copyToRealm(stamp);
        assertTrue(managed instanceof StampRealmObjectRealmProxy);
        assertEquals(7L, managed.realmGet$id());
        assertNull(managed.realmGet$angle());
        assertEquals("red", managed.realmGet$backColor());
        assertEquals(3, managed.realmGet$fontName());
        assertEquals(12, managed.realmGet$fontSize());
        assertArrayEquals(new byte[]{1, 2}, managed.realmGet$imageblob());
        assertEquals(1.5f, managed.realmGet$labelpointx(), 0f);
        assertEquals(-2.5f, managed.realmGet$labelpointy(), 0f);
        assertNull(managed.realmGet$shadow());
        assertArrayEquals(new byte[]{3}, managed.realmGet$stampimage());
        assertNull(managed.realmGet$date());
        assertSame(managed, realm.copyToRealm(managed));
        assertRefused(RealmException.class, () -> managed.realmSet$id(8));
    }

    @Test
    public void aTakenIdIsRefusedUnlessUpdating() throws Exception {
        open();
        StampRealmObject stamp = stamp(1);
        stamp.realmSet$angle(30f);
        stamp.realmSet$shadow(true);
        stamp.realmSet$date(new Date(5000));
        realm.insert(stamp);
        assertRefused(RealmException.class, () -> realm.copyToRealm(stamp(1)));
        assertRefused(RealmException.class, () -> realm.insert(stamp(1)));
        assertRefused(RealmException.class, () -> realm.insert(Arrays.asList(stamp(2), stamp(1))));

        assertEquals(true, find(1).realmGet$shadow());
        realm.insertOrUpdate(Arrays.asList(stamp(1)));
        StampRealmObject updated = find(1);
        assertNull(updated.realmGet$angle());
        assertNull(updated.realmGet$shadow());
        assertNull(updated.realmGet$date());
    }

    @Test
    public void jsonCreatesObjectsAndNeedsTheId() throws Exception {
        open();
        String image = Base64.encodeToString(new byte[]{9, 8}, Base64.DEFAULT);
        StampRealmObject fromObject = realm.createObjectFromJson(StampRealmObject.class,
                new JSONObject().put("id", 1).put("stampimage", image).put("date", "1970-01-01T00:00:02Z").put("shadow", false));
        assertArrayEquals(new byte[]{9, 8}, fromObject.realmGet$stampimage());
        assertEquals(2000L, fromObject.realmGet$date().getTime());
        assertEquals(false, fromObject.realmGet$shadow());

        StampRealmObject fromStream = realm.createObjectFromJson(StampRealmObject.class,
                new ByteArrayInputStream("{\"date\": 3000, \"labelpointx\": 4.5, \"unknown\": 1, \"id\": 2}".getBytes("UTF-8")));
        assertEquals(3000L, fromStream.realmGet$date().getTime());
        assertEquals(4.5f, fromStream.realmGet$labelpointx(), 0f);

        assertRefused(IllegalArgumentException.class, () -> realm.createObjectFromJson(StampRealmObject.class, new JSONObject()));
        assertRefused(IllegalArgumentException.class, () -> realm.createObjectFromJson(StampRealmObject.class,
                new ByteArrayInputStream("{\"fontSize\": 1}".getBytes("UTF-8"))));
        assertRefused(IllegalArgumentException.class, () -> realm.createObjectFromJson(StampRealmObject.class,
                new JSONObject("{\"id\": 3, \"fontSize\": null}")));
    }

    @Test
    public void writesNeedATransaction() {
        realm = Realm.getDefaultInstance();
        assertRefused(IllegalStateException.class, () -> realm.copyToRealm(stamp(1)));
        realm.beginTransaction();
        StampRealmObject managed = realm.copyToRealm(stamp(1));
        realm.commitTransaction();
        assertRefused(IllegalStateException.class, () -> managed.realmSet$fontSize(3));
        assertEquals(0, managed.realmGet$fontSize());
    }

    @Test
    public void openingAgainstATableThatLacksAColumnFails() {
        SharedRealm file = SharedRealm.getInstance(new File(context.getFilesDir(), "default.realm").getAbsolutePath());
        file.beginTransaction();
        Table table = file.getTable("class_StampRealmObject");
        for (String name : StampRealmObjectRealmProxy.getFieldNames()) {
            if (!name.equals("date")) {
                table.addColumn(RealmFieldType.INTEGER, name, false);
            }
        }
        file.commitTransaction();
        try {
            Realm.getDefaultInstance();
            fail("expected RealmMigrationNeededException");
        } catch (RealmMigrationNeededException e) {
            assertEquals(file.getPath(), e.getPath());
        }
    }

    @Test
    public void extraColumnsMayStandBeforeTheModelledOnesWhenAllowed() {
        SharedRealm model = SharedRealm.getInstance(new File(context.getFilesDir(), "model.realm").getAbsolutePath());
        model.beginTransaction();
        Table modelled = StampRealmObjectRealmProxy.initTable(model);
        model.commitTransaction();

        SharedRealm file = SharedRealm.getInstance(new File(context.getFilesDir(), "extra.realm").getAbsolutePath());
        file.beginTransaction();
        Table table = file.getTable("class_StampRealmObject");
        table.addColumn(RealmFieldType.STRING, "note", Table.NULLABLE);
        for (long i = 0; i < modelled.getColumnCount(); i++) {
            table.addColumn(modelled.getColumnType(i), modelled.getColumnName(i), modelled.isColumnNullable(i));
        }
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        file.commitTransaction();

        assertEquals(11L, StampRealmObjectRealmProxy.validateTable(file, true).dateIndex);
        assertRefused(RealmMigrationNeededException.class, () -> StampRealmObjectRealmProxy.validateTable(file, false));
    }
}
