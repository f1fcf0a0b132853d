/*
 * Carries the fields that the audio, paster and video entries share: a numeric id, a name, two URL
 * strings, a weight and a digest string, encoded as Jce tags 0 to 5. Each of those three wrappers
 * embeds one of these under its own tag 0, so a change here alters all three encodings. readFrom
 * reads back the same tags that writeTo emits, and equals and hashCode compare all six fields.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PresenterVideoMaterialBase extends JceStruct implements Cloneable {
    public long lId = 0;
    public String sName = "";
    public String sLogoUrl = "";
    public String sActionUrl = "";
    public int iWeight = 0;
    public String sMd5 = "";

    /**
     * Defaults are 0 for the numbers and empty strings for the text fields.
     */
    public PresenterVideoMaterialBase() {
        setLId(this.lId);
        setSName(this.sName);
        setSLogoUrl(this.sLogoUrl);
        setSActionUrl(this.sActionUrl);
        setIWeight(this.iWeight);
        setSMd5(this.sMd5);
    }

    /**
     * Values are stored without checks; null strings are accepted and later skipped by writeTo.
     */
    public PresenterVideoMaterialBase(long lId, String sName, String sLogoUrl, String sActionUrl, int iWeight, String sMd5) {
        setLId(lId);
        setSName(sName);
        setSLogoUrl(sLogoUrl);
        setSActionUrl(sActionUrl);
        setIWeight(iWeight);
        setSMd5(sMd5);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "HUYA.PresenterVideoMaterialBase";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterVideoMaterialBase";
    }

    public long getLId() {
        return this.lId;
    }

    public void setLId(long lId) {
        this.lId = lId;
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSLogoUrl() {
        return this.sLogoUrl;
    }

    public void setSLogoUrl(String sLogoUrl) {
        this.sLogoUrl = sLogoUrl;
    }

    public String getSActionUrl() {
        return this.sActionUrl;
    }

    public void setSActionUrl(String sActionUrl) {
        this.sActionUrl = sActionUrl;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public String getSMd5() {
        return this.sMd5;
    }

    public void setSMd5(String sMd5) {
        this.sMd5 = sMd5;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // lId and iWeight are primitives and are always written. The four strings are written only
        // when non-null, so a null string is left out while an empty string is still encoded.
        _os.write(this.lId, 0);
        if (this.sName != null) {
            _os.write(this.sName, 1);
        }
        if (this.sLogoUrl != null) {
            _os.write(this.sLogoUrl, 2);
        }
        if (this.sActionUrl != null) {
            _os.write(this.sActionUrl, 3);
        }
        _os.write(this.iWeight, 4);
        if (this.sMd5 != null) {
            _os.write(this.sMd5, 5);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lId, "lId");
        _ds.display(this.sName, "sName");
        _ds.display(this.sLogoUrl, "sLogoUrl");
        _ds.display(this.sActionUrl, "sActionUrl");
        _ds.display(this.iWeight, "iWeight");
        _ds.display(this.sMd5, "sMd5");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresenterVideoMaterialBase other = (PresenterVideoMaterialBase) o;
        // Every field must match, including weight and the digest string.
        if (JceUtil.equals(this.lId, other.lId) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.sLogoUrl, other.sLogoUrl) && JceUtil.equals(this.sActionUrl, other.sActionUrl) && JceUtil.equals(this.iWeight, other.iWeight) && JceUtil.equals(this.sMd5, other.sMd5)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The array follows tag order. Reordering it would change the hash values but would not
        // change which objects are equal.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lId), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sLogoUrl), JceUtil.hashCode(this.sActionUrl), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.sMd5)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Primitive reads take the current field as their fallback, so an absent tag 0 or 4 keeps
        // lId or iWeight as it was.
        setLId(_is.read(this.lId, 0, false));
        // Strings are read with no fallback, so sName is replaced by whatever readString returns
        // for tag 1; tags 2, 3 and 5 work the same way.
        setSName(_is.readString(1, false));
        setSLogoUrl(_is.readString(2, false));
        setSActionUrl(_is.readString(3, false));
        setIWeight(_is.read(this.iWeight, 4, false));
        setSMd5(_is.readString(5, false));
    }
}
