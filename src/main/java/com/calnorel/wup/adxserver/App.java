/*
 * Carries two strings, version and channel, as a Jce struct under tags 0 and 1, and lets it travel
 * through Android parcels by embedding the Jce bytes. writeToParcel serializes with writeTo and
 * stores a byte array; CREATOR reads that array back into a new instance through readFrom. equals,
 * hashCode and display use both fields.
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

public class App extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<App> CREATOR = new Parcelable.Creator<App>() {
        @Override // android.os.Parcelable.Creator
        public App createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            App app = new App();
            app.readFrom(jceInputStream);
            return app;
        }

        @Override // android.os.Parcelable.Creator
        public App[] newArray(int size) {
            return new App[size];
        }
    };
    public String version = "";
    public String channel = "";

    /**
     * Both fields start as empty strings, and the setters are called with those same values.
     */
    public App() {
        setVersion(this.version);
        setChannel(this.channel);
    }

    public App(String version, String channel) {
        setVersion(version);
        setChannel(channel);
    }

    public String className() {
        return "AdxServer.App";
    }

    @Override // java.lang.Object
    public Object clone() {
        // Object.clone copies the two string references into a new App; the catch cannot run
        // because the class implements Cloneable.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.version, "version");
        jceDisplayer.display(this.channel, "channel");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        App app = (App) obj;
        return JceUtil.equals(this.version, app.version) && JceUtil.equals(this.channel, app.channel);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.App";
    }

    public String getChannel() {
        return this.channel;
    }

    public String getVersion() {
        return this.version;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same two fields that equals compares, in the same order, so App objects that
        // are equal yield equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.version), JceUtil.hashCode(this.channel)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as not required, so a stream missing either one is still read without
        // an error.
        setVersion(jceInputStream.readString(0, false));
        setChannel(jceInputStream.readString(1, false));
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped: an App with a version and a null channel writes only tag 0.
        if (this.version != null) {
            jceOutputStream.write(this.version, 0);
        }
        if (this.channel != null) {
            jceOutputStream.write(this.channel, 1);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel stores one byte array built by writeTo, which CREATOR hands back to readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
