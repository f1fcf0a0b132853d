/*
 * Carries a response of an int code and a message string, encoded as JCE tags 0 and 1, with no
 * list and therefore no decode template. writeTo always writes the code and writes the message
 * only when it is non-null. Parcel transport wraps those JCE bytes in a byte array that CREATOR
 * decodes through readFrom into a new instance.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class InviteUserJoinMsgGroupRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<InviteUserJoinMsgGroupRsp> CREATOR;
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Assigns code 0 and an empty message through the setters, the baseline state that
     * createFromParcel decodes into.
     */
    public InviteUserJoinMsgGroupRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public InviteUserJoinMsgGroupRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    /**
     * A shallow Object.clone is enough here, since both fields are an int and an immutable String.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InviteUserJoinMsgGroupRsp t = (InviteUserJoinMsgGroupRsp) o;
        // Compares the two fields that hashCode also uses, so equal responses hash alike.
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sErrMsg, t.sErrMsg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.iCode)), Integer.valueOf(JceUtil.hashCode(this.sErrMsg))});
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.iCode, 0);
        // A null message is left out of the stream, so readers must treat tag 1 as optional.
        if (this.sErrMsg != null) {
            os.write(this.sErrMsg, 1);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void readFrom(JceInputStream is) {
        // The current code is passed as the fallback for a missing tag 0, and both tags are read
        // as optional.
        setICode(is.read(this.iCode, 0, false));
        setSErrMsg(is.readString(1, false));
    }

    static {
        CREATOR = new Creator<InviteUserJoinMsgGroupRsp>() {
            public InviteUserJoinMsgGroupRsp createFromParcel(Parcel parcel) {
                // Expects exactly the byte array written by writeToParcel.
                byte[] sz = parcel.createByteArray();
                JceInputStream is = new JceInputStream();
                is.warp(sz);
                InviteUserJoinMsgGroupRsp result = new InviteUserJoinMsgGroupRsp();
                result.readFrom(is);
                return result;
            }

            public InviteUserJoinMsgGroupRsp[] newArray(int size) {
                return new InviteUserJoinMsgGroupRsp[size];
            }
        };
    }

    public String className() {
        return "Nimo.InviteUserJoinMsgGroupRsp";
    }

    public String fullClassName() {
        return InviteUserJoinMsgGroupRsp.class.getName();
    }
}
