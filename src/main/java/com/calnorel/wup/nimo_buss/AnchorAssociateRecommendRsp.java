/*
 * Holds a nested LiveRoomListView, an int associateType and two strings, teamName and
 * recommendReason. writeTo puts them under JCE tags 0 to 3, and readFrom reads the same tags back
 * as optional fields, so the two must keep matching tags. writeToParcel stores the JCE bytes in a
 * parcel, and CREATOR rebuilds the object from them through readFrom. equals, hashCode and display
 * cover the four fields in tag order.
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

public class AnchorAssociateRecommendRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared prototype that tells the JCE reader which struct to decode at tag 0. It is created on
     * the first readFrom.
     */
    static LiveRoomListView cache_liveRoomList;

    public static final Creator<AnchorAssociateRecommendRsp> CREATOR = new Creator<AnchorAssociateRecommendRsp>() {
        // Decodes the byte array written by writeToParcel, so any parcel given here must hold that
        // same JCE layout.
        public AnchorAssociateRecommendRsp createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            AnchorAssociateRecommendRsp anchorAssociateRecommendRsp = new AnchorAssociateRecommendRsp();
            anchorAssociateRecommendRsp.readFrom(jceInputStream);
            return anchorAssociateRecommendRsp;
        }

        public AnchorAssociateRecommendRsp[] newArray(int size) {
            return new AnchorAssociateRecommendRsp[size];
        }
    };
    public int associateType = 0;
    public LiveRoomListView liveRoomList = null;
    public String recommendReason = "";
    public String teamName = "";

    public AnchorAssociateRecommendRsp() {
        // Passes each field its own initial value, leaving liveRoomList null, associateType 0 and
        // both strings empty.
        setLiveRoomList(this.liveRoomList);
        setAssociateType(this.associateType);
        setTeamName(this.teamName);
        setRecommendReason(this.recommendReason);
    }

    public Object clone() {
        Object obj = null;
        try {
            // If super.clone() raises CloneNotSupportedException, null is returned instead.
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.liveRoomList, "liveRoomList");
        jceDisplayer.display(this.associateType, "associateType");
        jceDisplayer.display(this.teamName, "teamName");
        jceDisplayer.display(this.recommendReason, "recommendReason");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorAssociateRecommendRsp anchorAssociateRecommendRsp = (AnchorAssociateRecommendRsp) obj;
        // All four fields must match, the nested room list included.
        return JceUtil.equals(this.liveRoomList, anchorAssociateRecommendRsp.liveRoomList) && JceUtil.equals(this.associateType, anchorAssociateRecommendRsp.associateType) && JceUtil.equals(this.teamName, anchorAssociateRecommendRsp.teamName) && JceUtil.equals(this.recommendReason, anchorAssociateRecommendRsp.recommendReason);
    }

    public String className() {
        return "NimoBuss.AnchorAssociateRecommendRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorAssociateRecommendRsp";
    }

    public int describeContents() {
        return 0;
    }

    public int getAssociateType() {
        return this.associateType;
    }

    public LiveRoomListView getLiveRoomList() {
        return this.liveRoomList;
    }

    public String getRecommendReason() {
        return this.recommendReason;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public int hashCode() {
        // Built from the same four fields as equals, in tag order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.liveRoomList), JceUtil.hashCode(this.associateType), JceUtil.hashCode(this.teamName), JceUtil.hashCode(this.recommendReason)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_liveRoomList == null) {
            cache_liveRoomList = new LiveRoomListView();
        }
        // An absent tag 0 raises no error because the read is optional.
        setLiveRoomList((LiveRoomListView) jceInputStream.read(cache_liveRoomList, 0, false));
        // associateType is passed as its own fallback for a missing tag 1, so a fresh object keeps
        // 0.
        setAssociateType(jceInputStream.read(this.associateType, 1, false));
        setTeamName(jceInputStream.readString(2, false));
        setRecommendReason(jceInputStream.readString(3, false));
    }

    public void setAssociateType(int associateType) {
        this.associateType = associateType;
    }

    public void setLiveRoomList(LiveRoomListView liveRoomList) {
        this.liveRoomList = liveRoomList;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Only associateType is always written, while the room list and the strings are skipped
        // when null. A response with every field at its default still encodes tags 1, 2 and 3,
        // because the strings start empty, not null.
        if (this.liveRoomList != null) {
            jceOutputStream.write(this.liveRoomList, 0);
        }
        jceOutputStream.write(this.associateType, 1);
        String str = this.teamName;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        if (this.recommendReason != null) {
            jceOutputStream.write(this.recommendReason, 3);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // Uses the same bytes as a network encoding, so parcel and stream stay in step.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Arguments follow tag order 0 to 3.
     */
    public AnchorAssociateRecommendRsp(LiveRoomListView liveRoomList, int associateType, String teamName, String recommendReason) {
        setLiveRoomList(liveRoomList);
        setAssociateType(associateType);
        setTeamName(teamName);
        setRecommendReason(recommendReason);
    }
}
