/*
 * Wraps a string-to-string map as a one-field JCE struct, with the map under tag 0. When the map
 * is null, writeTo emits nothing for this struct, and readFrom treats tag 0 as optional. The
 * Parcelable path stores writeTo's bytes as one array and decodes them back through readFrom.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConfigListView extends JceStruct implements Cloneable, Parcelable {
    /**
     * One-entry map used only as a type template for stream.read; its entry supplies the key and
     * value types. It is created on the first readFrom and shared by every instance.
     */
    static Map<String, String> cache_configList;

    /**
     * The setter receives the null just assigned, so the map starts out absent.
     */
    public ConfigListView() {
        this.configList = null;
        setConfigList(this.configList);
    }

    public ConfigListView(Map<String, String> configList) {
        this.configList = null;
        setConfigList(configList);
    }

    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    public String className() {
        return "NimoBuss.ConfigListView";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.configList, "configList");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ConfigListView view = (ConfigListView) other;
        return JceUtil.equals(this.configList, view.configList);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ConfigListView";
    }

    public Map<String, String> getConfigList() {
        return this.configList;
    }

    /**
     * Wraps the single map hash in an array so the hashing matches the multi-field structs.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.configList)});
    }

    public void readFrom(JceInputStream stream) {
        if (cache_configList == null) {
            cache_configList = new HashMap();
            cache_configList.put("", "");
        }
        // The raw cast drops the generic types; the decoded map replaces configList.
        setConfigList((Map) stream.read(cache_configList, 0, false));
    }

    public void setConfigList(Map<String, String> configList) {
        this.configList = configList;
    }

    public void writeTo(JceOutputStream stream) {
        // The map is written only when non-null, so an instance with no map encodes no tags at
        // all.
        if (this.configList != null) {
            stream.write(this.configList, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public Map<String, String> configList;
    public static final Creator<ConfigListView> CREATOR = new Creator<ConfigListView>() {
        // Reverses writeToParcel by decoding the byte array into a fresh default instance, whose
        // map stays as readFrom leaves it.
        public ConfigListView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ConfigListView view = new ConfigListView();
            view.readFrom(stream);
            return view;
        }

        public ConfigListView[] newArray(int size) {
            return new ConfigListView[size];
        }
    };
}
