/*
 * Carries push settings for one CDN (an id, a base URL and a list of base URLs, a code, a list of
 * QUIC base URLs with a server name, a web-IP flag and an SRT URL) and encodes them under JCE tags
 * 0 to 7. writeTo and readFrom walk the same tag order. readFrom decodes the two lists through
 * static one-element template lists. Parceling wraps that JCE encoding: writeToParcel writes the
 * bytes as one array, and CREATOR decodes them into a new instance.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CdnPushInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static element-type templates for the list reads in readFrom. Each is created lazily on the
     * first read and shared by all instances.
     */
    static ArrayList<String> cache_vQuicsUrlBases;
    static ArrayList<String> cache_vUrlBases;
    public int iCdn = 0;
    public String sUrlBase = "";
    /**
     * Both lists start as null rather than empty, so writeTo omits tags 2 and 4 for a default
     * instance.
     */
    public ArrayList<String> vUrlBases = null;
    public String sCode = "";
    public ArrayList<String> vQuicsUrlBases = null;
    public String sQuicSNI = "";
    public boolean bWebIpPushUrl = false;
    public String sSrtUrl = "";

    /**
     * Routes the initial values through the setters and leaves both lists null; createFromParcel
     * decodes into this fresh state.
     */
    public CdnPushInfo() {
        setICdn(this.iCdn);
        setSUrlBase(this.sUrlBase);
        setVUrlBases(this.vUrlBases);
        setSCode(this.sCode);
        setVQuicsUrlBases(this.vQuicsUrlBases);
        setSQuicSNI(this.sQuicSNI);
        setBWebIpPushUrl(this.bWebIpPushUrl);
        setSSrtUrl(this.sSrtUrl);
    }

    public CdnPushInfo(int iCdn, String sUrlBase, ArrayList<String> vUrlBases, String sCode, ArrayList<String> vQuicsUrlBases, String sQuicSNI, boolean bWebIpPushUrl, String sSrtUrl) {
        setICdn(iCdn);
        setSUrlBase(sUrlBase);
        setVUrlBases(vUrlBases);
        setSCode(sCode);
        setVQuicsUrlBases(vQuicsUrlBases);
        setSQuicSNI(sQuicSNI);
        setBWebIpPushUrl(bWebIpPushUrl);
        setSSrtUrl(sSrtUrl);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CdnPushInfo";
    }

    public String className() {
        return "Nimo.CdnPushInfo";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same vUrlBases and vQuicsUrlBases
     * list objects. Changing a list through one instance shows in the other.
     */
    public Object clone() {
        try {
            return (CdnPushInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCdn, "iCdn");
        _ds.display(this.sUrlBase, "sUrlBase");
        _ds.display(this.vUrlBases, "vUrlBases");
        _ds.display(this.sCode, "sCode");
        _ds.display(this.vQuicsUrlBases, "vQuicsUrlBases");
        _ds.display(this.sQuicSNI, "sQuicSNI");
        _ds.display(this.bWebIpPushUrl, "bWebIpPushUrl");
        _ds.display(this.sSrtUrl, "sSrtUrl");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CdnPushInfo t = (CdnPushInfo) o;
        // The lists are compared with JceUtil.equals as well. hashCode combines the same eight
        // fields, so equal instances hash alike.
        if (JceUtil.equals(this.iCdn, t.iCdn) && JceUtil.equals(this.sUrlBase, t.sUrlBase) && JceUtil.equals(this.vUrlBases, t.vUrlBases) && JceUtil.equals(this.sCode, t.sCode) && JceUtil.equals(this.vQuicsUrlBases, t.vQuicsUrlBases) && JceUtil.equals(this.sQuicSNI, t.sQuicSNI) && JceUtil.equals(this.bWebIpPushUrl, t.bWebIpPushUrl) && JceUtil.equals(this.sSrtUrl, t.sSrtUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCdn), JceUtil.hashCode(this.sUrlBase), JceUtil.hashCode(this.vUrlBases), JceUtil.hashCode(this.sCode), JceUtil.hashCode(this.vQuicsUrlBases), JceUtil.hashCode(this.sQuicSNI), JceUtil.hashCode(this.bWebIpPushUrl), JceUtil.hashCode(this.sSrtUrl)});
    }

    public int getICdn() {
        return this.iCdn;
    }

    public void setICdn(int iCdn) {
        this.iCdn = iCdn;
    }

    public String getSUrlBase() {
        return this.sUrlBase;
    }

    public void setSUrlBase(String sUrlBase) {
        this.sUrlBase = sUrlBase;
    }

    public ArrayList<String> getVUrlBases() {
        return this.vUrlBases;
    }

    public void setVUrlBases(ArrayList<String> vUrlBases) {
        this.vUrlBases = vUrlBases;
    }

    public String getSCode() {
        return this.sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public ArrayList<String> getVQuicsUrlBases() {
        return this.vQuicsUrlBases;
    }

    public void setVQuicsUrlBases(ArrayList<String> vQuicsUrlBases) {
        this.vQuicsUrlBases = vQuicsUrlBases;
    }

    public String getSQuicSNI() {
        return this.sQuicSNI;
    }

    public void setSQuicSNI(String sQuicSNI) {
        this.sQuicSNI = sQuicSNI;
    }

    public boolean getBWebIpPushUrl() {
        return this.bWebIpPushUrl;
    }

    public void setBWebIpPushUrl(boolean bWebIpPushUrl) {
        this.bWebIpPushUrl = bWebIpPushUrl;
    }

    public String getSSrtUrl() {
        return this.sSrtUrl;
    }

    public void setSSrtUrl(String sSrtUrl) {
        this.sSrtUrl = sSrtUrl;
    }

    /**
     * Each field keeps a fixed tag from 0 to 7 that matches readFrom. Null strings and lists are
     * left out, while iCdn and bWebIpPushUrl are primitives and are always written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCdn, 0);
        if (this.sUrlBase != null) {
            _os.write(this.sUrlBase, 1);
        }
        if (this.vUrlBases != null) {
            _os.write(this.vUrlBases, 2);
        }
        if (this.sCode != null) {
            _os.write(this.sCode, 3);
        }
        if (this.vQuicsUrlBases != null) {
            _os.write(this.vQuicsUrlBases, 4);
        }
        if (this.sQuicSNI != null) {
            _os.write(this.sQuicSNI, 5);
        }
        _os.write(this.bWebIpPushUrl, 6);
        if (this.sSrtUrl != null) {
            _os.write(this.sSrtUrl, 7);
        }
    }

    public void readFrom(JceInputStream _is) {
        setICdn(_is.read(this.iCdn, 0, false));
        setSUrlBase(_is.readString(1, false));
        // The single empty-string element tells the JCE reader that tag 2 holds a list of strings.
        // The template is built once and reused by later reads.
        if (cache_vUrlBases == null) {
            cache_vUrlBases = new ArrayList();
            cache_vUrlBases.add("");
        }
        // The raw ArrayList cast is unchecked; the element type comes only from the template
        // above.
        setVUrlBases((ArrayList) _is.read(cache_vUrlBases, 2, false));
        setSCode(_is.readString(3, false));
        if (cache_vQuicsUrlBases == null) {
            cache_vQuicsUrlBases = new ArrayList();
            cache_vQuicsUrlBases.add("");
        }
        setVQuicsUrlBases((ArrayList) _is.read(cache_vQuicsUrlBases, 4, false));
        setSQuicSNI(_is.readString(5, false));
        // A missing tag 6 keeps the current flag, false on a fresh instance, because the field is
        // passed as the fallback.
        setBWebIpPushUrl(_is.read(this.bWebIpPushUrl, 6, false));
        setSSrtUrl(_is.readString(7, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used and the parcel carries only the JCE bytes, so any change to the field
     * order must keep the tags for the data to stay readable.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CdnPushInfo> CREATOR = new Creator<CdnPushInfo>() {
        public CdnPushInfo[] newArray(int size) {
            return new CdnPushInfo[size];
        }

        public CdnPushInfo createFromParcel(Parcel parcel) {
            byte[] _body = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_body);
            CdnPushInfo _o = new CdnPushInfo();
            _o.readFrom(_is);
            return _o;
        }
    };
}
