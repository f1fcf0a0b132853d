/*
 * Holds a response made of a result code, a list of light-up records, a total count and a user's
 * info, and moves it between JCE binary form and Android Parcels. readFrom and writeTo map each
 * field to a fixed tag from 0 to 3, and the Parcel methods only wrap those same bytes, so a Parcel
 * round trip is a JCE round trip. The templates used to decode the list and the user are static,
 * built lazily on the first readFrom and shared by every instance. Object fields may be null, and
 * writeTo then leaves their tags out.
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

/**
 * 获取礼物点亮记录
 */
public class GetGiftLightUpRsp extends JceStruct implements Cloneable ,Parcelable {

    /**
     * Shared template list holding one default GiftLightUpRecord, created on the first readFrom;
     * its element tells the stream how to decode the entries of tag 1.
     */
    static ArrayList<GiftLightUpRecord> cache_vGiftLightUpRecord;
    /**
     * Shared template for decoding tag 3, created lazily and reused in the same way as the list
     * above.
     */
    static UserInfo cache_tClickedInfo;

    /**
     * Result code at tag 0, always written; readFrom passes the current value as the fallback when
     * the tag is absent.
     */
    public int iCode = 0;

    public ArrayList<GiftLightUpRecord> vGiftLightUpRecord = null;

    /**该用户总点亮礼物数，默认0**/
    public int iTotalLightUpCount = 0;

    public UserInfo tClickedInfo = null;

    /**
     * Field initializers have already run, so each setter here stores the value the field already
     * holds: code and count 0, list and user null.
     */
    public GetGiftLightUpRsp() {
        this.setICode(iCode);
        this.setVGiftLightUpRecord(vGiftLightUpRecord);
        this.setITotalLightUpCount(iTotalLightUpCount);
        this.setTClickedInfo(tClickedInfo);
    }
    
    public GetGiftLightUpRsp(int iCode, ArrayList<GiftLightUpRecord> vGiftLightUpRecord, int iTotalLightUpCount, UserInfo tClickedInfo) {
        this.setICode(iCode);
        this.setVGiftLightUpRecord(vGiftLightUpRecord);
        this.setITotalLightUpCount(iTotalLightUpCount);
        this.setTClickedInfo(tClickedInfo);
    }
    
    /**
     * Returns null instead of throwing if the superclass clone raises CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        
        return o;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setVGiftLightUpRecord(ArrayList<GiftLightUpRecord> vGiftLightUpRecord) {
        this.vGiftLightUpRecord = vGiftLightUpRecord;
    }

    public ArrayList<GiftLightUpRecord> getVGiftLightUpRecord() {
        return this.vGiftLightUpRecord;
    }

    public void setITotalLightUpCount(int iTotalLightUpCount) {
        this.iTotalLightUpCount = iTotalLightUpCount;
    }

    public int getITotalLightUpCount() {
        return this.iTotalLightUpCount;
    }

    public void setTClickedInfo(UserInfo tClickedInfo) {
        this.tClickedInfo = tClickedInfo;
    }

    public UserInfo getTClickedInfo() {
        return this.tClickedInfo;
    }



    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.vGiftLightUpRecord, "vGiftLightUpRecord");
        _ds.display(this.iTotalLightUpCount, "iTotalLightUpCount");
        _ds.display(this.tClickedInfo, "tClickedInfo");
    }

    /**
     * Requires the same concrete class, so a subclass instance never equals a base instance; the
     * four fields are then compared one by one through JceUtil.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetGiftLightUpRsp GetGiftLightUpRsp = (GetGiftLightUpRsp) o;

        return JceUtil.equals(this.iCode, GetGiftLightUpRsp.iCode) &&
                JceUtil.equals(this.vGiftLightUpRecord, GetGiftLightUpRsp.vGiftLightUpRecord) &&
                JceUtil.equals(this.iTotalLightUpCount, GetGiftLightUpRsp.iTotalLightUpCount) &&
                JceUtil.equals(this.tClickedInfo, GetGiftLightUpRsp.tClickedInfo);
    }

    /**
     * Puts the four field hashes in an array and hashes that array; it covers the same fields
     * equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int[] result = new int[4];
        result[0] = JceUtil.hashCode(iCode);
        result[1] = JceUtil.hashCode(vGiftLightUpRecord);
        result[2] = JceUtil.hashCode(iTotalLightUpCount);
        result[3] = JceUtil.hashCode(tClickedInfo);
        return Arrays.hashCode(result);
    }

    /**
     * Tags must match writeTo: 0 code, 1 list, 2 count, 3 user; every read is optional, and
     * primitive reads fall back to the field's current value.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));

        // The template is built only once, and later calls reuse it.
        if (null == cache_vGiftLightUpRecord) {
            cache_vGiftLightUpRecord = new ArrayList<>();
            GiftLightUpRecord temp = new GiftLightUpRecord();
            cache_vGiftLightUpRecord.add(temp);
        }
        this.setVGiftLightUpRecord((ArrayList<GiftLightUpRecord>) _is.read(cache_vGiftLightUpRecord, 1, false));

        this.setITotalLightUpCount(_is.read(this.iTotalLightUpCount, 2, false));

        if (null == cache_tClickedInfo) {
            cache_tClickedInfo = new UserInfo();
        }
        this.setTClickedInfo((UserInfo) _is.read(cache_tClickedInfo, 3, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null list or user is skipped, so its tag is absent from the output, while the two ints
        // at tags 0 and 2 are always written.
        if (null != this.vGiftLightUpRecord) {
            _os.write(this.vGiftLightUpRecord, 1);
        }
        _os.write(this.iTotalLightUpCount, 2);
        if (null != this.tClickedInfo) {
            _os.write(this.tClickedInfo, 3);
        }
    }

    /**
     * Rebuilds an object from the byte array that writeToParcel wrote: a fresh instance with
     * defaults is filled by readFrom, so fields whose tags are missing keep their defaults.
     */
    public static final Creator<GetGiftLightUpRsp> CREATOR = new Creator<GetGiftLightUpRsp>() {

        @Override
        public GetGiftLightUpRsp createFromParcel(Parcel source) {
            byte[] mByte = source.createByteArray();
            JceInputStream mInputJce = new JceInputStream();
            mInputJce.warp(mByte);
            GetGiftLightUpRsp model = new GetGiftLightUpRsp();
            model.readFrom(mInputJce);
            return model;
        }

        @Override
        public GetGiftLightUpRsp[] newArray(int size) {
            return new GetGiftLightUpRsp[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Serializes through writeTo and writes the whole result as one byte array, which
     * createFromParcel reads back with createByteArray; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream mJceOutputStream = new JceOutputStream();
        writeTo(mJceOutputStream);
        dest.writeByteArray(mJceOutputStream.toByteArray());

    }
    /**
     * Constant struct names; the one from fullClassName gives a package path different from this
     * Java class's own.
     */
    public String className() {
        return "Nimo.GetGiftLightUpRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlightup.GetGiftLightUpRsp";
    }

}
