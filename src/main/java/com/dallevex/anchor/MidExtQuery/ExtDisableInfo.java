/*
 * Holds seven JCE-tagged fields, two strings and five ints, at tags 0 to 6. It carries them
 * through a Parcel as the JCE byte encoding stored in one byte array. writeTo and readFrom share
 * the tag numbering and order, while equals, hashCode and display walk the same seven fields. Any
 * new field therefore has to be added to all five methods.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtDisableInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the byte array produced by writeToParcel and decodes it with readFrom.
     */
    public static final Creator<ExtDisableInfo> CREATOR = new Creator<ExtDisableInfo>() {
        public ExtDisableInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            ExtDisableInfo r = new ExtDisableInfo();
            r.readFrom(is);
            return r;
        }

        public ExtDisableInfo[] newArray(int size) {
            return new ExtDisableInfo[size];
        }
    };
    /**
     * Tag numbers follow declaration order here, from dealTag at tag 0 through popupHeight at tag
     * 6.
     */
    public int dealTag = 0;
    public String noticeMsg = "";
    public String hrefUrl = "";
    public int isModal = 0;
    public int isLogin = 0;
    public int popupWidth = 0;
    public int popupHeight = 0;

    /**
     * Passing each initializer to its setter leaves empty strings and zero ints as the defaults.
     */
    public ExtDisableInfo() {
        setDealTag(this.dealTag);
        setNoticeMsg(this.noticeMsg);
        setHrefUrl(this.hrefUrl);
        setIsModal(this.isModal);
        setIsLogin(this.isLogin);
        setPopupWidth(this.popupWidth);
        setPopupHeight(this.popupHeight);
    }

    public ExtDisableInfo(int dealTag, String noticeMsg, String hrefUrl, int isModal, int isLogin, int popupWidth, int popupHeight) {
        setDealTag(dealTag);
        setNoticeMsg(noticeMsg);
        setHrefUrl(hrefUrl);
        setIsModal(isModal);
        setIsLogin(isLogin);
        setPopupWidth(popupWidth);
        setPopupHeight(popupHeight);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Prints the seven fields in tag order, each labelled with its name, at the given indent
     * level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.dealTag, "dealTag");
        _ds.display(this.noticeMsg, "noticeMsg");
        _ds.display(this.hrefUrl, "hrefUrl");
        _ds.display(this.isModal, "isModal");
        _ds.display(this.isLogin, "isLogin");
        _ds.display(this.popupWidth, "popupWidth");
        _ds.display(this.popupHeight, "popupHeight");
    }

    /**
     * Only an object of exactly this class can be equal, and then all seven fields must match
     * through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtDisableInfo that = (ExtDisableInfo) o;
        if (JceUtil.equals(this.dealTag, that.dealTag) && JceUtil.equals(this.noticeMsg, that.noticeMsg) && JceUtil.equals(this.hrefUrl, that.hrefUrl) && JceUtil.equals(this.isModal, that.isModal) && JceUtil.equals(this.isLogin, that.isLogin) && JceUtil.equals(this.popupWidth, that.popupWidth) && JceUtil.equals(this.popupHeight, that.popupHeight)) {
            return true;
        }
        return false;
    }

    public int getDealTag() {
        return this.dealTag;
    }

    public String getHrefUrl() {
        return this.hrefUrl;
    }

    public int getIsLogin() {
        return this.isLogin;
    }

    public int getIsModal() {
        return this.isModal;
    }

    public String getNoticeMsg() {
        return this.noticeMsg;
    }

    public int getPopupHeight() {
        return this.popupHeight;
    }

    public int getPopupWidth() {
        return this.popupWidth;
    }

    /**
     * Combines the hashes of the same seven fields in tag order, consistent with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.dealTag), JceUtil.hashCode(this.noticeMsg), JceUtil.hashCode(this.hrefUrl), JceUtil.hashCode(this.isModal), JceUtil.hashCode(this.isLogin), JceUtil.hashCode(this.popupWidth), JceUtil.hashCode(this.popupHeight)});
    }

    /**
     * Reads tags 0 to 6 in ascending order, and none of them is required. Each int read uses the
     * field's current value as its default. For example, a stream carrying only tag 1 yields a
     * fresh instance with dealTag, isModal, isLogin, popupWidth and popupHeight all still 0.
     */
    public void readFrom(JceInputStream _is) {
        setDealTag(_is.read(this.dealTag, 0, false));
        setNoticeMsg(_is.readString(1, false));
        setHrefUrl(_is.readString(2, false));
        setIsModal(_is.read(this.isModal, 3, false));
        setIsLogin(_is.read(this.isLogin, 4, false));
        setPopupWidth(_is.read(this.popupWidth, 5, false));
        setPopupHeight(_is.read(this.popupHeight, 6, false));
    }

    public void setDealTag(int dealTag) {
        this.dealTag = dealTag;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsModal(int isModal) {
        this.isModal = isModal;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public void setPopupHeight(int popupHeight) {
        this.popupHeight = popupHeight;
    }

    public void setPopupWidth(int popupWidth) {
        this.popupWidth = popupWidth;
    }

    /**
     * Encodes through writeTo and stores the bytes as one array; flags are ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    /**
     * The five ints are written unconditionally, while noticeMsg and hrefUrl are written only when
     * non-null, so the encoding always contains tags 0 and 3 to 6.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dealTag, 0);
        String noticeMsg = this.noticeMsg;
        if (noticeMsg != null) {
            _os.write(noticeMsg, 1);
        }
        String hrefUrl = this.hrefUrl;
        if (hrefUrl != null) {
            _os.write(hrefUrl, 2);
        }
        _os.write(this.isModal, 3);
        _os.write(this.isLogin, 4);
        _os.write(this.popupWidth, 5);
        _os.write(this.popupHeight, 6);
    }

    /**
     * Returns null rather than throwing if super.clone refuses.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Fixed names reported for this struct; they are literals and are not derived from the Java
     * class.
     */
    public String className() {
        return "MidExtQuery.ExtDisableInfo";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtDisableInfo";
    }
}
