/*
 * Holds a request made of a UserId, a list of long uids and a long group id, and converts it to
 * and from JCE bytes. writeTo emits the fields under tags 0, 1 and 2, and readFrom reads the same
 * tags back in the same order. writeToParcel and CREATOR wrap those bytes in an Android Parcel, so
 * a parceled copy round-trips through the JCE encoding. Decoding relies on two static templates
 * shared by every instance.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class AddUserToMsgGroupReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Starts the references at null and the group id at 0, so writeTo omits tags 0 and 1 until
     * they are set.
     */
    public AddUserToMsgGroupReq() {
        this.tUserId = null;
        setTUserId(null);
        this.vAddUids = null;
        setVAddUids(this.vAddUids);
        this.lMsgGroupId = 0;
        setLMsgGroupId(this.lMsgGroupId);
    }

    /**
     * Keeps the passed UserId and list by reference, not by copy, so later changes to the caller's
     * list show through this request.
     */
    public AddUserToMsgGroupReq(UserId tUserId, ArrayList<Long> vAddUids, long lMsgGroupId) {
        this.tUserId = null;
        setTUserId(tUserId);
        this.vAddUids = null;
        setVAddUids(vAddUids);
        this.lMsgGroupId = 0;
        setLMsgGroupId(lMsgGroupId);
    }

    public String className() {
        return "Nimo.AddUserToMsgGroupReq";
    }

    /**
     * Delegates to super.clone and returns null instead of throwing if cloning is refused.
     */
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.vAddUids, "vAddUids");
        jceDisplayer.display(this.lMsgGroupId, "lMsgGroupId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddUserToMsgGroupReq addUserToMsgGroupReq = (AddUserToMsgGroupReq) obj;
        // True only when all three fields match under JceUtil.equals; the first mismatch
        // short-circuits to false.
        return !JceUtil.equals(this.tUserId, addUserToMsgGroupReq.tUserId) || !JceUtil.equals(this.vAddUids, addUserToMsgGroupReq.vAddUids) || !JceUtil.equals(this.lMsgGroupId, addUserToMsgGroupReq.lMsgGroupId) ? false : true;
    }

    public int describeContents() {
        return 0;
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public ArrayList<Long> getVAddUids() {
        return this.vAddUids;
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.AddUserToMsgGroupReq";
    }

    public int hashCode() {
        // Combines the per-field hashes of the same three fields that equals compares, so equal
        // requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.vAddUids), JceUtil.hashCode(this.lMsgGroupId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is built on the first decode and then reused by all instances as the type
        // to read tag 0 into.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // Seeded with one zero entry so the list carries a Long element as the type template for
        // decoding the entries of tag 1.
        if (cache_vAddUids == null) {
            cache_vAddUids = new ArrayList<>();
            cache_vAddUids.add(Long.valueOf(0L));
        }
        setVAddUids((ArrayList) jceInputStream.read(cache_vAddUids, 1, false));
        // The current group id is passed as the default, so a stream without tag 2 leaves the
        // constructor's 0 in place.
        setLMsgGroupId(jceInputStream.read(this.lMsgGroupId, 2, false));
    }

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void setVAddUids(ArrayList<Long> vAddUids) {
        this.vAddUids = vAddUids;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null references are left out rather than written, so a reader sees those tags as absent;
        // the primitive group id is always written.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        if (this.vAddUids != null) {
            jceOutputStream.write(this.vAddUids, 1);
        }
        jceOutputStream.write(this.lMsgGroupId, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and stores the whole result as one byte array, which
        // createFromParcel reads back with createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<AddUserToMsgGroupReq> CREATOR = new Creator<AddUserToMsgGroupReq>() {
        public AddUserToMsgGroupReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // The bytes are wrapped as stream input and decoded into a fresh default instance, so
            // any absent tag keeps its constructor default.
            jceInputStream.warp(createByteArray);
            AddUserToMsgGroupReq addUserToMsgGroupReq = new AddUserToMsgGroupReq();
            addUserToMsgGroupReq.readFrom(jceInputStream);
            return addUserToMsgGroupReq;
        }

        public AddUserToMsgGroupReq[] newArray(int size) {
            return new AddUserToMsgGroupReq[size];
        }
    };
    /**
     * Decode templates, static so all instances share them; readFrom creates each one the first
     * time it is needed.
     */
    static UserId cache_tUserId;
    static ArrayList<Long> cache_vAddUids;
    public long lMsgGroupId;
    public UserId tUserId;
    public ArrayList<Long> vAddUids;
}
