/*
 * Holds a result code, an error message and a current grade as a JCE struct under tags 0, 1 and 2,
 * and carries that encoding inside Android Parcels. writeToParcel runs writeTo into a byte array
 * and CREATOR decodes the array with readFrom, so both methods must agree on each tag and its
 * type. Each field has a plain getter and setter. equals, hashCode and display cover all three
 * fields in tag order.
 */
package com.calnorel.wup.voiceroomgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UpgradeLantaRenRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds a response from the byte array that writeToParcel stored, via a fresh default
     * instance and readFrom.
     */
    public static final Parcelable.Creator<UpgradeLantaRenRsp> CREATOR = new Parcelable.Creator<UpgradeLantaRenRsp>() {
        @Override // android.os.Parcelable.Creator
        public UpgradeLantaRenRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UpgradeLantaRenRsp upgradeLantaRenRsp = new UpgradeLantaRenRsp();
            upgradeLantaRenRsp.readFrom(jceInputStream);
            return upgradeLantaRenRsp;
        }

        @Override // android.os.Parcelable.Creator
        public UpgradeLantaRenRsp[] newArray(int size) {
            return new UpgradeLantaRenRsp[size];
        }
    };
    public int iCode = 0;
    /**
     * Starts as the empty string rather than null, so a default response still writes tag 1.
     */
    public String sErrMsg = "";
    public int iCurGrade = 0;

    /**
     * Because the setters only assign, a default response keeps code 0, an empty message and grade
     * 0.
     */
    public UpgradeLantaRenRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setICurGrade(this.iCurGrade);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the whole struct goes into the parcel as one byte array produced by
     * writeTo.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomgrade.UpgradeLantaRenRsp";
    }

    /**
     * errMsg is stored as given, and a null value later makes writeTo skip tag 1.
     */
    public UpgradeLantaRenRsp(int code, String errMsg, int curGrade) {
        setICode(code);
        setSErrMsg(errMsg);
        setICurGrade(curGrade);
    }

    public String className() {
        return "Nimo.UpgradeLantaRenRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String errMsg) {
        this.sErrMsg = errMsg;
    }

    public int getICurGrade() {
        return this.iCurGrade;
    }

    public void setICurGrade(int curGrade) {
        this.iCurGrade = curGrade;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.iCurGrade, "iCurGrade");
    }

    /**
     * Compares field by field through JceUtil after an exact-class check, so subclasses never
     * equal this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UpgradeLantaRenRsp upgradeLantaRenRsp = (UpgradeLantaRenRsp) obj;
        return JceUtil.equals(this.iCode, upgradeLantaRenRsp.iCode) && JceUtil.equals(this.sErrMsg, upgradeLantaRenRsp.sErrMsg) && JceUtil.equals(this.iCurGrade, upgradeLantaRenRsp.iCurGrade);
    }

    /**
     * The three hashes fold left to right; with 0, 7 and 3 the result is ((31+0)*31+7)*31+3 =
     * 968*31+3 = 30011.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iCurGrade)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the current value and false, marking the tag as not required.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // Unlike the int reads, readString takes no current value, so the stored message comes
        // only from what the stream returns for tag 1.
        setSErrMsg(jceInputStream.readString(1, false));
        setICurGrade(jceInputStream.read(this.iCurGrade, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // A null message, which the setter and the constructor both allow, skips tag 1, while tags
        // 0 and 2 are always written.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        jceOutputStream.write(this.iCurGrade, 2);
    }

    /**
     * Returns null instead of throwing on CloneNotSupportedException, so a caller must check the
     * result.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
