/*
 * Holds one set of sender fields (a user id, a nickname, a second id and a series of int values)
 * and converts them to and from the JCE tagged binary format. writeTo emits each of the thirteen
 * fields under a fixed tag from 0 to 12, and readFrom reads the same tags back, so the two methods
 * must keep their tags matched. Parcelable support does not flatten fields itself. writeToParcel
 * encodes through writeTo into one byte array, and CREATOR decodes that array through readFrom
 * into a fresh default instance. equals and hashCode both cover all thirteen fields in tag order.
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

public class SenderInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Fields are public and mutable, so callers may assign them directly and bypass the setters.
     * writeTo, display, equals and hashCode read the fields themselves, not the getters.
     */
    public long lUid;
    /**
     * Starts as an empty string from the default constructor, but can become null through
     * setSNickName or the full constructor. In that case writeTo leaves tag 1 out of the encoding.
     */
    public String sNickName;
    public int iGender;
    public int iIsAnchor;
    public int iIsManager;
    public int iFanLevel;
    public int iVipLevel;
    public int iRoyalLevel;
    public int iIsOfficial;
    public int iIsFollower;
    /**
     * Encoded under its own tag 10, separately from lUid at tag 0. Nothing in this class keeps the
     * two values related.
     */
    public long lUidLocal;
    public int iIsVoiceMember;
    public int iIsNewUser;

    /**
     * Assigns each field its default and then passes each default through its setter. Every setter
     * is a plain assignment, so the second pass changes nothing today. Any logic added to a setter
     * later would also run here, and again in readFrom.
     */
    public SenderInfo() {
        this.lUid = 0L;
        this.sNickName = "";
        this.iGender = 0;
        this.iIsAnchor = 0;
        this.iIsManager = 0;
        this.iFanLevel = 0;
        this.iVipLevel = 0;
        this.iRoyalLevel = 0;
        this.iIsOfficial = 0;
        this.iIsFollower = 0;
        this.lUidLocal = 0L;
        this.iIsVoiceMember = 0;
        this.iIsNewUser = 0;
        this.setLUid(this.lUid);
        this.setSNickName(this.sNickName);
        this.setIGender(this.iGender);
        this.setIIsAnchor(this.iIsAnchor);
        this.setIIsManager(this.iIsManager);
        this.setIFanLevel(this.iFanLevel);
        this.setIVipLevel(this.iVipLevel);
        this.setIRoyalLevel(this.iRoyalLevel);
        this.setIIsOfficial(this.iIsOfficial);
        this.setIIsFollower(this.iIsFollower);
        this.setLUidLocal(this.lUidLocal);
        this.setIIsVoiceMember(this.iIsVoiceMember);
        this.setIIsNewUser(this.iIsNewUser);
    }

    /**
     * Each field is reset to its default before the argument is applied through its setter, so the
     * result differs from the default instance only in the values given. A null sNickName argument
     * is stored as null and is not replaced by the empty string.
     */
    public SenderInfo(long lUid, String sNickName, int iGender, int iIsAnchor, int iIsManager, int iFanLevel, int iVipLevel, int iRoyalLevel, int iIsOfficial, int iIsFollower, long lUidLocal, int iIsVoiceMember, int iIsNewUser) {
        this.lUid = 0L;
        this.sNickName = "";
        this.iGender = 0;
        this.iIsAnchor = 0;
        this.iIsManager = 0;
        this.iFanLevel = 0;
        this.iVipLevel = 0;
        this.iRoyalLevel = 0;
        this.iIsOfficial = 0;
        this.iIsFollower = 0;
        this.lUidLocal = 0L;
        this.iIsVoiceMember = 0;
        this.iIsNewUser = 0;
        this.setLUid(lUid);
        this.setSNickName(sNickName);
        this.setIGender(iGender);
        this.setIIsAnchor(iIsAnchor);
        this.setIIsManager(iIsManager);
        this.setIFanLevel(iFanLevel);
        this.setIVipLevel(iVipLevel);
        this.setIRoyalLevel(iRoyalLevel);
        this.setIIsOfficial(iIsOfficial);
        this.setIIsFollower(iIsFollower);
        this.setLUidLocal(lUidLocal);
        this.setIIsVoiceMember(iIsVoiceMember);
        this.setIIsNewUser(iIsNewUser);
    }

    /**
     * Shallow copy through Object.clone: the copy shares the same sNickName String reference.
     * Since String is immutable, neither copy can change the nickname through the other.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    /**
     * Returns a fixed type name string, not one derived from the runtime class. It is a different
     * string from the one fullClassName returns.
     */
    public String className() {
        return "Nimo.SenderInfo";
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.iGender, "iGender");
        jceDisplayer.display(this.iIsAnchor, "iIsAnchor");
        jceDisplayer.display(this.iIsManager, "iIsManager");
        jceDisplayer.display(this.iFanLevel, "iFanLevel");
        jceDisplayer.display(this.iVipLevel, "iVipLevel");
        jceDisplayer.display(this.iRoyalLevel, "iRoyalLevel");
        jceDisplayer.display(this.iIsOfficial, "iIsOfficial");
        jceDisplayer.display(this.iIsFollower, "iIsFollower");
        jceDisplayer.display(this.lUidLocal, "lUidLocal");
        jceDisplayer.display(this.iIsVoiceMember, "iIsVoiceMember");
        jceDisplayer.display(this.iIsNewUser, "iIsNewUser");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final SenderInfo senderInfo = (SenderInfo) o;
        return JceUtil.equals(this.lUid, senderInfo.lUid) && JceUtil.equals(this.sNickName, senderInfo.sNickName) && JceUtil.equals(this.iGender, senderInfo.iGender) && JceUtil.equals(this.iIsAnchor, senderInfo.iIsAnchor) && JceUtil.equals(this.iIsManager, senderInfo.iIsManager) && JceUtil.equals(this.iFanLevel, senderInfo.iFanLevel) && JceUtil.equals(this.iVipLevel, senderInfo.iVipLevel) && JceUtil.equals(this.iRoyalLevel, senderInfo.iRoyalLevel) && JceUtil.equals(this.iIsOfficial, senderInfo.iIsOfficial) && JceUtil.equals(this.iIsFollower, senderInfo.iIsFollower) && JceUtil.equals(this.lUidLocal, senderInfo.lUidLocal) && JceUtil.equals(this.iIsVoiceMember, senderInfo.iIsVoiceMember) && JceUtil.equals(this.iIsNewUser, senderInfo.iIsNewUser);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SenderInfo";
    }

    public int getIFanLevel() {
        return this.iFanLevel;
    }

    public int getIGender() {
        return this.iGender;
    }

    public int getIIsAnchor() {
        return this.iIsAnchor;
    }

    public int getIIsFollower() {
        return this.iIsFollower;
    }

    public int getIIsManager() {
        return this.iIsManager;
    }

    public int getIIsNewUser() {
        return this.iIsNewUser;
    }

    public int getIIsOfficial() {
        return this.iIsOfficial;
    }

    public int getIIsVoiceMember() {
        return this.iIsVoiceMember;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public int getIVipLevel() {
        return this.iVipLevel;
    }

    public long getLUid() {
        return this.lUid;
    }

    public long getLUidLocal() {
        return this.lUidLocal;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.iGender), JceUtil.hashCode(this.iIsAnchor), JceUtil.hashCode(this.iIsManager), JceUtil.hashCode(this.iFanLevel), JceUtil.hashCode(this.iVipLevel), JceUtil.hashCode(this.iRoyalLevel), JceUtil.hashCode(this.iIsOfficial), JceUtil.hashCode(this.iIsFollower), JceUtil.hashCode(this.lUidLocal), JceUtil.hashCode(this.iIsVoiceMember), JceUtil.hashCode(this.iIsNewUser) });
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.setLUid(jceInputStream.read(this.lUid, 0, false));
        // Unlike the numeric reads, this call is given no current value, so whatever readString
        // returns for tag 1 always replaces the existing nickname.
        this.setSNickName(jceInputStream.readString(1, false));
        this.setIGender(jceInputStream.read(this.iGender, 2, false));
        this.setIIsAnchor(jceInputStream.read(this.iIsAnchor, 3, false));
        this.setIIsManager(jceInputStream.read(this.iIsManager, 4, false));
        this.setIFanLevel(jceInputStream.read(this.iFanLevel, 5, false));
        this.setIVipLevel(jceInputStream.read(this.iVipLevel, 6, false));
        this.setIRoyalLevel(jceInputStream.read(this.iRoyalLevel, 7, false));
        this.setIIsOfficial(jceInputStream.read(this.iIsOfficial, 8, false));
        this.setIIsFollower(jceInputStream.read(this.iIsFollower, 9, false));
        this.setLUidLocal(jceInputStream.read(this.lUidLocal, 10, false));
        this.setIIsVoiceMember(jceInputStream.read(this.iIsVoiceMember, 11, false));
        this.setIIsNewUser(jceInputStream.read(this.iIsNewUser, 12, false));
    }

    public void setIFanLevel(final int iFanLevel) {
        this.iFanLevel = iFanLevel;
    }

    public void setIGender(final int iGender) {
        this.iGender = iGender;
    }

    public void setIIsAnchor(final int iIsAnchor) {
        this.iIsAnchor = iIsAnchor;
    }

    public void setIIsFollower(final int iIsFollower) {
        this.iIsFollower = iIsFollower;
    }

    public void setIIsManager(final int iIsManager) {
        this.iIsManager = iIsManager;
    }

    public void setIIsNewUser(final int iIsNewUser) {
        this.iIsNewUser = iIsNewUser;
    }

    public void setIIsOfficial(final int iIsOfficial) {
        this.iIsOfficial = iIsOfficial;
    }

    public void setIIsVoiceMember(final int iIsVoiceMember) {
        this.iIsVoiceMember = iIsVoiceMember;
    }

    public void setIRoyalLevel(final int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public void setIVipLevel(final int iVipLevel) {
        this.iVipLevel = iVipLevel;
    }

    public void setLUid(final long lUid) {
        this.lUid = lUid;
    }

    public void setLUidLocal(final long lUidLocal) {
        this.lUidLocal = lUidLocal;
    }

    public void setSNickName(final String sNickName) {
        this.sNickName = sNickName;
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // Only a non-null nickname is written. When it is null, tag 1 is absent from the bytes and
        // a reader sees no nickname tag at all.
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 1);
        }
        jceOutputStream.write(this.iGender, 2);
        jceOutputStream.write(this.iIsAnchor, 3);
        jceOutputStream.write(this.iIsManager, 4);
        jceOutputStream.write(this.iFanLevel, 5);
        jceOutputStream.write(this.iVipLevel, 6);
        jceOutputStream.write(this.iRoyalLevel, 7);
        jceOutputStream.write(this.iIsOfficial, 8);
        jceOutputStream.write(this.iIsFollower, 9);
        jceOutputStream.write(this.lUidLocal, 10);
        jceOutputStream.write(this.iIsVoiceMember, 11);
        jceOutputStream.write(this.iIsNewUser, 12);
    }

    /**
     * Rebuilds an instance from the single byte array that writeToParcel stores. The bytes are
     * handed to a JceInputStream through warp and decoded by readFrom into a new
     * default-constructed object, so numeric tags missing from the bytes keep their defaults.
     */
    public static final Creator<SenderInfo> CREATOR = new Creator<SenderInfo>() {
        @Override
        public SenderInfo createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            SenderInfo messageInfo = new SenderInfo();
            messageInfo.readFrom(input);
            return messageInfo;
        }

        @Override
        public SenderInfo[] newArray(int size) {
            return new SenderInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] bytes =  output.toByteArray();
        dest.writeByteArray(bytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
