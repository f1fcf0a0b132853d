/*
 * Request carrying a user, a room id, a banned user id and a ban time, encoded with JCE tags 0 to
 * 3 in that order. writeTo and readFrom define the wire format. writeToParcel and CREATOR reuse
 * that same encoding as a single byte array so the object can cross Android Parcel boundaries.
 * equals, hashCode and display all walk the same four fields, so a new field has to be added to
 * each of them and to both stream methods.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class LantaRenBanReq extends JceStruct implements  Cloneable,Parcelable {

    /**
     * Static template for reading tUser. The first readFrom creates it lazily, and every instance
     * of the class then shares it.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomId = 0;
    public long lBannedUid = 0;
    public long lBanTimeS = 0;

    /**
     * Calls each setter with that field's own initializer, so a new instance holds a null tUser
     * and three zeros.
     */
    public LantaRenBanReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
        setLBannedUid(this.lBannedUid);
        setLBanTimeS(this.lBanTimeS);
    }

    public LantaRenBanReq(UserId tUser, long lRoomId, long lBannedUid, long lBanTimeS) {
        setTUser(tUser);
        setLRoomId(lRoomId);
        setLBannedUid(lBannedUid);
        setLBanTimeS(lBanTimeS);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same tUser object. The catch
     * cannot run because the class implements Cloneable; if it did, the method would return null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUser, "tUser");
        jd.display(this.lRoomId, "lRoomId");
        jd.display(this.lBannedUid, "lBannedUid");
        jd.display(this.lBanTimeS, "lBanTimeS");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LantaRenBanReq lantaRenBanReq = (LantaRenBanReq) o;
        return JceUtil.equals(this.tUser, lantaRenBanReq.tUser) &&
                JceUtil.equals(this.lRoomId, lantaRenBanReq.lRoomId) &&
                JceUtil.equals(this.lBannedUid, lantaRenBanReq.lBannedUid) &&
                JceUtil.equals(this.lBanTimeS, lantaRenBanReq.lBanTimeS);
    }

    public long getLBanTimeS() {
        return this.lBanTimeS;
    }

    public long getLBannedUid() {
        return this.lBannedUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Folds the four per-field hashes as 31*(31*(31*(31+h0)+h1)+h2)+h3. It uses the same fields
     * that equals compares, so equal requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lBannedUid), JceUtil.hashCode(this.lBanTimeS)});
    }

    /**
     * Each long read passes the current field value as its fallback and false for required, so a
     * missing tag leaves that field unchanged. The tag numbers here must stay in step with
     * writeTo.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setLBannedUid(jceInputStream.read(this.lBannedUid, 2, false));
        setLBanTimeS(jceInputStream.read(this.lBanTimeS, 3, false));
    }

    public void setLBanTimeS(long lBanTimeS) {
        this.lBanTimeS = lBanTimeS;
    }

    public void setLBannedUid(long lBannedUid) {
        this.lBannedUid = lBannedUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUser(UserId userId) {
        this.tUser = userId;
    }

    public String className() {
        return "Nimo.LantaRenBanReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenBanReq";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser is left out entirely, so tag 0 is absent from the encoded bytes rather than
        // written empty.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.lBannedUid, 2);
        jceOutputStream.write(this.lBanTimeS, 3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only this one byte array, and flags are ignored. describeContents
        // returns 0 because no file descriptors are involved.
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        byte[] bytes = outputStream.toByteArray();
        dest.writeByteArray(bytes);
    }

    public static final Creator<LantaRenBanReq> CREATOR = new Creator<LantaRenBanReq>() {

        @Override
        public LantaRenBanReq[] newArray(int size) {
            return new LantaRenBanReq[size];
        }

        @Override
        public LantaRenBanReq createFromParcel(Parcel source) {
            // Must mirror writeToParcel: read the single byte array, wrap it in a JCE stream, and
            // decode it into a fresh default instance. readFrom's fallbacks are therefore the
            // initial field values.
            byte[] bytes = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            LantaRenBanReq req = new LantaRenBanReq();
            req.readFrom(inputStream);
            return req;
        }

    };

}
