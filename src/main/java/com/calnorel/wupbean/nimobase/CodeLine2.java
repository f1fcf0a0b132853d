/*
 * Same shape as CodeLine, but each list entry is a CodeLineInfo2, which holds a list of CdnUrlInfo
 * in place of fixed URL strings. Decoding is therefore nested: readFrom decodes tag 2 against
 * cache_vCdns, and each entry decodes its own tag 1 against its class's cache. Parcels carry the
 * JCE bytes from writeTo as one byte array, and CREATOR decodes them with readFrom.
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

public class CodeLine2 extends JceStruct implements Cloneable, Parcelable {
    /**
     * Holds one CodeLineInfo2 so the stream knows what element type to build for tag 2. It is
     * created once, on the first readFrom, and shared by all instances.
     */
    static ArrayList<CodeLineInfo2> cache_vCdns;
    public int iNameCode = 0;
    public int iBitRate = 0;
    public ArrayList<CodeLineInfo2> vCdns = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CodeLine2 that = (CodeLine2) obj;
        // Equal only when the name code, bit rate and list all match through JceUtil.
        if (!JceUtil.equals(this.iNameCode, that.iNameCode) || !JceUtil.equals(this.iBitRate, that.iBitRate) || !JceUtil.equals(this.vCdns, that.vCdns)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, which keeps the two consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iNameCode), JceUtil.hashCode(this.iBitRate), JceUtil.hashCode(this.vCdns)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CodeLine2";
    }

    public String className() {
        return "Nimo.CodeLine2";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iNameCode, "iNameCode");
        _os.display(this.iBitRate, "iBitRate");
        _os.display(this.vCdns, "vCdns");
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * The setters receive the field initialisers, so the defaults stay 0, 0 and null.
     */
    public CodeLine2() {
        setINameCode(this.iNameCode);
        setIBitRate(this.iBitRate);
        setVCdns(this.vCdns);
    }

    public CodeLine2(int iNameCode, int iBitRate, ArrayList<CodeLineInfo2> vCdns) {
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

    public ArrayList<CodeLineInfo2> getVCdns() {
        return this.vCdns;
    }

    public void setVCdns(ArrayList<CodeLineInfo2> vCdns) {
        this.vCdns = vCdns;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iNameCode, 0);
        _os.write(this.iBitRate, 1);
        // With vCdns null, only tags 0 and 1 are written, and a later read leaves the list to the
        // stream's result for a missing tag.
        if (this.vCdns != null) {
            _os.write(this.vCdns, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags must match writeTo: 0 is the name code, 1 the bit rate and 2 the list.
        setINameCode(_is.read(this.iNameCode, 0, false));
        setIBitRate(_is.read(this.iBitRate, 1, false));
        if (cache_vCdns == null) {
            cache_vCdns = new ArrayList<>();
            cache_vCdns.add(new CodeLineInfo2());
        }
        // The cast is needed because the read returns a List while the setter takes an ArrayList.
        setVCdns((ArrayList) _is.read(cache_vCdns, 2, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The bytes come from writeTo, so the Parcel form and the JCE form stay identical; flags
        // are ignored.
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<CodeLine2> CREATOR = new Parcelable.Creator<CodeLine2>() {
        @Override
        public CodeLine2 createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The stream reads nothing until it has been given the byte array.
            _is.warp(_data);
            CodeLine2 _proto = new CodeLine2();
            _proto.readFrom(_is);
            return _proto;
        }

        @Override
        public CodeLine2[] newArray(int size) {
            return new CodeLine2[size];
        }
    };
}
