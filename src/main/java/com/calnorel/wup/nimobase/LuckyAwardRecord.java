/*
 * Describes one record of thirteen fields and converts it to and from JCE tagged binary and an
 * Android Parcel. Ten numeric fields (ids, counts, types and a timestamp) sit on tags 0 to 9, and
 * three strings on tags 10 to 12. writeTo, readFrom, display, equals and hashCode all visit the
 * fields in the same tag order, so a field added or moved must be changed in each of them and in
 * both constructors. The Parcel path stores the writeTo bytes and CREATOR rebuilds a default
 * instance through readFrom, so the tag mapping is the contract between the two sides.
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

public class LuckyAwardRecord extends JceStruct implements Cloneable, Parcelable {

    static int cache_iAwardPayType;
    static int cache_iLuckyGiftType;

    /**
     * iRecordId through iAwardCount map to tags 0 to 9 in declaration order, and writeTo always
     * encodes them, zero included; lUid, lPresenterUid and lRoomId are long, the rest int.
     */
    public int iRecordId = 0;
    public long lUid = 0L;
    public long lPresenterUid = 0L;
    public long lRoomId = 0L;
    public int iTimeStamp = 0;
    public int iSendPropsId = 0;
    public int iSendItemCount = 0;
    public int iLuckyGiftType = 0;
    public int iAwardPayType = 0;
    public int iAwardCount = 0;
    /**
     * The three strings map to tags 10 to 12 and are the only fields writeTo may leave out, which
     * it does when one is null.
     */
    public String sSenderNick = "";
    public String sSenderAvatarUrl = "";
    public String sPresenterName = "";


    /**
     * Reapplies each field's initial value through its setter, leaving numbers at 0 and strings
     * empty rather than null, so a default instance encodes all 13 tags.
     */
    public LuckyAwardRecord() {
        this.setIRecordId(0);
        this.setLUid(this.lUid);
        this.setLPresenterUid(this.lPresenterUid);
        this.setLRoomId(this.lRoomId);
        this.setITimeStamp(this.iTimeStamp);
        this.setISendPropsId(this.iSendPropsId);
        this.setISendItemCount(this.iSendItemCount);
        this.setILuckyGiftType(this.iLuckyGiftType);
        this.setIAwardPayType(this.iAwardPayType);
        this.setIAwardCount(this.iAwardCount);
        this.setSSenderNick(this.sSenderNick);
        this.setSSenderAvatarUrl(this.sSenderAvatarUrl);
        this.setSPresenterName(this.sPresenterName);
    }

    /**
     * Parameters follow tag order 0 to 12. Because int and long parameters sit side by side and an
     * int widens to long, passing a value in a neighbouring slot can still compile, so check
     * argument order when calling.
     */
    public LuckyAwardRecord(int iRecordId, long lUid, long lPresenterUid, long lRoomId, int iTimeStamp, int iSendPropsId, int iSendItemCount, int iLuckyGiftType, int iAwardPayType, int iAwardCount, String sSenderNick, String sSenderAvatarUrl, String sPresenterName) {
        this.setIRecordId(iRecordId);
        this.setLUid(lUid);
        this.setLPresenterUid(lPresenterUid);
        this.setLRoomId(lRoomId);
        this.setITimeStamp(iTimeStamp);
        this.setISendPropsId(iSendPropsId);
        this.setISendItemCount(iSendItemCount);
        this.setILuckyGiftType(iLuckyGiftType);
        this.setIAwardPayType(iAwardPayType);
        this.setIAwardCount(iAwardCount);
        this.setSSenderNick(sSenderNick);
        this.setSSenderAvatarUrl(sSenderAvatarUrl);
        this.setSPresenterName(sPresenterName);
    }

    @Override
    public Object clone() {
        // Returns null if CloneNotSupportedException is thrown, rather than propagating it.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        // Lists the fields in tag order with their names as labels, which matches the order of
        // readFrom and writeTo.
        JceDisplayer disp = new JceDisplayer(sb, l);
        disp.display(iRecordId, "iRecordId");
        disp.display(lUid, "lUid");
        disp.display(lPresenterUid, "lPresenterUid");
        disp.display(lRoomId, "lRoomId");
        disp.display(iTimeStamp, "iTimeStamp");
        disp.display(iSendPropsId, "iSendPropsId");
        disp.display(iSendItemCount, "iSendItemCount");
        disp.display(iLuckyGiftType, "iLuckyGiftType");
        disp.display(iAwardPayType, "iAwardPayType");
        disp.display(iAwardCount, "iAwardCount");
        disp.display(sSenderNick, "sSenderNick");
        disp.display(sSenderAvatarUrl, "sSenderAvatarUrl");
        disp.display(sPresenterName, "sPresenterName");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        LuckyAwardRecord other = (LuckyAwardRecord) o;
        // Requires all 13 fields to match. Editing this list without editing hashCode the same way
        // would let equal records hash differently.
        return (JceUtil.equals(this.iRecordId, other.iRecordId))
                && (JceUtil.equals(this.lUid, other.lUid))
                && (JceUtil.equals(this.lPresenterUid, other.lPresenterUid))
                && (JceUtil.equals(this.lRoomId, other.lRoomId))
                && (JceUtil.equals(this.iTimeStamp, other.iTimeStamp))
                && (JceUtil.equals(this.iSendPropsId, other.iSendPropsId))
                && (JceUtil.equals(this.iSendItemCount, other.iSendItemCount))
                && (JceUtil.equals(this.iLuckyGiftType, other.iLuckyGiftType))
                && (JceUtil.equals(this.iAwardPayType, other.iAwardPayType))
                && (JceUtil.equals(this.iAwardCount, other.iAwardCount))
                && (JceUtil.equals(this.sSenderNick, other.sSenderNick))
                && (JceUtil.equals(this.sSenderAvatarUrl, other.sSenderAvatarUrl))
                && (JceUtil.equals(this.sPresenterName, other.sPresenterName));

    }

    public String className() {
        return "Nimo.LuckyAwardRecord";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LuckyAwardRecord";
    }

    public int getIAwardCount() {
        return this.iAwardCount;
    }

    public int getIAwardPayType() {
        return this.iAwardPayType;
    }

    public int getILuckyGiftType() {
        return this.iLuckyGiftType;
    }

    public int getIRecordId() {
        return this.iRecordId;
    }

    public int getISendItemCount() {
        return this.iSendItemCount;
    }

    public int getISendPropsId() {
        return this.iSendPropsId;
    }

    public int getITimeStamp() {
        return this.iTimeStamp;
    }

    public long getLPresenterUid() {
        return this.lPresenterUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSPresenterName() {
        return this.sPresenterName;
    }

    public String getSSenderAvatarUrl() {
        return this.sSenderAvatarUrl;
    }

    public String getSSenderNick() {
        return this.sSenderNick;
    }

    @Override
    public int hashCode() {
        // The array length must equal the number of fields hashed. Arrays.hashCode starts at 1 and
        // applies h = 31*h + arr[i], so two entries 5 and 7 would give 31*(31+5)+7 = 1123.
        int[] arr = new int[13];
        arr[0] = JceUtil.hashCode(this.iRecordId);
        arr[1] = JceUtil.hashCode(this.lUid);
        arr[2] = JceUtil.hashCode(this.lPresenterUid);
        arr[3] = JceUtil.hashCode(this.lRoomId);
        arr[4] = JceUtil.hashCode(this.iTimeStamp);
        arr[5] = JceUtil.hashCode(this.iSendPropsId);
        arr[6] = JceUtil.hashCode(this.iSendItemCount);
        arr[7] = JceUtil.hashCode(this.iLuckyGiftType);
        arr[8] = JceUtil.hashCode(this.iAwardPayType);
        arr[9] = JceUtil.hashCode(this.iAwardCount);
        arr[10] = JceUtil.hashCode(this.sSenderNick);
        arr[11] = JceUtil.hashCode(this.sSenderAvatarUrl);
        arr[12] = JceUtil.hashCode(this.sPresenterName);
        return Arrays.hashCode(arr);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the current field value as its default with the optional flag,
        // so a record encoded with fewer tags still decodes. The reads at tags 1 to 3 use long
        // values, matching the long writes in writeTo.
        this.setIRecordId(((int) _is.read(this.iRecordId, 0, false)));
        this.setLUid(((long) _is.read(this.lUid, 1, false)));
        this.setLPresenterUid(((long) _is.read(this.lPresenterUid, 2, false)));
        this.setLRoomId(((long) _is.read(this.lRoomId, 3, false)));
        this.setITimeStamp(((int) _is.read(this.iTimeStamp, 4, false)));
        this.setISendPropsId(((int) _is.read(this.iSendPropsId, 5, false)));
        this.setISendItemCount(((int) _is.read(this.iSendItemCount, 6, false)));
        this.setILuckyGiftType(((int) _is.read(this.iLuckyGiftType, 7, false)));
        this.setIAwardPayType(((int) _is.read(this.iAwardPayType, 8, false)));
        this.setIAwardCount(((int) _is.read(this.iAwardCount, 9, false)));
        // No default is passed for the strings, so whatever readString returns for a tag replaces
        // the field, including when the tag is absent.
        this.setSSenderNick(_is.readString(10, false));
        this.setSSenderAvatarUrl(_is.readString(11, false));
        this.setSPresenterName(_is.readString(12, false));
    }

    public void setIAwardCount(int iAwardCount) {
        this.iAwardCount = iAwardCount;
    }

    public void setIAwardPayType(int iAwardPayType) {
        this.iAwardPayType = iAwardPayType;
    }

    public void setILuckyGiftType(int iLuckyGiftType) {
        this.iLuckyGiftType = iLuckyGiftType;
    }

    public void setIRecordId(int iRecordId) {
        this.iRecordId = iRecordId;
    }

    public void setISendItemCount(int iSendItemCount) {
        this.iSendItemCount = iSendItemCount;
    }

    public void setISendPropsId(int iSendPropsId) {
        this.iSendPropsId = iSendPropsId;
    }

    public void setITimeStamp(int iTimeStamp) {
        this.iTimeStamp = iTimeStamp;
    }

    public void setLPresenterUid(long lPresenterUid) {
        this.lPresenterUid = lPresenterUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSPresenterName(String sPresenterName) {
        this.sPresenterName = sPresenterName;
    }

    public void setSSenderAvatarUrl(String sSenderAvatarUrl) {
        this.sSenderAvatarUrl = sSenderAvatarUrl;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    public void writeTo(JceOutputStream _os) {
        // Tags 0 to 9 are written even when zero. Their numbers must match readFrom exactly, since
        // decoding matches each value to its field by tag number.
        _os.write(this.iRecordId, 0);
        _os.write(this.lUid, 1);
        _os.write(this.lPresenterUid, 2);
        _os.write(this.lRoomId, 3);
        _os.write(this.iTimeStamp, 4);
        _os.write(this.iSendPropsId, 5);
        _os.write(this.iSendItemCount, 6);
        _os.write(this.iLuckyGiftType, 7);
        _os.write(this.iAwardPayType, 8);
        _os.write(this.iAwardCount, 9);
        // A null string is left out of the output entirely, so the receiver finds that tag absent.
        if (null != this.sSenderNick) {
            _os.write(this.sSenderNick, 10);
        }
        if (null != this.sSenderAvatarUrl) {
            _os.write(this.sSenderAvatarUrl, 11);
        }
        if (null != this.sPresenterName) {
            _os.write(this.sPresenterName, 12);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only a plain byte array, with no file descriptors
        // or other special objects.
        return 0;
    }

    public static final Parcelable.Creator<LuckyAwardRecord> CREATOR = new Parcelable.Creator<LuckyAwardRecord>() {
        public LuckyAwardRecord createFromParcel(Parcel source) {
            // Reads the byte array written by writeToParcel; warp points the JCE stream at it
            // before readFrom fills a default-constructed record.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            LuckyAwardRecord result = new LuckyAwardRecord();
            result.readFrom(input);
            return result;
        }

        // Returns an array of the requested size with every element null, to be filled by the
        // caller.
        public LuckyAwardRecord[] newArray(int size) {
            return new LuckyAwardRecord[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the whole record with writeTo and stores it as one byte array, which
        // createFromParcel reads back with createByteArray; the two calls must stay paired.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }
}
