/*
 * Request holding a UserId and a videoUrl, encoded as JCE tags 0 and 1 and parceled as those same
 * bytes. writeToParcel calls writeTo and stores the result, and CREATOR wraps the bytes and calls
 * readFrom, so the two methods must agree on tags. A static UserId shared by the class serves the
 * tag 0 read. Either field may be null: writeTo then omits its tag, and readFrom treats both tags
 * as optional.
 */
package com.calnorel.wup.nimoimagevideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class UploadImageVideoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Restores an instance from the byte array that writeToParcel stored, decoding it with
     * readFrom on an object that starts with userId null and videoUrl "".
     */
    public static final Parcelable.Creator<UploadImageVideoReq> CREATOR = new Parcelable.Creator<UploadImageVideoReq>() {
        @Override // android.os.Parcelable.Creator
        public UploadImageVideoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UploadImageVideoReq uploadImageVideoReq = new UploadImageVideoReq();
            uploadImageVideoReq.readFrom(jceInputStream);
            return uploadImageVideoReq;
        }

        @Override // android.os.Parcelable.Creator
        public UploadImageVideoReq[] newArray(int size) {
            return new UploadImageVideoReq[size];
        }
    };
    public UserId userId = null;
    public String videoUrl = "";

    /**
     * Shallow copy: the UserId object is shared between the clone and the original. The catch
     * branch returns null rather than rethrowing.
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
     * Hashes userId before videoUrl; with field hashes a and b the result is (31 + a) * 31 + b,
     * for example a = 1, b = 2 gives 32 * 31 + 2 = 994.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.videoUrl)});
    }

    public String className() {
        return "NimoSailTaf.UploadImageVideoReq";
    }

    public UserId getUserId() {
        return this.userId;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoimagevideo.UploadImageVideoReq";
    }

    /**
     * userId starts null and videoUrl keeps its "" initializer, so a default request writes no tag
     * 0 but does write tag 1.
     */
    public UploadImageVideoReq() {
        setUserId(null);
        setVideoUrl(this.videoUrl);
    }

    public UploadImageVideoReq(UserId userId, String videoUrl) {
        setUserId(userId);
        setVideoUrl(videoUrl);
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.userId, "userId");
        jceDisplayer.display(this.videoUrl, "videoUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UploadImageVideoReq uploadImageVideoReq = (UploadImageVideoReq) obj;
        // Both userId and videoUrl must be equal under JceUtil.equals, and the first mismatch ends
        // the check.
        if (!JceUtil.equals(this.userId, uploadImageVideoReq.userId) || !JceUtil.equals(this.videoUrl, uploadImageVideoReq.videoUrl)) {
            return false;
        }
        return true;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.userId;
        // A null userId is omitted, leaving the bytes without tag 0.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        String videoUrl = this.videoUrl;
        // A null videoUrl is likewise omitted; the empty string is not null, so it is still
        // written.
        if (videoUrl != null) {
            jceOutputStream.write(videoUrl, 1);
        }
    }

    /**
     * One instance for the whole class, created the first time readFrom runs and reused
     * afterwards.
     */
    static UserId cache_userId;

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        // The struct read for tag 0 is optional, so input without a user id is accepted.
        setUserId((UserId) jceInputStream.read((JceStruct) cache_userId, 0, false));
        // The string read takes no current value, so videoUrl becomes whatever readString returns
        // for tag 1.
        setVideoUrl(jceInputStream.readString(1, false));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes both tags with writeTo and stores the bytes as a single array, the form
        // createFromParcel reads.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
