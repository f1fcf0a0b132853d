/*
 * Carries one message-center session record as a Jce struct: a list of MsgItem entries, counters,
 * ids, a title and a picture string, details of the last sender, a list of Long ids and several
 * integer flags. writeTo encodes each field under a fixed numeric tag, and readFrom decodes the
 * same tags back, so the two methods must agree on every field's tag. The Parcelable side reuses
 * that encoding: writeToParcel stores the Jce bytes as one byte array, and CREATOR rebuilds an
 * instance by running readFrom over those bytes. equals, hashCode and display all walk the same
 * twenty-one fields. Two static cache lists, built on the first decode, tell readFrom the element
 * types of the two list fields.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MsgSession extends JceStruct implements Cloneable, Parcelable {
    /**
     * Wire tags follow declaration order, from vMsgItem at 0 to iAuthType at 15. After that come
     * iStrangerSettingNotice at 17, iDisplayArea at 18, iSpecialVipService at 19,
     * iSpecialNoticeUser at 20 and lGroupMemberCount at 22. Tags 16 and 21 are not used in either
     * readFrom or writeTo.
     */
    public ArrayList<MsgItem>   vMsgItem         = null;
    public int                  iNewMsgCount     = 0;
    public long                 lId              = 0;
    public String               sTitle           = "";
    public String               sPic             = "";
    public int                  iSessionType     = 0;
    public int                  iRelationType    = 0;
    public long                 lUidLocal        = 0;
    public int                  iAuthenticated   = 0;
    public int                  iRoyalLevel      = 0;
    public long                 lLastSenderUid   = 0;
    public String               sLastSenderNick  = "";
    /**
     * Starts as null, like vMsgItem, and writeTo leaves tag 12 out of the output while it is null.
     * Empty strings, by contrast, are still written.
     */
    public ArrayList<Long>      vAtMsgIds        = null;
    public int                  iNimoOfficial    = 0;
    public int                  iMuteSession     = 0;
    public int                  iAuthType        = 0;
    public int                  iStrangerSettingNotice = 0;
    public int                  iDisplayArea     = 0;
    public int                  iSpecialVipService = 0;
    public int                  iSpecialNoticeUser = 0;
    public long                 lGroupMemberCount = 0;

    /**
     * Routes each field's declared initial value through its setter, so a default instance holds
     * null lists, empty strings and zeros. CREATOR starts from this constructor and then fills the
     * fields with readFrom.
     */
    public MsgSession() {
        this.setVMsgItem(this.vMsgItem);
        this.setINewMsgCount(this.iNewMsgCount);
        this.setLId(this.lId);
        this.setSTitle(this.sTitle);
        this.setSPic(this.sPic);
        this.setISessionType(this.iSessionType);
        this.setIRelationType(this.iRelationType);
        this.setLUidLocal(this.lUidLocal);
        this.setIAuthenticated(this.iAuthenticated);
        this.setIRoyalLevel(this.iRoyalLevel);
        this.setLLastSenderUid(this.lLastSenderUid);
        this.setSLastSenderNick(this.sLastSenderNick);
        this.setVAtMsgIds(this.vAtMsgIds);
        this.setINimoOfficial(this.iNimoOfficial);
        this.setIMuteSession(this.iMuteSession);
        this.setIAuthType(this.iAuthType);
        this.setIStrangerSettingNotice(this.iStrangerSettingNotice);
        this.setIDisplayArea(this.iDisplayArea);
        this.setISpecialVipService(this.iSpecialVipService);
        this.setISpecialNoticeUser(this.iSpecialNoticeUser);
        this.setLGroupMemberCount(this.lGroupMemberCount);
    }

    /**
     * Sets all twenty-one fields from the arguments through their setters, in tag order. Lists and
     * strings are stored as given, with no copy and no null check.
     */
    public MsgSession(ArrayList<MsgItem> vMsgItem, int iNewMsgCount, long lId, String sTitle, String sPic, int iSessionType, int iRelationType, long lUidLocal, int iAuthenticated, int iRoyalLevel, long lLastSenderUid, String sLastSenderNick, ArrayList<Long> vAtMsgIds, int iNimoOfficial, int iMuteSession, int iAuthType, int iStrangerSettingNotice, int iDisplayArea, int iSpecialVipService, int iSpecialNoticeUser, long lGroupMemberCount) {
        this.setVMsgItem(vMsgItem);
        this.setINewMsgCount(iNewMsgCount);
        this.setLId(lId);
        this.setSTitle(sTitle);
        this.setSPic(sPic);
        this.setISessionType(iSessionType);
        this.setIRelationType(iRelationType);
        this.setLUidLocal(lUidLocal);
        this.setIAuthenticated(iAuthenticated);
        this.setIRoyalLevel(iRoyalLevel);
        this.setLLastSenderUid(lLastSenderUid);
        this.setSLastSenderNick(sLastSenderNick);
        this.setVAtMsgIds(vAtMsgIds);
        this.setINimoOfficial(iNimoOfficial);
        this.setIMuteSession(iMuteSession);
        this.setIAuthType(iAuthType);
        this.setIStrangerSettingNotice(iStrangerSettingNotice);
        this.setIDisplayArea(iDisplayArea);
        this.setISpecialVipService(iSpecialVipService);
        this.setISpecialNoticeUser(iSpecialNoticeUser);
        this.setLGroupMemberCount(lGroupMemberCount);
    }

    /**
     * Delegates to super.clone(). If that throws CloneNotSupportedException, the exception is
     * swallowed and the method returns null, so callers cannot rely on a non-null result.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            ;
        }

        return o;
    }

    /**
     * Returns a fixed name string that is not derived from getClass, so renaming or moving the
     * class does not change it.
     */
    public String className() {
        return "Nimo.MsgSession";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgSession";
    }

    /**
     * Appends every field to _os through a JceDisplayer at indentation _level, in tag order, each
     * labelled with its field name.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.vMsgItem, "vMsgItem");
        _ds.display(this.iNewMsgCount, "iNewMsgCount");
        _ds.display(this.lId, "lId");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.sPic, "sPic");
        _ds.display(this.iSessionType, "iSessionType");
        _ds.display(this.iRelationType, "iRelationType");
        _ds.display(this.lUidLocal, "lUidLocal");
        _ds.display(this.iAuthenticated, "iAuthenticated");
        _ds.display(this.iRoyalLevel, "iRoyalLevel");
        _ds.display(this.lLastSenderUid, "lLastSenderUid");
        _ds.display(this.sLastSenderNick, "sLastSenderNick");
        _ds.display(this.vAtMsgIds, "vAtMsgIds");
        _ds.display(this.iNimoOfficial, "iNimoOfficial");
        _ds.display(this.iMuteSession, "iMuteSession");
        _ds.display(this.iAuthType, "iAuthType");
        _ds.display(this.iStrangerSettingNotice, "iStrangerSettingNotice");
        _ds.display(this.iDisplayArea, "iDisplayArea");
        _ds.display(this.iSpecialVipService, "iSpecialVipService");
        _ds.display(this.iSpecialNoticeUser, "iSpecialNoticeUser");
        _ds.display(this.lGroupMemberCount, "lGroupMemberCount");
    }

    /**
     * Two sessions are equal only when they have the same runtime class and all twenty-one fields,
     * both lists included, match under JceUtil.equals. Because getClass is compared rather than
     * using instanceof, a subclass instance never equals a plain MsgSession.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }

        MsgSession t = (MsgSession) o;

        return (JceUtil.equals(this.vMsgItem, t.vMsgItem) && JceUtil.equals(this.iNewMsgCount, t.iNewMsgCount) && JceUtil.equals(this.lId, t.lId) && JceUtil.equals(this.sTitle, t.sTitle) && JceUtil.equals(this.sPic, t.sPic) && JceUtil.equals(this.iSessionType, t.iSessionType) && JceUtil.equals(this.iRelationType, t.iRelationType) && JceUtil.equals(this.lUidLocal, t.lUidLocal) && JceUtil.equals(this.iAuthenticated, t.iAuthenticated) && JceUtil.equals(this.iRoyalLevel, t.iRoyalLevel) && JceUtil.equals(this.lLastSenderUid, t.lLastSenderUid) && JceUtil.equals(this.sLastSenderNick, t.sLastSenderNick) && JceUtil.equals(this.vAtMsgIds, t.vAtMsgIds) && JceUtil.equals(this.iNimoOfficial, t.iNimoOfficial) && JceUtil.equals(this.iMuteSession, t.iMuteSession) && JceUtil.equals(this.iAuthType, t.iAuthType) && JceUtil.equals(this.iStrangerSettingNotice, t.iStrangerSettingNotice) && JceUtil.equals(this.iDisplayArea, t.iDisplayArea) && JceUtil.equals(this.iSpecialVipService, t.iSpecialVipService) && JceUtil.equals(this.iSpecialNoticeUser, t.iSpecialNoticeUser) && JceUtil.equals(this.lGroupMemberCount, t.lGroupMemberCount));
    }

    /**
     * Folds the JceUtil hash of every field into one value with Arrays.hashCode, in the same order
     * as equals, so two objects equal under equals always yield the same hash. A field added to
     * equals must be added here as well.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.vMsgItem),
                JceUtil.hashCode(this.iNewMsgCount),
                JceUtil.hashCode(this.lId),
                JceUtil.hashCode(this.sTitle),
                JceUtil.hashCode(this.sPic),
                JceUtil.hashCode(this.iSessionType),
                JceUtil.hashCode(this.iRelationType),
                JceUtil.hashCode(this.lUidLocal),
                JceUtil.hashCode(this.iAuthenticated),
                JceUtil.hashCode(this.iRoyalLevel),
                JceUtil.hashCode(this.lLastSenderUid),
                JceUtil.hashCode(this.sLastSenderNick),
                JceUtil.hashCode(this.vAtMsgIds),
                JceUtil.hashCode(this.iNimoOfficial),
                JceUtil.hashCode(this.iMuteSession),
                JceUtil.hashCode(this.iAuthType),
                JceUtil.hashCode(this.iStrangerSettingNotice),
                JceUtil.hashCode(this.iDisplayArea),
                JceUtil.hashCode(this.iSpecialVipService),
                JceUtil.hashCode(this.iSpecialNoticeUser),
                JceUtil.hashCode(this.lGroupMemberCount)});
    }

    /**
     * Replaces every field with the value decoded under its tag. Every read passes false as the
     * required flag, so a missing tag does not abort decoding. For numeric fields the current
     * value is passed in as the fallback, which after the default constructor is 0.
     */
    public void readFrom(JceInputStream _is) {
        // the cached lists only carry a sample element telling the stream the element type
        if (cache_vMsgItem == null) {
            cache_vMsgItem = new ArrayList<MsgItem>();
            MsgItem sampleItem = new MsgItem();
            cache_vMsgItem.add(sampleItem);
        }

        // cache_vMsgItem serves only as the type template. The decoded list comes back as the
        // return value and is cast to ArrayList<MsgItem>.
        this.setVMsgItem((ArrayList<MsgItem>) _is.read(cache_vMsgItem, 0, false));
        this.setINewMsgCount(_is.read(this.iNewMsgCount, 1, false));
        this.setLId(_is.read(this.lId, 2, false));
        // Unlike the numeric reads, readString takes no fallback argument, so the field's current
        // value plays no part here.
        this.setSTitle(_is.readString(3, false));
        this.setSPic(_is.readString(4, false));
        this.setISessionType(_is.read(this.iSessionType, 5, false));
        this.setIRelationType(_is.read(this.iRelationType, 6, false));
        this.setLUidLocal(_is.read(this.lUidLocal, 7, false));
        this.setIAuthenticated(_is.read(this.iAuthenticated, 8, false));
        this.setIRoyalLevel(_is.read(this.iRoyalLevel, 9, false));
        this.setLLastSenderUid(_is.read(this.lLastSenderUid, 10, false));
        this.setSLastSenderNick(_is.readString(11, false));
        // Same lazy set-up as for vMsgItem: the single 0L entry tells the stream that tag 12 holds
        // Long elements.
        if (cache_vAtMsgIds == null) {
            cache_vAtMsgIds = new ArrayList<Long>();
            Long sampleId = 0L;
            cache_vAtMsgIds.add(sampleId);
        }

        this.setVAtMsgIds((ArrayList<Long>) _is.read(cache_vAtMsgIds, 12, false));
        this.setINimoOfficial(_is.read(this.iNimoOfficial, 13, false));
        this.setIMuteSession(_is.read(this.iMuteSession, 14, false));
        this.setIAuthType(_is.read(this.iAuthType, 15, false));
        // Jumps from tag 15 to 17, and writeTo uses the same gap. The two methods must stay in
        // step for encoded data to round-trip.
        this.setIStrangerSettingNotice(_is.read(this.iStrangerSettingNotice, 17, false));
        this.setIDisplayArea(_is.read(this.iDisplayArea, 18, false));
        this.setISpecialVipService(_is.read(this.iSpecialVipService, 19, false));
        this.setISpecialNoticeUser(_is.read(this.iSpecialNoticeUser, 20, false));
        // Reads tag 22, skipping 21, to match the last write in writeTo.
        this.setLGroupMemberCount(_is.read(this.lGroupMemberCount, 22, false));
    }

    /**
     * Writes the fields in ascending tag order. Object fields are skipped when null, so a default
     * instance emits no tag 0 or tag 12. It does emit tags 3, 4 and 11 as empty strings. Primitive
     * fields are always written, even when zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.vMsgItem) {
            _os.write(this.vMsgItem, 0);
        }

        _os.write(this.iNewMsgCount, 1);
        _os.write(this.lId, 2);
        if (null != this.sTitle) {
            _os.write(this.sTitle, 3);
        }

        if (null != this.sPic) {
            _os.write(this.sPic, 4);
        }

        _os.write(this.iSessionType, 5);
        _os.write(this.iRelationType, 6);
        _os.write(this.lUidLocal, 7);
        _os.write(this.iAuthenticated, 8);
        _os.write(this.iRoyalLevel, 9);
        _os.write(this.lLastSenderUid, 10);
        if (null != this.sLastSenderNick) {
            _os.write(this.sLastSenderNick, 11);
        }

        if (null != this.vAtMsgIds) {
            _os.write(this.vAtMsgIds, 12);
        }

        _os.write(this.iNimoOfficial, 13);
        _os.write(this.iMuteSession, 14);
        _os.write(this.iAuthType, 15);
        _os.write(this.iStrangerSettingNotice, 17);
        _os.write(this.iDisplayArea, 18);
        _os.write(this.iSpecialVipService, 19);
        _os.write(this.iSpecialNoticeUser, 20);
        _os.write(this.lGroupMemberCount, 22);
    }

    public ArrayList<MsgItem> getVMsgItem() {
        return this.vMsgItem;
    }

    /**
     * Stores the given reference itself, so later changes the caller makes to that list show up in
     * this session and in its encoded output.
     */
    public void setVMsgItem(ArrayList<MsgItem> vMsgItem) {
        this.vMsgItem = vMsgItem;
    }

    public int getINewMsgCount() {
        return this.iNewMsgCount;
    }

    public void setINewMsgCount(int iNewMsgCount) {
        this.iNewMsgCount = iNewMsgCount;
    }

    public long getLId() {
        return this.lId;
    }

    public void setLId(long lId) {
        this.lId = lId;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSPic() {
        return this.sPic;
    }

    public void setSPic(String sPic) {
        this.sPic = sPic;
    }

    public int getISessionType() {
        return this.iSessionType;
    }

    public void setISessionType(int iSessionType) {
        this.iSessionType = iSessionType;
    }

    public int getIRelationType() {
        return this.iRelationType;
    }

    public void setIRelationType(int iRelationType) {
        this.iRelationType = iRelationType;
    }

    public long getLUidLocal() {
        return this.lUidLocal;
    }

    public void setLUidLocal(long lUidLocal) {
        this.lUidLocal = lUidLocal;
    }

    public int getIAuthenticated() {
        return this.iAuthenticated;
    }

    public void setIAuthenticated(int iAuthenticated) {
        this.iAuthenticated = iAuthenticated;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public long getLLastSenderUid() {
        return this.lLastSenderUid;
    }

    public void setLLastSenderUid(long lLastSenderUid) {
        this.lLastSenderUid = lLastSenderUid;
    }

    public String getSLastSenderNick() {
        return this.sLastSenderNick;
    }

    public void setSLastSenderNick(String sLastSenderNick) {
        this.sLastSenderNick = sLastSenderNick;
    }

    public ArrayList<Long> getVAtMsgIds() {
        return this.vAtMsgIds;
    }

    public void setVAtMsgIds(ArrayList<Long> vAtMsgIds) {
        this.vAtMsgIds = vAtMsgIds;
    }

    public int getINimoOfficial() {
        return this.iNimoOfficial;
    }

    public void setINimoOfficial(int iNimoOfficial) {
        this.iNimoOfficial = iNimoOfficial;
    }

    public int getIMuteSession() {
        return this.iMuteSession;
    }

    public void setIMuteSession(int iMuteSession) {
        this.iMuteSession = iMuteSession;
    }

    public int getIAuthType() {
        return this.iAuthType;
    }

    public void setIAuthType(int iAuthType) {
        this.iAuthType = iAuthType;
    }

    public int getIStrangerSettingNotice() {
        return this.iStrangerSettingNotice;
    }

    public void setIStrangerSettingNotice(int iStrangerSettingNotice) {
        this.iStrangerSettingNotice = iStrangerSettingNotice;
    }

    public int getIDisplayArea() {
        return this.iDisplayArea;
    }

    public void setIDisplayArea(int iDisplayArea) {
        this.iDisplayArea = iDisplayArea;
    }

    public int getISpecialVipService() {
        return this.iSpecialVipService;
    }

    public void setISpecialVipService(int iSpecialVipService) {
        this.iSpecialVipService = iSpecialVipService;
    }

    public int getISpecialNoticeUser() {
        return this.iSpecialNoticeUser;
    }

    public void setISpecialNoticeUser(int iSpecialNoticeUser) {
        this.iSpecialNoticeUser = iSpecialNoticeUser;
    }

    public long getLGroupMemberCount() {
        return this.lGroupMemberCount;
    }

    public void setLGroupMemberCount(long lGroupMemberCount) {
        this.lGroupMemberCount = lGroupMemberCount;
    }

    /**
     * Returns 0 because the parcel carries only a byte array, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _parcel, int flags) {
        // Encodes the whole struct with writeTo and stores the result as a single byte array;
        // flags is not consulted. CREATOR must read back exactly one byte array to match.
        JceOutputStream _jos = new JceOutputStream();
        this.writeTo(_jos);
        byte[] _bytes = _jos.toByteArray();
        _parcel.writeByteArray(_bytes);
    }

    /**
     * Rebuilds a session from the bytes written by writeToParcel. It wraps them in a
     * JceInputStream, starts from a default instance and lets readFrom fill it. Any numeric tag
     * absent from the bytes keeps its zero default.
     */
    public static final Creator<MsgSession> CREATOR = new Creator<MsgSession>() {
        public MsgSession createFromParcel(Parcel _parcel) {
            byte[] _bytes = _parcel.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_bytes);
            MsgSession _object = new MsgSession();
            _object.readFrom(_jis);
            return _object;
        }

        public MsgSession[] newArray(int size) {
            return new MsgSession[size];
        }
    };

    /**
     * Package-private and static, so it is created on the first readFrom call of any instance and
     * reused by every later call. It holds one sample MsgItem.
     */
    static ArrayList<MsgItem> cache_vMsgItem;

    /**
     * Lazily built in readFrom in the same way, holding a single 0L element.
     */
    static ArrayList<Long> cache_vAtMsgIds;
}
