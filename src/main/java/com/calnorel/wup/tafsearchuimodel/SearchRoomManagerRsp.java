/*
 * Response model holding a status code, a message and a list of SearchNimoUser entries, encoded in
 * the Jce tagged format and able to travel in an Android Parcel. writeTo and readFrom fix the wire
 * layout as tag 0 for code, tag 1 for message and tag 2 for users. The Parcel methods reuse both
 * by moving the Jce bytes as one byte array, so a tag change must be made in both methods. The
 * static cache_users list is shared by every instance and is filled on the first decode.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Search result of room managers.
 */
public class SearchRoomManagerRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Error code.
     */
    public int code = 0;

    /**
     * Carried as tag 1, and omitted from the output when null.
     */
    public String message = "";

    /**
     * Room manager list.
     */
    public ArrayList<SearchNimoUser> users = null;

    /**
     * Passes the declared defaults (0, empty string, null) through the setters; CREATOR builds
     * with this constructor before calling readFrom.
     */
    public SearchRoomManagerRsp() {
        this.setCode(this.code);
        this.setMessage(this.message);
        this.setUsers(this.users);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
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
        _ds.display(this.users, "users");
    }

    /**
     * Compares code, then message, then users, stopping at the first mismatch; for example codes 0
     * and 0 with messages "" and "ok" give false without comparing users. Requiring the exact same
     * class means a subclass instance is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchRoomManagerRsp _t = (SearchRoomManagerRsp) o;
            return !JceUtil.equals(this.code, _t.code) ?
                    false :
                    (!JceUtil.equals(this.message, _t.message) ?
                    false :
                    JceUtil.equals(this.users, _t.users));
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

    public ArrayList<SearchNimoUser> getUsers() {
        return this.users;
    }

    /**
     * Hashes the same three fields in the same order as equals, so equal objects get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        int[] _seed = new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.users)};
        return Arrays.hashCode(_seed);
    }

    /**
     * Reads tags 0 to 2 in order, and passes false for each so that none of them is required.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The current code is passed in as the value kept when tag 0 is missing.
        this.setCode(_is.read(this.code, 0, false));
        this.setMessage(_is.readString(1, false));

        // The list read needs a sample of its element type, so a one-element list holding an empty
        // SearchNimoUser is built once and kept in the static field for every later read.
        if (cache_users == null) {
            cache_users = new ArrayList();
            SearchNimoUser user = new SearchNimoUser();
            cache_users.add(user);
        }
        this.setUsers((java.util.ArrayList<SearchNimoUser>) _is.read(cache_users, 2, false));

    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUsers(ArrayList<SearchNimoUser> users) {
        this.users = users;
    }

    /**
     * Tag numbers here must match readFrom; code is always written, while message and users are
     * left out when null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.code, 0);
        if (this.message != null) {
            _os.write(this.message, 1);
        }

        if (this.users != null) {
            _os.write(this.users, 2);
        }

    }

    public SearchRoomManagerRsp(int code, String message, ArrayList<SearchNimoUser> users) {
        this.setCode(code);
        this.setMessage(message);
        this.setUsers(users);
    }

    /**
     * Returns the Jce struct name, whose prefix differs from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "NimoAnalysis.SearchRoomManagerRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SearchRoomManagerRsp";
    }

    static ArrayList<SearchNimoUser> cache_users;


    /**
     * 0 tells Android that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and writes it as a single byte array; flags are
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }

    /**
     * Inverse of writeToParcel: the parcel's byte array is wrapped in a JceInputStream and decoded
     * by readFrom into a fresh default instance.
     */
    public static final Creator<SearchRoomManagerRsp> CREATOR = new Creator<SearchRoomManagerRsp>() {

        @Override
        public SearchRoomManagerRsp createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bs);
            SearchRoomManagerRsp rsp = new SearchRoomManagerRsp();
            rsp.readFrom(in);
            return rsp;
        }

        @Override
        public SearchRoomManagerRsp[] newArray(int size) {
            return new SearchRoomManagerRsp[size];
        }
    };
}
