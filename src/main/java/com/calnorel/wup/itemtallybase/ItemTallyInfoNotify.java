/*
 * Holds one notification about an item tally record for a user and room. It carries a record,
 * separate rich-text system messages and jump values for anchor and audience, a background string
 * and two string-to-string maps. Fields are encoded in the Jce tagged format: writeTo emits each
 * field under a fixed tag from 0 to 10 and readFrom reads the same tags back, so the two methods
 * must stay in step. Parcelable support wraps that same encoding as a byte array, and the static
 * cache_ fields are shared by every instance as decoding templates.
 */
package com.calnorel.wup.itemtallybase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.RichText;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Equality, hashing and display all cover the same eleven instance fields, so a field added here
 * must also be added to writeTo, readFrom, display, equals and hashCode.
 */
public class ItemTallyInfoNotify extends JceStruct implements Cloneable, Parcelable {
    /**
     * Each field's Jce tag is its position in this list, counting from zero: lUid is tag 0 and
     * mDescription is tag 10.
     */
    public long lUid = 0;
    public long lRoomId = 0;
    public int iNotifyType = 0;
    public ItemTallyRecord tRecord = null;
    public RichText tAnchorSystemMessage = null;
    public RichText tAudienceSystemMessage = null;
    public int iAnchorSysMessageJump = 0;
    public int iAudiencesysMessageJump = 0;
    public String sBackground = "";
    public Map<String, String> mTitle = null;
    public Map<String, String> mDescription = null;

    /**
     * These are shared by all instances and created lazily on the first readFrom call; they only
     * tell the reader which struct or map type to decode at a tag, and writeTo never outputs them.
     */
    static RichText cache_tAudienceSystemMessage;
    static Map<String, String> cache_mDescription;
    static RichText cache_tAnchorSystemMessage;
    static Map<String, String> cache_mTitle;
    static ItemTallyRecord cache_tRecord;

    /**
     * Runs every setter with the field's own initial value, so a fresh instance has zero ids and
     * jumps, a null record, null messages and maps, and an empty background string;
     * createFromParcel starts from this state before reading.
     */
    public ItemTallyInfoNotify() {
        setLUid(lUid);
        setLRoomId(lRoomId);
        setINotifyType(iNotifyType);
        setTRecord(tRecord);
        setTAnchorSystemMessage(tAnchorSystemMessage);
        setTAudienceSystemMessage(tAudienceSystemMessage);
        setIAnchorSysMessageJump(iAnchorSysMessageJump);
        setIAudiencesysMessageJump(iAudiencesysMessageJump);
        setSBackground(sBackground);
        setMTitle(mTitle);
        setMDescription(mDescription);
    }

    /**
     * Stores each argument through its setter with no checks; object arguments are kept by
     * reference, so later changes to a passed map show through this instance.
     */
    public ItemTallyInfoNotify(long lUid, long lRoomId, int iNotifyType, ItemTallyRecord tRecord, RichText tAnchorSystemMessage, RichText tAudienceSystemMessage, int iAnchorSysMessageJump, int iAudiencesysMessageJump, String sBackground, Map<String, String> mTitle, Map<String, String> mDescription) {
        setLUid(lUid);
        setLRoomId(lRoomId);
        setINotifyType(iNotifyType);
        setTRecord(tRecord);
        setTAnchorSystemMessage(tAnchorSystemMessage);
        setTAudienceSystemMessage(tAudienceSystemMessage);
        setIAnchorSysMessageJump(iAnchorSysMessageJump);
        setIAudiencesysMessageJump(iAudiencesysMessageJump);
        setSBackground(sBackground);
        setMTitle(mTitle);
        setMDescription(mDescription);
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getINotifyType() {
        return this.iNotifyType;
    }

    public void setINotifyType(int iNotifyType) {
        this.iNotifyType = iNotifyType;
    }

    public ItemTallyRecord getTRecord() {
        return this.tRecord;
    }

    public void setTRecord(ItemTallyRecord tRecord) {
        this.tRecord = tRecord;
    }

    public RichText getTAnchorSystemMessage() {
        return this.tAnchorSystemMessage;
    }

    public void setTAnchorSystemMessage(RichText tAnchorSystemMessage) {
        this.tAnchorSystemMessage = tAnchorSystemMessage;
    }

    public RichText getTAudienceSystemMessage() {
        return this.tAudienceSystemMessage;
    }

    public void setTAudienceSystemMessage(RichText tAudienceSystemMessage) {
        this.tAudienceSystemMessage = tAudienceSystemMessage;
    }

    public int getIAnchorSysMessageJump() {
        return this.iAnchorSysMessageJump;
    }

    public void setIAnchorSysMessageJump(int iAnchorSysMessageJump) {
        this.iAnchorSysMessageJump = iAnchorSysMessageJump;
    }

    public int getIAudiencesysMessageJump() {
        return this.iAudiencesysMessageJump;
    }

    public void setIAudiencesysMessageJump(int iAudiencesysMessageJump) {
        this.iAudiencesysMessageJump = iAudiencesysMessageJump;
    }

    public String getSBackground() {
        return this.sBackground;
    }

    public void setSBackground(String sBackground) {
        this.sBackground = sBackground;
    }

    public Map<String, String> getMTitle() {
        return this.mTitle;
    }

    public void setMTitle(Map<String, String> mTitle) {
        this.mTitle = mTitle;
    }

    public Map<String, String> getMDescription() {
        return this.mDescription;
    }

    public void setMDescription(Map<String, String> mDescription) {
        this.mDescription = mDescription;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields have no null state, so tags 0 to 2 are always written, in tag order.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.iNotifyType, 2);
        ItemTallyRecord itemTallyRecord = this.tRecord;
        // Null struct, string and map fields are left out of the output, so a peer sees their tags
        // as absent; for example, a default-constructed notify writes tags 0, 1, 2, 6 and 7, plus
        // tag 8 because the background is empty rather than null.
        if (itemTallyRecord != null) {
            jceOutputStream.write(itemTallyRecord, 3);
        }
        if (this.tAnchorSystemMessage != null) {
            jceOutputStream.write(this.tAnchorSystemMessage, 4);
        }
        if (this.tAudienceSystemMessage != null) {
            jceOutputStream.write(this.tAudienceSystemMessage, 5);
        }
        jceOutputStream.write(this.iAnchorSysMessageJump, 6);
        jceOutputStream.write(this.iAudiencesysMessageJump, 7);
        if (this.sBackground != null) {
            jceOutputStream.write(this.sBackground, 8);
        }
        if (this.mTitle != null) {
            jceOutputStream.write(this.mTitle, 9);
        }
        if (this.mDescription != null) {
            jceOutputStream.write(this.mDescription, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Because none of these reads is required, each primitive read passes the current field
        // value to keep when the tag is missing; on a fresh instance that keeps zero.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setINotifyType(jceInputStream.read(this.iNotifyType, 2, false));
        // The cached record is passed to the reader as the type to decode for tag 3; it is created
        // once and the same static object is reused on every later call.
        if (cache_tRecord == null) {
            cache_tRecord = new ItemTallyRecord();
        }
        setTRecord((ItemTallyRecord) jceInputStream.read((JceStruct) cache_tRecord, 3, false));
        if (cache_tAnchorSystemMessage == null) {
            cache_tAnchorSystemMessage = new RichText();
        }
        setTAnchorSystemMessage((RichText) jceInputStream.read((JceStruct) cache_tAnchorSystemMessage, 4, false));
        if (cache_tAudienceSystemMessage == null) {
            cache_tAudienceSystemMessage = new RichText();
        }
        setTAudienceSystemMessage((RichText) jceInputStream.read((JceStruct) cache_tAudienceSystemMessage, 5, false));
        setIAnchorSysMessageJump(jceInputStream.read(this.iAnchorSysMessageJump, 6, false));
        setIAudiencesysMessageJump(jceInputStream.read(this.iAudiencesysMessageJump, 7, false));
        // Unlike the primitive fields above, the background is read without passing a fallback
        // value.
        setSBackground(jceInputStream.readString(8, false));
        // The map template holds one entry whose key and value are both strings, giving the reader
        // the types to decode for the title map at tag 9; the description map at tag 10 is handled
        // the same way.
        if (cache_mTitle == null) {
            HashMap hashMap = new HashMap();
            cache_mTitle = hashMap;
            hashMap.put("", "");
        }
        setMTitle((Map) jceInputStream.read(cache_mTitle, 9, false));
        if (cache_mDescription == null) {
            HashMap hashMap = new HashMap();
            cache_mDescription = hashMap;
            hashMap.put("", "");
        }
        setMDescription((Map) jceInputStream.read(cache_mDescription, 10, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field with its name to sb at the given indent level, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iNotifyType, "iNotifyType");
        jceDisplayer.display(this.tRecord, "tRecord");
        jceDisplayer.display(this.tAnchorSystemMessage, "tAnchorSystemMessage");
        jceDisplayer.display(this.tAudienceSystemMessage, "tAudienceSystemMessage");
        jceDisplayer.display(this.iAnchorSysMessageJump, "iAnchorSysMessageJump");
        jceDisplayer.display(this.iAudiencesysMessageJump, "iAudiencesysMessageJump");
        jceDisplayer.display(this.sBackground, "sBackground");
        jceDisplayer.display(this.mTitle, "mTitle");
        jceDisplayer.display(this.mDescription, "mDescription");
    }

    @Override
    public Object clone() {
        // Returns what the superclass clone yields, or null when that throws
        // CloneNotSupportedException.
        try {
            return (ItemTallyInfoNotify) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ItemTallyInfoNotify itemTallyInfoNotify = (ItemTallyInfoNotify) obj;
        // Two notifies are equal only when they are the same class and all eleven fields match
        // under JceUtil.equals, including the nested record, messages and maps.
        return JceUtil.equals(this.lUid, itemTallyInfoNotify.lUid) && JceUtil.equals(this.lRoomId, itemTallyInfoNotify.lRoomId) && JceUtil.equals(this.iNotifyType, itemTallyInfoNotify.iNotifyType) && JceUtil.equals(this.tRecord, itemTallyInfoNotify.tRecord) && JceUtil.equals(this.tAnchorSystemMessage, itemTallyInfoNotify.tAnchorSystemMessage) && JceUtil.equals(this.tAudienceSystemMessage, itemTallyInfoNotify.tAudienceSystemMessage) && JceUtil.equals(this.iAnchorSysMessageJump, itemTallyInfoNotify.iAnchorSysMessageJump) && JceUtil.equals(this.iAudiencesysMessageJump, itemTallyInfoNotify.iAudiencesysMessageJump) && JceUtil.equals(this.sBackground, itemTallyInfoNotify.sBackground) && JceUtil.equals(this.mTitle, itemTallyInfoNotify.mTitle) && JceUtil.equals(this.mDescription, itemTallyInfoNotify.mDescription);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, in the same order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iNotifyType), JceUtil.hashCode(this.tRecord), JceUtil.hashCode(this.tAnchorSystemMessage), JceUtil.hashCode(this.tAudienceSystemMessage), JceUtil.hashCode(this.iAnchorSysMessageJump), JceUtil.hashCode(this.iAudiencesysMessageJump), JceUtil.hashCode(this.sBackground), JceUtil.hashCode(this.mTitle), JceUtil.hashCode(this.mDescription)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries the writeTo bytes as one byte array, which createFromParcel decodes,
        // so both sides depend on the tag layout rather than on Parcel field order.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        // Returns the Java class name as a fixed literal, so a rename or package move needs this
        // string updated too.
        return "com.calnorel.wup.itemtallybase.ItemTallyInfoNotify";
    }

    public String className() {
        return "Nimo.ItemTallyInfoNotify";
    }

    @Override
    public int describeContents() {
        // The parcel holds only a byte array, so no file descriptors are reported.
        return 0;
    }

    public static final Creator<ItemTallyInfoNotify> CREATOR = new Creator<ItemTallyInfoNotify>() {
        @Override
        public ItemTallyInfoNotify createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            // Wraps the parcel's byte array as the stream input, then readFrom fills a
            // default-constructed instance, so primitive fields whose tags are missing keep their
            // zero defaults.
            jceInputStream.warp(parcel.createByteArray());
            ItemTallyInfoNotify itemTallyInfoNotify = new ItemTallyInfoNotify();
            itemTallyInfoNotify.readFrom(jceInputStream);
            return itemTallyInfoNotify;
        }

        @Override
        public ItemTallyInfoNotify[] newArray(int size) {
            // Returns a sized array for the Parcelable framework; its slots start as null.
            return new ItemTallyInfoNotify[size];
        }
    };
}
