/*
 * Holds CDN push details in the Jce tagged binary format: an integer, a base URL string, a list of
 * base URLs and a code string. writeTo writes each field under fixed tags 0 to 3, and readFrom
 * reads the same tags back with each one marked optional, so the tag numbers on both sides must
 * stay in step. equals compares all four fields through JceUtil, and display prints them with
 * their names.
 */
package com.dallevex.nimogameassist.bean.response;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class CdnPushInfo extends JceStruct implements Cloneable {

    public int iCdn = 0;

    public String sUrlBase = "";

    public ArrayList<String> vUrlBases = null;

    public String sCode = "";

    /**
     * Re-applies the field defaults through the setters, leaving iCdn at 0, both strings empty and
     * vUrlBases null.
     */
    public CdnPushInfo() {
        setICdn(iCdn);
        setSUrlBase(sUrlBase);
        setVUrlBases(vUrlBases);
        setSCode(sCode);
    }

    public CdnPushInfo(int iCdn, String sUrlBase, ArrayList<String> vUrlBases, String sCode) {
        setICdn(iCdn);
        setSUrlBase(sUrlBase);
        setVUrlBases(vUrlBases);
        setSCode(sCode);
    }

    public String className() {
        return "Nimo.CdnPushInfo";
    }


    public String fullClassName() {
        return "com.duowan.Nimo.CdnPushInfo";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCdn, "iCdn");
        _ds.display(sUrlBase, "sUrlBase");
        _ds.display(vUrlBases, "vUrlBases");
        _ds.display(sCode, "sCode");
    }


    public boolean equals(Object a) {
        if (this == a) {
            return true;
        }
        if (a == null || CdnPushInfo.class != a.getClass()) {
            return false;
        }
        CdnPushInfo t = (CdnPushInfo) a;
        return JceUtil.equals(iCdn, t.iCdn) &&
                JceUtil.equals(sUrlBase, t.sUrlBase) &&
                JceUtil.equals(vUrlBases, t.vUrlBases) &&
                JceUtil.equals(sCode, t.sCode);
    }


    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public int getICdn() {
        return iCdn;
    }

    public void setICdn(int iCdn) {
        this.iCdn = iCdn;
    }

    public String getSUrlBase() {
        return sUrlBase;
    }

    public void setSUrlBase(String sUrlBase) {
        this.sUrlBase = sUrlBase;
    }

    public ArrayList<String> getVUrlBases() {
        return vUrlBases;
    }

    public void setVUrlBases(ArrayList<String> vUrlBases) {
        this.vUrlBases = vUrlBases;
    }

    public String getSCode() {
        return sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }


    /**
     * Tag 0 is always written, but tags 1 to 3 are skipped when their field is null, so a null
     * field is not in the output at all.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iCdn, 0);
        if (null != sUrlBase) {
            _os.write(sUrlBase, 1);
        }
        if (null != vUrlBases) {
            _os.write(vUrlBases, 2);
        }
        if (null != sCode) {
            _os.write(sCode, 3);
        }
    }

    /**
     * Static prototype list shared by all instances, which tells the reader what element type tag
     * 2 holds. It is created on the first readFrom.
     */
    static ArrayList<String> cache_vUrlBases;

    public void readFrom(JceInputStream _is) {
        // The false argument on each read marks the tag as optional.
        setICdn(_is.read(iCdn, 0, false));
        setSUrlBase(_is.readString(1, false));

        // The single empty-string element marks the list as a list of strings.
        if (cache_vUrlBases == null) {
            cache_vUrlBases = new ArrayList<>();
            cache_vUrlBases.add("");
        }
        setVUrlBases((ArrayList<String>) _is.read(cache_vUrlBases, 2, false));

        setSCode(_is.readString(3, false));
    }


    /**
     * Returns null if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }
}
