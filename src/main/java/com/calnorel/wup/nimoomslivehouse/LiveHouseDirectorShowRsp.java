/*
 * Holds a director show result: a status int, a message, a start time, a list of show items, a
 * backup show item and a bio string, as JCE tags 0 to 5. writeTo always writes the two numbers and
 * writes the four reference fields only when they are non-null. readFrom reads all six tags back
 * as optional. Two static templates, a single-element list and a bare item, tell the stream how to
 * decode tags 3 and 4. Parceling reuses this codec by storing the encoded bytes as one byte array.
 */
package com.calnorel.wup.nimoomslivehouse;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveHouseDirectorShowRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared template for tag 4, created on the first decode by any instance.
     */
    static LiveHouseShowItemInfo cache_tBackupShow;
    /**
     * Single-element list whose element tells the stream to decode tag 3 as a list of
     * LiveHouseShowItemInfo. It is shared by all instances.
     */
    static ArrayList<LiveHouseShowItemInfo> cache_vShowItem;
    public String sBio = "";
    public String sMsg = "";
    public LiveHouseShowItemInfo tBackupShow = null;
    public long lStartTime = 0;
    public ArrayList<LiveHouseShowItemInfo> vShowItem = null;
    public int iStatus = 0;

    /**
     * Each setter receives the field's own initializer, leaving status 0, empty strings, time 0
     * and both show fields null.
     */
    public LiveHouseDirectorShowRsp() {
        setIStatus(this.iStatus);
        setSMsg(this.sMsg);
        setLStartTime(this.lStartTime);
        setVShowItem(this.vShowItem);
        setTBackupShow(this.tBackupShow);
        setSBio(this.sBio);
    }

    public LiveHouseDirectorShowRsp(int status, String msg, long startTime, ArrayList<LiveHouseShowItemInfo> showItems, LiveHouseShowItemInfo backupShow, String bio) {
        setIStatus(status);
        setSMsg(msg);
        setLStartTime(startTime);
        setVShowItem(showItems);
        setTBackupShow(backupShow);
        setSBio(bio);
    }

    public String className() {
        return "NimoSailTaf.LiveHouseDirectorShowRsp";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.lStartTime, "lStartTime");
        jceDisplayer.display(this.vShowItem, "vShowItem");
        jceDisplayer.display(this.tBackupShow, "tBackupShow");
        jceDisplayer.display(this.sBio, "sBio");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveHouseDirectorShowRsp liveHouseDirectorShowRsp = (LiveHouseDirectorShowRsp) obj;
        return JceUtil.equals(this.iStatus, liveHouseDirectorShowRsp.iStatus) && JceUtil.equals(this.sMsg, liveHouseDirectorShowRsp.sMsg) && JceUtil.equals(this.lStartTime, liveHouseDirectorShowRsp.lStartTime) && JceUtil.equals(this.vShowItem, liveHouseDirectorShowRsp.vShowItem) && JceUtil.equals(this.tBackupShow, liveHouseDirectorShowRsp.tBackupShow) && JceUtil.equals(this.sBio, liveHouseDirectorShowRsp.sBio);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoomslivehouse.LiveHouseDirectorShowRsp";
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public String getSBio() {
        return this.sBio;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public LiveHouseShowItemInfo getTBackupShow() {
        return this.tBackupShow;
    }

    public ArrayList<LiveHouseShowItemInfo> getVShowItem() {
        return this.vShowItem;
    }

    public int hashCode() {
        // Six field hashes feed Arrays.hashCode in tag order. It starts at 1, then multiplies by
        // 31 before adding each hash, so changing the order changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.lStartTime), JceUtil.hashCode(this.vShowItem), JceUtil.hashCode(this.tBackupShow), JceUtil.hashCode(this.sBio)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read takes the current value as its default, so a missing tag 0 or 2 keeps
        // what the instance already holds.
        setIStatus(jceInputStream.read(this.iStatus, 0, false));
        setSMsg(jceInputStream.readString(1, false));
        setLStartTime(jceInputStream.read(this.lStartTime, 2, false));
        // The template list is built only when absent, so later decodes by any instance reuse the
        // same list and item.
        if (cache_vShowItem == null) {
            cache_vShowItem = new ArrayList<>();
            cache_vShowItem.add(new LiveHouseShowItemInfo());
        }
        setVShowItem((ArrayList) jceInputStream.read(cache_vShowItem, 3, false));
        if (cache_tBackupShow == null) {
            cache_tBackupShow = new LiveHouseShowItemInfo();
        }
        setTBackupShow((LiveHouseShowItemInfo) jceInputStream.read(cache_tBackupShow, 4, false));
        // sBio is read last as tag 5, matching its position as the final tag in writeTo.
        setSBio(jceInputStream.readString(5, false));
    }

    public void setIStatus(int status) {
        this.iStatus = status;
    }

    public void setLStartTime(long startTime) {
        this.lStartTime = startTime;
    }

    public void setSBio(String bio) {
        this.sBio = bio;
    }

    public void setSMsg(String msg) {
        this.sMsg = msg;
    }

    public void setTBackupShow(LiveHouseShowItemInfo backupShow) {
        this.tBackupShow = backupShow;
    }

    public void setVShowItem(ArrayList<LiveHouseShowItemInfo> showItems) {
        this.vShowItem = showItems;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iStatus, 0);
        // Null strings and objects are skipped tag by tag. An encoding may therefore hold any
        // subset of tags 1, 3, 4 and 5, while tags 0 and 2 are always present.
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 1);
        }
        jceOutputStream.write(this.lStartTime, 2);
        if (this.vShowItem != null) {
            jceOutputStream.write(this.vShowItem, 3);
        }
        if (this.tBackupShow != null) {
            jceOutputStream.write(this.tBackupShow, 4);
        }
        if (this.sBio != null) {
            jceOutputStream.write(this.sBio, 5);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel holds one byte array whose layout is the JCE encoding from
     * writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<LiveHouseDirectorShowRsp> CREATOR = new Parcelable.Creator<LiveHouseDirectorShowRsp>() {
        // Builds a default instance and fills it from the bytes. Numeric tags missing from the
        // array keep the zeros set by the no-argument constructor.
        public LiveHouseDirectorShowRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LiveHouseDirectorShowRsp liveHouseDirectorShowRsp = new LiveHouseDirectorShowRsp();
            liveHouseDirectorShowRsp.readFrom(jceInputStream);
            return liveHouseDirectorShowRsp;
        }

        public LiveHouseDirectorShowRsp[] newArray(int size) {
            return new LiveHouseDirectorShowRsp[size];
        }
    };
}
