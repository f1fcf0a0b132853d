/*
 * Holds one gift-effect broadcast record as a JCE struct with fields tagged 0 to 22, and converts
 * it to and from the JCE binary encoding. writeTo emits the fields in ascending tag order and
 * readFrom reads them back in the same order, so a tag number must stay the same in both. Android
 * Parcel support is built on the same encoding: writeToParcel stores the JCE bytes as a single
 * byte array, and CREATOR decodes them into a new instance through readFrom. equals, hashCode and
 * display walk the same field list, so a new field has to be added to each of them.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SendGiftEffectBroadcastPacket extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static prototypes shared by every instance; readFrom builds each one on first use and passes
     * it to JceInputStream.read as the template that tells the stream which map, list or struct
     * shape to decode for that tag.
     */
    static Map<String, String> cache_mBigAnimEffectImage;
    static Map<String, String> cache_mBigAnimEffectText;
    static Map<Integer, Long> cache_mUpgradeEffect;
    static GiftEffectID cache_tEffectID;
    static RichText cache_tRichText;
    static ArrayList<String> cache_vAvatarUrls;

    /**
     * Primitives start at 0 and strings at "", so a fresh instance writes empty strings for tags
     * 4, 5, 11, 13, 14 and 15, while its null maps, list and structs are left out of the encoding
     * entirely.
     */
    public int iItemType = 0;
    public int iItemCount = 0;
    public long lPresenterUid = 0;
    public long lSenderUid = 0;
    public String sPresenterNick = "";
    public String sSenderNick = "";
    public long lRoomId = 0;
    public int iComboScore = 0;
    public int iPayType = 0;
    public java.util.Map<Integer, Long> mUpgradeEffect = null;
    public int iPlay = 0;
    public String sAlise = "";
    public int iJumpType = 0;
    public String sJumpUrl = "";
    public String sSenderAvatarUrl = "";
    public String sRecipientNick = "";
    public long lRecipientId = 0;
    public java.util.Map<String, String> mBigAnimEffectText = null;
    public java.util.Map<String, String> mBigAnimEffectImage = null;
    public int iGiftEffectSource = 0;
    public GiftEffectID tEffectID = null;
    public java.util.ArrayList<String> vAvatarUrls = null;
    public RichText tRichText = null;

    /**
     * Passes each field's current value back through its setter, so the object ends up with the
     * declared defaults; CREATOR relies on this constructor to give readFrom a blank starting
     * object.
     */
    public SendGiftEffectBroadcastPacket() {
        setIItemType(0);
        setIItemCount(iItemCount);
        setLPresenterUid(lPresenterUid);
        setLSenderUid(lSenderUid);
        setSPresenterNick(sPresenterNick);
        setSSenderNick(sSenderNick);
        setLRoomId(lRoomId);
        setIComboScore(iComboScore);
        setIPayType(iPayType);
        setMUpgradeEffect(mUpgradeEffect);
        setIPlay(iPlay);
        setSAlise(sAlise);
        setIJumpType(iJumpType);
        setSJumpUrl(sJumpUrl);
        setSSenderAvatarUrl(sSenderAvatarUrl);
        setSRecipientNick(sRecipientNick);
        setLRecipientId(lRecipientId);
        setMBigAnimEffectText(mBigAnimEffectText);
        setMBigAnimEffectImage(mBigAnimEffectImage);
        setIGiftEffectSource(iGiftEffectSource);
        setTEffectID(tEffectID);
        setVAvatarUrls(vAvatarUrls);
        setTRichText(tRichText);
    }

    /**
     * Stores every argument through its setter without copying, so the maps, list and structs
     * passed in are shared with the caller, and later changes made by the caller show up in this
     * object.
     */
    public SendGiftEffectBroadcastPacket(int iItemType, int iItemCount, long lPresenterUid, long lSenderUid, String sPresenterNick, String sSenderNick, long lRoomId, int iComboScore, int iPayType, java.util.Map<Integer, Long> mUpgradeEffect, int iPlay, String sAlise, int iJumpType, String sJumpUrl, String sSenderAvatarUrl, String sRecipientNick, long lRecipientId, java.util.Map<String, String> mBigAnimEffectText, java.util.Map<String, String> mBigAnimEffectImage, int iGiftEffectSource, GiftEffectID tEffectID, java.util.ArrayList<String> vAvatarUrls, RichText tRichText) {
        setIItemType(iItemType);
        setIItemCount(iItemCount);
        setLPresenterUid(lPresenterUid);
        setLSenderUid(lSenderUid);
        setSPresenterNick(sPresenterNick);
        setSSenderNick(sSenderNick);
        setLRoomId(lRoomId);
        setIComboScore(iComboScore);
        setIPayType(iPayType);
        setMUpgradeEffect(mUpgradeEffect);
        setIPlay(iPlay);
        setSAlise(sAlise);
        setIJumpType(iJumpType);
        setSJumpUrl(sJumpUrl);
        setSSenderAvatarUrl(sSenderAvatarUrl);
        setSRecipientNick(sRecipientNick);
        setLRecipientId(lRecipientId);
        setMBigAnimEffectText(mBigAnimEffectText);
        setMBigAnimEffectImage(mBigAnimEffectImage);
        setIGiftEffectSource(iGiftEffectSource);
        setTEffectID(tEffectID);
        setVAvatarUrls(vAvatarUrls);
        setTRichText(tRichText);
    }

    /**
     * Returns the struct's name with its module prefix, which differs from the Java package name
     * that fullClassName returns.
     */
    public String className() {
        return "Nimo.SendGiftEffectBroadcastPacket";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SendGiftEffectBroadcastPacket";
    }

    /**
     * The getters below return the stored field directly; for maps, the list and the structs this
     * is the live object, not a copy.
     */
    public int getIComboScore() {
        return iComboScore;
    }

    public int getIGiftEffectSource() {
        return iGiftEffectSource;
    }

    public int getIItemCount() {
        return iItemCount;
    }

    public int getIItemType() {
        return iItemType;
    }

    public int getIJumpType() {
        return iJumpType;
    }

    public int getIPayType() {
        return iPayType;
    }

    public int getIPlay() {
        return iPlay;
    }

    public long getLPresenterUid() {
        return lPresenterUid;
    }

    public long getLRecipientId() {
        return lRecipientId;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public long getLSenderUid() {
        return lSenderUid;
    }

    public java.util.Map<String, String> getMBigAnimEffectImage() {
        return mBigAnimEffectImage;
    }

    public java.util.Map<String, String> getMBigAnimEffectText() {
        return mBigAnimEffectText;
    }

    public java.util.Map<Integer, Long> getMUpgradeEffect() {
        return mUpgradeEffect;
    }

    public String getSAlise() {
        return sAlise;
    }

    public String getSJumpUrl() {
        return sJumpUrl;
    }

    public String getSPresenterNick() {
        return sPresenterNick;
    }

    public String getSRecipientNick() {
        return sRecipientNick;
    }

    public String getSSenderAvatarUrl() {
        return sSenderAvatarUrl;
    }

    public String getSSenderNick() {
        return sSenderNick;
    }

    public GiftEffectID getTEffectID() {
        return tEffectID;
    }

    public RichText getTRichText() {
        return tRichText;
    }

    public java.util.ArrayList<String> getVAvatarUrls() {
        return vAvatarUrls;
    }

    /**
     * The setters below assign the value as given, with no null check or copy; setting a reference
     * field to null makes writeTo leave out that field's tag.
     */
    public void setIComboScore(int iComboScore) {
        this.iComboScore = iComboScore;
    }

    public void setIGiftEffectSource(int iGiftEffectSource) {
        this.iGiftEffectSource = iGiftEffectSource;
    }

    public void setIItemCount(int iItemCount) {
        this.iItemCount = iItemCount;
    }

    public void setIItemType(int iItemType) {
        this.iItemType = iItemType;
    }

    public void setIJumpType(int iJumpType) {
        this.iJumpType = iJumpType;
    }

    public void setIPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setIPlay(int iPlay) {
        this.iPlay = iPlay;
    }

    public void setLPresenterUid(long lPresenterUid) {
        this.lPresenterUid = lPresenterUid;
    }

    public void setLRecipientId(long lRecipientId) {
        this.lRecipientId = lRecipientId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLSenderUid(long lSenderUid) {
        this.lSenderUid = lSenderUid;
    }

    /**
     * Replaces the reference only; a null value here means tag 18 is not written.
     */
    public void setMBigAnimEffectImage(java.util.Map<String, String> mBigAnimEffectImage) {
        this.mBigAnimEffectImage = mBigAnimEffectImage;
    }

    public void setMBigAnimEffectText(java.util.Map<String, String> mBigAnimEffectText) {
        this.mBigAnimEffectText = mBigAnimEffectText;
    }

    public void setMUpgradeEffect(java.util.Map<Integer, Long> mUpgradeEffect) {
        this.mUpgradeEffect = mUpgradeEffect;
    }

    public void setSAlise(String sAlise) {
        this.sAlise = sAlise;
    }

    public void setSJumpUrl(String sJumpUrl) {
        this.sJumpUrl = sJumpUrl;
    }

    public void setSPresenterNick(String sPresenterNick) {
        this.sPresenterNick = sPresenterNick;
    }

    public void setSRecipientNick(String sRecipientNick) {
        this.sRecipientNick = sRecipientNick;
    }

    public void setSSenderAvatarUrl(String sSenderAvatarUrl) {
        this.sSenderAvatarUrl = sSenderAvatarUrl;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    public void setTEffectID(GiftEffectID tEffectID) {
        this.tEffectID = tEffectID;
    }

    public void setTRichText(RichText tRichText) {
        this.tRichText = tRichText;
    }

    public void setVAvatarUrls(java.util.ArrayList<String> vAvatarUrls) {
        this.vAvatarUrls = vAvatarUrls;
    }

    /******** writeToParcel *****/
    public void writeToParcel(Parcel out, int flags) {
        // Encodes the whole struct with writeTo into a fresh stream, and then writes the bytes as
        // one length-prefixed array; flags are ignored.
        JceOutputStream outApp = new JceOutputStream();
        this.writeTo(outApp);
        byte[] byteArray = outApp.toByteArray();
        out.writeByteArray(byteArray);
    }

    /**
     * Returns 0 because the parcel carries only a plain byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable factory that Android uses to rebuild instances, whether one at a time or as
     * typed arrays.
     */
    public static final Parcelable.Creator<SendGiftEffectBroadcastPacket> CREATOR = new Parcelable.Creator<SendGiftEffectBroadcastPacket>() {

        @Override
        public SendGiftEffectBroadcastPacket[] newArray(int size) {
            return new SendGiftEffectBroadcastPacket[size];
        }

        @Override
        public SendGiftEffectBroadcastPacket createFromParcel(Parcel in) {
            byte[] byteArray;
            JceInputStream jis;
            // Reads back the array that writeToParcel wrote; this must remain the first item read,
            // to stay in step with writeToParcel.
            byteArray = in.createByteArray();
            jis = new JceInputStream();
            jis.warp(byteArray);

            // Starts from the default-constructed state, so an int or long tag missing from the
            // bytes keeps its default of 0 after readFrom.
            SendGiftEffectBroadcastPacket cls = new SendGiftEffectBroadcastPacket();
            cls.readFrom(jis);
            return cls;
        }
    };

    /******** end writeToParcel *****/
    public Object clone() {
        // Makes a shallow copy through Object.clone, so the clone shares its maps, list and nested
        // structs with the original. The exception cannot occur here because the class implements
        // Cloneable, but if it did, the method would return null.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Equality needs an identical runtime class, so a subclass instance never equals this class.
     * Every one of the 23 fields is then compared through JceUtil.equals, and maps and lists are
     * compared by their contents.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        // The cast is safe because the getClass check above has already rejected any other class.
        SendGiftEffectBroadcastPacket t = (SendGiftEffectBroadcastPacket) o;
        return (
                JceUtil.equals(this.iItemType, t.iItemType) &&
                        JceUtil.equals(this.iItemCount, t.iItemCount) &&
                        JceUtil.equals(this.lPresenterUid, t.lPresenterUid) &&
                        JceUtil.equals(this.lSenderUid, t.lSenderUid) &&
                        JceUtil.equals(this.sPresenterNick, t.sPresenterNick) &&
                        JceUtil.equals(this.sSenderNick, t.sSenderNick) &&
                        JceUtil.equals(this.lRoomId, t.lRoomId) &&
                        JceUtil.equals(this.iComboScore, t.iComboScore) &&
                        JceUtil.equals(this.iPayType, t.iPayType) &&
                        JceUtil.equals(this.mUpgradeEffect, t.mUpgradeEffect) &&
                        JceUtil.equals(this.iPlay, t.iPlay) &&
                        JceUtil.equals(this.sAlise, t.sAlise) &&
                        JceUtil.equals(this.iJumpType, t.iJumpType) &&
                        JceUtil.equals(this.sJumpUrl, t.sJumpUrl) &&
                        JceUtil.equals(this.sSenderAvatarUrl, t.sSenderAvatarUrl) &&
                        JceUtil.equals(this.sRecipientNick, t.sRecipientNick) &&
                        JceUtil.equals(this.lRecipientId, t.lRecipientId) &&
                        JceUtil.equals(this.mBigAnimEffectText, t.mBigAnimEffectText) &&
                        JceUtil.equals(this.mBigAnimEffectImage, t.mBigAnimEffectImage) &&
                        JceUtil.equals(this.iGiftEffectSource, t.iGiftEffectSource) &&
                        JceUtil.equals(this.tEffectID, t.tEffectID) &&
                        JceUtil.equals(this.vAvatarUrls, t.vAvatarUrls) &&
                        JceUtil.equals(this.tRichText, t.tRichText)
        );
    }

    /**
     * Hashes the same fields as equals, in the same order, so objects that are equal hash alike.
     * Arrays.hashCode folds the values as result = 31 * result + element, starting from 1; for two
     * values a and b this gives 961 + 31a + b, so changing the field order changes every hash.
     */
    public int hashCode() {
        int[] value = new int[]{JceUtil.hashCode(this.iItemType),
                JceUtil.hashCode(this.iItemCount),
                JceUtil.hashCode(this.lPresenterUid),
                JceUtil.hashCode(this.lSenderUid),
                JceUtil.hashCode(this.sPresenterNick),
                JceUtil.hashCode(this.sSenderNick),
                JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.iComboScore),
                JceUtil.hashCode(this.iPayType),
                JceUtil.hashCode(this.mUpgradeEffect),
                JceUtil.hashCode(this.iPlay),
                JceUtil.hashCode(this.sAlise),
                JceUtil.hashCode(this.iJumpType),
                JceUtil.hashCode(this.sJumpUrl),
                JceUtil.hashCode(this.sSenderAvatarUrl),
                JceUtil.hashCode(this.sRecipientNick),
                JceUtil.hashCode(this.lRecipientId),
                JceUtil.hashCode(this.mBigAnimEffectText),
                JceUtil.hashCode(this.mBigAnimEffectImage),
                JceUtil.hashCode(this.iGiftEffectSource),
                JceUtil.hashCode(this.tEffectID),
                JceUtil.hashCode(this.vAvatarUrls),
                JceUtil.hashCode(this.tRichText)};
        return Arrays.hashCode(value);
    }

    /**
     * Appends each field together with its label, in tag order, to _os at indent _level; nested
     * maps, lists and structs are rendered through JceDisplayer's overloads.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iItemType, "iItemType");
        _ds.display(this.iItemCount, "iItemCount");
        _ds.display(this.lPresenterUid, "lPresenterUid");
        _ds.display(this.lSenderUid, "lSenderUid");
        _ds.display(this.sPresenterNick, "sPresenterNick");
        _ds.display(this.sSenderNick, "sSenderNick");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iComboScore, "iComboScore");
        _ds.display(this.iPayType, "iPayType");
        _ds.display(this.mUpgradeEffect, "mUpgradeEffect");
        _ds.display(this.iPlay, "iPlay");
        _ds.display(this.sAlise, "sAlise");
        _ds.display(this.iJumpType, "iJumpType");
        _ds.display(this.sJumpUrl, "sJumpUrl");
        _ds.display(this.sSenderAvatarUrl, "sSenderAvatarUrl");
        _ds.display(this.sRecipientNick, "sRecipientNick");
        _ds.display(this.lRecipientId, "lRecipientId");
        _ds.display(this.mBigAnimEffectText, "mBigAnimEffectText");
        _ds.display(this.mBigAnimEffectImage, "mBigAnimEffectImage");
        _ds.display(this.iGiftEffectSource, "iGiftEffectSource");
        _ds.display(this.tEffectID, "tEffectID");
        _ds.display(this.vAvatarUrls, "vAvatarUrls");
        _ds.display(this.tRichText, "tRichText");
    }

    /**
     * Every read is optional (false); for int and long fields the current value is passed in as
     * the value to keep when the tag is absent. Tags are read in ascending order, matching
     * writeTo, and the next three lines fill an existing instance in place.
     */
    public void readFrom(JceInputStream _is) {
        setIItemType(_is.read(iItemType, 0, false));
        setIItemCount(_is.read(iItemCount, 1, false));
        setLPresenterUid(_is.read(lPresenterUid, 2, false));
        setLSenderUid(_is.read(lSenderUid, 3, false));
        setSPresenterNick(_is.readString(4, false));
        setSSenderNick(_is.readString(5, false));
        setLRoomId(_is.read(lRoomId, 6, false));
        setIComboScore(_is.read(iComboScore, 7, false));
        setIPayType(_is.read(iPayType, 8, false));
        // A one-entry map from Integer 0 to Long 0 is built once, and its key and value give the
        // stream the key and value types for tag 9.
        if (cache_mUpgradeEffect == null) {
            cache_mUpgradeEffect = new HashMap();
            Integer key = 0;
            Long value = 0L;
            cache_mUpgradeEffect.put(key, value);
        }
        // The raw Map cast is needed because read is generic on the template and returns the type
        // of the cache argument.
        setMUpgradeEffect((Map) _is.read(cache_mUpgradeEffect, 9, false));
        setIPlay(_is.read(iPlay, 10, false));
        setSAlise(_is.readString(11, false));
        setIJumpType(_is.read(iJumpType, 12, false));
        setSJumpUrl(_is.readString(13, false));
        setSSenderAvatarUrl(_is.readString(14, false));
        setSRecipientNick(_is.readString(15, false));
        setLRecipientId(_is.read(lRecipientId, 16, false));
        // Uses a String-to-String template whose entries are empty strings; tag 17 and tag 18 each
        // have their own cache map, even though the two maps have the same shape.
        if (cache_mBigAnimEffectText == null) {
            cache_mBigAnimEffectText = new HashMap();
            String key = "";
            String value = "";
            cache_mBigAnimEffectText.put(key, value);
        }
        setMBigAnimEffectText((Map) _is.read(cache_mBigAnimEffectText, 17, false));
        if (cache_mBigAnimEffectImage == null) {
            cache_mBigAnimEffectImage = new HashMap();
            String key = "";
            String value = "";
            cache_mBigAnimEffectImage.put(key, value);
        }
        setMBigAnimEffectImage((java.util.Map) _is.read(cache_mBigAnimEffectImage, 18, false));
        setIGiftEffectSource(_is.read(iGiftEffectSource, 19, false));
        // A default GiftEffectID is enough as a template; the stream decodes the nested struct
        // through that type's own readFrom.
        if (cache_tEffectID == null) {
            cache_tEffectID = new GiftEffectID();
        }
        setTEffectID((GiftEffectID) _is.read(cache_tEffectID, 20, false));
        // The single "" element tells the stream that tag 21 is a list of strings.
        if (cache_vAvatarUrls == null) {
            cache_vAvatarUrls = new java.util.ArrayList();
            String item = "";
            cache_vAvatarUrls.add(item);
        }
        setVAvatarUrls((java.util.ArrayList) _is.read(cache_vAvatarUrls, 21, false));
        // This is the last template; tag 22 is the highest tag that readFrom reads.
        if (cache_tRichText == null) {
            cache_tRichText = new RichText();
        }
        setTRichText((RichText) _is.read(cache_tRichText, 22, false));
    }

    /**
     * Primitive fields are always written, but a reference field is written only when it is
     * non-null. For example, with sJumpUrl null, tag 13 is skipped, and a reader then falls
     * through to tag 14; the tag numbers here must match those in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iItemType, 0);
        _os.write(this.iItemCount, 1);
        _os.write(this.lPresenterUid, 2);
        _os.write(this.lSenderUid, 3);
        if (null != this.sPresenterNick) {
            _os.write(this.sPresenterNick, 4);
        }
        if (null != this.sSenderNick) {
            _os.write(this.sSenderNick, 5);
        }
        _os.write(this.lRoomId, 6);
        _os.write(this.iComboScore, 7);
        _os.write(this.iPayType, 8);
        // Writes the whole map under tag 9, with each entry encoded as an Integer key and a Long
        // value, which readFrom's template expects.
        if (null != this.mUpgradeEffect) {
            _os.write(this.mUpgradeEffect, 9);
        }
        _os.write(this.iPlay, 10);
        if (null != this.sAlise) {
            _os.write(this.sAlise, 11);
        }
        _os.write(this.iJumpType, 12);
        if (null != this.sJumpUrl) {
            _os.write(this.sJumpUrl, 13);
        }
        if (null != this.sSenderAvatarUrl) {
            _os.write(this.sSenderAvatarUrl, 14);
        }
        if (null != this.sRecipientNick) {
            _os.write(this.sRecipientNick, 15);
        }
        _os.write(this.lRecipientId, 16);
        if (null != this.mBigAnimEffectText) {
            _os.write(this.mBigAnimEffectText, 17);
        }
        if (null != this.mBigAnimEffectImage) {
            _os.write(this.mBigAnimEffectImage, 18);
        }
        _os.write(this.iGiftEffectSource, 19);
        // Nested structs are written as a sub-struct under their tag through the struct's own
        // writeTo.
        if (null != this.tEffectID) {
            _os.write(this.tEffectID, 20);
        }
        if (null != this.vAvatarUrls) {
            _os.write(this.vAvatarUrls, 21);
        }
        if (null != this.tRichText) {
            _os.write(this.tRichText, 22);
        }
    }
}
