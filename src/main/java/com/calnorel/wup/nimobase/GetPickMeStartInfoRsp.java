/*
 * A response message that carries an integer code and a list of strings in JCE tags 0 and 1.
 * writeTo always writes the code but writes the list only when it is non-null. readFrom decodes
 * the list through a static template whose single element tells the stream the element type.
 * writeToParcel and CREATOR pass the encoded bytes through an Android Parcel, and equality and
 * hashing use both fields.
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

public class GetPickMeStartInfoRsp extends JceStruct implements Cloneable, Parcelable {

    public int iErrCode = 0;
    /**
     * Stays null until it is set or decoded. A null list leaves out tag 1 when writing.
     */
    public ArrayList<String> vPreTitles = null;

    public GetPickMeStartInfoRsp() {
        setIErrCode(iErrCode);
        setVPreTitles(vPreTitles);
    }

    public GetPickMeStartInfoRsp(int iErrCode, ArrayList<String> vPreTitles) {
        setIErrCode(iErrCode);
        setVPreTitles(vPreTitles);
    }

    public int getIErrCode() {
        return iErrCode;
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public ArrayList<String> getVPreTitles() {
        return vPreTitles;
    }

    public void setVPreTitles(ArrayList<String> vPreTitles) {
        this.vPreTitles = vPreTitles;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetPickMeStartInfoRsp rsp = (GetPickMeStartInfoRsp) o;
        // The list is compared through JceUtil, so equality depends on the element order as well
        // as the contents.
        boolean bRet = JceUtil.equals(iErrCode, rsp.iErrCode) && JceUtil.equals(vPreTitles, rsp.vPreTitles);
        return bRet;
    }

    public int hashCode() {
        // For field hashes 0 and 7, Arrays.hashCode gives (31*1+0)*31+7 = 968.
        int[] _hcodeTmp = { JceUtil.hashCode(iErrCode), JceUtil.hashCode(vPreTitles) };
        int iRet = Arrays.hashCode(_hcodeTmp);
        return iRet;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        if (this.vPreTitles != null) {
            _os.write(this.vPreTitles, 1);
        }
    }

    /**
     * The template list is shared by every instance. It is filled once with a single empty string
     * so the reader can tell that tag 1 holds strings.
     */
    static ArrayList<String> cache_vPreTitles;

    public void readFrom(JceInputStream _is) {
        setIErrCode(_is.read(this.iErrCode, 0, false));

        if (cache_vPreTitles == null) {
            // The empty string is added only when the list is first built, so repeated reads never
            // grow the template.
            cache_vPreTitles = new ArrayList<String>();
            cache_vPreTitles.add("");
        }

        // The template is passed only to describe the type. With "required" set to false, a
        // missing tag 1 does not throw.
        setVPreTitles((ArrayList<String>) _is.read(cache_vPreTitles, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.vPreTitles, "vPreTitles");
    }

    public static final Creator<GetPickMeStartInfoRsp> CREATOR = new Creator<GetPickMeStartInfoRsp>()
    {
        // Reverses writeToParcel: one byte array is wrapped in a stream and decoded into a new
        // instance.
        public GetPickMeStartInfoRsp createFromParcel(Parcel in) {
            byte[] mByte = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(mByte);
            GetPickMeStartInfoRsp e = new GetPickMeStartInfoRsp();
            e.readFrom(jis);
            return e;
        }

        public GetPickMeStartInfoRsp[] newArray(int size) {
            return new GetPickMeStartInfoRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel receives only the encoded bytes, and the flags argument is ignored.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "Nimo.GetPickMeStartInfoRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPickMeStartInfoRsp";
    }
}
