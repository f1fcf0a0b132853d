/*
 * Holds the state of one turntable session as a JCE struct and converts it to and from JCE bytes
 * and Android Parcels. writeTo emits each field under a fixed tag from 0 to 15 and skips null
 * object fields. readFrom reads the same tags back as optional, so the two tag lists must stay in
 * step. A Parcel carries the struct as one JCE byte array, which CREATOR decodes through readFrom.
 * readFrom hands the reader five static prototype objects that all instances share, and each is
 * created on first use.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TurntableDetailInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * These are prototype objects passed to the JCE reader in readFrom. They are static, so every
     * instance shares them, and each is created lazily the first time readFrom needs it.
     */
    static ArrayList<ParticipantUserInfo> cache_vParticipantUserList;
    static ArrayList<RoundInfo> cache_vRoundInfo;
    static PrizePoolInfo cache_tPrizePoolInfo;
    static TurntableSettingInfo cache_tSettingInfo;
    static TurntableWinner cache_tWinnerInfo;
    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The Parcel must hold one byte
     * array of JCE data, which is wrapped in a stream and decoded by readFrom into a fresh default
     * instance, so a numeric tag missing from the bytes leaves that field at zero.
     */
    public static final Creator<TurntableDetailInfo> CREATOR = new Creator<TurntableDetailInfo>() {
        public TurntableDetailInfo createFromParcel(Parcel p) {
            byte[] buffer = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buffer);

            TurntableDetailInfo rst = new TurntableDetailInfo();
            rst.readFrom(is);
            return rst;
        }

        public TurntableDetailInfo[] newArray(int size) {
            return new TurntableDetailInfo[size];
        }
    };
    public int iCurrentRoundIndex;
    public int iLeftTimeSec;
    public int iNextRoundLeftTimeSec;
    public int iRoundDuration;
    public int iState;
    public long lAnchorUid;
    public long lEndTimeSec;
    public long lFinishTimeSec;
    public long lRoomId;
    public long lStartTimeSec;
    public String sTurnId;
    public PrizePoolInfo tPrizePoolInfo;
    public TurntableSettingInfo tSettingInfo;
    public TurntableWinner tWinnerInfo;
    public ArrayList<ParticipantUserInfo> vParticipantUserList;
    public ArrayList<RoundInfo> vRoundInfo;

    /**
     * Starts with an empty turn id, zero numbers and null nested structs and lists. The setter
     * calls then store the same values again, since each setter only assigns its argument.
     */
    public TurntableDetailInfo() {
        this.sTurnId = "";
        this.lRoomId = 0;
        this.lAnchorUid = 0;
        this.tSettingInfo = null;
        this.iState = 0;
        this.iRoundDuration = 0;
        this.lStartTimeSec = 0;
        this.lFinishTimeSec = 0;
        this.lEndTimeSec = 0;
        this.iLeftTimeSec = 0;
        this.vParticipantUserList = null;
        this.vRoundInfo = null;
        this.iCurrentRoundIndex = 0;
        this.iNextRoundLeftTimeSec = 0;
        this.tWinnerInfo = null;
        this.tPrizePoolInfo = null;
        setSTurnId(this.sTurnId);
        setLRoomId(this.lRoomId);
        setLAnchorUid(this.lAnchorUid);
        setTSettingInfo(this.tSettingInfo);
        setIState(this.iState);
        setIRoundDuration(this.iRoundDuration);
        setLStartTimeSec(this.lStartTimeSec);
        setLFinishTimeSec(this.lFinishTimeSec);
        setLEndTimeSec(this.lEndTimeSec);
        setILeftTimeSec(this.iLeftTimeSec);
        setVParticipantUserList(this.vParticipantUserList);
        setVRoundInfo(this.vRoundInfo);
        setICurrentRoundIndex(this.iCurrentRoundIndex);
        setINextRoundLeftTimeSec(this.iNextRoundLeftTimeSec);
        setTWinnerInfo(this.tWinnerInfo);
        setTPrizePoolInfo(this.tPrizePoolInfo);
    }

    /**
     * Fields are first reset to defaults, then each argument goes through its setter. Lists and
     * structs are stored by reference, so later changes the caller makes through those references
     * show in this object.
     */
    public TurntableDetailInfo(String sTurnId, long lRoomId, long lAnchorUid, TurntableSettingInfo tSettingInfo, int iState, int iRoundDuration, long lStartTimeSec, long lFinishTimeSec, long lEndTimeSec, int iLeftTimeSec, ArrayList<ParticipantUserInfo> vParticipantUserList, ArrayList<RoundInfo> vRoundInfo, int iCurrentRoundIndex, int iNextRoundLeftTimeSec, TurntableWinner tWinnerInfo, PrizePoolInfo tPrizePoolInfo) {
        this.sTurnId = "";
        this.lRoomId = 0;
        this.lAnchorUid = 0;
        this.tSettingInfo = null;
        this.iState = 0;
        this.iRoundDuration = 0;
        this.lStartTimeSec = 0;
        this.lFinishTimeSec = 0;
        this.lEndTimeSec = 0;
        this.iLeftTimeSec = 0;
        this.vParticipantUserList = null;
        this.vRoundInfo = null;
        this.iCurrentRoundIndex = 0;
        this.iNextRoundLeftTimeSec = 0;
        this.tWinnerInfo = null;
        this.tPrizePoolInfo = null;
        setSTurnId(sTurnId);
        setLRoomId(lRoomId);
        setLAnchorUid(lAnchorUid);
        setTSettingInfo(tSettingInfo);
        setIState(iState);
        setIRoundDuration(iRoundDuration);
        setLStartTimeSec(lStartTimeSec);
        setLFinishTimeSec(lFinishTimeSec);
        setLEndTimeSec(lEndTimeSec);
        setILeftTimeSec(iLeftTimeSec);
        setVParticipantUserList(vParticipantUserList);
        setVRoundInfo(vRoundInfo);
        setICurrentRoundIndex(iCurrentRoundIndex);
        setINextRoundLeftTimeSec(iNextRoundLeftTimeSec);
        setTWinnerInfo(tWinnerInfo);
        setTPrizePoolInfo(tPrizePoolInfo);
    }

    /**
     * The copy comes from super.clone. If that throws CloneNotSupportedException, the exception is
     * swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Returns 0, telling Parcelable users that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all sixteen fields through JceUtil.equals, the same fields hashCode combines, so
     * objects equal here also hash alike. A new field must be added here and in hashCode, display,
     * readFrom and writeTo.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain TurntableDetailInfo.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TurntableDetailInfo o = (TurntableDetailInfo) obj;
        if (JceUtil.equals(this.sTurnId, o.sTurnId) && JceUtil.equals(this.lRoomId, o.lRoomId) && JceUtil.equals(this.lAnchorUid, o.lAnchorUid) && JceUtil.equals(this.tSettingInfo, o.tSettingInfo) && JceUtil.equals(this.iState, o.iState) && JceUtil.equals(this.iRoundDuration, o.iRoundDuration) && JceUtil.equals(this.lStartTimeSec, o.lStartTimeSec) && JceUtil.equals(this.lFinishTimeSec, o.lFinishTimeSec) && JceUtil.equals(this.lEndTimeSec, o.lEndTimeSec) && JceUtil.equals(this.iLeftTimeSec, o.iLeftTimeSec) && JceUtil.equals(this.vParticipantUserList, o.vParticipantUserList) && JceUtil.equals(this.vRoundInfo, o.vRoundInfo) && JceUtil.equals(this.iCurrentRoundIndex, o.iCurrentRoundIndex) && JceUtil.equals(this.iNextRoundLeftTimeSec, o.iNextRoundLeftTimeSec) && JceUtil.equals(this.tWinnerInfo, o.tWinnerInfo) && JceUtil.equals(this.tPrizePoolInfo, o.tPrizePoolInfo)) {
            return true;
        }
        return false;
    }

    /**
     * Appends every field, with its name, to sb through a JceDisplayer built from sb and l, in tag
     * order.
     */
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.sTurnId, "sTurnId");
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.lAnchorUid, "lAnchorUid");
        _os.display(this.tSettingInfo, "tSettingInfo");
        _os.display(this.iState, "iState");
        _os.display(this.iRoundDuration, "iRoundDuration");
        _os.display(this.lStartTimeSec, "lStartTimeSec");
        _os.display(this.lFinishTimeSec, "lFinishTimeSec");
        _os.display(this.lEndTimeSec, "lEndTimeSec");
        _os.display(this.iLeftTimeSec, "iLeftTimeSec");
        _os.display(this.vParticipantUserList, "vParticipantUserList");
        _os.display(this.vRoundInfo, "vRoundInfo");
        _os.display(this.iCurrentRoundIndex, "iCurrentRoundIndex");
        _os.display(this.iNextRoundLeftTimeSec, "iNextRoundLeftTimeSec");
        _os.display(this.tWinnerInfo, "tWinnerInfo");
        _os.display(this.tPrizePoolInfo, "tPrizePoolInfo");
    }

    public int getICurrentRoundIndex() {
        return this.iCurrentRoundIndex;
    }

    public int getILeftTimeSec() {
        return this.iLeftTimeSec;
    }

    public int getINextRoundLeftTimeSec() {
        return this.iNextRoundLeftTimeSec;
    }

    public int getIRoundDuration() {
        return this.iRoundDuration;
    }

    public int getIState() {
        return this.iState;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLEndTimeSec() {
        return this.lEndTimeSec;
    }

    public long getLFinishTimeSec() {
        return this.lFinishTimeSec;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLStartTimeSec() {
        return this.lStartTimeSec;
    }

    public String getSTurnId() {
        return this.sTurnId;
    }

    public PrizePoolInfo getTPrizePoolInfo() {
        return this.tPrizePoolInfo;
    }

    public TurntableSettingInfo getTSettingInfo() {
        return this.tSettingInfo;
    }

    public TurntableWinner getTWinnerInfo() {
        return this.tWinnerInfo;
    }

    public ArrayList<ParticipantUserInfo> getVParticipantUserList() {
        return this.vParticipantUserList;
    }

    public ArrayList<RoundInfo> getVRoundInfo() {
        return this.vRoundInfo;
    }

    /**
     * Hashes each field with JceUtil.hashCode and combines the sixteen results with
     * Arrays.hashCode, which depends on their order. Two objects with the same field values
     * therefore get the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sTurnId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.tSettingInfo), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.iRoundDuration), JceUtil.hashCode(this.lStartTimeSec), JceUtil.hashCode(this.lFinishTimeSec), JceUtil.hashCode(this.lEndTimeSec), JceUtil.hashCode(this.iLeftTimeSec), JceUtil.hashCode(this.vParticipantUserList), JceUtil.hashCode(this.vRoundInfo), JceUtil.hashCode(this.iCurrentRoundIndex), JceUtil.hashCode(this.iNextRoundLeftTimeSec), JceUtil.hashCode(this.tWinnerInfo), JceUtil.hashCode(this.tPrizePoolInfo)});
    }

    /**
     * Reads tags 0 to 15 in order, each with the required flag false, so a missing tag does not
     * fail the read. Primitive reads pass the current field value as the default, so on a fresh
     * instance a missing numeric tag leaves zero.
     */
    public void readFrom(JceInputStream _is) {
        setSTurnId(_is.readString(0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setLAnchorUid(_is.read(this.lAnchorUid, 2, false));
        // Struct fields need a prototype of the target type for the reader. These prototypes are
        // kept in the shared static caches rather than built on every call.
        if (cache_tSettingInfo == null) {
            cache_tSettingInfo = new TurntableSettingInfo();
        }
        setTSettingInfo((TurntableSettingInfo) _is.read(cache_tSettingInfo, 3, false));
        setIState(_is.read(this.iState, 4, false));
        setIRoundDuration(_is.read(this.iRoundDuration, 5, false));
        setLStartTimeSec(_is.read(this.lStartTimeSec, 6, false));
        setLFinishTimeSec(_is.read(this.lFinishTimeSec, 7, false));
        setLEndTimeSec(_is.read(this.lEndTimeSec, 8, false));
        setILeftTimeSec(_is.read(this.iLeftTimeSec, 9, false));
        // The list prototype holds one ParticipantUserInfo, so the reader has an element of the
        // right type to decode entries from.
        if (cache_vParticipantUserList == null) {
            cache_vParticipantUserList = new ArrayList<>();
            cache_vParticipantUserList.add(new ParticipantUserInfo());
        }
        setVParticipantUserList((ArrayList) _is.read(cache_vParticipantUserList, 10, false));
        // This is the same single-element prototype as above, here for RoundInfo entries.
        if (cache_vRoundInfo == null) {
            cache_vRoundInfo = new ArrayList<>();
            cache_vRoundInfo.add(new RoundInfo());
        }
        setVRoundInfo((ArrayList) _is.read(cache_vRoundInfo, 11, false));
        setICurrentRoundIndex(_is.read(this.iCurrentRoundIndex, 12, false));
        setINextRoundLeftTimeSec(_is.read(this.iNextRoundLeftTimeSec, 13, false));
        if (cache_tWinnerInfo == null) {
            cache_tWinnerInfo = new TurntableWinner();
        }
        // Tags 14 and 15 reuse lazily built struct prototypes in the same way as tag 3.
        setTWinnerInfo((TurntableWinner) _is.read(cache_tWinnerInfo, 14, false));
        if (cache_tPrizePoolInfo == null) {
            cache_tPrizePoolInfo = new PrizePoolInfo();
        }
        setTPrizePoolInfo((PrizePoolInfo) _is.read(cache_tPrizePoolInfo, 15, false));
    }

    public void setICurrentRoundIndex(int iCurrentRoundIndex) {
        this.iCurrentRoundIndex = iCurrentRoundIndex;
    }

    public void setILeftTimeSec(int iLeftTimeSec) {
        this.iLeftTimeSec = iLeftTimeSec;
    }

    public void setINextRoundLeftTimeSec(int iNextRoundLeftTimeSec) {
        this.iNextRoundLeftTimeSec = iNextRoundLeftTimeSec;
    }

    public void setIRoundDuration(int iRoundDuration) {
        this.iRoundDuration = iRoundDuration;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLEndTimeSec(long lEndTimeSec) {
        this.lEndTimeSec = lEndTimeSec;
    }

    public void setLFinishTimeSec(long lFinishTimeSec) {
        this.lFinishTimeSec = lFinishTimeSec;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLStartTimeSec(long lStartTimeSec) {
        this.lStartTimeSec = lStartTimeSec;
    }

    public void setSTurnId(String sTurnId) {
        this.sTurnId = sTurnId;
    }

    public void setTPrizePoolInfo(PrizePoolInfo tPrizePoolInfo) {
        this.tPrizePoolInfo = tPrizePoolInfo;
    }

    public void setTSettingInfo(TurntableSettingInfo tSettingInfo) {
        this.tSettingInfo = tSettingInfo;
    }

    public void setTWinnerInfo(TurntableWinner tWinnerInfo) {
        this.tWinnerInfo = tWinnerInfo;
    }

    public void setVParticipantUserList(ArrayList<ParticipantUserInfo> vParticipantUserList) {
        this.vParticipantUserList = vParticipantUserList;
    }

    public void setVRoundInfo(ArrayList<RoundInfo> vRoundInfo) {
        this.vRoundInfo = vRoundInfo;
    }

    /**
     * Writes the same tags that readFrom reads. Null string, struct and list fields are skipped,
     * so their tags are absent from the output, while numeric fields are always written, even when
     * zero. Changing a tag number breaks decoding of data written with the old one.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sTurnId != null) {
            _os.write(this.sTurnId, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.lAnchorUid, 2);
        if (this.tSettingInfo != null) {
            _os.write(this.tSettingInfo, 3);
        }
        _os.write(this.iState, 4);
        _os.write(this.iRoundDuration, 5);
        _os.write(this.lStartTimeSec, 6);
        _os.write(this.lFinishTimeSec, 7);
        _os.write(this.lEndTimeSec, 8);
        _os.write(this.iLeftTimeSec, 9);
        if (this.vParticipantUserList != null) {
            _os.write(this.vParticipantUserList, 10);
        }
        if (this.vRoundInfo != null) {
            _os.write(this.vRoundInfo, 11);
        }
        _os.write(this.iCurrentRoundIndex, 12);
        _os.write(this.iNextRoundLeftTimeSec, 13);
        if (this.tWinnerInfo != null) {
            _os.write(this.tWinnerInfo, 14);
        }
        if (this.tPrizePoolInfo != null) {
            _os.write(this.tPrizePoolInfo, 15);
        }
    }

    /**
     * Encodes the struct with writeTo and stores the bytes as one byte array, the form CREATOR
     * expects. The flags argument is not used.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        p.writeByteArray(os.toByteArray());
    }

    /**
     * Both names are fixed strings, and fullClassName matches this class's package and name.
     */
    public String className() {
        return "Nimo.TurntableDetailInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.TurntableDetailInfo";
    }
}
