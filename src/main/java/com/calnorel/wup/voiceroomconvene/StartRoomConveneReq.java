/*
 * Holds the request to start a room convene: an optional user identity, the owner uid and an
 * optional list of integer relation types, at JCE tags 0, 1 and 2. writeTo skips the two reference
 * fields when null and always writes the uid. readFrom reads all three tags as optional, using
 * static templates to learn the struct and list element types. writeToParcel and CREATOR carry the
 * same encoding through an Android Parcel as one byte array, and equals, hashCode and display
 * cover all three fields.
 */
package com.calnorel.wup.voiceroomconvene;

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

public class StartRoomConveneReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * These static type templates are shared by every instance and created lazily on the first
     * readFrom. They only guide the decoder.
     */
    static UserId cache_tUser;
    /**
     * Its single element 0 marks the list at tag 2 as holding Integer values.
     */
    static ArrayList<Integer> cache_vRelationType;
    public static final Creator<StartRoomConveneReq> CREATOR = new Creator<StartRoomConveneReq>() {
        @Override
        public StartRoomConveneReq createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            // Reads back the single byte array produced by writeToParcel.
            jceInputStream.warp(parcel.createByteArray());
            StartRoomConveneReq startRoomConveneReq = new StartRoomConveneReq();
            startRoomConveneReq.readFrom(jceInputStream);
            return startRoomConveneReq;
        }

        @Override
        public StartRoomConveneReq[] newArray(int size) {
            return new StartRoomConveneReq[size];
        }
    };
    public UserId tUser = null;
    public long lOwnerUid = 0L;
    /**
     * Null means no list and is left out of the encoding, while an empty list is still written at
     * tag 2.
     */
    public ArrayList<Integer> vRelationType = null;

    /**
     * Starts with no user, uid 0 and no relation list.
     */
    public StartRoomConveneReq() {
        setTUser(null);
        setLOwnerUid(this.lOwnerUid);
        setVRelationType(this.vRelationType);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
        jceDisplayer.display(this.vRelationType, "vRelationType");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartRoomConveneReq startRoomConveneReq = (StartRoomConveneReq) o;
        // Requests are equal only when the user, uid and relation list all match under
        // JceUtil.equals.
        if (JceUtil.equals(this.tUser, startRoomConveneReq.tUser) && JceUtil.equals(this.lOwnerUid, startRoomConveneReq.lOwnerUid) && JceUtil.equals(this.vRelationType, startRoomConveneReq.vRelationType)) {
            return true;
        }
        return false;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public ArrayList<Integer> getVRelationType() {
        return this.vRelationType;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid), JceUtil.hashCode(this.vRelationType)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The read order must mirror writeTo: tUser at 0, lOwnerUid at 1, vRelationType at 2.
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 1, false));
        // Built once and then reused for every later decode in the process.
        if (cache_vRelationType == null) {
            cache_vRelationType = new ArrayList<>();
            cache_vRelationType.add(0);
        }
        // The raw cast is unchecked, and Integer elements rely on the template built just above.
        setVRelationType((ArrayList) jceInputStream.read(cache_vRelationType, 2, false));
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setVRelationType(ArrayList<Integer> vRelationType) {
        this.vRelationType = vRelationType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lOwnerUid, 1);
        ArrayList<Integer> arrayList = this.vRelationType;
        // For example, with tUser null, lOwnerUid 9 and a list of 1 and 2, tags 1 and 2 are
        // written and tag 0 is absent.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // Reuses writeTo, so the parcel holds exactly the JCE encoding that readFrom expects.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Keeps the given list by reference, without copying.
     */
    public StartRoomConveneReq(UserId tUser, long lOwnerUid, ArrayList<Integer> vRelationType) {
        setTUser(tUser);
        setLOwnerUid(lOwnerUid);
        setVRelationType(vRelationType);
    }

    public String className() {
        return "Nimo.StartRoomConveneReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomconvene.StartRoomConveneReq";
    }
}
