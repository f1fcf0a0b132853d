/*
 * Carries a notice that pairs a long user id with one TaskDetail, and converts it to and from the
 * Jce tagged binary form. writeTo always writes the id at tag 0 and writes the detail at tag 1
 * only when it is non-null. readFrom reads both tags as optional and decodes the detail through a
 * static TaskDetail prototype that all instances share. writeToParcel and CREATOR move that same
 * encoding through an Android Parcel as a single byte array.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StarLevelTaskChgNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype that tells the stream which struct type to decode at tag 1; it is created lazily
     * on the first readFrom and reused after that.
     */
    static TaskDetail cache_tLevelDetail;
    /**
     * Starts at 0, and that value is what readFrom keeps when tag 0 is missing from the stream on
     * a fresh instance.
     */
    public long lUid = 0;
    public TaskDetail tLevelDetail = null;

    /**
     * Calls the setters with the initial values, so a new notice has lUid 0 and a null detail.
     */
    public StarLevelTaskChgNotice() {
        setLUid(lUid);
        setTLevelDetail(tLevelDetail);
    }

    /**
     * Shallow copy: the clone refers to the same TaskDetail object. Returns null if super.clone
     * throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public String className() {
        return "Nimo.StarLevelTaskChgNotice";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.tLevelDetail, "tLevelDetail");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StarLevelTaskChgNotice starLevelTaskChgNotice = (StarLevelTaskChgNotice) o;
        // The id is boxed for JceUtil and the detail is compared null-tolerantly; hashCode covers
        // the same two fields.
        if (JceUtil.equals(this.lUid, starLevelTaskChgNotice.lUid) && JceUtil.equals(this.tLevelDetail, starLevelTaskChgNotice.tLevelDetail)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.StarLevelTaskChgNotice";
    }

    public long getLUid() {
        return this.lUid;
    }

    public TaskDetail getTLevelDetail() {
        return this.tLevelDetail;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.tLevelDetail)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current lUid is passed as the fallback, so an absent tag 0 keeps the value the
        // instance already holds.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        if (cache_tLevelDetail == null) {
            cache_tLevelDetail = new TaskDetail();
        }
        // Optional read of tag 1, decoded with the prototype's type; the result replaces
        // tLevelDetail.
        setTLevelDetail((TaskDetail) jceInputStream.read(cache_tLevelDetail, 1, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setTLevelDetail(TaskDetail tLevelDetail) {
        this.tLevelDetail = tLevelDetail;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The id is written even when it is 0, so tag 0 is present in every encoded notice.
        jceOutputStream.write(this.lUid, 0);
        if (this.tLevelDetail != null) {
            jceOutputStream.write(this.tLevelDetail, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The parcel holds only these bytes; createFromParcel reads them back as one array and
        // decodes them with readFrom.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<StarLevelTaskChgNotice> CREATOR = new Parcelable.Creator<StarLevelTaskChgNotice>() {
        public StarLevelTaskChgNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            StarLevelTaskChgNotice starLevelTaskChgNotice = new StarLevelTaskChgNotice();
            starLevelTaskChgNotice.readFrom(jceInputStream);
            return starLevelTaskChgNotice;
        }

        public StarLevelTaskChgNotice[] newArray(int size) {
            return new StarLevelTaskChgNotice[size];
        }
    };

    /**
     * Keeps the given TaskDetail by reference, so changes the caller makes to it later show in
     * this notice.
     */
    public StarLevelTaskChgNotice(long lUid, TaskDetail tLevelDetail) {
        setLUid(lUid);
        setTLevelDetail(tLevelDetail);
    }
}
