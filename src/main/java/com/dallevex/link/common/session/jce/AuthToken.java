/*
 * Carries an auth type and a token string as a JCE struct and makes it Parcelable by storing its
 * JCE-encoded bytes in the parcel. writeToParcel writes the bytes from writeTo as one byte array,
 * and CREATOR reads that array back and decodes it with readFrom, so both directions depend on the
 * same tag numbers.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AuthToken extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<AuthToken> CREATOR = new Creator<AuthToken>() {
        public AuthToken createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            AuthToken tAuthToken = new AuthToken();
            tAuthToken.readFrom(inputStream);
            return tAuthToken;
        }

        public AuthToken[] newArray(int size) {
            return new AuthToken[size];
        }
    };
    public int iType = 0;
    public String sToken = "";

    public AuthToken() {
    }

    public AuthToken(int _iType, String _sToken) {
        this.iType = _iType;
        this.sToken = _sToken;
    }

    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.sToken, "sToken");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            AuthToken that = (AuthToken) o;
            // Equal only when both type and token match; hashCode mixes the same two fields, so
            // equal tokens hash alike.
            return !JceUtil.equals(this.iType, that.iType) ? false : JceUtil.equals(this.sToken, that.sToken);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] result = new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sToken)};
        return Arrays.hashCode(result);
    }

    /**
     * Tags 0 and 1 are read as not required and must match the tags writeTo uses.
     */
    public void readFrom(JceInputStream _is) {
        this.iType = _is.read(this.iType, 0, false);
        this.sToken = _is.readString(1, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        // A null token is left out of the encoding, while iType is written every time.
        if (this.sToken != null) {
            _os.write(this.sToken, 1);
        }

    }

    public String className() {
        return "HYCOMM.AuthToken";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.AuthToken";
    }


    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        this.writeTo(outputStream);
        // Written as a single array so createFromParcel can take it back whole with
        // createByteArray.
        dest.writeByteArray(outputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }
}
