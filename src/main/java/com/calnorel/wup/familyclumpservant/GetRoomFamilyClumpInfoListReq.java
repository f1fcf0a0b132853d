/*
 * Holds a request of three tagged fields, a UserId at tag 0, a long room id at tag 1 and an int
 * clump type at tag 2, and moves it through JCE streams and Android Parcels. writeTo and readFrom
 * use the same tag numbers, and writeToParcel and CREATOR both go through them, so a Parcel
 * carries just the JCE byte array. equals and hashCode cover the same three fields.
 */
package com.calnorel.wup.familyclumpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRoomFamilyClumpInfoListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel by taking the stored byte array, wrapping it in a JceInputStream and
     * letting readFrom fill a fresh default object, so the two sides must agree on the tag layout.
     */
    public static final Creator<GetRoomFamilyClumpInfoListReq> CREATOR = new Creator<GetRoomFamilyClumpInfoListReq>() {
        public GetRoomFamilyClumpInfoListReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetRoomFamilyClumpInfoListReq jceStruct = new GetRoomFamilyClumpInfoListReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public GetRoomFamilyClumpInfoListReq[] newArray(int size) {
            return new GetRoomFamilyClumpInfoListReq[size];
        }
    };
    /**
     * Static and shared by all instances; it is built on the first readFrom and then passed to the
     * stream as the template for reading tag 0.
     */
    static UserId cache_tUserId;
    public int iClumpType = 0;
    public long lRoomId = 0;
    public UserId tUserId = null;

    /**
     * Reassigns the field initialisers' values, leaving a null user, room 0 and clump type 0.
     */
    public GetRoomFamilyClumpInfoListReq() {
        setTUserId(this.tUserId);
        setLRoomId(this.lRoomId);
        setIClumpType(this.iClumpType);
    }

    public GetRoomFamilyClumpInfoListReq(UserId tUserId, long roomId, int clumpType) {
        setTUserId(tUserId);
        setLRoomId(roomId);
        setIClumpType(clumpType);
    }

    public String className() {
        return "Nimo.GetRoomFamilyClumpInfoListReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iClumpType, "iClumpType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            GetRoomFamilyClumpInfoListReq jceStruct = (GetRoomFamilyClumpInfoListReq) object;
            return JceUtil.equals(this.tUserId, jceStruct.tUserId) && JceUtil.equals(this.lRoomId, jceStruct.lRoomId)
                    && JceUtil.equals(this.iClumpType, jceStruct.iClumpType);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.GetRoomFamilyClumpInfoListReq";
    }

    public int getIClumpType() {
        return this.iClumpType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal requests hash alike; a field added
        // to one method must be added to the other.
        return Arrays
                .hashCode(new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iClumpType) });
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // Each tag is read as optional (false), so a stream missing one does not fail here; for
        // tags 1 and 2 the current field value is what the stream is handed as the fallback.
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setIClumpType(jceInputStream.read(this.iClumpType, 2, false));
    }

    public void setIClumpType(int iClumpType) {
        this.iClumpType = iClumpType;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user is omitted from the stream, while tags 1 and 2 are always written, even at
        // zero.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.iClumpType, 2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
