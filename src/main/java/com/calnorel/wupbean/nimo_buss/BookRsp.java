/*
 * Holds a string and an int status as a JCE struct, with bookInfo under tag 0 and bookStatus under
 * tag 1. writeTo and readFrom define the encoding and must keep the same tags. writeToParcel and
 * CREATOR wrap that same encoding in a byte array, so the object crosses a Parcel as JCE bytes.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class BookRsp extends JceStruct implements Cloneable, Parcelable {

    public String bookInfo = "";
    public int bookStatus = 0;

    /**
     * Setters are plain assignments, so the defaults stay: bookInfo empty and bookStatus 0.
     */
    public BookRsp() {
        setBookInfo(bookInfo);
        setBookStatus(bookStatus);
    }

    public BookRsp(String bookInfo, int bookStatus) {
        setBookInfo(bookInfo);
        setBookStatus(bookStatus);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Returns null only if super.clone() throws CloneNotSupportedException; no field is
            // copied here.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.bookInfo, "bookInfo");
        jd.display(this.bookStatus, "bookStatus");
    }

    public String className() {
        return "NimoBuss.BookRsp";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }

        BookRsp t = (BookRsp) o;
        return (JceUtil.equals(this.bookInfo, t.bookInfo))
                && (JceUtil.equals(this.bookStatus, t.bookStatus));
    }

    public String fullClassName() {
        // A fixed string, not taken from getClass(), so it does not follow renames of the Java
        // class.
        return "com.calnorel.wup.nimo_buss.BookRsp";
    }

    public String getBookInfo() {
        return this.bookInfo;
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    @Override
    public int hashCode() {
        int ret = 1;
        // Two rounds starting from 1 give 961 + 31*h(bookInfo) + h(bookStatus), wrapping on int
        // overflow; it covers the same fields as equals.
        ret = 31 * ret + JceUtil.hashCode(this.bookInfo);
        ret = 31 * ret + JceUtil.hashCode(this.bookStatus);
        return ret;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setBookInfo(_is.readString(0, false));
        // When tag 1 is absent the stream hands back the current bookStatus, so on a fresh object
        // a missing status stays 0.
        setBookStatus((int) (_is.read(this.bookStatus, 1, false)));
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // a null bookInfo is left out of the stream
        if (bookInfo != null) {
            _os.write(this.bookInfo, 0);
        }
        // bookStatus is written every time, even when it is 0.
        _os.write(this.bookStatus, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<BookRsp> CREATOR = new Creator<BookRsp>() {
        @Override
        public BookRsp[] newArray(int size) {
            return new BookRsp[size];
        }

        @Override
        public BookRsp createFromParcel(Parcel parcel) {
            // Expects the byte array that writeToParcel wrote; a fresh default BookRsp then
            // decodes it through readFrom.
            byte[] buffer = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);

            BookRsp temp = new BookRsp();
            temp.readFrom(jis);
            return temp;
        }
    };
}
