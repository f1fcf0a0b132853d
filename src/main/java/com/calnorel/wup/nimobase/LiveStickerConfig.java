/*
 * Carries a string (sMD5) and a list of LiveStickerGroup entries between the JCE wire format and
 * Android parcels. readFrom and writeTo handle the string under tag 0 and the list under tag 1,
 * and each group in the list is encoded by its own writeTo and readFrom. writeToParcel stores the
 * encoded bytes as one byte array, and CREATOR decodes that array into a new default instance. The
 * static list prototype is built on the first readFrom and shared by all instances.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveStickerConfig extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list holding one default LiveStickerGroup, which serves as the sample element when
     * tag 1 is decoded.
     */
    static ArrayList<LiveStickerGroup> cache_vStickers;
    public String sMD5 = "";
    public ArrayList<LiveStickerGroup> vStickers = null;

    public LiveStickerConfig() {
        this.setSMD5(this.sMD5);
        this.setVStickers(this.vStickers);
    }

    /**
     * Shallow copy: the clone and the original hold the same vStickers list, so changes to it show
     * in both.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.sMD5, "sMD5");
        _os.display(this.vStickers, "vStickers");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            LiveStickerConfig other = (LiveStickerConfig)o;
            return JceUtil.equals(this.sMD5, other.sMD5) && JceUtil.equals(this.vStickers, other.vStickers);
        } else {
            return false;
        }
    }

    public String getSMD5() {
        return this.sMD5;
    }

    public ArrayList<LiveStickerGroup> getVStickers() {
        return this.vStickers;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMD5), JceUtil.hashCode(this.vStickers)});
    }

    public void readFrom(JceInputStream _is) {
        this.setSMD5(_is.readString(0, false));
        // Built lazily on the first decode; the single element is the sample item, and later
        // decodes on any instance reuse the same list.
        if(cache_vStickers == null) {
            cache_vStickers = new ArrayList();
            LiveStickerGroup group = new LiveStickerGroup();
            cache_vStickers.add(group);
        }

        this.setVStickers((ArrayList)_is.read(cache_vStickers, 1, false));
    }

    public void setSMD5(String sMD5) {
        this.sMD5 = sMD5;
    }

    public void setVStickers(ArrayList<LiveStickerGroup> vStickers) {
        this.vStickers = vStickers;
    }

    /**
     * Both fields are optional on the wire: a null string or a null list is left out rather than
     * written empty.
     */
    public void writeTo(JceOutputStream _os) {
        if(this.sMD5 != null) {
            _os.write(this.sMD5, 0);
        }

        if(this.vStickers != null) {
            _os.write(this.vStickers, 1);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole config, including every nested group, into one byte array that CREATOR
     * reads back with createByteArray.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public LiveStickerConfig(String sMD5, ArrayList<LiveStickerGroup> vStickers) {
        this.setSMD5(sMD5);
        this.setVStickers(vStickers);
    }

    public String className() {
        return "Nimo.LiveStickerConfig";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveStickerConfig";
    }

    /**
     * Wraps the parcel's byte array in a JceInputStream and runs readFrom on a default instance,
     * so a missing tag keeps the default empty string or null list.
     */
    public static final Creator<LiveStickerConfig> CREATOR = new Creator<LiveStickerConfig>() {
        public LiveStickerConfig createFromParcel(Parcel _os) {
            byte[] data = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            LiveStickerConfig jObj = new LiveStickerConfig();
            jObj.readFrom(_is);
            return jObj;
        }

        public LiveStickerConfig[] newArray(int size) {
            return new LiveStickerConfig[size];
        }
    };
}
