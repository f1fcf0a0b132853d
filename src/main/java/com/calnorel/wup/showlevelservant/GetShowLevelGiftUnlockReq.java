/*
 * Carries the five request values for a gift-unlock query (user, anchor, game, unlock level, time)
 * and converts them to and from the Jce byte encoding. writeTo and readFrom use the same tags 0 to
 * 4 in the same order. The reader finds each value only by its tag, so the two methods must keep
 * the same field-to-tag mapping. Parcel transport reuses that encoding: writeToParcel stores the
 * whole Jce image as one byte array, and CREATOR decodes it back into a fresh instance through
 * readFrom. The static cache_userId is created lazily on the first read and is then shared by
 * every instance.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetShowLevelGiftUnlockReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "NimoSailTaf.GetShowLevelGiftUnlockReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.GetShowLevelGiftUnlockReq";
    }

    public UserId userId = null;

    public long anchorId = 0L;

    public int gameId = 0;

    public int unlockLevel = 0;

    public long curTime = 0L;

    /**
     * Passes each field's initializer value back through its setter, so a new instance starts with
     * a null userId and zero numbers.
     */
    public GetShowLevelGiftUnlockReq() {
        setUserId(this.userId);
        setAnchorId(this.anchorId);
        setGameId(this.gameId);
        setUnlockLevel(this.unlockLevel);
        setCurTime(this.curTime);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same UserId object with this one;
     * the method returns null only if the super call throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct with writeTo first, then hands the finished bytes to the parcel
        // as a single array that createFromParcel reads back with createByteArray.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null userId writes nothing at tag 0, so the encoded form simply lacks that tag instead
        // of failing.
        if (null != this.userId) {
            jceOutputStream.write(this.userId, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.gameId, 2);
        jceOutputStream.write(this.unlockLevel, 3);
        jceOutputStream.write(this.curTime, 4);
    }

    public static final Creator<GetShowLevelGiftUnlockReq> CREATOR = new Creator<GetShowLevelGiftUnlockReq>() {
        // Reverses writeToParcel: the byte array is wrapped in a JceInputStream and decoded into a
        // default-constructed instance, so any tag missing from the bytes keeps its default.
        public GetShowLevelGiftUnlockReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);

            GetShowLevelGiftUnlockReq o = new GetShowLevelGiftUnlockReq();
            o.readFrom(is);

            return o;
        }

        public GetShowLevelGiftUnlockReq[] newArray(int size) {
            return new GetShowLevelGiftUnlockReq[size];
        }
    };

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        GetShowLevelGiftUnlockReq l = (GetShowLevelGiftUnlockReq) other;

        return (
                JceUtil.equals(this.userId, l.userId)
                && JceUtil.equals(this.anchorId, l.anchorId)
                && JceUtil.equals(this.gameId, l.gameId)
                && JceUtil.equals(this.unlockLevel, l.unlockLevel)
                && JceUtil.equals(this.curTime, l.curTime)
        );
    }

    @Override
    public int hashCode() {
        // Folds the per-field JceUtil hashes with Arrays.hashCode (start at 1, then 31 times the
        // running value plus each element) over exactly the fields equals compares, so equal
        // objects hash equally.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.userId)
                , JceUtil.hashCode(this.anchorId)
                , JceUtil.hashCode(this.gameId)
                , JceUtil.hashCode(this.unlockLevel)
                , JceUtil.hashCode(this.curTime)
        });
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        // Appends each field with its name to the builder at the given indent level, in the same
        // order as the tags.
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);

        displayer.display(this.userId, "userId");
        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.gameId, "gameId");
        displayer.display(this.unlockLevel, "unlockLevel");
        displayer.display(this.curTime, "curTime");
    }

    /**
     * Static UserId used as the template for decoding tag 0; one object serves all instances of
     * this class.
     */
    static UserId cache_userId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Created only on the first read, so later reads reuse the same template; the decoded
        // result is cast back to UserId before it is stored.
        if (null == cache_userId) {
            cache_userId = new UserId();
        }
        setUserId((UserId) jceInputStream.read(cache_userId, 0, false));

        // Each numeric read passes the current field value with its tag and false, which marks the
        // tag as optional; for an instance from CREATOR that current value is 0.
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setGameId(jceInputStream.read(this.gameId, 2, false));
        setUnlockLevel(jceInputStream.read(this.unlockLevel, 3, false));
        setCurTime(jceInputStream.read(this.curTime, 4, false));
    }

    /**
     * Sets all five fields through the setters; userId may be null, and writeTo then leaves tag 0
     * out.
     */
    public GetShowLevelGiftUnlockReq(UserId userId, long anchorId, int gameId, int unlockLevel, long curTime) {
        setUserId(userId);
        setAnchorId(anchorId);
        setGameId(gameId);
        setUnlockLevel(unlockLevel);
        setCurTime(curTime);
    }

    /**
     * @return the userId
     */
    public UserId getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    /**
     * @return the anchorId
     */
    public long getAnchorId() {
        return anchorId;
    }

    /**
     * @param anchorId the anchorId to set
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * @return the gameId
     */
    public int getGameId() {
        return gameId;
    }

    /**
     * @param gameId the gameId to set
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * @return the unlockLevel
     */
    public int getUnlockLevel() {
        return unlockLevel;
    }

    /**
     * @param unlockLevel the unlockLevel to set
     */
    public void setUnlockLevel(int unlockLevel) {
        this.unlockLevel = unlockLevel;
    }

    /**
     * @return the curTime
     */
    public long getCurTime() {
        return curTime;
    }

    /**
     * @param curTime the curTime to set
     */
    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }
}
