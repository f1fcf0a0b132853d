/*
 * Wraps one list of strings, vHotWords, as Jce tag 0 and makes it Parcelable by storing its Jce
 * bytes in a Parcel. writeToParcel encodes through writeTo and CREATOR decodes through readFrom,
 * so both sides depend on the same tag number.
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

public class HotWordsRsp extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<HotWordsRsp> CREATOR;

    static {
        // Reads the byte array written by writeToParcel and decodes it with readFrom into a fresh
        // instance.
        CREATOR = new Creator<HotWordsRsp>() {
            public HotWordsRsp[] newArray(int _elements) {
                return new HotWordsRsp[_elements];
            }

            public HotWordsRsp createFromParcel(Parcel _in) {
                byte[] b = _in.createByteArray();
                JceInputStream inputStream = new JceInputStream();
                inputStream.warp(b);
                HotWordsRsp gtor = new HotWordsRsp();
                gtor.readFrom(inputStream);
                return gtor;
            }
        };
    }

    public ArrayList<String> vHotWords;
    /**
     * Shared sample list created on the first readFrom. Its single empty string tells the stream
     * that the element type is String.
     */
    static ArrayList<String> cache_vHotWords;

    public HotWordsRsp() {
        this.vHotWords = null;
        setVHotWords(this.vHotWords);
    }

    public HotWordsRsp(ArrayList<String> vHotWords) {
        this.vHotWords = null;
        setVHotWords(vHotWords);
    }

    public String className() {
        return "Nimo.HotWordsRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.HotWordsRsp";
    }

    public void writeTo(JceOutputStream _os) {
        // Skipping a null list leaves tag 0 out of the stream, and the optional read in readFrom
        // then treats it as absent.
        if (this.vHotWords != null) {
            _os.write(this.vHotWords, 0);
        }
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.vHotWords, "vHotWords");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals(this.vHotWords, ((HotWordsRsp) o).vHotWords)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one field the result is 31 plus that field's hash. For example, a field hash of 5
        // gives 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vHotWords)});
    }

    public void readFrom(JceInputStream _is) {
        if (cache_vHotWords == null) {
            cache_vHotWords = new ArrayList<>();
            cache_vHotWords.add("");
        }
        // The false argument makes tag 0 optional, so input without the list does not fail to
        // decode.
        setVHotWords((ArrayList) _is.read(cache_vHotWords, 0, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        // writeTo fills a fresh stream, and its bytes become a single byte array entry in the
        // Parcel.
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public ArrayList<String> getVHotWords() {
        return this.vHotWords;
    }

    public void setVHotWords(ArrayList<String> vHotWords) {
        this.vHotWords = vHotWords;
    }
}
