/*
 * Carries one paid barrage entry, made of a nested user-info struct and a text, between Jce binary
 * form and Android parcels. writeTo puts userInfo at tag 0 and content at tag 1, and readFrom
 * reads the same tags back. The parcel path wraps that: writeToParcel stores the Jce bytes as one
 * byte array, and CREATOR rebuilds an object by handing that array to readFrom. equals, hashCode
 * and display all walk the same two fields.
 */
package com.calnorel.wup.birthdayactivityv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ActivityPaidBarrageItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds the whole object from one byte array, so it only reads parcels laid out by
     * writeToParcel, which writes exactly one such array.
     */
    public static final Creator<ActivityPaidBarrageItem> CREATOR = new Creator<ActivityPaidBarrageItem>() {
        public ActivityPaidBarrageItem createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            ActivityPaidBarrageItem tmp = new ActivityPaidBarrageItem();
            tmp.readFrom(jceInputStream);
            return tmp;
        }

        public ActivityPaidBarrageItem[] newArray(int size) {
            return new ActivityPaidBarrageItem[size];
        }
    };
    /**
     * Shared by every instance and created lazily on the first readFrom; it is passed to the
     * stream as the template for reading the struct at tag 0.
     */
    static SimpleUserInfoView cache_userInfo;
    public String content;
    public SimpleUserInfoView userInfo;

    /**
     * Starts with no user and an empty text; a null userInfo is simply left out by writeTo.
     */
    public ActivityPaidBarrageItem() {
        this.userInfo = null;
        this.content = "";
        setUserInfo(this.userInfo);
        setContent(this.content);
    }

    public ActivityPaidBarrageItem(SimpleUserInfoView userInfoView, String content) {
        this.userInfo = null;
        this.content = "";
        setUserInfo(userInfoView);
        setContent(content);
    }

    /**
     * Null fields are skipped, so their tags are absent from the output; tags 0 and 1 must match
     * readFrom or the other side will misread the data.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.userInfo != null) {
            jceOutputStream.write(this.userInfo, 0);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 1);
        }
    }

    /**
     * Both tags are read as optional (false), so a missing tag does not by itself make the read
     * fail.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_userInfo == null) {
            cache_userInfo = new SimpleUserInfoView();
        }
        setUserInfo((SimpleUserInfoView) jceInputStream.read((JceStruct) cache_userInfo, 0, false));
        setContent(jceInputStream.readString(1, false));
    }

    /**
     * Schema-level struct name, distinct from the Java name returned by fullClassName.
     */
    public String className() {
        return "NimoRankActivity.ActivityPaidBarrageItem";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.userInfo, "userInfo");
        jceDisplayer.display(this.content, "content");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivityPaidBarrageItem tmp = (ActivityPaidBarrageItem) obj;
        if (!JceUtil.equals(this.userInfo, tmp.userInfo) || !JceUtil.equals(this.content, tmp.content)) {
            return false;
        }
        return true;
    }

    public SimpleUserInfoView getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(SimpleUserInfoView userInfoView) {
        this.userInfo = userInfoView;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Per Arrays.hashCode, with a as the userInfo hash and b as the content hash the result is
     * 31*(31+a)+b, that is 961+31a+b; it hashes the same two fields equals compares, so equal
     * objects get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userInfo), JceUtil.hashCode(this.content)});
    }

    /**
     * Uses the inherited clone; if that throws, null is returned instead of an exception.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the whole object becomes one byte array, the form CREATOR expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.birthdayactivityv2.ActivityPaidBarrageItem";
    }
}
