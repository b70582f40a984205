/*
 * Realm model for a saved stamp, keyed by a unique long id. Its fields mirror most of Stamp's
 * fields, but it has no text, textColor or backGroundImage. Each realmGet$ and realmSet$ method
 * implements StampRealmObjectRealmProxyInterface by reading or writing the matching field
 * directly, with no checks or conversion. The fields are package-private, so other code in this
 * package can also reach them without the accessors.
 */
package jp.albelio.fontstamp.model.realm;

import io.realm.RealmObject;
import io.realm.StampRealmObjectRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class StampRealmObject extends RealmObject implements StampRealmObjectRealmProxyInterface {
    /**
     * Realm keeps primary keys unique, so two objects with the same id cannot both be stored.
     */
    @PrimaryKey
    private long id;

    int fontName;
    /**
     * Boxed Float, so unlike the primitive fields below it can hold null.
     */
    Float angle;
    String backColor;
    byte[] stampimage;
    Date date;
    float labelpointx;
    float labelpointy;
    int fontSize;
    /**
     * Boxed Boolean, so it can hold null as well as true and false.
     */
    Boolean shadow;
    byte[] imageblob;

    @Override
    public Float realmGet$angle() {
        return angle;
    }

    @Override
    public String realmGet$backColor() {
        return backColor;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$fontName() {
        return fontName;
    }

    @Override
    public int realmGet$fontSize() {
        return fontSize;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public byte[] realmGet$imageblob() {
        return imageblob;
    }

    @Override
    public float realmGet$labelpointx() {
        return labelpointx;
    }

    @Override
    public float realmGet$labelpointy() {
        return labelpointy;
    }

    @Override
    public Boolean realmGet$shadow() {
        return shadow;
    }

    @Override
    public byte[] realmGet$stampimage() {
        return stampimage;
    }

    @Override
    public void realmSet$angle(Float angle) {
        this.angle = angle;
    }

    @Override
    public void realmSet$backColor(String backColor) {
        this.backColor = backColor;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$fontName(int fontName) {
        this.fontName = fontName;
    }

    @Override
    public void realmSet$fontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageblob(byte[] imageblob) {
        this.imageblob = imageblob;
    }

    @Override
    public void realmSet$labelpointx(float labelpointx) {
        this.labelpointx = labelpointx;
    }

    @Override
    public void realmSet$labelpointy(float labelpointy) {
        this.labelpointy = labelpointy;
    }

    @Override
    public void realmSet$shadow(Boolean shadow) {
        this.shadow = shadow;
    }

    @Override
    public void realmSet$stampimage(byte[] stampimage) {
        this.stampimage = stampimage;
    }
}
