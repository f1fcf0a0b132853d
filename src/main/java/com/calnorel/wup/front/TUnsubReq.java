/*
 * Holds a TubeId at JCE tag 0 and a list of topic id strings at tag 1, with the same layout as the
 * matching subscribe request type. writeTo drops a null field from the encoding. readFrom reads
 * both tags as optional, using static prototypes that give the decoder the struct type and the
 * list's element type. writeToParcel and CREATOR move those JCE bytes as one byte array, so the
 * Parcel format follows writeTo and readFrom. equals and hashCode compare and hash both fields
 * through JceUtil.
 */
package com.calnorel.wup.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TUnsubReq extends JceStruct implements Cloneable, Parcelable {
    public TubeId tId = null;
    /**
     * Null omits tag 1 from the bytes, and an empty list is still written.
     */
    public ArrayList<String> vTopicIds = null;

    public TUnsubReq() {
        setTId(this.tId);
        setVTopicIds(this.vTopicIds);
    }

    public TUnsubReq(TubeId tId, ArrayList<String> vTopicIds) {
        setTId(tId);
        setVTopicIds(vTopicIds);
    }

    public String className() {
        return "Nimo.TUnsubReq";
    }

    @Override
    public Object clone() {
        // Yields null, not an exception, when super.clone refuses to copy.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {

        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.vTopicIds, "vTopicIds");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        TUnsubReq tUnsubReq = (TUnsubReq) other;
        // Both fields are compared through JceUtil after the getClass check has excluded
        // subclasses.
        return JceUtil.equals(this.tId, tUnsubReq.tId) && JceUtil.equals(this.vTopicIds, tUnsubReq.vTopicIds);
    }

    public String fullClassName() {
        return "com.calnorel.wup.front.TUnsubReq";
    }

    public TubeId getTId() {
        return this.tId;
    }

    public ArrayList<String> getVTopicIds() {
        return this.vTopicIds;
    }

    @Override
    public int hashCode() {
        // For two fields the result is 961 plus 31 times the tId hash plus the list hash, e.g. 5
        // and 2 give 1118.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.vTopicIds)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Shared prototype for tag 0, built on first use and only read from, never stored into an
        // instance here.
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        setTId((TubeId) jceInputStream.read(cache_tId, 0, false));
        // The empty string entry shows the reader that tag 1 holds strings.
        if (cache_vTopicIds == null) {
            cache_vTopicIds = new ArrayList<>();
            cache_vTopicIds.add("");
        }
        // Optional, so bytes carrying only tId decode without error.
        setVTopicIds((ArrayList) jceInputStream.read(cache_vTopicIds, 1, false));
    }

    public void setTId(TubeId tId) {
        this.tId = tId;
    }

    public void setVTopicIds(ArrayList<String> vTopicIds) {
        this.vTopicIds = vTopicIds;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are emitted 0 then 1, matching the numbers readFrom reads.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        if (this.vTopicIds != null) {
            jceOutputStream.write(this.vTopicIds, 1);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The encoding is written as one array, so createFromParcel must read exactly one array
        // back.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    static ArrayList<String> cache_vTopicIds = null;
    static TubeId cache_tId = null;

    public static final Creator<TUnsubReq> CREATOR = new Creator<TUnsubReq>() {
        @Override
        public TUnsubReq createFromParcel(Parcel source) {
            byte[] array = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(array);

            // The new instance starts with null fields, which readFrom replaces from the bytes.
            TUnsubReq error = new TUnsubReq();
            error.readFrom(jceInputStream);
            return error;
        }

        @Override
        public TUnsubReq[] newArray(int size) {
            return new TUnsubReq[size];
        }
    };
}
