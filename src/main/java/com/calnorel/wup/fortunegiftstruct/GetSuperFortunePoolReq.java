/*
 * Carries a room id and a props id as a two-field JCE request: tag 0 holds the long room id and
 * tag 1 the int props id. writeTo and readFrom use the same tags in the same order. The Parcel
 * form is just the writeTo bytes in one byte array, which CREATOR decodes back into a new request.
 */
package com.calnorel.wup.fortunegiftstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetSuperFortunePoolReq
        extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0L;
    public int iPropsId = 0;

    /**
     * Routes the zero initializers through the setters, leaving both ids at 0.
     */
    public GetSuperFortunePoolReq() {
        setLRoomId(this.lRoomId);
        setIPropsId(this.iPropsId);
    }

    public GetSuperFortunePoolReq(long lRoomId, int iPropsId) {
        setLRoomId(lRoomId);
        setIPropsId(iPropsId);
    }

    public String className() {
        return "Nimo.GetSuperFortunePoolReq";
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
        // returned.
        Object result = null;
        try {
            Object copy = super.clone();
            result = copy;
        } catch (CloneNotSupportedException e) {
        }
        return result;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.iPropsId, "iPropsId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GetSuperFortunePoolReq other = (GetSuperFortunePoolReq) o;
        // Compares exactly the two fields that hashCode combines, keeping equal requests at equal
        // hashes.
        return (JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.iPropsId, other.iPropsId));
    }

    public String fullClassName() {
        return "com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolReq";
    }

    public int getIPropsId() {
        return this.iPropsId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    @Override
    public int hashCode() {
        // Computes 31*(31+h0)+h1 from the two field hashes. For example, h0 = 1 and h1 = 2 give
        // 31*32+2 = 994.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iPropsId)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Both tags are read as optional, and the current field value is passed as the fallback. A
        // missing tag keeps 0 after the no-arg constructor.
        setLRoomId(stream.read(this.lRoomId, 0, false));
        setIPropsId(stream.read(this.iPropsId, 1, false));
    }

    public void setIPropsId(int iPropsId) {
        this.iPropsId = iPropsId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Both fields are primitives, so both tags are always written, zero included, unlike the
        // null checks that the string and struct fields use in the other structs.
        stream.write(this.lRoomId, 0);
        stream.write(this.iPropsId, 1);
    }

    public static final Parcelable.Creator<GetSuperFortunePoolReq> CREATOR = new Parcelable.Creator<GetSuperFortunePoolReq>() {
        @Override
        public GetSuperFortunePoolReq createFromParcel(Parcel parcel) {
            // Expects exactly the byte array that writeToParcel produced, and decodes it with
            // readFrom into a fresh request.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetSuperFortunePoolReq req = new GetSuperFortunePoolReq();
            req.readFrom(stream);
            return req;
        }

        @Override
        public GetSuperFortunePoolReq[] newArray(int size) {
            return new GetSuperFortunePoolReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
