/*
 * Response model with a status code, a message and one nested DataRsp, encoded in the Jce tagged
 * format and carried through Android Parcels. The wire order is tag 0 code, tag 1 message, tag 2
 * data, and writeTo, readFrom and the Parcel methods all depend on it. The static cache_data
 * prototype is created on the first readFrom and then shared by all instances.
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

public class SearchUiAllRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Error code.
     */
    public int code = 0;

    /**
     * Tag 1 on the wire; skipped by writeTo when null.
     */
    public String message = "";

    /**
     * Tag 2; null until set or decoded, and left out of the output while null.
     */
    public DataRsp data = null;

    /**
     * Routes the field defaults through the setters; CREATOR relies on this constructor before
     * decoding.
     */
    public SearchUiAllRsp() {
        this.setCode(this.code);
        this.setMessage(this.message);
        this.setData(this.data);
    }

    /**
     * Returns null when super.clone throws CloneNotSupportedException, because the exception is
     * caught and ignored.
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
     * Checks code, message and data in that order and returns false at the first difference; for
     * example codes 1 and 2 return false at once. An object of a different class, even a subclass,
     * never compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchUiAllRsp _t = (SearchUiAllRsp) o;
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

    public DataRsp getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Built from the same fields in the same order as equals, which keeps hashing consistent with
     * equality.
     */
    @Override
    public int hashCode() {
        int[] _seed = new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.data)};
        return Arrays.hashCode(_seed);
    }

    /**
     * Each tag is read as optional, so a stream without one of them still decodes.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.setCode(_is.read(this.code, 0, false));
        this.setMessage(_is.readString(1, false));

        // An empty DataRsp serves as the type prototype for tag 2; it is created once and reused
        // from the static field.
        if (cache_data == null) {
            cache_data = new DataRsp();
        }
        this.setData((DataRsp)_is.read(cache_data, 2, false));

    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataRsp data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Code is always emitted under tag 0; message and data are emitted only when non-null, under
     * the tags readFrom expects.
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

    public SearchUiAllRsp(int code, String message, DataRsp data) {
        this.setCode(code);
        this.setMessage(message);
        this.setData(data);
    }

    /**
     * Jce struct name, as distinct from the Java class name returned by fullClassName.
     */
    public String className() {
        return "NimoAnalysis.SearchUiAllRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SearchUiAllRsp";
    }

    static DataRsp cache_data;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes via writeTo and hands the resulting bytes to the parcel as one array; flags have
     * no effect.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }

    /**
     * Reads the byte array back, wraps it with warp and decodes it into a new default instance
     * through readFrom.
     */
    public static final Creator<SearchUiAllRsp> CREATOR = new Creator<SearchUiAllRsp>() {

        @Override
        public SearchUiAllRsp createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bs);
            SearchUiAllRsp rsp = new SearchUiAllRsp();
            rsp.readFrom(in);
            return rsp;
        }

        @Override
        public SearchUiAllRsp[] newArray(int size) {
            return new SearchUiAllRsp[size];
        }
    };
}
