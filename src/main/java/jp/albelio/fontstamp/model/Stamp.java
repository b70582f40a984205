/*
 * Holds one saved stamp as public fields and maps them to and from the stamp SQLite table.
 * StampEntry names the table and columns. Its Column enum pairs each column name with a
 * SqliteType. getSqlCreateEntries builds the CREATE TABLE from that enum, and fromCursor walks the
 * same enum to copy one cursor row into a new Stamp. changeStamp moves to the first row and then
 * calls fromCursor. Declaration order in Column therefore sets both the column order of the table
 * and the order in which a row is read.
 */
package jp.albelio.fontstamp.model;

import android.database.Cursor;
import android.provider.BaseColumns;
import android.support.annotation.Nullable;

import java.util.Date;

import jp.albelio.fontstamp.enums.SqliteType;

import timber.log.Timber;

/**
 * スタンプとして保存したい情報のクラス。
 * DBはこのクラスがベースになる。
 */
public final class Stamp {
    public String backColor;
    public int fontName;
    public int fontSize;
    /**
     * Boxed, but fromCursor always sets it to true or false.
     */
    public Boolean shadow;
    public String text;
    public String textColor;
    public float labelpointx;
    public float labelpointy;
    /**
     * Boxed Float; fromCursor fills it from getFloat, so a loaded stamp never has a null angle.
     */
    public Float angle;
    public byte[] imageblob;
    public byte[] backGroundImage;
    public byte[] stampimage;
    /**
     * Stored as a millisecond count in an INTEGER column and rebuilt here with new Date(long).
     */
    public Date date;

    public Stamp() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * カーソルから得られた値にもとづいて、フィールド属性に値をセットして生成したStampを返す。
     *
     * @param cursor 参照先のレコードを参照しているカーソル
     * @return 値がセットされたstampのインスタンス
     */
    @Nullable
    public static Stamp changeStamp(Cursor cursor) {
        // Reads only the first row; an empty cursor gives null, which callers must handle.
        if (cursor.moveToFirst()) {
            return fromCursor(cursor);
        } else {
            return null;
        }
    }

    /**
     * カーソルが今指しているレコードの値をフィールドにセットしたStampを返す。
     *
     * @param cursor 参照先のレコードを参照しているカーソル
     * @return 値がセットされたstampのインスタンス
     */
    public static Stamp fromCursor(Cursor cursor) {
        Stamp stamp = new Stamp();
        // Each Column constant maps to exactly one case below, so adding a constant needs a
        // matching case or its field stays unset.
        for (StampEntry.Column column : StampEntry.Column.values()) {
            String columnName = column.columnName;
            SqliteType type = column.type;
            // Cursor.getColumnIndex returns -1 for a name the query did not select, so the cursor
            // should carry every Column name.
            int columnIndex = cursor.getColumnIndex(columnName);
            Timber.d("columnIndex:" + columnIndex);
            Timber.d("columnName:" + columnName);
            switch (column) {
                case ANGLE:
                    stamp.angle = cursor.getFloat(columnIndex);
                    break;
                case BACKCOLOR:
                    stamp.backColor = cursor.getString(columnIndex);
                    break;
                case FONTNAME:
                    stamp.fontName = cursor.getInt(columnIndex);
                    break;
                case FONTSIZE:
                    stamp.fontSize = cursor.getInt(columnIndex);
                    break;
                case IMAGEBLOB:
                    stamp.imageblob = cursor.getBlob(columnIndex);
                    break;
                case LABELPOINTX:
                    stamp.labelpointx = cursor.getFloat(columnIndex);
                    break;
                case LABELPOINTY:
                    stamp.labelpointy = cursor.getFloat(columnIndex);
                    break;
                case SHADOW:
                    // SQLite has no boolean type; any stored integer above 0 becomes true, and 0
                    // becomes false.
                    stamp.shadow = cursor.getInt(columnIndex) > 0;
                    break;
                case TEXT:
                    stamp.text = cursor.getString(columnIndex);
                    break;
                case TEXTCOLOR:
                    stamp.textColor = cursor.getString(columnIndex);
                    break;
                case BACKGROUNDIMAGE:
                    stamp.backGroundImage = cursor.getBlob(columnIndex);
                    break;
                case STAMPIMAGE:
                    stamp.stampimage = cursor.getBlob(columnIndex);
                    break;
                case DATE:
                    // Example: a stored value of 0 gives the Date at the epoch,
                    // 1970-01-01T00:00:00Z.
                    stamp.date = new Date(cursor.getLong(columnIndex));
                    break;
            }
            switch (type) {
                case INTEGER:
                    Integer.valueOf(cursor.getInt(cursor.getColumnIndex(columnName)));
                    break;
                case TEXT:
                    break;
                case REAL:
                    break;
                case BLOB:
                    break;
            }
        }
        return stamp;
    }


    /**
     * Implements BaseColumns, whose _ID constant names the _id primary key that
     * getSqlCreateEntries writes first.
     */
    public static class StampEntry implements BaseColumns {
        public static final String TABLE_NAME = "stamp";
        public static final String COLUMN_NAME_ANGLE = "angle";
        public static final String COLUMN_NAME_BACKCOLOR = "backColor";
        public static final String COLUMN_NAME_FONTNAME = "fontName";
        public static final String COLUMN_NAME_FONTSIZE = "fontSize";
        public static final String COLUMN_NAME_IMAGEBLOB = "imageblob";
        public static final String COLUMN_NAME_LABELPOINTX = "labelpointx";
        public static final String COLUMN_NAME_LABELPOINTY = "labelpointy";
        public static final String COLUMN_NAME_SHADOW = "shadow";
        public static final String COLUMN_NAME_TEXT = "text";
        public static final String COLUMN_NAME_TEXTCOLOR = "textColor";
        public static final String COLUMN_NAME_BACKGROUNDIMAGE = "backGroundImage";
        public static final String COLUMN_NAME_STAMPIMAGE = "stampimage";
        public static final String COLUMN_NAME_DATE = "date";

        private static final String COMMA_SEP = ",";
        /**
         * IF EXISTS lets onUpgrade run even when the table is absent.
         */
        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS stamp";


        /**
         * Appends a comma and then the name followed directly by getTypeString() for each of the
         * 13 columns, with no separator between name and type, so any spacing must come from
         * getTypeString. The result is "CREATE TABLE stamp (_id INTEGER PRIMARY KEY", then 13
         * ",<name><type>" parts, then " )".
         */
        public static String getSqlCreateEntries() {
            StringBuilder buf = new StringBuilder();
            buf.append("CREATE TABLE stamp (_id INTEGER PRIMARY KEY");
            for (Column column : Column.values()) {
                buf.append(COMMA_SEP);
                buf.append(column.columnName).append(column.type.getTypeString());
            }
            buf.append(" )");
            String sql = buf.toString();
            Timber.d("sql:" + sql);
            return sql;
        }

        /**
         * Declaration order fixes the column order in CREATE TABLE and the order fromCursor reads
         * fields.
         */
        public enum Column {
            //カラムをenum型で保持。カラム名、データタイプを保持。取得しやすい。
            ANGLE(COLUMN_NAME_ANGLE, SqliteType.REAL),
            BACKCOLOR(COLUMN_NAME_BACKCOLOR, SqliteType.INTEGER),
            FONTNAME(COLUMN_NAME_FONTNAME, SqliteType.INTEGER),
            FONTSIZE(COLUMN_NAME_FONTSIZE, SqliteType.INTEGER),
            IMAGEBLOB(COLUMN_NAME_IMAGEBLOB, SqliteType.BLOB),
            LABELPOINTX(COLUMN_NAME_LABELPOINTX, SqliteType.REAL),
            LABELPOINTY(COLUMN_NAME_LABELPOINTY, SqliteType.REAL),
            SHADOW(COLUMN_NAME_SHADOW, SqliteType.INTEGER),
            TEXT(COLUMN_NAME_TEXT, SqliteType.TEXT),
            TEXTCOLOR(COLUMN_NAME_TEXTCOLOR, SqliteType.INTEGER),
            BACKGROUNDIMAGE(COLUMN_NAME_BACKGROUNDIMAGE, SqliteType.BLOB),
            STAMPIMAGE(COLUMN_NAME_STAMPIMAGE, SqliteType.BLOB),
            DATE(COLUMN_NAME_DATE, SqliteType.INTEGER);

            Column(String columnName, SqliteType type) {
                this.columnName = columnName;
                this.type = type;
            }

            /**
             * Private, but readable from Stamp.fromCursor and getSqlCreateEntries because both sit
             * in the same top-level class.
             */
            private final String columnName;
            private final SqliteType type;
        }
    }
}
