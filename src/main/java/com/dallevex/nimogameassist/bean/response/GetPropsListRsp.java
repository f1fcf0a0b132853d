/*
 * Holds a list of PropsItem entries plus three strings, sLang, sClientType and sMd5, in the Jce
 * tagged binary format. writeTo puts the list at tag 0 and the strings at tags 1 to 3, and
 * readFrom reads the same tags back with each one marked optional, so the numbering on both sides
 * must match. equals compares all four fields through JceUtil, and display prints them with their
 * names.
 */
package com.dallevex.nimogameassist.bean.response;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.PropsItem;

import java.util.ArrayList;

public final class GetPropsListRsp extends JceStruct implements Cloneable {

    /**
     * Starts null, unlike the three strings, which start empty.
     */
    public ArrayList<PropsItem> vPropsItemList = null;

    public String sLang = "";

    public String sClientType = "";

    public String sMd5 = "";

    /**
     * Re-applies the declared defaults through the setters.
     */
    public GetPropsListRsp() {
        setVPropsItemList(vPropsItemList);
        setSLang(sLang);
        setSClientType(sClientType);
        setSMd5(sMd5);
    }

    public GetPropsListRsp(ArrayList<PropsItem> vPropsItemList,
                           String sLang,
                           String sClientType,
                           String sMd5) {
        setVPropsItemList(vPropsItemList);
        setSLang(sLang);
        setSClientType(sClientType);
        setSMd5(sMd5);
    }

    public String className() {
        return "Nimo.GetPropsListRsp";
    }


    public String fullClassName() {
        return "com.duowan.Nimo.GetPropsListRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(vPropsItemList, "vPropsItemList");
        _ds.display(sLang, "sLang");
        _ds.display(sClientType, "sClientType");
        _ds.display(sMd5, "sMd5");
    }


    public boolean equals(Object a) {
        if (this == a) {
            return true;
        }
        if (a == null || GetPropsListRsp.class != a.getClass()) {
            return false;
        }
        GetPropsListRsp t = (GetPropsListRsp) a;
        return JceUtil.equals(vPropsItemList, t.vPropsItemList) &&
                JceUtil.equals(sLang, t.sLang) &&
                JceUtil.equals(sClientType, t.sClientType) &&
                JceUtil.equals(sMd5, t.sMd5);
    }


    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash value and
     * collide in hash-based collections.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public ArrayList<PropsItem> getVPropsItemList() {
        return vPropsItemList;
    }

    public void setVPropsItemList(ArrayList<PropsItem> vPropsItemList) {
        this.vPropsItemList = vPropsItemList;
    }

    public String getSLang() {
        return sLang;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public String getSClientType() {
        return sClientType;
    }

    public void setSClientType(String sClientType) {
        this.sClientType = sClientType;
    }

    public String getSMd5() {
        return sMd5;
    }

    public void setSMd5(String sMd5) {
        this.sMd5 = sMd5;
    }


    /**
     * Each null field is skipped, so an object with all four fields null writes no tags.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != vPropsItemList) {
            _os.write(vPropsItemList, 0);
        }
        if (null != sLang) {
            _os.write(sLang, 1);
        }
        if (null != sClientType) {
            _os.write(sClientType, 2);
        }
        if (null != sMd5) {
            _os.write(sMd5, 3);
        }
    }

    /**
     * Static prototype list shared by all instances, whose single PropsItem tells the reader what
     * element type tag 0 holds.
     */
    static ArrayList<PropsItem> cache_vPropsItemList;

    public void readFrom(JceInputStream _is) {

        // The prototype is built only on the first call and reused afterwards.
        if (cache_vPropsItemList == null) {
            cache_vPropsItemList = new ArrayList<>();
            PropsItem vPropsItemList_item = new PropsItem();
            cache_vPropsItemList.add(vPropsItemList_item);
        }
        setVPropsItemList((ArrayList<PropsItem>) _is.read(cache_vPropsItemList, 0, false));

        // The three strings are read from tags 1 to 3, matching the tags writeTo uses.
        setSLang(_is.readString(1, false));

        setSClientType(_is.readString(2, false));

        setSMd5(_is.readString(3, false));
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
