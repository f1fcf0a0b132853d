/*
 * Holds a guardian-list response and converts it between Java fields and tagged JCE binary data,
 * and also into an Android Parcel. writeTo emits each field under a fixed tag from 0 to 6, and
 * readFrom reads the same tags back, so the two must keep the same tag for each field. Parcel
 * transfer uses the same pair of methods: writeToParcel encodes with writeTo into one byte array,
 * and CREATOR decodes that array with readFrom into a new instance. The static cache fields are
 * shared by all instances and serve the decoder only as type templates.
 */
package com.calnorel.wup.guardianservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.guardianbase.GuardianAnchorArchivement;
import com.calnorel.wup.guardianbase.GuardianUserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GetGuardianListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template objects handed to the stream so it knows which struct or element type to decode at
     * tags 2, 4, 5 and 6. Each one is created on the first readFrom call that needs it and is then
     * reused by every instance.
     */
    static GuardianAnchorArchivement cache_tArchivement;
    static GuardianUserInfo cache_tSelfInfo;
    static ArrayList<GuardianUserInfo> cache_vPotentialUsers;
    static ArrayList<GuardianUserInfo> cache_vUsers;
    /**
     * The primitive fields iCode and iAllGuardianCount are always written; each reference field is
     * written only when non-null, so a null value leaves its tag out of the encoded bytes.
     */
    public int iCode = 0;
    public String sMessage = "";
    public GuardianUserInfo tSelfInfo = null;
    public int iAllGuardianCount = 0;
    public ArrayList<GuardianUserInfo> vUsers = null;
    public ArrayList<GuardianUserInfo> vPotentialUsers = null;
    public GuardianAnchorArchivement tArchivement = null;

    /**
     * Passes each field's initial value back through its setter, so a new instance keeps code 0,
     * an empty message, count 0, and null for the user info, both lists and the archivement.
     * CREATOR builds on this instance before decoding.
     */
    public GetGuardianListRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTSelfInfo(this.tSelfInfo);
        setIAllGuardianCount(this.iAllGuardianCount);
        setVUsers(this.vUsers);
        setVPotentialUsers(this.vPotentialUsers);
        setTArchivement(this.tArchivement);
    }

    /**
     * Struct name on the schema side, separate from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.GetGuardianListRsp";
    }

    /**
     * Shallow copy: the clone shares the same lists, user info and archivement objects, so
     * changing a list through the clone also changes the original. Returns null if super.clone
     * throws CloneNotSupportedException.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Appends every field with its name, in tag order, to sb at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMessage, "sMessage");
        jceDisplayer.display(this.tSelfInfo, "tSelfInfo");
        jceDisplayer.display(this.iAllGuardianCount, "iAllGuardianCount");
        jceDisplayer.display(this.vUsers, "vUsers");
        jceDisplayer.display(this.vPotentialUsers, "vPotentialUsers");
        jceDisplayer.display(this.tArchivement, "tArchivement");
    }

    /**
     * Two responses are equal only when they have the same runtime class and all seven fields
     * match under JceUtil.equals; hashCode covers the same seven fields, so the two stay
     * consistent.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetGuardianListRsp getGuardianListRsp = (GetGuardianListRsp) obj;
        if (!JceUtil.equals(this.iCode, getGuardianListRsp.iCode) || !JceUtil.equals(this.sMessage, getGuardianListRsp.sMessage) || !JceUtil.equals(this.tSelfInfo, getGuardianListRsp.tSelfInfo) || !JceUtil.equals(this.iAllGuardianCount, getGuardianListRsp.iAllGuardianCount) || !JceUtil.equals(this.vUsers, getGuardianListRsp.vUsers) || !JceUtil.equals(this.vPotentialUsers, getGuardianListRsp.vPotentialUsers) || !JceUtil.equals(this.tArchivement, getGuardianListRsp.tArchivement)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianservant.GetGuardianListRsp";
    }

    public int getIAllGuardianCount() {
        return this.iAllGuardianCount;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public GuardianAnchorArchivement getTArchivement() {
        return this.tArchivement;
    }

    public GuardianUserInfo getTSelfInfo() {
        return this.tSelfInfo;
    }

    public ArrayList<GuardianUserInfo> getVPotentialUsers() {
        return this.vPotentialUsers;
    }

    public ArrayList<GuardianUserInfo> getVUsers() {
        return this.vUsers;
    }

    /**
     * Collects the per-field JceUtil hashes in tag order into an int array and folds them with
     * Arrays.hashCode.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tSelfInfo), JceUtil.hashCode(this.iAllGuardianCount), JceUtil.hashCode(this.vUsers), JceUtil.hashCode(this.vPotentialUsers), JceUtil.hashCode(this.tArchivement)});
    }

    /**
     * Reads tags 0 to 6 in order. Each primitive read passes the current field value as the
     * fallback for a missing optional tag. For example, calling readFrom on an instance whose
     * iCode is 5 with a stream that lacks tag 0 leaves iCode at 5; on a fresh instance it stays 0.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
        // The struct template is built once and shared; the stream uses its type to decode tag 2.
        if (cache_tSelfInfo == null) {
            cache_tSelfInfo = new GuardianUserInfo();
        }
        setTSelfInfo((GuardianUserInfo) jceInputStream.read(cache_tSelfInfo, 2, false));
        setIAllGuardianCount(jceInputStream.read(this.iAllGuardianCount, 3, false));
        // The list template holds one sample GuardianUserInfo, and the decoder takes the element
        // type of vUsers from that sample.
        if (cache_vUsers == null) {
            cache_vUsers = new ArrayList<>();
            cache_vUsers.add(new GuardianUserInfo());
        }
        // The raw ArrayList cast is not checked at runtime, so the element type depends on the
        // sample in cache_vUsers.
        setVUsers((ArrayList) jceInputStream.read(cache_vUsers, 4, false));
        // Same scheme for the second list, at tag 5.
        if (cache_vPotentialUsers == null) {
            cache_vPotentialUsers = new ArrayList<>();
            cache_vPotentialUsers.add(new GuardianUserInfo());
        }
        setVPotentialUsers((ArrayList) jceInputStream.read(cache_vPotentialUsers, 5, false));
        if (cache_tArchivement == null) {
            cache_tArchivement = new GuardianAnchorArchivement();
        }
        setTArchivement((GuardianAnchorArchivement) jceInputStream.read(cache_tArchivement, 6, false));
    }

    public void setIAllGuardianCount(int iAllGuardianCount) {
        this.iAllGuardianCount = iAllGuardianCount;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setTArchivement(GuardianAnchorArchivement tArchivement) {
        this.tArchivement = tArchivement;
    }

    public void setTSelfInfo(GuardianUserInfo tSelfInfo) {
        this.tSelfInfo = tSelfInfo;
    }

    public void setVPotentialUsers(ArrayList<GuardianUserInfo> vPotentialUsers) {
        this.vPotentialUsers = vPotentialUsers;
    }

    public void setVUsers(ArrayList<GuardianUserInfo> vUsers) {
        this.vUsers = vUsers;
    }

    /**
     * Writes tags in ascending order. With sMessage, tSelfInfo, both lists and tArchivement set to
     * null, iCode 0 and iAllGuardianCount 3, only tags 0 and 3 are encoded.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
        if (this.tSelfInfo != null) {
            jceOutputStream.write(this.tSelfInfo, 2);
        }
        jceOutputStream.write(this.iAllGuardianCount, 3);
        if (this.vUsers != null) {
            jceOutputStream.write(this.vUsers, 4);
        }
        if (this.vPotentialUsers != null) {
            jceOutputStream.write(this.vPotentialUsers, 5);
        }
        if (this.tArchivement != null) {
            jceOutputStream.write(this.tArchivement, 6);
        }
    }

    /**
     * Stores all seven arguments through the setters; the lists and nested objects are kept by
     * reference.
     */
    public GetGuardianListRsp(int iCode, String sMessage, GuardianUserInfo tSelfInfo, int iAllGuardianCount, ArrayList<GuardianUserInfo> vUsers, ArrayList<GuardianUserInfo> vPotentialUsers, GuardianAnchorArchivement tArchivement) {
        setICode(iCode);
        setSMessage(sMessage);
        setTSelfInfo(tSelfInfo);
        setIAllGuardianCount(iAllGuardianCount);
        setVUsers(vUsers);
        setVPotentialUsers(vPotentialUsers);
        setTArchivement(tArchivement);
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes the whole struct with writeTo into one byte array and writes it to the parcel;
     * flags is not used.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<GetGuardianListRsp> CREATOR = new Parcelable.Creator<GetGuardianListRsp>() {
        // Reads back the byte array written by writeToParcel, wraps it with warp, and fills a
        // fresh default instance through readFrom. Primitive fields whose tags are missing keep
        // the constructor's defaults.
        @Override // android.os.Parcelable.Creator
        public GetGuardianListRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetGuardianListRsp getGuardianListRsp = new GetGuardianListRsp();
            getGuardianListRsp.readFrom(jceInputStream);
            return getGuardianListRsp;
        }

        // Allocates a null-filled array of the requested size, as Parcelable.Creator requires.
        @Override // android.os.Parcelable.Creator
        public GetGuardianListRsp[] newArray(int size) {
            return new GetGuardianListRsp[size];
        }
    };
}
