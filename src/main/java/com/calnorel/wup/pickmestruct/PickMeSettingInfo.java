/*
 * Holds a configuration record of six ints, three strings and four nested structs, and converts it
 * to and from JCE tagged binary form under tags 0 to 12. readFrom fills the fields in tag order.
 * For tags 6, 8, 9 and 11 it passes a lazily created static instance of the matching struct type
 * to the stream and stores the cast result. writeTo leaves out any string or nested struct that is
 * null, so those tags can be missing from the bytes, while the six int fields are written on every
 * call. Parceling wraps that same encoding in a byte array, and equals, hashCode and display walk
 * all thirteen fields in declaration order.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PickMeSettingInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * These four fields are class-wide rather than per instance. Each one starts null, is created
     * on the first readFrom of any instance, and is then reused by every later readFrom; nothing
     * in this class clears them.
     */
    static PMAwardInfo cache_tAwardInfo;
    static PMGiftInfo cache_tGiftInfo;
    static PMGift cache_tSpecifyGiftInfo;
    static PMTaskInfo cache_tTaskInfo;
    /**
     * Reads the byte array written by writeToParcel, wraps it in a JceInputStream and decodes it
     * into a new no-arg instance through readFrom.
     */
    public static final Creator<PickMeSettingInfo> CREATOR = new Creator<PickMeSettingInfo>() {
        public PickMeSettingInfo createFromParcel(Parcel parcel) {
            byte[] tmpData = parcel.createByteArray();
            JceInputStream tmpIs = new JceInputStream();
            tmpIs.warp(tmpData);
            PickMeSettingInfo result = new PickMeSettingInfo();
            result.readFrom(tmpIs);
            return result;


        }


        public PickMeSettingInfo[] newArray(int size) {
            return new PickMeSettingInfo[size];

        }
    };
    /**
     * Strings start empty and structs start null. writeTo treats null as a reason to leave a tag
     * out, so a fresh instance encodes nothing under tags 6, 8, 9 and 11.
     */
    public int iCreateType = 0;
    public String sTitle = "";
    public int iDuration = 0;
    public int iEventType = 0;
    public int iParticipant = 0;
    public int iWinnerNum = 0;
    public PMAwardInfo tAwardInfo = null;
    public String sDefaultComment = "";
    public PMTaskInfo tTaskInfo = null;
    public PMGift tSpecifyGiftInfo = null;
    public String sCreateSubType = "";
    public PMGiftInfo tGiftInfo = null;
    public int iDiamondCostType = 0;


    /**
     * Gives a shallow copy: the clone shares the same String and nested struct objects as the
     * original, so a change made inside tAwardInfo through one is seen through the other.
     */
    public Object clone() {
        Object result = null;
        try {
            result = super.clone();


        } catch (CloneNotSupportedException ignored) {


        }
        return result;


    }


    /**
     * Returns a dotted name that differs from the Java package name given by fullClassName.
     */
    public String className() {
        return "Nimo.PickMeSettingInfo";

    }


    /**
     * Appends each field with its label at the given indent level; the nested structs are handed
     * to the displayer as whole objects.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCreateType, "iCreateType");
        displayer.display(this.sTitle, "sTitle");
        displayer.display(this.iDuration, "iDuration");
        displayer.display(this.iEventType, "iEventType");
        displayer.display(this.iParticipant, "iParticipant");
        displayer.display(this.iWinnerNum, "iWinnerNum");
        displayer.display(this.tAwardInfo, "tAwardInfo");
        displayer.display(this.sDefaultComment, "sDefaultComment");
        displayer.display(this.tTaskInfo, "tTaskInfo");
        displayer.display(this.tSpecifyGiftInfo, "tSpecifyGiftInfo");
        displayer.display(this.sCreateSubType, "sCreateSubType");
        displayer.display(this.tGiftInfo, "tGiftInfo");
        displayer.display(this.iDiamondCostType, "iDiamondCostType");

    }


    public boolean equals(Object object) {
        if (this == object) {
            return true;

        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;

        }
        PickMeSettingInfo other = (PickMeSettingInfo) object;
        // Every one of the thirteen fields goes through JceUtil.equals, nested structs included,
        // and the first mismatch makes the result false. It checks the same fields as hashCode.
        return (!JceUtil.equals(this.iCreateType, other.iCreateType)) || (!JceUtil.equals(this.sTitle, other.sTitle)) ||
               (!JceUtil.equals(this.iDuration, other.iDuration)) ||
               (!JceUtil.equals(this.iEventType, other.iEventType)) ||
               (!JceUtil.equals(this.iParticipant, other.iParticipant)) ||
               (!JceUtil.equals(this.iWinnerNum, other.iWinnerNum)) ||
               (!JceUtil.equals(this.tAwardInfo, other.tAwardInfo)) ||
               (!JceUtil.equals(this.sDefaultComment, other.sDefaultComment)) ||
               (!JceUtil.equals(this.tTaskInfo, other.tTaskInfo)) ||
               (!JceUtil.equals(this.tSpecifyGiftInfo, other.tSpecifyGiftInfo)) ||
               (!JceUtil.equals(this.sCreateSubType, other.sCreateSubType)) ||
               (!JceUtil.equals(this.tGiftInfo, other.tGiftInfo)) ||
               (!JceUtil.equals(this.iDiamondCostType, other.iDiamondCostType)) ? false : true;


    }


    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeSettingInfo";

    }


    public int getICreateType() {
        return this.iCreateType;


    }


    public int getIDiamondCostType() {
        return this.iDiamondCostType;


    }


    public int getIDuration() {
        return this.iDuration;


    }


    public int getIEventType() {
        return this.iEventType;


    }


    public int getIParticipant() {
        return this.iParticipant;


    }


    public int getIWinnerNum() {
        return this.iWinnerNum;


    }


    public String getSCreateSubType() {
        return this.sCreateSubType;


    }


    public String getSDefaultComment() {
        return this.sDefaultComment;


    }


    public String getSTitle() {
        return this.sTitle;


    }


    public PMAwardInfo getTAwardInfo() {
        return this.tAwardInfo;


    }


    public PMGiftInfo getTGiftInfo() {
        return this.tGiftInfo;


    }


    public PMGift getTSpecifyGiftInfo() {
        return this.tSpecifyGiftInfo;


    }


    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;


    }


    public int hashCode() {
        // Folds the JceUtil hash of each of the thirteen fields, in declaration order, into one
        // value with Arrays.hashCode, matching the field set compared by equals.
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(this.iCreateType), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iEventType), JceUtil.hashCode
                        (this.iParticipant), JceUtil.hashCode(this.iWinnerNum), JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.sDefaultComment), JceUtil.hashCode(this.tTaskInfo),
                          JceUtil.hashCode(this.tSpecifyGiftInfo), JceUtil.hashCode(this.sCreateSubType), JceUtil.hashCode(this.tGiftInfo), JceUtil.hashCode(this.iDiamondCostType)});

    }


    /**
     * Int fields are read with their current value passed alongside the tag, while strings use
     * readString with only a tag. Every tag is read with required set to false, in the same
     * ascending order that writeTo uses.
     */
    public void readFrom(JceInputStream stream) {
        setICreateType(stream.read(this.iCreateType, 0, false));
        setSTitle(stream.readString(1, false));
        setIDuration(stream.read(this.iDuration, 2, false));
        setIEventType(stream.read(this.iEventType, 3, false));
        setIParticipant(stream.read(this.iParticipant, 4, false));
        setIWinnerNum(stream.read(this.iWinnerNum, 5, false));
        // Creates the shared instance only once; the stream is given it for tag 6, and its result,
        // cast to PMAwardInfo, becomes this object's tAwardInfo.
        if (cache_tAwardInfo == null) {
            cache_tAwardInfo = new PMAwardInfo();

        }
        setTAwardInfo((PMAwardInfo) stream.read(cache_tAwardInfo, 6, false));
        setSDefaultComment(stream.readString(7, false));
        // Same pattern as tag 6, applied to tag 8 with the shared PMTaskInfo.
        if (cache_tTaskInfo == null) {
            cache_tTaskInfo = new PMTaskInfo();

        }
        setTTaskInfo((PMTaskInfo) stream.read(cache_tTaskInfo, 8, false));
        // Same pattern as tag 6, applied to tag 9 with the shared PMGift.
        if (cache_tSpecifyGiftInfo == null) {
            cache_tSpecifyGiftInfo = new PMGift();

        }
        setTSpecifyGiftInfo((PMGift) stream.read(cache_tSpecifyGiftInfo, 9, false));
        setSCreateSubType(stream.readString(10, false));
        // Same pattern as tag 6, applied to tag 11 with the shared PMGiftInfo.
        if (cache_tGiftInfo == null) {
            cache_tGiftInfo = new PMGiftInfo();

        }
        setTGiftInfo((PMGiftInfo) stream.read(cache_tGiftInfo, 11, false));
        setIDiamondCostType(stream.read(this.iDiamondCostType, 12, false));

    }


    public void setICreateType(int iCreateType) {
        this.iCreateType = iCreateType;


    }


    public void setIDiamondCostType(int iDiamondCostType) {
        this.iDiamondCostType = iDiamondCostType;


    }


    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;


    }


    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;


    }


    public void setIParticipant(int iParticipant) {
        this.iParticipant = iParticipant;


    }


    public void setIWinnerNum(int iWinnerNum) {
        this.iWinnerNum = iWinnerNum;


    }


    public void setSCreateSubType(String sCreateSubType) {
        this.sCreateSubType = sCreateSubType;


    }


    public void setSDefaultComment(String sDefaultComment) {
        this.sDefaultComment = sDefaultComment;


    }


    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;


    }


    public void setTAwardInfo(PMAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;


    }


    public void setTGiftInfo(PMGiftInfo tGiftInfo) {
        this.tGiftInfo = tGiftInfo;


    }


    public void setTSpecifyGiftInfo(PMGift tSpecifyGiftInfo) {
        this.tSpecifyGiftInfo = tSpecifyGiftInfo;


    }


    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;


    }


    /**
     * The int fields are written on every call. Each string or struct is written only when it is
     * non-null, so a null sTitle, for example, yields bytes with no tag 1 at all.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCreateType, 0);
        if (this.sTitle != null) {
            stream.write(this.sTitle, 1);

        }
        stream.write(this.iDuration, 2);
        stream.write(this.iEventType, 3);
        stream.write(this.iParticipant, 4);
        stream.write(this.iWinnerNum, 5);
        if (this.tAwardInfo != null) {
            stream.write(this.tAwardInfo, 6);

        }
        if (this.sDefaultComment != null) stream.write(this.sDefaultComment, 7);
        if (this.tTaskInfo != null) {
            stream.write(this.tTaskInfo, 8);

        }
        if (this.tSpecifyGiftInfo != null) {
            stream.write(this.tSpecifyGiftInfo, 9);

        }
        if (this.sCreateSubType != null) stream.write(this.sCreateSubType, 10);
        if (this.tGiftInfo != null) {
            stream.write(this.tGiftInfo, 11);

        }
        // Written last; tag 12 must match the final read in readFrom.
        stream.write(this.iDiamondCostType, 12);

    }

    @Override
    public int describeContents() {
        // The parcel carries only a byte array and no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the JCE bytes, so any field that writeTo skips for being null is
        // also absent after a parcel round trip.
        JceOutputStream tmpOs = new JceOutputStream();
        this.writeTo(tmpOs);
        dest.writeByteArray(tmpOs.toByteArray());
    }

    public PickMeSettingInfo() {
        // Reapplies each initializer through its setter, leaving the ints at zero, the strings
        // empty and the nested structs null.
        setICreateType(this.iCreateType);
        setSTitle(this.sTitle);
        setIDuration(this.iDuration);
        setIEventType(this.iEventType);
        setIParticipant(this.iParticipant);
        setIWinnerNum(this.iWinnerNum);
        setTAwardInfo(this.tAwardInfo);
        setSDefaultComment(this.sDefaultComment);
        setTTaskInfo(this.tTaskInfo);
        setTSpecifyGiftInfo(this.tSpecifyGiftInfo);
        setSCreateSubType(this.sCreateSubType);
        setTGiftInfo(this.tGiftInfo);
        setIDiamondCostType(this.iDiamondCostType);


    }


    public PickMeSettingInfo(int iCreateType, String sTitle, int iDuration, int iEventType, int iParticipant, int iWinnerNum, PMAwardInfo tAwardInfo, String sDefaultComment, PMTaskInfo tTaskInfo,
                               PMGift tSpecifyGiftInfo, String sCreateSubType, PMGiftInfo tGiftInfo, int iDiamondCostType) {
        // Stores each argument as given through its setter. Null strings or structs are accepted
        // here, and writeTo later leaves their tags out.
        setICreateType(iCreateType);
        setSTitle(sTitle);
        setIDuration(iDuration);
        setIEventType(iEventType);
        setIParticipant(iParticipant);
        setIWinnerNum(iWinnerNum);
        setTAwardInfo(tAwardInfo);
        setSDefaultComment(sDefaultComment);
        setTTaskInfo(tTaskInfo);
        setTSpecifyGiftInfo(tSpecifyGiftInfo);
        setSCreateSubType(sCreateSubType);
        setTGiftInfo(tGiftInfo);
        setIDiamondCostType(iDiamondCostType);


    }
}
