/*
 * Holds eight display fields, seven ints and one String, and converts them to and from the JCE
 * tagged binary form using tags 0 to 7. writeTo and readFrom must keep the same tag for each
 * field, and display, equals and hashCode cover the same eight fields in that order. For
 * Parcelable transport the record is encoded with writeTo into one byte array, and CREATOR
 * rebuilds it by running readFrom on a new instance. ExtTypeAuthority hands it to the JCE streams
 * as a nested struct at tag 10.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Fields are public and mutable; the setters assign directly without checks, and the String is
 * kept by reference.
 */
public class ExtTypeIconInfo extends JceStruct implements Cloneable, Parcelable {
    public int showFlag = 0;
    public int triggerTime = 0;
    public int isCountDown = 0;
    public int countDown = 0;
    public int serverCurrentTime = 0;
    public int isCornerMark = 0;
    /**
     * Starts as the empty string rather than null, so a freshly built record still writes tag 6;
     * only an explicit null keeps it out of the encoding.
     */
    public String cornerMarkUrl = "";
    public int entranceSite = 0;

    /**
     * Field initializers have already run, so these calls leave every int at 0 and cornerMarkUrl
     * at the empty string.
     */
    public ExtTypeIconInfo() {
        setShowFlag(this.showFlag);
        setTriggerTime(this.triggerTime);
        setIsCountDown(this.isCountDown);
        setCountDown(this.countDown);
        setServerCurrentTime(this.serverCurrentTime);
        setIsCornerMark(this.isCornerMark);
        setCornerMarkUrl(this.cornerMarkUrl);
        setEntranceSite(this.entranceSite);
    }

    /**
     * Stores each argument as given; a null cornerMarkUrl is accepted here and later makes writeTo
     * omit tag 6.
     */
    public ExtTypeIconInfo(int showFlag, int triggerTime, int isCountDown, int countDown, int serverCurrentTime, int isCornerMark, String cornerMarkUrl, int entranceSite) {
        setShowFlag(showFlag);
        setTriggerTime(triggerTime);
        setIsCountDown(isCountDown);
        setCountDown(countDown);
        setServerCurrentTime(serverCurrentTime);
        setIsCornerMark(isCornerMark);
        setCornerMarkUrl(cornerMarkUrl);
        setEntranceSite(entranceSite);
    }

    /**
     * Object.clone copies field by field; the copy shares the same String, which cannot change.
     * Returns null if cloning is refused.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "MidExtQuery.ExtTypeIconInfo";
    }

    /**
     * Appends each field and its label to sb at the given indent, in tag order.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.showFlag, "showFlag");
        jceDisplayer.display(this.triggerTime, "triggerTime");
        jceDisplayer.display(this.isCountDown, "isCountDown");
        jceDisplayer.display(this.countDown, "countDown");
        jceDisplayer.display(this.serverCurrentTime, "serverCurrentTime");
        jceDisplayer.display(this.isCornerMark, "isCornerMark");
        jceDisplayer.display(this.cornerMarkUrl, "cornerMarkUrl");
        jceDisplayer.display(this.entranceSite, "entranceSite");
    }

    /**
     * Requires the same runtime class, then all eight fields must match through JceUtil.equals, so
     * the URL is compared through JceUtil rather than by reference.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtTypeIconInfo extTypeIconInfo = (ExtTypeIconInfo) obj;
        return JceUtil.equals(this.showFlag, extTypeIconInfo.showFlag) && JceUtil.equals(this.triggerTime, extTypeIconInfo.triggerTime) && JceUtil.equals(this.isCountDown, extTypeIconInfo.isCountDown) && JceUtil.equals(this.countDown, extTypeIconInfo.countDown) && JceUtil.equals(this.serverCurrentTime, extTypeIconInfo.serverCurrentTime) && JceUtil.equals(this.isCornerMark, extTypeIconInfo.isCornerMark) && JceUtil.equals(this.cornerMarkUrl, extTypeIconInfo.cornerMarkUrl) && JceUtil.equals(this.entranceSite, extTypeIconInfo.entranceSite);
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtTypeIconInfo";
    }

    public String getCornerMarkUrl() {
        return this.cornerMarkUrl;
    }

    public int getCountDown() {
        return this.countDown;
    }

    public int getEntranceSite() {
        return this.entranceSite;
    }

    public int getIsCornerMark() {
        return this.isCornerMark;
    }

    public int getIsCountDown() {
        return this.isCountDown;
    }

    public int getServerCurrentTime() {
        return this.serverCurrentTime;
    }

    public int getShowFlag() {
        return this.showFlag;
    }

    public int getTriggerTime() {
        return this.triggerTime;
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal records hash alike;
     * the two must be changed together.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.showFlag), JceUtil.hashCode(this.triggerTime), JceUtil.hashCode(this.isCountDown), JceUtil.hashCode(this.countDown), JceUtil.hashCode(this.serverCurrentTime), JceUtil.hashCode(this.isCornerMark), JceUtil.hashCode(this.cornerMarkUrl), JceUtil.hashCode(this.entranceSite)});
    }

    /**
     * Int reads pass the current value as fallback with required false. The String read at tag 6
     * takes no fallback, and its setter runs unconditionally, so cornerMarkUrl is overwritten with
     * readString's result even when tag 6 is absent.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setShowFlag(jceInputStream.read(this.showFlag, 0, false));
        setTriggerTime(jceInputStream.read(this.triggerTime, 1, false));
        setIsCountDown(jceInputStream.read(this.isCountDown, 2, false));
        setCountDown(jceInputStream.read(this.countDown, 3, false));
        setServerCurrentTime(jceInputStream.read(this.serverCurrentTime, 4, false));
        setIsCornerMark(jceInputStream.read(this.isCornerMark, 5, false));
        setCornerMarkUrl(jceInputStream.readString(6, false));
        setEntranceSite(jceInputStream.read(this.entranceSite, 7, false));
    }

    public void setCornerMarkUrl(String cornerMarkUrl) {
        this.cornerMarkUrl = cornerMarkUrl;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setEntranceSite(int entranceSite) {
        this.entranceSite = entranceSite;
    }

    public void setIsCornerMark(int isCornerMark) {
        this.isCornerMark = isCornerMark;
    }

    public void setIsCountDown(int isCountDown) {
        this.isCountDown = isCountDown;
    }

    public void setServerCurrentTime(int serverCurrentTime) {
        this.serverCurrentTime = serverCurrentTime;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public void setTriggerTime(int triggerTime) {
        this.triggerTime = triggerTime;
    }

    /**
     * Tags 0 to 5 and 7 are always written; tag 6 is written whenever cornerMarkUrl is non-null,
     * the empty string included.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.showFlag, 0);
        jceOutputStream.write(this.triggerTime, 1);
        jceOutputStream.write(this.isCountDown, 2);
        jceOutputStream.write(this.countDown, 3);
        jceOutputStream.write(this.serverCurrentTime, 4);
        jceOutputStream.write(this.isCornerMark, 5);
        // Read once into a local, so the null test and the write see the same reference.
        String cornerMarkUrl = this.cornerMarkUrl;
        if (cornerMarkUrl != null) {
            jceOutputStream.write(cornerMarkUrl, 6);
        }
        jceOutputStream.write(this.entranceSite, 7);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo into a fresh stream and stores the bytes as one array; flags is not
     * consulted.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Reverses writeToParcel: wraps the parcel's byte array in a JceInputStream and runs readFrom
     * on a default-constructed record, so decoding starts from the zero and empty-string defaults.
     */
    public static final Parcelable.Creator<ExtTypeIconInfo> CREATOR = new Parcelable.Creator<ExtTypeIconInfo>() {
        @Override // android.os.Parcelable.Creator
        public ExtTypeIconInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ExtTypeIconInfo extTypeIconInfo = new ExtTypeIconInfo();
            extTypeIconInfo.readFrom(jceInputStream);
            return extTypeIconInfo;
        }

        @Override // android.os.Parcelable.Creator
        public ExtTypeIconInfo[] newArray(int size) {
            return new ExtTypeIconInfo[size];
        }
    };
}
