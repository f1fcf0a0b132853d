/*
 * Holds a list of PromotionSetting and a map from Integer keys to lists of EntranceSetting, and
 * converts them to and from the tagged JCE binary form. writeTo encodes the list under tag 0 and
 * the map under tag 1, and skips either one when it is null. readFrom decodes the same tags using
 * static prototype collections that are built once and shared by every instance. The Parcelable
 * members carry that encoding as one byte array, so sending an instance through a Parcel is a JCE
 * round trip.
 */
package com.calnorel.wup.entranceconfigservant;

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

public class EntranceConf extends JceStruct implements Cloneable, Parcelable {

    public EntranceConf()
    {
        // Field initializers run before this body, so mEntranceSettings is still null on the next
        // line and both fields end up null.
        setVPromotions(null);
        setMEntranceSettings(mEntranceSettings);
    }

    public EntranceConf(ArrayList<PromotionSetting> vPromotions, Map<Integer,
            ArrayList<EntranceSetting>> mEntranceSettings)
    {
        setVPromotions(vPromotions);
        setMEntranceSettings(mEntranceSettings);
    }

    public String className()
    {
        return "Nimo.EntranceConf";
    }

    /**
     * Hands each field and its label to JceDisplayer at the given nesting level, in tag order.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(vPromotions, "vPromotions");
        _ds.display(mEntranceSettings, "mEntranceSettings");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes are compared exactly, so a subclass instance never equals an EntranceConf. The
        // two fields checked are the same ones hashCode uses, which keeps equals and hashCode
        // consistent.
        if (o == null || getClass() != o.getClass()) return false;

        EntranceConf that = (EntranceConf) o;

        return JceUtil.equals(this.vPromotions, that.vPromotions)
                && JceUtil.equals(this.mEntranceSettings, that.mEntranceSettings);

    }

    public ArrayList<PromotionSetting> getVPromotions() {
        return this.vPromotions;
    }

    @Override
    public int hashCode() {
        int[] arr = new int[2];
        arr[0] = JceUtil.hashCode(vPromotions);
        arr[1] = JceUtil.hashCode(mEntranceSettings);
        // Arrays.hashCode folds the field hashes h0 and h1 as 31*(31*1 + h0) + h1, which is 961 +
        // 31*h0 + h1, with int overflow wrapping.
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is)
    {
        // The cached list holds one PromotionSetting and serves as the type prototype for decoding
        // tag 0. The first readFrom on any instance builds it, and later calls reuse it.
        if (null == cache_vPromotions) {
            cache_vPromotions = new ArrayList<PromotionSetting>();
            PromotionSetting _tmp_vPromotions = new PromotionSetting();
            cache_vPromotions.add(_tmp_vPromotions);
        }
        setVPromotions((ArrayList<PromotionSetting>) _is.read(cache_vPromotions, 0, false));
        // The map prototype likewise has one entry, key 0 mapped to a one-element EntranceSetting
        // list, which gives the decoder the key and value types for tag 1.
        if (null == cache_mEntranceSettings) {
            cache_mEntranceSettings = new HashMap<Integer, ArrayList<EntranceSetting>>();
            Integer _tmp_mEntranceSettings_key = 0;
            ArrayList<EntranceSetting> _tmp_mEntranceSettings_value = new ArrayList<EntranceSetting>();
            _tmp_mEntranceSettings_value.add(new EntranceSetting());
            cache_mEntranceSettings.put(_tmp_mEntranceSettings_key, _tmp_mEntranceSettings_value);
        }
        setMEntranceSettings((Map) _is.read(cache_mEntranceSettings, 1, false));
    }

    public void setVPromotions(ArrayList<PromotionSetting> vPromotions) {
        this.vPromotions = vPromotions;
    }

    /**
     * Static and shared across all instances; readFrom fills these lazily and only uses them as
     * decoding prototypes.
     */
    static ArrayList<PromotionSetting> cache_vPromotions;
    static Map<Integer, ArrayList<EntranceSetting>> cache_mEntranceSettings;

    public ArrayList<PromotionSetting> vPromotions = null;
    public Map<Integer, ArrayList<EntranceSetting>> mEntranceSettings = null;

    public Object clone()
    {
        Object o = null;
        try {
            // If super.clone() throws CloneNotSupportedException, the exception is dropped and
            // null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.entranceconfigservant.EntranceConf";
    }

    public Map<Integer, ArrayList<EntranceSetting>> getMEntranceSettings()
    {
        return this.mEntranceSettings;
    }

    public void setMEntranceSettings(Map<Integer, ArrayList<EntranceSetting>> entrancesettings)
    {
        this.mEntranceSettings = entrancesettings;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null field is left out of the output entirely. Tags 0 and 1 here must match readFrom
        // and the peer's definition of this struct.
        if (null != this.vPromotions) {
            _os.write(this.vPromotions, 0);
        }
        if (null != this.mEntranceSettings) {
            _os.write(this.mEntranceSettings, 1);
        }
    }


//////parcelabel interface code//////////////////////////////////////////////
    public static final Creator<EntranceConf> CREATOR = new
            Creator<EntranceConf>() {
                @Override
                public EntranceConf createFromParcel(Parcel parcel) {
                    // Expects the byte array written by writeToParcel. The fresh instance starts
                    // with both fields null until readFrom fills them.
                    byte[] r = parcel.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(r);
                    EntranceConf _jce = new EntranceConf();
                    _jce.readFrom(_is);
                    return _jce;
                }

                @Override
                public EntranceConf[] newArray(int size) {
                    return new EntranceConf[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct with writeTo and stores it as a single byte array; flags are
        // not used.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

}
