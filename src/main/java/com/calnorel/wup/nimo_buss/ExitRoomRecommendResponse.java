/*
 * Carries six values as a JCE struct: a nested LiveRoomView at tag 0, text at tag 1, an int type
 * at tag 2, and title, bannerTitle and bannerText at tags 3 to 5. writeTo and readFrom encode and
 * decode those tags. The Parcelable methods reuse that encoding by wrapping the JCE bytes in one
 * byte array, so a parcel round trip is exactly a JCE round trip. equals, hashCode and display all
 * walk the same six fields in tag order.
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

public class ExitRoomRecommendResponse extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template handed to the input stream when decoding tag 0. It is static, so every instance
     * shares the one object, which readFrom creates on its first call.
     */
    static LiveRoomView cache_liveRoomView;
    public String bannerText;
    public String bannerTitle;
    public LiveRoomView liveRoomView;
    public String text;
    public String title;
    public int type;
    /**
     * Rebuilds an instance from a parcel by reading back the single byte array that writeToParcel
     * wrote and decoding it with readFrom, so both sides must keep the same JCE layout.
     */
    public static final Parcelable.Creator<ExitRoomRecommendResponse> CREATOR = new Parcelable.Creator<ExitRoomRecommendResponse>() {
        @Override // android.os.Parcelable.Creator
        public ExitRoomRecommendResponse createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // The stream has to wrap the bytes before readFrom can pull tagged fields from it.
            jceInputStream.warp(bytes);
            ExitRoomRecommendResponse exitRoomRecommendResponse = new ExitRoomRecommendResponse();
            exitRoomRecommendResponse.readFrom(jceInputStream);
            return exitRoomRecommendResponse;
        }

        @Override // android.os.Parcelable.Creator
        public ExitRoomRecommendResponse[] newArray(int size) {
            return new ExitRoomRecommendResponse[size];
        }
    };

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Object.clone gives a shallow copy, so the clone shares the same LiveRoomView object
            // as the original. The catch branch cannot be reached because the class implements
            // Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int indent) {
        // Appends each field with its label to the builder at the given indent, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.liveRoomView, "liveRoomView");
        jceDisplayer.display(this.text, "text");
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.title, "title");
        jceDisplayer.display(this.bannerTitle, "bannerTitle");
        jceDisplayer.display(this.bannerText, "bannerText");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExitRoomRecommendResponse exitRoomRecommendResponse = (ExitRoomRecommendResponse) obj;
        // Compares all six fields through JceUtil, so a null field equals only another null field
        // or a matching value. These are the same fields hashCode combines, which keeps the two
        // consistent.
        return JceUtil.equals(this.liveRoomView, exitRoomRecommendResponse.liveRoomView) && JceUtil.equals(this.text, exitRoomRecommendResponse.text) && JceUtil.equals(this.type, exitRoomRecommendResponse.type) && JceUtil.equals(this.title, exitRoomRecommendResponse.title) && JceUtil.equals(this.bannerTitle, exitRoomRecommendResponse.bannerTitle) && JceUtil.equals(this.bannerText, exitRoomRecommendResponse.bannerText);
    }

    public String getBannerText() {
        return this.bannerText;
    }

    public String getBannerTitle() {
        return this.bannerTitle;
    }

    public LiveRoomView getLiveRoomView() {
        return this.liveRoomView;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the six per-field hashes as 31 times the running total plus the
        // next hash, starting from 1. Changing the order of the fields changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.liveRoomView), JceUtil.hashCode(this.text), JceUtil.hashCode(this.type), JceUtil.hashCode(this.title), JceUtil.hashCode(this.bannerTitle), JceUtil.hashCode(this.bannerText)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_liveRoomView == null) {
            cache_liveRoomView = new LiveRoomView();
        }
        // The false flag marks tag 0 as optional, and the decoded struct is cast back to
        // LiveRoomView.
        setLiveRoomView((LiveRoomView) jceInputStream.read(cache_liveRoomView, 0, false));
        setText(jceInputStream.readString(1, false));
        // The current type is passed as the fallback value, so an absent tag 2 leaves type at its
        // present value.
        setType(jceInputStream.read(this.type, 2, false));
        setTitle(jceInputStream.readString(3, false));
        setBannerTitle(jceInputStream.readString(4, false));
        setBannerText(jceInputStream.readString(5, false));
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setLiveRoomView(LiveRoomView liveRoomView) {
        this.liveRoomView = liveRoomView;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null object fields are skipped and their tags are left out of the stream. Type at tag 2
        // is a primitive and is always written, even when it is 0.
        if (this.liveRoomView != null) {
            jceOutputStream.write(this.liveRoomView, 0);
        }
        if (this.text != null) {
            jceOutputStream.write(this.text, 1);
        }
        jceOutputStream.write(this.type, 2);
        if (this.title != null) {
            jceOutputStream.write(this.title, 3);
        }
        if (this.bannerTitle != null) {
            jceOutputStream.write(this.bannerTitle, 4);
        }
        if (this.bannerText != null) {
            jceOutputStream.write(this.bannerText, 5);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the whole result as one byte array. The flags are not
        // used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Starts with a null LiveRoomView and empty strings. The setter calls then store those same
     * defaults again.
     */
    public ExitRoomRecommendResponse() {
        this.liveRoomView = null;
        this.text = "";
        this.type = 0;
        this.title = "";
        this.bannerTitle = "";
        this.bannerText = "";
        setLiveRoomView(this.liveRoomView);
        setText(this.text);
        setType(this.type);
        setTitle(this.title);
        setBannerTitle(this.bannerTitle);
        setBannerText(this.bannerText);
    }

    /**
     * The defaults are overwritten at once by the arguments, so a null argument leaves that field
     * null, and writeTo will then skip its tag.
     */
    public ExitRoomRecommendResponse(LiveRoomView liveRoomView, String text, int type, String title, String bannerTitle, String bannerText) {
        this.liveRoomView = null;
        this.text = "";
        this.type = 0;
        this.title = "";
        this.bannerTitle = "";
        this.bannerText = "";
        setLiveRoomView(liveRoomView);
        setText(text);
        setType(type);
        setTitle(title);
        setBannerTitle(bannerTitle);
        setBannerText(bannerText);
    }

    /**
     * Returns the JCE-side type name, which uses the NimoBuss namespace, while fullClassName
     * returns the Java class name.
     */
    public String className() {
        return "NimoBuss.ExitRoomRecommendResponse";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ExitRoomRecommendResponse";
    }
}
