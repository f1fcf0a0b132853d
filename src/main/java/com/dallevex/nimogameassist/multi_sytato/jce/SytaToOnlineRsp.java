/*
 * Carries a nine-field reply and converts it to and from JCE bytes. The fields are an int code, a
 * message, a list of SytaToUserInfo, an int iRankPKOpen, several strings, a list of strings and a
 * PKRankInfo. writeTo emits the fields under tags 0 to 8, and readFrom reads the same tags back.
 * readFrom uses static templates, built on first use, to type the two lists and the nested struct.
 * Parcel transport reuses the encoding as one byte array, which CREATOR decodes through readFrom.
 * equals and hashCode cover all nine fields in tag order.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.link.common.session.jce.SytaToUserInfo;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class SytaToOnlineRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<SytaToUserInfo> vUsers = null;
    public int iRankPKOpen = 0;
    public String sToastMessage = "";
    public ArrayList<String> vRankPKOpenTimeText = null;
    public String sRankPKOpenTimeText = "";
    public PKRankInfo tPKRankInfo = null;
    public String sRandomPKOpenTimeText = "";
    static ArrayList<SytaToUserInfo> cacheVUsers;
    /**
     * One-element string list that marks tag 5 as a list of strings when handed to the reader.
     */
    static ArrayList<String> cacheVRankPKOpenTimeText;
    /**
     * Template that types tag 7 as a PKRankInfo. Like the two list templates, it is static, so all
     * instances share it, and it is built on the first readFrom.
     */
    static PKRankInfo cachePKRankInfo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The parcel holds the whole encoding as a single byte array, which createFromParcel reads
        // back with createByteArray.
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<SytaToOnlineRsp> CREATOR = new Parcelable.Creator<SytaToOnlineRsp>() {
        @Override
        public SytaToOnlineRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            // warp must supply the bytes before readFrom runs; otherwise the stream has nothing to
            // decode.
            jceIS.warp(data);
            SytaToOnlineRsp tmp = new SytaToOnlineRsp();
            tmp.readFrom(jceIS);
            return tmp;
        }

        @Override
        public SytaToOnlineRsp[] newArray(int size) {
            return new SytaToOnlineRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public SytaToOnlineRsp() {
        // Passes each declared default through its setter. iCode and iRankPKOpen stay 0, the four
        // strings stay empty, and both lists and tPKRankInfo stay null.
        this.setICode(this.iCode);

        this.setSMessage(this.sMessage);

        this.setVUsers(this.vUsers);

        this.setIRankPKOpen(this.iRankPKOpen);

        this.setSToastMessage(this.sToastMessage);

        this.setVRankPKOpenTimeText(this.vRankPKOpenTimeText);

        this.setSRankPKOpenTimeText(this.sRankPKOpenTimeText);

        this.setTPKRankInfo(this.tPKRankInfo);

        this.setSRandomPKOpenTimeText(this.sRandomPKOpenTimeText);

    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // impossible
        }
        // Null comes back only if super.clone throws, because the catch swallows the exception.
        return o;
    }

    public String className() {
        return "Nimo.SytaToOnlineRsp";
    }

    public String fullClassName() {
        return "SytaToOnlineRsp";
    }

    // 连麦上墙接口返回码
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

    public void setIRankPKOpen(int iRankPKOpen) {
        this.iRankPKOpen = iRankPKOpen;
    }

    public int getIRankPKOpen() {
        return this.iRankPKOpen;
    }

    // 提示内容
    public void setSToastMessage(String sToastMessage) {
        this.sToastMessage = sToastMessage;
    }

    public String getSToastMessage() {
        return this.sToastMessage;
    }

    public void setVRankPKOpenTimeText(ArrayList<String> vRankPKOpenTimeText) {
        this.vRankPKOpenTimeText = vRankPKOpenTimeText;
    }

    public ArrayList<String> getVRankPKOpenTimeText() {
        return this.vRankPKOpenTimeText;
    }

    public void setSRankPKOpenTimeText(String sRankPKOpenTimeText) {
        this.sRankPKOpenTimeText = sRankPKOpenTimeText;
    }

    public String getSRankPKOpenTimeText() {
        return this.sRankPKOpenTimeText;
    }

    // PK排行榜信息
    public void setTPKRankInfo(PKRankInfo tPKRankInfo) {
        this.tPKRankInfo = tPKRankInfo;
    }

    public PKRankInfo getTPKRankInfo() {
        return this.tPKRankInfo;
    }

    // 随机PK展示时间
    public void setSRandomPKOpenTimeText(String sRandomPKOpenTimeText) {
        this.sRandomPKOpenTimeText = sRandomPKOpenTimeText;
    }

    public String getSRandomPKOpenTimeText() {
        return this.sRandomPKOpenTimeText;
    }

    /**
     * Parameters are in tag order 0 to 8. Lists and the struct are stored by reference, not
     * copied.
     */
    public SytaToOnlineRsp(int iCode, String sMessage, ArrayList<SytaToUserInfo> vUsers, int iRankPKOpen,
            String sToastMessage, ArrayList<String> vRankPKOpenTimeText, String sRankPKOpenTimeText,
            PKRankInfo tPKRankInfo, String sRandomPKOpenTimeText) {
        this.setICode(iCode);

        this.setSMessage(sMessage);

        this.setVUsers(vUsers);

        this.setIRankPKOpen(iRankPKOpen);

        this.setSToastMessage(sToastMessage);

        this.setVRankPKOpenTimeText(vRankPKOpenTimeText);

        this.setSRankPKOpenTimeText(sRankPKOpenTimeText);

        this.setTPKRankInfo(tPKRankInfo);

        this.setSRandomPKOpenTimeText(sRandomPKOpenTimeText);

    }

    @Override
    public void writeTo(JceOutputStream _os) {

        // The ints at tags 0 and 3 are always written, and each reference field is skipped when
        // null. For example, a default-constructed instance writes tags 0, 1, 3, 4, 6 and 8,
        // because its strings start empty rather than null. It leaves out tags 2, 5 and 7, whose
        // fields start null.
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }

        if (null != this.vUsers) {
            _os.write(this.vUsers, 2);
        }

        _os.write(this.iRankPKOpen, 3);
        if (null != this.sToastMessage) {
            _os.write(this.sToastMessage, 4);
        }

        if (null != this.vRankPKOpenTimeText) {
            _os.write(this.vRankPKOpenTimeText, 5);
        }

        if (null != this.sRankPKOpenTimeText) {
            _os.write(this.sRankPKOpenTimeText, 6);
        }

        if (null != this.tPKRankInfo) {
            _os.write(this.tPKRankInfo, 7);
        }

        if (null != this.sRandomPKOpenTimeText) {
            _os.write(this.sRandomPKOpenTimeText, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {

        // Each tag and type must match writeTo: 0 int, 1 string, 2 user list, 3 int, 4 string, 5
        // string list, 6 string, 7 PKRankInfo, 8 string. Every read passes false, so absent tags
        // are not required.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));

        // The list template holds one element so the reader knows tag 2 holds SytaToUserInfo
        // entries. It is built once and shared by all instances.
        if (null == cacheVUsers) {
            cacheVUsers = new ArrayList<SytaToUserInfo>();
            SytaToUserInfo tmp = new SytaToUserInfo();
            cacheVUsers.add(tmp);
        }
        // Unchecked cast: the result is assumed to be a SytaToUserInfo list because the template
        // passed in was one.
        this.setVUsers((ArrayList<SytaToUserInfo>) _is.read(cacheVUsers, 2, false));

        this.setIRankPKOpen(_is.read(this.iRankPKOpen, 3, false));
        this.setSToastMessage(_is.readString(4, false));

        if (null == cacheVRankPKOpenTimeText) {
            cacheVRankPKOpenTimeText = new ArrayList<String>();
            // An empty string is enough here, since only the element type of the template matters
            // to the reader.
            String tmp = "";
            cacheVRankPKOpenTimeText.add(tmp);
        }
        // Unchecked cast, justified by the string-list template passed in.
        this.setVRankPKOpenTimeText((ArrayList<String>) _is.read(cacheVRankPKOpenTimeText, 5, false));

        this.setSRankPKOpenTimeText(_is.readString(6, false));

        if (null == cachePKRankInfo) {
            cachePKRankInfo = new PKRankInfo();
        }
        // Decoded against the shared PKRankInfo template; the reader uses that template only to
        // learn the type of tag 7.
        this.setTPKRankInfo((PKRankInfo) _is.read(cachePKRankInfo, 7, false));

        // Tag 8 is the last in both writeTo and readFrom. Tags 0 to 8 are all taken, so any new
        // field needs an unused tag in both methods.
        this.setSRandomPKOpenTimeText(_is.readString(8, false));

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends all nine fields with their names at the given nesting level, in tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.iCode, "iCode");

        _ds.display(this.sMessage, "sMessage");

        _ds.display(this.vUsers, "vUsers");

        _ds.display(this.iRankPKOpen, "iRankPKOpen");

        _ds.display(this.sToastMessage, "sToastMessage");

        _ds.display(this.vRankPKOpenTimeText, "vRankPKOpenTimeText");

        _ds.display(this.sRankPKOpenTimeText, "sRankPKOpenTimeText");

        _ds.display(this.tPKRankInfo, "tPKRankInfo");

        _ds.display(this.sRandomPKOpenTimeText, "sRandomPKOpenTimeText");

    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o)
            return true;
        if (_o == null || getClass() != _o.getClass())
            return false;
        SytaToOnlineRsp _t = (SytaToOnlineRsp) _o;

        // The exact class must match, then all nine fields are compared with JceUtil.equals.
        // hashCode uses the same fields, so the two stay consistent.
        return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sMessage, _t.sMessage)
                && JceUtil.equals(this.vUsers, _t.vUsers) && JceUtil.equals(this.iRankPKOpen, _t.iRankPKOpen)
                && JceUtil.equals(this.sToastMessage, _t.sToastMessage)
                && JceUtil.equals(this.vRankPKOpenTimeText, _t.vRankPKOpenTimeText)
                && JceUtil.equals(this.sRankPKOpenTimeText, _t.sRankPKOpenTimeText)
                && JceUtil.equals(this.tPKRankInfo, _t.tPKRankInfo)
                && JceUtil.equals(this.sRandomPKOpenTimeText, _t.sRandomPKOpenTimeText);
    }

    @Override
    public int hashCode() {
        final int[] _paras = new int[9];
        _paras[0] = JceUtil.hashCode(this.iCode);

        _paras[1] = JceUtil.hashCode(this.sMessage);

        _paras[2] = JceUtil.hashCode(this.vUsers);

        _paras[3] = JceUtil.hashCode(this.iRankPKOpen);

        _paras[4] = JceUtil.hashCode(this.sToastMessage);

        _paras[5] = JceUtil.hashCode(this.vRankPKOpenTimeText);

        _paras[6] = JceUtil.hashCode(this.sRankPKOpenTimeText);

        _paras[7] = JceUtil.hashCode(this.tPKRankInfo);

        _paras[8] = JceUtil.hashCode(this.sRandomPKOpenTimeText);

        // Arrays.hashCode folds the nine entries starting from 1, multiplying by 31 before each
        // add. Reordering the array therefore changes the hash.
        return Arrays.hashCode(_paras);
    }

}
