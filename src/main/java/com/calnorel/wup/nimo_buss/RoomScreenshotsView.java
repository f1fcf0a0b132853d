/*
 * Pairs an integer screenshot key with a URL string and converts the pair to and from the JCE
 * format as tags 0 and 1, both optional when read. The Parcelable methods carry the same JCE bytes
 * as one byte array, so the parcel and wire layouts stay identical.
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

public class RoomScreenshotsView extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<RoomScreenshotsView> CREATOR = new Creator<RoomScreenshotsView>() {
        public RoomScreenshotsView[] newArray(int size) {
            return new RoomScreenshotsView[size];
        }

        // Decodes with readFrom into a new instance, expecting exactly the byte array that
        // writeToParcel produced.
        public RoomScreenshotsView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RoomScreenshotsView roomScreenshotsView = new RoomScreenshotsView();
            roomScreenshotsView.readFrom(jceInputStream);
            return roomScreenshotsView;
        }
    };
    public int screenshotKey = 0;
    public String url = "";

    /**
     * Starts with key 0 and an empty URL; the setters just store those initial values again.
     */
    public RoomScreenshotsView() {
        setScreenshotKey(this.screenshotKey);
        setUrl(this.url);
    }

    public RoomScreenshotsView(int screenshotKey, String url) {
        setScreenshotKey(screenshotKey);
        setUrl(url);
    }

    public String className() {
        return "NimoBuss.RoomScreenshotsView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RoomScreenshotsView";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.screenshotKey, "screenshotKey");
        jceDisplayer.display(this.url, "url");
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Equal only for the same class with a matching key and URL; hashCode hashes the same two
     * fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoomScreenshotsView roomScreenshotsView = (RoomScreenshotsView) obj;
        return JceUtil.equals(this.screenshotKey, roomScreenshotsView.screenshotKey) && JceUtil.equals(this.url, roomScreenshotsView.url);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.screenshotKey), JceUtil.hashCode(this.url)});
    }

    public int getScreenshotKey() {
        return this.screenshotKey;
    }

    public void setScreenshotKey(int screenshotKey) {
        this.screenshotKey = screenshotKey;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The key is read with its current value as the default, so a missing tag 0 keeps it; the URL
     * is replaced by whatever readString returns for tag 1.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setScreenshotKey(jceInputStream.read(this.screenshotKey, 0, false));
        setUrl(jceInputStream.readString(1, false));
    }

    /**
     * The key is written every time, even when it is 0, while a null URL is skipped, so tag 1 may
     * be absent from the output.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.screenshotKey, 0);
        if (this.url != null) {
            jceOutputStream.write(this.url, 1);
        }
    }

    /**
     * flags is unused; the parcel holds a single byte array with the writeTo output.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
