/*
 * Describes a playback state as three ints (a version, a status value and a progress in
 * milliseconds), encoded under JCE tags 0, 1 and 2. Every field is a primitive, so writeTo always
 * emits all three tags and no static decode template is needed. Parcelling wraps the same JCE
 * bytes. CREATOR rebuilds an instance by running readFrom on a fresh default object.
 */
package com.calnorel.wup.adwatchtogether;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ADWatchTogetherStatus extends JceStruct implements Cloneable, Parcelable {

    public int iVersion = 0;
    public int iADStatus = 0;
    public int iCurProgressMs = 0;
    /**
     * Starts at 0, 0, 0; the setter calls only reassign those initial values.
     */
    public ADWatchTogetherStatus() {
        setIVersion(this.iVersion);
        setIADStatus(this.iADStatus);
        setICurProgressMs(this.iCurProgressMs);
    }

    public ADWatchTogetherStatus(int iVersion, int iADStatus, int iCurProgressMs) {
        setIVersion(iVersion);
        setIADStatus(iADStatus);
        setICurProgressMs(iCurProgressMs);
    }

    public String className() {
        return "Nimo.ADWatchTogetherStatus";
    }

    /**
     * With only primitive fields, the shallow copy from Object.clone is fully independent of the
     * original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iVersion, "iVersion");
        jceDisplayer.display(this.iADStatus, "iADStatus");
        jceDisplayer.display(this.iCurProgressMs, "iCurProgressMs");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ADWatchTogetherStatus aDWatchTogetherStatus = (ADWatchTogetherStatus) obj;
        // All three ints must match; the version is compared like any other field, with no
        // ordering between versions.
        return JceUtil.equals(this.iVersion, aDWatchTogetherStatus.iVersion) && JceUtil.equals(this.iADStatus, aDWatchTogetherStatus.iADStatus) && JceUtil.equals(this.iCurProgressMs, aDWatchTogetherStatus.iCurProgressMs);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adwatchtogether.ADWatchTogetherStatus";
    }

    public int getIADStatus() {
        return this.iADStatus;
    }

    public int getICurProgressMs() {
        return this.iCurProgressMs;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public int hashCode() {
        // For example, version 1, status 2 and progress 1500 give per-field hashes a, b, c from
        // JceUtil, combined by Arrays.hashCode as ((31 + a) * 31 + b) * 31 + c.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iVersion), JceUtil.hashCode(this.iADStatus), JceUtil.hashCode(this.iCurProgressMs)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback. On an instance built by
        // CREATOR, a missing tag leaves 0, and a stream carrying only tags 0 and 1 leaves
        // iCurProgressMs unchanged.
        setIVersion(jceInputStream.read(this.iVersion, 0, false));
        setIADStatus(jceInputStream.read(this.iADStatus, 1, false));
        setICurProgressMs(jceInputStream.read(this.iCurProgressMs, 2, false));
    }

    public void setIADStatus(int iADStatus) {
        this.iADStatus = iADStatus;
    }

    public void setICurProgressMs(int iCurProgressMs) {
        this.iCurProgressMs = iCurProgressMs;
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    /**
     * Tags are written in ascending order 0, 1, 2, the same numbers readFrom expects; renumbering
     * only one side would make readFrom miss or misplace a value.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iVersion, 0);
        jceOutputStream.write(this.iADStatus, 1);
        jceOutputStream.write(this.iCurProgressMs, 2);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; only the JCE bytes go into the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ADWatchTogetherStatus> CREATOR = new Creator<ADWatchTogetherStatus>() {
        public ADWatchTogetherStatus createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ADWatchTogetherStatus aDWatchTogetherStatus = new ADWatchTogetherStatus();
            aDWatchTogetherStatus.readFrom(jceInputStream);
            return aDWatchTogetherStatus;
        }

        public ADWatchTogetherStatus[] newArray(int size) {
            return new ADWatchTogetherStatus[size];
        }
    };
}
