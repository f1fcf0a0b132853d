/*
 * Response message holding a message string and a session id, encoded in the JCE tagged format as
 * tags 0 and 1. writeTo and readFrom define that layout. The Parcelable path stores the whole JCE
 * encoding as one byte array, so parceling and JCE serialization produce the same bytes. equals
 * and hashCode both use the same two fields, which keeps them consistent.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UpdateSytaToClientDataRsp extends JceStruct implements Cloneable, Parcelable {

    public String sMsg = "";

    public String sSessionId = "";

    public UpdateSytaToClientDataRsp() {
    }

    public UpdateSytaToClientDataRsp(String sMsg, String sSessionId) {
        this.sMsg = sMsg;
        this.sSessionId = sSessionId;
    }

    /**
     * The copy is shallow, but both fields are immutable strings, so changing a field on the copy
     * does not affect the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            return null;
        }
    }

    public String className() {
        return "HYCOMM.UpdateSytaToClientDataRsp";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.UpdateSytaToClientDataRsp";
    }

    /**
     * The parcel holds only the JCE bytes. CREATOR must read them back with createByteArray and
     * then readFrom, in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public static final Creator<UpdateSytaToClientDataRsp> CREATOR = new Creator<UpdateSytaToClientDataRsp>() {
        @Override
        public UpdateSytaToClientDataRsp createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            UpdateSytaToClientDataRsp data = new UpdateSytaToClientDataRsp();
            data.readFrom(inputStream);
            return data;
        }

        @Override
        public UpdateSytaToClientDataRsp[] newArray(int size) {
            return new UpdateSytaToClientDataRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends both fields with their names through JceDisplayer at the given indent level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.sSessionId, "sSessionId");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UpdateSytaToClientDataRsp that = (UpdateSytaToClientDataRsp) o;

        return JceUtil.equals(this.sMsg, that.sMsg) && JceUtil.equals(this.sSessionId, that.sSessionId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.sMsg),
                JceUtil.hashCode(this.sSessionId)
        });
    }

    /**
     * Both tags are read as optional to match writeTo, which leaves out a null field. No template
     * cache is needed here because both fields are plain strings.
     */
    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
        this.sSessionId = _is.readString(1, false);
    }

    /**
     * Writes sMsg as tag 0 and sSessionId as tag 1, skipping either one when it is null.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sMsg != null) {
            _os.write(this.sMsg, 0);
        }
        if (this.sSessionId != null) {
            _os.write(this.sSessionId, 1);
        }
    }
}
