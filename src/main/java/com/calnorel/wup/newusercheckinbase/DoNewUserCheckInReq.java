/*
 * Wraps a single user identity as a JCE message at tag 0. writeTo emits the identity only when it
 * is present, and readFrom decodes it back into tUser. Android parceling carries the same bytes:
 * writeToParcel stores the writeTo output as one byte array, and CREATOR feeds it through readFrom
 * into a new default instance.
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

public class DoNewUserCheckInReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template passed to the stream for tag 0, built lazily; because it is static, one object
     * serves every DoNewUserCheckInReq.
     */
    static UserId cacheTUser;
    public UserId tUser = null;

    /**
     * Constructor
     */
    public DoNewUserCheckInReq() {
        // Passes the null initial value back in, so a default request has no user.
        setTUser(this.tUser);
    }

    /**
     * Constructor
     */
    public DoNewUserCheckInReq(UserId id) {
        setTUser(id);
    }

    public String className() {
        return "Nimo.DoNewUserCheckInReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.DoNewUserCheckInReq";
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
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj) {
            return true;
        }

        if ( obj == null || getClass() != obj.getClass() ) {
            return false;
        }

        DoNewUserCheckInReq other = (DoNewUserCheckInReq) obj;
        return  JceUtil.equals(this.tUser,      other.tUser) ;
    }

    /**
     * Getter
     */
    public UserId getTUser() {
        return tUser;
    }

    @Override
    public int hashCode() {
        // With one field, Arrays.hashCode reduces to 31+h, so a user hash of 10 gives 41.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.tUser)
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

        // Tag 0 is read as optional, and the decoded result is stored through setTUser.
        setTUser((UserId) is.read(cacheTUser, 0, false));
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
        // Nothing is written for a null user, so writeTo adds no fields at all to the stream in
        // that case.
        if (this.tUser != null) {
            os.write(this.tUser, 0);
        }
    }

    @Override
    public int describeContents() {
        // 0 reports that the parceled content includes no file descriptors, which holds because
        // only a byte array is written.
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
    public static final Parcelable.Creator<DoNewUserCheckInReq> CREATOR = new Parcelable.Creator<DoNewUserCheckInReq>() {

        @Override
        public DoNewUserCheckInReq createFromParcel(Parcel source) {
            byte[] c = source.createByteArray();
            JceInputStream is = new JceInputStream();
            // The parcel's byte array becomes the stream input, and readFrom then fills a request
            // that starts with a null user.
            is.warp(c);
            DoNewUserCheckInReq req = new DoNewUserCheckInReq();
            req.readFrom(is);
            return req;
        }

        @Override
        public DoNewUserCheckInReq[] newArray(int size) {
            return new DoNewUserCheckInReq[size];
        }
    };
}
