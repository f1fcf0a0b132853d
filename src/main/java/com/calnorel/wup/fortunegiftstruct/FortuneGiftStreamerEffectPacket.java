/*
 * Holds a fortune-gift effect message as a JCE struct of thirteen fields with tags 0 to 12. The
 * fields are item, sender, prize and level values, a map from Integer to StreamerEffect, and three
 * FortuneGiftStreamerContent sub-structs. writeTo and readFrom walk the fields in ascending tag
 * order, and Parcel support wraps the JCE bytes in one byte array. readFrom relies on four static
 * prototype fields that are created lazily on the first decode and shared by every instance. A tag
 * changed in one place must be changed in writeTo, readFrom and the peer's schema alike.
 */
package com.calnorel.wup.fortunegiftstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.StreamerEffect;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FortuneGiftStreamerEffectPacket
        extends JceStruct implements Cloneable, Parcelable {
    public int iItemType = 0;
    public int iItemCount = 0;
    public long lSenderUid = 0L;
    public String sSenderNick = "";
    public String sSenderAvatarUrl = "";
    /**
     * Starts null, and while it stays null writeTo omits tag 5.
     */
    public Map<Integer, StreamerEffect> mStreamerEffect = null;
    public int iPrizeRatio = 0;
    public long lPrizeCount = 0L;
    public int iSuperPrize = 0;
    /**
     * The three content sub-structs start null and are written only when set, at tags 9, 10 and 11
     * in turn.
     */
    public FortuneGiftStreamerContent tWebEffectContent = null;
    public FortuneGiftStreamerContent tIosEffectContent = null;
    public FortuneGiftStreamerContent tAdrEffectContent = null;
    public int iEffectLevel = 0;

    /**
     * Re-runs each field initializer through its setter, so a new packet holds zeros, empty
     * strings and nulls exactly as declared.
     */
    public FortuneGiftStreamerEffectPacket() {
        setIItemType(this.iItemType);
        setIItemCount(this.iItemCount);
        setLSenderUid(this.lSenderUid);
        setSSenderNick(this.sSenderNick);
        setSSenderAvatarUrl(this.sSenderAvatarUrl);
        setMStreamerEffect(this.mStreamerEffect);
        setIPrizeRatio(this.iPrizeRatio);
        setLPrizeCount(this.lPrizeCount);
        setISuperPrize(this.iSuperPrize);
        setTWebEffectContent(this.tWebEffectContent);
        setTIosEffectContent(this.tIosEffectContent);
        setTAdrEffectContent(this.tAdrEffectContent);
        setIEffectLevel(this.iEffectLevel);
    }

    /**
     * Each argument is stored as given through its setter: the map and the three content structs
     * are assigned directly, not copied.
     */
    public FortuneGiftStreamerEffectPacket(int iItemType, int iItemCount, long lSenderUid, String sSenderNick, String sSenderAvatarUrl, Map<Integer, StreamerEffect> mStreamerEffect, int iPrizeRatio, long lPrizeCount, int iSuperPrize, FortuneGiftStreamerContent tWebEffectContent, FortuneGiftStreamerContent tIosEffectContent, FortuneGiftStreamerContent tAdrEffectContent, int iEffectLevel) {
        setIItemType(iItemType);
        setIItemCount(iItemCount);
        setLSenderUid(lSenderUid);
        setSSenderNick(sSenderNick);
        setSSenderAvatarUrl(sSenderAvatarUrl);
        setMStreamerEffect(mStreamerEffect);
        setIPrizeRatio(iPrizeRatio);
        setLPrizeCount(lPrizeCount);
        setISuperPrize(iSuperPrize);
        setTWebEffectContent(tWebEffectContent);
        setTIosEffectContent(tIosEffectContent);
        setTAdrEffectContent(tAdrEffectContent);
        setIEffectLevel(iEffectLevel);
    }

    /**
     * Returns the schema-side struct name, unlike fullClassName, which returns the Java package
     * path.
     */
    public String className() {
        return "Nimo.FortuneGiftStreamerEffectPacket";
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
        // returned.
        Object result = null;
        try {
            Object copy = super.clone();
            result = copy;
        } catch (CloneNotSupportedException e) {
        }
        return result;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        // Prints all thirteen fields in tag order at the given indent level, each under its field
        // name as a label.
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iItemType, "iItemType");
        displayer.display(this.iItemCount, "iItemCount");
        displayer.display(this.lSenderUid, "lSenderUid");
        displayer.display(this.sSenderNick, "sSenderNick");
        displayer.display(this.sSenderAvatarUrl, "sSenderAvatarUrl");
        displayer.display(this.mStreamerEffect, "mStreamerEffect");
        displayer.display(this.iPrizeRatio, "iPrizeRatio");
        displayer.display(this.lPrizeCount, "lPrizeCount");
        displayer.display(this.iSuperPrize, "iSuperPrize");
        displayer.display(this.tWebEffectContent, "tWebEffectContent");
        displayer.display(this.tIosEffectContent, "tIosEffectContent");
        displayer.display(this.tAdrEffectContent, "tAdrEffectContent");
        displayer.display(this.iEffectLevel, "iEffectLevel");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        FortuneGiftStreamerEffectPacket other = (FortuneGiftStreamerEffectPacket) o;
        // Compares all thirteen fields with JceUtil.equals. hashCode covers the same set of
        // fields, so packets that are equal here also hash alike.
        return (JceUtil.equals(this.iItemType, other.iItemType)) && (JceUtil.equals(this.iItemCount, other.iItemCount)) && (JceUtil.equals(this.lSenderUid, other.lSenderUid)) && (JceUtil.equals(this.sSenderNick, other.sSenderNick)) && (JceUtil.equals(this.sSenderAvatarUrl, other.sSenderAvatarUrl)) && (JceUtil.equals(this.mStreamerEffect, other.mStreamerEffect)) && (JceUtil.equals(this.iPrizeRatio, other.iPrizeRatio)) && (JceUtil.equals(this.lPrizeCount, other.lPrizeCount)) && (JceUtil.equals(this.iSuperPrize, other.iSuperPrize)) && (JceUtil.equals(this.tWebEffectContent, other.tWebEffectContent)) && (JceUtil.equals(this.tIosEffectContent, other.tIosEffectContent)) && (JceUtil.equals(this.tAdrEffectContent, other.tAdrEffectContent)) && (JceUtil.equals(this.iEffectLevel, other.iEffectLevel));
    }

    public String fullClassName() {
        return "com.calnorel.wup.fortunegiftstruct.FortuneGiftStreamerEffectPacket";
    }

    public int getIEffectLevel() {
        return this.iEffectLevel;
    }

    public int getIItemCount() {
        return this.iItemCount;
    }

    public int getIItemType() {
        return this.iItemType;
    }

    public int getIPrizeRatio() {
        return this.iPrizeRatio;
    }

    public int getISuperPrize() {
        return this.iSuperPrize;
    }

    public long getLPrizeCount() {
        return this.lPrizeCount;
    }

    public long getLSenderUid() {
        return this.lSenderUid;
    }

    public Map<Integer, StreamerEffect> getMStreamerEffect() {
        return this.mStreamerEffect;
    }

    public String getSSenderAvatarUrl() {
        return this.sSenderAvatarUrl;
    }

    public String getSSenderNick() {
        return this.sSenderNick;
    }

    public FortuneGiftStreamerContent getTAdrEffectContent() {
        return this.tAdrEffectContent;
    }

    public FortuneGiftStreamerContent getTIosEffectContent() {
        return this.tIosEffectContent;
    }

    public FortuneGiftStreamerContent getTWebEffectContent() {
        return this.tWebEffectContent;
    }

    @Override
    public int hashCode() {
        // Folds the thirteen field hashes with Arrays.hashCode, which starts at 1 and computes
        // 31*acc + h for each field. With just two hashes, 2 and 3, the fold would give
        // 31*(31+2)+3 = 1026. A field added here but not in equals, or the reverse, breaks the
        // hash contract.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iItemType), JceUtil.hashCode(this.iItemCount), JceUtil.hashCode(this.lSenderUid), JceUtil.hashCode(this.sSenderNick), JceUtil.hashCode(this.sSenderAvatarUrl), JceUtil.hashCode(this.mStreamerEffect), JceUtil.hashCode(this.iPrizeRatio), JceUtil.hashCode(this.lPrizeCount), JceUtil.hashCode(this.iSuperPrize), JceUtil.hashCode(this.tWebEffectContent), JceUtil.hashCode(this.tIosEffectContent), JceUtil.hashCode(this.tAdrEffectContent), JceUtil.hashCode(this.iEffectLevel)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Each primitive read passes the current field value as the fallback. A missing optional
        // tag therefore leaves the value already held, which is 0 after the no-arg constructor.
        setIItemType(stream.read(this.iItemType, 0, false));
        setIItemCount(stream.read(this.iItemCount, 1, false));
        setLSenderUid(stream.read(this.lSenderUid, 2, false));
        setSSenderNick(stream.readString(3, false));
        setSSenderAvatarUrl(stream.readString(4, false));
        // The map prototype holds one entry, key 0 mapped to an empty StreamerEffect, which tells
        // the decoder the key and value types. It is built once and then reused by every later
        // decode of any packet.
        if (cache_mStreamerEffect == null) {
            cache_mStreamerEffect = new HashMap();
            Integer key = Integer.valueOf(0);
            StreamerEffect effect = new StreamerEffect();
            cache_mStreamerEffect.put(key, effect);
        }
        // Tag 5 is read here. The cast is unchecked, so the entry types rest on what the prototype
        // entry describes.
        setMStreamerEffect((Map) stream.read(cache_mStreamerEffect, 5, false));
        setIPrizeRatio(stream.read(this.iPrizeRatio, 6, false));
        setLPrizeCount(stream.read(this.lPrizeCount, 7, false));
        setISuperPrize(stream.read(this.iSuperPrize, 8, false));
        // Follows the same lazy pattern as the map: each content tag gets its own empty
        // FortuneGiftStreamerContent prototype, held statically.
        if (cache_tWebEffectContent == null) {
            cache_tWebEffectContent = new FortuneGiftStreamerContent();
        }
        setTWebEffectContent((FortuneGiftStreamerContent) stream.read(cache_tWebEffectContent, 9, false));
        if (cache_tIosEffectContent == null) {
            cache_tIosEffectContent = new FortuneGiftStreamerContent();
        }
        setTIosEffectContent((FortuneGiftStreamerContent) stream.read(cache_tIosEffectContent, 10, false));
        if (cache_tAdrEffectContent == null) {
            cache_tAdrEffectContent = new FortuneGiftStreamerContent();
        }
        setTAdrEffectContent((FortuneGiftStreamerContent) stream.read(cache_tAdrEffectContent, 11, false));
        // Tag 12 is read last, matching writeTo. Keep the reads in the same ascending tag order
        // that writeTo uses.
        setIEffectLevel(stream.read(this.iEffectLevel, 12, false));
    }

    public void setIEffectLevel(int iEffectLevel) {
        this.iEffectLevel = iEffectLevel;
    }

    public void setIItemCount(int iItemCount) {
        this.iItemCount = iItemCount;
    }

    public void setIItemType(int iItemType) {
        this.iItemType = iItemType;
    }

    public void setIPrizeRatio(int iPrizeRatio) {
        this.iPrizeRatio = iPrizeRatio;
    }

    public void setISuperPrize(int iSuperPrize) {
        this.iSuperPrize = iSuperPrize;
    }

    public void setLPrizeCount(long lPrizeCount) {
        this.lPrizeCount = lPrizeCount;
    }

    public void setLSenderUid(long lSenderUid) {
        this.lSenderUid = lSenderUid;
    }

    public void setMStreamerEffect(Map<Integer, StreamerEffect> mStreamerEffect) {
        this.mStreamerEffect = mStreamerEffect;
    }

    public void setSSenderAvatarUrl(String sSenderAvatarUrl) {
        this.sSenderAvatarUrl = sSenderAvatarUrl;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    public void setTAdrEffectContent(FortuneGiftStreamerContent tAdrEffectContent) {
        this.tAdrEffectContent = tAdrEffectContent;
    }

    public void setTIosEffectContent(FortuneGiftStreamerContent tIosEffectContent) {
        this.tIosEffectContent = tIosEffectContent;
    }

    public void setTWebEffectContent(FortuneGiftStreamerContent tWebEffectContent) {
        this.tWebEffectContent = tWebEffectContent;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Primitive fields at tags 0 to 2, 6 to 8 and 12 are always written, even when zero.
        // Reference fields at tags 3 to 5 and 9 to 11 are skipped when null, so readers must treat
        // those tags as optional, as readFrom does.
        stream.write(this.iItemType, 0);
        stream.write(this.iItemCount, 1);
        stream.write(this.lSenderUid, 2);
        if (this.sSenderNick != null) {
            stream.write(this.sSenderNick, 3);
        }
        if (this.sSenderAvatarUrl != null) {
            stream.write(this.sSenderAvatarUrl, 4);
        }
        if (this.mStreamerEffect != null) {
            stream.write(this.mStreamerEffect, 5);
        }
        stream.write(this.iPrizeRatio, 6);
        stream.write(this.lPrizeCount, 7);
        stream.write(this.iSuperPrize, 8);
        if (this.tWebEffectContent != null) {
            stream.write(this.tWebEffectContent, 9);
        }
        if (this.tIosEffectContent != null) {
            stream.write(this.tIosEffectContent, 10);
        }
        if (this.tAdrEffectContent != null) {
            stream.write(this.tAdrEffectContent, 11);
        }
        stream.write(this.iEffectLevel, 12);
    }

    public static final Parcelable.Creator<FortuneGiftStreamerEffectPacket> CREATOR = new Parcelable.Creator<FortuneGiftStreamerEffectPacket>() {
        @Override
        public FortuneGiftStreamerEffectPacket createFromParcel(Parcel parcel) {
            // Decodes the single byte array written by writeToParcel into a packet from the no-arg
            // constructor, so any tag absent from the bytes keeps its declared default.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            FortuneGiftStreamerEffectPacket packet = new FortuneGiftStreamerEffectPacket();
            packet.readFrom(stream);
            return packet;
        }

        @Override
        public FortuneGiftStreamerEffectPacket[] newArray(int size) {
            return new FortuneGiftStreamerEffectPacket[size];
        }
    };
    /**
     * Static prototypes for readFrom. They are null until the first decode, then shared by all
     * instances and never reset.
     */
    static Map<Integer, StreamerEffect> cache_mStreamerEffect;
    static FortuneGiftStreamerContent cache_tAdrEffectContent;
    static FortuneGiftStreamerContent cache_tIosEffectContent;
    static FortuneGiftStreamerContent cache_tWebEffectContent;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo, so the parcel carries the same bytes as the JCE form. The
        // flags argument does not change them.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
