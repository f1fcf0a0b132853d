/*
 * Wraps a game-search result as a code, a message and a nested ResultGameRsp, encoded as JCE tags
 * 0, 1 and 2. writeTo always writes the code and skips a null message or a null result. readFrom
 * reads all three tags as optional and uses a static ResultGameRsp template for tag 2. The
 * Parcelable path stores and reloads those same bytes, and equals and hashCode use the three
 * fields.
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

public class SearchGameRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run first, so these setters only reassign the defaults: 0, an empty
     * string and null.
     */
    public SearchGameRsp() {
        setCode(code);
        setMessage(message);
        setGameRsp(gameRsp);
    }

    public SearchGameRsp(int code, String message, ResultGameRsp gameRsp) {
        setCode(code);
        setMessage(message);
        setGameRsp(gameRsp);
    }

    public int code = 0;

    public String message = "";

    public ResultGameRsp gameRsp = null;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultGameRsp getGameRsp() {
        return this.gameRsp;
    }

    public void setGameRsp(ResultGameRsp gameRsp) {
        this.gameRsp = gameRsp;
    }

    /**
     * If super.clone() throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * code is a primitive and always goes out under tag 0, while a null message or gameRsp leaves
     * its tag out. For example, code 0 with gameRsp null writes only tags 0 and 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.code, 0);
        if (null != this.message) {
            _os.write(this.message, 1);
        }
        if (null != this.gameRsp) {
            _os.write(this.gameRsp, 2);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.code, "code");
        _ds.display(this.message, "message");
        _ds.display(this.gameRsp, "gameRsp");
    }

    /**
     * Compares code, then message, then gameRsp, and stops at the first difference. The getClass
     * check requires an exact class match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchGameRsp other = (SearchGameRsp) o;
            return !JceUtil.equals(this.code, other.code) ? false : (!JceUtil.equals(this.message, other.message) ? false : JceUtil.equals(this.gameRsp, other.gameRsp));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    public int hashCode() {
        int[] hashes = {JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.gameRsp)};
        return Arrays.hashCode(hashes);
    }

    /**
     * A static template shared by all instances. readFrom creates it on first call and passes it
     * to the stream when decoding tag 2.
     */
    static ResultGameRsp cache_gameRsp;

    /**
     * code passes its current value as the fallback for a missing tag 0, and the message is read
     * by tag alone.
     */
    public void readFrom(JceInputStream _is) {
        this.setCode(_is.read(this.code, 0, false));
        this.setMessage(_is.readString(1, false));
        if (null == cache_gameRsp) {
            cache_gameRsp = new ResultGameRsp();
        }
        this.setGameRsp((ResultGameRsp) _is.read(cache_gameRsp, 2, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SearchGameRsp";
    }

    public String className() {
        return "NimoAnalysis.SearchGameRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The struct travels as one JCE-encoded byte array.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public static final Creator<SearchGameRsp> CREATOR = new Creator<SearchGameRsp>() {
        @Override
        public SearchGameRsp createFromParcel(Parcel p) {
            // Wraps the parcel's byte array and decodes it into a new default instance through
            // readFrom.
            byte[] data = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);

            SearchGameRsp jceStruct = new SearchGameRsp();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        @Override
        public SearchGameRsp[] newArray(int size) {
            return new SearchGameRsp[size];
        }
    };
}
