/*
 * Holds seven fields (three longs, three ints and one nested CustomizeGiftInfo) and converts them
 * to and from JCE bytes under fixed tags 0 to 6. readFrom and writeTo must give each field the
 * same tag, or decoded values land in the wrong field. Android parceling reuses this encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR rebuilds an instance by
 * passing that array back through readFrom. All instances share the static cache_tGiftInfo, which
 * is created lazily on the first decode.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CustomizeGiftNotice extends JceStruct implements Cloneable, Parcelable {
    // Template instance handed to JceInputStream when reading the nested struct.
    static CustomizeGiftInfo cache_tGiftInfo;
    /**
     * Reverses writeToParcel. The parcel must hold one byte array produced by writeTo, which is
     * wrapped in a fresh JceInputStream and decoded into a new default-constructed notice.
     */
    public static final Parcelable.Creator<CustomizeGiftNotice> CREATOR = new Parcelable.Creator<CustomizeGiftNotice>() {
        @Override // android.os.Parcelable.Creator
        public CustomizeGiftNotice createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            CustomizeGiftNotice customizeGiftNotice = new CustomizeGiftNotice();
            customizeGiftNotice.readFrom(jceInputStream);
            return customizeGiftNotice;
        }

        @Override // android.os.Parcelable.Creator
        public CustomizeGiftNotice[] newArray(int size) {
            return new CustomizeGiftNotice[size];
        }
    };
    /**
     * The fields are public and also have getters and setters; the setters only assign, with no
     * range or null checks.
     */
    public long lUID = 0;
    public CustomizeGiftInfo tGiftInfo = null;
    public int iNowPeriod = 0;
    public int iTargetPeriod = 0;
    public long lEndTimestamp = 0;
    public long lRemainSec = 0;
    public int iFromSource = 0;

    /**
     * Each setter gets the field's own initializer value, so a new notice holds zeros and a null
     * tGiftInfo.
     */
    public CustomizeGiftNotice() {
        setLUID(this.lUID);
        setTGiftInfo(this.tGiftInfo);
        setINowPeriod(this.iNowPeriod);
        setITargetPeriod(this.iTargetPeriod);
        setLEndTimestamp(this.lEndTimestamp);
        setLRemainSec(this.lRemainSec);
        setIFromSource(this.iFromSource);
    }

    /**
     * Keeps the tGiftInfo reference as passed, so later changes to that object are visible through
     * this notice.
     */
    public CustomizeGiftNotice(long lUID, CustomizeGiftInfo tGiftInfo, int iNowPeriod, int iTargetPeriod, long lEndTimestamp, long lRemainSec, int iFromSource) {
        setLUID(lUID);
        setTGiftInfo(tGiftInfo);
        setINowPeriod(iNowPeriod);
        setITargetPeriod(iTargetPeriod);
        setLEndTimestamp(lEndTimestamp);
        setLRemainSec(lRemainSec);
        setIFromSource(iFromSource);
    }

    /**
     * Only an object of exactly the same class can be equal; subclasses never match. All seven
     * fields are then compared through JceUtil, so the result for tGiftInfo depends on
     * CustomizeGiftInfo's own equals. Keep the compared fields in step with hashCode.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CustomizeGiftNotice customizeGiftNotice = (CustomizeGiftNotice) obj;
        return JceUtil.equals(this.lUID, customizeGiftNotice.lUID) && JceUtil.equals(this.tGiftInfo, customizeGiftNotice.tGiftInfo) && JceUtil.equals(this.iNowPeriod, customizeGiftNotice.iNowPeriod) && JceUtil.equals(this.iTargetPeriod, customizeGiftNotice.iTargetPeriod) && JceUtil.equals(this.lEndTimestamp, customizeGiftNotice.lEndTimestamp) && JceUtil.equals(this.lRemainSec, customizeGiftNotice.lRemainSec) && JceUtil.equals(this.iFromSource, customizeGiftNotice.iFromSource);
    }

    public int getIFromSource() {
        return this.iFromSource;
    }

    public int getINowPeriod() {
        return this.iNowPeriod;
    }

    public int getITargetPeriod() {
        return this.iTargetPeriod;
    }

    public long getLEndTimestamp() {
        return this.lEndTimestamp;
    }

    public long getLRemainSec() {
        return this.lRemainSec;
    }

    public long getLUID() {
        return this.lUID;
    }

    public CustomizeGiftInfo getTGiftInfo() {
        return this.tGiftInfo;
    }

    /**
     * The seven field hashes are folded in field order by Arrays.hashCode, which starts at 1 and
     * computes 31 * result + next for each entry. Field order therefore affects the value, and
     * notices that are equal under equals get the same hash.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.tGiftInfo), JceUtil.hashCode(this.iNowPeriod), JceUtil.hashCode(this.iTargetPeriod), JceUtil.hashCode(this.lEndTimestamp), JceUtil.hashCode(this.lRemainSec), JceUtil.hashCode(this.iFromSource)});
    }

    /**
     * Each primitive read passes the current field value with its tag and a false required flag,
     * so the default initializer values are what the stream gets when a tag has no data. The tags
     * here must match writeTo.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setLUID(jceInputStream.read(this.lUID, 0, false));
        // The shared template is built on the first read and then reused; it serves as the type
        // template for tag 1.
        if (cache_tGiftInfo == null) {
            cache_tGiftInfo = new CustomizeGiftInfo();
        }
        setTGiftInfo((CustomizeGiftInfo) jceInputStream.read((JceStruct) cache_tGiftInfo, 1, false));
        setINowPeriod(jceInputStream.read(this.iNowPeriod, 2, false));
        setITargetPeriod(jceInputStream.read(this.iTargetPeriod, 3, false));
        setLEndTimestamp(jceInputStream.read(this.lEndTimestamp, 4, false));
        setLRemainSec(jceInputStream.read(this.lRemainSec, 5, false));
        setIFromSource(jceInputStream.read(this.iFromSource, 6, false));
    }

    public void setIFromSource(int iFromSource) {
        this.iFromSource = iFromSource;
    }

    public void setINowPeriod(int iNowPeriod) {
        this.iNowPeriod = iNowPeriod;
    }

    public void setITargetPeriod(int iTargetPeriod) {
        this.iTargetPeriod = iTargetPeriod;
    }

    public void setLEndTimestamp(long lEndTimestamp) {
        this.lEndTimestamp = lEndTimestamp;
    }

    public void setLRemainSec(long lRemainSec) {
        this.lRemainSec = lRemainSec;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setTGiftInfo(CustomizeGiftInfo tGiftInfo) {
        this.tGiftInfo = tGiftInfo;
    }

    /**
     * Every primitive tag is always written, so a zero value still appears in the output.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUID, 0);
        // A null tGiftInfo is skipped, so tag 1 is absent from the bytes rather than written as an
        // empty struct.
        if (this.tGiftInfo != null) {
            jceOutputStream.write(this.tGiftInfo, 1);
        }
        jceOutputStream.write(this.iNowPeriod, 2);
        jceOutputStream.write(this.iTargetPeriod, 3);
        jceOutputStream.write(this.lEndTimestamp, 4);
        jceOutputStream.write(this.lRemainSec, 5);
        jceOutputStream.write(this.iFromSource, 6);
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone.
     */
    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    /**
     * Appends every field with its name at the given indent level, in tag order.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUID, "lUID");
        jceDisplayer.display(this.tGiftInfo, "tGiftInfo");
        jceDisplayer.display(this.iNowPeriod, "iNowPeriod");
        jceDisplayer.display(this.iTargetPeriod, "iTargetPeriod");
        jceDisplayer.display(this.lEndTimestamp, "lEndTimestamp");
        jceDisplayer.display(this.lRemainSec, "lRemainSec");
        jceDisplayer.display(this.iFromSource, "iFromSource");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the schema-qualified struct name, which differs from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.CustomizeGiftNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.CustomizeGiftNotice";
    }

    /**
     * flags is not used; the whole struct travels as one JCE byte array, which CREATOR reads back.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
