/*
 * Holds nine optional lists of gift effects and converts them to and from the JCE tagged binary
 * format, using the fixed tags 0 to 8. writeTo emits each non-null list under its tag, and
 * readFrom decodes the same tags in the same order. Static template lists are built lazily on the
 * first readFrom and shared by every instance. Android Parcel support wraps the JCE bytes, so a
 * parcel round trip is just writeTo followed by readFrom on a fresh instance. equals and hashCode
 * both cover all nine lists.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each public list is read and written under one fixed tag, and those tags must stay identical in
 * writeTo and readFrom for encoded data to decode back into the same fields.
 */
public class GiftEffect extends JceStruct implements Cloneable, Parcelable {
    /**
     * These static templates are filled with one default element on the first readFrom and then
     * reused by all instances; they never receive decoded data.
     */
    static ArrayList<BigAnimEffect> cache_vBigAnimEffect;
    static ArrayList<BulletMsgEffect> cache_vBulletMsgEffect;
    static ArrayList<ChatBannerEffect> cache_vChatBannerEffect;
    static ArrayList<ChatMsgEffect> cache_vChatMsgEffect;
    static ArrayList<MainAnimEffect> cache_vMainAnimEffect;
    static ArrayList<BigAnimEffect> cache_vNewBigAnimEffect;
    static ArrayList<WorldBannerEffect> cache_vNewWorldBannerEffect;
    static ArrayList<StickerEffect> cache_vStickerEffect;
    static ArrayList<WorldBannerEffect> cache_vWorldBannerEffect;
    /**
     * A null list here means the field is simply left out when the struct is encoded.
     */
    public ArrayList<ChatMsgEffect> vChatMsgEffect = null;
    public ArrayList<BigAnimEffect> vBigAnimEffect = null;
    public ArrayList<MainAnimEffect> vMainAnimEffect = null;
    public ArrayList<ChatBannerEffect> vChatBannerEffect = null;
    public ArrayList<BulletMsgEffect> vBulletMsgEffect = null;
    public ArrayList<WorldBannerEffect> vWorldBannerEffect = null;
    public ArrayList<StickerEffect> vStickerEffect = null;
    public ArrayList<BigAnimEffect> vNewBigAnimEffect = null;
    public ArrayList<WorldBannerEffect> vNewWorldBannerEffect = null;

    /**
     * Each setter is handed the field's own initial null, so a default instance starts with all
     * nine lists null.
     */
    public GiftEffect() {
        setVChatMsgEffect(this.vChatMsgEffect);
        setVBigAnimEffect(this.vBigAnimEffect);
        setVMainAnimEffect(this.vMainAnimEffect);
        setVChatBannerEffect(this.vChatBannerEffect);
        setVBulletMsgEffect(this.vBulletMsgEffect);
        setVWorldBannerEffect(this.vWorldBannerEffect);
        setVStickerEffect(this.vStickerEffect);
        setVNewBigAnimEffect(this.vNewBigAnimEffect);
        setVNewWorldBannerEffect(this.vNewWorldBannerEffect);
    }

    /**
     * The setters store the given list references directly, so the caller and this struct share
     * the same ArrayList objects.
     */
    public GiftEffect(ArrayList<ChatMsgEffect> vChatMsgEffect, ArrayList<BigAnimEffect> vBigAnimEffect, ArrayList<MainAnimEffect> vMainAnimEffect, ArrayList<ChatBannerEffect> vChatBannerEffect, ArrayList<BulletMsgEffect> vBulletMsgEffect, ArrayList<WorldBannerEffect> vWorldBannerEffect, ArrayList<StickerEffect> vStickerEffect, ArrayList<BigAnimEffect> vNewBigAnimEffect, ArrayList<WorldBannerEffect> vNewWorldBannerEffect) {
        setVChatMsgEffect(vChatMsgEffect);
        setVBigAnimEffect(vBigAnimEffect);
        setVMainAnimEffect(vMainAnimEffect);
        setVChatBannerEffect(vChatBannerEffect);
        setVBulletMsgEffect(vBulletMsgEffect);
        setVWorldBannerEffect(vWorldBannerEffect);
        setVStickerEffect(vStickerEffect);
        setVNewBigAnimEffect(vNewBigAnimEffect);
        setVNewWorldBannerEffect(vNewWorldBannerEffect);
    }

    public void setVChatMsgEffect(ArrayList<ChatMsgEffect> vChatMsgEffect) {
        this.vChatMsgEffect = vChatMsgEffect;
    }

    public ArrayList<ChatMsgEffect> getVChatMsgEffect() {
        return this.vChatMsgEffect;
    }

    public void setVBigAnimEffect(ArrayList<BigAnimEffect> vBigAnimEffect) {
        this.vBigAnimEffect = vBigAnimEffect;
    }

    public ArrayList<BigAnimEffect> getVBigAnimEffect() {
        return this.vBigAnimEffect;
    }

    public void setVMainAnimEffect(ArrayList<MainAnimEffect> vMainAnimEffect) {
        this.vMainAnimEffect = vMainAnimEffect;
    }

    public ArrayList<MainAnimEffect> getVMainAnimEffect() {
        return this.vMainAnimEffect;
    }

    public void setVChatBannerEffect(ArrayList<ChatBannerEffect> vChatBannerEffect) {
        this.vChatBannerEffect = vChatBannerEffect;
    }

    public ArrayList<ChatBannerEffect> getVChatBannerEffect() {
        return this.vChatBannerEffect;
    }

    public void setVBulletMsgEffect(ArrayList<BulletMsgEffect> vBulletMsgEffect) {
        this.vBulletMsgEffect = vBulletMsgEffect;
    }

    public ArrayList<BulletMsgEffect> getVBulletMsgEffect() {
        return this.vBulletMsgEffect;
    }

    public void setVWorldBannerEffect(ArrayList<WorldBannerEffect> vWorldBannerEffect) {
        this.vWorldBannerEffect = vWorldBannerEffect;
    }

    public ArrayList<WorldBannerEffect> getVWorldBannerEffect() {
        return this.vWorldBannerEffect;
    }

    public void setVStickerEffect(ArrayList<StickerEffect> vStickerEffect) {
        this.vStickerEffect = vStickerEffect;
    }

    public ArrayList<StickerEffect> getVStickerEffect() {
        return this.vStickerEffect;
    }

    public void setVNewBigAnimEffect(ArrayList<BigAnimEffect> vNewBigAnimEffect) {
        this.vNewBigAnimEffect = vNewBigAnimEffect;
    }

    public ArrayList<BigAnimEffect> getVNewBigAnimEffect() {
        return this.vNewBigAnimEffect;
    }

    public void setVNewWorldBannerEffect(ArrayList<WorldBannerEffect> vNewWorldBannerEffect) {
        this.vNewWorldBannerEffect = vNewWorldBannerEffect;
    }

    public ArrayList<WorldBannerEffect> getVNewWorldBannerEffect() {
        return this.vNewWorldBannerEffect;
    }

    /**
     * Returns a dotted "Nimo." name, whereas fullClassName returns the Java package and class
     * name.
     */
    public String className() {
        return "Nimo.GiftEffect";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftEffect";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null lists are skipped, so an instance with every list null encodes to zero bytes.
        if (this.vChatMsgEffect != null) {
            jceOutputStream.write(this.vChatMsgEffect, 0);
        }
        if (this.vBigAnimEffect != null) {
            jceOutputStream.write(this.vBigAnimEffect, 1);
        }
        if (this.vMainAnimEffect != null) {
            jceOutputStream.write(this.vMainAnimEffect, 2);
        }
        if (this.vChatBannerEffect != null) {
            jceOutputStream.write(this.vChatBannerEffect, 3);
        }
        if (this.vBulletMsgEffect != null) {
            jceOutputStream.write(this.vBulletMsgEffect, 4);
        }
        if (this.vWorldBannerEffect != null) {
            jceOutputStream.write(this.vWorldBannerEffect, 5);
        }
        if (this.vStickerEffect != null) {
            jceOutputStream.write(this.vStickerEffect, 6);
        }
        // Reading the field into a local variable changes nothing; tag 7 is written only when the
        // list is non-null, just like the other tags.
        ArrayList<BigAnimEffect> vNewBigAnimEffect = this.vNewBigAnimEffect;
        if (vNewBigAnimEffect != null) {
            jceOutputStream.write(vNewBigAnimEffect, 7);
        }
        if (this.vNewWorldBannerEffect != null) {
            jceOutputStream.write(this.vNewWorldBannerEffect, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each cache list holds one sample element so the reader knows the element type.
        if (cache_vChatMsgEffect == null) {
            cache_vChatMsgEffect = new ArrayList<>();
            cache_vChatMsgEffect.add(new ChatMsgEffect());
        }
        // The false argument reads tag 0 as a field that is not required, and the raw ArrayList
        // cast is unchecked, so element types depend entirely on the template.
        setVChatMsgEffect((ArrayList) jceInputStream.read(cache_vChatMsgEffect, 0, false));
        if (cache_vBigAnimEffect == null) {
            cache_vBigAnimEffect = new ArrayList<>();
            cache_vBigAnimEffect.add(new BigAnimEffect());
        }
        setVBigAnimEffect((ArrayList) jceInputStream.read(cache_vBigAnimEffect, 1, false));
        if (cache_vMainAnimEffect == null) {
            cache_vMainAnimEffect = new ArrayList<>();
            cache_vMainAnimEffect.add(new MainAnimEffect());
        }
        setVMainAnimEffect((ArrayList) jceInputStream.read(cache_vMainAnimEffect, 2, false));
        if (cache_vChatBannerEffect == null) {
            cache_vChatBannerEffect = new ArrayList<>();
            cache_vChatBannerEffect.add(new ChatBannerEffect());
        }
        setVChatBannerEffect((ArrayList) jceInputStream.read(cache_vChatBannerEffect, 3, false));
        if (cache_vBulletMsgEffect == null) {
            cache_vBulletMsgEffect = new ArrayList<>();
            cache_vBulletMsgEffect.add(new BulletMsgEffect());
        }
        setVBulletMsgEffect((ArrayList) jceInputStream.read(cache_vBulletMsgEffect, 4, false));
        if (cache_vWorldBannerEffect == null) {
            cache_vWorldBannerEffect = new ArrayList<>();
            cache_vWorldBannerEffect.add(new WorldBannerEffect());
        }
        setVWorldBannerEffect((ArrayList) jceInputStream.read(cache_vWorldBannerEffect, 5, false));
        if (cache_vStickerEffect == null) {
            cache_vStickerEffect = new ArrayList<>();
            cache_vStickerEffect.add(new StickerEffect());
        }
        setVStickerEffect((ArrayList) jceInputStream.read(cache_vStickerEffect, 6, false));
        if (cache_vNewBigAnimEffect == null) {
            cache_vNewBigAnimEffect = new ArrayList<>();
            // vNewBigAnimEffect has the same element type as vBigAnimEffect but keeps its own
            // template list and decodes from tag 7 instead of tag 1.
            cache_vNewBigAnimEffect.add(new BigAnimEffect());
        }
        setVNewBigAnimEffect((ArrayList) jceInputStream.read(cache_vNewBigAnimEffect, 7, false));
        if (cache_vNewWorldBannerEffect == null) {
            cache_vNewWorldBannerEffect = new ArrayList<>();
            cache_vNewWorldBannerEffect.add(new WorldBannerEffect());
        }
        // This is the last tag read, matching the last one written in writeTo.
        setVNewWorldBannerEffect((ArrayList) jceInputStream.read(cache_vNewWorldBannerEffect, 8, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Fields print in tag order under their field names; level sets the indent level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.vChatMsgEffect, "vChatMsgEffect");
        jceDisplayer.display(this.vBigAnimEffect, "vBigAnimEffect");
        jceDisplayer.display(this.vMainAnimEffect, "vMainAnimEffect");
        jceDisplayer.display(this.vChatBannerEffect, "vChatBannerEffect");
        jceDisplayer.display(this.vBulletMsgEffect, "vBulletMsgEffect");
        jceDisplayer.display(this.vWorldBannerEffect, "vWorldBannerEffect");
        jceDisplayer.display(this.vStickerEffect, "vStickerEffect");
        jceDisplayer.display(this.vNewBigAnimEffect, "vNewBigAnimEffect");
        jceDisplayer.display(this.vNewWorldBannerEffect, "vNewWorldBannerEffect");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() means an instance of a subclass is never equal to a plain
        // GiftEffect.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftEffect giftEffect = (GiftEffect) obj;
        // Every list is compared through JceUtil.equals, and all nine must match; this is the same
        // set of fields that hashCode uses.
        return JceUtil.equals(this.vChatMsgEffect, giftEffect.vChatMsgEffect) && JceUtil.equals(this.vBigAnimEffect, giftEffect.vBigAnimEffect) && JceUtil.equals(this.vMainAnimEffect, giftEffect.vMainAnimEffect) && JceUtil.equals(this.vChatBannerEffect, giftEffect.vChatBannerEffect) && JceUtil.equals(this.vBulletMsgEffect, giftEffect.vBulletMsgEffect) && JceUtil.equals(this.vWorldBannerEffect, giftEffect.vWorldBannerEffect) && JceUtil.equals(this.vStickerEffect, giftEffect.vStickerEffect) && JceUtil.equals(this.vNewBigAnimEffect, giftEffect.vNewBigAnimEffect) && JceUtil.equals(this.vNewWorldBannerEffect, giftEffect.vNewWorldBannerEffect);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and, for each of the nine field hashes h, computes result =
        // 31 * result + h, so the field order affects the result; for example, two fields with
        // hashes 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vChatMsgEffect), JceUtil.hashCode(this.vBigAnimEffect), JceUtil.hashCode(this.vMainAnimEffect), JceUtil.hashCode(this.vChatBannerEffect), JceUtil.hashCode(this.vBulletMsgEffect), JceUtil.hashCode(this.vWorldBannerEffect), JceUtil.hashCode(this.vStickerEffect), JceUtil.hashCode(this.vNewBigAnimEffect), JceUtil.hashCode(this.vNewWorldBannerEffect)});
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone and the original share the same list
            // objects.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel content carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is stored as one JCE-encoded byte array, and the flags argument is
        // ignored.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<GiftEffect> CREATOR = new Parcelable.Creator<GiftEffect>() {
        @Override
        public GiftEffect createFromParcel(Parcel parcel) {
            // Reads back the single byte array written by writeToParcel, so both sides must keep
            // this one-array layout.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            // Decoding goes into a new default instance through the same readFrom used for network
            // data.
            GiftEffect giftEffect = new GiftEffect();
            giftEffect.readFrom(jceInputStream);
            return giftEffect;
        }

        @Override
        public GiftEffect[] newArray(int size) {
            // Required by Parcelable.Creator; the new array holds only nulls.
            return new GiftEffect[size];
        }
    };
}
