/*
 * Holds a reply of an int code, a message string and a list of SytaToUserInfo, and converts it to
 * and from JCE bytes under tags 0 to 2. writeTo and readFrom must keep the same tag numbers and
 * types. readFrom shares one static list template across all instances to type tag 2. Unlike the
 * other structs here, it has no Parcel support.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.link.common.session.jce.SytaToUserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class SytaToSearchRsp extends JceStruct implements Cloneable {
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<SytaToUserInfo> vUsers = null;
    static ArrayList<SytaToUserInfo> cacheVUsers;

    /**
     * Runs the declared defaults (0, empty string, null) through the setters, so a new instance
     * keeps them.
     */
    public SytaToSearchRsp() {
        this.setICode(this.iCode);

        this.setSMessage(this.sMessage);

        this.setVUsers(this.vUsers);

    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // impossible
        }
        // Null is returned only if super.clone throws, since the catch swallows the exception.
        return o;
    }

    public String className() {
        return "Nimo.SytaToSearchRsp";
    }

    public String fullClassName() {
        return "SytaToSearchRsp";
    }

    // 接口返回码
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    // 如果错误，返回错误信息
    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    // 上墙用户列表
    public void setVUsers(ArrayList<SytaToUserInfo> vUsers) {
        this.vUsers = vUsers;
    }

    public ArrayList<SytaToUserInfo> getVUsers() {
        return this.vUsers;
    }

    /**
     * The setters store vUsers by reference, so the caller's list and this object share it.
     */
    public SytaToSearchRsp(int iCode, String sMessage, ArrayList<SytaToUserInfo> vUsers) {
        this.setICode(iCode);

        this.setSMessage(sMessage);

        this.setVUsers(vUsers);

    }

    @Override
    public void writeTo(JceOutputStream _os) {

        // iCode is always written; sMessage and vUsers only when non-null. A default instance
        // therefore writes tags 0 and 1 and omits tag 2, since vUsers starts null.
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }

        if (null != this.vUsers) {
            _os.write(this.vUsers, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {

        // Tags and types match writeTo: 0 int, 1 string, 2 user list. Reads pass false, so missing
        // tags are not required.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));

        // One-element template that tells the reader tag 2 is a list of SytaToUserInfo. It is
        // built on first use and shared across all instances.
        if (null == cacheVUsers) {
            cacheVUsers = new ArrayList<SytaToUserInfo>();
            SytaToUserInfo tmp = new SytaToUserInfo();
            cacheVUsers.add(tmp);
        }
        // Unchecked cast, relying on the SytaToUserInfo template handed to the reader.
        this.setVUsers((ArrayList<SytaToUserInfo>) _is.read(cacheVUsers, 2, false));

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends the three fields under their names at the given nesting level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.iCode, "iCode");

        _ds.display(this.sMessage, "sMessage");

        _ds.display(this.vUsers, "vUsers");

    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o)
            return true;
        if (_o == null || getClass() != _o.getClass())
            return false;
        SytaToSearchRsp _t = (SytaToSearchRsp) _o;

        // The exact class must match, then all three fields are compared. These are the same
        // fields hashCode combines.
        return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sMessage, _t.sMessage)
                && JceUtil.equals(this.vUsers, _t.vUsers);
    }

    @Override
    public int hashCode() {
        final int[] _paras = new int[3];
        _paras[0] = JceUtil.hashCode(this.iCode);

        _paras[1] = JceUtil.hashCode(this.sMessage);

        _paras[2] = JceUtil.hashCode(this.vUsers);

        // Arrays.hashCode folds the three entries as 31*(31*(31+h0)+h1)+h2, so the entry order
        // matters.
        return Arrays.hashCode(_paras);
    }

}
