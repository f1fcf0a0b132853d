/*
 * Represents one user setting: a key and value, a timestamp, a flag with a previous value, and an
 * expiry timestamp. These are serialized in the JCE tag format under tags 0 to 5 in field order.
 * It is the element type of vItems in SetUserSettingReq, whose readFrom decodes list elements
 * using a prototype instance of this class. Parcel support wraps the same JCE encoding in one byte
 * array, which CREATOR decodes through readFrom.
 */
package com.calnorel.wup.usersettingbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserSettingItem extends JceStruct implements Cloneable , Parcelable {
    public static final Parcelable.Creator<UserSettingItem> CREATOR = new Parcelable.Creator<UserSettingItem>() {
        @Override
        public UserSettingItem createFromParcel(Parcel _oInput) {
            // Decodes into a fresh default instance. No tag is required, so decoding continues
            // past any tag missing from the bytes.
            byte[] _ar = _oInput.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ar);
            UserSettingItem _oRet = new UserSettingItem();
            _oRet.readFrom(_is);
            return _oRet;
        }

        @Override
        public UserSettingItem[] newArray(int _nSize) {
            return new UserSettingItem[_nSize];
        }
    };
    /**
     * The string fields default to the empty string in the constructors but can be set to null, in
     * which case writeTo leaves their tag out.
     */
    public String sKey;
    public String sValue;
    /**
     * Both timestamps are plain longs that default to 0; this class does not fix their unit.
     */
    public long lTimestamp;
    /**
     * The shown code sets this flag independently of sOldValue and never checks the two against
     * each other.
     */
    public boolean bHasOldValue;
    public String sOldValue;
    public long lExpireTimestamp;

    public String className() {
        return "Nimo.UserSettingItem";
    }

    @Override
    public Object clone() {
        try {
            // Shallow Object.clone copy. Every field is a String or a primitive, so the copy
            // shares nothing mutable with the original.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sKey, "sKey");
        jceDisplayer.display(this.sValue, "sValue");
        jceDisplayer.display(this.lTimestamp, "lTimestamp");
        jceDisplayer.display(this.bHasOldValue, "bHasOldValue");
        jceDisplayer.display(this.sOldValue, "sOldValue");
        jceDisplayer.display(this.lExpireTimestamp, "lExpireTimestamp");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserSettingItem userSettingItem = (UserSettingItem) obj;
        // Equal only when all six fields match; hashCode mixes the same six values.
        return JceUtil.equals(this.sKey, userSettingItem.sKey) && JceUtil.equals(this.sValue, userSettingItem.sValue) && JceUtil.equals(this.lTimestamp, userSettingItem.lTimestamp) && JceUtil.equals(this.bHasOldValue, userSettingItem.bHasOldValue) && JceUtil.equals(this.sOldValue, userSettingItem.sOldValue) && JceUtil.equals(this.lExpireTimestamp, userSettingItem.lExpireTimestamp);
    }

    public String fullClassName() {
        return "com.calnorel.wup.usersettingbase.UserSettingItem";
    }

    public boolean getBHasOldValue() {
        return this.bHasOldValue;
    }

    public long getLExpireTimestamp() {
        return this.lExpireTimestamp;
    }

    public long getLTimestamp() {
        return this.lTimestamp;
    }

    public String getSKey() {
        return this.sKey;
    }

    public String getSOldValue() {
        return this.sOldValue;
    }

    public String getSValue() {
        return this.sValue;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.sKey),
                JceUtil.hashCode(this.sValue),
                JceUtil.hashCode(this.lTimestamp),
                JceUtil.hashCode(this.bHasOldValue),
                JceUtil.hashCode(this.sOldValue),
                JceUtil.hashCode(this.lExpireTimestamp)
        });
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tags 0 to 5 in the order writeTo writes them. Each tag is optional, and the
        // primitive reads pass the current value to keep when the tag is absent.
        setSKey(jceInputStream.readString(0, false));
        setSValue(jceInputStream.readString(1, false));
        setLTimestamp(jceInputStream.read(this.lTimestamp, 2, false));
        setBHasOldValue(jceInputStream.read(this.bHasOldValue, 3, false));
        setSOldValue(jceInputStream.readString(4, false));
        setLExpireTimestamp(jceInputStream.read(this.lExpireTimestamp, 5, false));
    }

    public void setBHasOldValue(boolean bHasOldValue) {
        this.bHasOldValue = bHasOldValue;
    }

    public void setLExpireTimestamp(long lExpireTimestamp) {
        this.lExpireTimestamp = lExpireTimestamp;
    }

    public void setLTimestamp(long lTimestamp) {
        this.lTimestamp = lTimestamp;
    }

    public void setSKey(String sKey) {
        this.sKey = sKey;
    }

    public void setSOldValue(String sOldValue) {
        this.sOldValue = sOldValue;
    }

    public void setSValue(String sValue) {
        this.sValue = sValue;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, but the two longs and the boolean are always written. A
        // default item therefore encodes all six tags: empty strings under 0, 1 and 4, and zero or
        // false values under 2, 3 and 5.
        if (this.sKey != null) {
            jceOutputStream.write(this.sKey, 0);
        }
        if (this.sValue != null) {
            jceOutputStream.write(this.sValue, 1);
        }
        jceOutputStream.write(this.lTimestamp, 2);
        jceOutputStream.write(this.bHasOldValue, 3);
        if (this.sOldValue != null) {
            jceOutputStream.write(this.sOldValue, 4);
        }
        jceOutputStream.write(this.lExpireTimestamp, 5);
    }

    /**
     * Default item with empty strings, zero timestamps and the flag false. This is the shape
     * SetUserSettingReq puts into its cached prototype list.
     */
    public UserSettingItem() {
        this.sKey = "";
        this.sValue = "";
        this.lTimestamp = 0;
        this.bHasOldValue = false;
        this.sOldValue = "";
        this.lExpireTimestamp = 0;
        setSKey("");
        setSValue(this.sValue);
        setLTimestamp(this.lTimestamp);
        setBHasOldValue(this.bHasOldValue);
        setSOldValue(this.sOldValue);
        setLExpireTimestamp(this.lExpireTimestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defaults are set first, then each argument is applied through its setter. Null string
     * arguments stay null.
     */
    public UserSettingItem(String sKey, String sValue, long lTimestamp, boolean bHasOldValue, String sOldValue, long lExpireTimestamp) {
        this.sKey = "";
        this.sValue = "";
        this.lTimestamp = 0;
        this.bHasOldValue = false;
        this.sOldValue = "";
        this.lExpireTimestamp = 0;
        setSKey(sKey);
        setSValue(sValue);
        setLTimestamp(lTimestamp);
        setBHasOldValue(bHasOldValue);
        setSOldValue(sOldValue);
        setLExpireTimestamp(lExpireTimestamp);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        // writeTo fills a fresh stream, and its bytes go into the Parcel as one array; flags are
        // not consulted.
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
