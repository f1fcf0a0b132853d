/*
 * Response carrying code, msg, sysTime, allowUpload and a nested ImageVideoInfo, serialized as JCE
 * tags 0 through 4 in that order. The nested struct is written under tag 4 and read back through a
 * static ImageVideoInfo shared by the class. Parceling stores writeTo's bytes and CREATOR restores
 * them through readFrom, so the tag numbers in those two methods must stay paired. The fields are
 * declared in a different order from their tags; only the tag numbers fix the encoding.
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

public class GetImageVideoInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Mirrors writeToParcel: the stored bytes are wrapped in a JceInputStream and decoded by
     * readFrom into a new instance that starts with imageVideoInfo null.
     */
    public static final Parcelable.Creator<GetImageVideoInfoRsp> CREATOR = new Parcelable.Creator<GetImageVideoInfoRsp>() {
        @Override // android.os.Parcelable.Creator
        public GetImageVideoInfoRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetImageVideoInfoRsp getImageVideoInfoRsp = new GetImageVideoInfoRsp();
            getImageVideoInfoRsp.readFrom(jceInputStream);
            return getImageVideoInfoRsp;
        }

        @Override // android.os.Parcelable.Creator
        public GetImageVideoInfoRsp[] newArray(int size) {
            return new GetImageVideoInfoRsp[size];
        }
    };
    public int allowUpload = 0;
    public int code = 0;
    public ImageVideoInfo imageVideoInfo = null;
    public String msg = "";
    public long sysTime = 0;

    /**
     * Object.clone copies only references, so the clone and the original share one ImageVideoInfo;
     * setting its videoUrl through one is seen by the other. Null is returned if cloning is
     * refused.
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
     * Hashes follow tag order (code, msg, sysTime, allowUpload, imageVideoInfo) and cover the same
     * five fields as equals, so equal objects produce equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.msg), JceUtil.hashCode(this.sysTime), JceUtil.hashCode(this.allowUpload), JceUtil.hashCode(this.imageVideoInfo)});
    }

    public String className() {
        return "NimoSailTaf.GetImageVideoInfoRsp";
    }

    public int getAllowUpload() {
        return this.allowUpload;
    }

    public int getCode() {
        return this.code;
    }

    public ImageVideoInfo getImageVideoInfo() {
        return this.imageVideoInfo;
    }

    public String getMsg() {
        return this.msg;
    }

    public long getSysTime() {
        return this.sysTime;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoimagevideo.GetImageVideoInfoRsp";
    }

    /**
     * Each setter receives the field's initializer value, leaving code 0, msg "", sysTime 0,
     * allowUpload 0 and imageVideoInfo null.
     */
    public GetImageVideoInfoRsp() {
        setCode(this.code);
        setMsg(this.msg);
        setSysTime(this.sysTime);
        setAllowUpload(this.allowUpload);
        setImageVideoInfo(this.imageVideoInfo);
    }

    public GetImageVideoInfoRsp(int code, String msg, long sysTime, int allowUpload, ImageVideoInfo imageVideoInfo) {
        setCode(code);
        setMsg(msg);
        setSysTime(sysTime);
        setAllowUpload(allowUpload);
        setImageVideoInfo(imageVideoInfo);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public void setAllowUpload(int allowUpload) {
        this.allowUpload = allowUpload;
    }

    public void setImageVideoInfo(ImageVideoInfo imageVideoInfo) {
        this.imageVideoInfo = imageVideoInfo;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.msg, "msg");
        jceDisplayer.display(this.sysTime, "sysTime");
        jceDisplayer.display(this.allowUpload, "allowUpload");
        jceDisplayer.display(this.imageVideoInfo, "imageVideoInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetImageVideoInfoRsp getImageVideoInfoRsp = (GetImageVideoInfoRsp) obj;
        // Stops at the first field that differs; the nested ImageVideoInfo is compared last,
        // through JceUtil.equals.
        if (!JceUtil.equals(this.code, getImageVideoInfoRsp.code) || !JceUtil.equals(this.msg, getImageVideoInfoRsp.msg) || !JceUtil.equals(this.sysTime, getImageVideoInfoRsp.sysTime) || !JceUtil.equals(this.allowUpload, getImageVideoInfoRsp.allowUpload) || !JceUtil.equals(this.imageVideoInfo, getImageVideoInfoRsp.imageVideoInfo)) {
            return false;
        }
        return true;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three primitive fields at tags 0, 2 and 3 are written every time; msg and
        // imageVideoInfo are written only when non-null.
        jceOutputStream.write(this.code, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        jceOutputStream.write(this.sysTime, 2);
        jceOutputStream.write(this.allowUpload, 3);
        ImageVideoInfo imageVideoInfo = this.imageVideoInfo;
        // The nested struct carries its own tags 0 and 1 inside tag 4, so its numbering does not
        // clash with this class's tags.
        if (imageVideoInfo != null) {
            jceOutputStream.write(imageVideoInfo, 4);
        }
    }

    /**
     * Shared by every GetImageVideoInfoRsp and created on the first readFrom; it is what the tag 4
     * struct read is given.
     */
    static ImageVideoInfo cache_imageVideoInfo;

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in the same ascending order, 0 to 4, that writeTo writes them, and each
        // one is optional.
        setCode(jceInputStream.read(this.code, 0, false));
        setMsg(jceInputStream.readString(1, false));
        setSysTime(jceInputStream.read(this.sysTime, 2, false));
        setAllowUpload(jceInputStream.read(this.allowUpload, 3, false));
        if (cache_imageVideoInfo == null) {
            cache_imageVideoInfo = new ImageVideoInfo();
        }
        // Tag 4 is optional, matching writeTo, which leaves it out when imageVideoInfo is null.
        setImageVideoInfo((ImageVideoInfo) jceInputStream.read((JceStruct) cache_imageVideoInfo, 4, false));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The complete encoding, nested struct included, is stored as one byte array for
        // createFromParcel to read back.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
