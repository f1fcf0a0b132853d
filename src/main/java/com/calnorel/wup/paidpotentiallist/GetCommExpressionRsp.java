/*
 * Holds a response with an int code, a list of strings and a title, and converts it to and from
 * the tagged JCE binary form under tags 0, 1 and 2. readFrom decodes the list with a static
 * one-element prototype list that tells the stream the element type. The Parcelable methods wrap
 * the whole JCE encoding in one Parcel byte array, so any change to a tag or type must be made in
 * writeTo and readFrom together.
 */
package com.calnorel.wup.paidpotentiallist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetCommExpressionRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetCommExpressionRsp> CREATOR = new Creator<GetCommExpressionRsp>() {
        public GetCommExpressionRsp createFromParcel(Parcel _source) {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            GetCommExpressionRsp r = new GetCommExpressionRsp();
            r.readFrom(_is);
            return r;
        }

        public GetCommExpressionRsp[] newArray(int size) {
            return new GetCommExpressionRsp[size];
        }
    };
    /**
     * Shared by all instances and filled lazily in readFrom; it holds one sample element and no
     * response data.
     */
    static ArrayList<String> cache_vContent;
    public int iCode = 0;
    /**
     * Null unless set or decoded; a null list is left out of the encoding.
     */
    public ArrayList<String> vContent = null;
    public String sTitle = "";

    /**
     * setVContent(this.vContent) stores the null initializer back, and sTitle keeps its initial
     * value.
     */
    public GetCommExpressionRsp() {
        this.setICode(0);
        this.setVContent(this.vContent);
        this.setSTitle(sTitle);
    }

    public GetCommExpressionRsp(int iCode, ArrayList<String> vContent, String sTitle) {
        this.setICode(iCode);
        this.setVContent(vContent);
        this.setSTitle(sTitle);
    }


    public String className() {
        return "Nimo.GetCommExpressionRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.paidpotentiallist.GetCommExpressionRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The writeTo output becomes one byte array in the Parcel, which CREATOR later decodes.
     */
    public void writeToParcel(Parcel _dest, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bb = _os.toByteArray();
        _dest.writeByteArray(bb);
    }

    /**
     * Shallow: the clone and the original share the same ArrayList, so editing the list through
     * one shows through the other.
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
     * Only iCode is written unconditionally; the list and title are written only when non-null, so
     * a decoder may find tags 1 and 2 absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.vContent) {
            _os.write(this.vContent, 1);
        }

        if (null != this.sTitle) {
            _os.write(this.sTitle, 2);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        // The sample element tells the stream that list elements decode as strings; it is added
        // once, when the cache is first created.
        if (null == cache_vContent) {
            cache_vContent = new ArrayList();
            cache_vContent.add("");
        }

        // The cast to raw ArrayList is unchecked; whatever the stream decodes for tag 1 is stored
        // as vContent.
        this.setVContent((ArrayList) _is.read(cache_vContent, 1, false));
        // Tag 2 is read as optional, like tags 0 and 1.
        this.setSTitle(_is.readString(2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.vContent, "vContent");
        _ds.display(this.sTitle, "sTitle");
    }

    /**
     * After a getClass check that rejects subclasses, the lists are compared through
     * JceUtil.equals along with the code and title.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            GetCommExpressionRsp _t = (GetCommExpressionRsp) _o;
            return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.vContent, _t.vContent) && JceUtil.equals(this.sTitle, _t.sTitle);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order.
        int ret = Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vContent), JceUtil.hashCode(this.sTitle)});
        return ret;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public ArrayList<String> getVContent() {
        return this.vContent;
    }

    public void setVContent(ArrayList<String> vContent) {
        this.vContent = vContent;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }
}
