/*
 * Carries an announcement settings request made of a BaseParam and three strings for the
 * announcement, a location note and an age note. These are encoded under JCE tags 0, 1, 3 and 4.
 * Neither writeTo nor readFrom uses tag 2, so the wire numbers do not follow field order and must
 * stay identical in both methods. Parcel transport wraps the JCE bytes: writeToParcel encodes with
 * writeTo and writes one byte array, and CREATOR reads that array back and decodes it with
 * readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class AnchorAnnouncementSettingReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Builds an empty request and fills it through readFrom, so the decoded bytes decide every
     * field.
     */
    public static final Creator<AnchorAnnouncementSettingReq> CREATOR = new Creator<AnchorAnnouncementSettingReq>() {
        @Override
        public AnchorAnnouncementSettingReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            AnchorAnnouncementSettingReq anchorAnnouncementSettingReq = new AnchorAnnouncementSettingReq();
            anchorAnnouncementSettingReq.readFrom(jceInputStream);
            return anchorAnnouncementSettingReq;
        }

        @Override
        public AnchorAnnouncementSettingReq[] newArray(int size) {
            return new AnchorAnnouncementSettingReq[size];
        }
    };
    /**
     * Shared BaseParam template for tag 0, made on the first readFrom and reused by every later
     * read in any instance.
     */
    static BaseParam cacheBaseParam;
    public BaseParam baseParam = null;
    /**
     * The three strings start empty, not null, so a default request writes tags 1, 3 and 4 as
     * empty strings while tag 0 is skipped for the null BaseParam.
     */
    public String anchorAnnouncement = "";
    public String anchorLocationAnnounce = "";
    public String anchorAgeAnnounce = "";

    /**
     * Runs the initial values through the setters, so nothing changes from the field defaults.
     */
    public AnchorAnnouncementSettingReq() {
        setBaseParam(this.baseParam);
        setAnchorAnnouncement(this.anchorAnnouncement);
        setAnchorLocationAnnounce(this.anchorLocationAnnounce);
        setAnchorAgeAnnounce(this.anchorAgeAnnounce);
    }

    public AnchorAnnouncementSettingReq(BaseParam baseParam, String anchorAnnouncement, String anchorLocationAnnounce, String anchorAgeAnnounce) {
        setBaseParam(baseParam);
        setAnchorAnnouncement(anchorAnnouncement);
        setAnchorLocationAnnounce(anchorLocationAnnounce);
        setAnchorAgeAnnounce(anchorAgeAnnounce);
    }

    public String className() {
        return "NimoBuss.AnchorAnnouncementSettingReq";
    }

    public String fullClassName() {
        return "AnchorAnnouncementSettingReq";
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override 
    public Object clone() {
        // Delegates to the superclass clone, and a CloneNotSupportedException turns into a null
        // result.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getAnchorAnnouncement() {
        return this.anchorAnnouncement;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    public String getAnchorLocationAnnounce() {
        return this.anchorLocationAnnounce;
    }

    public void setAnchorLocationAnnounce(String anchorLocationAnnounce) {
        this.anchorLocationAnnounce = anchorLocationAnnounce;
    }

    public String getAnchorAgeAnnounce() {
        return this.anchorAgeAnnounce;
    }

    public void setAnchorAgeAnnounce(String anchorAgeAnnounce) {
        this.anchorAgeAnnounce = anchorAgeAnnounce;
    }

    @Override 
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is null-checked, so a request with only some settings filled writes only
        // those tags.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.anchorAnnouncement != null) {
            jceOutputStream.write(this.anchorAnnouncement, 1);
        }
        if (this.anchorLocationAnnounce != null) {
            // The location string goes from tag 1 straight to tag 3, and readFrom reads it back
            // from tag 3 as well.
            jceOutputStream.write(this.anchorLocationAnnounce, 3);
        }
        if (this.anchorAgeAnnounce != null) {
            jceOutputStream.write(this.anchorAgeAnnounce, 4);
        }
    }

    @Override 
    public void readFrom(JceInputStream jceInputStream) {
        // Created lazily so the template exists before the first struct read at tag 0.
        if (cacheBaseParam == null) {
            cacheBaseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cacheBaseParam, 0, false));
        // Strings are read with the required flag false, so a missing tag is not an error.
        setAnchorAnnouncement(jceInputStream.readString(1, false));
        setAnchorLocationAnnounce(jceInputStream.readString(3, false));
        setAnchorAgeAnnounce(jceInputStream.readString(4, false));
    }

    @Override 
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorAnnouncement, "anchorAnnouncement");
        jceDisplayer.display(this.anchorLocationAnnounce, "anchorLocationAnnounce");
        // Writes each field with its name into sb at the given indent level.
        jceDisplayer.display(this.anchorAgeAnnounce, "anchorAgeAnnounce");
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorAnnouncementSettingReq anchorAnnouncementSettingReq = (AnchorAnnouncementSettingReq) obj;
        // All four fields must match through JceUtil.equals, including the nested BaseParam.
        return JceUtil.equals(this.baseParam, anchorAnnouncementSettingReq.baseParam) && JceUtil.equals(this.anchorAnnouncement, anchorAnnouncementSettingReq.anchorAnnouncement) && JceUtil.equals(this.anchorLocationAnnounce, anchorAnnouncementSettingReq.anchorLocationAnnounce) && JceUtil.equals(this.anchorAgeAnnounce, anchorAnnouncementSettingReq.anchorAgeAnnounce);
    }

    @Override 
    public int hashCode() {
        // Folds four field hashes a, b, c and d as (((31+a)*31+b)*31+c)*31+d, so all-zero field
        // hashes give 923521.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorAnnouncement), JceUtil.hashCode(this.anchorLocationAnnounce), JceUtil.hashCode(this.anchorAgeAnnounce)});
    }
}
