/*
 * Encodes and decodes a twelve-field JCE struct. readFrom and writeTo use the same tag number for
 * each field, and tag 4 is not used by either. Parcel transport reuses this encoding:
 * writeToParcel writes the struct through writeTo into one byte array, and CREATOR rebuilds a new
 * instance by wrapping that array and calling readFrom. The static cache_ fields are decoding
 * templates that readFrom builds on first use and shares across all instances. display, equals and
 * hashCode each walk the same twelve fields in tag order.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class PayChatRichTextNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Wire tag 0; always written, even when zero.
     */
    public long lAnchorId ;

    public long lUid ;

    /**
     * Wire tag 2; written only when non-null, and read back through readString.
     */
    public String sNickName ;

    public String sAvatarUrl ;

    /**
     * Wire tag 5, so the numbering jumps from 3 to 5. Omitted from the encoding when null.
     */
    public PayChatOption tOption ;

    /**
     * Wire tag 6; always written.
     */
    public int iShowType ;

    public long lSendTime ;

    /**
     * Wire tag 8; omitted when null.
     */
    public PayChatRichTextItem tRichTextItem ;

    /**
     * Wire tag 9; omitted when null, which is the default constructor's value.
     */
    public Map<String, String> mExtraData ;

    /**
     * Wire tag 10; omitted when null. The list is stored by reference, not copied.
     */
    public ArrayList<UidNickName> vAtSomeone ;

    public int iRuleType ;

    /**
     * Wire tag 12, the last one written and read.
     */
    public int iSource ;


    /**
     * Zero numbers, empty strings and four null object fields mean writeTo on a fresh instance
     * emits only tags 0, 1, 2, 3, 6, 7, 11 and 12.
     */
    public PayChatRichTextNotice() {
        lAnchorId = 0L;
        setLAnchorId(lAnchorId);
        lUid = 0L;
        setLUid(lUid);
        sNickName = "";
        setSNickName(sNickName);
        sAvatarUrl = "";
        setSAvatarUrl(sAvatarUrl);
        tOption = null;
        setTOption(tOption);
        iShowType = 0;
        setIShowType(iShowType);
        lSendTime = 0L;
        setLSendTime(lSendTime);
        tRichTextItem = null;
        setTRichTextItem(tRichTextItem);
        mExtraData = null;
        setMExtraData(mExtraData);
        vAtSomeone = null;
        setVAtSomeone(vAtSomeone);
        iRuleType = 0;
        setIRuleType(iRuleType);
        iSource = 0;
        setISource(iSource);
    }

    /**
     * Each argument goes through its setter, which assigns it directly, so the caller's map and
     * list stay shared with this notice.
     */
    public PayChatRichTextNotice(long lAnchorId, long lUid, String sNickName, String sAvatarUrl, PayChatOption tOption, int iShowType, long lSendTime, PayChatRichTextItem tRichTextItem, Map<String, String> mExtraData, ArrayList<UidNickName> vAtSomeone, int iRuleType, int iSource) {
        setLAnchorId(lAnchorId);
        setLUid(lUid);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setTOption(tOption);
        setIShowType(iShowType);
        setLSendTime(lSendTime);
        setTRichTextItem(tRichTextItem);
        setMExtraData(mExtraData);
        setVAtSomeone(vAtSomeone);
        setIRuleType(iRuleType);
        setISource(iSource);
    }


    /**
     * Copies through super.clone; if that throws CloneNotSupportedException, the catch discards it
     * and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field under its name at the given indent level, in wire-tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lAnchorId, "lAnchorId");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sAvatarUrl, "sAvatarUrl");
        _ds.display(this.tOption, "tOption");
        _ds.display(this.iShowType, "iShowType");
        _ds.display(this.lSendTime, "lSendTime");
        _ds.display(this.tRichTextItem, "tRichTextItem");
        _ds.display(this.mExtraData, "mExtraData");
        _ds.display(this.vAtSomeone, "vAtSomeone");
        _ds.display(this.iRuleType, "iRuleType");
        _ds.display(this.iSource, "iSource");
    }


    /**
     * getClass equality means an instance of a subclass never equals a PayChatRichTextNotice, even
     * with identical fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || (getClass() != o.getClass()))
            return false;
        PayChatRichTextNotice t = (PayChatRichTextNotice) o;
        return (JceUtil.equals(this.lAnchorId, t.lAnchorId)
                && JceUtil.equals(this.lUid, t.lUid)
                && JceUtil.equals(this.sNickName, t.sNickName)
                && JceUtil.equals(this.sAvatarUrl, t.sAvatarUrl)
                && JceUtil.equals(this.tOption, t.tOption)
                && JceUtil.equals(this.iShowType, t.iShowType)
                && JceUtil.equals(this.lSendTime, t.lSendTime)
                && JceUtil.equals(this.tRichTextItem, t.tRichTextItem)
                && JceUtil.equals(this.mExtraData, t.mExtraData)
                && JceUtil.equals(this.vAtSomeone, t.vAtSomeone)
                && JceUtil.equals(this.iRuleType, t.iRuleType)
                && JceUtil.equals(this.iSource, t.iSource));
    }


    public int hashCode() {
        // Combines the per-field hashes with Arrays.hashCode over the same fields that equals
        // compares, so equal notices get equal hashes.
        int ret = Arrays.hashCode(new int[] {JceUtil.hashCode(this.lAnchorId),
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.sNickName),
                JceUtil.hashCode(this.sAvatarUrl),
                JceUtil.hashCode(this.tOption),
                JceUtil.hashCode(this.iShowType),
                JceUtil.hashCode(this.lSendTime),
                JceUtil.hashCode(this.tRichTextItem),
                JceUtil.hashCode(this.mExtraData),
                JceUtil.hashCode(this.vAtSomeone),
                JceUtil.hashCode(this.iRuleType),
                JceUtil.hashCode(this.iSource)});
        return ret;
    }


    /**
     * Every tag is read as not required (false), so a missing tag does not throw. Primitive reads
     * pass the current field value to the stream as the value to use when the tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        this.setLAnchorId(( _is.read(this.lAnchorId, 0, false)));
        this.setLUid(( _is.read(this.lUid, 1, false)));
        this.setSNickName(( _is.readString(2, false)));
        this.setSAvatarUrl(( _is.readString(3, false)));

        // The stream needs a PayChatOption instance to know what struct type tag 5 holds; one is
        // built on the first read and kept in the static field for later reads.
        if (cache_tOption == null) {
            cache_tOption = new PayChatOption();
        }
        this.setTOption(( (PayChatOption) _is.read(cache_tOption, 5, false) ));
        this.setIShowType(( _is.read(this.iShowType, 6, false)));
        this.setLSendTime(( _is.read(this.lSendTime, 7, false)));

        if (cache_tRichTextItem == null) {
            cache_tRichTextItem = new PayChatRichTextItem();
        }
        this.setTRichTextItem(( (PayChatRichTextItem) _is.read(cache_tRichTextItem, 8, false) ));

        // The template map holds one String-to-String entry so the stream can tell which key and
        // value types tag 9 holds.
        if (cache_mExtraData == null) {
            cache_mExtraData = new java.util.HashMap<>();
            cache_mExtraData.put("", "");
        }
        this.setMExtraData(( (java.util.Map<String, String>)_is.read(cache_mExtraData, 9, false) ));

        // A one-element list holding a UidNickName tells the stream which element type to decode
        // for tag 10.
        if (cache_vAtSomeone == null) {
            cache_vAtSomeone = new java.util.ArrayList<>();
            UidNickName tmpUidNickName = new UidNickName();
            cache_vAtSomeone.add(tmpUidNickName);
        }
        this.setVAtSomeone(( (java.util.ArrayList<UidNickName>)_is.read(cache_vAtSomeone, 10, false) ));
        this.setIRuleType(( _is.read(this.iRuleType, 11, false)));
        this.setISource(( _is.read(this.iSource, 12, false)));
    }


    /**
     * Numbers are always written, while strings, nested structs, the map and the list are skipped
     * when null. readFrom copes with the gaps because it treats every tag as optional. A tag
     * changed on only one side leaves that field unmatched on the other.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAnchorId, 0);
        _os.write(this.lUid, 1);
        if (this.sNickName != null) {
            _os.write(this.sNickName, 2);
        }
        if (this.sAvatarUrl != null) {
            _os.write(this.sAvatarUrl, 3);
        }
        if (this.tOption != null) {
            _os.write(this.tOption, 5);
        }
        _os.write(this.iShowType, 6);
        _os.write(this.lSendTime, 7);
        if (this.tRichTextItem != null) {
            _os.write(this.tRichTextItem, 8);
        }
        if (this.mExtraData != null) {
            _os.write(this.mExtraData, 9);
        }
        if (this.vAtSomeone != null) {
            _os.write(this.vAtSomeone, 10);
        }
        _os.write(this.iRuleType, 11);
        _os.write(this.iSource, 12);
    }


    /**
     * Shared by all instances and created lazily by readFrom; used only as type templates for the
     * nested reads.
     */
    static PayChatOption cache_tOption;
    static PayChatRichTextItem cache_tRichTextItem;
    static Map<String, String> cache_mExtraData;
    static ArrayList<UidNickName> cache_vAtSomeone;

    public long getLAnchorId() {
        return this.lAnchorId;
    }


    public void setLAnchorId( long value) {
        this.lAnchorId = value;
    }


    public long getLUid() {
        return this.lUid;
    }


    public void setLUid( long value) {
        this.lUid = value;
    }


    public String getSNickName() {
        return this.sNickName;
    }


    public void setSNickName( String value) {
        this.sNickName = value;
    }


    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }


    public void setSAvatarUrl( String value) {
        this.sAvatarUrl = value;
    }


    public PayChatOption getTOption() {
        return this.tOption;
    }


    public void setTOption( PayChatOption value) {
        this.tOption = value;
    }


    public int getIShowType() {
        return this.iShowType;
    }


    public void setIShowType( int value) {
        this.iShowType = value;
    }


    public long getLSendTime() {
        return this.lSendTime;
    }


    public void setLSendTime( long value) {
        this.lSendTime = value;
    }


    public PayChatRichTextItem getTRichTextItem() {
        return this.tRichTextItem;
    }


    public void setTRichTextItem( PayChatRichTextItem value) {
        this.tRichTextItem = value;
    }


    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }


    public void setMExtraData( Map<String, String> value) {
        this.mExtraData = value;
    }


    public ArrayList<UidNickName> getVAtSomeone() {
        return this.vAtSomeone;
    }


    public void setVAtSomeone( ArrayList<UidNickName> value) {
        this.vAtSomeone = value;
    }


    public int getIRuleType() {
        return this.iRuleType;
    }


    public void setIRuleType( int value) {
        this.iRuleType = value;
    }


    public int getISource() {
        return this.iSource;
    }


    public void setISource( int value) {
        this.iSource = value;
    }


    public int describeContents() {
        return 0;
    }


    /**
     * Sends the whole struct as one JCE-encoded byte array and ignores flags. createFromParcel
     * must read it back with createByteArray at the same position.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream o = new JceOutputStream();
        writeTo(o);
        byte[] buf = o.toByteArray();
        parcel.writeByteArray(buf);
    }


    public static final Parcelable.Creator<PayChatRichTextNotice> CREATOR = new Parcelable.Creator<PayChatRichTextNotice>() {

        // Decodes into a new default-constructed notice, so any numeric tag missing from the bytes
        // keeps the constructor's zero value.
        public PayChatRichTextNotice createFromParcel(Parcel parcel) {
            byte[] rawData = parcel.createByteArray();
            JceInputStream i = new JceInputStream();
            i.warp(rawData);
            PayChatRichTextNotice result = new PayChatRichTextNotice();
            result.readFrom(i);
            return result;
        }


        public PayChatRichTextNotice[] newArray(int size) {
            return new PayChatRichTextNotice[size];
        }

    };


    /**
     * Returns the JCE struct name, which is not the Java package-qualified name that fullClassName
     * returns.
     */
    public String className() {
        return "Nimo.PayChatRichTextNotice";
    }

    /**
     * full class name of this class, a package name followed by '.' and class name.
     *
     * @return string
     **/

    public String fullClassName() {
        return "com.calnorel.wup.paychat.PayChatRichTextNotice";
    }
}
