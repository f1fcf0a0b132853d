/*
 * Describes the display resources of one gift (icon, dynamic resource, corner icon, web and app
 * banners as strings, plus a nested GiftEffect) and encodes them in the JCE tagged format under
 * tags 0 to 5. The same encoding carries it across Android Parcels: writeToParcel packs the
 * writeTo output into a byte array and CREATOR unpacks it with readFrom, so the Parcel form stays
 * correct only while writeTo and readFrom keep the same tags. A static template GiftEffect, shared
 * by every instance, lets readFrom decode the nested struct.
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

public class GiftResource extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the byte array written by writeToParcel by wrapping it in a
     * JceInputStream and decoding it into a freshly defaulted object.
     */
    public static final Creator<GiftResource> CREATOR = new Creator<GiftResource>() {
        public GiftResource createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            GiftResource result = new GiftResource();
            result.readFrom(is);
            return result;
        }

        public GiftResource[] newArray(int size) {
            return new GiftResource[size];
        }
    };
    /**
     * Created on the first readFrom call and reused by all instances afterwards as the type
     * template for the nested struct at tag 3.
     */
    static GiftEffect cache_tGiftEffect;
    public String sAppBanner;
    public String sCornerIcon;
    public String sDynamicResource;
    public String sIcon;
    public String sWebBanner;
    public GiftEffect tGiftEffect;

    /**
     * Strings default to empty and the effect to null, so a default instance writes tags 0, 1, 2,
     * 4 and 5 but not 3.
     */
    public GiftResource() {
        setSIcon("");
        setSDynamicResource("");
        setSCornerIcon("");
        setTGiftEffect(null);
        setSWebBanner("");
        setSAppBanner("");
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same GiftEffect object as the
     * original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns 0 because the Parcel receives only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sDynamicResource, "sDynamicResource");
        _ds.display(this.sCornerIcon, "sCornerIcon");
        _ds.display(this.tGiftEffect, "tGiftEffect");
        _ds.display(this.sWebBanner, "sWebBanner");
        _ds.display(this.sAppBanner, "sAppBanner");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GiftResource other = (GiftResource) o;
        if (JceUtil.equals(this.sIcon, other.sIcon) && JceUtil.equals(this.sDynamicResource, other.sDynamicResource) && JceUtil.equals(this.sCornerIcon, other.sCornerIcon) && JceUtil.equals(this.tGiftEffect, other.tGiftEffect) && JceUtil.equals(this.sWebBanner, other.sWebBanner) && JceUtil.equals(this.sAppBanner, other.sAppBanner)) {
            return true;
        }
        return false;
    }

    public String getSAppBanner() {
        return this.sAppBanner;
    }

    public String getSCornerIcon() {
        return this.sCornerIcon;
    }

    public String getSDynamicResource() {
        return this.sDynamicResource;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSWebBanner() {
        return this.sWebBanner;
    }

    public GiftEffect getTGiftEffect() {
        return this.tGiftEffect;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sDynamicResource),
                JceUtil.hashCode(this.sCornerIcon), JceUtil.hashCode(this.tGiftEffect),
                JceUtil.hashCode(this.sWebBanner), JceUtil.hashCode(this.sAppBanner)});
    }

    /**
     * Every tag is read as optional, in the same ascending order writeTo writes them.
     */
    public void readFrom(JceInputStream _is) {
        setSIcon(_is.readString(0, false));
        setSDynamicResource(_is.readString(1, false));
        setSCornerIcon(_is.readString(2, false));
        if (cache_tGiftEffect == null) {
            cache_tGiftEffect = new GiftEffect();
        }
        // The nested struct is decoded using cache_tGiftEffect as its template, and the result is
        // stored through the setter.
        setTGiftEffect((GiftEffect) _is.read((JceStruct) cache_tGiftEffect, 3, false));
        setSWebBanner(_is.readString(4, false));
        setSAppBanner(_is.readString(5, false));
    }

    public void setSAppBanner(String sAppBanner) {
        this.sAppBanner = sAppBanner;
    }

    public void setSCornerIcon(String sCornerIcon) {
        this.sCornerIcon = sCornerIcon;
    }

    public void setSDynamicResource(String sDynamicResource) {
        this.sDynamicResource = sDynamicResource;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSWebBanner(String sWebBanner) {
        this.sWebBanner = sWebBanner;
    }

    public void setTGiftEffect(GiftEffect tGiftEffect) {
        this.tGiftEffect = tGiftEffect;
    }

    /**
     * Each field is written only when non-null, so a null string or effect is left out of the
     * encoding rather than stored as an empty value.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sIcon != null) {
            _os.write(this.sIcon, 0);
        }
        if (this.sDynamicResource != null) {
            _os.write(this.sDynamicResource, 1);
        }
        if (this.sCornerIcon != null) {
            _os.write(this.sCornerIcon, 2);
        }
        if (this.tGiftEffect != null) {
            _os.write(this.tGiftEffect, 3);
        }
        if (this.sWebBanner != null) {
            _os.write(this.sWebBanner, 4);
        }
        if (this.sAppBanner != null) {
            _os.write(this.sAppBanner, 5);
        }
    }

    /**
     * The whole object becomes one byte array, which CREATOR.createFromParcel must read back with
     * createByteArray from the same position in the Parcel.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _os.writeByteArray(os.toByteArray());
    }

    /**
     * Arguments replace the defaults exactly as given, including null strings, which writeTo then
     * skips.
     */
    public GiftResource(String sIcon, String sDynamicResource, String sCornerIcon, GiftEffect tGiftEffect, String sWebBanner, String sAppBanner) {
        this.sIcon = "";
        this.sDynamicResource = "";
        this.sCornerIcon = "";
        this.tGiftEffect = null;
        this.sWebBanner = "";
        this.sAppBanner = "";
        setSIcon(sIcon);
        setSDynamicResource(sDynamicResource);
        setSCornerIcon(sCornerIcon);
        setTGiftEffect(tGiftEffect);
        setSWebBanner(sWebBanner);
        setSAppBanner(sAppBanner);
    }

    public String className() {
        return "Nimo.GiftResource";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftResource";
    }
}
