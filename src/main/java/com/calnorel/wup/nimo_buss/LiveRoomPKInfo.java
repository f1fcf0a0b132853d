/*
 * Pairs two LiveRoomView records with one long score each and encodes them as a JCE struct that
 * can also cross Android Parcels. The A and B views use tags 0 and 1 and the scores use tags 2 and
 * 3; writeTo and readFrom must keep these tag numbers in step. readFrom decodes the nested views
 * through static prototype instances shared by all objects, while a Parcel carries the whole
 * struct as a single JCE byte array.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveRoomPKInfo extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * Shared type templates for the two nested reads, created lazily in readFrom.
     */
    static LiveRoomView cache_liveRoomViewA;
    static LiveRoomView cache_liveRoomViewB;

    public final static Creator<LiveRoomPKInfo> CREATOR = new Creator<LiveRoomPKInfo>() {

        @Override
        public LiveRoomPKInfo[] newArray(int size) {
            return (new LiveRoomPKInfo[size]);
        }

        @Override
        public LiveRoomPKInfo createFromParcel(Parcel in) {
            // Creates a fresh instance, then decodes it from the one byte array that writeToParcel
            // stored.
            LiveRoomPKInfo result = new LiveRoomPKInfo();
            byte[] bPackage = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bPackage);
            result.readFrom(bis);
            return result;
        }
    };
    public LiveRoomView liveRoomViewA = null;
    public LiveRoomView liveRoomViewB = null;
    /**
     * Both scores default to zero and, unlike the views, are always written.
     */
    public long pkScoreA = 0l;
    public long pkScoreB = 0l;

    public LiveRoomPKInfo() {
        setLiveRoomViewA(this.liveRoomViewA);
        setLiveRoomViewB(this.liveRoomViewB);
        setPkScoreA(this.pkScoreA);
        setPkScoreB(this.pkScoreB);
    }

    public LiveRoomPKInfo(LiveRoomView liveRoomViewA,
                          LiveRoomView liveRoomViewB, long pkScoreA, long pkScoreB) {
        setLiveRoomViewA(liveRoomViewA);
        setLiveRoomViewB(liveRoomViewB);
        setPkScoreA(pkScoreA);
        setPkScoreB(pkScoreB);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the clone points at the same two LiveRoomView objects.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public int describeContents() {
        return (0);
    }

    public String className() {
        return "NimoBuss.LiveRoomPKInfo";
    }

    public void display(StringBuilder display_bd, int display_level) {
        JceDisplayer display_ds = new JceDisplayer(display_bd, display_level);
        display_ds.display(liveRoomViewA, "liveRoomViewA");
        display_ds.display(liveRoomViewB, "liveRoomViewB");
        display_ds.display(pkScoreA, "pkScoreA");
        display_ds.display(pkScoreB, "pkScoreB");
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveRoomPKInfo";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return (true);
        if (null == o || getClass() != o.getClass())
            return (false);
        LiveRoomPKInfo oo = (LiveRoomPKInfo) o;
        // Fields are compared in declaration order and && stops at the first mismatch; the
        // exact-class test above keeps subclasses unequal.
        return ((JceUtil.equals(liveRoomViewA, oo.liveRoomViewA))
                && (JceUtil.equals(liveRoomViewB, oo.liveRoomViewB))
                && (JceUtil.equals(pkScoreA, oo.pkScoreA)) && (JceUtil
                .equals(pkScoreB, oo.pkScoreB)));
    }

    public LiveRoomView getLiveRoomViewA() {
        return liveRoomViewA;
    }

    public void setLiveRoomViewA(LiveRoomView liveRoomViewA) {
        this.liveRoomViewA = liveRoomViewA;
    }

    public LiveRoomView getLiveRoomViewB() {
        return liveRoomViewB;
    }

    public void setLiveRoomViewB(LiveRoomView liveRoomViewB) {
        this.liveRoomViewB = liveRoomViewB;
    }

    public long getPkScoreA() {
        return pkScoreA;
    }

    public void setPkScoreA(long pkScoreA) {
        this.pkScoreA = pkScoreA;
    }

    public long getPkScoreB() {
        return pkScoreB;
    }

    public void setPkScoreB(long pkScoreB) {
        this.pkScoreB = pkScoreB;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the four field hashes as 31*(31*(31*(31+a)+b)+c)+d, so swapping
        // the A and B sides generally changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(liveRoomViewA),
                JceUtil.hashCode(liveRoomViewB), JceUtil.hashCode(pkScoreA),
                JceUtil.hashCode(pkScoreB)});
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (null == cache_liveRoomViewA) {
            cache_liveRoomViewA = new LiveRoomView();
        }
        // Each view has its own tag and reuses its template; the value the stream returns for an
        // absent optional tag replaces the old field.
        setLiveRoomViewA((LiveRoomView) is.read(cache_liveRoomViewA, 0, false));
        if (null == cache_liveRoomViewB) {
            cache_liveRoomViewB = new LiveRoomView();
        }
        setLiveRoomViewB((LiveRoomView) is.read(cache_liveRoomViewB, 1, false));
        // The current score is passed as the value the stream falls back to when tag 2 or 3 is
        // absent, so a zero default stays zero.
        setPkScoreA(is.read(pkScoreA, 2, false));
        setPkScoreB(is.read(pkScoreB, 3, false));
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null views are skipped, so they reach the reader as missing tags 0 or 1.
        if (null != liveRoomViewA)
            os.write(liveRoomViewA, 0);
        if (null != liveRoomViewB)
            os.write(liveRoomViewB, 1);
        os.write(pkScoreA, 2);
        os.write(pkScoreB, 3);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // JCE-encodes the whole struct first, then stores it in the Parcel as one byte array that
        // CREATOR reads back.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        dest.writeByteArray(bos.toByteArray());
    }
}
