/*
 * Carries a ranking response made of a list of VoiceRankInfo entries plus one separate
 * VoiceRankInfo, and moves it between JCE bytes and Android Parcels. writeTo puts the list at tag
 * 0 and the single entry at tag 1, and readFrom reads the same tags back, so the two must change
 * together. Parcelling wraps the JCE encoding: writeToParcel stores the output of writeTo as one
 * byte array, and CREATOR wraps that array in a stream and hands it to readFrom. The static cached
 * fields are shared by every instance and serve only as type templates while decoding.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VoiceRankRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template for decoding tag 1, created on the first readFrom from any instance and reused
     * afterwards.
     */
    static VoiceRankInfo cachedPersonalInfo;
    /**
     * One-element list whose single VoiceRankInfo tells the stream which element type to decode
     * for tag 0.
     */
    static ArrayList<VoiceRankInfo> cachedVoiceRankInfos = null;
    public ArrayList<VoiceRankInfo> voiceRankInfos = null;
    public VoiceRankInfo personalInfo = null;

    public String className() {
        return "NimoRank.VoiceRankRsp";
    }

    /**
     * Zero because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.VoiceRankRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.voiceRankInfos, "voiceRankInfos");
        jceDisplayer.display(this.personalInfo, "personalInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoiceRankRsp voiceRankRsp = (VoiceRankRsp) obj;
        // Two responses are equal only when both the list and the single entry compare equal.
        return JceUtil.equals(this.voiceRankInfos, voiceRankRsp.voiceRankInfos) && JceUtil.equals(this.personalInfo, voiceRankRsp.personalInfo);
    }

    public int hashCode() {
        // With field hashes a and b, Arrays.hashCode gives 31*(31+a)+b; for example a=2 and b=3
        // give 31*33+3=1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.voiceRankInfos), JceUtil.hashCode(this.personalInfo)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template list is built once, on the first decode, and later calls reuse it.
        if (cachedVoiceRankInfos == null) {
            cachedVoiceRankInfos = new ArrayList<>();
            cachedVoiceRankInfos.add(new VoiceRankInfo());
        }
        // The false argument marks tag 0 as optional, and the list returned by the stream, not the
        // template, becomes voiceRankInfos.
        setVoiceRankInfos((ArrayList) jceInputStream.read(cachedVoiceRankInfos, 0, false));
        if (cachedPersonalInfo == null) {
            cachedPersonalInfo = new VoiceRankInfo();
        }
        // Tag 1 is also optional and is decoded against the shared template.
        setPersonalInfo((VoiceRankInfo) jceInputStream.read(cachedPersonalInfo, 1, false));
    }

    public static final Parcelable.Creator<VoiceRankRsp> CREATOR = new Parcelable.Creator<VoiceRankRsp>() {
        @Override
        public VoiceRankRsp[] newArray(int size) {
            return new VoiceRankRsp[size];
        }

        @Override
        public VoiceRankRsp createFromParcel(Parcel p) {
            // Expects the single byte array that writeToParcel writes, decoded into a fresh
            // instance.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            VoiceRankRsp res = new VoiceRankRsp();
            res.readFrom(jceInputStream);
            return res;
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public VoiceRankRsp() {
        // Re-applies the declared defaults, so a new instance keeps both fields null until they
        // are set or read.
        setVoiceRankInfos(this.voiceRankInfos);
        setPersonalInfo(this.personalInfo);
    }

    public VoiceRankRsp(ArrayList<VoiceRankInfo> voiceRankInfos, VoiceRankInfo personalInfo) {
        setVoiceRankInfos(voiceRankInfos);
        setPersonalInfo(personalInfo);
    }

    public void setVoiceRankInfos(ArrayList<VoiceRankInfo> voiceRankInfos) {
        this.voiceRankInfos = voiceRankInfos;
    }

    public ArrayList<VoiceRankInfo> getVoiceRankInfos() {
        return this.voiceRankInfos;
    }

    public void setPersonalInfo(VoiceRankInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

    public VoiceRankInfo getPersonalInfo() {
        return this.personalInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped, so their tags are absent from the output, and readFrom treats
        // both tags as optional.
        if (this.voiceRankInfos != null) {
            jceOutputStream.write(this.voiceRankInfos, 0);
        }
        if (this.personalInfo != null) {
            jceOutputStream.write(this.personalInfo, 1);
        }
    }
}
