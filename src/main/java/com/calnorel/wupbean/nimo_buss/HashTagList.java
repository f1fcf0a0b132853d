/*
 * Wraps one list of HashTagRsp items as a JCE struct with a single field at tag 0. The readFrom
 * method uses a shared one-element template list to learn the element type, and writeTo writes the
 * list only when it is not null. Parcelable support reuses those bytes.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class HashTagList extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on demand; its single HashTagRsp element only gives the
     * element type for decoding.
     */
    static ArrayList<HashTagRsp> cache_hashTagList;
    public ArrayList<HashTagRsp> hashTagList = null;

    public static final String WS_FULL_CLASS_NAME = "com.calnorel.wup.nimo_buss.HashTagList";
    public static final String CLASS_NAME = "NimoBuss.HashTagList";

    public HashTagList() {
        setHashTagList((ArrayList<HashTagRsp>) null);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.hashTagList, "hashTagList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!JceUtil.equals(this.hashTagList, ((HashTagList) o).hashTagList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.hashTagList)});
    }

    public String fullClassName() {
        return WS_FULL_CLASS_NAME;
    }

    public String className() {
        return CLASS_NAME;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The check runs on every readFrom call, so the template is created once and reused
        // afterwards.
        if (cache_hashTagList == null) {
            cache_hashTagList = new ArrayList<>();
            cache_hashTagList.add(new HashTagRsp());
        }
        setHashTagList((ArrayList<HashTagRsp>) (ArrayList) _is.read(cache_hashTagList, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // With a null list nothing is written at all, and the encoded struct is empty.
        if (this.hashTagList != null) {
            _os.write(this.hashTagList, 0);
        }
    }

    /**
     * Stores the given reference without copying it; passing null gives the same state as the
     * default constructor.
     */
    public HashTagList(ArrayList<HashTagRsp> hashTagList) {
        setHashTagList(hashTagList);
    }

    public ArrayList<HashTagRsp> getHashTagList() {
        return this.hashTagList;
    }

    public void setHashTagList(ArrayList<HashTagRsp> hashTagList) {
        this.hashTagList = hashTagList;
    }

    public static final Creator<HashTagList> CREATOR = new Creator<HashTagList>() {
        @Override
        public HashTagList createFromParcel(Parcel _source) {
            HashTagList _t = new HashTagList();
            JceInputStream _is = new JceInputStream();
            _is.warp(_source.createByteArray());
            _t.readFrom(_is);
            return _t;
        }

        @Override
        public HashTagList[] newArray(int size) {
            return new HashTagList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
