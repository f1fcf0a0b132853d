/*
 * Response struct pairing an integer error code with a list of strings, encoded in the JCE tagged
 * format under tag 0 for the code and tag 1 for the list. writeTo and readFrom must use the same
 * tags. The Parcelable methods wrap those JCE bytes in one Parcel byte array. A static one-element
 * list is shared by all instances as the decoding template for the list.
 */
package com.calnorel.wup.pickmestruct;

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
    public int iErrCode;
    public ArrayList<String> vPreTitles;

    public GetPickMeStartInfoRsp() {
        this.iErrCode = 0;
        this.vPreTitles = null;
        setIErrCode(this.iErrCode);
        setVPreTitles(this.vPreTitles);
    }

    public String className() {
        return "Nimo.GetPickMeStartInfoRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPickMeStartInfoRsp";
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public void setVPreTitles(ArrayList<String> vPreTitles) {
        this.vPreTitles = vPreTitles;
    }

    public ArrayList<String> getVPreTitles() {
        return this.vPreTitles;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iErrCode, 0);
        // A null list is omitted, leaving only tag 0 in the output; an empty list is still written
        // at tag 1.
        if (this.vPreTitles != null) {
            stream.write(this.vPreTitles, 1);
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iErrCode, "iErrCode");
        displayer.display(this.vPreTitles, "vPreTitles");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPickMeStartInfoRsp other = (GetPickMeStartInfoRsp) o;
        // The list is compared by content through JceUtil, and the same two fields feed hashCode.
        if (!JceUtil.equals(this.iErrCode, other.iErrCode) || !JceUtil.equals(this.vPreTitles, other.vPreTitles)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Arrays.hashCode folds the two field hashes h0 and h1 as 31 * (31 * 1 + h0) + h1.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.vPreTitles)});
    }

    /**
     * Built once on demand and shared; its single empty string only tells the stream that the list
     * elements are strings.
     */
    static ArrayList<String> cache_vPreTitles;

    public void readFrom(JceInputStream stream) {
        // The current code is the fallback, so input without tag 0 keeps the existing iErrCode,
        // which is 0 on a fresh instance.
        setIErrCode(stream.read(this.iErrCode, 0, false));
        if (cache_vPreTitles == null) {
            cache_vPreTitles = new ArrayList<>();
            cache_vPreTitles.add("");
        }
        // The list the stream decodes against the template is cast from a raw ArrayList and stored
        // directly.
        setVPreTitles((ArrayList) stream.read(cache_vPreTitles, 1, false));
    }

    /**
     * The copy is shallow and shares the same list object; null is returned if cloning throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Fields are reset to their defaults before the setters store the arguments; the list is kept
     * by reference.
     */
    public GetPickMeStartInfoRsp(int iErrCode, ArrayList<String> vPreTitles) {
        this.iErrCode = 0;
        this.vPreTitles = null;
        setIErrCode(iErrCode);
        setVPreTitles(vPreTitles);
    }

    public static final Creator<GetPickMeStartInfoRsp> CREATOR = new Creator<GetPickMeStartInfoRsp>() {
        // Decodes the byte array written by writeToParcel into a fresh default instance.
        public GetPickMeStartInfoRsp createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            GetPickMeStartInfoRsp _record = new GetPickMeStartInfoRsp();
            _record.readFrom(_is);
            return _record;
        }

        @Override
        public GetPickMeStartInfoRsp[] newArray(int size) {
            return new GetPickMeStartInfoRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        dest.writeByteArray(bytes);
    }
}
