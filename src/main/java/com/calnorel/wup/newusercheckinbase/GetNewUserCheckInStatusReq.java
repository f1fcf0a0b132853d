/*
 * Carries a user identity at JCE tag 0 and an integer source type at tag 1, and converts between
 * those fields and encoded bytes. writeTo and readFrom must use the same two tag numbers, or
 * decoded values would land in the wrong fields. Android parceling reuses that encoding:
 * writeToParcel writes the writeTo output as one byte array, and CREATOR rebuilds a default
 * instance from it through readFrom.
 */
package com.calnorel.wup.newusercheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetNewUserCheckInStatusReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared static template for decoding tag 0, created the first time readFrom runs on any
     * instance.
     */
    static UserId cacheTUser;
    public UserId tUser = null;

    /**
     * Encoded at tag 1 on every writeTo call, including when it is 0.
     */
    public int iSourceType = 0;

    /**
     * Constructor
     */
    public GetNewUserCheckInStatusReq() {
        // The setters receive the initial values, leaving a null user and a source type of 0.
        setTUser(this.tUser);
        setISourceType(this.iSourceType);
    }

    /**
     * Constructor
     */
    public GetNewUserCheckInStatusReq(UserId id, int iSourceType) {
        setTUser(id);
        setISourceType(iSourceType);
    }

    public String className() {
        // Both names are fixed strings: className carries a dotted prefix, and fullClassName gives
        // the Java package path.
        return "Nimo.GetNewUserCheckInStatusReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.GetNewUserCheckInStatusReq";
    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch ( CloneNotSupportedException ex) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        // Prints each field with its label at the given level, in tag order.
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.iSourceType, "iSourceType");
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj) {
            return true;
        }

        if ( obj == null || getClass() != obj.getClass() ) {
            return false;
        }

        GetNewUserCheckInStatusReq other = (GetNewUserCheckInStatusReq) obj;
        // Both fields must match under JceUtil.equals; hashCode below mixes the same two fields,
        // so equal requests get equal hashes.
        return  JceUtil.equals(this.tUser,      other.tUser)     &&
                JceUtil.equals(this.iSourceType,   other.iSourceType) ;
    }

    /**
     * Getter
     */
    public int getISourceType() {
        return iSourceType;
    }

    /**
     * Getter
     */
    public UserId getTUser() {
        return tUser;
    }

    @Override
    public int hashCode() {
        // For field hashes a and b the result is 31*(31+a)+b, so a=0 and b=1 give 962.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.iSourceType)
        });
    }

    /**
     * Reader
     */
    @Override
    public void readFrom(JceInputStream is) {
        if (cacheTUser == null) {
            cacheTUser = new UserId();
        }

        setTUser((UserId) is.read(cacheTUser, 0, false));
        // The current iSourceType is passed as the fallback for an absent tag 1.
        setISourceType(is.read(this.iSourceType, 1, false));
    }

    /**
     * Setter
     */
    public void setISourceType(int iSourceType) {
        this.iSourceType = iSourceType;
    }

    /**
     * Setter
     */
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Write
     */
    @Override
    public void writeTo(JceOutputStream os) {
        // A null user is omitted rather than written, which matches tag 0 being read as optional.
        if (this.tUser != null) {
            os.write(this.tUser, 0);
        }
        os.write(this.iSourceType, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Parcel
     */
    public static final Parcelable.Creator<GetNewUserCheckInStatusReq> CREATOR = new Parcelable.Creator<GetNewUserCheckInStatusReq>() {

        @Override
        public GetNewUserCheckInStatusReq createFromParcel(Parcel source) {
            byte[] c = source.createByteArray();
            JceInputStream is = new JceInputStream();
            // warp wraps the parcel's bytes as the stream input for readFrom.
            is.warp(c);
            GetNewUserCheckInStatusReq req = new GetNewUserCheckInStatusReq();
            req.readFrom(is);
            return req;
        }

        @Override
        public GetNewUserCheckInStatusReq[] newArray(int size) {
            return new GetNewUserCheckInStatusReq[size];
        }
    };
}
