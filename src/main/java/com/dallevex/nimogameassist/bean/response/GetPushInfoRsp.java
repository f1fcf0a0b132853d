/*
 * Holds a push-info reply as a Jce struct with five tagged fields: two strings, two ints and a
 * list of CdnPushInfo entries. writeTo and readFrom carry each field under a fixed tag from 0 to
 * 4, so the two methods must keep the same numbers. display prints the same fields by name.
 * Decoding the list depends on the static cache_vInfos sample, which the first readFrom call
 * builds and all instances share. equals compares the five fields in declaration order.
 */
package com.dallevex.nimogameassist.bean.response;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.CdnPushInfo;

import java.util.ArrayList;

public final class GetPushInfoRsp extends JceStruct implements Cloneable {
    public String sUrlBase = "";

    public String sCode = "";

    public int iBlacklistInterceptType = 0;

    public int iBlacklistInterceptFinishTime = 0;

    /**
     * Stays null unless it is set or decoded, and writeTo leaves tag 4 out while it is null.
     */
    public ArrayList<CdnPushInfo> vInfos = null;

    /**
     * The field initializers already hold the defaults, so each setter call stores the value the
     * field already has: empty strings, zeros and a null list.
     */
    public GetPushInfoRsp() {
        this.setSUrlBase(sUrlBase);
        this.setSCode(sCode);
        this.setIBlacklistInterceptType(iBlacklistInterceptType);
        this.setIBlacklistInterceptFinishTime(iBlacklistInterceptFinishTime);
        this.setVInfos(vInfos);
    }

    public String className() {
        return "Nimo.GetPushInfoRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPushInfoRsp";
    }

    public void setSUrlBase(String sUrlBase) {
        this.sUrlBase = sUrlBase;
    }

    public String getSUrlBase() {
        return this.sUrlBase;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public String getSCode() {
        return this.sCode;
    }

    public void setIBlacklistInterceptType(int iBlacklistInterceptType) {
        this.iBlacklistInterceptType = iBlacklistInterceptType;
    }

    public int getIBlacklistInterceptType() {
        return this.iBlacklistInterceptType;
    }

    public void setIBlacklistInterceptFinishTime(int iBlacklistInterceptFinishTime) {
        this.iBlacklistInterceptFinishTime = iBlacklistInterceptFinishTime;
    }

    public int getIBlacklistInterceptFinishTime() {
        return this.iBlacklistInterceptFinishTime;
    }

    public void setVInfos(ArrayList<CdnPushInfo> vInfos) {
        this.vInfos = vInfos;
    }

    public ArrayList<CdnPushInfo> getVInfos() {
        return this.vInfos;
    }

    /**
     * Stores the arguments as given, nulls included; a null string or list is later left out by
     * writeTo.
     */
    public GetPushInfoRsp(String sUrlBase, String sCode, int iBlacklistInterceptType, int iBlacklistInterceptFinishTime, ArrayList<CdnPushInfo> vInfos) {
        this.setSUrlBase(sUrlBase);
        this.setSCode(sCode);
        this.setIBlacklistInterceptType(iBlacklistInterceptType);
        this.setIBlacklistInterceptFinishTime(iBlacklistInterceptFinishTime);
        this.setVInfos(vInfos);
    }

    /**
     * Delegates to super.clone; if CloneNotSupportedException is thrown, o stays null and null is
     * returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if(o != null && GetPushInfoRsp.class == o.getClass()) {
            GetPushInfoRsp t = (GetPushInfoRsp) o;
            // Stops at the first field that differs, going sUrlBase, sCode, the two ints, then
            // vInfos, with each pair compared through JceUtil.equals.
            return !JceUtil.equals(this.sUrlBase, t.sUrlBase)?false:(!JceUtil.equals(this.sCode, t.sCode)?false:(!JceUtil.equals(this.iBlacklistInterceptType, t.iBlacklistInterceptType)?false:(!JceUtil.equals(this.iBlacklistInterceptFinishTime, t.iBlacklistInterceptFinishTime)?false:JceUtil.equals(this.vInfos, t.vInfos))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Writes tags in ascending order. A null string or a null list is skipped, so its tag is
     * absent. The two ints are always written, even when they are zero.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.sUrlBase) {
            _os.write(this.sUrlBase, 0);
        }

        if(null != this.sCode) {
            _os.write(this.sCode, 1);
        }

        _os.write(this.iBlacklistInterceptType, 2);
        _os.write(this.iBlacklistInterceptFinishTime, 3);
        if(null != this.vInfos) {
            _os.write(this.vInfos, 4);
        }

    }

    /**
     * Reads tags in the order writeTo writes them, and every tag is optional. For the ints, the
     * current field value is passed as the fallback, so a missing tag leaves the value unchanged;
     * a fresh object keeps 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setSUrlBase(_is.readString(0, false));
        this.setSCode(_is.readString(1, false));
        this.setIBlacklistInterceptType(_is.read(this.iBlacklistInterceptType, 2, false));
        this.setIBlacklistInterceptFinishTime(_is.read(this.iBlacklistInterceptFinishTime, 3, false));
        // Runs only on the first call. The single default CdnPushInfo in the list tells the stream
        // what element type tag 4 holds.
        if(cache_vInfos == null) {
            cache_vInfos = new ArrayList();
            CdnPushInfo info = new CdnPushInfo();
            cache_vInfos.add(info);
        }

        // The stream decodes tag 4 against the sample list, and the raw cast drops the generic
        // type.
        this.setVInfos((ArrayList) _is.read(cache_vInfos, 4, false));
    }

    /**
     * Lists the five fields in tag order through JceDisplayer, indented by _level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sUrlBase, "sUrlBase");
        _ds.display(this.sCode, "sCode");
        _ds.display(this.iBlacklistInterceptType, "iBlacklistInterceptType");
        _ds.display(this.iBlacklistInterceptFinishTime, "iBlacklistInterceptFinishTime");
        _ds.display(this.vInfos, "vInfos");
    }

    /**
     * Static, so one sample list serves every instance; in the code shown, only readFrom fills it.
     */
    static ArrayList<CdnPushInfo> cache_vInfos;

}
