/*
 * Holds one user record of an id, a nickname, an avatar address string and a score, and converts
 * it to and from the JCE binary format and Android parcels. writeTo and readFrom use the same
 * tags: 0 for the id, 1 for the nickname, 2 for the avatar and 3 for the score. A struct written
 * by one is therefore read back field for field by the other. writeToParcel and CREATOR carry
 * those same JCE bytes inside a single parcel byte array. equals, hashCode and display all cover
 * the same four fields.
 */
package com.calnorel.wup.itemtallybase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ItemTallyUserInfo extends JceStruct
        implements Cloneable, Parcelable {
    public long lUid;
    public String sNick;
    public String sAvatarUrl;
    public long lScore;

    /**
     * Starts at 0 and empty strings, then passes each default through its setter. When readFrom
     * later meets a stream without tag 0 or 3, those numeric fields keep these zeros.
     */
    public ItemTallyUserInfo() {
        this.lUid = 0L;
        this.sNick = "";
        this.sAvatarUrl = "";
        this.lScore = 0L;

        setLUid(this.lUid);
        setSNick(this.sNick);
        setSAvatarUrl(this.sAvatarUrl);
        setLScore(this.lScore);
    }

    /**
     * All fields are reset to their defaults first, then each argument goes through its setter. A
     * null nick or avatar is kept as null, and writeTo then leaves that tag out.
     */
    public ItemTallyUserInfo(long uid, String nick, String avatarUrl, long score) {
        this.lUid = 0L;
        this.sNick = "";
        this.sAvatarUrl = "";
        this.lScore = 0L;

        setLUid(uid);
        setSNick(nick);
        setSAvatarUrl(avatarUrl);
        setLScore(score);
    }

    public String className() {
        return "Nimo.ItemTallyUserInfo";
    }

    /**
     * Object.clone makes a shallow field copy. If it throws, the catch leaves copy as null and
     * null is returned.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.sNick, "sNick");
        displayer.display(this.sAvatarUrl, "sAvatarUrl");
        displayer.display(this.lScore, "lScore");
    }

    /**
     * Two instances are equal only when all four fields match under JceUtil.equals. The exact
     * class check means an instance of a subclass never equals an instance of this class.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        ItemTallyUserInfo other = (ItemTallyUserInfo) object;
        if ((JceUtil.equals(this.lUid, other.lUid)) && (JceUtil.equals(this.sNick, other.sNick)) && (JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl)) && (JceUtil.equals(this.lScore, other.lScore))) {
        }
        else{
            result = false;
        }

        return result;
    }

    public String fullClassName() {
        return "com.calnorel.wup.itemtallybase.ItemTallyUserInfo";
    }

    public long getLScore() {
        return this.lScore;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSNick() {
        return this.sNick;
    }

    /**
     * Combines the per-field JceUtil hashes of the same four fields that equals compares, so equal
     * structs hash alike.
     */
    public int hashCode() {
        int[] intValue = { JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNick), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.lScore) };
        return Arrays.hashCode(intValue);
    }

    /**
     * Each primitive read passes the current field value as its fallback, and required is false
     * for every tag. A stream missing tag 0 or 3 therefore leaves lUid or lScore unchanged instead
     * of failing.
     */
    public void readFrom(JceInputStream inputStream) {
        setLUid(inputStream.read(this.lUid, 0, false));
        setSNick(inputStream.readString(1, false));
        setSAvatarUrl(inputStream.readString(2, false));
        setLScore(inputStream.read(this.lScore, 3, false));
    }

    public void setLScore(long lScore) {
        this.lScore = lScore;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    /**
     * The tags here must stay in step with readFrom. Null strings are skipped, so their tags are
     * absent from the bytes rather than written as empty strings.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
        if (this.sNick != null) {
            outputStream.write(this.sNick, 1);
        }
        if (this.sAvatarUrl != null) {
            outputStream.write(this.sAvatarUrl, 2);
        }
        outputStream.write(this.lScore, 3);
    }

    /**
     * Reverses writeToParcel. It takes the single byte array, wraps it in a JCE input stream and
     * fills a fresh default instance through readFrom.
     */
    public static final Creator<ItemTallyUserInfo> CREATOR = new Creator<ItemTallyUserInfo>() {
        @Override
        public ItemTallyUserInfo createFromParcel(Parcel source) {
            byte[] dataBuffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(dataBuffer);
            ItemTallyUserInfo info = new ItemTallyUserInfo();
            info.readFrom(inputStream);
            return info;
        }

        @Override
        public ItemTallyUserInfo[] newArray(int size) {
            return new ItemTallyUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the result as one parcel byte array, which CREATOR
     * reads back with createByteArray. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }
}
