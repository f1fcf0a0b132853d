/*
 * Carries eight numeric check-in fields: a uid, activity and issue ids, start, end and check-in
 * times, a check-in number and a consecutive count. It converts them to and from the JCE tagged
 * binary format and Android parcels. writeTo emits each field under a fixed tag from 0 to 7, and
 * readFrom reads the same tags back, so the two tag lists must change together. Parcelling reuses
 * that path: writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes them into a
 * fresh default instance.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserCheckinInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Field initializers set every field to zero before this body runs, so these assignments and
     * setter calls leave all eight values at zero. CREATOR builds this form before calling
     * readFrom.
     */
    public UserCheckinInfo() {
        this.lUid = 0;
        this.iActivityID = 0;
        this.iIssueId = 0;
        this.lStartTime = 0;
        this.lEndTime = 0;
        this.iCheckinNo = 0;
        this.lCheckinTime = 0;
        this.iContinuosCheckin = 0;
        setLUid(this.lUid);
        setIActivityID(this.iActivityID);
        setIIssueId(this.iIssueId);
        setLStartTime(this.lStartTime);
        setLEndTime(this.lEndTime);
        setICheckinNo(this.iCheckinNo);
        setLCheckinTime(this.lCheckinTime);
        setIContinuosCheckin(this.iContinuosCheckin);
    }

    /**
     * The zero assignments are overwritten at once by the setter calls, so each field ends up
     * holding its argument. The setters store values as given, with no range or sign checks.
     */
    public UserCheckinInfo(long lUid, int iActivityID, int iIssueId, long lStartTime, long lEndTime, int iCheckinNo, long lCheckinTime, int iContinuosCheckin) {
        this.lUid = 0;
        this.iActivityID = 0;
        this.iIssueId = 0;
        this.lStartTime = 0;
        this.lEndTime = 0;
        this.iCheckinNo = 0;
        this.lCheckinTime = 0;
        this.iContinuosCheckin = 0;
        setLUid(lUid);
        setIActivityID(iActivityID);
        setIIssueId(iIssueId);
        setLStartTime(lStartTime);
        setLEndTime(lEndTime);
        setICheckinNo(iCheckinNo);
        setLCheckinTime(lCheckinTime);
        setIContinuosCheckin(iContinuosCheckin);
    }

    /**
     * Returns the JCE struct name, with a namespace prefix that differs from the Java package name
     * that fullClassName returns.
     */
    public String className() {
        return "Nimo.UserCheckinInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkinservant.UserCheckinInfo";
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow field-by-field copy. Because the class implements
        // Cloneable, the catch branch that returns null is not expected to run.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        // Appends each field with its label to sb at the given indent, in the same order as the
        // wire tags.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.iActivityID, "iActivityID");
        jceDisplayer.display(this.iIssueId, "iIssueId");
        jceDisplayer.display(this.lStartTime, "lStartTime");
        jceDisplayer.display(this.lEndTime, "lEndTime");
        jceDisplayer.display(this.iCheckinNo, "iCheckinNo");
        jceDisplayer.display(this.lCheckinTime, "lCheckinTime");
        jceDisplayer.display(this.iContinuosCheckin, "iContinuosCheckin");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserCheckinInfo userCheckinInfo = (UserCheckinInfo) obj;
        // All eight fields must match; the first mismatch short-circuits to false.
        return JceUtil.equals(this.lUid, userCheckinInfo.lUid) && JceUtil.equals(this.iActivityID, userCheckinInfo.iActivityID) && JceUtil.equals(this.iIssueId, userCheckinInfo.iIssueId) && JceUtil.equals(this.lStartTime, userCheckinInfo.lStartTime) && JceUtil.equals(this.lEndTime, userCheckinInfo.lEndTime) && JceUtil.equals(this.iCheckinNo, userCheckinInfo.iCheckinNo) && JceUtil.equals(this.lCheckinTime, userCheckinInfo.lCheckinTime) && JceUtil.equals(this.iContinuosCheckin, userCheckinInfo.iContinuosCheckin);
    }

    public int getIActivityID() {
        return this.iActivityID;
    }

    public int getICheckinNo() {
        return this.iCheckinNo;
    }

    public int getIContinuosCheckin() {
        return this.iContinuosCheckin;
    }

    public int getIIssueId() {
        return this.iIssueId;
    }

    public long getLCheckinTime() {
        return this.lCheckinTime;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public long getLUid() {
        return this.lUid;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the per-field hashes as 31*h + x, starting from 1, so field order
        // changes the result. It uses exactly the fields that equals compares, so equal objects
        // get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iActivityID), JceUtil.hashCode(this.iIssueId), JceUtil.hashCode(this.lStartTime), JceUtil.hashCode(this.lEndTime), JceUtil.hashCode(this.iCheckinNo), JceUtil.hashCode(this.lCheckinTime), JceUtil.hashCode(this.iContinuosCheckin)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback with required set to false,
        // so tags 0 to 7 are all optional. The tag numbers here must stay identical to those in
        // writeTo.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setIActivityID(jceInputStream.read(this.iActivityID, 1, false));
        setIIssueId(jceInputStream.read(this.iIssueId, 2, false));
        setLStartTime(jceInputStream.read(this.lStartTime, 3, false));
        setLEndTime(jceInputStream.read(this.lEndTime, 4, false));
        setICheckinNo(jceInputStream.read(this.iCheckinNo, 5, false));
        setLCheckinTime(jceInputStream.read(this.lCheckinTime, 6, false));
        setIContinuosCheckin(jceInputStream.read(this.iContinuosCheckin, 7, false));
    }

    public void setIActivityID(int iActivityID) {
        this.iActivityID = iActivityID;
    }

    public void setICheckinNo(int iCheckinNo) {
        this.iCheckinNo = iCheckinNo;
    }

    public void setIContinuosCheckin(int iContinuosCheckin) {
        this.iContinuosCheckin = iContinuosCheckin;
    }

    public void setIIssueId(int iIssueId) {
        this.iIssueId = iIssueId;
    }

    public void setLCheckinTime(long lCheckinTime) {
        this.lCheckinTime = lCheckinTime;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is written under tags 0 to 7 in ascending order, zeros included, matching
        // the tags readFrom expects.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iActivityID, 1);
        jceOutputStream.write(this.iIssueId, 2);
        jceOutputStream.write(this.lStartTime, 3);
        jceOutputStream.write(this.lEndTime, 4);
        jceOutputStream.write(this.iCheckinNo, 5);
        jceOutputStream.write(this.lCheckinTime, 6);
        jceOutputStream.write(this.iContinuosCheckin, 7);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The struct is first encoded to JCE bytes and then written as a single length-prefixed
        // array. The parcel layout therefore follows the JCE tags rather than per-field parcel
        // entries.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<UserCheckinInfo> CREATOR = new Parcelable.Creator<UserCheckinInfo>() {
        @Override // android.os.Parcelable.Creator
        public UserCheckinInfo createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: reads the byte array, wraps it in an input stream and fills
            // a zero-initialised instance through readFrom. Any field whose tag is absent keeps
            // its default.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            UserCheckinInfo userCheckinInfo = new UserCheckinInfo();
            userCheckinInfo.readFrom(jceInputStream);
            return userCheckinInfo;
        }

        @Override // android.os.Parcelable.Creator
        public UserCheckinInfo[] newArray(int size) {
            return new UserCheckinInfo[size];
        }
    };
    /**
     * The fields are public, so they can be changed without the setters. These initializers supply
     * the zero values that readFrom then passes as fallbacks.
     */
    public long lUid = 0;
    public int iActivityID = 0;
    public int iIssueId = 0;
    public long lStartTime = 0;
    public long lEndTime = 0;
    public int iCheckinNo = 0;
    public long lCheckinTime = 0;
    public int iContinuosCheckin = 0;
}
