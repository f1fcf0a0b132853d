/*
 * Holds a user identity and a list of session ids and converts them to and from JCE binary data,
 * using tag 0 for the user and tag 1 for the list. writeTo and readFrom are the two halves of that
 * encoding. writeToParcel and CREATOR reuse them, so an Android Parcel carries a single byte
 * array. The static cache fields are shared by all instances and are filled on the first readFrom.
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

public class DelSessionBatchReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId;
    //会话id
    public ArrayList<Long> vSessionIds;

    /**
     * Leaves both fields null, so a request built this way writes no tags until the setters are
     * used.
     */
    public DelSessionBatchReq() {
        this.tUserId = null;
        this.vSessionIds = null;
        setTUserId(this.tUserId);
        setVSessionIds(this.vSessionIds);
    }

    /**
     * Delegates to super.clone and returns null if that throws CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.vSessionIds, "vSessionIds");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DelSessionBatchReq delSessionBatchReq = (DelSessionBatchReq) obj;
        return JceUtil.equals(this.tUserId, delSessionBatchReq.tUserId) && JceUtil.equals(this.vSessionIds, delSessionBatchReq.vSessionIds);
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public ArrayList<Long> getVSessionIds() {
        return this.vSessionIds;
    }

    public int hashCode() {
        // Arrays.hashCode over field hashes a and b gives 961 + 31a + b, so the order of the two
        // values matters.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.vSessionIds)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The shared cache_tUserId is only a type template handed to the stream. The read is not
        // required, so a missing tag 0 does not fail.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read((JceStruct) cache_tUserId, 0, false));
        // The list template is seeded with one Long so the stream has an element of the expected
        // type. Tag 1 must match the tag writeTo uses.
        if (cache_vSessionIds == null) {
            cache_vSessionIds = new ArrayList<>();
            cache_vSessionIds.add(Long.valueOf(0));
        }
        setVSessionIds((ArrayList) jceInputStream.read(cache_vSessionIds, 1, false));
    }

    static UserId cache_tUserId = null;
    static ArrayList<Long> cache_vSessionIds = null;

    public void setTUserId(UserId wAUserId) {
        this.tUserId = wAUserId;
    }

    public void setVSessionIds(ArrayList<Long> vSessionIds) {
        this.vSessionIds = vSessionIds;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped rather than written, so its tag is simply absent from the
        // output.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        if (this.vSessionIds != null) {
            jceOutputStream.write(this.vSessionIds, 1);
        }
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Packs the whole struct into one JCE byte array. createFromParcel must read it back with
        // createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<DelSessionBatchReq> CREATOR = new Creator<DelSessionBatchReq>() {
        @Override
        public DelSessionBatchReq createFromParcel(Parcel parcel) {
            // Starts from an empty request and lets readFrom overwrite both fields from the bytes.
            byte[] b = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            DelSessionBatchReq req = new DelSessionBatchReq();
            req.readFrom(jceInputStream);
            return req;
        }

        @Override
        public DelSessionBatchReq[] newArray(int size) {
            return new DelSessionBatchReq[size];
        }
    };

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to it show up
     * in this request.
     */
    public DelSessionBatchReq(UserId wAUserId, ArrayList<Long> vSessionIds) {
        this.tUserId = null;
        this.vSessionIds = null;
        setTUserId(wAUserId);
        setVSessionIds(vSessionIds);
    }

    public String className() {
        return "Nimo.DelSessionBatchReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.DelSessionBatchReq";
    }
}
