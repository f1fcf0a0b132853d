/*
 * Holds the reply to a user-setting update: a numeric result code at JCE tag 0 and a message
 * string at tag 1. writeTo and readFrom define the JCE encoding. The Parcelable methods reuse it
 * by wrapping the encoded bytes in one Parcel byte array, which CREATOR decodes back through
 * readFrom.
 */
package com.calnorel.wup.usersettingbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserSettingRsp extends JceStruct implements Cloneable , Parcelable {
    public static final Parcelable.Creator<SetUserSettingRsp> CREATOR = new Parcelable.Creator<SetUserSettingRsp>() {
        @Override
        public SetUserSettingRsp createFromParcel(Parcel _oInput) {
            byte[] _ar = _oInput.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ar);
            SetUserSettingRsp _oRet = new SetUserSettingRsp();
            _oRet.readFrom(_is);
            return _oRet;
        }

        @Override
        public SetUserSettingRsp[] newArray(int _nSize) {
            return new SetUserSettingRsp[_nSize];
        }
    };
    /**
     * Result code, 0 by default. The shown code gives no meaning to any particular value.
     */
    public int iCode;
    /**
     * Defaults to the empty string in both constructors. writeTo omits tag 1 when it is null.
     */
    public String sMessage;

    public String className() {
        return "Nimo.SetUserSettingRsp";
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies both fields; null is returned only if cloning is refused.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SetUserSettingRsp setUserSettingRsp = (SetUserSettingRsp) obj;
        // Equality and hashCode both cover iCode and sMessage, which keeps them consistent.
        return JceUtil.equals(this.iCode, setUserSettingRsp.iCode) && JceUtil.equals(this.sMessage, setUserSettingRsp.sMessage);
    }

    public String fullClassName() {
        return "com.calnorel.wup.usersettingbase.SetUserSettingRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage)
        });
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional on read. An absent tag 0 keeps the current iCode, which is passed
        // in as the fallback.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // iCode is always written, even when it is 0. A null sMessage drops tag 1 from the stream.
        jceOutputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
    }

    public SetUserSettingRsp() {
        this.iCode = 0;
        this.sMessage = "";
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    /**
     * Defaults are set first and then overwritten with the arguments through the setters.
     */
    public SetUserSettingRsp(int iCode, String sMessage) {
        this.iCode = 0;
        this.sMessage = "";
        setICode(iCode);
        setSMessage(sMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
