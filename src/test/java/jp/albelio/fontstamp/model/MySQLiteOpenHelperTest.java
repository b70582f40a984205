package jp.albelio.fontstamp.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySQLiteOpenHelperTest {
    private MySQLiteOpenHelper helper;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        helper = MySQLiteOpenHelper.getInstance(RuntimeEnvironment.getApplication());
        db = helper.getWritableDatabase();
        // The null where clause deletes every row, so rows inserted by an earlier test cannot
        // change the counts or the first row read below.
        db.delete(Stamp.StampEntry.TABLE_NAME, null, null);
    }

    private Map<String, String> columns() {
        Map<String, String> columns = new LinkedHashMap<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(stamp)", null);
        while (cursor.moveToNext()) {
            columns.put(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("type")));
        }
        cursor.close();
        return columns;
    }

    private Cursor all() {
        // Ordered by _ID, so in the emptied table the row inserted first comes back first, which
        // the second test needs to read "first" before "second".
        return db.query(Stamp.StampEntry.TABLE_NAME, null, null, null, null, null, Stamp.StampEntry._ID);
    }

    @Test
    public void tableHasEveryColumnWithItsTypeAndUpgradeRecreatesIt() {
        // Map equality ignores order, so the order here matters only in failure messages; the
        // assertion needs exactly these fourteen names with these declared types.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("_id", "INTEGER");
        expected.put("angle", "REAL");
        expected.put("backColor", "INTEGER");
        expected.put("fontName", "INTEGER");
        expected.put("fontSize", "INTEGER");
        expected.put("imageblob", "BLOB");
        expected.put("labelpointx", "REAL");
        expected.put("labelpointy", "REAL");
        expected.put("shadow", "INTEGER");
        expected.put("text", "TEXT");
        expected.put("textColor", "INTEGER");
        expected.put("backGroundImage", "BLOB");
        expected.put("stampimage", "BLOB");
        expected.put("date", "INTEGER");
        assertEquals(expected, columns());

        // A row with only text set is inserted before onUpgrade is called directly from version 1
        // to 2. The checks after it show the table comes back with the same columns and with zero
        // rows.
        ContentValues values = new ContentValues();
        values.put("text", "gone");
        db.insert(Stamp.StampEntry.TABLE_NAME, null, values);
        helper.onUpgrade(db, 1, 2);
        assertEquals(expected, columns());
        Cursor cursor = all();
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    @Test
    public void changeStampReadsTheFirstRowAsTheCommentsSay() {
        Cursor empty = all();
        // With no rows in the cursor, changeStamp gives null.
        assertNull(Stamp.changeStamp(empty));
        empty.close();

        // Only some columns are set and the rest stay null in the row; the asserts on angle and
        // imageblob below read those back as 0 and null.
        ContentValues first = new ContentValues();
        first.put("text", "first");
        first.put("date", 1234567L);
        first.put("shadow", 2);
        first.put("fontSize", 30);
        db.insert(Stamp.StampEntry.TABLE_NAME, null, first);
        ContentValues second = new ContentValues();
        second.put("text", "second");
        second.put("shadow", 0);
        db.insert(Stamp.StampEntry.TABLE_NAME, null, second);

        Cursor cursor = all();
        Stamp stamp = Stamp.changeStamp(cursor);
        assertEquals("first", stamp.getText());
        assertEquals(1234567L, stamp.date.getTime());
        // shadow was stored as 2 and reads back as true; the 0 stored for the second row reads
        // back as false.
        assertTrue(stamp.shadow);
        assertEquals(30, stamp.fontSize);
        assertEquals(0f, stamp.angle, 0f);
        assertNull(stamp.imageblob);

        // changeStamp leaves the cursor on the first row, so one moveToNext reaches the second
        // row, and fromCursor reads the row the cursor is on.
        assertTrue(cursor.moveToNext());
        Stamp next = Stamp.fromCursor(cursor);
        assertEquals("second", next.getText());
        assertFalse(next.shadow);
        // The second row never set date, so its null date reads back as time 0.
        assertEquals(0L, next.date.getTime());
        cursor.close();
    }
}
