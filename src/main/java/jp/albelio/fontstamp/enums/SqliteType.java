/*
 * Names the five SQLite storage classes and maps each to its SQL type keyword with a leading
 * space.
 */
package jp.albelio.fontstamp.enums;

public enum SqliteType {
    NULL,INTEGER,REAL,TEXT,BLOB;
    /**
     * Each keyword starts with a space so it can follow a column name directly: "title" +
     * TEXT.getTypeString() gives "title TEXT".
     */
    private static final String NULL_TYPE = " NULL";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String REAL_TYPE = " REAL";
    private static final String TEXT_TYPE = " TEXT";
    private static final String BLOB_TYPE = " BLOB";


    /**
     * Each of the five constants has its own case, so the result is never null for any existing
     * constant.
     */
    public String getTypeString() {
        String typeString = null;
        switch(this) {
            case NULL :
                typeString = SqliteType.NULL_TYPE;
                break;
            case INTEGER:
                typeString = SqliteType.INTEGER_TYPE;
                break;
            case REAL:
                typeString = SqliteType.REAL_TYPE;
                break;
            case TEXT:
                typeString = SqliteType.TEXT_TYPE;
                break;
            case BLOB:
                typeString = SqliteType.BLOB_TYPE;
                break;
            default:
                break;
        }
        return typeString;
    }

}
