/*
 * Carries a response made of an integer code and a list of AnchorPrivilegeConfig entries, and
 * moves it through the Jce tagged binary format and Android Parcels. writeTo and readFrom define
 * the wire layout, with tag 0 for the code and tag 1 for the list. writeToParcel and CREATOR wrap
 * that same encoding in a single Parcel byte array, so both transports share one format. readFrom
 * relies on a static template list that is built on first use and then shared by all instances.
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

public class AnchorPrivilegeConfigRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode = 0;
    /**
     * Starts null, and while it is null writeTo leaves tag 1 out of the output entirely.
     */
    public ArrayList<AnchorPrivilegeConfig> vPrivileges = null;

    /**
     * Passes the initializer values through the setters, so a fresh instance holds code 0 and a
     * null list.
     */
    public AnchorPrivilegeConfigRsp() {
        setICode(iCode);
        setVPrivileges(vPrivileges);
    }

    public AnchorPrivilegeConfigRsp(int iCode, ArrayList<AnchorPrivilegeConfig> vPrivileges) {
        setICode(iCode);
        setVPrivileges(vPrivileges);
    }

    public String className() {
        return "Nimo.AnchorPrivilegeConfigRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp";
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(int _iCode) {
        iCode = _iCode;
    }

    public ArrayList<AnchorPrivilegeConfig> getVPrivileges() {
        return vPrivileges;
    }

    public void setVPrivileges(ArrayList<AnchorPrivilegeConfig> _vPrivileges) {
        vPrivileges = _vPrivileges;
    }

    /**
     * Tags 0 and 1 must match those in readFrom; the code is always written, but the list only
     * when it is non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        if (null != vPrivileges) {
            _os.write(vPrivileges, 1);
        }
    }

    /**
     * Template that tells the stream what element type the list holds; it is built lazily and
     * shared by every instance of the class.
     */
    static ArrayList<AnchorPrivilegeConfig> cache_vPrivileges;

    public void readFrom(JceInputStream _is) {
        // The current iCode is passed as the default, so when tag 0 is absent the field keeps its
        // value; for an instance from the no-argument constructor that value is 0.
        setICode(_is.read(iCode, 0, false));

        if (null == cache_vPrivileges) {
            cache_vPrivileges = new ArrayList<AnchorPrivilegeConfig>();
            // One sample element is enough for the stream to know what type each decoded list
            // entry has.
            AnchorPrivilegeConfig var_vPrivileges = new AnchorPrivilegeConfig();
            cache_vPrivileges.add(var_vPrivileges);
        }
        setVPrivileges((ArrayList<AnchorPrivilegeConfig>) _is.read(cache_vPrivileges, 1, false));

    }

    /**
     * Returns whatever super.clone yields, or null if it throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(vPrivileges, "vPrivileges");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        // Comparing getClass means an instance of a subclass is never equal to an instance of this
        // class.
        if (getClass() != o.getClass()) {
            return false;
        }
        AnchorPrivilegeConfigRsp _o = (AnchorPrivilegeConfigRsp) o;
        return ((JceUtil.equals(iCode, _o.iCode))
                && (JceUtil.equals(vPrivileges, _o.vPrivileges)));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares and combines them through
        // Arrays.hashCode.
        int[] _a = {JceUtil.hashCode(iCode), JceUtil.hashCode(vPrivileges)};
        return Arrays.hashCode(_a);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<AnchorPrivilegeConfigRsp> CREATOR = new Parcelable.Creator<AnchorPrivilegeConfigRsp>() {
        @Override
        public AnchorPrivilegeConfigRsp createFromParcel(Parcel source) {
            // Reverses writeToParcel: it unwraps the byte array, wraps it in a Jce stream and
            // fills a fresh instance through readFrom.
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            AnchorPrivilegeConfigRsp _jce = new AnchorPrivilegeConfigRsp();
            _jce.readFrom(_is);
            return _jce;
        }

        @Override
        public AnchorPrivilegeConfigRsp[] newArray(int size) {
            return new AnchorPrivilegeConfigRsp[size];
        }

    };

}
