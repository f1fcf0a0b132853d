/*
 * Describes one CDN route for a stream: a CDN type, separate FLV, HLS and RTMP address strings,
 * and a second type code. It is the element type that CodeLine decodes into its vCdns list.
 * writeTo sends fields on tags 0 through 4, and readFrom must ask for those same tags. Parcel
 * support wraps the JCE bytes from writeTo in one byte array, and CREATOR turns them back into an
 * object through readFrom. No field is a list, so unlike the list-holding classes, this one needs
 * no static decoding cache.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CodeLineInfo extends JceStruct implements Cloneable, Parcelable {
    public int iCdnType = 0;
    /**
     * The three URL strings start as empty strings, not null, so a newly built object writes all
     * five tags.
     */
    public String sFlvUrl = "";
    public String sHlsUrl = "";
    public String sRtmpUrl = "";
    public int iCdnTypeHY = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CodeLineInfo that = (CodeLineInfo) obj;
        // Compares all five fields; the strings are compared by content through JceUtil.
        if (!JceUtil.equals(this.iCdnType, that.iCdnType) || !JceUtil.equals(this.sFlvUrl, that.sFlvUrl) || !JceUtil.equals(this.sHlsUrl, that.sHlsUrl) || !JceUtil.equals(this.sRtmpUrl, that.sRtmpUrl) || !JceUtil.equals(this.iCdnTypeHY, that.iCdnTypeHY)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals checks, in the same order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCdnType), JceUtil.hashCode(this.sFlvUrl), JceUtil.hashCode(this.sHlsUrl), JceUtil.hashCode(this.sRtmpUrl), JceUtil.hashCode(this.iCdnTypeHY)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CodeLineInfo";
    }

    public String className() {
        return "Nimo.CodeLineInfo";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCdnType, "iCdnType");
        _os.display(this.sFlvUrl, "sFlvUrl");
        _os.display(this.sHlsUrl, "sHlsUrl");
        _os.display(this.sRtmpUrl, "sRtmpUrl");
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
     * Re-applies the initial values through the setters, so each int is 0 and each string is
     * empty.
     */
    public CodeLineInfo() {
        setICdnType(this.iCdnType);
        setSFlvUrl(this.sFlvUrl);
        setSHlsUrl(this.sHlsUrl);
        setSRtmpUrl(this.sRtmpUrl);
        setICdnTypeHY(this.iCdnTypeHY);
    }

    public CodeLineInfo(int iCdnType, String sFlvUrl, String sHlsUrl, String sRtmpUrl, int iCdnTypeHY) {
        setICdnType(iCdnType);
        setSFlvUrl(sFlvUrl);
        setSHlsUrl(sHlsUrl);
        setSRtmpUrl(sRtmpUrl);
        setICdnTypeHY(iCdnTypeHY);
    }

    public int getICdnType() {
        return this.iCdnType;
    }

    public void setICdnType(int iCdnType) {
        this.iCdnType = iCdnType;
    }

    public String getSFlvUrl() {
        return this.sFlvUrl;
    }

    public void setSFlvUrl(String sFlvUrl) {
        this.sFlvUrl = sFlvUrl;
    }

    public String getSHlsUrl() {
        return this.sHlsUrl;
    }

    public void setSHlsUrl(String sHlsUrl) {
        this.sHlsUrl = sHlsUrl;
    }

    public String getSRtmpUrl() {
        return this.sRtmpUrl;
    }

    public void setSRtmpUrl(String sRtmpUrl) {
        this.sRtmpUrl = sRtmpUrl;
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
        // Strings are written only when non-null, while both ints always are; for example, with
        // sHlsUrl null, the output holds tags 0, 1, 3 and 4.
        if (this.sFlvUrl != null) {
            _os.write(this.sFlvUrl, 1);
        }
        if (this.sHlsUrl != null) {
            _os.write(this.sHlsUrl, 2);
        }
        if (this.sRtmpUrl != null) {
            _os.write(this.sRtmpUrl, 3);
        }
        _os.write(this.iCdnTypeHY, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setICdnType(_is.read(this.iCdnType, 0, false));
        // Unlike the int reads, readString takes no fallback value, so what the stream returns for
        // an absent tag replaces the empty-string default.
        setSFlvUrl(_is.readString(1, false));
        setSHlsUrl(_is.readString(2, false));
        setSRtmpUrl(_is.readString(3, false));
        // The second type code sits on tag 4, after the three strings, and must keep that tag for
        // older data to decode.
        setICdnTypeHY(_is.read(this.iCdnTypeHY, 4, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The Parcel holds exactly the writeTo bytes, so anything writeTo skips is also missing
        // after unparceling.
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<CodeLineInfo> CREATOR = new Parcelable.Creator<CodeLineInfo>() {
        @Override
        public CodeLineInfo createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The data is wrapped first, then readFrom fills the fresh object's defaults.
            _is.warp(_data);
            CodeLineInfo _proto = new CodeLineInfo();
            _proto.readFrom(_is);
            return _proto;
        }

        @Override
        public CodeLineInfo[] newArray(int size) {
            return new CodeLineInfo[size];
        }
    };
}
