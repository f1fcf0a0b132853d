/*
 * Response model holding a status code, a message and one nested ResultUserRsp, stored in the Jce
 * tagged format and passable through an Android Parcel. Tag 0 is code, tag 1 message and tag 2
 * userRsp; writeTo, readFrom and both Parcel paths must agree on this mapping. Decoding uses the
 * static cache_userRsp as the prototype for tag 2, built on the first call and shared by all
 * instances afterwards.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Search result of users.
 */
public class SearchUserRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Error code.
     */
    public int code = 0;

    /**
     * Written as tag 1 only when non-null.
     */
    public String message = "";

    /**
     * Tag 2; stays null until set or decoded, and is not written while null.
     */
    public ResultUserRsp userRsp = null;

    /**
     * Applies the declared defaults through the setters; this is the instance CREATOR decodes
     * into.
     */
    public SearchUserRsp() {
        this.setCode(this.code);
        this.setMessage(this.message);
        this.setUserRsp(this.userRsp);
    }

    /**
     * The catch block discards CloneNotSupportedException, so the result is null in that case.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder _out, int _level) {
        JceDisplayer _ds = new JceDisplayer(_out, _level);
        _ds.display(this.code, "code");
        _ds.display(this.message, "message");
        _ds.display(this.userRsp, "userRsp");
    }

    /**
     * Tests code, then message, then userRsp, and ends at the first unequal pair; two responses
     * with code 0 and message "" differ only if their userRsp values differ. Matching requires the
     * identical runtime class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchUserRsp _t = (SearchUserRsp) o;
            return !JceUtil.equals(this.code, _t.code) ?
                    false :
                    (!JceUtil.equals(this.message, _t.message) ?
                    false :
                    JceUtil.equals(this.userRsp, _t.userRsp));
        } else {
            return false;
        }
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public ResultUserRsp getUserRsp() {
        return this.userRsp;
    }

    /**
     * Combines the hashes of code, message and userRsp, the same fields equals compares, so equal
     * objects hash alike.
     */
    @Override
    public int hashCode() {
        int[] _seed = new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.userRsp)};
        return Arrays.hashCode(_seed);
    }

    /**
     * Tags 0, 1 and 2 are read in order and are all optional.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.setCode(_is.read(this.code, 0, false));
        this.setMessage(_is.readString(1, false));

        // The empty ResultUserRsp tells the stream which struct type to decode for tag 2; it is
        // built once and kept for every later read.
        if (cache_userRsp == null) {
            cache_userRsp = new ResultUserRsp();
        }
        this.setUserRsp((ResultUserRsp) _is.read(cache_userRsp, 2, false));

    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserRsp(ResultUserRsp userRsp) {
        this.userRsp = userRsp;
    }

    /**
     * Must stay in step with readFrom: code always goes out as tag 0, while message and userRsp
     * are skipped when null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.code, 0);
        if (this.message != null) {
            _os.write(this.message, 1);
        }

        if (this.userRsp != null) {
            _os.write(this.userRsp, 2);
        }

    }

    public SearchUserRsp(int code, String message, ResultUserRsp userRsp) {
        this.setCode(code);
        this.setMessage(message);
        this.setUserRsp(userRsp);
    }

    /**
     * Jce struct name; fullClassName returns the Java package name instead.
     */
    public String className() {
        return "NimoAnalysis.SearchUserRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SearchUserRsp";
    }

    static ResultUserRsp cache_userRsp;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Jce-encodes this object with writeTo and places the bytes in the parcel as one array; flags
     * are unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }

    /**
     * Undoes writeToParcel by wrapping the stored byte array and running readFrom on a new default
     * instance.
     */
    public static final Creator<SearchUserRsp> CREATOR = new Creator<SearchUserRsp>() {

        @Override
        public SearchUserRsp createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bs);
            SearchUserRsp rsp = new SearchUserRsp();
            rsp.readFrom(in);
            return rsp;
        }

        @Override
        public SearchUserRsp[] newArray(int size) {
            return new SearchUserRsp[size];
        }
    };
}
