/*
 * Returns a result code together with lForbidUid and lRoomId values as a JCE struct that can also
 * be sent in an Android Parcel. All three fields are primitives, so writeTo always emits tags 0, 1
 * and 2. readFrom reads them back in that order, and each tag is optional. writeToParcel and the
 * CREATOR convert through that same encoding held in one byte array, so the two paths stay
 * consistent as long as writeTo and readFrom agree on tags.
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

public class LifBanUserMessageRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<LifBanUserMessageRsp> CREATOR = new Parcelable.Creator<LifBanUserMessageRsp>() {
        @Override
        public LifBanUserMessageRsp createFromParcel(Parcel parcel) {
            // Unwraps the byte array produced by writeToParcel and decodes it with readFrom into a
            // new instance, whose fields start at 0.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LifBanUserMessageRsp lifBanUserMessageRsp = new LifBanUserMessageRsp();
            lifBanUserMessageRsp.readFrom(jceInputStream);
            return lifBanUserMessageRsp;
        }

        @Override
        public LifBanUserMessageRsp[] newArray(int size) {
            return new LifBanUserMessageRsp[size];
        }
    };
    /**
     * Defaults to 0, which is also what a fresh instance keeps when tag 0 is absent from the
     * stream.
     */
    public int iCode = 0;
    public long lForbidUid = 0;
    public long lRoomId = 0;

    public LifBanUserMessageRsp() {
        setICode(this.iCode);
        setLForbidUid(this.lForbidUid);
        setLRoomId(this.lRoomId);
    }

    /**
     * Every field is a primitive, so the shallow copy from Object.clone is fully independent of
     * the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.lForbidUid, "lForbidUid");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LifBanUserMessageRsp lifBanUserMessageRsp = (LifBanUserMessageRsp) obj;
        return JceUtil.equals(this.iCode, lifBanUserMessageRsp.iCode) && JceUtil.equals(this.lForbidUid, lifBanUserMessageRsp.lForbidUid) && JceUtil.equals(this.lRoomId, lifBanUserMessageRsp.lRoomId);
    }

    public int getICode() {
        return this.iCode;
    }

    public long getLForbidUid() {
        return this.lForbidUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    /**
     * For three values a, b and c, Arrays.hashCode gives 29791 + 961*a + 31*b + c, with int
     * overflow wrapping. The values are the JceUtil hashes of iCode, lForbidUid and lRoomId, in
     * that order.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lForbidUid), JceUtil.hashCode(this.lRoomId)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Tags 0, 1 and 2 must stay in step with writeTo; a missing tag leaves that field at its prior
     * value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setLForbidUid(jceInputStream.read(this.lForbidUid, 1, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setLForbidUid(long lForbidUid) {
        this.lForbidUid = lForbidUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    /**
     * Writes all three primitives unconditionally, so the encoded form always holds tags 0 to 2.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        jceOutputStream.write(this.lForbidUid, 1);
        jceOutputStream.write(this.lRoomId, 2);
    }

    /**
     * Serializes through writeTo into one byte array, matching what createFromParcel reads back;
     * flags are unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Assigns the code and both ids through their setters in tag order.
     */
    public LifBanUserMessageRsp(int code, long forbidUid, long roomId) {
        setICode(code);
        setLForbidUid(forbidUid);
        setLRoomId(roomId);
    }

    public String className() {
        return "Nimo.LifBanUserMessageRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LifBanUserMessageRsp";
    }
}
