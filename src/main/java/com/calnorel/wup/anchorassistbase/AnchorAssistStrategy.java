/*
 * Carries one strategy record: integer settings, two string-to-string maps, and a map from string
 * keys to lists of AnchorAssistHighlight. It is encoded as a JCE struct under tags 0 to 7 and 9.
 * readFrom and writeTo must agree on those tags, and writeToParcel and CREATOR reuse that encoding
 * as a byte array so the object can be passed as a Parcelable. Decoding the maps relies on static
 * prototype maps that are built lazily on the first readFrom and then shared by all instances.
 * equals and hashCode cover all nine fields.
 */
package com.calnorel.wup.anchorassistbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AnchorAssistStrategy extends JceStruct implements Cloneable, Parcelable {
    public int iID = 0;
    public int iFeature = 0;
    public int iShowSec = 0;
    public Map<String, String> mContent = null;
    public Map<String, String> mButtonContent = null;
    public int iDisplayTimes = 0;
    public int iCheckMusicOn = 0;
    public int iContentID = 0;
    public Map<String, ArrayList<AnchorAssistHighlight>> mHighLightContentList = null;

    /**
     * Runs every setter with the field defaults (zero integers, null maps), so a fresh instance
     * writes only the integer tags.
     */
    public AnchorAssistStrategy() {
        this.setIID(this.iID);
        this.setIFeature(this.iFeature);
        this.setIShowSec(this.iShowSec);
        this.setMContent(this.mContent);
        this.setMButtonContent(this.mButtonContent);
        this.setIDisplayTimes(this.iDisplayTimes);
        this.setICheckMusicOn(this.iCheckMusicOn);
        this.setIContentID(this.iContentID);
        this.setMHighLightContentList(this.mHighLightContentList);
    }

    public String className() {
        return "Nimo.AnchorAssistStrategy";
    }

    public String fullClassName() {
        return "com.calnorel.wup.anchorassistbase.AnchorAssistStrategy";
    }

    /**
     * Stores each argument through its setter without copying, so the caller's maps stay shared
     * with this object.
     */
    public AnchorAssistStrategy(int iID, int iFeature, int iShowSec, Map<String, String> mContent, Map<String, String> mButtonContent, int iDisplayTimes, int iCheckMusicOn, int iContentID, Map<String, ArrayList<AnchorAssistHighlight>> mHighLightContentList) {
        this.setIID(iID);
        this.setIFeature(iFeature);
        this.setIShowSec(iShowSec);
        this.setMContent(mContent);
        this.setMButtonContent(mButtonContent);
        this.setIDisplayTimes(iDisplayTimes);
        this.setICheckMusicOn(iCheckMusicOn);
        this.setIContentID(iContentID);
        this.setMHighLightContentList(mHighLightContentList);
    }

    /**
     * Returns the superclass clone, or null if it throws CloneNotSupportedException. The three
     * maps are references, so unless the superclass copies them, the clone shares them with this
     * object.
     */
    @Override
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            return copy;
        }
    }

    /**
     * Writes each field with its name to the builder at the given indent level, in declaration
     * order.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iID, "iID");
        displayer.display(this.iFeature, "iFeature");
        displayer.display(this.iShowSec, "iShowSec");
        displayer.display(this.mContent, "mContent");
        displayer.display(this.mButtonContent, "mButtonContent");
        displayer.display(this.iDisplayTimes, "iDisplayTimes");
        displayer.display(this.iCheckMusicOn, "iCheckMusicOn");
        displayer.display(this.iContentID, "iContentID");
        displayer.display(this.mHighLightContentList, "mHighLightContentList");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            AnchorAssistStrategy strategy = (AnchorAssistStrategy) other;
            // Fields are compared in declaration order, and the first mismatch returns false
            // without looking at the rest.
            if (!JceUtil.equals(this.iID, strategy.iID)) {
                return false;
            } else if (!JceUtil.equals(this.iFeature, strategy.iFeature)) {
                return false;
            } else if (!JceUtil.equals(this.iShowSec, strategy.iShowSec)) {
                return false;
            } else if (!JceUtil.equals(this.mContent, strategy.mContent)) {
                return false;
            } else if (!JceUtil.equals(this.mButtonContent, strategy.mButtonContent)) {
                return false;
            } else if (!JceUtil.equals(this.iDisplayTimes, strategy.iDisplayTimes)) {
                return false;
            } else if (!JceUtil.equals(this.iCheckMusicOn, strategy.iCheckMusicOn)) {
                return false;
            } else if (!JceUtil.equals(this.iContentID, strategy.iContentID)) {
                return false;
            } else {
                return JceUtil.equals(this.mHighLightContentList, strategy.mHighLightContentList);
            }
        }
    }

    public int getICheckMusicOn() {
        return this.iCheckMusicOn;
    }

    public int getIContentID() {
        return this.iContentID;
    }

    public int getIDisplayTimes() {
        return this.iDisplayTimes;
    }

    public int getIFeature() {
        return this.iFeature;
    }

    public int getIID() {
        return this.iID;
    }

    public int getIShowSec() {
        return this.iShowSec;
    }

    public Map<String, String> getMButtonContent() {
        return this.mButtonContent;
    }

    public Map<String, String> getMContent() {
        return this.mContent;
    }

    public Map<String, ArrayList<AnchorAssistHighlight>> getMHighLightContentList() {
        return this.mHighLightContentList;
    }

    public int hashCode() {
        // Hashes the same nine fields that equals compares, in the same order, keeping the two
        // consistent.
        int[] hashes = new int[]{JceUtil.hashCode(this.iID), JceUtil.hashCode(this.iFeature), JceUtil.hashCode(this.iShowSec), JceUtil.hashCode(this.mContent), JceUtil.hashCode(this.mButtonContent), JceUtil.hashCode(this.iDisplayTimes), JceUtil.hashCode(this.iCheckMusicOn), JceUtil.hashCode(this.iContentID), JceUtil.hashCode(this.mHighLightContentList)};
        return java.util.Arrays.hashCode(hashes);
    }

    /**
     * Prototype values handed to the stream on reads. They are static, so one set serves every
     * instance and every call.
     */
    static Map<String, String> cache_mContent = null;
    static Map<String, String> cache_mButtonContent = null;
    static Map<String, ArrayList<AnchorAssistHighlight>> cache_mHighLightContentList = null;

    public void readFrom(JceInputStream stream) {
        // Each integer read passes the field's current value as the stream's fallback for an
        // absent optional tag. For an instance from the default constructor, that value is zero.
        this.setIID(stream.read(this.iID, 0, false));
        this.setIFeature(stream.read(this.iFeature, 1, false));
        this.setIShowSec(stream.read(this.iShowSec, 2, false));
        // Prototype maps tell the stream which key and value types to read
        if (null == cache_mContent) {
            // Created once, on the first readFrom of any instance; later reads reuse it.
            cache_mContent = new HashMap();
            cache_mContent.put("", "");
        }

        // The stream's result comes back untyped and is cast to Map before being stored.
        this.setMContent((Map) stream.read(cache_mContent, 3, false));
        if (null == cache_mButtonContent) {
            cache_mButtonContent = new HashMap();
            cache_mButtonContent.put("", "");
        }

        this.setMButtonContent((Map) stream.read(cache_mButtonContent, 4, false));
        this.setIDisplayTimes(stream.read(this.iDisplayTimes, 5, false));
        this.setICheckMusicOn(stream.read(this.iCheckMusicOn, 6, false));
        this.setIContentID(stream.read(this.iContentID, 7, false));
        // The prototype list holds one default AnchorAssistHighlight, which lets the stream decode
        // each list element as that struct type.
        if (null == cache_mHighLightContentList) {
            cache_mHighLightContentList = new HashMap();
            ArrayList list = new ArrayList();
            list.add(new AnchorAssistHighlight());
            cache_mHighLightContentList.put("", list);
        }

        // Tag 9 follows tag 7 here and in writeTo; tag 8 is neither read nor written by this
        // class.
        this.setMHighLightContentList((Map) stream.read(cache_mHighLightContentList, 9, false));
    }

    public void setICheckMusicOn(int iCheckMusicOn) {
        this.iCheckMusicOn = iCheckMusicOn;
    }

    public void setIContentID(int iContentID) {
        this.iContentID = iContentID;
    }

    public void setIDisplayTimes(int iDisplayTimes) {
        this.iDisplayTimes = iDisplayTimes;
    }

    public void setIFeature(int iFeature) {
        this.iFeature = iFeature;
    }

    public void setIID(int iID) {
        this.iID = iID;
    }

    public void setIShowSec(int iShowSec) {
        this.iShowSec = iShowSec;
    }

    public void setMButtonContent(Map<String, String> mButtonContent) {
        this.mButtonContent = mButtonContent;
    }

    public void setMContent(Map<String, String> mContent) {
        this.mContent = mContent;
    }

    public void setMHighLightContentList(Map<String, ArrayList<AnchorAssistHighlight>> mHighLightContentList) {
        this.mHighLightContentList = mHighLightContentList;
    }

    public void writeTo(JceOutputStream stream) {
        // Integers are always written, even when zero. Maps are written only when non-null, so a
        // null map leaves its tag out, and readFrom then sets the field from whatever the stream
        // returns for that missing optional tag.
        stream.write(this.iID, 0);
        stream.write(this.iFeature, 1);
        stream.write(this.iShowSec, 2);
        if (null != this.mContent) {
            stream.write(this.mContent, 3);
        }

        if (null != this.mButtonContent) {
            stream.write(this.mButtonContent, 4);
        }

        stream.write(this.iDisplayTimes, 5);
        stream.write(this.iCheckMusicOn, 6);
        stream.write(this.iContentID, 7);
        if (null != this.mHighLightContentList) {
            stream.write(this.mHighLightContentList, 9);
        }

    }

    /**
     * Zero declares no file descriptors among the parcel contents; only a byte array is written.
     */
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorAssistStrategy> CREATOR = new Creator<AnchorAssistStrategy>() {
        public AnchorAssistStrategy createFromParcel(Parcel parcel) {
            // Inverse of writeToParcel: it unwraps the JCE bytes into a default instance through
            // readFrom, so both sides must use the same tags.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AnchorAssistStrategy strategy = new AnchorAssistStrategy();
            strategy.readFrom(stream);
            return strategy;
        }

        public AnchorAssistStrategy[] newArray(int size) {
            return new AnchorAssistStrategy[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and stores the bytes as one byte array. The flags argument is not
        // consulted.
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
