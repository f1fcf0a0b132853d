/*
 * Carries the list of wallet banners as a single JCE list field at tag 0, with Parcelable support
 * that stores and reloads the same encoded bytes. Each element is encoded by WalletBanner's own
 * writeTo and decoded by its readFrom.
 */
package com.calnorel.wup.nimo_buss;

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
 * 钱包的banner配置，可包含多个banner
 */
public class WalletBannerRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Static list template shared by every instance. Its single WalletBanner element tells the
     * stream what element type to decode.
     */
    static ArrayList<WalletBanner> bannersCache;

    //banner列表
    public ArrayList<WalletBanner> banners = null;

    public WalletBannerRsp() {
        // banners starts null, so a response made this way writes nothing at all until a list is
        // set.
        setBanners(banners);
    }

    public WalletBannerRsp(ArrayList<WalletBanner> banners) {
        setBanners(banners);
    }

    public String className() {
        return "NimoBuss.WalletBannerRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WalletBannerRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the clone shares the same ArrayList, so adding or removing banners
            // through one is seen by the other.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.banners, "banners");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality and hashCode both depend only on the banners list.
        return JceUtil.equals(this.banners, ((WalletBannerRsp) o).banners);
    }

    public ArrayList<WalletBanner> getBanners() {
        return this.banners;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.banners)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (bannersCache == null) {
            bannersCache = new ArrayList<>();
            bannersCache.add(new WalletBanner());
        }
        // The decoded list replaces banners as a whole, and each of its elements is decoded by
        // WalletBanner.readFrom.
        setBanners((ArrayList) jceInputStream.read(bannersCache, 0, false));
    }

    public void setBanners(ArrayList<WalletBanner> banners) {
        this.banners = banners;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out, so the output is empty and readers see no tag 0.
        if (this.banners != null) {
            jceOutputStream.write(this.banners, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<WalletBannerRsp> CREATOR = new Parcelable.Creator<WalletBannerRsp>() {
        public WalletBannerRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            // Decoding starts from a fresh response, so banners is null before readFrom runs.
            WalletBannerRsp temp = new WalletBannerRsp();
            temp.readFrom(jceInputStream);
            return temp;
        }

        public WalletBannerRsp[] newArray(int size) {
            return new WalletBannerRsp[size];
        }
    };
}
