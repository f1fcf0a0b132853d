/*
 * Encodes a user identity and an owner uid as a JCE struct, with tUser at tag 0 and lOwnerUid at
 * tag 1, and carries the encoded bytes through Android parcels. The fields are declared in the
 * reverse order of their tags, which has no effect because readFrom and writeTo address fields
 * only by tag. writeToParcel serializes through writeTo into one byte array, and CREATOR feeds
 * that array back through readFrom on a new default instance. equals, hashCode and display all use
 * the same two fields.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetJoinFeeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * One shared prototype for every instance, created on the first readFrom.
     */
    static UserId cache_tUser;
    public long lOwnerUid = 0;
    public UserId tUser = null;

    public GetJoinFeeReq() {
        // Passes the initial values, null and 0, through the setters, which leaves them as they
        // were.
        setTUser(this.tUser);
        setLOwnerUid(this.lOwnerUid);
    }

    public String className() {
        return "Nimo.GetJoinFeeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetJoinFeeReq";
    }

    public Object clone() {
        Object obj = null;
        try {
            // Returns null if the superclass refuses to clone.
            return (GetJoinFeeReq) super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public int hashCode() {
        // Hashes tUser then lOwnerUid, the same order in which equals compares them.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetJoinFeeReq getJoinFeeReq = (GetJoinFeeReq) obj;
        if (!JceUtil.equals(this.tUser, getJoinFeeReq.tUser) || !JceUtil.equals(this.lOwnerUid, getJoinFeeReq.lOwnerUid)) {
            return false;
        }
        return true;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Shared prototype instance the stream uses to read the nested struct
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Both reads are optional, so a stream that carries only one of the two tags is still
        // accepted.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // A null tUser writes nothing for tag 0; for example, tUser null with lOwnerUid 12 encodes
        // only tag 1.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lOwnerUid, 1);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public void setLOwnerUid(long ownerUid) {
        this.lOwnerUid = ownerUid;
    }

    public GetJoinFeeReq(UserId tUser, long ownerUid) {
        setTUser(tUser);
        setLOwnerUid(ownerUid);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetJoinFeeReq> CREATOR = new Creator<GetJoinFeeReq>() {
        public GetJoinFeeReq createFromParcel(Parcel parcel) {
            // Takes the single array written by writeToParcel, and the two must stay in step.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetJoinFeeReq createWupStruct = new GetJoinFeeReq();
            createWupStruct.readFrom(jceInputStream);
            return createWupStruct;
        }

        public GetJoinFeeReq[] newArray(int size) {
            return new GetJoinFeeReq[size];
        }
    };
}
