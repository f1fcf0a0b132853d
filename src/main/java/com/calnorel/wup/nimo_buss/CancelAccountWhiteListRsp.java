/*
 * Carries a single list of strings as JCE tag 0. writeTo and readFrom handle the stream form, and
 * the Android parcel form reuses those bytes, stored as one byte array. Because the list starts
 * null and writeTo skips a null list, an object whose list is never set encodes to no tags at all.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CancelAccountWhiteListRsp extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<String> cancelAccountWhiteList = null;

    /**
     * Keeps the list null; nothing allocates one until readFrom or a setter supplies it.
     */
    public CancelAccountWhiteListRsp() {
        setCancelAccountWhiteList(this.cancelAccountWhiteList);
    }

    public CancelAccountWhiteListRsp(ArrayList<String> cancelAccountWhiteList) {
        this.setCancelAccountWhiteList(cancelAccountWhiteList);
    }

    /**
     * Hands back super.clone(), or null if CloneNotSupportedException is thrown.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.CancelAccountWhiteListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CancelAccountWhiteListRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.cancelAccountWhiteList, "cancelAccountWhiteList");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        CancelAccountWhiteListRsp t = (CancelAccountWhiteListRsp) o;
        // After the exact-class check above, JceUtil.equals does the list comparison.
        return (JceUtil.equals(this.cancelAccountWhiteList, t.cancelAccountWhiteList));
    }

    public int hashCode() {
        // Wraps the single list hash in Arrays.hashCode, consistent with the one field that equals
        // compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.cancelAccountWhiteList)});
    }

    public ArrayList<String> getCancelAccountWhiteList() {
        return this.cancelAccountWhiteList;
    }

    public void setCancelAccountWhiteList(ArrayList<String> cancelAccountWhiteList) {
        this.cancelAccountWhiteList = cancelAccountWhiteList;
    }

    public void writeTo(JceOutputStream _os) {
        ArrayList<String> var_cancelAccountWhiteList = this.cancelAccountWhiteList;
        if (null != var_cancelAccountWhiteList) {
            _os.write(var_cancelAccountWhiteList, 0);
        }
    }

    /**
     * Static, and so shared by every instance; it only describes the element type for decoding.
     */
    static ArrayList<String> cache_cancelAccountWhiteList;

    public void readFrom(JceInputStream _is) {
        // Created on the first readFrom with one empty-string element, which tells the JCE reader
        // that the list entries are strings.
        if (cache_cancelAccountWhiteList == null) {
            cache_cancelAccountWhiteList = new ArrayList<String>();
            cache_cancelAccountWhiteList.add("");
        }
        // Tag 0 is optional, so decoding a buffer without it does not fail.
        this.setCancelAccountWhiteList((ArrayList<String>) _is.read(cache_cancelAccountWhiteList, 0, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        // Encodes into a new stream on each call, then writes the result as one byte array; flags
        // are unused.
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CancelAccountWhiteListRsp> CREATOR = new Creator<CancelAccountWhiteListRsp>() {

        @Override
        public CancelAccountWhiteListRsp createFromParcel(Parcel source) {
            byte[] _buf = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Wraps the bytes stored by writeToParcel and decodes them into a default instance,
            // mirroring the order of the write.
            _is.warp(_buf);
            CancelAccountWhiteListRsp result = new CancelAccountWhiteListRsp();
            result.readFrom(_is);
            return result;
        }

        @Override
        public CancelAccountWhiteListRsp[] newArray(int size) {
            return new CancelAccountWhiteListRsp[size];
        }
    };
}
