/*
 * Holds one stream line as a name code, a bit rate and a list of CodeLineInfo entries, and
 * converts it to and from JCE binary and Android Parcels. writeTo and readFrom use the same tags,
 * 0, 1 and 2, so a value written by one is read back by the other. writeToParcel and CREATOR carry
 * those same JCE bytes as a single Parcel byte array.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CodeLine extends JceStruct implements Cloneable, Parcelable {
    /**
     * Sample list for decoding tag 2: its single CodeLineInfo gives the stream an element type to
     * decode entries as. readFrom creates it on first use, and every instance then shares it.
     */
    static ArrayList<CodeLineInfo> cache_vCdns;
    public int iNameCode = 0;
    public int iBitRate = 0;
    public ArrayList<CodeLineInfo> vCdns = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CodeLine that = (CodeLine) obj;
        // All three fields must match; the list is compared entry by entry through JceUtil.
        if (!JceUtil.equals(this.iNameCode, that.iNameCode) || !JceUtil.equals(this.iBitRate, that.iBitRate) || !JceUtil.equals(this.vCdns, that.vCdns)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares, so equal objects give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iNameCode), JceUtil.hashCode(this.iBitRate), JceUtil.hashCode(this.vCdns)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CodeLine";
    }

    public String className() {
        return "Nimo.CodeLine";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iNameCode, "iNameCode");
        _os.display(this.iBitRate, "iBitRate");
        _os.display(this.vCdns, "vCdns");
    }

    /**
     * Gives null when cloning is refused, so callers must check the result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public CodeLine() {
        // Passes each field its own initial value, so a new object holds 0, 0 and a null list.
        setINameCode(this.iNameCode);
        setIBitRate(this.iBitRate);
        setVCdns(this.vCdns);
    }

    public CodeLine(int iNameCode, int iBitRate, ArrayList<CodeLineInfo> vCdns) {
        setINameCode(iNameCode);
        setIBitRate(iBitRate);
        setVCdns(vCdns);
    }

    public int getINameCode() {
        return this.iNameCode;
    }

    public void setINameCode(int iNameCode) {
        this.iNameCode = iNameCode;
    }

    public int getIBitRate() {
        return this.iBitRate;
    }

    public void setIBitRate(int iBitRate) {
        this.iBitRate = iBitRate;
    }

    public ArrayList<CodeLineInfo> getVCdns() {
        return this.vCdns;
    }

    public void setVCdns(ArrayList<CodeLineInfo> vCdns) {
        this.vCdns = vCdns;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iNameCode, 0);
        _os.write(this.iBitRate, 1);
        // A null list is skipped, so the output then holds only tags 0 and 1.
        if (this.vCdns != null) {
            _os.write(this.vCdns, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as a fallback and false for "not required", so a
        // missing tag leaves the field unchanged instead of throwing.
        setINameCode(_is.read(this.iNameCode, 0, false));
        setIBitRate(_is.read(this.iBitRate, 1, false));
        if (cache_vCdns == null) {
            cache_vCdns = new ArrayList<>();
            cache_vCdns.add(new CodeLineInfo());
        }
        setVCdns((ArrayList) _is.read(cache_vCdns, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The whole struct is stored as one byte array; createFromParcel reads it back with
        // createByteArray.
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<CodeLine> CREATOR = new Parcelable.Creator<CodeLine>() {
        public CodeLine createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The bytes must be wrapped before readFrom runs.
            _is.warp(_data);
            CodeLine _proto = new CodeLine();
            _proto.readFrom(_is);
            return _proto;
        }

        public CodeLine[] newArray(int size) {
            return new CodeLine[size];
        }
    };
}
