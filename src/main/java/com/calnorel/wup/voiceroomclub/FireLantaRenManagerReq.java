/*
 * Packs a user identity and two uids into a tagged JCE struct and converts it to and from bytes,
 * including through Android parcels. The tags are tUser 0, lUid 1 and lOwnerUid 2, which differs
 * from the order the fields are declared in. The stream goes by tag, so readFrom and writeTo must
 * agree on these numbers, and the declaration order does not matter. writeToParcel stores the JCE
 * bytes as a single array, and CREATOR wraps that array in an input stream and fills a new default
 * instance with readFrom. equals and hashCode look at the same three fields.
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

public class FireLantaRenManagerReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances and created on the first readFrom that needs it.
     */
    static UserId cache_tUser;
    public long lOwnerUid = 0;
    public long lUid = 0;
    public UserId tUser = null;

    public FireLantaRenManagerReq() {
        // Sends each field's initial value through its setter, so a default instance has a null
        // tUser and both uids at 0.
        setTUser(this.tUser);
        setLUid(this.lUid);
        setLOwnerUid(this.lOwnerUid);
    }

    public String className() {
        return "Nimo.FireLantaRenManagerReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.FireLantaRenManagerReq";
    }

    public Object clone() {
        Object obj = null;
        try {
            // Returns null in place of an exception if cloning is refused.
            return (FireLantaRenManagerReq) super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public int hashCode() {
        // The hash depends on the order tUser, lUid, lOwnerUid, which is the same order that
        // equals checks in.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lOwnerUid)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FireLantaRenManagerReq fireLantaRenManagerReq = (FireLantaRenManagerReq) obj;
        if (!JceUtil.equals(this.tUser, fireLantaRenManagerReq.tUser) || !JceUtil.equals(this.lUid, fireLantaRenManagerReq.lUid) || !JceUtil.equals(this.lOwnerUid, fireLantaRenManagerReq.lOwnerUid)) {
            return false;
        }
        return true;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Shared prototype instance the stream uses to read the nested struct
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        // Each long is read as optional with its current value as the fallback, so a stream
        // missing tag 1 or tag 2 leaves 0 on a fresh instance.
        setLUid(jceInputStream.read(this.lUid, 1, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 2, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // With a null tUser only tags 1 and 2 are written; for example, lUid 7 and lOwnerUid 9
        // become two entries with no tag 0.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lUid, 1);
        jceOutputStream.write(this.lOwnerUid, 2);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long uid) {
        this.lUid = uid;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public void setLOwnerUid(long ownerUid) {
        this.lOwnerUid = ownerUid;
    }

    public FireLantaRenManagerReq(UserId tUser, long uid, long ownerUid) {
        setTUser(tUser);
        setLUid(uid);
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

    public static final Creator<FireLantaRenManagerReq> CREATOR = new Creator<FireLantaRenManagerReq>() {
        public FireLantaRenManagerReq createFromParcel(Parcel parcel) {
            // Must read back the one array that writeToParcel wrote.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            FireLantaRenManagerReq createWupStruct = new FireLantaRenManagerReq();
            createWupStruct.readFrom(jceInputStream);
            return createWupStruct;
        }

        public FireLantaRenManagerReq[] newArray(int size) {
            return new FireLantaRenManagerReq[size];
        }
    };
}
