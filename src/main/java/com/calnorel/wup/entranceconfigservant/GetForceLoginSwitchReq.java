/*
 * A request message that carries one user identity. It is encoded in the JCE tagged binary format
 * and can be passed between Android components as a Parcelable. The tUser field goes out under tag
 * 0 through writeTo and comes back through readFrom. writeToParcel and CREATOR wrap those same two
 * methods, so a parcel holds only the JCE bytes and both ends must agree on the tag layout. The
 * static cache_tUser is shared by every instance and serves only as the type template for
 * decoding.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetForceLoginSwitchReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.GetForceLoginSwitchReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.entranceconfigservant.GetForceLoginSwitchReq";
    }

    public void display(StringBuilder display, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(display, level);
        jceDisplayer.display(this.tUser, "tUser");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The match uses getClass, so a subclass instance never equals one of this class, even
        // when tUser is the same.
        if (o != null && getClass() == o.getClass()) {
            GetForceLoginSwitchReq getForceLoginSwitchReq = (GetForceLoginSwitchReq) o;
            if (JceUtil.equals(this.tUser, getForceLoginSwitchReq.tUser)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // For a one-element array, Arrays.hashCode returns 31 plus the field's hash, so equal
        // tUser values give equal codes, as equals requires.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is built on the first decode, and every later read of any instance reuses
        // it.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag 0 is read as optional, so a stream without it does not throw during decoding.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // A null user is left out of the stream entirely rather than written as an empty struct.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public GetForceLoginSwitchReq() {
        // The initializer has already set tUser to null, so this call leaves the state unchanged.
        setTUser(null);
    }

    public GetForceLoginSwitchReq(UserId tUser) {
        setTUser(tUser);
    }

    public int describeContents() {
        return 0;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The whole message travels as one length-prefixed byte array, which createFromParcel
        // reads back with createByteArray.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetForceLoginSwitchReq> CREATOR = new Creator<GetForceLoginSwitchReq>() {
        @Override
        public GetForceLoginSwitchReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetForceLoginSwitchReq getForceLoginSwitchReq = new GetForceLoginSwitchReq();
            // The fresh no-arg instance supplies the defaults that readFrom starts from.
            getForceLoginSwitchReq.readFrom(jceInputStream);
            return getForceLoginSwitchReq;
        }

        @Override
        public GetForceLoginSwitchReq[] newArray(int size) {
            return new GetForceLoginSwitchReq[size];
        }
    };
    static UserId cache_tUser;
    public UserId tUser = null;
}
