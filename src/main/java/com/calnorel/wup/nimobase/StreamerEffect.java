/*
 * Carries eleven values for an effect, ten ints and one string sUrl, and maps them to JCE tags 0
 * to 10 in declaration order, with sUrl at tag 2 between the ints. The constructors and readFrom
 * assign through the setters, while writeTo, equals, hashCode and display read the fields
 * directly. Android parceling reuses the JCE form: writeToParcel writes the encoded bytes as one
 * array, and CREATOR reads that array back into a default instance. A new field needs a fresh tag
 * in both writeTo and readFrom, plus entries in equals, hashCode and display, or those methods
 * will disagree about which values count.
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

public class StreamerEffect extends JceStruct implements Cloneable, Parcelable {
    public int iLevel = 0;
    public int iDurationMS = 0;
    public String sUrl = "";
    public int iMin = 0;
    public int iMax = 0;
    public int iTerminalType = 0;
    public int iRecordId = 0;
    public int iShowLevel = 0;
    public int iComboPattern = 0;
    public int iComboCurrent = 0;
    public int iComboPre = 0;

    public StreamerEffect() {
        // Reapplies each field's initializer through its setter, so a default instance has every
        // int at 0 and sUrl empty.
        setILevel(this.iLevel);
        setIDurationMS(this.iDurationMS);
        setSUrl(this.sUrl);
        setIMin(this.iMin);
        setIMax(this.iMax);
        setITerminalType(this.iTerminalType);
        setIRecordId(this.iRecordId);
        setIShowLevel(this.iShowLevel);
        setIComboPattern(this.iComboPattern);
        setIComboCurrent(this.iComboCurrent);
        setIComboPre(this.iComboPre);
    }

    public StreamerEffect(int iLevel, int iDurationMS, String sUrl, int iMin, int iMax, int iTerminalType, int iRecordId, int iShowLevel, int iComboPattern, int iComboCurrent, int iComboPre) {
        // Arguments are stored exactly as given. Nothing here relates iMin to iMax or limits
        // iDurationMS.
        setILevel(iLevel);
        setIDurationMS(iDurationMS);
        setSUrl(sUrl);
        setIMin(iMin);
        setIMax(iMax);
        setITerminalType(iTerminalType);
        setIRecordId(iRecordId);
        setIShowLevel(iShowLevel);
        setIComboPattern(iComboPattern);
        setIComboCurrent(iComboCurrent);
        setIComboPre(iComboPre);
    }

    public String fullClassName() {
        // Both names are fixed literals, independent of the Java class's actual name or package.
        return "com.calnorel.wup.nimobase.StreamerEffect";
    }

    public String className() {
        return "Nimo.StreamerEffect";
    }

    public int getILevel() {
        return this.iLevel;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public int getIDurationMS() {
        return this.iDurationMS;
    }

    public void setIDurationMS(int iDurationMS) {
        this.iDurationMS = iDurationMS;
    }

    public String getSUrl() {
        return this.sUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public int getIMin() {
        return this.iMin;
    }

    public void setIMin(int iMin) {
        this.iMin = iMin;
    }

    public int getIMax() {
        return this.iMax;
    }

    public void setIMax(int iMax) {
        this.iMax = iMax;
    }

    public int getITerminalType() {
        return this.iTerminalType;
    }

    public void setITerminalType(int iTerminalType) {
        this.iTerminalType = iTerminalType;
    }

    public int getIRecordId() {
        return this.iRecordId;
    }

    public void setIRecordId(int iRecordId) {
        this.iRecordId = iRecordId;
    }

    public int getIShowLevel() {
        return this.iShowLevel;
    }

    public void setIShowLevel(int iShowLevel) {
        this.iShowLevel = iShowLevel;
    }

    public int getIComboPattern() {
        return this.iComboPattern;
    }

    public void setIComboPattern(int iComboPattern) {
        this.iComboPattern = iComboPattern;
    }

    public int getIComboCurrent() {
        return this.iComboCurrent;
    }

    public void setIComboCurrent(int iComboCurrent) {
        this.iComboCurrent = iComboCurrent;
    }

    public int getIComboPre() {
        return this.iComboPre;
    }

    public void setIComboPre(int iComboPre) {
        this.iComboPre = iComboPre;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags follow declaration order. sUrl sits at tag 2, so the ints after it start at tag 3.
        jceOutputStream.write(this.iLevel, 0);
        jceOutputStream.write(this.iDurationMS, 1);
        // A null sUrl writes nothing for tag 2, while every int tag is always present.
        String url = this.sUrl;
        if (url != null) {
            jceOutputStream.write(url, 2);
        }
        jceOutputStream.write(this.iMin, 3);
        jceOutputStream.write(this.iMax, 4);
        jceOutputStream.write(this.iTerminalType, 5);
        jceOutputStream.write(this.iRecordId, 6);
        jceOutputStream.write(this.iShowLevel, 7);
        jceOutputStream.write(this.iComboPattern, 8);
        jceOutputStream.write(this.iComboCurrent, 9);
        jceOutputStream.write(this.iComboPre, 10);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every read is optional. For int tags the current field value is the fallback, so reading
        // into a fresh object leaves any absent int tag at 0.
        setILevel(jceInputStream.read(this.iLevel, 0, false));
        setIDurationMS(jceInputStream.read(this.iDurationMS, 1, false));
        // sUrl takes no fallback argument, and its tag must stay 2 to match writeTo.
        setSUrl(jceInputStream.readString(2, false));
        setIMin(jceInputStream.read(this.iMin, 3, false));
        setIMax(jceInputStream.read(this.iMax, 4, false));
        setITerminalType(jceInputStream.read(this.iTerminalType, 5, false));
        setIRecordId(jceInputStream.read(this.iRecordId, 6, false));
        setIShowLevel(jceInputStream.read(this.iShowLevel, 7, false));
        setIComboPattern(jceInputStream.read(this.iComboPattern, 8, false));
        setIComboCurrent(jceInputStream.read(this.iComboCurrent, 9, false));
        setIComboPre(jceInputStream.read(this.iComboPre, 10, false));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerEffect streamerEffect = (StreamerEffect) obj;
        // All eleven fields must match, and the && chain stops at the first pair that
        // JceUtil.equals reports as different.
        return JceUtil.equals(this.iLevel, streamerEffect.iLevel) && JceUtil.equals(this.iDurationMS, streamerEffect.iDurationMS) && JceUtil.equals(this.sUrl, streamerEffect.sUrl) && JceUtil.equals(this.iMin, streamerEffect.iMin) && JceUtil.equals(this.iMax, streamerEffect.iMax) && JceUtil.equals(this.iTerminalType, streamerEffect.iTerminalType) && JceUtil.equals(this.iRecordId, streamerEffect.iRecordId) && JceUtil.equals(this.iShowLevel, streamerEffect.iShowLevel) && JceUtil.equals(this.iComboPattern, streamerEffect.iComboPattern) && JceUtil.equals(this.iComboCurrent, streamerEffect.iComboCurrent) && JceUtil.equals(this.iComboPre, streamerEffect.iComboPre);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the eleven parts by starting at 1, then for each part multiplying
        // by 31 and adding it. It covers the same eleven fields that equals compares, in the same
        // order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iLevel), JceUtil.hashCode(this.iDurationMS), JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.iMin), JceUtil.hashCode(this.iMax), JceUtil.hashCode(this.iTerminalType), JceUtil.hashCode(this.iRecordId), JceUtil.hashCode(this.iShowLevel), JceUtil.hashCode(this.iComboPattern), JceUtil.hashCode(this.iComboCurrent), JceUtil.hashCode(this.iComboPre)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        // Lines come out in declaration order. The labels are literal strings, so renaming a field
        // does not change them.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iLevel, "iLevel");
        jceDisplayer.display(this.iDurationMS, "iDurationMS");
        jceDisplayer.display(this.sUrl, "sUrl");
        jceDisplayer.display(this.iMin, "iMin");
        jceDisplayer.display(this.iMax, "iMax");
        jceDisplayer.display(this.iTerminalType, "iTerminalType");
        jceDisplayer.display(this.iRecordId, "iRecordId");
        jceDisplayer.display(this.iShowLevel, "iShowLevel");
        jceDisplayer.display(this.iComboPattern, "iComboPattern");
        jceDisplayer.display(this.iComboCurrent, "iComboCurrent");
        jceDisplayer.display(this.iComboPre, "iComboPre");
    }

    @Override // java.lang.Object
    public Object clone() {
        Object copy = null;
        try {
            // Every field except sUrl is an int, so the copy is independent of the original apart
            // from sharing the sUrl String instance.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // returns null
        }
        return copy;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // writeTo fills the stream before toByteArray, so the array holds all eleven encoded tags,
        // or ten when sUrl is null.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StreamerEffect> CREATOR = new Parcelable.Creator<StreamerEffect>() {

        @Override
        public StreamerEffect[] newArray(int size) {
            return new StreamerEffect[size];
        }

        @Override
        public StreamerEffect createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // Decoding into a default instance means int fields absent from the bytes stay 0.
            StreamerEffect streamerEffect = new StreamerEffect();
            streamerEffect.readFrom(jceInputStream);
            return streamerEffect;
        }
    };
}
