/*
 * Carries a book reply made of an info string and an integer status, and converts it to and from
 * two forms. JCE tagged streams go through writeTo and readFrom, and Android parcels hold nothing
 * but those JCE bytes as one byte array. The parcel path therefore depends on writeTo and readFrom
 * agreeing on tags: 0 for bookInfo and 1 for bookStatus.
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

public class BookRsp extends JceStruct implements Cloneable, Parcelable {

    public String bookInfo = "";

    public int bookStatus = 0;

    /**
     * createFromParcel builds through this constructor before readFrom, so the 0 status set here
     * is what survives when a buffer has no tag 1.
     */
    public BookRsp() {
        setBookInfo("");
        setBookStatus(this.bookStatus);
    }

    public BookRsp(String bookInfo, int bookStatus) {
        this.setBookInfo(bookInfo);
        this.setBookStatus(bookStatus);
    }

    /**
     * Returns the result of super.clone(), or null if that throws CloneNotSupportedException;
     * nothing here copies the string any further.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.BookRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BookRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.bookInfo, "bookInfo");
        _ds.display(this.bookStatus, "bookStatus");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a BookRsp, which keeps equals symmetric.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        BookRsp t = (BookRsp) o;
        return (JceUtil.equals(this.bookInfo, t.bookInfo)) && (JceUtil.equals(this.bookStatus, t.bookStatus));
    }

    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects also hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.bookInfo), JceUtil.hashCode(this.bookStatus)});
    }

    public String getBookInfo() {
        return this.bookInfo;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void writeTo(JceOutputStream _os) {
        String var_bookInfo = this.bookInfo;
        // A null bookInfo is not written at all, so tag 0 is left out of the stream.
        if (null != var_bookInfo) {
            _os.write(var_bookInfo, 0);
        }
        _os.write(this.bookStatus, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.setBookInfo(_is.readString(0, false));
        // Passing the current bookStatus as the default means an absent tag 1 leaves it as it was,
        // for example 0 on a fresh object.
        this.setBookStatus(_is.read(this.bookStatus, 1, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // The flags argument plays no part; the parcel gets only the encoded byte array.
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<BookRsp> CREATOR = new Creator<BookRsp>() {

        @Override
        public BookRsp createFromParcel(Parcel source) {
            // Reads back the array that writeToParcel stored, mirroring its writeByteArray call,
            // then wraps it so readFrom can decode it.
            byte[] _buf = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_buf);
            BookRsp result = new BookRsp();
            result.readFrom(_is);
            return result;
        }

        @Override
        public BookRsp[] newArray(int size) {
            return new BookRsp[size];
        }
    };
}
