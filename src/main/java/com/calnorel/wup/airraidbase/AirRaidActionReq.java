/*
 * Request carrying a UserId and an integer action code, encoded as JCE tags 0 and 1 and sent
 * through Android parcels as a single JCE byte array. writeTo and readFrom must keep the same tag
 * numbers, and both writeToParcel and CREATOR go through them. A static UserId instance acts as
 * the decoding template for tag 0.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AirRaidActionReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template shared by all instances, created on the first readFrom.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public int iAction = 0;

    public AirRaidActionReq() {
        setTUser(this.tUser);
        setIAction(this.iAction);
    }

    public AirRaidActionReq(UserId tUser, int iAction) {
        setTUser(tUser);
        setIAction(iAction);
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setIAction(int iAction) {
        this.iAction = iAction;
    }

    public int getIAction() {
        return this.iAction;
    }

    /**
     * The user is written only when set. The action is always written, so tag 1 is present even
     * when the action is 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iAction, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iAction, "iAction");
    }

    /**
     * A missing action tag keeps iAction at its current value, which is 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The shared template only guides decoding of tag 0; the decoded UserId becomes tUser.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setIAction(_is.read(this.iAction, 1, false));
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public boolean equals(Object myObj) {
        if (this == myObj) {
            return true;
        }
        if (myObj == null || getClass() != myObj.getClass()) {
            return false;
        }
        AirRaidActionReq other = (AirRaidActionReq) myObj;
        // Both the user and the action must match; the class check rejects subclasses.
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.iAction, other.iAction)) {
            return true;
        }
        return false;
    }

    /**
     * Arrays.hashCode over two values gives 961 + 31 × (user hash) + (action hash). For example,
     * hashes 2 and 5 give 961 + 62 + 5 = 1028.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iAction)});
    }

    public static final Creator<AirRaidActionReq> CREATOR = new Creator<AirRaidActionReq>() {
        // Unwraps the byte array from writeToParcel and decodes it with readFrom into a new
        // request.
        public AirRaidActionReq createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bs);
            AirRaidActionReq ret = new AirRaidActionReq();
            ret.readFrom(jis);
            return ret;
        }

        public AirRaidActionReq[] newArray(int size) {
            return new AirRaidActionReq[size];
        }
    };

    /**
     * Flags are ignored; the whole request becomes one JCE byte array.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Module-qualified struct name, separate from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.AirRaidActionReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.airraidbase.AirRaidActionReq";
    }
}
