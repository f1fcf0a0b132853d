/*
 * Holds the data of a lottery event change request (event id, room, modifier, award, counts, texts
 * and redeem codes) and converts it to and from the JCE tagged binary format of its JceStruct
 * base. Each of the 22 fields owns a fixed tag from 0 to 21. writeTo emits the fields in ascending
 * tag order, readFrom reads the same tags back through the setters, and display prints them in the
 * same order. A field must use the same tag in writeTo and readFrom, or a round trip puts values
 * into the wrong fields. Both constructors and readFrom store values through setters that do no
 * checking.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * The fields are public, so callers can also assign them directly and bypass the setters; the
 * result is the same, because the setters only store the value.
 */
public final class ModifyLotteryEventReq extends JceStruct implements Cloneable {
    /**
     * Template list used when reading tag 21. Its single empty string only tells JceInputStream
     * that the elements are strings. It is static, built on the first readFrom and then shared by
     * every instance, so it must not be handed out or modified.
     */
    static ArrayList<String> cachedVRedeemCode;
    public String sEventId = "";
    public int iEventType = 0;
    public long lRoomId = 0;
    public long lModifyerUid = 0;
    public String sModifyerName = "";
    public int iLanguageId = 0;
    public long lDuration = 0;
    public int iAwardType = 0;
    public long lAwardAmount = 0;
    public int iPeopleCount = 0;
    public String sBulletContent = "";
    public String sCustomAwardDesc = "";
    public String sCustomAwardContact = "";
    public String sShareContent = "";
    public String sMutiLangShareContent = "";
    public int iEventStatus = 0;
    public int iContactType = 0;
    public int iAwardEntity = 0;
    public int iEcardType = 0;
    public int iERedeemType = 0;
    public String sRedeemAddr = "";
    /**
     * Unlike the string fields, this starts as null, so writeTo leaves out tag 21 until a list is
     * set.
     */
    public ArrayList<String> vRedeemCode = null;

    /**
     * Re-applies each field's initial value through its setter. sEventId gets a literal empty
     * string, the other fields get their own initializer values, and vRedeemCode stays null.
     */
    public ModifyLotteryEventReq() {
        setSEventId("");
        setIEventType(this.iEventType);
        setLRoomId(this.lRoomId);
        setLModifyerUid(this.lModifyerUid);
        setSModifyerName(this.sModifyerName);
        setILanguageId(this.iLanguageId);
        setLDuration(this.lDuration);
        setIAwardType(this.iAwardType);
        setLAwardAmount(this.lAwardAmount);
        setIPeopleCount(this.iPeopleCount);
        setSBulletContent(this.sBulletContent);
        setSCustomAwardDesc(this.sCustomAwardDesc);
        setSCustomAwardContact(this.sCustomAwardContact);
        setSShareContent(this.sShareContent);
        setSMutiLangShareContent(this.sMutiLangShareContent);
        setIEventStatus(this.iEventStatus);
        setIContactType(this.iContactType);
        setIAwardEntity(this.iAwardEntity);
        setIEcardType(this.iEcardType);
        setIERedeemType(this.iERedeemType);
        setSRedeemAddr(this.sRedeemAddr);
        setVRedeemCode(this.vRedeemCode);
    }

    public String getSEventId() {
        return this.sEventId;
    }

    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLModifyerUid() {
        return this.lModifyerUid;
    }

    public void setLModifyerUid(long lModifyerUid) {
        this.lModifyerUid = lModifyerUid;
    }

    public String getSModifyerName() {
        return this.sModifyerName;
    }

    public void setSModifyerName(String sModifyerName) {
        this.sModifyerName = sModifyerName;
    }

    public int getILanguageId() {
        return this.iLanguageId;
    }

    public void setILanguageId(int iLanguageId) {
        this.iLanguageId = iLanguageId;
    }

    public long getLDuration() {
        return this.lDuration;
    }

    public void setLDuration(long lDuration) {
        this.lDuration = lDuration;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public long getLAwardAmount() {
        return this.lAwardAmount;
    }

    public void setLAwardAmount(long lAwardAmount) {
        this.lAwardAmount = lAwardAmount;
    }

    public int getIPeopleCount() {
        return this.iPeopleCount;
    }

    public void setIPeopleCount(int iPeopleCount) {
        this.iPeopleCount = iPeopleCount;
    }

    public String getSBulletContent() {
        return this.sBulletContent;
    }

    public void setSBulletContent(String sBulletContent) {
        this.sBulletContent = sBulletContent;
    }

    public String getSCustomAwardDesc() {
        return this.sCustomAwardDesc;
    }

    public void setSCustomAwardDesc(String sCustomAwardDesc) {
        this.sCustomAwardDesc = sCustomAwardDesc;
    }

    public String getSCustomAwardContact() {
        return this.sCustomAwardContact;
    }

    public void setSCustomAwardContact(String sCustomAwardContact) {
        this.sCustomAwardContact = sCustomAwardContact;
    }

    public String getSShareContent() {
        return this.sShareContent;
    }

    public void setSShareContent(String sShareContent) {
        this.sShareContent = sShareContent;
    }

    public String getSMutiLangShareContent() {
        return this.sMutiLangShareContent;
    }

    public void setSMutiLangShareContent(String sMutiLangShareContent) {
        this.sMutiLangShareContent = sMutiLangShareContent;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public int getIContactType() {
        return this.iContactType;
    }

    public void setIContactType(int iContactType) {
        this.iContactType = iContactType;
    }

    public int getIAwardEntity() {
        return this.iAwardEntity;
    }

    public void setIAwardEntity(int iAwardEntity) {
        this.iAwardEntity = iAwardEntity;
    }

    public int getIEcardType() {
        return this.iEcardType;
    }

    public void setIEcardType(int iEcardType) {
        this.iEcardType = iEcardType;
    }

    public int getIERedeemType() {
        return this.iERedeemType;
    }

    public void setIERedeemType(int iERedeemType) {
        this.iERedeemType = iERedeemType;
    }

    public String getSRedeemAddr() {
        return this.sRedeemAddr;
    }

    public void setSRedeemAddr(String sRedeemAddr) {
        this.sRedeemAddr = sRedeemAddr;
    }

    public ArrayList<String> getVRedeemCode() {
        return this.vRedeemCode;
    }

    public void setVRedeemCode(ArrayList<String> vRedeemCode) {
        this.vRedeemCode = vRedeemCode;
    }

    /**
     * Serializes every field under its tag. Numeric fields are always written. A string or list
     * field that is null is skipped, so its tag is absent from the output. Example: with
     * sModifyerName null, the stream holds tags 0 to 3 and then 5 onward.
     */
    public void writeTo(JceOutputStream _os) {
        // A null sEventId drops tag 0 entirely rather than writing an empty string.
        if (this.sEventId != null) {
            _os.write(this.sEventId, 0);
        }
        // Primitive fields have no null state, so they are written even when their value is zero.
        _os.write(this.iEventType, 1);
        _os.write(this.lRoomId, 2);
        _os.write(this.lModifyerUid, 3);
        if (this.sModifyerName != null) {
            _os.write(this.sModifyerName, 4);
        }
        _os.write(this.iLanguageId, 5);
        _os.write(this.lDuration, 6);
        _os.write(this.iAwardType, 7);
        _os.write(this.lAwardAmount, 8);
        _os.write(this.iPeopleCount, 9);
        if (this.sBulletContent != null) {
            _os.write(this.sBulletContent, 10);
        }
        if (this.sCustomAwardDesc != null) {
            _os.write(this.sCustomAwardDesc, 11);
        }
        if (this.sCustomAwardContact != null) {
            _os.write(this.sCustomAwardContact, 12);
        }
        if (this.sShareContent != null) {
            _os.write(this.sShareContent, 13);
        }
        if (this.sMutiLangShareContent != null) {
            _os.write(this.sMutiLangShareContent, 14);
        }
        _os.write(this.iEventStatus, 15);
        _os.write(this.iContactType, 16);
        _os.write(this.iAwardEntity, 17);
        _os.write(this.iEcardType, 18);
        _os.write(this.iERedeemType, 19);
        if (this.sRedeemAddr != null) {
            _os.write(this.sRedeemAddr, 20);
        }
        if (this.vRedeemCode != null) {
            _os.write(this.vRedeemCode, 21);
        }
    }

    /**
     * Appends a readable dump of all 22 fields to the builder at the given indent level, in the
     * same tag order as writeTo, labelling each value with its field name.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sEventId, "sEventId");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lModifyerUid, "lModifyerUid");
        _ds.display(this.sModifyerName, "sModifyerName");
        _ds.display(this.iLanguageId, "iLanguageId");
        _ds.display(this.lDuration, "lDuration");
        _ds.display(this.iAwardType, "iAwardType");
        _ds.display(this.lAwardAmount, "lAwardAmount");
        _ds.display(this.iPeopleCount, "iPeopleCount");
        _ds.display(this.sBulletContent, "sBulletContent");
        _ds.display(this.sCustomAwardDesc, "sCustomAwardDesc");
        _ds.display(this.sCustomAwardContact, "sCustomAwardContact");
        _ds.display(this.sShareContent, "sShareContent");
        _ds.display(this.sMutiLangShareContent, "sMutiLangShareContent");
        _ds.display(this.iEventStatus, "iEventStatus");
        _ds.display(this.iContactType, "iContactType");
        _ds.display(this.iAwardEntity, "iAwardEntity");
        _ds.display(this.iEcardType, "iEcardType");
        _ds.display(this.iERedeemType, "iERedeemType");
        _ds.display(this.sRedeemAddr, "sRedeemAddr");
        _ds.display(this.vRedeemCode, "vRedeemCode");
    }

    /**
     * Two requests are equal only when the other object is exactly this class and all 22 fields
     * match under JceUtil.equals, including the redeem code lists and the null-or-empty state of
     * the strings.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || ModifyLotteryEventReq.class != _o.getClass()) {
            return false;
        }
        ModifyLotteryEventReq _t = (ModifyLotteryEventReq) _o;
        return JceUtil.equals(this.sEventId, _t.sEventId) && JceUtil.equals(this.iEventType, _t.iEventType) && JceUtil.equals(this.lRoomId, _t.lRoomId) && JceUtil.equals(this.lModifyerUid, _t.lModifyerUid) && JceUtil.equals(this.sModifyerName, _t.sModifyerName) && JceUtil.equals(this.iLanguageId, _t.iLanguageId) && JceUtil.equals(this.lDuration, _t.lDuration) && JceUtil.equals(this.iAwardType, _t.iAwardType) && JceUtil.equals(this.lAwardAmount, _t.lAwardAmount) && JceUtil.equals(this.iPeopleCount, _t.iPeopleCount) && JceUtil.equals(this.sBulletContent, _t.sBulletContent) && JceUtil.equals(this.sCustomAwardDesc, _t.sCustomAwardDesc) && JceUtil.equals(this.sCustomAwardContact, _t.sCustomAwardContact) && JceUtil.equals(this.sShareContent, _t.sShareContent) && JceUtil.equals(this.sMutiLangShareContent, _t.sMutiLangShareContent) && JceUtil.equals(this.iEventStatus, _t.iEventStatus) && JceUtil.equals(this.iContactType, _t.iContactType) && JceUtil.equals(this.iAwardEntity, _t.iAwardEntity) && JceUtil.equals(this.iEcardType, _t.iEcardType) && JceUtil.equals(this.iERedeemType, _t.iERedeemType) && JceUtil.equals(this.sRedeemAddr, _t.sRedeemAddr) && JceUtil.equals(this.vRedeemCode, _t.vRedeemCode);
    }

    /**
     * Every call builds and catches an exception, prints its stack trace and returns 0, so all
     * instances share one hash value; equals still tells them apart field by field.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Fills this object from a stream, reading tags 0 to 21 in the order writeTo wrote them. Every
     * read passes false for required, so a missing tag raises no error. The numeric reads pass the
     * current field value, which the stream uses both as the type hint and as the result when that
     * tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        setSEventId(_is.readString(0, false));
        // Example: if tag 1 is missing, iEventType keeps what it held before, which is 0 on a
        // fresh object but a stale value when the same object is read a second time.
        setIEventType(_is.read(this.iEventType, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
        setLModifyerUid(_is.read(this.lModifyerUid, 3, false));
        setSModifyerName(_is.readString(4, false));
        setILanguageId(_is.read(this.iLanguageId, 5, false));
        setLDuration(_is.read(this.lDuration, 6, false));
        setIAwardType(_is.read(this.iAwardType, 7, false));
        setLAwardAmount(_is.read(this.lAwardAmount, 8, false));
        setIPeopleCount(_is.read(this.iPeopleCount, 9, false));
        setSBulletContent(_is.readString(10, false));
        setSCustomAwardDesc(_is.readString(11, false));
        setSCustomAwardContact(_is.readString(12, false));
        setSShareContent(_is.readString(13, false));
        setSMutiLangShareContent(_is.readString(14, false));
        setIEventStatus(_is.read(this.iEventStatus, 15, false));
        setIContactType(_is.read(this.iContactType, 16, false));
        setIAwardEntity(_is.read(this.iAwardEntity, 17, false));
        setIEcardType(_is.read(this.iEcardType, 18, false));
        setIERedeemType(_is.read(this.iERedeemType, 19, false));
        setSRedeemAddr(_is.readString(20, false));
        // The template is created only once, on the first read by any instance, and later reads
        // reuse it.
        if (cachedVRedeemCode == null) {
            cachedVRedeemCode = new ArrayList();
            cachedVRedeemCode.add("");
        }
        // The stream reads tag 21 as a list shaped like the template, that is a list of strings,
        // and the result is cast to ArrayList before it is stored.
        setVRedeemCode((ArrayList) _is.read(cachedVRedeemCode, 21, false));
    }

    /**
     * Returns a fixed type name for this struct; fullClassName below also returns a fixed string.
     * Neither depends on the field values.
     */
    public String className() {
        return "Nimo.ModifyLotteryEventReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ModifyLotteryEventReq";
    }

    /**
     * Sets all 22 fields in tag order straight from the arguments, with no copying or checking.
     * Null strings or a null list are accepted, and writeTo then skips those tags.
     */
    public ModifyLotteryEventReq(String sEventId, int iEventType, long lRoomId, long lModifyerUid, String sModifyerName, int iLanguageId, long lDuration, int iAwardType, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, String sShareContent, String sMutiLangShareContent, int iEventStatus, int iContactType, int iAwardEntity, int iEcardType, int iERedeemType, String sRedeemAddr, ArrayList<String> vRedeemCode) {
        setSEventId(sEventId);
        setIEventType(iEventType);
        setLRoomId(lRoomId);
        setLModifyerUid(lModifyerUid);
        setSModifyerName(sModifyerName);
        setILanguageId(iLanguageId);
        setLDuration(lDuration);
        setIAwardType(iAwardType);
        setLAwardAmount(lAwardAmount);
        setIPeopleCount(iPeopleCount);
        setSBulletContent(sBulletContent);
        setSCustomAwardDesc(sCustomAwardDesc);
        setSCustomAwardContact(sCustomAwardContact);
        setSShareContent(sShareContent);
        setSMutiLangShareContent(sMutiLangShareContent);
        setIEventStatus(iEventStatus);
        setIContactType(iContactType);
        setIAwardEntity(iAwardEntity);
        setIEcardType(iEcardType);
        setIERedeemType(iERedeemType);
        setSRedeemAddr(sRedeemAddr);
        setVRedeemCode(vRedeemCode);
    }

    /**
     * Returns the result of super.clone(). If that throws CloneNotSupportedException, the
     * exception is swallowed and null is returned. The declared type is Object, so callers must
     * cast.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
}
