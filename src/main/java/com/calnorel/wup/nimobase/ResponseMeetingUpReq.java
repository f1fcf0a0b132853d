/*
 * Carries an approve or reject answer for a meeting-up session: the answering user, a session id,
 * the participant's uid and an approval flag. writeTo and readFrom map these to JCE tags 0 to 3 in
 * that order. The Parcelable side reuses the same encoding: writeToParcel stores writeTo's bytes,
 * and CREATOR feeds them back through readFrom. equals and hashCode cover the same four fields, so
 * equal objects get equal hashes.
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

public class ResponseMeetingUpReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared across instances and built lazily in readFrom; it serves only as the type template
     * for decoding tag 0.
     */
    static UserId cache_tUser;
    public boolean bApprove;
    public long lParticipantUID;
    public String sSessionID;
    public UserId tUser;
    /**
     * Rebuilds an object from the byte array that writeToParcel wrote; the array must be read with
     * createByteArray so the read matches the single array that was written.
     */
    public static final Creator<ResponseMeetingUpReq> CREATOR = new Creator<ResponseMeetingUpReq>() {
        public ResponseMeetingUpReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ResponseMeetingUpReq req = new ResponseMeetingUpReq();
            req.readFrom(stream);
            return req;
        }

        public ResponseMeetingUpReq[] newArray(int size) {
            return new ResponseMeetingUpReq[size];
        }
    };

    /**
     * Defaults approve to true, so an object decoded from bytes that lack tag 3 keeps approval
     * set, because readFrom passes the current flag as the fallback.
     */
    public ResponseMeetingUpReq() {
        this.tUser = null;
        this.sSessionID = "";
        this.lParticipantUID = 0L;
        this.bApprove = true;
        this.setTUser(this.tUser);
        this.setSSessionID(this.sSessionID);
        this.setLParticipantUID(this.lParticipantUID);
        this.setBApprove(this.bApprove);
    }

    public ResponseMeetingUpReq(UserId user, String sessionId, long participantUid, boolean approve) {
        this.tUser = null;
        this.sSessionID = "";
        this.lParticipantUID = 0L;
        this.bApprove = true;
        this.setTUser(user);
        this.setSSessionID(sessionId);
        this.setLParticipantUID(participantUid);
        this.setBApprove(approve);
    }

    public Object clone() {
        Object cloned = null;

        try {
            Object copy = super.clone();
            cloned = copy;
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "Nimo.ResponseMeetingUpReq";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.sSessionID, "sSessionID");
        displayer.display(this.lParticipantUID, "lParticipantUID");
        displayer.display(this.bApprove, "bApprove");
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ResponseMeetingUpReq req = (ResponseMeetingUpReq) other;
            return JceUtil.equals(this.tUser, req.tUser) && JceUtil.equals(this.sSessionID, req.sSessionID) && JceUtil.equals(this.lParticipantUID, req.lParticipantUID) && JceUtil.equals(this.bApprove, req.bApprove);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "ResponseMeetingUpReq";
    }

    public boolean getBApprove() {
        return this.bApprove;
    }

    public long getLParticipantUID() {
        return this.lParticipantUID;
    }

    public String getSSessionID() {
        return this.sSessionID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // Each field's hash goes in a fixed order into an int array, which Arrays.hashCode
        // combines, using the same four fields as equals.
        return Arrays.hashCode((new int[]{
                JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.sSessionID),
                JceUtil.hashCode(this.lParticipantUID),
                JceUtil.hashCode(this.bApprove)}));
    }

    public void readFrom(JceInputStream stream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId) stream.read(cache_tUser, 0, false));
        // Unlike the long and boolean reads, which reuse the current field value, the session id
        // read is given no fallback value.
        this.setSSessionID(stream.readString(1, false));
        this.setLParticipantUID(stream.read(this.lParticipantUID, 2, false));
        this.setBApprove(stream.read(this.bApprove, 3, false));
    }

    public void setBApprove(boolean bApprove) {
        this.bApprove = bApprove;
    }

    public void setLParticipantUID(long lParticipantUID) {
        this.lParticipantUID = lParticipantUID;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }

        // A null session id is skipped, so tag 1 may be absent; the long and the boolean are
        // written every time.
        if (this.sSessionID != null) {
            stream.write(this.sSessionID, 1);
        }

        stream.write(this.lParticipantUID, 2);
        stream.write(this.bApprove, 3);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into a fresh stream and stores the bytes as one array, which
        // CREATOR reads back.
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
