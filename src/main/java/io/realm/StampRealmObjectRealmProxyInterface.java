package io.realm;

/**
 * The field accessors of StampRealmObject that Realm's proxy overrides for managed objects.
 */
public interface StampRealmObjectRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Float realmGet$angle();
    public void realmSet$angle(Float value);
    public String realmGet$backColor();
    public void realmSet$backColor(String value);
    public int realmGet$fontName();
    public void realmSet$fontName(int value);
    public int realmGet$fontSize();
    public void realmSet$fontSize(int value);
    public byte[] realmGet$imageblob();
    public void realmSet$imageblob(byte[] value);
    public float realmGet$labelpointx();
    public void realmSet$labelpointx(float value);
    public float realmGet$labelpointy();
    public void realmSet$labelpointy(float value);
    public Boolean realmGet$shadow();
    public void realmSet$shadow(Boolean value);
    public byte[] realmGet$stampimage();
    public void realmSet$stampimage(byte[] value);
    public java.util.Date realmGet$date();
    public void realmSet$date(java.util.Date value);
}
