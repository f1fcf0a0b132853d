/*
 * Holds one response string, sRsp, as Jce tag 0 and makes it Parcelable by carrying its Jce bytes
 * in a Parcel. writeToParcel encodes through writeTo and CREATOR decodes through readFrom on the
 * same tag.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class HttpProxyRsp extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<HttpProxyRsp> CREATOR;

    static {
        // Rebuilds an instance from the byte array stored by writeToParcel, decoding it through
        // readFrom.
        CREATOR = new Creator<HttpProxyRsp>() {
            public HttpProxyRsp[] newArray(int _elements) {
                return new HttpProxyRsp[_elements];
            }

            public HttpProxyRsp createFromParcel(Parcel _in) {
                byte[] b = _in.createByteArray();
                JceInputStream inputStream = new JceInputStream();
                inputStream.warp(b);
                HttpProxyRsp gtor = new HttpProxyRsp();
                gtor.readFrom(inputStream);
                return gtor;
            }
        };
    }

    public String sRsp;

    /**
     * sRsp starts as an empty string rather than null, so a default response still writes tag 0.
     */
    public HttpProxyRsp() {
        this.sRsp = "";
        setSRsp(this.sRsp);
    }

    public HttpProxyRsp(String sRsp) {
        this.sRsp = "";
        setSRsp(sRsp);
    }

    public String className() {
        return "Nimo.HttpProxyRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.HttpProxyRsp";
    }

    public void writeTo(JceOutputStream _os) {
        // A null sRsp is left out of the stream, so the reader finds tag 0 absent.
        if (this.sRsp != null) {
            _os.write(this.sRsp, 0);
        }
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.sRsp, "sRsp");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals(this.sRsp, ((HttpProxyRsp) o).sRsp)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one field the result is 31 plus the string's hash. For example, a hash of 7 gives
        // 38.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sRsp)});
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 is read as optional, so an input without it does not fail.
        setSRsp(_is.readString(0, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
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

    public String getSRsp() {
        return this.sRsp;
    }

    public void setSRsp(String sRsp) {
        this.sRsp = sRsp;
    }
}
