/*
 * Wraps a single int, iStreamerLevel, as a JCE struct under tag 0. It uses the same Parcel bridge
 * as the other structs: writeToParcel encodes via writeTo into a byte array, and ParcelCreator
 * decodes that array back through readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ChatBannerEffect extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<ChatBannerEffect> CREATOR = new ParcelCreator();
    public int iStreamerLevel = 0;

    static class ParcelCreator implements Creator<ChatBannerEffect> {
        ParcelCreator() {
        }

        /**
         * Decodes the byte array written by writeToParcel into a new default object; if tag 0 is
         * missing, the level stays 0.
         */
        public ChatBannerEffect createFromParcel(Parcel p) {
            byte[] stream = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(stream);
            ChatBannerEffect _jce_entity = new ChatBannerEffect();
            _jce_entity.readFrom(_is);
            return _jce_entity;
        }

        public ChatBannerEffect[] newArray(int size) {
            return new ChatBannerEffect[size];
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two objects are equal only when both are this exact class and their levels match.
        return JceUtil.equals(this.iStreamerLevel, ((ChatBannerEffect) o).iStreamerLevel);
    }

    public int hashCode() {
        // Wraps the one field's hash in an array, consistent with equals comparing only that
        // field.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStreamerLevel)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of propagating CloneNotSupportedException.
            return null;
        }
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iStreamerLevel, 0);
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.iStreamerLevel, "iStreamerLevel");
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ChatBannerEffect";
    }

    public String className() {
        return "Nimo.ChatBannerEffect";
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 is optional; when it is absent, the current value is the fallback, which is 0 on a
        // new object.
        setIStreamerLevel(_is.read(this.iStreamerLevel, 0, false));
    }

    public ChatBannerEffect() {
        setIStreamerLevel(this.iStreamerLevel);
    }

    public ChatBannerEffect(int iStreamerLevel) {
        setIStreamerLevel(iStreamerLevel);
    }

    public void setIStreamerLevel(int iStreamerLevel) {
        this.iStreamerLevel = iStreamerLevel;
    }

    public int getIStreamerLevel() {
        return this.iStreamerLevel;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes via writeTo and writes the bytes as one array, the form createFromParcel reads back.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
}
