/*
 * Bundles a user id, a nickname, an avatar URL string, two flags, a client version string and an
 * opaque gift-list byte payload, encoded as a Jce struct under tags 0 through 6. writeTo emits the
 * long and the two booleans unconditionally, and the strings and byte array only when they are
 * non-null. readFrom reads all seven tags back in the same order. Android Parcel transfer goes
 * through the same encoding: writeToParcel stores it as one byte array, and CREATOR decodes it
 * into a new default instance. equals, hashCode and display each cover all seven fields.
 */
package com.duowan.live.virtual.pk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class HuyaVirtualInitData extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared across instances, built once on the first readFrom and passed to the stream as the
     * array template for tag 6.
     */
    static byte[] cache_vGiftListData;
    public long lUid = 0L;
    public String sNickName = "";
    public String sAvatarUrl = "";
    /**
     * Both flags start true. Because readFrom passes the current value as the fallback, a fresh
     * instance decoded from data lacking tag 3 or tag 5 keeps true rather than false.
     */
    public boolean bEnable3DPK = true;
    public String sClientVersionId = "";
    public boolean bTest = true;
    /**
     * Null by default, so writeTo leaves tag 6 out unless a payload is set.
     */
    public byte[] vGiftListData = null;

    /**
     * Each setter is called with the field's own initial value, so the object ends up with the
     * declared defaults.
     */
    public HuyaVirtualInitData() {
        setLUid(this.lUid);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setBEnable3DPK(this.bEnable3DPK);
        setSClientVersionId(this.sClientVersionId);
        setBTest(this.bTest);
        setVGiftListData(this.vGiftListData);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the clone shares the String references and the vGiftListData array
            // with the original.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.bEnable3DPK, "bEnable3DPK");
        jceDisplayer.display(this.sClientVersionId, "sClientVersionId");
        jceDisplayer.display(this.bTest, "bTest");
        jceDisplayer.display(this.vGiftListData, "vGiftListData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HuyaVirtualInitData huyaVirtualInitData = (HuyaVirtualInitData) obj;
        return JceUtil.equals(this.lUid, huyaVirtualInitData.lUid) && JceUtil.equals(this.sNickName, huyaVirtualInitData.sNickName) && JceUtil.equals(this.sAvatarUrl, huyaVirtualInitData.sAvatarUrl) && JceUtil.equals(this.bEnable3DPK, huyaVirtualInitData.bEnable3DPK) && JceUtil.equals(this.sClientVersionId, huyaVirtualInitData.sClientVersionId) && JceUtil.equals(this.bTest, huyaVirtualInitData.bTest) && JceUtil.equals(this.vGiftListData, huyaVirtualInitData.vGiftListData);
    }

    public boolean getBEnable3DPK() {
        return this.bEnable3DPK;
    }

    public boolean getBTest() {
        return this.bTest;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSClientVersionId() {
        return this.sClientVersionId;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public byte[] getVGiftListData() {
        return this.vGiftListData;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.bEnable3DPK), JceUtil.hashCode(this.sClientVersionId), JceUtil.hashCode(this.bTest), JceUtil.hashCode(this.vGiftListData)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tags must stay in step with writeTo. For example, tag 3 is the 3DPK flag in both
        // methods, and changing a number in only one method would read each value into the wrong
        // field.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        // Unlike the numeric and boolean reads, readString takes no fallback, so the constructor's
        // empty-string default is not passed in here.
        setSNickName(jceInputStream.readString(1, false));
        setSAvatarUrl(jceInputStream.readString(2, false));
        setBEnable3DPK(jceInputStream.read(this.bEnable3DPK, 3, false));
        setSClientVersionId(jceInputStream.readString(4, false));
        setBTest(jceInputStream.read(this.bTest, 5, false));
        if (cache_vGiftListData == null) {
            cache_vGiftListData = new byte[1];
            cache_vGiftListData[0] = (byte) 0;
        }
        setVGiftListData(jceInputStream.read(cache_vGiftListData, 6, false));
    }

    public void setBEnable3DPK(boolean enable3DPK) {
        this.bEnable3DPK = enable3DPK;
    }

    public void setBTest(boolean test) {
        this.bTest = test;
    }

    public void setLUid(long uid) {
        this.lUid = uid;
    }

    public void setSAvatarUrl(String avatarUrl) {
        this.sAvatarUrl = avatarUrl;
    }

    public void setSClientVersionId(String clientVersionId) {
        this.sClientVersionId = clientVersionId;
    }

    public void setSNickName(String nickName) {
        this.sNickName = nickName;
    }

    public void setVGiftListData(byte[] giftListData) {
        this.vGiftListData = giftListData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // lUid, bEnable3DPK and bTest are always written; the three strings and the byte array are
        // written only when non-null.
        jceOutputStream.write(this.lUid, 0);
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 1);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 2);
        }
        jceOutputStream.write(this.bEnable3DPK, 3);
        if (this.sClientVersionId != null) {
            jceOutputStream.write(this.sClientVersionId, 4);
        }
        jceOutputStream.write(this.bTest, 5);
        if (this.vGiftListData != null) {
            jceOutputStream.write(this.vGiftListData, 6);
        }
    }

    /**
     * Stores the arguments as given, including nulls; a null string or array is later omitted from
     * the encoding.
     */
    public HuyaVirtualInitData(long uid, String nickName, String avatarUrl, boolean enable3DPK, String clientVersionId, boolean test, byte[] giftListData) {
        setLUid(uid);
        setSNickName(nickName);
        setSAvatarUrl(avatarUrl);
        setBEnable3DPK(enable3DPK);
        setSClientVersionId(clientVersionId);
        setBTest(test);
        setVGiftListData(giftListData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The Parcel holds only this Jce encoding, so the receiving side must rebuild the struct
        // through CREATOR.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<HuyaVirtualInitData> CREATOR = new Creator<HuyaVirtualInitData>() {
        public HuyaVirtualInitData createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            HuyaVirtualInitData result = new HuyaVirtualInitData();
            result.readFrom(jis);
            return result;
        }

        public HuyaVirtualInitData[] newArray(int size) {
            return new HuyaVirtualInitData[size];
        }
    };

    /**
     * Returns the module-qualified struct name, while fullClassName adds a package prefix to it;
     * neither depends on instance state.
     */
    public String className() {
        return "HuyaVirtualActor.HuyaVirtualInitData";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualInitData";
    }
}
