/*
 * Holds one URL string as a JCE struct at tag 0 and carries it in three forms. writeTo and
 * readFrom handle JCE bytes. writeToParcel and CREATOR move Android Parcels that hold those same
 * bytes, and display prints it as text. The two Parcel paths must stay symmetric, because the
 * parcel carries only the single byte array produced by writeTo.
 */
package com.calnorel.wup.fortunegiftstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FortuneGiftStreamerContent
        extends JceStruct implements Cloneable, Parcelable {
    public String sUrl = "";

    /**
     * Passes the field's own initializer back through the setter, so a fresh instance keeps the
     * declared URL value.
     */
    public FortuneGiftStreamerContent() {
        setSUrl(this.sUrl);
    }

    public FortuneGiftStreamerContent(String sUrl) {
        setSUrl(sUrl);
    }

    public String className() {
        return "Nimo.FortuneGiftStreamerContent";
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
        // returned instead of a copy.
        Object result = null;
        try {
            Object copy = super.clone();
            result = copy;
        } catch (CloneNotSupportedException e) {
        }
        return result;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        new JceDisplayer(builder, level).display(this.sUrl, "sUrl");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        FortuneGiftStreamerContent other = (FortuneGiftStreamerContent) o;
        return JceUtil.equals(this.sUrl, other.sUrl);
    }

    public String fullClassName() {
        return "com.calnorel.wup.fortunegiftstruct.FortuneGiftStreamerContent";
    }

    public String getSUrl() {
        return this.sUrl;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element yields 31 + h, where h is JceUtil.hashCode(sUrl); for
        // example h = 5 gives 36. It must cover the same field that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sUrl)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Tag 0 must match writeTo, and the false flag marks the field as optional, so a stream
        // without it is not an error.
        setSUrl(stream.readString(0, false));
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // A null URL is left out, so tag 0 is then absent from the output.
        if (this.sUrl != null) {
            stream.write(this.sUrl, 0);
        }
    }

    public static final Parcelable.Creator<FortuneGiftStreamerContent> CREATOR = new Parcelable.Creator<FortuneGiftStreamerContent>() {
        @Override
        public FortuneGiftStreamerContent createFromParcel(Parcel parcel) {
            // Reads back the single byte array written by writeToParcel, then decodes it into a
            // new instance through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            FortuneGiftStreamerContent content = new FortuneGiftStreamerContent();
            content.readFrom(stream);
            return content;
        }

        @Override
        public FortuneGiftStreamerContent[] newArray(int size) {
            return new FortuneGiftStreamerContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
