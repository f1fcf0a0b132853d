/*
 * Request message for one emoji code, carrying a UserId, a long anchor id and the code string on
 * JCE tags 0, 1 and 2. readFrom and writeTo fix the layout, and the Parcelable methods pass the
 * encoded bytes through a Parcel with their form unchanged. The fields are public and also
 * reachable through plain getters and setters, so both routes change the same state.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class SendLantaRenEmojiReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Class-wide instance made on the first readFrom and passed to the stream as the struct for
     * tag 0. The user stored in tUser is the stream's return value, not this object.
     */
    static UserId cache_tUser;
    public static final Parcelable.Creator<SendLantaRenEmojiReq> CREATOR = new Parcelable.Creator<SendLantaRenEmojiReq>() {
        @Override // android.os.Parcelable.Creator
        public SendLantaRenEmojiReq createFromParcel(Parcel parcel) {
            // The byte array is decoded in tag order by readFrom, which mirrors writeToParcel.
            byte[] readByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            SendLantaRenEmojiReq sendLantaRenEmojiReq = new SendLantaRenEmojiReq();
            sendLantaRenEmojiReq.readFrom(jceInputStream);
            return sendLantaRenEmojiReq;
        }

        @Override // android.os.Parcelable.Creator
        public SendLantaRenEmojiReq[] newArray(int size) {
            return new SendLantaRenEmojiReq[size];
        }
    };
    public UserId tUser = null;
    public long lAnchorId = 0;
    /**
     * Starts empty, not null, so a default request does write tag 2. tUser, by contrast, starts
     * null and is skipped.
     */
    public String sEmojiCode = "";

    public SendLantaRenEmojiReq() {
        setTUser(this.tUser);
        setLAnchorId(this.lAnchorId);
        setSEmojiCode(this.sEmojiCode);
    }

    /**
     * Argument order matches tags 0, 1 and 2.
     */
    public SendLantaRenEmojiReq(UserId tUser, long anchorId, String emojiCode) {
        setTUser(tUser);
        setLAnchorId(anchorId);
        setSEmojiCode(emojiCode);
    }

    public String className() {
        return "Nimo.SendLantaRenEmojiReq";
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.SendLantaRenEmojiReq";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorId, "lAnchorId");
        jceDisplayer.display(this.sEmojiCode, "sEmojiCode");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SendLantaRenEmojiReq sendLantaRenEmojiReq = (SendLantaRenEmojiReq) obj;
        return JceUtil.equals(this.tUser, sendLantaRenEmojiReq.tUser) && JceUtil.equals(this.lAnchorId, sendLantaRenEmojiReq.lAnchorId) && JceUtil.equals(this.sEmojiCode, sendLantaRenEmojiReq.sEmojiCode);
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public String getSEmojiCode() {
        return this.sEmojiCode;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For field hashes a, b and c the result is 29791 + 961a + 31b + c, so all zero gives
        // 29791.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorId), JceUtil.hashCode(this.sEmojiCode)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // With the false flag each of the three tags is optional, so a partial stream decodes
        // without throwing.
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        // this.lAnchorId is the fallback returned when tag 1 is absent, so the earlier id
        // survives.
        setLAnchorId(jceInputStream.read(this.lAnchorId, 1, false));
        // Unlike tag 1, the code string has no fallback argument, so the stored value is always
        // the one readString returns.
        setSEmojiCode(jceInputStream.readString(2, false));
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public void setSEmojiCode(String sEmojiCode) {
        this.sEmojiCode = sEmojiCode;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lAnchorId, 1);
        // Skipping a null code means a reader sees tag 2 missing.
        if (this.sEmojiCode != null) {
            jceOutputStream.write(this.sEmojiCode, 2);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
