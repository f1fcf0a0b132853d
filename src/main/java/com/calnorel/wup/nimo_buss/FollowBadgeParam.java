/*
 * Holds a request parameter made of a nested BaseParam, an anchor id and a language id, and
 * converts it to and from the JCE tagged binary format. writeTo and readFrom use the same tags, 0
 * to 2, and the Parcelable side goes through them: writeToParcel stores the JCE bytes as a Parcel
 * byte array, and CREATOR decodes them into a fresh instance with readFrom. equals, hashCode and
 * display all cover the same three fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FollowBadgeParam extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    public long anchorId = 0L;
    public int languageId = 0;

    /**
     * Passes each field's own initial value back through its setter, so a new instance holds a
     * null baseParam and zero ids until they are set or read.
     */
    public FollowBadgeParam() {
        this.setBaseParam(this.baseParam);
        this.setAnchorId(this.anchorId);
        this.setLanguageId(this.languageId);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.baseParam, "baseParam");
        _os.display(this.anchorId, "anchorId");
        _os.display(this.languageId, "languageId");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            FollowBadgeParam other = (FollowBadgeParam)o;
            // Checks baseParam, then anchorId, then languageId, and stops at the first field that
            // differs.
            return !JceUtil.equals(this.baseParam, other.baseParam)?false:(!JceUtil.equals(this.anchorId, other.anchorId)?false:JceUtil.equals(this.languageId, other.languageId));
        } else {
            return false;
        }
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getLanguageId() {
        return this.languageId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.languageId)});
    }

    public void readFrom(JceInputStream _is) {
        // The static template is built once, on the first read, and is then shared by every
        // instance.
        if(cacheBaseParam == null) {
            cacheBaseParam = new BaseParam();
        }

        // Tag 0 must match the tag writeTo uses; the template is passed in to tell the stream
        // which struct type to decode.
        this.setBaseParam((BaseParam)_is.read(cacheBaseParam, 0, false));
        this.setAnchorId(_is.read(this.anchorId, 1, false));
        this.setLanguageId(_is.read(this.languageId, 2, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void writeTo(JceOutputStream _os) {
        // A null baseParam leaves tag 0 out of the bytes, while both numbers are always written,
        // zero included.
        if(this.baseParam != null) {
            _os.write((JceStruct)this.baseParam, 0);
        }

        _os.write(this.anchorId, 1);
        _os.write(this.languageId, 2);
    }

    public FollowBadgeParam(BaseParam baseParam, long anchorId, int languageId) {
        this.setBaseParam(baseParam);
        this.setAnchorId(anchorId);
        this.setLanguageId(languageId);
    }

    public String className() {
        return "NimoBuss.FollowBadgeParam";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowBadgeParam";
    }

    static BaseParam cacheBaseParam;
    /**
     * Decodes the byte array that writeToParcel wrote into a new default instance through
     * readFrom.
     */
    public static final Creator<FollowBadgeParam> CREATOR = new Creator<FollowBadgeParam>() {
        @Override
        public FollowBadgeParam createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            FollowBadgeParam _tmp = new FollowBadgeParam();
            _tmp.readFrom(_is);
            return _tmp;
        }

        @Override
        public FollowBadgeParam[] newArray(int size) {
            return new FollowBadgeParam[size];
        }
    };

    /**
     * flags are ignored; the whole object crosses the Parcel as one byte array holding the writeTo
     * output.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        parcel.writeByteArray(bytes);
    }
}
