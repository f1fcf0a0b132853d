/*
 * Request message holding a UserId and a long anchor id, serialized in the JCE tagged format with
 * tUser on tag 0 and lAnchorId on tag 1. writeTo and readFrom define that layout. writeToParcel
 * and CREATOR wrap the same encoded bytes in an Android Parcel, so a tag change alters the wire
 * form and the parcel form at once. equals, hashCode and display all cover exactly these two
 * fields.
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

public class GetLantaRenEmojiListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created on the first readFrom and then shared by every instance of the class. It is only
     * handed to the stream for tag 0, and readFrom stores whatever the stream returns rather than
     * this object.
     */
    static UserId cache_tUser;
    public static final Parcelable.Creator<GetLantaRenEmojiListReq> CREATOR = new Parcelable.Creator<GetLantaRenEmojiListReq>() {
        @Override // android.os.Parcelable.Creator
        public GetLantaRenEmojiListReq createFromParcel(Parcel parcel) {
            // Unpacks the byte array that writeToParcel stored and decodes it with readFrom, so
            // both directions must keep the same tag layout.
            byte[] readByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            GetLantaRenEmojiListReq getLantaRenEmojiListReq = new GetLantaRenEmojiListReq();
            getLantaRenEmojiListReq.readFrom(jceInputStream);
            return getLantaRenEmojiListReq;
        }

        @Override // android.os.Parcelable.Creator
        public GetLantaRenEmojiListReq[] newArray(int size) {
            return new GetLantaRenEmojiListReq[size];
        }
    };
    public UserId tUser = null;
    public long lAnchorId = 0;

    /**
     * Each setter receives the field's own initial value, so a new request starts with a null user
     * and anchor id 0.
     */
    public GetLantaRenEmojiListReq() {
        setTUser(this.tUser);
        setLAnchorId(this.lAnchorId);
    }

    public GetLantaRenEmojiListReq(UserId tUser, long anchorId) {
        setTUser(tUser);
        setLAnchorId(anchorId);
    }

    /**
     * Fixed string that is not derived from the Java package, so moving or renaming this class
     * leaves it unchanged.
     */
    public String className() {
        return "Nimo.GetLantaRenEmojiListReq";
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
        return "com.duowan.Nimo.GetLantaRenEmojiListReq";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorId, "lAnchorId");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetLantaRenEmojiListReq getLantaRenEmojiListReq = (GetLantaRenEmojiListReq) obj;
        return JceUtil.equals(this.tUser, getLantaRenEmojiListReq.tUser) && JceUtil.equals(this.lAnchorId, getLantaRenEmojiListReq.lAnchorId);
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the two field hashes a and b as 961 + 31a + b, so a = 0 and b = 7
        // gives 968. It uses the same fields as equals, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The false flag makes tag 0 optional, so a stream that lacks it does not throw.
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        // The current lAnchorId is passed as the fallback, so a missing tag 1 keeps the value
        // already held.
        setLAnchorId(jceInputStream.read(this.lAnchorId, 1, false));
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user is left out rather than encoded, so the output has no tag 0.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        // Tag 1 is written unconditionally, including when the id is 0.
        jceOutputStream.write(this.lAnchorId, 1);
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
