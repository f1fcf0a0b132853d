/*
 * Holds one viewer's details (uid, nickname, avatar url and sex code) and is the element type of
 * the matched-viewer list in PairingSuccessNotice. writeTo emits the four fields at tags 0 to 3,
 * and readFrom reads them back at the same tags, so tag numbers and types must match on both
 * sides. Parcel support wraps that encoding: writeToParcel stores the bytes from writeTo, and
 * CREATOR fills a default instance with readFrom. equals and hashCode cover all four fields.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 *
 *观众信息
 *
 */
public class PairingUserInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     *
     *用户Uid
     *
     */
    public long lUid = 0L;

    /**
     *
     *用户昵称
     *
     */
    public String sNickName = "";

    /**
     *
     *用户头像
     *
     */
    public String sAvatarUrl = "";

    /**
     *
     *用户性别
     *
     */
    public int iSex = 0;

    /**
     * Reassigns the initializer defaults (0, two empty strings, 0), so a fresh instance encodes
     * all four tags, with empty strings at tags 1 and 2.
     */
    public PairingUserInfo() {
        this.setLUid(lUid);
        this.setSNickName(sNickName);
        this.setSAvatarUrl(sAvatarUrl);
        this.setISex(iSex);
    }

    public PairingUserInfo(long lUid, String sNickName, String sAvatarUrl, int iSex) {
        this.setLUid(lUid);
        this.setSNickName(sNickName);
        this.setSAvatarUrl(sAvatarUrl);
        this.setISex(iSex);
    }

    /**
     * The protocol-side name, distinct from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.PairingUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.PairingUserInfo";
    }

    /**
     * Returns the result of super.clone(), or null when CloneNotSupportedException is thrown and
     * swallowed.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.lUid, "lUid");
        jd.display(this.sNickName, "sNickName");
        jd.display(this.sAvatarUrl, "sAvatarUrl");
        jd.display(this.iSex, "iSex");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison rules out subclass instances as equal.
        if (o == null || getClass() != o.getClass()) return false;

        PairingUserInfo pairingUserInfo = (PairingUserInfo) o;
        return
                JceUtil.equals(this.lUid, pairingUserInfo.lUid)
                 && JceUtil.equals(this.sNickName, pairingUserInfo.sNickName)
                 && JceUtil.equals(this.sAvatarUrl, pairingUserInfo.sAvatarUrl)
                 && JceUtil.equals(this.iSex, pairingUserInfo.iSex);

    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(this.lUid),
            JceUtil.hashCode(this.sNickName),
            JceUtil.hashCode(this.sAvatarUrl),
            JceUtil.hashCode(this.iSex)
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<PairingUserInfo> CREATOR = new Creator<PairingUserInfo>() {

        // Decodes the byte array written by writeToParcel into a new default instance through
        // readFrom.
        public PairingUserInfo createFromParcel(Parcel in) {
            byte[] buffer = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            PairingUserInfo ret = new PairingUserInfo();
            ret.readFrom(jis);
            return ret;
        }

        public PairingUserInfo[] newArray(int size) {
            return new PairingUserInfo[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream os) {
        // Example: PairingUserInfo(5, null, "", 1) writes tags 0, 2 and 3. The null nickname skips
        // tag 1, while the empty avatar string is still written.
        os.write(this.lUid, 0);
        if (this.sNickName != null) {
            os.write(this.sNickName, 1);
        }
        if (this.sAvatarUrl != null) {
            os.write(this.sAvatarUrl, 2);
        }
        os.write(this.iSex, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The numeric reads pass the current field value as the fallback, with false marking the
        // tag optional. The string reads take only the tag and the optional flag.
        this.setLUid(is.read(this.lUid, 0, false));
        this.setSNickName(is.readString(1, false));
        this.setSAvatarUrl(is.readString(2, false));
        this.setISex(is.read(this.iSex, 3, false));
    }

    /**
    *
    *用户Uid
    *
    */
    public long getLUid() {
        return this.lUid;
    }

    /**
    *
    *用户Uid
    *
    */
    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    /**
    *
    *用户昵称
    *
    */
    public String getSNickName() {
        return this.sNickName;
    }

    /**
    *
    *用户昵称
    *
    */
    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    /**
    *
    *用户头像
    *
    */
    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    /**
    *
    *用户头像
    *
    */
    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    /**
    *
    *用户性别
    *
    */
    public int getISex() {
        return this.iSex;
    }

    /**
    *
    *用户性别
    *
    */
    public void setISex(int iSex) {
        this.iSex = iSex;
    }

}
