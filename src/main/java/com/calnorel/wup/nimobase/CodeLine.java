/*
 * Holds two int fields and a list of CodeLineInfo entries as a JCE struct that can also cross
 * Android Parcels. The list is encoded as a JCE vector at tag 2. It is decoded using a static
 * one-element list as the element-type template. For parcels, writeTo fills a byte array and
 * CREATOR runs readFrom on a new default instance.
 */
package com.calnorel.wup.nimobase;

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

    public int iNameCode = 0;
    public int iBitRate = 0;
    /**
     * Starts null, in which case writeTo leaves out tag 2 entirely.
     */
    public ArrayList<CodeLineInfo> vCdns = null;

    public CodeLine() {
        this.setINameCode(this.iNameCode);
        this.setIBitRate(this.iBitRate);
        this.setVCdns(this.vCdns);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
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

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CodeLine t = (CodeLine) o;
            // The list comparison through JceUtil.equals runs only after both ints match.
            return !JceUtil.equals(this.iNameCode, t.iNameCode) ? false : (!JceUtil.equals(this.iBitRate, t.iBitRate) ? false : JceUtil.equals(this.vCdns, t.vCdns));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CodeLine";
    }

    public int getIBitRate() {
        return this.iBitRate;
    }

    public int getINameCode() {
        return this.iNameCode;
    }

    public ArrayList<CodeLineInfo> getVCdns() {
        return this.vCdns;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iNameCode), JceUtil.hashCode(this.iBitRate), JceUtil.hashCode(this.vCdns)});
    }

    public void readFrom(JceInputStream _is) {
        this.setINameCode(_is.read(this.iNameCode, 0, false));
        this.setIBitRate(_is.read(this.iBitRate, 1, false));
        // The template list is built once and holds one CodeLineInfo, so the stream can tell which
        // element type it must decode at tag 2; it is shared by all instances.
        if (null == cache_vCdns) {
            cache_vCdns = new ArrayList<>();
            CodeLineInfo info = new CodeLineInfo();
            cache_vCdns.add(info);
        }

        // The raw ArrayList cast bypasses the generic check, so the element type of the stored
        // list rests on the template passed in.
        this.setVCdns((ArrayList) _is.read(cache_vCdns, 2, false));
    }

    public void setIBitRate(int iBitRate) {
        this.iBitRate = iBitRate;
    }

    public void setINameCode(int iNameCode) {
        this.iNameCode = iNameCode;
    }

    public void setVCdns(ArrayList<CodeLineInfo> vCdns) {
        this.vCdns = vCdns;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iNameCode, 0);
        _os.write(this.iBitRate, 1);
        // A null list writes nothing, while an empty list is still passed to the stream for tag 2.
        if (null != this.vCdns) {
            _os.write(this.vCdns, 2);
        }

    }

    public CodeLine(int iNameCode, int iBitRate, ArrayList<CodeLineInfo> vCdns) {
        this.setINameCode(iNameCode);
        this.setIBitRate(iBitRate);
        this.setVCdns(vCdns);
    }

    /**
     * Filled lazily by the first readFrom call and kept for the life of the class.
     */
    static ArrayList<CodeLineInfo> cache_vCdns;

    public int describeContents() {
        return 0;
    }

    public static final Creator<CodeLine> CREATOR = new Creator<CodeLine>() {
        public CodeLine createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            CodeLine _result = new CodeLine();
            _result.readFrom(is);
            return _result;
        }

        public CodeLine[] newArray(int size) {
            return new CodeLine[size];
        }
    };


    /**
     * The same encode-then-writeByteArray path as the other structs; CREATOR must read it back
     * with createByteArray.
     */
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
}
