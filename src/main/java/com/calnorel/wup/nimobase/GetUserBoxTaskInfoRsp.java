/*
 * Response struct with a uid, a box list with a separate int size field, a coin total, a
 * double-receive flag and a surprise-box entry, encoded in the JCE tagged format under tags 0 to
 * 5. readFrom and writeTo must agree on each tag and type. Parcel transport writes the JCE bytes
 * as one byte array and rebuilds the object through CREATOR and readFrom. The two static caches
 * are templates shared by all instances and used only while decoding.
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

public class GetUserBoxTaskInfoRsp extends JceStruct implements Cloneable, Parcelable {
    public long lUid = 0;
    public int iBoxListSize = 0;
    public ArrayList<BoxTaskUserInfo> vBoxList = null;
    public long lTotalCoin = 0;
    public int iHaveReceiveDouble = 0;
    public BoxTaskUserInfo tSurpriseBoxInfo = null;

    public GetUserBoxTaskInfoRsp() {
        // These calls give each field back its initial value, so a new response has a null list, a
        // null surprise box and zero numbers.
        this.setLUid(this.lUid);
        this.setIBoxListSize(this.iBoxListSize);
        this.setVBoxList(this.vBoxList);
        this.setLTotalCoin(this.lTotalCoin);
        this.setIHaveReceiveDouble(this.iHaveReceiveDouble);
        this.setTSurpriseBoxInfo(this.tSurpriseBoxInfo);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iBoxListSize, "iBoxListSize");
        _ds.display(this.vBoxList, "vBoxList");
        _ds.display(this.lTotalCoin, "lTotalCoin");
        _ds.display(this.iHaveReceiveDouble, "iHaveReceiveDouble");
        _ds.display(this.tSurpriseBoxInfo, "tSurpriseBoxInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetUserBoxTaskInfoRsp t = (GetUserBoxTaskInfoRsp) o;
            // Fields are checked in declaration order and the check stops at the first mismatch.
            // The list is compared as a whole through JceUtil, and getClass keeps subclasses from
            // matching.
            return !JceUtil.equals(this.lUid, t.lUid) ? false : (!JceUtil.equals(this.iBoxListSize, t.iBoxListSize) ? false : (!JceUtil.equals(this.vBoxList, t.vBoxList) ? false : (!JceUtil.equals(this.lTotalCoin, t.lTotalCoin) ? false : (!JceUtil.equals(this.iHaveReceiveDouble, t.iHaveReceiveDouble) ? false : JceUtil.equals(this.tSurpriseBoxInfo, t.tSurpriseBoxInfo)))));
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.GetUserBoxTaskInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetUserBoxTaskInfoRsp";
    }

    public int getIBoxListSize() {
        return this.iBoxListSize;
    }

    public int getIHaveReceiveDouble() {
        return this.iHaveReceiveDouble;
    }

    public long getLTotalCoin() {
        return this.lTotalCoin;
    }

    public long getLUid() {
        return this.lUid;
    }

    public BoxTaskUserInfo getTSurpriseBoxInfo() {
        return this.tSurpriseBoxInfo;
    }

    public ArrayList<BoxTaskUserInfo> getVBoxList() {
        return this.vBoxList;
    }

    public int hashCode() {
        // The six field hashes are combined with Arrays.hashCode, so equal responses hash the
        // same. The list field adds its own hash, which depends on its entries.
        int[] values = new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iBoxListSize), JceUtil.hashCode(this.vBoxList), JceUtil.hashCode(this.lTotalCoin), JceUtil.hashCode(this.iHaveReceiveDouble), JceUtil.hashCode(this.tSurpriseBoxInfo)};
        return Arrays.hashCode(values);
    }

    public void readFrom(JceInputStream _is) {
        // Every read is optional and takes the current field value as its fallback, so a stream
        // without tag 0 or 1 leaves lUid or iBoxListSize at 0.
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setIBoxListSize(_is.read(this.iBoxListSize, 1, false));
        // The template list is built once with a single BoxTaskUserInfo, so read has an element
        // from which it takes the type of each decoded entry.
        if (null == cache_vBoxList) {
            cache_vBoxList = new ArrayList();
            BoxTaskUserInfo _tmp = new BoxTaskUserInfo();
            cache_vBoxList.add(_tmp);
        }

        // read returns the decoded list as a raw ArrayList, so the cast has no element check; the
        // entries are whatever read decoded for the template's element type.
        this.setVBoxList((ArrayList) _is.read(cache_vBoxList, 2, false));
        this.setLTotalCoin(_is.read(this.lTotalCoin, 3, false));
        this.setIHaveReceiveDouble(_is.read(this.iHaveReceiveDouble, 4, false));
        // This works like the list template: a single shared BoxTaskUserInfo serves as the
        // template for the tag 5 read.
        if (null == cache_tSurpriseBoxInfo) {
            cache_tSurpriseBoxInfo = new BoxTaskUserInfo();
        }

        this.setTSurpriseBoxInfo((BoxTaskUserInfo) _is.read(cache_tSurpriseBoxInfo, 5, false));
    }

    public void setIBoxListSize(int iBoxListSize) {
        this.iBoxListSize = iBoxListSize;
    }

    public void setIHaveReceiveDouble(int iHaveReceiveDouble) {
        this.iHaveReceiveDouble = iHaveReceiveDouble;
    }

    public void setLTotalCoin(long lTotalCoin) {
        this.lTotalCoin = lTotalCoin;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setTSurpriseBoxInfo(BoxTaskUserInfo tSurpriseBoxInfo) {
        this.tSurpriseBoxInfo = tSurpriseBoxInfo;
    }

    public void setVBoxList(ArrayList<BoxTaskUserInfo> vBoxList) {
        this.vBoxList = vBoxList;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.iBoxListSize, 1);
        // A null list or a null surprise box is not written, so tag 2 or 5 is absent. Decoding
        // accepts this, but the decoded field then takes the read's fallback for that tag.
        if (null != this.vBoxList) {
            _os.write(this.vBoxList, 2);
        }

        _os.write(this.lTotalCoin, 3);
        _os.write(this.iHaveReceiveDouble, 4);
        if (null != this.tSurpriseBoxInfo) {
            _os.write(this.tSurpriseBoxInfo, 5);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // The bytes are stored as a single array, and createFromParcel must read them back as one
        // array with createByteArray.
        parcel.writeByteArray(_os.toByteArray());
    }

    public GetUserBoxTaskInfoRsp(long lUid, int iBoxListSize, ArrayList<BoxTaskUserInfo> vBoxList, long lTotalCoin, int iHaveReceiveDouble, BoxTaskUserInfo tSurpriseBoxInfo) {
        this.setLUid(lUid);
        this.setIBoxListSize(iBoxListSize);
        this.setVBoxList(vBoxList);
        this.setLTotalCoin(lTotalCoin);
        this.setIHaveReceiveDouble(iHaveReceiveDouble);
        this.setTSurpriseBoxInfo(tSurpriseBoxInfo);
    }

    public int describeContents() {
        return 0;
    }

    static ArrayList<BoxTaskUserInfo> cache_vBoxList;
    static BoxTaskUserInfo cache_tSurpriseBoxInfo;

    public static final Creator<GetUserBoxTaskInfoRsp> CREATOR = new Creator<GetUserBoxTaskInfoRsp>() {
        public GetUserBoxTaskInfoRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            // The new instance starts with default values, so any tag the stream does not hold
            // stays at that default after readFrom.
            GetUserBoxTaskInfoRsp _tmp = new GetUserBoxTaskInfoRsp();
            _tmp.readFrom(_is);
            return _tmp;
        }

        public GetUserBoxTaskInfoRsp[] newArray(int size) {
            return new GetUserBoxTaskInfoRsp[size];
        }
    };
}
