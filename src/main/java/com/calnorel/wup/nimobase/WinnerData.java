/*
 * Holds thirteen fields: two long ids, six strings, four int codes and one boolean. Converts them
 * between the Jce tagged encoding and Android parcels. writeTo assigns tags 0 to 12 in field order
 * and readFrom reads the same tags back, so a field's tag must match in both methods. The numbers
 * and the flag are always written, while each string is written only when it is non-null. equals,
 * hashCode and display all cover the same thirteen fields.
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

public class WinnerData extends JceStruct implements Cloneable,Parcelable {

    /**
     * Field initializers run first, so this leaves every number at 0, every string empty and
     * bTransferSuccess at true.
     */
    public WinnerData()
    {
        setLUid(lUid);
        setLUidLocal(lUidLocal);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setSOrderId(sOrderId);
        setIDeviceTypeId(iDeviceTypeId);
        setICountryCode(iCountryCode);
        setILanguageCode(iLanguageCode);
        setIRegionCode(iRegionCode);
        setBTransferSuccess(bTransferSuccess);
        setSRedeemCode(sRedeemCode);
        setSRedeemAddr(sRedeemAddr);
        setSCountry(sCountry);
    }

    /**
     * Strings are stored exactly as given, including null; writeTo later skips a null string
     * instead of encoding it.
     */
    public WinnerData(long lUid, long lUidLocal, String sNickName, String sAvatarUrl, String sOrderId, int iDeviceTypeId, int iCountryCode, int iLanguageCode, int iRegionCode, boolean bTransferSuccess, String sRedeemCode, String sRedeemAddr, String sCountry)
    {
        setLUid(lUid);
        setLUidLocal(lUidLocal);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setSOrderId(sOrderId);
        setIDeviceTypeId(iDeviceTypeId);
        setICountryCode(iCountryCode);
        setILanguageCode(iLanguageCode);
        setIRegionCode(iRegionCode);
        setBTransferSuccess(bTransferSuccess);
        setSRedeemCode(sRedeemCode);
        setSRedeemAddr(sRedeemAddr);
        setSCountry(sCountry);
    }
public static final Parcelable.Creator<WinnerData> CREATOR = new Parcelable.Creator<WinnerData>() {
        public WinnerData createFromParcel(Parcel p)
        {
            // Decodes through readFrom into a default instance. For example, the current
            // bTransferSuccess of true is the fallback passed for tag 9 when the bytes lack it.
            byte[] vData = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(vData);
            WinnerData result = new WinnerData();
            result.readFrom(_is);
            return result;
        }

        public WinnerData[] newArray (int size)
        {
            return new WinnerData[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the result as one byte array, the form createFromParcel
     * expects.
     */
    public void writeToParcel(Parcel p, int flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] vData = os.toByteArray();
        p.writeByteArray(vData);
    }

    /**
     * Appends each field with its name label to sb at the given indent level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lUidLocal, "lUidLocal");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sAvatarUrl, "sAvatarUrl");
        _ds.display(this.sOrderId, "sOrderId");
        _ds.display(this.iDeviceTypeId, "iDeviceTypeId");
        _ds.display(this.iCountryCode, "iCountryCode");
        _ds.display(this.iLanguageCode, "iLanguageCode");
        _ds.display(this.iRegionCode, "iRegionCode");
        _ds.display(this.bTransferSuccess, "bTransferSuccess");
        _ds.display(this.sRedeemCode, "sRedeemCode");
        _ds.display(this.sRedeemAddr, "sRedeemAddr");
        _ds.display(this.sCountry, "sCountry");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WinnerData other = (WinnerData)o;

        // Compares all thirteen fields in tag order and stops at the first difference; the class
        // test above keeps subclass instances unequal.
        return (JceUtil.equals(this.lUid, other.lUid))
            && (JceUtil.equals(this.lUidLocal, other.lUidLocal))
            && (JceUtil.equals(this.sNickName, other.sNickName))
            && (JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl))
            && (JceUtil.equals(this.sOrderId, other.sOrderId))
            && (JceUtil.equals(this.iDeviceTypeId, other.iDeviceTypeId))
            && (JceUtil.equals(this.iCountryCode, other.iCountryCode))
            && (JceUtil.equals(this.iLanguageCode, other.iLanguageCode))
            && (JceUtil.equals(this.iRegionCode, other.iRegionCode))
            && (JceUtil.equals(this.bTransferSuccess, other.bTransferSuccess))
            && (JceUtil.equals(this.sRedeemCode, other.sRedeemCode))
            && (JceUtil.equals(this.sRedeemAddr, other.sRedeemAddr))
            && (JceUtil.equals(this.sCountry, other.sCountry));
    }

    @Override
    public Object clone() {
        // Delegates to the superclass clone; a CloneNotSupportedException is swallowed and null is
        // returned in that case.
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public int hashCode() {
        // Combines the thirteen field hashes with Arrays.hashCode, which starts at 1 and takes 31
        // times the running value plus each hash, so reordering fields changes the result.
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.lUid),
            JceUtil.hashCode(this.lUidLocal),
            JceUtil.hashCode(this.sNickName),
            JceUtil.hashCode(this.sAvatarUrl),
            JceUtil.hashCode(this.sOrderId),
            JceUtil.hashCode(this.iDeviceTypeId),
            JceUtil.hashCode(this.iCountryCode),
            JceUtil.hashCode(this.iLanguageCode),
            JceUtil.hashCode(this.iRegionCode),
            JceUtil.hashCode(this.bTransferSuccess),
            JceUtil.hashCode(this.sRedeemCode),
            JceUtil.hashCode(this.sRedeemAddr),
            JceUtil.hashCode(this.sCountry)
        });
    }

    public String className() {
        return "Nimo.WinnerData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WinnerData";
    }


    /**
     * Setters and getters assign and return the public fields directly, with no checks; callers
     * can also write the fields without them.
     */
    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUidLocal(long lUidLocal) {
        this.lUidLocal = lUidLocal;
    }

    public long getLUidLocal() {
        return this.lUidLocal;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public void setSOrderId(String sOrderId) {
        this.sOrderId = sOrderId;
    }

    public String getSOrderId() {
        return this.sOrderId;
    }

    public void setIDeviceTypeId(int iDeviceTypeId) {
        this.iDeviceTypeId = iDeviceTypeId;
    }

    public int getIDeviceTypeId() {
        return this.iDeviceTypeId;
    }

    public void setICountryCode(int iCountryCode) {
        this.iCountryCode = iCountryCode;
    }

    public int getICountryCode() {
        return this.iCountryCode;
    }

    public void setILanguageCode(int iLanguageCode) {
        this.iLanguageCode = iLanguageCode;
    }

    public int getILanguageCode() {
        return this.iLanguageCode;
    }

    public void setIRegionCode(int iRegionCode) {
        this.iRegionCode = iRegionCode;
    }

    public int getIRegionCode() {
        return this.iRegionCode;
    }

    public void setBTransferSuccess(boolean bTransferSuccess) {
        this.bTransferSuccess = bTransferSuccess;
    }

    public boolean getBTransferSuccess() {
        return this.bTransferSuccess;
    }

    public void setSRedeemCode(String sRedeemCode) {
        this.sRedeemCode = sRedeemCode;
    }

    public String getSRedeemCode() {
        return this.sRedeemCode;
    }

    public void setSRedeemAddr(String sRedeemAddr) {
        this.sRedeemAddr = sRedeemAddr;
    }

    public String getSRedeemAddr() {
        return this.sRedeemAddr;
    }

    public void setSCountry(String sCountry) {
        this.sCountry = sCountry;
    }

    public String getSCountry() {
        return this.sCountry;
    }

    public void readFrom(JceInputStream _is) {
        // Tag numbers here must match writeTo; each numeric read passes the current field value as
        // the fallback for an absent tag.
        setLUid(_is.read(this.lUid, 0, false));
        setLUidLocal(_is.read(this.lUidLocal, 1, false));
        // readString takes no fallback argument, so the string fields do not pass their current
        // value the way the numeric reads do.
        setSNickName(_is.readString(2, false));
        setSAvatarUrl(_is.readString(3, false));
        setSOrderId(_is.readString(4, false));
        setIDeviceTypeId(_is.read(this.iDeviceTypeId, 5, false));
        setICountryCode(_is.read(this.iCountryCode, 6, false));
        setILanguageCode(_is.read(this.iLanguageCode, 7, false));
        setIRegionCode(_is.read(this.iRegionCode, 8, false));
        setBTransferSuccess(_is.read(this.bTransferSuccess, 9, false));
        setSRedeemCode(_is.readString(10, false));
        setSRedeemAddr(_is.readString(11, false));
        setSCountry(_is.readString(12, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.lUidLocal, 1);
        // Null strings are left out, so tags 2, 3 and 4 appear only for non-null values, while
        // tags 5 to 9 are written every time.
        if (this.sNickName != null) {
            _os.write(this.sNickName, 2);
        }
        if (this.sAvatarUrl != null) {
            _os.write(this.sAvatarUrl, 3);
        }
        if (this.sOrderId != null) {
            _os.write(this.sOrderId, 4);
        }
        _os.write(this.iDeviceTypeId, 5);
        _os.write(this.iCountryCode, 6);
        _os.write(this.iLanguageCode, 7);
        _os.write(this.iRegionCode, 8);
        _os.write(this.bTransferSuccess, 9);
        // The same rule holds for tags 10 to 12: a null sRedeemCode, sRedeemAddr or sCountry
        // produces no tag at all.
        if (this.sRedeemCode != null) {
            _os.write(this.sRedeemCode, 10);
        }
        if (this.sRedeemAddr != null) {
            _os.write(this.sRedeemAddr, 11);
        }
        if (this.sCountry != null) {
            _os.write(this.sCountry, 12);
        }
    }

    public long lUid = 0;
    public long lUidLocal = 0;
    public String sNickName = "";
    public String sAvatarUrl = "";
    public String sOrderId = "";
    public int iDeviceTypeId = 0;
    public int iCountryCode = 0;
    public int iLanguageCode = 0;
    public int iRegionCode = 0;
    /**
     * Starts at true, unlike the other fields, which start at 0 or an empty string.
     */
    public boolean bTransferSuccess = true;
    public String sRedeemCode = "";
    public String sRedeemAddr = "";
    public String sCountry = "";
}
