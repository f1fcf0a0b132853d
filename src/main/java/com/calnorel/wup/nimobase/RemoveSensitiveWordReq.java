/*
 * Carries a user, a room number and one word, and moves them between a JCE byte stream, an Android
 * Parcel and debug text. writeTo encodes tUser, lRoomId and sSensitiveWord under tags 0, 1 and 2,
 * skipping null references. readFrom decodes the same tags, and a static UserId prototype tells
 * the stream which struct type sits at tag 0. The Parcel path wraps the JCE bytes in one byte
 * array, and equals and hashCode cover all three fields.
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

public class RemoveSensitiveWordReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Mirrors writeToParcel: the stored byte array is wrapped in a stream and decoded by readFrom
     * into a new default instance.
     */
    public static final Parcelable.Creator<RemoveSensitiveWordReq> CREATOR = new Parcelable.Creator<RemoveSensitiveWordReq>() {
        @Override
        public RemoveSensitiveWordReq createFromParcel(Parcel parcel) {
            byte[] arr = parcel.createByteArray();
            JceInputStream wrap = new JceInputStream();
            wrap.warp(arr);
            RemoveSensitiveWordReq removeSensitiveWordReq = new RemoveSensitiveWordReq();
            removeSensitiveWordReq.readFrom(wrap);
            return removeSensitiveWordReq;
        }

        @Override
        public RemoveSensitiveWordReq[] newArray(int size) {
            return new RemoveSensitiveWordReq[size];
        }
    };

    /**
     * Stores tUser by reference, so later changes to that UserId show through this request and its
     * encoding.
     */
    public RemoveSensitiveWordReq(UserId tUser, long lRoomId, String sSensitiveWord) {
        setTUser(tUser);
        setLRoomId(lRoomId);
        setSSensitiveWord(sSensitiveWord);
    }

    public String className() {
        return "Nimo.RemoveSensitiveWordReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RemoveSensitiveWordReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream wrap = new JceOutputStream();
        writeTo(wrap);
        parcel.writeByteArray(wrap.toByteArray());
    }

    /**
     * Null by default, and writeTo leaves out tag 0 while it stays null.
     */
    public UserId tUser = null;

    public long lRoomId = 0L;

    /**
     * Starts as an empty string rather than null, so a default instance still writes tag 2.
     */
    public String sSensitiveWord = "";

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public RemoveSensitiveWordReq() {

        setTUser(this.tUser);

        setLRoomId(this.lRoomId);

        setSSensitiveWord(this.sSensitiveWord);

    }

    public void setTUser(UserId tUserId) {
        this.tUser = tUserId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setSSensitiveWord(String sSensitiveWord) {
        this.sSensitiveWord = sSensitiveWord;
    }

    public String getSSensitiveWord() {
        return this.sSensitiveWord;
    }

    /**
     * Compares all three fields, and getClass keeps subclass instances from ever matching.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RemoveSensitiveWordReq other = (RemoveSensitiveWordReq) obj;
        return (JceUtil.equals(this.tUser, other.tUser))
                &&
                (JceUtil.equals(this.lRoomId, other.lRoomId))
                &&
                (JceUtil.equals(this.sSensitiveWord, other.sSensitiveWord));

    }

    public int hashCode() {
        int[] value = new int[]{
                JceUtil.hashCode(this.tUser),

                JceUtil.hashCode(this.lRoomId),

                JceUtil.hashCode(this.sSensitiveWord),

        };
        return Arrays.hashCode(value);
    }

    /**
     * Shared by every instance and created lazily on the first readFrom. It serves as the type
     * sample passed to the stream for tag 0.
     */
    static UserId cache_tUser;

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));

        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));

        // Unlike the other reads, this one takes no fallback argument, so the previous value is
        // always replaced by whatever the stream returns for tag 2.
        setSSensitiveWord(jceInputStream.readString(2, false));

    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null references are skipped rather than written, so tags 0 and 2 can be absent from the
        // output while tag 1 is always present.
        UserId userId = this.tUser;
        if (null != userId) {
            jceOutputStream.write(userId, 0);
        }

        jceOutputStream.write(this.lRoomId, 1);

        String sensitiveWord = this.sSensitiveWord;
        if (null != sensitiveWord) {
            jceOutputStream.write(sensitiveWord, 2);
        }

    }

    /**
     * Appends the three fields with their names in tag order, indented according to level.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sSensitiveWord, "sSensitiveWord");

    }
}
