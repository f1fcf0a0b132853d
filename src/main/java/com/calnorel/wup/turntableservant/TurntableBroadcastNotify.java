/*
 * Wraps a single TurntableDetailInfo struct at JCE tag 0 for encoding, decoding, comparison and
 * display. readFrom uses a lazily created static TurntableDetailInfo as the type template for that
 * tag. writeToParcel and CREATOR carry the same JCE bytes inside a Parcel byte array, so the
 * Parcel form and the JCE form stay identical.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TurntableBroadcastNotify extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.TurntableBroadcastNotify";
    }

    /**
     * Starts with no detail info. Until it is set, writeTo emits an empty encoding.
     */
    public TurntableBroadcastNotify() {
        setTDetailInfo(null);
    }

    public TurntableBroadcastNotify(TurntableDetailInfo tDetailInfo) {
        setTDetailInfo(tDetailInfo);
    }

    public TurntableDetailInfo tDetailInfo = null;

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.TurntableBroadcastNotify";
    }


    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (final CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tDetailInfo, "tDetailInfo");
    }

    /**
     * Two notifications are equal when they are the same class and their detail structs compare
     * equal through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (null == obj || getClass() != obj.getClass()) return false;

        TurntableBroadcastNotify o = (TurntableBroadcastNotify) obj;
        return JceUtil.equals(tDetailInfo, o.tDetailInfo);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tDetailInfo)});
    }

    public TurntableDetailInfo getTDetailInfo() {
        return tDetailInfo;
    }


    /**
     * Tag 0 is read as optional. The shared cache object only tells the stream which struct type
     * to decode, and it is built once on the first call.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tDetailInfo == null) {
            cache_tDetailInfo = new TurntableDetailInfo();
        }
        setTDetailInfo((TurntableDetailInfo) (_is.read(cache_tDetailInfo, 0, false)));
    }


    public void setTDetailInfo(TurntableDetailInfo tDetailInfo_) {
        tDetailInfo = tDetailInfo_;
    }


    /**
     * Writes nothing at all when tDetailInfo is null, because this struct has no other field.
     */
    public void writeTo(JceOutputStream _os) {
        if (tDetailInfo != null) {
            _os.write(tDetailInfo, 0);
        }
    }

    /**
     * Shared by every TurntableBroadcastNotify instance and never reset once created.
     */
    static TurntableDetailInfo cache_tDetailInfo;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream oos = new JceOutputStream();
        writeTo(oos);
        parcel.writeByteArray(oos.toByteArray());
    }

    /**
     * Rebuilds an instance by wrapping the parcel's byte array with warp and running readFrom on a
     * new default notification.
     */
    public static final Creator<TurntableBroadcastNotify> CREATOR = new Creator<TurntableBroadcastNotify>() {
        public TurntableBroadcastNotify createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream ios = new JceInputStream();
            ios.warp(data);
            TurntableBroadcastNotify o = new TurntableBroadcastNotify();
            o.readFrom(ios);
            return o;
        }

        public TurntableBroadcastNotify[] newArray(int size) {
            return new TurntableBroadcastNotify[size];
        }
    };

}
