/*
 * Describes one wallet banner and moves it through the JCE tagged encoding as tags 0 to 6, in this
 * order: an id, app and web image addresses, a broadcast switch, a direct link, an activity id and
 * a web redirect link. WalletBannerRsp passes a WalletBanner as the element template when decoding
 * its list, so this readFrom also decodes each list entry. Parceling wraps the JCE bytes, so
 * writeTo and readFrom define both the wire layout and the parcel layout.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WalletBanner extends JceStruct implements Cloneable, Parcelable {

    //id
    public int id = 0;
    //app图片地址
    public String appPicUrl = "";
    //web图片地址
    public String webPicUrl = "";
    //广播开关
    public boolean broadcastSwitch = true;
    //直达链接
    public String directUrl = "";
    //活动ID
    public int activityId = 0;
    //web上的跳转链接
    public String webRedirectUrl = "";

    /**
     * Calls each setter with the field's own initial value, so a new banner starts with id and
     * activityId at 0, empty strings and broadcastSwitch true.
     */
    public WalletBanner() {
        setId(id);
        setAppPicUrl(appPicUrl);
        setWebPicUrl(webPicUrl);
        setBroadcastSwitch(broadcastSwitch);
        setDirectUrl(directUrl);
        setActivityId(activityId);
        setWebRedirectUrl(webRedirectUrl);
    }

    public WalletBanner(int id, String appPicUrl, String webPicUrl, boolean broadcastSwitch, String directUrl, int activityId, String webRedirectUrl) {
        setId(id);
        setAppPicUrl(appPicUrl);
        setWebPicUrl(webPicUrl);
        setBroadcastSwitch(broadcastSwitch);
        setDirectUrl(directUrl);
        setActivityId(activityId);
        setWebRedirectUrl(webRedirectUrl);
    }

    public String className() {
        // Returns the struct name with its NimoBuss module prefix, while fullClassName returns the
        // Java class name.
        return "NimoBuss.WalletBanner";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WalletBanner";
    }

    public Object clone() {
        Object o = null;
        try {
            // Shallow copy. The fields are primitives or immutable Strings, so a copy shares no
            // mutable state with the original.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.appPicUrl, "appPicUrl");
        jceDisplayer.display(this.webPicUrl, "webPicUrl");
        jceDisplayer.display(this.broadcastSwitch, "broadcastSwitch");
        jceDisplayer.display(this.directUrl, "directUrl");
        jceDisplayer.display(this.activityId, "activityId");
        jceDisplayer.display(this.webRedirectUrl, "webRedirectUrl");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletBanner walletBanner = (WalletBanner) o;
        // True only when all seven fields match. Any single difference, such as activityId 3
        // against 4, makes the chain return false.
        return !JceUtil.equals(this.id, walletBanner.id) || !JceUtil.equals(this.appPicUrl, walletBanner.appPicUrl) || !JceUtil.equals(this.webPicUrl, walletBanner.webPicUrl) || !JceUtil.equals(this.broadcastSwitch, walletBanner.broadcastSwitch) || !JceUtil.equals(this.directUrl, walletBanner.directUrl) || !JceUtil.equals(this.activityId, walletBanner.activityId) || !JceUtil.equals(this.webRedirectUrl, walletBanner.webRedirectUrl) ? false : true;
    }

    public int getActivityId() {
        return this.activityId;
    }

    public String getAppPicUrl() {
        return this.appPicUrl;
    }

    public boolean getBroadcastSwitch() {
        return this.broadcastSwitch;
    }

    public String getDirectUrl() {
        return this.directUrl;
    }

    public int getId() {
        return this.id;
    }

    public String getWebPicUrl() {
        return this.webPicUrl;
    }

    public String getWebRedirectUrl() {
        return this.webRedirectUrl;
    }

    public int hashCode() {
        // Combines the hashes of the same seven fields, in the same order as equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.appPicUrl), JceUtil.hashCode(this.webPicUrl), JceUtil.hashCode(this.broadcastSwitch), JceUtil.hashCode(this.directUrl), JceUtil.hashCode(this.activityId), JceUtil.hashCode(this.webRedirectUrl)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric or boolean read passes the current field value as the fallback for its tag,
        // so a stream missing tag 3 leaves broadcastSwitch at true on a fresh banner. The string
        // reads pass no fallback.
        setId(jceInputStream.read(this.id, 0, false));
        setAppPicUrl(jceInputStream.readString(1, false));
        setWebPicUrl(jceInputStream.readString(2, false));
        setBroadcastSwitch(jceInputStream.read(this.broadcastSwitch, 3, false));
        setDirectUrl(jceInputStream.readString(4, false));
        setActivityId(jceInputStream.read(this.activityId, 5, false));
        setWebRedirectUrl(jceInputStream.readString(6, false));
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setAppPicUrl(String appPicUrl) {
        this.appPicUrl = appPicUrl;
    }

    public void setBroadcastSwitch(boolean broadcastSwitch) {
        this.broadcastSwitch = broadcastSwitch;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWebPicUrl(String webPicUrl) {
        this.webPicUrl = webPicUrl;
    }

    public void setWebRedirectUrl(String webRedirectUrl) {
        this.webRedirectUrl = webRedirectUrl;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags must match readFrom. Null strings are omitted, so a banner with a null appPicUrl
        // writes tags 0, 2, 3, 4, 5 and 6.
        jceOutputStream.write(this.id, 0);
        if (this.appPicUrl != null) {
            jceOutputStream.write(this.appPicUrl, 1);
        }
        if (this.webPicUrl != null) {
            jceOutputStream.write(this.webPicUrl, 2);
        }
        // Booleans and ints are always written, even at their initial values.
        jceOutputStream.write(this.broadcastSwitch, 3);
        if (this.directUrl != null) {
            jceOutputStream.write(this.directUrl, 4);
        }
        jceOutputStream.write(this.activityId, 5);
        if (this.webRedirectUrl != null) {
            jceOutputStream.write(this.webRedirectUrl, 6);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel holds one byte array of JCE output, which createFromParcel wraps in a
        // JceInputStream and decodes with readFrom.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<WalletBanner> CREATOR = new Parcelable.Creator<WalletBanner>() {
        public WalletBanner createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            // readFrom fills a banner built by the no-argument constructor, so its initial values
            // act as fallbacks for absent numeric tags.
            WalletBanner temp = new WalletBanner();
            temp.readFrom(jceInputStream);
            return temp;
        }

        public WalletBanner[] newArray(int size) {
            return new WalletBanner[size];
        }
    };
}
