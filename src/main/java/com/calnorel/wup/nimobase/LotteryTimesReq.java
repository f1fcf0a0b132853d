/*
 * Holds a request made of a user identity and two strings, and converts it to and from JCE tagged
 * binary on tags 0 to 2. It also converts to an Android Parcel by wrapping those same bytes.
 * writeTo and readFrom must give each field the same tag, because the Parcel path relies on them:
 * writeToParcel stores the writeTo output, and CREATOR rebuilds a default instance through
 * readFrom. equals and hashCode both cover the same three fields, so equal objects hash alike.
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

/**
 * 拉取中奖次数请求
 */
public class LotteryTimesReq extends JceStruct implements Cloneable, Parcelable {

    public UserId tUser = null;

    public String sOrderBatchId = "";

    public String sMid = "";

    /**
     * Static, so one instance is shared by every LotteryTimesReq; it is created on the first
     * readFrom and then passed to the stream as the template for decoding tag 0.
     */
    static UserId cache_tUser;


    /**
     * Leaves tUser null and reapplies the initial empty strings, so a fresh instance writes only
     * tags 1 and 2 until a user is set.
     */
    public LotteryTimesReq() {
        this.setTUser(null);
        this.setSOrderBatchId(this.sOrderBatchId);
        this.setSMid(this.sMid);
    }

    /**
     * Arguments are stored as given; a null argument is accepted and only causes writeTo to omit
     * that tag.
     */
    public LotteryTimesReq(UserId tUser, String sOrderBatchId, String sMid) {
        this.setTUser(tUser);
        this.setSOrderBatchId(sOrderBatchId);
        this.setSMid(sMid);
    }

    @Override
    public Object clone() {
        // Returns null rather than throwing when CloneNotSupportedException is raised.
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer disp = new JceDisplayer(sb, l);
        disp.display(tUser, "tUser");
        disp.display(sOrderBatchId, "sOrderBatchId");
        disp.display(sMid, "sMid");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        LotteryTimesReq other = (LotteryTimesReq) o;
        return (JceUtil.equals(this.tUser, other.tUser))
                && (JceUtil.equals(this.sOrderBatchId, other.sOrderBatchId))
                && (JceUtil.equals(this.sMid, other.sMid));
    }

    public String className() {
        return "Nimo.LotteryTimesReq";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LotteryTimesReq";
    }

    public String getSMid() {
        return this.sMid;
    }

    public String getSOrderBatchId() {
        return this.sOrderBatchId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the field hashes a, b, c as 31*(31*(31+a)+b)+c, which is
        // 29791+961a+31b+c, so the order of the entries changes the result.
        int[] arr = new int[3];
        arr[0] = JceUtil.hashCode(this.tUser);
        arr[1] = JceUtil.hashCode(this.sOrderBatchId);
        arr[2] = JceUtil.hashCode(this.sMid);
        return Arrays.hashCode(arr);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (LotteryTimesReq.cache_tUser == null) {
            LotteryTimesReq.cache_tUser = new UserId();
        }
        // Each tag is read as optional, so a stream lacking tag 0, 1 or 2 does not fail here; each
        // result replaces the current field.
        this.setTUser(((UserId) _is.read(LotteryTimesReq.cache_tUser, 0, false)));
        this.setSOrderBatchId(_is.readString(1, false));
        this.setSMid(_is.readString(2, false));
    }

    public void setSMid(String sMid) {
        this.sMid = sMid;
    }

    public void setSOrderBatchId(String sOrderBatchId) {
        this.sOrderBatchId = sOrderBatchId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream _os) {
        // Null fields are skipped rather than written, so the reading side sees those tags as
        // absent.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (null != this.sOrderBatchId) {
            _os.write(this.sOrderBatchId, 1);
        }
        if (null != this.sMid) {
            _os.write(this.sMid, 2);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LotteryTimesReq> CREATOR = new Parcelable.Creator<LotteryTimesReq>(){
        public LotteryTimesReq createFromParcel(Parcel source){
            LotteryTimesReq result;
            // Expects the byte array written by writeToParcel, which readFrom decodes by tag into
            // a default-constructed object.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            result = new LotteryTimesReq();
            result.readFrom(input);
            return result;
        }

        public LotteryTimesReq[] newArray(int size){
            return new LotteryTimesReq[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole struct travels as one byte array, so the Parcel holds only the JCE encoding
        // produced by writeTo.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }
}
