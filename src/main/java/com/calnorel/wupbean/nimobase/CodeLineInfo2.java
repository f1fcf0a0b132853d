/*
 * Describes one CDN route whose addresses are a list of CdnUrlInfo, set between two int type
 * codes; it is the element type of CodeLine2's list. Fields go on tags 0, 1 and 2, in the same
 * order in writeTo and readFrom. The static cache_vCdnUrls gives the stream a sample element for
 * decoding tag 1. Parcel support passes the writeTo bytes as one byte array, and CREATOR decodes
 * them with readFrom.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CodeLineInfo2 extends JceStruct implements Cloneable, Parcelable {
    /**
     * Has one CdnUrlInfo as the element model for tag 1; readFrom builds it on first use, and all
     * instances share it.
     */
    static ArrayList<CdnUrlInfo> cache_vCdnUrls;
    public int iCdnType = 0;
    public ArrayList<CdnUrlInfo> vCdnUrls = null;
    public int iCdnTypeHY = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CodeLineInfo2 that = (CodeLineInfo2) obj;
        // Both type codes and the URL list must all be equal; the list is compared through
        // JceUtil.
        if (!JceUtil.equals(this.iCdnType, that.iCdnType) || !JceUtil.equals(this.vCdnUrls, that.vCdnUrls) || !JceUtil.equals(this.iCdnTypeHY, that.iCdnTypeHY)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so the two stay consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCdnType), JceUtil.hashCode(this.vCdnUrls), JceUtil.hashCode(this.iCdnTypeHY)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CodeLineInfo2";
    }

    public String className() {
        return "Nimo.CodeLineInfo2";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCdnType, "iCdnType");
        _os.display(this.vCdnUrls, "vCdnUrls");
        _os.display(this.iCdnTypeHY, "iCdnTypeHY");
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * The setters are given the field initialisers, leaving both ints 0 and the list null.
     */
    public CodeLineInfo2() {
        setICdnType(this.iCdnType);
        setVCdnUrls(this.vCdnUrls);
        setICdnTypeHY(this.iCdnTypeHY);
    }

    public CodeLineInfo2(int iCdnType, ArrayList<CdnUrlInfo> vCdnUrls, int iCdnTypeHY) {
        setICdnType(iCdnType);
        setVCdnUrls(vCdnUrls);
        setICdnTypeHY(iCdnTypeHY);
    }

    public int getICdnType() {
        return this.iCdnType;
    }

    public void setICdnType(int iCdnType) {
        this.iCdnType = iCdnType;
    }

    public ArrayList<CdnUrlInfo> getVCdnUrls() {
        return this.vCdnUrls;
    }

    public void setVCdnUrls(ArrayList<CdnUrlInfo> vCdnUrls) {
        this.vCdnUrls = vCdnUrls;
    }

    public int getICdnTypeHY() {
        return this.iCdnTypeHY;
    }

    public void setICdnTypeHY(int iCdnTypeHY) {
        this.iCdnTypeHY = iCdnTypeHY;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCdnType, 0);
        // A null list is left out, so only tags 0 and 2 go out; the int on tag 2 is still written
        // after the skipped slot.
        if (this.vCdnUrls != null) {
            _os.write(this.vCdnUrls, 1);
        }
        _os.write(this.iCdnTypeHY, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setICdnType(_is.read(this.iCdnType, 0, false));
        // The sample list must be ready before tag 1 is read, because the stream decodes entries
        // from its single element.
        if (cache_vCdnUrls == null) {
            cache_vCdnUrls = new ArrayList<>();
            cache_vCdnUrls.add(new CdnUrlInfo());
        }
        // The cast turns the returned List into the ArrayList the setter expects; the cache list
        // itself is passed only as a model.
        setVCdnUrls((ArrayList) _is.read(cache_vCdnUrls, 1, false));
        // Passing the current value with false for "not required" means a missing tag 2 keeps 0
        // rather than failing.
        setICdnTypeHY(_is.read(this.iCdnTypeHY, 2, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The Parcel carries exactly the writeTo bytes, so a null list stays absent after
        // unparceling.
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<CodeLineInfo2> CREATOR = new Parcelable.Creator<CodeLineInfo2>() {
        @Override
        public CodeLineInfo2 createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The array must be wrapped before readFrom reads the tags.
            _is.warp(_data);
            CodeLineInfo2 _proto = new CodeLineInfo2();
            _proto.readFrom(_is);
            return _proto;
        }

        @Override
        public CodeLineInfo2[] newArray(int size) {
            return new CodeLineInfo2[size];
        }
    };
}
