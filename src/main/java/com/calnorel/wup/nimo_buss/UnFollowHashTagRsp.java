/*
 * Holds a small record made of a message string, an int hash tag id and a hash tag name, and
 * encodes it on JCE wire tags 0 to 2. writeTo and readFrom define the tag mapping. The Parcel
 * methods pass the encoded bytes as one byte array, and CREATOR decodes them with readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UnFollowHashTagRsp extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Reads back the one byte array that writeToParcel produced and fills a default-constructed
     * instance with readFrom.
     */
    public static final Creator<UnFollowHashTagRsp> CREATOR = new Creator<UnFollowHashTagRsp>() {
        @Override
        public UnFollowHashTagRsp createFromParcel(Parcel source) {
            byte[] vData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vData);
            UnFollowHashTagRsp typeId = new UnFollowHashTagRsp();
            typeId.readFrom(jis);
            return typeId;
        }

        @Override
        public UnFollowHashTagRsp[] newArray(int size) {
            return new UnFollowHashTagRsp[size];
        }
    };
    public String msg = "";
    public int hashTagId = 0;
    public String hashTagName = "";


    public String className() {
        return "NimoBuss.UnFollowHashTagRsp";
    }

    @Override
    public Object clone() {
        // A refused clone leaves o null, so null is returned instead of an exception.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (msg != null) {
            _os.write(msg, 0);
        }

        _os.write(hashTagId, 1);
        if (hashTagName != null) {
            _os.write(hashTagName, 2);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(msg, "msg");
        _ds.display(hashTagId, "hashTagId");
        _ds.display(hashTagName, "hashTagName");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        }

        UnFollowHashTagRsp other = (UnFollowHashTagRsp) o;

        return (JceUtil.equals(msg, other.msg)) &&
                (JceUtil.equals(hashTagId, other.hashTagId)) &&
                (JceUtil.equals(hashTagName, other.hashTagName));
    }

    @Override
    public int hashCode() {
        int[] fieldHashes = new int[3];
        fieldHashes[0] = JceUtil.hashCode(msg);
        fieldHashes[1] = JceUtil.hashCode(hashTagId);
        fieldHashes[2] = JceUtil.hashCode(hashTagName);
        return Arrays.hashCode(fieldHashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setMsg(_is.readString(0, false));
        setHashTagId(_is.read(hashTagId, 1, false));
        setHashTagName(_is.readString(2, false));
    }

    public UnFollowHashTagRsp(String msg, int hashTagId, String hashTagName) {
        setMsg(msg);
        setHashTagId(hashTagId);
        setHashTagName(hashTagName);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UnFollowHashTagRsp";
    }

    /**
     * Sets msg to "" explicitly and reassigns the other two fields their own initializer values, 0
     * and "".
     */
    public UnFollowHashTagRsp() {
        setMsg("");
        setHashTagId(hashTagId);
        setHashTagName(hashTagName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] data = jos.toByteArray();
        dest.writeByteArray(data);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getHashTagId() {
        return hashTagId;
    }

    public void setHashTagId(int hashTagId) {
        this.hashTagId = hashTagId;
    }

    public String getHashTagName() {
        return hashTagName;
    }

    public void setHashTagName(String hashTagName) {
        this.hashTagName = hashTagName;
    }

}
