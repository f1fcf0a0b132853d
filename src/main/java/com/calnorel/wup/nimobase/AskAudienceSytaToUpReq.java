/*
 * Holds a request made of a nested UserId, a long anchor UID and two int values, and moves it
 * through two encodings: the Jce tagged binary format and Android Parcels. writeTo writes tags 0
 * to 3, and readFrom reads the same tags back, each marked optional. writeToParcel and CREATOR
 * reuse that pair and store the Jce bytes as one byte array in the Parcel, so the Parcel form is
 * the wire form. The UserId is decoded through a static template shared by all instances.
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

public class AskAudienceSytaToUpReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an object from a Parcel by wrapping the byte array that writeToParcel stored in a
     * JceInputStream and running readFrom on a fresh default instance. Any change to readFrom
     * therefore also changes how Parcels decode.
     */
    public static final Creator<AskAudienceSytaToUpReq> CREATOR = new Creator<AskAudienceSytaToUpReq>() {
        public AskAudienceSytaToUpReq createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AskAudienceSytaToUpReq askAudienceSytaToUpReq = new AskAudienceSytaToUpReq();
            askAudienceSytaToUpReq.readFrom(jceInputStream);
            return askAudienceSytaToUpReq;
        }

        public AskAudienceSytaToUpReq[] newArray(int size) {
            return new AskAudienceSytaToUpReq[size];
        }
    };
    /**
     * Template that readFrom uses for tag 0; it is created on the first decode and shared across
     * instances.
     */
    static UserId cache_tUser;
    public int iAction = 0;
    public int iPos = 0;
    public long lAnchorUID = 0;
    public UserId tUser = null;

    public AskAudienceSytaToUpReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
        setIAction(this.iAction);
        setIPos(this.iPos);
    }

    public AskAudienceSytaToUpReq(UserId tUser, long lAnchorUID, int iAction, int iPos) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
        setIAction(iAction);
        setIPos(iPos);
    }

    public String className() {
        return "Nimo.AskAudienceSytaToUpReq";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Returning 0 tells the Parcelable contract that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
        jceDisplayer.display(this.iAction, "iAction");
        jceDisplayer.display(this.iPos, "iPos");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AskAudienceSytaToUpReq askAudienceSytaToUpReq = (AskAudienceSytaToUpReq) obj;
        // True only when all four fields match under JceUtil.equals; the first mismatch makes the
        // conditional yield false. Because getClass() is compared, an instance of a subclass never
        // equals an instance of this class.
        return !JceUtil.equals(this.tUser, askAudienceSytaToUpReq.tUser) || !JceUtil.equals(this.lAnchorUID, askAudienceSytaToUpReq.lAnchorUID) || !JceUtil.equals(this.iAction, askAudienceSytaToUpReq.iAction) || !JceUtil.equals(this.iPos, askAudienceSytaToUpReq.iPos) ? false : true;
    }

    public String fullClassName() {
        return "AskAudienceSytaToUpReq";
    }

    public int getIAction() {
        return this.iAction;
    }

    public int getIPos() {
        return this.iPos;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Combines the JceUtil hashes of the same four fields that equals compares through
     * Arrays.hashCode, so equal objects get equal hashes.
     */
    public int hashCode() {
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(JceUtil.hashCode(this.tUser));
        objArr[1] = Integer.valueOf(JceUtil.hashCode(this.lAnchorUID));
        objArr[2] = Integer.valueOf(JceUtil.hashCode(this.iAction));
        objArr[3] = Integer.valueOf(JceUtil.hashCode(this.iPos));
        return Arrays.hashCode(objArr);
    }

    /**
     * Reads tag 0 into the shared template, then tags 1 to 3. The tag numbers must stay the same
     * as in writeTo, or values land in the wrong fields.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLAnchorUID(Long.valueOf(jceInputStream.read(this.lAnchorUID, 1, false)).longValue());
        setIAction(Integer.valueOf(jceInputStream.read(this.iAction, 2, false)).intValue());
        setIPos(Integer.valueOf(jceInputStream.read(this.iPos, 3, false)).intValue());
    }

    public void setIAction(int iAction) {
        this.iAction = iAction;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser writes nothing for tag 0; readFrom treats that tag as optional, so the
        // round trip still works.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lAnchorUID, 1);
        jceOutputStream.write(this.iAction, 2);
        jceOutputStream.write(this.iPos, 3);
    }

    /**
     * Encodes with writeTo into a fresh stream and stores the result as one byte array; flags is
     * not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
