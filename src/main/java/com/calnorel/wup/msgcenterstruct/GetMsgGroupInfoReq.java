/*
 * Holds a request naming a user, a message group and a share-invite URL, and moves it through the
 * Jce tag format and Android parcels. writeTo puts tUserId at tag 0, lMsgGroupId at tag 1 and
 * sShareInviteURL at tag 2. readFrom reads the same tags back through the setters. writeToParcel
 * and CREATOR wrap that encoding in one byte array, so a parcel round trip runs writeTo, then
 * readFrom on a new default instance.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetMsgGroupInfoReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId;
    public long lMsgGroupId;
    public String sShareInviteURL;

    /**
     * Starts from null, 0 and the empty string; a default-built request has no user, so writeTo
     * skips tag 0 until setTUserId is called.
     */
    public GetMsgGroupInfoReq() {
        this.tUserId = null;
        this.lMsgGroupId = 0;
        this.sShareInviteURL = "";

        this.setTUserId(this.tUserId);
        this.setLMsgGroupId(this.lMsgGroupId);
        this.setSShareInviteURL(this.sShareInviteURL);
    }

    /**
     * Fields are reset to defaults, then each argument goes through its setter; a null
     * shareInviteURL stays null and writeTo then leaves out tag 2.
     */
    public GetMsgGroupInfoReq(UserId tUserId, long msgGroupId, String shareInviteURL) {
        this.tUserId = null;
        this.lMsgGroupId = 0;
        this.sShareInviteURL = "";

        this.setTUserId(tUserId);
        this.setLMsgGroupId(msgGroupId);
        this.setSShareInviteURL(shareInviteURL);
    }

    /**
     * Returns the Jce-side type name, which differs from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.GetMsgGroupInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public String getSShareInviteURL() {
        return this.sShareInviteURL;
    }

    public void setSShareInviteURL(String sShareInviteURL) {
        this.sShareInviteURL = sShareInviteURL;
    }

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // the class implements Cloneable; a failed clone yields null
        }
        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.lMsgGroupId, "lMsgGroupId");
        displayer.display(this.sShareInviteURL, "sShareInviteURL");
    }

    /**
     * Only an object of exactly this class can match, so a subclass instance never compares equal;
     * the three fields compared are the same three that hashCode mixes.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            GetMsgGroupInfoReq req = (GetMsgGroupInfoReq) other;
            return JceUtil.equals(this.tUserId, req.tUserId) && JceUtil.equals(this.lMsgGroupId, req.lMsgGroupId) && JceUtil.equals(this
                    .sShareInviteURL, req.sShareInviteURL);
        } else {
            return false;
        }
    }

    /**
     * Arrays.hashCode folds the field hashes a, b, c as 31*(31*(31+a)+b)+c, so requests equal
     * under equals share a hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lMsgGroupId), JceUtil.hashCode
                (this.sShareInviteURL)});
    }

    public void readFrom(JceInputStream stream) {
        // The UserId here is shared by every instance and created only on the first readFrom; it
        // serves as the type template for the read at tag 0, and the value kept is whatever
        // stream.read returns.
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) stream.read(cache_tUserId, 0, false));
        // The tags here must stay the same as in writeTo, or a parcel round trip would put values
        // in the wrong fields.
        this.setLMsgGroupId(stream.read(this.lMsgGroupId, 1, false));
        this.setSShareInviteURL(stream.readString(2, false));
    }

    public void writeTo(JceOutputStream stream) {
        // Only the two reference fields are guarded; lMsgGroupId is a primitive and is written
        // every time.
        if (null != this.tUserId) {
            stream.write(this.tUserId, 0);
        }

        stream.write(this.lMsgGroupId, 1);
        if (null != this.sShareInviteURL) {
            stream.write(this.sShareInviteURL, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the whole struct travels as a single Jce byte array, which
     * createFromParcel unpacks.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GetMsgGroupInfoReq> CREATOR = new Creator<GetMsgGroupInfoReq>() {
        public GetMsgGroupInfoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetMsgGroupInfoReq req = new GetMsgGroupInfoReq();
            req.readFrom(stream);
            return req;
        }

        public GetMsgGroupInfoReq[] newArray(int size) {
            return new GetMsgGroupInfoReq[size];
        }
    };

    static UserId cache_tUserId;
}
