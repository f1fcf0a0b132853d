/*
 * Holds seven numeric fields, two longs and five ints, and converts them to and from JCE tagged
 * binary form under tags 0 to 6. writeTo emits each field under its tag, and readFrom reads the
 * same tags back in the same order through the setters. Android parceling reuses that encoding:
 * writeToParcel stores the JCE bytes as one byte array, and CREATOR wraps those bytes in a stream
 * and calls readFrom on a new instance. equals, hashCode and display each walk all seven fields,
 * so adding a field means updating each of them as well as both tag lists.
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

public class PickMeRestInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel by reading the byte array written there, wrapping it in a
     * JceInputStream and decoding it into a fresh no-arg instance through readFrom.
     */
    public static final Creator<PickMeRestInfo> CREATOR = new Creator<PickMeRestInfo>() {
        public PickMeRestInfo createFromParcel(Parcel parcel) {
            byte[] tmpData = parcel.createByteArray();
            JceInputStream tmpIs = new JceInputStream();
            tmpIs.warp(tmpData);
            PickMeRestInfo result = new PickMeRestInfo();
            result.readFrom(tmpIs);
            return result;
        }


        public PickMeRestInfo[] newArray(int size) {
            return new PickMeRestInfo[size];

        }
    };
    /**
     * Declaration order here matches the tag numbers 0 to 6 used by writeTo and readFrom.
     */
    public long lStartTimeSec    = 0;
    public long lEndTimeSec      = 0;
    public int iLeftTimeSec      = 0;
    public int iParticNum        = 0;
    public int iFollowNumInc     = 0;
    public int iFanNumInc        = 0;
    public int iComments         = 0;


    /**
     * Gives a field-by-field copy; because every field is a primitive, the copy shares no state
     * with the original. The class implements Cloneable, so super.clone does not throw here, and
     * the null fallback is not reached.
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
        return "Nimo.PickMeRestInfo";

    }


    /**
     * Appends each field with its label at the given indent level, in tag order.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lStartTimeSec, "lStartTimeSec");
        displayer.display(this.lEndTimeSec, "lEndTimeSec");
        displayer.display(this.iLeftTimeSec, "iLeftTimeSec");
        displayer.display(this.iParticNum, "iParticNum");
        displayer.display(this.iFollowNumInc, "iFollowNumInc");
        displayer.display(this.iFanNumInc, "iFanNumInc");
        displayer.display(this.iComments, "iComments");

    }


    public boolean equals(Object object) {
        if (this == object) {
            return true;

        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;

        }
        PickMeRestInfo other = (PickMeRestInfo) object;
        // A mismatch in any one of the seven fields makes the whole expression false, and only a
        // full match yields true. It checks the same fields as hashCode, which keeps the two
        // consistent.
        return (!JceUtil.equals(this.lStartTimeSec, other.lStartTimeSec)) || (!JceUtil.equals(this.lEndTimeSec, other.lEndTimeSec)) ||
               (!JceUtil.equals(this.iLeftTimeSec, other.iLeftTimeSec)) ||
               (!JceUtil.equals(this.iParticNum, other.iParticNum)) ||
               (!JceUtil.equals(this.iFollowNumInc, other.iFollowNumInc)) ||
               (!JceUtil.equals(this.iFanNumInc, other.iFanNumInc)) ||
               (!JceUtil.equals(this.iComments, other.iComments)) ? false : true;


    }


    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeRestInfo";

    }


    public int getIComments() {
        return this.iComments;


    }


    public int getIFanNumInc() {
        return this.iFanNumInc;


    }


    public int getIFollowNumInc() {
        return this.iFollowNumInc;


    }


    public int getILeftTimeSec() {
        return this.iLeftTimeSec;


    }


    public int getIParticNum() {
        return this.iParticNum;


    }


    public long getLEndTimeSec() {
        return this.lEndTimeSec;


    }


    public long getLStartTimeSec() {
        return this.lStartTimeSec;


    }


    public int hashCode() {
        // Each field is hashed by JceUtil, and Arrays.hashCode then folds the seven results in
        // field order, so objects equal under equals get equal hashes.
        return Arrays
                .hashCode(new int[]{JceUtil.hashCode(this.lStartTimeSec), JceUtil.hashCode(this.lEndTimeSec), JceUtil.hashCode(this.iLeftTimeSec), JceUtil.hashCode(this.iParticNum), JceUtil
                        .hashCode(this.iFollowNumInc), JceUtil.hashCode(this.iFanNumInc), JceUtil.hashCode(this.iComments)});

    }


    /**
     * Reads tags 0 to 6 in ascending order, each marked not required and each passed the current
     * field value, and stores every result through its setter.
     */
    public void readFrom(JceInputStream stream) {
        setLStartTimeSec(stream.read(this.lStartTimeSec, 0, false));
        setLEndTimeSec(stream.read(this.lEndTimeSec, 1, false));
        setILeftTimeSec(stream.read(this.iLeftTimeSec, 2, false));
        setIParticNum(stream.read(this.iParticNum, 3, false));
        setIFollowNumInc(stream.read(this.iFollowNumInc, 4, false));
        setIFanNumInc(stream.read(this.iFanNumInc, 5, false));
        setIComments(stream.read(this.iComments, 6, false));

    }


    public void setIComments(int iComments) {
        this.iComments = iComments;


    }


    public void setIFanNumInc(int iFanNumInc) {
        this.iFanNumInc = iFanNumInc;


    }


    public void setIFollowNumInc(int iFollowNumInc) {
        this.iFollowNumInc = iFollowNumInc;


    }


    public void setILeftTimeSec(int iLeftTimeSec) {
        this.iLeftTimeSec = iLeftTimeSec;


    }


    public void setIParticNum(int iParticNum) {
        this.iParticNum = iParticNum;


    }


    public void setLEndTimeSec(long lEndTimeSec) {
        this.lEndTimeSec = lEndTimeSec;


    }


    public void setLStartTimeSec(long lStartTimeSec) {
        this.lStartTimeSec = lStartTimeSec;


    }


    public void writeTo(JceOutputStream stream) {
        // All fields are primitives, so every tag is written on each call; these tag numbers must
        // stay in step with readFrom.
        stream.write(this.lStartTimeSec, 0);
        stream.write(this.lEndTimeSec, 1);
        stream.write(this.iLeftTimeSec, 2);
        stream.write(this.iParticNum, 3);
        stream.write(this.iFollowNumInc, 4);
        stream.write(this.iFanNumInc, 5);
        stream.write(this.iComments, 6);

    }

    @Override
    public int describeContents() {
        // The parcel carries only a byte array and no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo first, so the parcel holds exactly the JCE bytes that CREATOR
        // later decodes.
        JceOutputStream tmpOs = new JceOutputStream();
        this.writeTo(tmpOs);
        dest.writeByteArray(tmpOs.toByteArray());
    }


    public PickMeRestInfo() {
        // Passes each field's own initializer back through its setter, so a new instance holds
        // zero in all seven fields.
        setLStartTimeSec(this.lStartTimeSec);
        setLEndTimeSec(this.lEndTimeSec);
        setILeftTimeSec(this.iLeftTimeSec);
        setIParticNum(this.iParticNum);
        setIFollowNumInc(this.iFollowNumInc);
        setIFanNumInc(this.iFanNumInc);
        setIComments(this.iComments);


    }


    /**
     * Stores each argument unchanged through its setter; no range or ordering check is made
     * between the start and end times.
     */
    public PickMeRestInfo(long lStartTimeSec, long lEndTimeSec, int iLeftTimeSec, int iParticNum, int iFollowNumInc, int iFanNumInc, int iComments) {
        setLStartTimeSec(lStartTimeSec);
        setLEndTimeSec(lEndTimeSec);
        setILeftTimeSec(iLeftTimeSec);
        setIParticNum(iParticNum);
        setIFollowNumInc(iFollowNumInc);
        setIFanNumInc(iFanNumInc);
        setIComments(iComments);


    }
}
