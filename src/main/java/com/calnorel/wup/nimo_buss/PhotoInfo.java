/*
 * Holds a photo URL string, three ints (wetherTop, order, approvalStatus) and a long uploadTime,
 * and converts them to and from JCE tags 0 to 4. writeTo and readFrom define the layout.
 * writeToParcel and CREATOR pass the same JCE bytes through a Parcel as one byte array. photoUrl
 * is the only reference field, and writeTo leaves it out when it is null.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PhotoInfo extends JceStruct implements Cloneable, Parcelable {
    public String photoUrl = "";
    public int wetherTop = 0;
    public int order = 0;
    /**
     * Held as a long, so readFrom's fallback argument selects the long overload of read and
     * writeTo the long overload of write.
     */
    public long uploadTime = 0;
    public int approvalStatus = 0;

    /**
     * Appends all five fields with their names to o at the given indent level, in tag order.
     * Output is text only.
     */
    public void display(StringBuilder o, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(o, level);
        jceDisplayer.display(this.photoUrl, "photoUrl");
        jceDisplayer.display(this.wetherTop, "wetherTop");
        jceDisplayer.display(this.order, "order");
        jceDisplayer.display(this.uploadTime, "uploadTime");
        jceDisplayer.display(this.approvalStatus, "approvalStatus");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes via writeTo into a new JCE stream and writes the bytes to the Parcel as one array.
     * CREATOR decodes that array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        return "NimoBuss.PhotoInfo";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Requires exactly the PhotoInfo class, then compares the URL string and the four numeric
        // fields. Any single difference makes the result false.
        if (null != other && getClass() == other.getClass()) {
            PhotoInfo photoInfo = (PhotoInfo) other;
            return (!JceUtil.equals(this.photoUrl, photoInfo.photoUrl) || !JceUtil.equals(this.wetherTop, photoInfo.wetherTop) || !JceUtil.equals(this.order, photoInfo.order) || !JceUtil.equals(this.uploadTime, photoInfo.uploadTime) || !JceUtil.equals(this.approvalStatus, photoInfo.approvalStatus)) ? false : true;
        }
        return false;
    }

    public int getApprovalStatus() {
        return this.approvalStatus;
    }

    public int getOrder() {
        return this.order;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public long getUploadTime() {
        return this.uploadTime;
    }

    public int getWetherTop() {
        return this.wetherTop;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PhotoInfo";
    }

    /**
     * The hashes of the String, the three ints and the long are gathered into one int array and
     * combined by Arrays.hashCode, over the same fields equals uses.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.photoUrl), JceUtil.hashCode(this.wetherTop), JceUtil.hashCode(this.order), JceUtil.hashCode(this.uploadTime), JceUtil.hashCode(this.approvalStatus)});
    }

    /**
     * Tag 0 is read with readString, which takes no fallback argument, so the result does not
     * depend on the current photoUrl. The four numeric reads keep the current value when their tag
     * is absent, and none of the five tags is required.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setPhotoUrl(jceInputStream.readString(0, false));
        setWetherTop(jceInputStream.read(this.wetherTop, 1, false));
        setOrder(jceInputStream.read(this.order, 2, false));
        setUploadTime(jceInputStream.read(this.uploadTime, 3, false));
        setApprovalStatus(jceInputStream.read(this.approvalStatus, 4, false));
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWetherTop(int wetherTop) {
        this.wetherTop = wetherTop;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null photoUrl is left out of the output, so tag 0 is absent from the bytes. The
        // numeric fields that follow are written unconditionally.
        if (null != this.photoUrl) {
            jceOutputStream.write(this.photoUrl, 0);
        }
        jceOutputStream.write(this.wetherTop, 1);
        jceOutputStream.write(this.order, 2);
        jceOutputStream.write(this.uploadTime, 3);
        jceOutputStream.write(this.approvalStatus, 4);
    }

    /**
     * Re-applies the initializers through the setters, so a new object has an empty photoUrl and
     * all numeric fields at 0.
     */
    public PhotoInfo() {
        setPhotoUrl(this.photoUrl);
        setWetherTop(this.wetherTop);
        setOrder(this.order);
        setUploadTime(this.uploadTime);
        setApprovalStatus(this.approvalStatus);
    }

    /**
     * Stores each argument as given. A null photoUrl is accepted here and later skipped by
     * writeTo.
     */
    public PhotoInfo(String photoUrl, int wetherTop, int order, long uploadTime, int approvalStatus) {
        setPhotoUrl(photoUrl);
        setWetherTop(wetherTop);
        setOrder(order);
        setUploadTime(uploadTime);
        setApprovalStatus(approvalStatus);
    }

    /**
     * Delegates to super.clone for a field-by-field copy, and returns null if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Takes the byte array that writeToParcel wrote, wraps it in a JCE input stream and decodes it
     * through readFrom into a new default PhotoInfo.
     */
    public final static Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        public PhotoInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.readFrom(jceInputStream);
            return photoInfo;
        }

        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
