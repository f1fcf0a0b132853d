/*
 * Represents one ad as thirteen plain fields, eleven strings and two ints, and converts it to and
 * from JCE tagged binary. Each field is bound to a fixed tag from 0 (id) to 12 (viewUrl), and
 * writeTo and readFrom must keep the same tag numbers for an Ad to survive a round trip. To cross
 * Android process boundaries, writeToParcel runs writeTo into a fresh JceOutputStream and stores
 * the result as one byte array. CREATOR reverses that by wrapping the array in a JceInputStream
 * and calling readFrom on a new Ad. equals, hashCode and display cover the same thirteen fields in
 * tag order.
 */
package com.calnorel.wup.adxserver;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Ad
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Android looks up this static field to rebuild an Ad from a Parcel. It expects the single
     * byte array that writeToParcel stores, so the parcel layout is exactly the JCE tag layout and
     * nothing else.
     */
    public static final Parcelable.Creator<Ad> CREATOR = new Parcelable.Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            // warp loads the byte array as the stream's input, so it has to run before readFrom,
            // which reads from that buffer.
            stream.warp(bytes);
            // A new Ad starts from its field defaults, and readFrom then fills it tag by tag.
            Ad ad = new Ad();
            ad.readFrom(stream);
            return ad;
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };
    /**
     * Every field is public and also has a plain getter and setter, so direct writes and setter
     * calls behave the same.
     */
    public String actionTxt = "";
    public String brand = "";
    public String description = "";
    public String iconUrl = "";
    public String id = "";
    public String imageUrl = "";
    public String sdkConf = "";
    /**
     * Written under tag 7. Because it is a primitive, it is serialized even when it is 0.
     */
    public int templateId = 0;
    public String title = "";
    public String traceid = "";
    /**
     * Written under tag 9 and, like templateId, always serialized.
     */
    public int videoDuration = 0;
    public String videoUrl = "";
    public String viewUrl = "";

    /**
     * The field initializers have already run when this body starts, so each setter reassigns the
     * value it already holds: strings stay "" and both ints stay 0.
     */
    public Ad() {
        setId(this.id);
        setSdkConf(this.sdkConf);
        setImageUrl(this.imageUrl);
        setIconUrl(this.iconUrl);
        setTitle(this.title);
        setDescription(this.description);
        setTraceid(this.traceid);
        setTemplateId(this.templateId);
        setVideoUrl(this.videoUrl);
        setVideoDuration(this.videoDuration);
        setBrand(this.brand);
        setActionTxt(this.actionTxt);
        setViewUrl(this.viewUrl);
    }

    /**
     * Takes all thirteen values in tag order and stores them unchanged. A null string is accepted
     * here and is later left out by writeTo.
     */
    public Ad(String id, String sdkConf, String imageUrl, String iconUrl, String title, String description, String traceid, int templateId, String videoUrl, int videoDuration, String brand, String actionTxt, String viewUrl) {
        setId(id);
        setSdkConf(sdkConf);
        setImageUrl(imageUrl);
        setIconUrl(iconUrl);
        setTitle(title);
        setDescription(description);
        setTraceid(traceid);
        setTemplateId(templateId);
        setVideoUrl(videoUrl);
        setVideoDuration(videoDuration);
        setBrand(brand);
        setActionTxt(actionTxt);
        setViewUrl(viewUrl);
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned, so callers should check the result.
     */
    public Object clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Returns the struct's name in the JCE scheme, which differs from the Java package path
     * returned by fullClassName.
     */
    public String className() {
        return "AdxServer.Ad";
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Appends one labelled entry per field, in tag order, through a JceDisplayer bound to the
     * caller's builder at the given indent.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.id, "id");
        displayer.display(this.sdkConf, "sdkConf");
        displayer.display(this.imageUrl, "imageUrl");
        displayer.display(this.iconUrl, "iconUrl");
        displayer.display(this.title, "title");
        displayer.display(this.description, "description");
        displayer.display(this.traceid, "traceid");
        displayer.display(this.templateId, "templateId");
        displayer.display(this.videoUrl, "videoUrl");
        displayer.display(this.videoDuration, "videoDuration");
        displayer.display(this.brand, "brand");
        displayer.display(this.actionTxt, "actionTxt");
        displayer.display(this.viewUrl, "viewUrl");
    }

    /**
     * Two Ads are equal only if they share the exact runtime class and all thirteen fields match
     * by JceUtil.equals. Fields are checked in tag order, returning false at the first mismatch.
     * Because of the getClass test, a subclass instance never equals a plain Ad.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (getClass() != other.getClass()) {
                return false;
            }
            other = (Ad) other;
            if (!JceUtil.equals(this.id, ((Ad) other).id)) {
                return false;
            }
            if (!JceUtil.equals(this.sdkConf, ((Ad) other).sdkConf)) {
                return false;
            }
            if (!JceUtil.equals(this.imageUrl, ((Ad) other).imageUrl)) {
                return false;
            }
            if (!JceUtil.equals(this.iconUrl, ((Ad) other).iconUrl)) {
                return false;
            }
            if (!JceUtil.equals(this.title, ((Ad) other).title)) {
                return false;
            }
            if (!JceUtil.equals(this.description, ((Ad) other).description)) {
                return false;
            }
            if (!JceUtil.equals(this.traceid, ((Ad) other).traceid)) {
                return false;
            }
            if (!JceUtil.equals(this.templateId, ((Ad) other).templateId)) {
                return false;
            }
            if (!JceUtil.equals(this.videoUrl, ((Ad) other).videoUrl)) {
                return false;
            }
            if (!JceUtil.equals(this.videoDuration, ((Ad) other).videoDuration)) {
                return false;
            }
            if (!JceUtil.equals(this.brand, ((Ad) other).brand)) {
                return false;
            }
            if (!JceUtil.equals(this.actionTxt, ((Ad) other).actionTxt)) {
                return false;
            }
            if (!JceUtil.equals(this.viewUrl, ((Ad) other).viewUrl)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.Ad";
    }

    public String getActionTxt() {
        return this.actionTxt;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getSdkConf() {
        return this.sdkConf;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTraceid() {
        return this.traceid;
    }

    public int getVideoDuration() {
        return this.videoDuration;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String getViewUrl() {
        return this.viewUrl;
    }

    /**
     * Builds an int array of per-field JceUtil hashes in the same order as equals and passes it to
     * Arrays.hashCode, which folds them as h = 31*h + x starting from 1. For example, two hashes 2
     * and 3 give 31*(31*1+2)+3 = 1026. Hashing the same fields that equals compares keeps equal
     * Ads at equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.sdkConf), JceUtil.hashCode(this.imageUrl), JceUtil.hashCode(this.iconUrl), JceUtil.hashCode(this.title), JceUtil.hashCode(this.description), JceUtil.hashCode(this.traceid), JceUtil.hashCode(this.templateId), JceUtil.hashCode(this.videoUrl), JceUtil.hashCode(this.videoDuration), JceUtil.hashCode(this.brand), JceUtil.hashCode(this.actionTxt), JceUtil.hashCode(this.viewUrl)});
    }

    /**
     * Reads tags 0 to 12 in the order writeTo emits them and marks every tag optional with the
     * false flag. Any change to a tag number must be made here and in writeTo together.
     */
    public void readFrom(JceInputStream stream) {
        setId(stream.readString(0, false));
        setSdkConf(stream.readString(1, false));
        setImageUrl(stream.readString(2, false));
        setIconUrl(stream.readString(3, false));
        setTitle(stream.readString(4, false));
        setDescription(stream.readString(5, false));
        setTraceid(stream.readString(6, false));
        // For the two int fields, the current value is passed in as the fallback. A stream without
        // tag 7 therefore keeps whatever templateId already held, which is 0 on a new Ad.
        setTemplateId(stream.read(this.templateId, 7, false));
        setVideoUrl(stream.readString(8, false));
        setVideoDuration(stream.read(this.videoDuration, 9, false));
        setBrand(stream.readString(10, false));
        setActionTxt(stream.readString(11, false));
        setViewUrl(stream.readString(12, false));
    }

    public void setActionTxt(String actionTxt) {
        this.actionTxt = actionTxt;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSdkConf(String sdkConf) {
        this.sdkConf = sdkConf;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    /**
     * Writes each string only when it is non-null, so a null field is left out of the output
     * entirely rather than written as empty.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.id != null) {
            stream.write(this.id, 0);
        }
        if (this.sdkConf != null) {
            stream.write(this.sdkConf, 1);
        }
        if (this.imageUrl != null) {
            stream.write(this.imageUrl, 2);
        }
        if (this.iconUrl != null) {
            stream.write(this.iconUrl, 3);
        }
        if (this.title != null) {
            stream.write(this.title, 4);
        }
        if (this.description != null) {
            stream.write(this.description, 5);
        }
        if (this.traceid != null) {
            stream.write(this.traceid, 6);
        }
        // An int has no null case, so tag 7 is emitted even for 0, and tag 9 below behaves the
        // same way.
        stream.write(this.templateId, 7);
        if (this.videoUrl != null) {
            stream.write(this.videoUrl, 8);
        }
        stream.write(this.videoDuration, 9);
        if (this.brand != null) {
            stream.write(this.brand, 10);
        }
        if (this.actionTxt != null) {
            stream.write(this.actionTxt, 11);
        }
        if (this.viewUrl != null) {
            stream.write(this.viewUrl, 12);
        }
    }

    /**
     * Serializes through writeTo into a new stream and stores the bytes as one array; flags is not
     * used. CREATOR.createFromParcel reads that same single array back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
