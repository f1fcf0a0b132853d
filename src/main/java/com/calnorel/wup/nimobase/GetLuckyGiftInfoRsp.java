/*
 * Holds a treasure info struct at tag 0 and two lists of award records: vNormalList at tag 1 and
 * vLuckyList at tag 2. readFrom decodes all three as optional tags, using static templates built
 * lazily, and writeTo encodes only the fields that are not null. The Parcelable methods carry the
 * JCE bytes produced by writeTo, so CREATOR can decode them with readFrom. equals, hashCode and
 * display walk the same three fields in tag order.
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

public class GetLuckyGiftInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel: the single byte array is wrapped in a JceInputStream and decoded
     * into a new instance by readFrom.
     */
    public static final Creator<GetLuckyGiftInfoRsp> CREATOR = new Creator<GetLuckyGiftInfoRsp>() {
        @Override
        public GetLuckyGiftInfoRsp createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetLuckyGiftInfoRsp result = new GetLuckyGiftInfoRsp();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetLuckyGiftInfoRsp[] newArray(int size) {
            return new GetLuckyGiftInfoRsp[size];
        }
    };
    /**
     * These three statics are shared by all instances and filled on the first readFrom call. They
     * are passed to the stream as templates for tags 0, 1 and 2.
     */
    static LuckyTreasureInfo cache_tInfo;
    static ArrayList<LuckyAwardRecord> cache_vLuckyList;
    static ArrayList<LuckyAwardRecord> cache_vNormalList;
    /**
     * Declaration order differs from tag order: vLuckyList is tag 2 and vNormalList is tag 1.
     */
    public ArrayList<LuckyAwardRecord> vLuckyList = null;
    public LuckyTreasureInfo tInfo = null;
    public ArrayList<LuckyAwardRecord> vNormalList = null;

    /**
     * The setters get the fields' initial nulls, so a default instance has no info and no lists.
     */
    public GetLuckyGiftInfoRsp() {
        setTInfo(this.tInfo);
        setVNormalList(this.vNormalList);
        setVLuckyList(this.vLuckyList);
    }

    /**
     * The setters assign the arguments directly, so the caller's lists become the struct's own
     * fields.
     */
    public GetLuckyGiftInfoRsp(LuckyTreasureInfo tInfo, ArrayList<LuckyAwardRecord> vNormalList, ArrayList<LuckyAwardRecord> vLuckyList) {
        setTInfo(tInfo);
        setVNormalList(vNormalList);
        setVLuckyList(vLuckyList);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            // If the exception is caught, obj stays null and null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public String className() {
        return "Nimo.GetLuckyGiftInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetLuckyGiftInfoRsp";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.tInfo, "tInfo");
        _os.display(this.vNormalList, "vNormalList");
        _os.display(this.vLuckyList, "vLuckyList");
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLuckyGiftInfoRsp t = (GetLuckyGiftInfoRsp) o;
        // All three fields must match. The first mismatch short-circuits the remaining checks.
        if (!JceUtil.equals(this.tInfo, t.tInfo) || !JceUtil.equals(this.vNormalList, t.vNormalList) || !JceUtil.equals(this.vLuckyList, t.vLuckyList)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // The per-field hashes are combined in tag order by Arrays.hashCode, so structs that are
        // equal field by field hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.vNormalList), JceUtil.hashCode(this.vLuckyList)});
    }


    public void readFrom(JceInputStream _is) {
        if (cache_tInfo == null) {
            cache_tInfo = new LuckyTreasureInfo();
        }
        setTInfo((LuckyTreasureInfo) _is.read(cache_tInfo, 0, false));
        if (cache_vNormalList == null) {
            // Each list template gets one placeholder LuckyAwardRecord so the list read has an
            // element instance to go by. The same static list is reused on every later call.
            cache_vNormalList = new ArrayList<>();
            cache_vNormalList.add(new LuckyAwardRecord());
        }
        // Raw ArrayList cast: the decoded list is stored as ArrayList<LuckyAwardRecord> with no
        // check on its element type.
        setVNormalList((ArrayList) _is.read(cache_vNormalList, 1, false));
        if (cache_vLuckyList == null) {
            cache_vLuckyList = new ArrayList<>();
            cache_vLuckyList.add(new LuckyAwardRecord());
        }
        setVLuckyList((ArrayList) _is.read(cache_vLuckyList, 2, false));
    }


    public void writeTo(JceOutputStream _os) {
        // Each field is written only when it is not null. A response with tInfo and vNormalList
        // set and vLuckyList null encodes tags 0 and 1 only.
        if (this.tInfo != null) {
            _os.write(this.tInfo, 0);
        }
        if (this.vNormalList != null) {
            _os.write(this.vNormalList, 1);
        }
        if (this.vLuckyList != null) {
            _os.write(this.vLuckyList, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same writeTo encoding that CREATOR decodes with readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public LuckyTreasureInfo getTInfo() {
        return this.tInfo;
    }

    public void setTInfo(LuckyTreasureInfo tInfo) {
        this.tInfo = tInfo;
    }

    public ArrayList<LuckyAwardRecord> getVNormalList() {
        return this.vNormalList;
    }

    public void setVNormalList(ArrayList<LuckyAwardRecord> vNormalList) {
        this.vNormalList = vNormalList;
    }

    public ArrayList<LuckyAwardRecord> getVLuckyList() {
        return this.vLuckyList;
    }

    public void setVLuckyList(ArrayList<LuckyAwardRecord> vLuckyList) {
        this.vLuckyList = vLuckyList;
    }
}
