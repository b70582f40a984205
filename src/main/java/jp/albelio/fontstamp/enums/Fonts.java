/*
 * Lists the selectable fonts: six custom faces stored as TTF files under the app's fonts asset
 * folder, and five system typefaces. getTypeface turns a constant into a Typeface and needs the
 * Context only to reach the assets. getFontName gives a display name, which is the asset file name
 * for custom faces and the constant's own name for system ones. getFont maps a Typeface back to a
 * constant, but it recognizes only the system faces.
 */
package jp.albelio.fontstamp.enums;

import android.content.Context;
import android.graphics.Typeface;

public enum Fonts {
    KIRIEJI,
    APJAPANESE,
    DQ,
    NYANKO,
    LOVE,
    ONRYOU,
    DEFAULT,
    DEFAULT_BOLD,
    MONOSPACE,
    SANS_SERIF,
    SERIF;

    /**
     * Asset-backed constants load their file through context's AssetManager; the five system
     * constants return Typeface constants and never touch context.
     */
    public Typeface getTypeface(Context context) {
        Typeface typeface = null;
        switch(this) {
            case KIRIEJI :
                typeface = Typeface.createFromAsset( context.getAssets(), "fonts/3Dkirieji.ttf" );
                break;
            case APJAPANESE :
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/APJapanesefontT.ttf");
                break;
            case DQ :
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DragonQuestFC.ttf");
                break;
            case NYANKO :
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/haramase_nyanko.ttf");
                break;
            case LOVE :
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/love.ttf");
                break;
            case ONRYOU :
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/onryou.ttf");
                break;
            case DEFAULT :
                typeface = Typeface.DEFAULT;
                break;
            case DEFAULT_BOLD:
                typeface = Typeface.DEFAULT_BOLD;
                break;
            case MONOSPACE:
                typeface = Typeface.MONOSPACE;
                break;
            case SANS_SERIF:
                typeface = Typeface.SANS_SERIF;
                break;
            case SERIF:
                typeface = Typeface.SERIF;
            default:
                break;
        }
        return typeface;
    }


    /**
     * Custom faces are named by their asset file name without the folder; for example, LOVE gives
     * love.ttf. System faces are named after the constant, so SERIF gives SERIF.
     */
    public String getFontName() {
        String fontName = null;
        switch(this) {
            case KIRIEJI :
                fontName = "3Dkirieji.ttf";
                break;
            case APJAPANESE:
                fontName = "APJapanesefontT.ttf";
                break;
            case DQ:
                fontName = "DragonQuestFC.ttf";
                break;
            case NYANKO:
                fontName = "haramase_nyanko.ttf";
                break;
            case LOVE:
                fontName = "love.ttf";
                break;
            case ONRYOU:
                fontName = "onryou.ttf";
                break;
            case DEFAULT :
                fontName = "DEFAULT";
                break;
            case DEFAULT_BOLD:
                fontName = "DEFAULT_BOLD";
                break;
            case MONOSPACE:
                fontName = "MONOSPACE";
                break;
            case SANS_SERIF:
                fontName = "SANS_SERIF";
                break;
            case SERIF:
                fontName = "SERIF";
                break;
            default:
                break;
        }
        return fontName;
    }

    /**
     * Reverse lookup by equality with the five system typefaces; any typeface equal to none of
     * them falls back to DEFAULT, so the six custom constants are never returned. A null typeface
     * throws NullPointerException on the first equals call.
     */
    public static Fonts getFont(Typeface typeface) {
        if(typeface.equals(Typeface.DEFAULT)) {
            return Fonts.DEFAULT;
        } else if(typeface.equals(Typeface.DEFAULT_BOLD)) {
            return Fonts.DEFAULT_BOLD;
        } else if(typeface.equals(Typeface.MONOSPACE)) {
            return Fonts.MONOSPACE;
        } else if(typeface.equals(Typeface.SANS_SERIF)) {
            return Fonts.SANS_SERIF;
        } else if(typeface.equals(Typeface.SERIF)) {
            return Fonts.SERIF;
        } else {
            return Fonts.DEFAULT;
        }
    }
}
