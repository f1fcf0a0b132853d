/*
 * Carries a TubeId at JCE tag 0, an int result code at tag 1 and a list of topic id strings at tag
 * 2, mirroring the subscribe response layout. writeTo writes the tags in ascending order, leaving
 * out null object fields but always writing the int. readFrom reads every tag as optional, using
 * shared static prototypes for the struct and list element types and the current field as the
 * fallback for the int. The Parcel path wraps the JCE bytes in one byte array. equals and hashCode
 * cover all three fields.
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

public class TUnsubRsp extends JceStruct implements Cloneable, Parcelable {
    public TubeId tId = null;
    /**
     * Always encoded at tag 1, even when it holds its default of 0.
     */
    public int iResCode = 0;
    /**
     * Null leaves tag 2 out of the bytes, while an empty list is still encoded.
     */
    public ArrayList<String> vTopicIds = null;

    public TUnsubRsp() {
        setTId(this.tId);
        setIResCode(this.iResCode);
        setVTopicIds(this.vTopicIds);
    }

    public TUnsubRsp(TubeId tId, int iResCode, ArrayList<String> vTopicIds) {
        setTId(tId);
        setIResCode(iResCode);
        setVTopicIds(vTopicIds);
    }

    public String className() {
        return "Nimo.TUnsubRsp";
    }

    @Override
    public Object clone() {
        // The exception from super.clone is discarded, leaving null as the result.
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
        jceDisplayer.display(this.iResCode, "iResCode");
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
        TUnsubRsp tUnsubRsp = (TUnsubRsp) other;
        // Every field must match, and the getClass check above stops subclasses from comparing
        // equal.
        return JceUtil.equals(this.tId, tUnsubRsp.tId) && JceUtil.equals(this.iResCode, tUnsubRsp.iResCode) && JceUtil.equals(this.vTopicIds, tUnsubRsp.vTopicIds);
    }

    public String fullClassName() {
        return "com.calnorel.wup.front.TUnsubRsp";
    }

    public int getIResCode() {
        return this.iResCode;
    }

    public TubeId getTId() {
        return this.tId;
    }

    public ArrayList<String> getVTopicIds() {
        return this.vTopicIds;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the three field hashes, e.g. 1, 2 and 3 give 31 times 31 times 32,
        // plus 31 times 2, plus 3, which is 30817.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iResCode), JceUtil.hashCode(this.vTopicIds)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_tId is shared by all instances and only names the struct type read at tag 0.
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        setTId((TubeId) jceInputStream.read(cache_tId, 0, false));
        // Bytes without tag 1 keep the current value, 0 on an instance built by CREATOR.
        setIResCode(jceInputStream.read(this.iResCode, 1, false));
        // The list prototype's single empty string gives the decoder the element type for tag 2.
        if (cache_vTopicIds == null) {
            cache_vTopicIds = new ArrayList<>();
            cache_vTopicIds.add("");
        }
        // Tag 2 here must equal the tag used in writeTo, and false keeps it optional.
        setVTopicIds((ArrayList) jceInputStream.read(cache_vTopicIds, 2, false));
    }

    public void setIResCode(int iResCode) {
        this.iResCode = iResCode;
    }

    public void setTId(TubeId tId) {
        this.tId = tId;
    }

    public void setVTopicIds(ArrayList<String> vTopicIds) {
        this.vTopicIds = vTopicIds;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        // Written without a null check because it is a primitive; placed between tags 0 and 2 to
        // keep ascending order.
        jceOutputStream.write(this.iResCode, 1);
        if (this.vTopicIds != null) {
            jceOutputStream.write(this.vTopicIds, 2);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // One array holds the whole encoding, which createByteArray reads back in CREATOR.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    static TubeId cache_tId = null;
    static ArrayList<String> cache_vTopicIds = null;

    public static final Creator<TUnsubRsp> CREATOR = new Creator<TUnsubRsp>() {
        @Override
        public TUnsubRsp createFromParcel(Parcel source) {
            byte[] array = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(array);

            // Tags absent from the bytes leave the no-argument constructor's values in place.
            TUnsubRsp error = new TUnsubRsp();
            error.readFrom(jceInputStream);
            return error;
        }

        @Override
        public TUnsubRsp[] newArray(int size) {
            return new TUnsubRsp[size];
        }
    };
}
