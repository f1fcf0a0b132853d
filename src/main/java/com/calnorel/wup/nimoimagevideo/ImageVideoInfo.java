/*
 * Pairs an int videoStatus with a videoUrl string and encodes them as JCE tags 0 and 1; the same
 * bytes form its Parcel content. It is written as a nested struct under tag 4 of
 * GetImageVideoInfoRsp, and its tags are numbered inside that struct. It holds no nested structs,
 * so unlike the request classes it keeps no static instance for reading.
 */
package com.calnorel.wup.nimoimagevideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ImageVideoInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel, decoding the stored byte array with readFrom into a new instance
     * that starts at videoStatus 0 and videoUrl "".
     */
    public static final Parcelable.Creator<ImageVideoInfo> CREATOR = new Parcelable.Creator<ImageVideoInfo>() {
        @Override // android.os.Parcelable.Creator
        public ImageVideoInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ImageVideoInfo imageVideoInfo = new ImageVideoInfo();
            imageVideoInfo.readFrom(jceInputStream);
            return imageVideoInfo;
        }

        @Override // android.os.Parcelable.Creator
        public ImageVideoInfo[] newArray(int size) {
            return new ImageVideoInfo[size];
        }
    };
    public int videoStatus = 0;
    public String videoUrl = "";

    /**
     * Both fields are a primitive and a String, so the shallow copy from Object.clone yields an
     * independent pair of values; null is returned if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Folds two hashes: with videoStatus 2 and a videoUrl hash of h, the result is (31 + 2) * 31 +
     * h = 1023 + h.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.videoStatus), JceUtil.hashCode(this.videoUrl)});
    }

    public String className() {
        return "NimoSailTaf.ImageVideoInfo";
    }

    public int getVideoStatus() {
        return this.videoStatus;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoimagevideo.ImageVideoInfo";
    }

    /**
     * Passing the initializer values back to the setters leaves videoStatus 0 and videoUrl "".
     */
    public ImageVideoInfo() {
        setVideoStatus(this.videoStatus);
        setVideoUrl(this.videoUrl);
    }

    public ImageVideoInfo(int videoStatus, String videoUrl) {
        setVideoStatus(videoStatus);
        setVideoUrl(videoUrl);
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.videoStatus, "videoStatus");
        jceDisplayer.display(this.videoUrl, "videoUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ImageVideoInfo imageVideoInfo = (ImageVideoInfo) obj;
        // Both videoStatus and videoUrl must match; the first mismatch returns false.
        if (!JceUtil.equals(this.videoStatus, imageVideoInfo.videoStatus) || !JceUtil.equals(this.videoUrl, imageVideoInfo.videoUrl)) {
            return false;
        }
        return true;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.videoStatus, 0);
        String videoUrl = this.videoUrl;
        // videoStatus is always written to tag 0, but a null videoUrl leaves tag 1 out of the
        // bytes.
        if (videoUrl != null) {
            jceOutputStream.write(videoUrl, 1);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // videoStatus is read with its current value passed in, while videoUrl takes whatever
        // readString returns for tag 1; both tags are optional.
        setVideoStatus(jceInputStream.read(this.videoStatus, 0, false));
        setVideoUrl(jceInputStream.readString(1, false));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The struct's bytes go into the parcel as one array, which CREATOR reads back with
        // createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
