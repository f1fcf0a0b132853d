/*
 * Carries an id, a display type, a list of Ad records and a sequence number, and converts them to
 * and from JCE tagged bytes and Android parcels. writeTo and readFrom use tags 0 to 3 in the same
 * order, and the parcel path runs through both as a single byte array. Reading the ad list relies
 * on a prototype list kept in a static field that every instance shares.
 */
package com.calnorel.wup.adxserver;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SlotAd extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype shared by all instances and built on the first readFrom. Its single Ad gives the
     * stream the element type to decode for tag 2.
     */
    static ArrayList<Ad> cache_ads;
    static int cache_showType;
    public int id = 0;
    /**
     * Null by default, in which case writeTo omits tag 2.
     */
    public ArrayList<Ad> ads = null;
    public int showType = 0;
    public int seq = 0;

    public SlotAd() {
        setId(this.id);
        setShowType(this.showType);
        setAds(this.ads);
        setSeq(this.seq);
    }

    public SlotAd(int id, int showType, ArrayList<Ad> ads, int seq) {
        setId(id);
        setShowType(showType);
        setAds(ads);
        setSeq(seq);
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getShowType() {
        return this.showType;
    }

    public void setAds(ArrayList<Ad> ads) {
        this.ads = ads;
    }

    public ArrayList<Ad> getAds() {
        return this.ads;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSeq() {
        return this.seq;
    }

    /**
     * The three ints are always written, even when zero. Only the list is skipped when it is null,
     * so tag 2 may be absent from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.showType, 1);
        if (this.ads != null) {
            _os.write(this.ads, 2);
        }
        _os.write(this.seq, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.showType, "showType");
        _ds.display(this.ads, "ads");
        _ds.display(this.seq, "seq");
    }

    /**
     * Each int read passes the current field value as the fallback for a missing tag, so an absent
     * tag leaves that field unchanged.
     */
    public void readFrom(JceInputStream _is) {
        setId(_is.read(this.id, 0, false));
        setShowType(_is.read(this.showType, 1, false));
        // The prototype is built once here, and every later read reuses it.
        if (cache_ads == null) {
            cache_ads = new ArrayList();
            cache_ads.add(new Ad());
        }
        // The cached list serves only as the type template for tag 2; the decoded value replaces
        // ads.
        setAds((ArrayList) _is.read(cache_ads, 2, false));
        setSeq(_is.read(this.seq, 3, false));
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public boolean equals(Object myObj) {
        if (this == myObj) {
            return true;
        }
        if (myObj == null || getClass() != myObj.getClass()) {
            return false;
        }
        SlotAd other = (SlotAd) myObj;
        // All four fields must match. The ad lists are compared as a whole through JceUtil.equals.
        if (JceUtil.equals(this.id, other.id) && JceUtil.equals(this.showType, other.showType) && JceUtil.equals(this.ads, other.ads) && JceUtil.equals(this.seq, other.seq)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the four field hashes with Arrays.hashCode in tag order. For hashes a, b, c and d
     * the result is 923521 + 29791a + 961b + 31c + d, so swapping two fields changes the value.
     */
    public int hashCode() {
        int[] iArr = new int[4];
        iArr[0] = JceUtil.hashCode(this.id);
        iArr[1] = JceUtil.hashCode(this.showType);
        iArr[2] = JceUtil.hashCode(this.ads);
        iArr[3] = JceUtil.hashCode(this.seq);
        return Arrays.hashCode(iArr);
    }

    /**
     * Mirror of writeToParcel: unwraps the byte array and decodes it with readFrom into a fresh
     * SlotAd.
     */
    public static final Creator<SlotAd> CREATOR = new Creator<SlotAd>() {
        public SlotAd createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bs);
            SlotAd ret = new SlotAd();
            ret.readFrom(jis);
            return ret;
        }

        public SlotAd[] newArray(int size) {
            return new SlotAd[size];
        }
    };

    /**
     * Encodes the struct with writeTo and stores the bytes as one array. CREATOR must read them
     * back the same way.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Module-qualified struct name, separate from the Java name that fullClassName returns.
     */
    public String className() {
        return "AdxServer.SlotAd";
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.SlotAd";
    }
}
