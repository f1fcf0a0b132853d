/*
 * Carries a single emotion id as a Jce struct under tag 0. writeTo and readFrom encode and decode
 * it, and the Parcelable methods pass those same Jce bytes through a Parcel. equals and hashCode
 * depend only on emotionId.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class HuyaVirtualActorChangeEmotion extends JceStruct implements Cloneable,Parcelable{
    public static final Creator<HuyaVirtualActorChangeEmotion> CREATOR = new Creator<HuyaVirtualActorChangeEmotion>() {
        @Override
        public HuyaVirtualActorChangeEmotion createFromParcel(Parcel source) {
            // Reads back the byte array that writeToParcel wrote and decodes it with readFrom onto
            // a new instance; if tag 0 is missing, emotionId stays 0.
            byte[] array = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(array);
            HuyaVirtualActorChangeEmotion huyaVirtualActorChangeEmotion = new HuyaVirtualActorChangeEmotion();
            huyaVirtualActorChangeEmotion.readFrom(jce);
            return huyaVirtualActorChangeEmotion;
        }

        @Override
        public HuyaVirtualActorChangeEmotion[] newArray(int size) {
            return new HuyaVirtualActorChangeEmotion[size];
        }
    };
    public int emotionId = 0;

    /**
     * emotionId already starts at 0, so this setter call leaves it unchanged.
     */
    public HuyaVirtualActorChangeEmotion() {
        this.setEmotionId(this.emotionId);
    }

    public HuyaVirtualActorChangeEmotion(int emotionId) {
        this.setEmotionId(emotionId);
    }

    /**
     * A plain Object.clone is enough here because the only field is a primitive int, so the copy
     * shares nothing with this instance.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            HuyaVirtualActorChangeEmotion t = (HuyaVirtualActorChangeEmotion)o;
            // The getClass test above keeps subclass instances unequal; past that check, emotionId
            // alone decides the result.
            return JceUtil.equals(this.emotionId, t.emotionId);
        } else {
            return false;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.emotionId, "emotionId");
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorChangeEmotion";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorChangeEmotion";
    }

    public int getEmotionId() {
        return this.emotionId;
    }

    public void setEmotionId(int emotionId) {
        this.emotionId = emotionId;
    }

    public void readFrom(JceInputStream _is) {
        // The current emotionId is passed as the default, so when tag 0 is absent the field keeps
        // its value instead of being reset.
        this.setEmotionId(_is.read(this.emotionId, 0, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Written unconditionally, even when 0, so tag 0 appears in every encoding this method
        // produces.
        _os.write(this.emotionId, 0);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo so the parcel holds the same Jce bytes as the stream format;
        // createFromParcel reads them back with createByteArray.
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        byte[] bytes = jce.toByteArray();
        dest.writeByteArray(bytes);
    }

    public int hashCode() {
        // Hashes the one field that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.emotionId)});
    }
}
