/*
 * Opens the newstamp.db SQLite database and builds its single stamp table from Stamp.StampEntry.
 * getInstance hands out one shared helper, created lazily under a lock. Each construction also
 * reads the device ANDROID_ID into mEncryptKey. A change to DATABASE_VERSION triggers onUpgrade,
 * which drops and rebuilds the table.
 */
package jp.albelio.fontstamp.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.Settings;
import android.util.Log;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * The field is volatile and getInstance is synchronized, so every caller of getInstance sees
     * the same helper once it has been built.
     */
    private static volatile MySQLiteOpenHelper sInstance;
    private static String TAG = "MySQLiteOpenHelper";

    // If you change the database schema, you must increment the database version.
    //DBの構造は変更が起きる可能性があるので、DBのバージョンは状態の管理が必要
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "newstamp.db";
    private String mEncryptKey;

    public MySQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        generateEncryptKey(context);
    }

    public static synchronized MySQLiteOpenHelper getInstance(Context context) {
        // Only the first call's context is used to build the helper; contexts passed on later
        // calls are ignored.
        if (sInstance == null)
            sInstance = new MySQLiteOpenHelper(context);
        return sInstance;
    }

    private void generateEncryptKey(Context context) {
        // Fetch android id from Settings class
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.v(TAG, "ANDROID_ID obtained");
        mEncryptKey = android_id;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema comes from the Column enum, so adding a column there changes this CREATE
        // TABLE.
        db.execSQL(Stamp.StampEntry.getSqlCreateEntries());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop the table and recreate it
        db.execSQL(Stamp.StampEntry.SQL_DELETE_ENTRIES);
        onCreate(db);
    }
}
