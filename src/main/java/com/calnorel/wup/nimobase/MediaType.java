/*
 * Names three media kinds with int codes 1 to 3 and matching instances. Constructors fill
 * values[0..2] while static fields initialize, and the convert methods scan that array by code or
 * label, returning null for no match.
 */
package com.calnorel.wup.nimobase;

public final class MediaType {
    public static final int _Media_Flv = 1;
    public static final int _Media_Hls = 2;
    public static final int _Media_Rtmp = 3;
    /**
     * Declared before the instances so the array exists when each constructor stores into it.
     */
    private   static  MediaType[] values = new MediaType[3];
    public static final MediaType Media_Flv = new MediaType(0,
            1,"Media_Flv");
    public static final MediaType Media_Hls = new MediaType(1,
            2,"Media_Hls");
    public static final MediaType Media_Rtmp = new MediaType(2,
            3,"Media_Rtmp");

    private String label = new String();
    private int value;

    private MediaType(int i,int value,String name) {
        this.label = name;
        this.value = value;
        this.values[i] = this;
    }

    /**
     * convert(2) returns Media_Hls after one miss; convert(0) returns null.
     */
    public static MediaType convert(int value) {
        for(int i=0;i<values.length;i++)
        {
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    /**
     * Case-sensitive exact match, so "media_flv" returns null while "Media_Flv" returns Media_Flv.
     */
    public static MediaType convert(String label) {
        for(int i=0;i<values.length;i++)
        {
            if(values[i].toString().equals(label))
                return values[i];
        }
        return null;
    }

    public int value() {
        return this.value;
    }
    @Override
    public String toString() {
        return label;
    }
}
