/*
 * Holds five strings, labelled by their names as a web entry plus vertical and horizontal entries
 * for two client platforms, as a JCE struct with tags 0 to 4. Only strings are involved, so no
 * cached type templates are needed for decoding. writeTo skips any null string, and readFrom reads
 * all five tags as optional. Parcel transport wraps that same byte encoding, while equals and
 * hashCode both cover all five fields.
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

public class OverlayEffect extends JceStruct implements Cloneable, Parcelable {
    /**
     * Unwraps the byte array stored by writeToParcel and fills a new instance through readFrom, so
     * parcel and JCE forms carry identical data.
     */
    public static final Creator<OverlayEffect> CREATOR = new Creator<OverlayEffect>() {
        public OverlayEffect createFromParcel(Parcel _data) {
            byte[] _byteArray = _data.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_byteArray);
            OverlayEffect _r = new OverlayEffect();
            _r.readFrom(_is);
            return _r;
        }

        public OverlayEffect[] newArray(int size) {
            return new OverlayEffect[size];
        }
    };
    /**
     * Every string starts empty, not null, so a fresh object writes all five tags.
     */
    public String sAdrHorizontalUrl = "";
    public String sAdrVerticalUrl = "";
    public String sIosHorizontalUrl = "";
    public String sIosVerticalUrl = "";
    public String sWebUrl = "";

    /**
     * Arguments arrive in tag order, web first and then the two vertical/horizontal pairs, and are
     * stored without checks; null is accepted and later skips that tag on write.
     */
    public OverlayEffect(String sWebUrl, String sAdrVerticalUrl, String sAdrHorizontalUrl, String sIosVerticalUrl, String sIosHorizontalUrl) {
        setSWebUrl(sWebUrl);
        setSAdrVerticalUrl(sAdrVerticalUrl);
        setSAdrHorizontalUrl(sAdrHorizontalUrl);
        setSIosVerticalUrl(sIosVerticalUrl);
        setSIosHorizontalUrl(sIosHorizontalUrl);
    }

    /**
     * Passes each field's own empty initial value back through its setter, leaving all five
     * strings empty.
     */
    public OverlayEffect() {
        setSWebUrl(this.sWebUrl);
        setSAdrVerticalUrl(this.sAdrVerticalUrl);
        setSAdrHorizontalUrl(this.sAdrHorizontalUrl);
        setSIosVerticalUrl(this.sIosVerticalUrl);
        setSIosHorizontalUrl(this.sIosHorizontalUrl);
    }

    public String className() {
        return "Nimo.OverlayEffect";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.OverlayEffect";
    }

    public void setSWebUrl(String sWebUrl) {
        this.sWebUrl = sWebUrl;
    }

    public void setSAdrVerticalUrl(String sAdrVerticalUrl) {
        this.sAdrVerticalUrl = sAdrVerticalUrl;
    }

    public void setSAdrHorizontalUrl(String sAdrHorizontalUrl) {
        this.sAdrHorizontalUrl = sAdrHorizontalUrl;
    }

    public void setSIosVerticalUrl(String sIosVerticalUrl) {
        this.sIosVerticalUrl = sIosVerticalUrl;
    }

    public void setSIosHorizontalUrl(String sIosHorizontalUrl) {
        this.sIosHorizontalUrl = sIosHorizontalUrl;
    }

    public String getSWebUrl() {
        return this.sWebUrl;
    }

    public String getSAdrVerticalUrl() {
        return this.sAdrVerticalUrl;
    }

    public String getSAdrHorizontalUrl() {
        return this.sAdrHorizontalUrl;
    }

    public String getSIosVerticalUrl() {
        return this.sIosVerticalUrl;
    }

    public String getSIosHorizontalUrl() {
        return this.sIosHorizontalUrl;
    }

    /**
     * Appends the five labelled strings to _os at indent _level in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sWebUrl, "sWebUrl");
        _ds.display(this.sAdrVerticalUrl, "sAdrVerticalUrl");
        _ds.display(this.sAdrHorizontalUrl, "sAdrHorizontalUrl");
        _ds.display(this.sIosVerticalUrl, "sIosVerticalUrl");
        _ds.display(this.sIosHorizontalUrl, "sIosHorizontalUrl");
    }

    /**
     * Equal only when all five strings match through JceUtil, so the same web value with a
     * different vertical entry still counts as unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OverlayEffect t = (OverlayEffect) o;
        if (JceUtil.equals(this.sWebUrl, t.sWebUrl) && JceUtil.equals(this.sAdrVerticalUrl, t.sAdrVerticalUrl) && JceUtil.equals(this.sAdrHorizontalUrl, t.sAdrHorizontalUrl) && JceUtil.equals(this.sIosVerticalUrl, t.sIosVerticalUrl) && JceUtil.equals(this.sIosHorizontalUrl, t.sIosHorizontalUrl)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same five strings as equals, keeping hash codes consistent with equality.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sWebUrl), JceUtil.hashCode(this.sAdrVerticalUrl), JceUtil.hashCode(this.sAdrHorizontalUrl), JceUtil.hashCode(this.sIosVerticalUrl), JceUtil.hashCode(this.sIosHorizontalUrl)});
    }

    /**
     * Object.clone copies the five references; since the fields are Strings, the copy shares those
     * String objects with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Reads tags 0 to 4 with none required, so a payload carrying only tag 0 still decodes without
     * error.
     */
    public void readFrom(JceInputStream _is) {
        setSWebUrl(_is.readString(0, false));
        setSAdrVerticalUrl(_is.readString(1, false));
        setSAdrHorizontalUrl(_is.readString(2, false));
        setSIosVerticalUrl(_is.readString(3, false));
        setSIosHorizontalUrl(_is.readString(4, false));
    }

    /**
     * Each tag is written only for a non-null string; if only sWebUrl is set and the other four
     * are null, the output holds tag 0 alone, while empty strings are still written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sWebUrl != null) {
            _os.write(this.sWebUrl, 0);
        }
        if (this.sAdrVerticalUrl != null) {
            _os.write(this.sAdrVerticalUrl, 1);
        }
        if (this.sAdrHorizontalUrl != null) {
            _os.write(this.sAdrHorizontalUrl, 2);
        }
        if (this.sIosVerticalUrl != null) {
            _os.write(this.sIosVerticalUrl, 3);
        }
        if (this.sIosHorizontalUrl != null) {
            _os.write(this.sIosHorizontalUrl, 4);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the result as a single byte array for CREATOR to
     * decode; flags are not used.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }
}
