/*
 * Holds one emoji entry made of four strings and converts it to and from JCE bytes and Android
 * Parcels. readFrom and writeTo are the only encoding path, and createFromParcel and writeToParcel
 * wrap them, so a parcel round trip rebuilds the entry by decoding the same bytes. equals,
 * hashCode and display each walk the four strings in tag order, which keeps them consistent with
 * one another.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * One emoji entry, with sEmojiCode on tag 0, sAppUrl on tag 1, sAppDynamicUrl on tag 2 and
 * sWebDynamicUrl on tag 3. Only the tag numbers decide the wire layout, so reordering the
 * declarations is harmless but renumbering is not. GetLantaRenEmojiListRsp decodes each list
 * element through this class's readFrom.
 */
public class LantaRenEmojiConfig extends JceStruct implements Cloneable, Parcelable {
    /**
     * Each parcel holds a single JCE byte array, so the Creator reads that array and leaves all
     * field parsing to readFrom.
     */
    public static final Parcelable.Creator<LantaRenEmojiConfig> CREATOR = new Parcelable.Creator<LantaRenEmojiConfig>() {
        @Override // android.os.Parcelable.Creator
        public LantaRenEmojiConfig createFromParcel(Parcel parcel) {
            byte[] readByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            LantaRenEmojiConfig lantaRenEmojiConfig = new LantaRenEmojiConfig();
            lantaRenEmojiConfig.readFrom(jceInputStream);
            return lantaRenEmojiConfig;
        }

        @Override // android.os.Parcelable.Creator
        public LantaRenEmojiConfig[] newArray(int size) {
            return new LantaRenEmojiConfig[size];
        }
    };
    public String sAppUrl = "";
    public String sEmojiCode = "";
    public String sAppDynamicUrl = "";
    public String sWebDynamicUrl = "";

    /**
     * Passing each field its own initializer keeps all four strings empty, not null, after
     * construction.
     */
    public LantaRenEmojiConfig() {
        setSEmojiCode(this.sEmojiCode);
        setSAppUrl(this.sAppUrl);
        setSAppDynamicUrl(this.sAppDynamicUrl);
        setSWebDynamicUrl(this.sWebDynamicUrl);
    }

    /**
     * Parameters map to tags 0 to 3 in order. Any of them may be null, and writeTo then skips that
     * one.
     */
    public LantaRenEmojiConfig(String emojiCode, String appUrl, String appDynamicUrl, String webDynamicUrl) {
        setSEmojiCode(emojiCode);
        setSAppUrl(appUrl);
        setSAppDynamicUrl(appDynamicUrl);
        setSWebDynamicUrl(webDynamicUrl);
    }

    public String className() {
        return "Nimo.LantaRenEmojiConfig";
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenEmojiConfig";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sEmojiCode, "sEmojiCode");
        jceDisplayer.display(this.sAppUrl, "sAppUrl");
        jceDisplayer.display(this.sAppDynamicUrl, "sAppDynamicUrl");
        jceDisplayer.display(this.sWebDynamicUrl, "sWebDynamicUrl");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LantaRenEmojiConfig lantaRenEmojiConfig = (LantaRenEmojiConfig) obj;
        // Compares all four strings through JceUtil.equals and stops at the first difference.
        return JceUtil.equals(this.sEmojiCode, lantaRenEmojiConfig.sEmojiCode) && JceUtil.equals(this.sAppUrl, lantaRenEmojiConfig.sAppUrl) && JceUtil.equals(this.sAppDynamicUrl, lantaRenEmojiConfig.sAppDynamicUrl) && JceUtil.equals(this.sWebDynamicUrl, lantaRenEmojiConfig.sWebDynamicUrl);
    }

    public String getSAppDynamicUrl() {
        return this.sAppDynamicUrl;
    }

    public String getSAppUrl() {
        return this.sAppUrl;
    }

    public String getSEmojiCode() {
        return this.sEmojiCode;
    }

    public String getSWebDynamicUrl() {
        return this.sWebDynamicUrl;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode gives 923521 + 29791a + 961b + 31c + d for field hashes a, b, c and d,
        // so four zero hashes yield 923521.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sEmojiCode), JceUtil.hashCode(this.sAppUrl), JceUtil.hashCode(this.sAppDynamicUrl), JceUtil.hashCode(this.sWebDynamicUrl)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional, so a missing one does not throw. Whatever readString returns
        // replaces the current value, so no field keeps a value from before the read.
        setSEmojiCode(jceInputStream.readString(0, false));
        setSAppUrl(jceInputStream.readString(1, false));
        setSAppDynamicUrl(jceInputStream.readString(2, false));
        setSWebDynamicUrl(jceInputStream.readString(3, false));
    }

    public void setSAppDynamicUrl(String sAppDynamicUrl) {
        this.sAppDynamicUrl = sAppDynamicUrl;
    }

    public void setSAppUrl(String sAppUrl) {
        this.sAppUrl = sAppUrl;
    }

    public void setSEmojiCode(String sEmojiCode) {
        this.sEmojiCode = sEmojiCode;
    }

    public void setSWebDynamicUrl(String sWebDynamicUrl) {
        this.sWebDynamicUrl = sWebDynamicUrl;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is checked on its own, so an entry with only some fields null still writes
        // the others under their own tags.
        if (this.sEmojiCode != null) {
            jceOutputStream.write(this.sEmojiCode, 0);
        }
        if (this.sAppUrl != null) {
            jceOutputStream.write(this.sAppUrl, 1);
        }
        if (this.sAppDynamicUrl != null) {
            jceOutputStream.write(this.sAppDynamicUrl, 2);
        }
        if (this.sWebDynamicUrl != null) {
            jceOutputStream.write(this.sWebDynamicUrl, 3);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh stream per call means the parcel receives only this entry's bytes, with nothing
        // from earlier writes.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
