/*
 * Carries a user, a room id and a fall-gift id as a tagged JCE struct: tUserId at tag 0, lRoomId
 * at tag 1 and iFallGiftId at tag 2. writeTo and readFrom define that wire layout. writeToParcel
 * and CREATOR reuse it, so an Android Parcel holds the same JCE bytes rather than field-by-field
 * data. equals, hashCode and display each cover the same three fields.
 */
package com.calnorel.wup.fallgiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetFallGiftAwardReq extends JceStruct implements Cloneable , Parcelable {
    /**
     * Tag 0. It may stay null, and writeTo then leaves the tag out of the output.
     */
    public UserId tUserId = null;
    public long lRoomId = 0;
    public int iFallGiftId = 0;

    /**
     * Re-applies the field defaults through the setters, so a fresh instance holds a null user,
     * room 0 and gift id 0.
     */
    public GetFallGiftAwardReq() {
        setTUserId(this.tUserId);
        setLRoomId(this.lRoomId);
        setIFallGiftId(this.iFallGiftId);
    }

    public GetFallGiftAwardReq(UserId tUserId, long roomId, int iFallGiftId) {
        setTUserId(tUserId);
        setLRoomId(roomId);
        setIFallGiftId(iFallGiftId);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array. The flags are ignored, and
     * createFromParcel must read the array back with the same tags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the same UserId instance. The catch
     * branch cannot run while the class implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetFallGiftAwardReq";
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setLRoomId(long roomId) {
        this.lRoomId = roomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIFallGiftId(int iFallGiftId) {
        this.iFallGiftId = iFallGiftId;
    }

    public int getIFallGiftId() {
        return this.iFallGiftId;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iFallGiftId, "iFallGiftId");
    }

    /**
     * The getClass comparison means a subclass instance never equals this class. All three fields
     * must match through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetFallGiftAwardReq getFallGiftAwardReq = (GetFallGiftAwardReq) obj;
        if (JceUtil.equals(this.tUserId, getFallGiftAwardReq.tUserId) && JceUtil.equals(this.lRoomId, getFallGiftAwardReq.lRoomId) && JceUtil.equals(this.iFallGiftId, getFallGiftAwardReq.iFallGiftId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iFallGiftId)});
    }

    /**
     * Shared by every instance. It is a template passed to the stream so it can decode tag 0 as a
     * UserId, and it is created on the first readFrom.
     */
    static UserId cache_tUserId = null;

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // Each read passes the current field value as the fallback, and false marks the tag as
        // optional.
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setIFallGiftId(jceInputStream.read(this.iFallGiftId, 2, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // For example, a request with no user and room 5 writes only tags 1 and 2.
        UserId userId = this.tUserId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.iFallGiftId, 2);
    }

    public String fullClassName() {
        return "com.calnorel.wup.fallgiftservant.GetFallGiftAwardReq";
    }

    public static final Parcelable.Creator<GetFallGiftAwardReq> CREATOR = new Parcelable.Creator<GetFallGiftAwardReq>() {

        public GetFallGiftAwardReq[] newArray(int size) {
            return new GetFallGiftAwardReq[size];
        }

        public GetFallGiftAwardReq createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            GetFallGiftAwardReq getFallGiftAwardReq = new GetFallGiftAwardReq();
            getFallGiftAwardReq.readFrom(jceInputStream);
            return getFallGiftAwardReq;
        }
    };
}
