/*
 * Response model with a status code, a message and one nested DataVideoRsp, using the Jce tagged
 * encoding and the Android Parcelable contract. The fixed tags are 0 for code, 1 for message and 2
 * for data; writeTo and readFrom define them, and the Parcel methods carry the encoded bytes. A
 * static DataVideoRsp prototype, created lazily during the first decode, is shared across
 * instances.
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

public class SearchVideoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Error code.
     */
    public int code = 0;

    /**
     * Tag 1, and omitted from the output whenever it is null.
     */
    public String message = "";

    /**
     * Tag 2; null by default, in which case writeTo leaves it out.
     */
    public DataVideoRsp data = null;

    /**
     * Sends the initial values through the setters; CREATOR decodes into an object made this way.
     */
    public SearchVideoRsp() {
        this.setCode(this.code);
        this.setMessage(this.message);
        this.setData(this.data);
    }

    /**
     * On CloneNotSupportedException the exception is dropped and null comes back.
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
        _ds.display(this.data, "data");
    }

    /**
     * Field order is code, message, data, and the first mismatch ends the check; for example equal
     * codes with messages "a" and "b" return false before data is looked at. Both objects must be
     * of exactly the same class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchVideoRsp _t = (SearchVideoRsp) o;
            return !JceUtil.equals(this.code, _t.code) ?
                    false :
                    (!JceUtil.equals(this.message, _t.message) ?
                    false :
                    JceUtil.equals(this.data, _t.data));
        } else {
            return false;
        }
    }

    public int getCode() {
        return this.code;
    }

    public DataVideoRsp getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Uses the three fields compared by equals, in the same order, so equal objects share a hash.
     */
    @Override
    public int hashCode() {
        int[] _seed = new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.data)};
        return Arrays.hashCode(_seed);
    }

    /**
     * Nothing is required: tags 0 to 2 are each read with required set to false.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.setCode(_is.read(this.code, 0, false));
        this.setMessage(_is.readString(1, false));

        // The stream needs a DataVideoRsp instance to know what type to decode at tag 2, so one
        // empty instance is created on first use and kept.
        if (cache_data == null) {
            cache_data = new DataVideoRsp();
        }
        this.setData((DataVideoRsp) _is.read(cache_data, 2, false));

    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataVideoRsp data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Code is always written at tag 0; message and data are written only when non-null, under the
     * tags readFrom reads.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.code, 0);
        if (this.message != null) {
            _os.write(this.message, 1);
        }

        if (this.data != null) {
            _os.write(this.data, 2);
        }

    }

    public SearchVideoRsp(int code, String message, DataVideoRsp data) {
        this.setCode(code);
        this.setMessage(message);
        this.setData(data);
    }

    /**
     * Jce struct name, with a different prefix from the Java name returned by fullClassName.
     */
    public String className() {
        return "NimoAnalysis.SearchVideoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SearchVideoRsp";
    }

    static DataVideoRsp cache_data;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Produces the Jce bytes through writeTo and stores them as one byte array; the flags argument
     * is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }

    /**
     * Rebuilds the object by wrapping the parcel's byte array in a JceInputStream and decoding it
     * with readFrom on a new default instance.
     */
    public static final Creator<SearchVideoRsp> CREATOR = new Creator<SearchVideoRsp>() {

        @Override
        public SearchVideoRsp createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bs);
            SearchVideoRsp rsp = new SearchVideoRsp();
            rsp.readFrom(in);
            return rsp;
        }

        @Override
        public SearchVideoRsp[] newArray(int size) {
            return new SearchVideoRsp[size];
        }
    };
}
