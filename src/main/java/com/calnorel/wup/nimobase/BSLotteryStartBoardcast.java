/*
 * Holds the data of one broadcast message as 21 fields with JCE tags 0 to 20, and converts it to
 * and from JCE bytes and Android Parcels. writeTo and readFrom use the same tag for each field, so
 * any tag change must be made in both. writeToParcel packs the whole struct into one JCE byte
 * array, and CREATOR unpacks it into a new instance through readFrom. The static cache_mGiftNames
 * map is shared by all instances and is created lazily the first time a map is read. equals,
 * hashCode and display each cover all 21 fields in tag order.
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
import java.util.HashMap;
import java.util.Map;

public class BSLotteryStartBoardcast extends JceStruct implements Cloneable, Parcelable {
    /**
     * Wire tag 0. Because it starts as an empty string and not null, writeTo emits it unless a
     * caller sets it to null.
     */
    public String sEventId = "";
    public int iCreaterType = 0;
    public int iEventType = 0;

    public long lRoomId = 0;
    public long lAnchorUid = 0;
    public int iLanguageId = 0;

    public long lStartTime = 0;

    public long lDuration = 0;

    public long lEndTime = 0;
    public int iAwardType = 0;

    public long lAwardAmount = 0;
    public int iPeopleCount = 0;

    public String sBulletContent = "";

    public String sCustomAwardDesc = "";
    public String sCustomAwardContact = "";
    public String sShareContent = "";
    public String sMutiLangShareContent = "";

    /**
     * Wire tag 17. It is the only field that starts as null, so a default instance writes no tag
     * 17 until a map is assigned.
     */
    public Map<String, String> mGiftNames = null;
    public int iGiftId = 0;

    public int iIsMatchLive = 0;
    public int iIdentityLimit = 0;

    /**
     * Passes each field's declared initial value back through its setter, so a new instance has
     * the same defaults as the field initializers. readFrom and CREATOR rely on these defaults
     * when a tag is absent from the input.
     */
    public BSLotteryStartBoardcast() {
        setSEventId(this.sEventId);
        setICreaterType(this.iCreaterType);
        setIEventType(this.iEventType);
        setLRoomId(this.lRoomId);
        setLAnchorUid(this.lAnchorUid);
        setILanguageId(this.iLanguageId);
        setLStartTime(this.lStartTime);
        setLDuration(this.lDuration);
        setLEndTime(this.lEndTime);
        setIAwardType(this.iAwardType);
        setLAwardAmount(this.lAwardAmount);
        setIPeopleCount(this.iPeopleCount);
        setSBulletContent(this.sBulletContent);
        setSCustomAwardDesc(this.sCustomAwardDesc);
        setSCustomAwardContact(this.sCustomAwardContact);
        setSShareContent(this.sShareContent);
        setSMutiLangShareContent(this.sMutiLangShareContent);
        setMGiftNames(this.mGiftNames);
        setIGiftId(this.iGiftId);
        setIIsMatchLive(this.iIsMatchLive);
        setIIdentityLimit(this.iIdentityLimit);
    }

    /**
     * The class implements Cloneable, so super.clone gives a shallow copy. The clone and the
     * original share the same mGiftNames map, and changes made through one show in the other.
     */
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return clone;
    }

    /**
     * Appends each field, labelled with its name, to sb at the given indent level through a
     * JceDisplayer. The order matches the wire tags, which makes the output easy to check against
     * writeTo.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.sEventId, "sEventId");
        _ds.display(this.iCreaterType, "iCreaterType");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.iLanguageId, "iLanguageId");
        _ds.display(this.lStartTime, "lStartTime");
        _ds.display(this.lDuration, "lDuration");
        _ds.display(this.lEndTime, "lEndTime");
        _ds.display(this.iAwardType, "iAwardType");
        _ds.display(this.lAwardAmount, "lAwardAmount");
        _ds.display(this.iPeopleCount, "iPeopleCount");
        _ds.display(this.sBulletContent, "sBulletContent");
        _ds.display(this.sCustomAwardDesc, "sCustomAwardDesc");
        _ds.display(this.sCustomAwardContact, "sCustomAwardContact");
        _ds.display(this.sShareContent, "sShareContent");
        _ds.display(this.sMutiLangShareContent, "sMutiLangShareContent");
        _ds.display(this.mGiftNames, "mGiftNames");
        _ds.display(this.iGiftId, "iGiftId");
        _ds.display(this.iIsMatchLive, "iIsMatchLive");
        _ds.display(this.iIdentityLimit, "iIdentityLimit");
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an instance
     * of this class. All 21 fields must match through JceUtil.equals, including the map, where two
     * null maps count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BSLotteryStartBoardcast t = (BSLotteryStartBoardcast) o;
        if (JceUtil.equals(this.sEventId, t.sEventId) && JceUtil.equals(this.iCreaterType, t.iCreaterType) && JceUtil.equals(this.iEventType, t.iEventType) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.lAnchorUid, t.lAnchorUid) && JceUtil.equals(this.iLanguageId, t.iLanguageId) && JceUtil.equals(this.lStartTime, t.lStartTime) && JceUtil.equals(this.lDuration, t.lDuration) && JceUtil.equals(this.lEndTime, t.lEndTime) && JceUtil.equals(this.iAwardType, t.iAwardType) && JceUtil.equals(this.lAwardAmount, t.lAwardAmount) && JceUtil.equals(this.iPeopleCount, t.iPeopleCount) && JceUtil.equals(this.sBulletContent, t.sBulletContent) && JceUtil.equals(this.sCustomAwardDesc, t.sCustomAwardDesc) && JceUtil.equals(this.sCustomAwardContact, t.sCustomAwardContact) && JceUtil.equals(this.sShareContent, t.sShareContent) && JceUtil.equals(this.sMutiLangShareContent, t.sMutiLangShareContent) && JceUtil.equals(this.mGiftNames, t.mGiftNames) && JceUtil.equals(this.iGiftId, t.iGiftId) && JceUtil.equals(this.iIsMatchLive, t.iIsMatchLive) && JceUtil.equals(this.iIdentityLimit, t.iIdentityLimit)) {
            return true;
        }
        return false;
    }

    /**
     * Puts the JceUtil hash of every field into an int array and combines them with
     * Arrays.hashCode. Because it uses the same 21 fields as equals, equal objects always get
     * equal hashes, and any field added to equals must also be added here.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sEventId), JceUtil.hashCode(this.iCreaterType), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.iLanguageId), JceUtil.hashCode(this.lStartTime), JceUtil.hashCode(this.lDuration), JceUtil.hashCode(this.lEndTime), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.lAwardAmount), JceUtil.hashCode(this.iPeopleCount), JceUtil.hashCode(this.sBulletContent), JceUtil.hashCode(this.sCustomAwardDesc), JceUtil.hashCode(this.sCustomAwardContact), JceUtil.hashCode(this.sShareContent), JceUtil.hashCode(this.sMutiLangShareContent), JceUtil.hashCode(this.mGiftNames), JceUtil.hashCode(this.iGiftId), JceUtil.hashCode(this.iIsMatchLive), JceUtil.hashCode(this.iIdentityLimit)});
    }

    /**
     * Reads every tag as optional, in the order 0 to 20. For primitive fields, the current value
     * is passed as the default, so a tag missing from the stream keeps whatever the field held
     * before the call.
     */
    public void readFrom(JceInputStream _is) {
        setSEventId(_is.readString(0, false));
        setICreaterType(_is.read(this.iCreaterType, 1, false));
        setIEventType(_is.read(this.iEventType, 2, false));
        setLRoomId(_is.read(this.lRoomId, 3, false));
        setLAnchorUid(_is.read(this.lAnchorUid, 4, false));
        setILanguageId(_is.read(this.iLanguageId, 5, false));
        setLStartTime(_is.read(this.lStartTime, 6, false));
        setLDuration(_is.read(this.lDuration, 7, false));
        setLEndTime(_is.read(this.lEndTime, 8, false));
        setIAwardType(_is.read(this.iAwardType, 9, false));
        setLAwardAmount(_is.read(this.lAwardAmount, 10, false));
        setIPeopleCount(_is.read(this.iPeopleCount, 11, false));
        setSBulletContent(_is.readString(12, false));
        setSCustomAwardDesc(_is.readString(13, false));
        setSCustomAwardContact(_is.readString(14, false));
        setSShareContent(_is.readString(15, false));
        setSMutiLangShareContent(_is.readString(16, false));
        // Prototype map telling the stream the key and value types to read
        if (cache_mGiftNames == null) {
            cache_mGiftNames = new HashMap<>();
            cache_mGiftNames.put("", "");
        }
        // The stream's read returns a plain Map, so the result is cast before being stored.
        setMGiftNames((Map) _is.read(cache_mGiftNames, 17, false));
        setIGiftId(_is.read(this.iGiftId, 18, false));
        setIIsMatchLive(_is.read(this.iIsMatchLive, 19, false));
        setIIdentityLimit(_is.read(this.iIdentityLimit, 20, false));
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setICreaterType(int iCreaterType) {
        this.iCreaterType = iCreaterType;
    }

    public int getICreaterType() {
        return this.iCreaterType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public void setIIdentityLimit(int iIdentityLimit) {
        this.iIdentityLimit = iIdentityLimit;
    }

    public int getIIdentityLimit() {
        return this.iIdentityLimit;
    }

    public void setIIsMatchLive(int iIsMatchLive) {
        this.iIsMatchLive = iIsMatchLive;
    }

    public int getIIsMatchLive() {
        return this.iIsMatchLive;
    }

    public void setILanguageId(int iLanguageId) {
        this.iLanguageId = iLanguageId;
    }

    public int getILanguageId() {
        return this.iLanguageId;
    }

    public void setIPeopleCount(int iPeopleCount) {
        this.iPeopleCount = iPeopleCount;
    }

    public int getIPeopleCount() {
        return this.iPeopleCount;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLAwardAmount(long lAwardAmount) {
        this.lAwardAmount = lAwardAmount;
    }

    public long getLAwardAmount() {
        return this.lAwardAmount;
    }

    public void setLDuration(long lDuration) {
        this.lDuration = lDuration;
    }

    public long getLDuration() {
        return this.lDuration;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    /**
     * Stores the caller's map by reference, without copying it, so later changes the caller makes
     * to that map show up in this struct.
     */
    public void setMGiftNames(Map<String, String> mGiftNames) {
        this.mGiftNames = mGiftNames;
    }

    public Map<String, String> getMGiftNames() {
        return this.mGiftNames;
    }

    public void setSBulletContent(String sBulletContent) {
        this.sBulletContent = sBulletContent;
    }

    public String getSBulletContent() {
        return this.sBulletContent;
    }

    public void setSCustomAwardContact(String sCustomAwardContact) {
        this.sCustomAwardContact = sCustomAwardContact;
    }

    public String getSCustomAwardContact() {
        return this.sCustomAwardContact;
    }

    public void setSCustomAwardDesc(String sCustomAwardDesc) {
        this.sCustomAwardDesc = sCustomAwardDesc;
    }

    public String getSCustomAwardDesc() {
        return this.sCustomAwardDesc;
    }

    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public String getSEventId() {
        return this.sEventId;
    }

    public void setSMutiLangShareContent(String sMutiLangShareContent) {
        this.sMutiLangShareContent = sMutiLangShareContent;
    }

    public String getSMutiLangShareContent() {
        return this.sMutiLangShareContent;
    }

    public void setSShareContent(String sShareContent) {
        this.sShareContent = sShareContent;
    }

    public String getSShareContent() {
        return this.sShareContent;
    }

    /**
     * Writes primitive fields always and writes object fields only when they are non-null. For
     * example, a default instance writes tags 0 to 16 and 18 to 20 but skips 17, because
     * mGiftNames is null. On the next readFrom, that skipped tag leaves the reader's own value in
     * place.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sEventId != null) {
            _os.write(this.sEventId, 0);
        }
        _os.write(this.iCreaterType, 1);
        _os.write(this.iEventType, 2);
        _os.write(this.lRoomId, 3);
        _os.write(this.lAnchorUid, 4);
        _os.write(this.iLanguageId, 5);
        _os.write(this.lStartTime, 6);
        _os.write(this.lDuration, 7);
        _os.write(this.lEndTime, 8);
        _os.write(this.iAwardType, 9);
        _os.write(this.lAwardAmount, 10);
        _os.write(this.iPeopleCount, 11);
        if (this.sBulletContent != null) {
            _os.write(this.sBulletContent, 12);
        }
        if (this.sCustomAwardDesc != null) {
            _os.write(this.sCustomAwardDesc, 13);
        }
        if (this.sCustomAwardContact != null) {
            _os.write(this.sCustomAwardContact, 14);
        }
        if (this.sShareContent != null) {
            _os.write(this.sShareContent, 15);
        }
        if (this.sMutiLangShareContent != null) {
            _os.write(this.sMutiLangShareContent, 16);
        }
        if (this.mGiftNames != null) {
            _os.write(this.mGiftNames, 17);
        }
        _os.write(this.iGiftId, 18);
        _os.write(this.iIsMatchLive, 19);
        _os.write(this.iIdentityLimit, 20);
    }

    /**
     * Sets all 21 fields from the arguments in tag order. Strings and the map are stored as given,
     * so passing null for them makes writeTo skip their tags.
     */
    public BSLotteryStartBoardcast(String sEventId, int iCreaterType, int iEventType, long lRoomId, long lAnchorUid, int iLanguageId, long lStartTime, long lDuration, long lEndTime, int iAwardType, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, String sShareContent, String sMutiLangShareContent, Map<String, String> mGiftNames, int iGiftId, int iIsMatchLive, int iIdentityLimit) {
        setSEventId(sEventId);
        setICreaterType(iCreaterType);
        setIEventType(iEventType);
        setLRoomId(lRoomId);
        setLAnchorUid(lAnchorUid);
        setILanguageId(iLanguageId);
        setLStartTime(lStartTime);
        setLDuration(lDuration);
        setLEndTime(lEndTime);
        setIAwardType(iAwardType);
        setLAwardAmount(lAwardAmount);
        setIPeopleCount(iPeopleCount);
        setSBulletContent(sBulletContent);
        setSCustomAwardDesc(sCustomAwardDesc);
        setSCustomAwardContact(sCustomAwardContact);
        setSShareContent(sShareContent);
        setSMutiLangShareContent(sMutiLangShareContent);
        setMGiftNames(mGiftNames);
        setIGiftId(iGiftId);
        setIIsMatchLive(iIsMatchLive);
        setIIdentityLimit(iIdentityLimit);
    }

    /**
     * Returns the Java package-qualified name, while className returns the name with the "Nimo."
     * prefix.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.BSLotteryStartBoardcast";
    }

    public String className() {
        return "Nimo.BSLotteryStartBoardcast";
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the entire struct as one length-prefixed byte array. The reading
     * side, createFromParcel, must read it back with createByteArray in the same single step.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Required by Parcelable to rebuild instances from a Parcel.
     */
    public static final Creator<BSLotteryStartBoardcast> CREATOR = new Creator<BSLotteryStartBoardcast>() {
        // Wraps the bytes in a JceInputStream and calls readFrom on a newly constructed instance.
        // Any field whose tag is absent from the bytes keeps the default value from the
        // constructor.
        public BSLotteryStartBoardcast createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            BSLotteryStartBoardcast jceStruct = new BSLotteryStartBoardcast();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        // Returns an empty array of the requested size, as the Parcelable contract requires.
        public BSLotteryStartBoardcast[] newArray(int size) {
            return new BSLotteryStartBoardcast[size];
        }
    };
    /**
     * Shared by all instances and written only by readFrom.
     */
    static Map<String, String> cache_mGiftNames;
}
