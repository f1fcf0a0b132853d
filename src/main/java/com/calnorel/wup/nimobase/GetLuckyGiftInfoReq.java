/*
 * Carries a user id at tag 0 and an int props id at tag 1 as a JCE struct. writeTo encodes those
 * two tags and readFrom decodes them. The Parcelable side reuses the same encoding: writeToParcel
 * turns the struct into a JCE byte array, and CREATOR rebuilds an instance by reading that array
 * back through readFrom. equals and hashCode compare the same two fields, so they agree with the
 * encoded content.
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

public class GetLuckyGiftInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * The parcel payload is a single byte array. Wrapping it in a JceInputStream and calling
     * readFrom on a fresh instance reverses writeToParcel.
     */
    public static final Creator<GetLuckyGiftInfoReq> CREATOR = new Creator<GetLuckyGiftInfoReq>() {
        @Override
        public GetLuckyGiftInfoReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetLuckyGiftInfoReq result = new GetLuckyGiftInfoReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetLuckyGiftInfoReq[] newArray(int size) {
            return new GetLuckyGiftInfoReq[size];
        }
    };
    /**
     * Shared by every instance and created on the first readFrom call. It is handed to the stream
     * as the template for tag 0.
     */
    static UserId cache_userId;
    public UserId userId = null;
    public int iPropsId = 0;

    /**
     * Each setter receives the field's own initial value, so a new instance holds a null user and
     * props id 0.
     */
    public GetLuckyGiftInfoReq() {
        setUserId(this.userId);
        setIPropsId(this.iPropsId);
    }

    public GetLuckyGiftInfoReq(UserId userId, int iPropsId) {
        setUserId(userId);
        setIPropsId(iPropsId);
    }

    @Override
    public Object clone() {
        Object obj = null;
        // The exception is caught without handling, so if it occurs obj stays null and the caller
        // receives null.
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public String className() {
        return "Nimo.GetLuckyGiftInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetLuckyGiftInfoReq";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.userId, "userId");
        _os.display(this.iPropsId, "iPropsId");
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLuckyGiftInfoReq t = (GetLuckyGiftInfoReq) o;
        if (!JceUtil.equals(this.userId, t.userId) || !JceUtil.equals(this.iPropsId, t.iPropsId)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.iPropsId)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        // Tag 0 is read as optional (false), which matches writeTo leaving it out when userId is
        // null.
        setUserId((UserId) _is.read(cache_userId, 0, false));
        // The current iPropsId is passed in with optional tag 1, and the returned int is stored
        // through the setter.
        setIPropsId(_is.read(this.iPropsId, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is skipped, while the int at tag 1 is always written. For example, new
        // GetLuckyGiftInfoReq(null, 7) encodes only tag 1 holding 7.
        if (this.userId != null) {
            _os.write(this.userId, 0);
        }
        _os.write(this.iPropsId, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Encoding through writeTo keeps the tags the same as those CREATOR reads back with
        // readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public UserId getUserId() {
        return this.userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public int getIPropsId() {
        return this.iPropsId;
    }

    public void setIPropsId(int iPropsId) {
        this.iPropsId = iPropsId;
    }
}
