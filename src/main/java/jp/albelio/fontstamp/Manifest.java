/*
 * Exposes the app's custom C2D_MESSAGE permission name as a string constant.
 */
package jp.albelio.fontstamp;

public final class Manifest {

    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "jp.albelio.fontstamp.permission.C2D_MESSAGE";
    }
}
