/*
 * Wraps one VoteData and a map from String to Long, encoding them as optional JCE tags 0 and 1 and
 * reusing that encoding for Android Parcel transport. readFrom relies on two static caches shared
 * by all instances: a VoteData instance and a one-entry map. These show the stream what types to
 * decode at each tag. writeTo omits null members and readFrom reads both tags as optional, so
 * either member may be absent.
 */
package com.calnorel.wup.nimobase;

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

public class VoteBroadData extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VoteBroadData> CREATOR = new Creator<VoteBroadData>() {
        @Override
        public VoteBroadData createFromParcel(Parcel parcel) {
            byte[] buff = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buff);
            VoteBroadData data = new VoteBroadData();
            data.readFrom(jceInputStream);
            return data;
        }

        @Override
        public VoteBroadData[] newArray(int size) {
            return new VoteBroadData[size];
        }
    };

    /**
     * Static templates built on the first readFrom and kept for the life of the class; they
     * describe types rather than carry data.
     */
    static VoteData cache_votedata;
    static Map<String, Long> cache_mVoteTopnumbers;
    public VoteData votedata = null;
    public Map<String, Long> mVoteTopnumbers = null;

    /**
     * Both members start as null and stay null after a read if their tags are absent.
     */
    public VoteBroadData() {
        setVotedata(votedata);
        setMVoteTopnumbers(mVoteTopnumbers);
    }

    public VoteBroadData(VoteData votedata, Map<String, Long> mVoteTopnumbers) {
        setVotedata(votedata);
        setMVoteTopnumbers(mVoteTopnumbers);
    }

    public String className() {
        return "Nimo.VoteBroadData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.VoteBroadData";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.votedata, "votedata");
        _os.display(this.mVoteTopnumbers, "mVoteTopnumbers");
    }

    /**
     * Compares the nested VoteData through its own equals and compares the map by content via
     * JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        VoteBroadData t = (VoteBroadData) o;
        return JceUtil.equals(this.votedata, t.votedata) &&
                JceUtil.equals(this.mVoteTopnumbers, t.mVoteTopnumbers);
    }

    public Map<String, Long> getMVoteTopnumbers() {
        return this.mVoteTopnumbers;
    }

    public VoteData getVotedata() {
        return this.votedata;
    }

    /**
     * Two-element fold: the result is (31 + h0) * 31 + h1, where h0 covers votedata and h1 covers
     * the map.
     */
    @Override
    public int hashCode() {
        int[] fieldHashes = new int[2];
        fieldHashes[0] = JceUtil.hashCode(this.votedata);
        fieldHashes[1] = JceUtil.hashCode(this.mVoteTopnumbers);
        return Arrays.hashCode(fieldHashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_votedata == null) {
            cache_votedata = new VoteData();
        }
        setVotedata((VoteData) _is.read(cache_votedata, 0, false));
        if (cache_mVoteTopnumbers == null) {
            // The sample entry exists only so the stream learns a String key type and a Long value
            // type for tag 1.
            cache_mVoteTopnumbers = new HashMap();
            cache_mVoteTopnumbers.put("", Long.valueOf(0));
        }
        // The raw cast leaves the element types unchecked here; they follow from the template
        // entry above.
        setMVoteTopnumbers((Map) _is.read(cache_mVoteTopnumbers, 1, false));
    }

    public void setMVoteTopnumbers(Map<String, Long> mVoteTopnumbers) {
        this.mVoteTopnumbers = mVoteTopnumbers;
    }

    public void setVotedata(VoteData votedata) {
        this.votedata = votedata;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null members are left out of the output rather than written as empty values.
        if (this.votedata != null) {
            _os.write(this.votedata, 0);
        }
        if (this.mVoteTopnumbers != null) {
            _os.write(this.mVoteTopnumbers, 1);
        }
    }

    /**
     * Serializes through writeTo into a single byte array, which CREATOR unwraps and passes to
     * readFrom.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
