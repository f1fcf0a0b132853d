/*
 * Carries one end-of-lottery broadcast message as a JCE struct under tags 0 to 12: room, event and
 * award numbers, several free-text strings and a list of WinnerData. writeTo and readFrom are the
 * two halves of the wire format, so they must keep the same tag numbers and types. writeToParcel
 * and CREATOR reuse them, so Android parcels carry the same bytes wrapped in a byte array. equals,
 * hashCode and display walk the same thirteen fields in tag order. readFrom relies on the static
 * cache_vWinners sample list, which is built on first use and shared by all instances.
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

/**
 * Fields are public and mutable. The setters assign directly with no checks, so null strings or a
 * null list are accepted and are simply left out when writing.
 */
public class BSLotteryEndBoardcast extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;
    public int iCreaterType = 0;
    public int iEventType = 0;
    public int iAwardType = 0;
    public long lAnchorUid = 0;
    public long lAwardAmount = 0;
    public int iPeopleCount = 0;
    public String sBulletContent = "";
    public String sCustomAwardDesc = "";
    public String sCustomAwardContact = "";
    public String sShareContent = "";
    public String sMutiLangShareContent = "";
    /**
     * Null by default. While it is null, writeTo emits nothing under tag 12.
     */
    public java.util.ArrayList<WinnerData> vWinners = null;

    /**
     * Each setter call stores the field's own initializer value, so a new instance holds zeros,
     * empty strings and a null winner list.
     */
    public BSLotteryEndBoardcast() {
        this.setLRoomId(this.lRoomId);
        this.setICreaterType(this.iCreaterType);
        this.setIEventType(this.iEventType);
        this.setIAwardType(this.iAwardType);
        this.setLAnchorUid(this.lAnchorUid);
        this.setLAwardAmount(this.lAwardAmount);
        this.setIPeopleCount(this.iPeopleCount);
        this.setSBulletContent(this.sBulletContent);
        this.setSCustomAwardDesc(this.sCustomAwardDesc);
        this.setSCustomAwardContact(this.sCustomAwardContact);
        this.setSShareContent(this.sShareContent);
        this.setSMutiLangShareContent(this.sMutiLangShareContent);
        this.setVWinners(this.vWinners);
    }

    /**
     * Stores every argument as given, including null strings or a null list, which writeTo later
     * skips.
     */
    public BSLotteryEndBoardcast(long lRoomId, int iCreaterType, int iEventType, int iAwardType, long lAnchorUid, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, String sShareContent, String sMutiLangShareContent, java.util.ArrayList<WinnerData> vWinners) {
        this.setLRoomId(lRoomId);
        this.setICreaterType(iCreaterType);
        this.setIEventType(iEventType);
        this.setIAwardType(iAwardType);
        this.setLAnchorUid(lAnchorUid);
        this.setLAwardAmount(lAwardAmount);
        this.setIPeopleCount(iPeopleCount);
        this.setSBulletContent(sBulletContent);
        this.setSCustomAwardDesc(sCustomAwardDesc);
        this.setSCustomAwardContact(sCustomAwardContact);
        this.setSShareContent(sShareContent);
        this.setSMutiLangShareContent(sMutiLangShareContent);
        this.setVWinners(vWinners);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same vWinners list and WinnerData
     * objects. Because the class implements Cloneable, the catch is not reached and the result is
     * not null.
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
     * Returns the struct's name in its schema namespace, while fullClassName gives the Java class
     * name.
     */
    public String className() {
        return "Nimo.BSLotteryEndBoardcast";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.BSLotteryEndBoardcast";
    }

    /**
     * Appends a readable dump of every field, each labelled with its name, into sb at the given
     * indent level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.iCreaterType, "iCreaterType");
        _os.display(this.iEventType, "iEventType");
        _os.display(this.iAwardType, "iAwardType");
        _os.display(this.lAnchorUid, "lAnchorUid");
        _os.display(this.lAwardAmount, "lAwardAmount");
        _os.display(this.iPeopleCount, "iPeopleCount");
        _os.display(this.sBulletContent, "sBulletContent");
        _os.display(this.sCustomAwardDesc, "sCustomAwardDesc");
        _os.display(this.sCustomAwardContact, "sCustomAwardContact");
        _os.display(this.sShareContent, "sShareContent");
        _os.display(this.sMutiLangShareContent, "sMutiLangShareContent");
        _os.display(this.vWinners, "vWinners");
    }

    /**
     * The getClass comparison means an instance never equals an instance of a subclass. Every
     * field, including the winner list, is compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        BSLotteryEndBoardcast other = (BSLotteryEndBoardcast) o;
        return JceUtil.equals(this.lRoomId, other.lRoomId)
        && JceUtil.equals(this.iCreaterType, other.iCreaterType)
        && JceUtil.equals(this.iEventType, other.iEventType)
        && JceUtil.equals(this.iAwardType, other.iAwardType)
        && JceUtil.equals(this.lAnchorUid, other.lAnchorUid)
        && JceUtil.equals(this.lAwardAmount, other.lAwardAmount)
        && JceUtil.equals(this.iPeopleCount, other.iPeopleCount)
        && JceUtil.equals(this.sBulletContent, other.sBulletContent)
        && JceUtil.equals(this.sCustomAwardDesc, other.sCustomAwardDesc)
        && JceUtil.equals(this.sCustomAwardContact, other.sCustomAwardContact)
        && JceUtil.equals(this.sShareContent, other.sShareContent)
        && JceUtil.equals(this.sMutiLangShareContent, other.sMutiLangShareContent)
                && JceUtil.equals(this.vWinners, other.vWinners)
        ;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public int getICreaterType() {
        return this.iCreaterType;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public int getIPeopleCount() {
        return this.iPeopleCount;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLAwardAmount() {
        return this.lAwardAmount;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSBulletContent() {
        return this.sBulletContent;
    }

    public String getSCustomAwardContact() {
        return this.sCustomAwardContact;
    }

    public String getSCustomAwardDesc() {
        return this.sCustomAwardDesc;
    }

    public String getSMutiLangShareContent() {
        return this.sMutiLangShareContent;
    }

    public String getSShareContent() {
        return this.sShareContent;
    }

    public java.util.ArrayList<WinnerData> getVWinners() {
        return this.vWinners;
    }

    /**
     * Hashes the same thirteen fields that equals compares, in the same order, so equal objects
     * get equal hash codes. Arrays.hashCode folds the values as 31 * h + value.
     */
    public int hashCode() {
        int[] values = {
        JceUtil.hashCode(this.lRoomId),
        JceUtil.hashCode(this.iCreaterType),
        JceUtil.hashCode(this.iEventType),
        JceUtil.hashCode(this.iAwardType),
        JceUtil.hashCode(this.lAnchorUid),
        JceUtil.hashCode(this.lAwardAmount),
        JceUtil.hashCode(this.iPeopleCount),
        JceUtil.hashCode(this.sBulletContent),
        JceUtil.hashCode(this.sCustomAwardDesc),
        JceUtil.hashCode(this.sCustomAwardContact),
        JceUtil.hashCode(this.sShareContent),
        JceUtil.hashCode(this.sMutiLangShareContent),
                JceUtil.hashCode(this.vWinners)
        };
        return Arrays.hashCode(values);
    }

    /**
     * Decodes tags 0 to 11 in order, then the list at tag 12. Each numeric read passes the current
     * field value with the required flag false, so a numeric tag absent from the message leaves
     * that field at its default.
     */
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        this.setICreaterType(_is.read(this.iCreaterType, 1, false));
        this.setIEventType(_is.read(this.iEventType, 2, false));
        this.setIAwardType(_is.read(this.iAwardType, 3, false));
        this.setLAnchorUid(_is.read(this.lAnchorUid, 4, false));
        this.setLAwardAmount(_is.read(this.lAwardAmount, 5, false));
        this.setIPeopleCount(_is.read(this.iPeopleCount, 6, false));
        this.setSBulletContent(_is.readString(7, false));
        this.setSCustomAwardDesc(_is.readString(8, false));
        this.setSCustomAwardContact(_is.readString(9, false));
        this.setSShareContent(_is.readString(10, false));
        this.setSMutiLangShareContent(_is.readString(11, false));
        // The stream needs a sample element to know which type to decode the list into.
        if (null == cache_vWinners) {
            cache_vWinners = new java.util.ArrayList<WinnerData>();
            WinnerData tmp_cache_vWinners = new WinnerData();
            cache_vWinners.add(tmp_cache_vWinners);
        }
        // The stream returns a generic object built from the sample list's element type, which is
        // why the result is cast unchecked to ArrayList<WinnerData>.
        this.setVWinners((java.util.ArrayList<WinnerData>) _is.read(cache_vWinners, 12, false));
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public void setICreaterType(int iCreaterType) {
        this.iCreaterType = iCreaterType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setIPeopleCount(int iPeopleCount) {
        this.iPeopleCount = iPeopleCount;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLAwardAmount(long lAwardAmount) {
        this.lAwardAmount = lAwardAmount;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSBulletContent(String sBulletContent) {
        this.sBulletContent = sBulletContent;
    }

    public void setSCustomAwardContact(String sCustomAwardContact) {
        this.sCustomAwardContact = sCustomAwardContact;
    }

    public void setSCustomAwardDesc(String sCustomAwardDesc) {
        this.sCustomAwardDesc = sCustomAwardDesc;
    }

    public void setSMutiLangShareContent(String sMutiLangShareContent) {
        this.sMutiLangShareContent = sMutiLangShareContent;
    }

    public void setSShareContent(String sShareContent) {
        this.sShareContent = sShareContent;
    }

    public void setVWinners(java.util.ArrayList<WinnerData> vWinners) {
        this.vWinners = vWinners;
    }

    /**
     * Writes the numeric fields unconditionally under tags 0 to 6, and the strings and list only
     * when they are non-null. Tag numbers must match readFrom and the peer's schema, or values are
     * decoded into the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.iCreaterType, 1);
        _os.write(this.iEventType, 2);
        _os.write(this.iAwardType, 3);
        _os.write(this.lAnchorUid, 4);
        _os.write(this.lAwardAmount, 5);
        _os.write(this.iPeopleCount, 6);
        if (null != this.sBulletContent) {
            _os.write(this.sBulletContent, 7);
        }
        if (null != this.sCustomAwardDesc) {
            _os.write(this.sCustomAwardDesc, 8);
        }
        if (null != this.sCustomAwardContact) {
            _os.write(this.sCustomAwardContact, 9);
        }
        if (null != this.sShareContent) {
            _os.write(this.sShareContent, 10);
        }
        if (null != this.sMutiLangShareContent) {
            _os.write(this.sMutiLangShareContent, 11);
        }
        if (null != this.vWinners) {
            _os.write(this.vWinners, 12);
        }
    }

    /**
     * Static and shared by every instance. It holds one empty WinnerData as a type sample for
     * decoding, not real data, and is created the first time readFrom runs.
     */
    static ArrayList<WinnerData> cache_vWinners;

    /**
     * No file descriptors are written into the parcel, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into JCE bytes and writes them as a single byte array. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());

    }

    /**
     * Rebuilds an instance by reading back the byte array written by writeToParcel and decoding it
     * with readFrom. The two must stay paired, since createByteArray reads exactly what
     * writeByteArray produced.
     */
    public static final Parcelable.Creator<BSLotteryEndBoardcast> CREATOR = new Parcelable.Creator<BSLotteryEndBoardcast>() {

        @Override
        public BSLotteryEndBoardcast createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Points the input stream at the received bytes before any field is read.
            _is.warp(temp);
            // Starts from a default instance, so absent numeric tags fall back to its initial
            // values.
            BSLotteryEndBoardcast pair = new BSLotteryEndBoardcast();
            pair.readFrom(_is);

            return pair;
        }

        // Required by Parcelable.Creator for typed array allocation. The elements of the new array
        // are null.
        @Override
        public BSLotteryEndBoardcast[] newArray(int size) {

            return new BSLotteryEndBoardcast[size];
        }

    };
}
