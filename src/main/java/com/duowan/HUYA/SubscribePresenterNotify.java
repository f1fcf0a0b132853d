/*
 * Holds a long id and a map from long keys to strings as a JCE struct that can be read and written
 * by tag and passed between Android components through a Parcel. The field tags are 0 for lPid and
 * 1 for vFroms, and readFrom, writeTo and the Parcel path all rely on that numbering matching.
 * Parcel transfer reuses the JCE bytes: writeToParcel encodes them with writeTo, and CREATOR
 * decodes them with readFrom into a new instance.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SubscribePresenterNotify extends JceStruct implements Cloneable, Parcelable {
    public long lPid = 0L;
    public Map<Long, String> vFroms = null;

    public SubscribePresenterNotify() {
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Each field is appended into sb as a labelled entry at the given indent level, in tag
        // order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lPid, "lPid");
        jceDisplayer.display(this.vFroms, "vFroms");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubscribePresenterNotify subscribePresenterNotify = (SubscribePresenterNotify) obj;
        // Compares the same two fields that hashCode combines, so equal objects also hash equally.
        return JceUtil.equals(this.lPid, subscribePresenterNotify.lPid) && JceUtil.equals(this.vFroms, subscribePresenterNotify.vFroms);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.vFroms)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional, and the current lPid is passed as the value to keep if that tag is
        // absent from the stream.
        this.lPid = jceInputStream.read(this.lPid, 0, false);
        // Because cache_vFroms is static, the sample map is built once on the first read and
        // reused by every later decode.
        if (cache_vFroms == null) {
            // Sample entry tells the stream which key and value types to decode.
            HashMap hashMap = new HashMap();
            cache_vFroms = hashMap;
            hashMap.put(0L, "");
        }
        this.vFroms = (Map) jceInputStream.read(cache_vFroms, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lPid, 0);
        Map<Long, String> map = this.vFroms;
        // A null map is not written, which leaves tag 1 out of the encoded bytes, while lPid is
        // always written.
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
    }

    public SubscribePresenterNotify(long lPid, Map<Long, String> vFroms) {
        this.lPid = lPid;
        this.vFroms = vFroms;
    }

    public String className() {
        return "HUYA.SubscribePresenterNotify";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.SubscribePresenterNotify";
    }

    /**
     * Shared type sample for readFrom, which only ever puts the single entry 0 -> "" into it.
     */
    static Map<Long, String> cache_vFroms = null;
    public static final Parcelable.Creator<SubscribePresenterNotify> CREATOR = new Parcelable.Creator<SubscribePresenterNotify>() {
        @Override
        public SubscribePresenterNotify createFromParcel(Parcel parcel) {
            // The parcel carries one byte array, the one written by writeToParcel below, so these
            // two methods must stay paired.
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            SubscribePresenterNotify subscribePresenterNotify = new SubscribePresenterNotify();
            subscribePresenterNotify.readFrom(jceInputStream);
            return subscribePresenterNotify;
        }

        @Override
        public SubscribePresenterNotify[] newArray(int size) {
            return new SubscribePresenterNotify[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

}
