/*
 * Carries a paged response as a JCE struct: a result code at tag 0, a list of
 * DecorationLightUpRecord at tag 1, a total at tag 2 and a UserInfo at tag 3. writeTo and readFrom
 * use the same tag order. writeToParcel encodes through writeTo and stores the bytes, and CREATOR
 * decodes them through readFrom. Two static caches, a one-element list and a UserInfo, are shared
 * by all instances and built on the first decode. They give the stream the types to read for tags
 * 1 and 3.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimo.login.server.bean.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GetDecorationLightUpRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord = null;
    public int iTotalLightUpCount = 0;
    public UserInfo tClickedInfo = null;

    /**
     * Sends each field default through its setter, so a new response has code 0, total 0, and a
     * null list and user info.
     */
    public GetDecorationLightUpRsp() {
        this.setICode(this.iCode);
        this.setVDecorationLightUpRecord(this.vDecorationLightUpRecord);
        this.setITotalLightUpCount(this.iTotalLightUpCount);
        this.setTClickedInfo(this.tClickedInfo);
    }

    public GetDecorationLightUpRsp(int iCode, ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord, int iTotalLightUpCount, UserInfo tClickedInfo) {
        this.setICode(iCode);
        this.setVDecorationLightUpRecord(vDecorationLightUpRecord);
        this.setITotalLightUpCount(iTotalLightUpCount);
        this.setTClickedInfo(tClickedInfo);
    }

    /**
     * Returns null rather than propagating CloneNotSupportedException from super.clone.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.vDecorationLightUpRecord, "vDecorationLightUpRecord");
        _ds.display(this.iTotalLightUpCount, "iTotalLightUpCount");
        _ds.display(this.tClickedInfo, "tClickedInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null == o) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetDecorationLightUpRsp _o = (GetDecorationLightUpRsp) o;
            // The list comparison goes through JceUtil.equals, so both null lists and element-wise
            // contents take part in equality.
            return JceUtil.equals(this.iCode, _o.iCode) && JceUtil.equals(this.vDecorationLightUpRecord, _o.vDecorationLightUpRecord) && JceUtil.equals(this.iTotalLightUpCount, _o.iTotalLightUpCount) && JceUtil.equals(this.tClickedInfo, _o.tClickedInfo);
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public int getITotalLightUpCount() {
        return this.iTotalLightUpCount;
    }

    public UserInfo getTClickedInfo() {
        return this.tClickedInfo;
    }

    public ArrayList<DecorationLightUpRecord> getVDecorationLightUpRecord() {
        return this.vDecorationLightUpRecord;
    }

    /**
     * Combines the same four fields as equals, so equal responses hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vDecorationLightUpRecord),
                JceUtil.hashCode(this.iTotalLightUpCount), JceUtil.hashCode(this.tClickedInfo)});
    }

    public void readFrom(JceInputStream _is) {
        // Reading follows tag order 0 to 3; each primitive keeps its current value as the default
        // when its tag is absent.
        this.setICode(_is.read(this.iCode, 0, false));
        // The list cache holds exactly one DecorationLightUpRecord, which tells the stream the
        // element type for tag 1.
        if (cache_vDecorationLightUpRecord == null) {
            cache_vDecorationLightUpRecord = new ArrayList();
            DecorationLightUpRecord record = new DecorationLightUpRecord();
            cache_vDecorationLightUpRecord.add(record);
        }

        // The raw ArrayList cast is unchecked; element types come only from the template element
        // in the cache.
        this.setVDecorationLightUpRecord((ArrayList) _is.read(cache_vDecorationLightUpRecord, 1, false));
        this.setITotalLightUpCount(_is.read(this.iTotalLightUpCount, 2, false));
        // Created once, then handed to the stream as the template for the tag 3 struct.
        if (cache_tClickedInfo == null) {
            cache_tClickedInfo = new UserInfo();
        }

        this.setTClickedInfo((UserInfo) _is.read(cache_tClickedInfo, 3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setITotalLightUpCount(int iTotalLightUpCount) {
        this.iTotalLightUpCount = iTotalLightUpCount;
    }

    public void setTClickedInfo(UserInfo tClickedInfo) {
        this.tClickedInfo = tClickedInfo;
    }

    public void setVDecorationLightUpRecord(ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord) {
        this.vDecorationLightUpRecord = vDecorationLightUpRecord;
    }

    public void writeTo(JceOutputStream _os) {
        // Primitives are always written, so tags 0 and 2 are present in every encoding.
        _os.write(this.iCode, 0);
        // A null list is skipped. For example, code 0, a null list, total 5 and a null user info
        // encode only tags 0 and 2.
        if (null != this.vDecorationLightUpRecord) {
            _os.write(this.vDecorationLightUpRecord, 1);
        }

        _os.write(this.iTotalLightUpCount, 2);
        if (null != this.tClickedInfo) {
            _os.write(this.tClickedInfo, 3);
        }

    }

    /**
     * Literal type names given to the JCE layer; they do not match this class's Java package.
     */
    public String className() {
        return "Nimo.GetDecorationLightUpRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.GetDecorationLightUpRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; the parcel holds one byte array containing the JCE encoding.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Reads the byte array written by writeToParcel and decodes it into a fresh default instance.
     */
    public static final Creator<GetDecorationLightUpRsp> CREATOR = new Creator<GetDecorationLightUpRsp>() {
        public GetDecorationLightUpRsp createFromParcel(Parcel source) {
            byte[] byteArray = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(byteArray);
            GetDecorationLightUpRsp _jce = new GetDecorationLightUpRsp();
            _jce.readFrom(_is);
            return _jce;
        }

        public GetDecorationLightUpRsp[] newArray(int size) {
            return new GetDecorationLightUpRsp[size];
        }
    };
    /**
     * Shared by every response instance; its single template element is created together with the
     * list on the first readFrom.
     */
    static ArrayList<DecorationLightUpRecord> cache_vDecorationLightUpRecord;
    /**
     * Static UserInfo template for tag 3, shared across instances after the first decode.
     */
    static UserInfo cache_tClickedInfo;
}
