/*
 * Carries a five-field message (a user id, a nested SytaToUserInfo and three int values) between
 * JCE tagged bytes and Android parcels. writeTo emits tags 0 to 4, and readFrom reads them back in
 * the same order through the setters, so the two must agree on each tag's number and type. Parcel
 * transport wraps the JCE bytes in one byte array, which CREATOR decodes into a default instance.
 * Unlike the other int fields, iOppositeApprove defaults to 1 in both constructors, and that
 * default survives a decode that lacks its tag.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamSytaToChangeNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared prototype that lets the stream decode tag 1 as a SytaToUserInfo. It is created on
     * the first readFrom and reused by all instances.
     */
    static SytaToUserInfo cache_tModifierInfo;
    /**
     * Decodes the parcel's byte array over a fresh default instance, so a missing tag 3 yields
     * iOppositeApprove 1 rather than 0.
     */
    public static final Parcelable.Creator<TeamSytaToChangeNotice> CREATOR = new Parcelable.Creator<TeamSytaToChangeNotice>() {
        @Override // android.os.Parcelable.Creator
        public TeamSytaToChangeNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            TeamSytaToChangeNotice teamSytaToChangeNotice = new TeamSytaToChangeNotice();
            teamSytaToChangeNotice.readFrom(jceInputStream);
            return teamSytaToChangeNotice;
        }

        @Override // android.os.Parcelable.Creator
        public TeamSytaToChangeNotice[] newArray(int size) {
            return new TeamSytaToChangeNotice[size];
        }
    };
    public int iIsResponse;
    public int iNewMode;
    public int iOppositeApprove;
    public long lUID;
    public SytaToUserInfo tModifierInfo;

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends the fields under their names in tag order, with the nested struct rendered at
        // the given level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUID, "lUID");
        jceDisplayer.display(this.tModifierInfo, "tModifierInfo");
        jceDisplayer.display(this.iNewMode, "iNewMode");
        jceDisplayer.display(this.iOppositeApprove, "iOppositeApprove");
        jceDisplayer.display(this.iIsResponse, "iIsResponse");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamSytaToChangeNotice teamSytaToChangeNotice = (TeamSytaToChangeNotice) obj;
        // All five fields take part here, and hashCode below uses the same five, keeping equal
        // notices on equal hashes.
        return JceUtil.equals(this.lUID, teamSytaToChangeNotice.lUID) && JceUtil.equals(this.tModifierInfo, teamSytaToChangeNotice.tModifierInfo) && JceUtil.equals(this.iNewMode, teamSytaToChangeNotice.iNewMode) && JceUtil.equals(this.iOppositeApprove, teamSytaToChangeNotice.iOppositeApprove) && JceUtil.equals(this.iIsResponse, teamSytaToChangeNotice.iIsResponse);
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice";
    }

    public int getIIsResponse() {
        return this.iIsResponse;
    }

    public int getINewMode() {
        return this.iNewMode;
    }

    public int getIOppositeApprove() {
        return this.iOppositeApprove;
    }

    public long getLUID() {
        return this.lUID;
    }

    public SytaToUserInfo getTModifierInfo() {
        return this.tModifierInfo;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.tModifierInfo), JceUtil.hashCode(this.iNewMode), JceUtil.hashCode(this.iOppositeApprove), JceUtil.hashCode(this.iIsResponse)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The id is read at tag 0, then the nested struct at tag 1 sits between it and the int
        // fields, matching writeTo's order.
        setLUID(jceInputStream.read(this.lUID, 0, false));
        // The prototype is made only on the first decode and reused afterwards.
        if (cache_tModifierInfo == null) {
            cache_tModifierInfo = new SytaToUserInfo();
        }
        setTModifierInfo((SytaToUserInfo) jceInputStream.read(cache_tModifierInfo, 1, false));
        setINewMode(jceInputStream.read(this.iNewMode, 2, false));
        // The current value is the fallback for an absent tag. For example, a fresh notice
        // decoding bytes that carry only tags 0, 2 and 4 takes lUID, iNewMode and iIsResponse from
        // the stream but keeps iOppositeApprove at 1.
        setIOppositeApprove(jceInputStream.read(this.iOppositeApprove, 3, false));
        setIIsResponse(jceInputStream.read(this.iIsResponse, 4, false));
    }

    public void setIIsResponse(int iIsResponse) {
        this.iIsResponse = iIsResponse;
    }

    public void setINewMode(int iNewMode) {
        this.iNewMode = iNewMode;
    }

    public void setIOppositeApprove(int iOppositeApprove) {
        this.iOppositeApprove = iOppositeApprove;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setTModifierInfo(SytaToUserInfo tModifierInfo) {
        this.tModifierInfo = tModifierInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUID, 0);
        // A null tModifierInfo leaves tag 1 out of the output.
        if (this.tModifierInfo != null) {
            jceOutputStream.write(this.tModifierInfo, 1);
        }
        // The three ints are always written, so a default notice sends the value 1 at tag 3.
        jceOutputStream.write(this.iNewMode, 2);
        jceOutputStream.write(this.iOppositeApprove, 3);
        jceOutputStream.write(this.iIsResponse, 4);
    }

    /**
     * flags is ignored. The struct is stored as one byte array, which createFromParcel reads back
     * with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Defaults are 0, null, 0, 1 and 0 for tags 0 to 4. Each one is then run through its setter.
     */
    public TeamSytaToChangeNotice() {
        this.lUID = 0L;
        this.tModifierInfo = null;
        this.iNewMode = 0;
        this.iOppositeApprove = 1;
        this.iIsResponse = 0;
        setLUID(this.lUID);
        setTModifierInfo(this.tModifierInfo);
        setINewMode(this.iNewMode);
        setIOppositeApprove(this.iOppositeApprove);
        setIIsResponse(this.iIsResponse);
    }

    /**
     * Defaults are set first, and then every argument replaces its field through the setter,
     * including a null tModifierInfo.
     */
    public TeamSytaToChangeNotice(long lUID, SytaToUserInfo tModifierInfo, int iNewMode, int iOppositeApprove, int iIsResponse) {
        this.lUID = 0L;
        this.tModifierInfo = null;
        this.iNewMode = 0;
        this.iOppositeApprove = 1;
        this.iIsResponse = 0;
        setLUID(lUID);
        setTModifierInfo(tModifierInfo);
        setINewMode(iNewMode);
        setIOppositeApprove(iOppositeApprove);
        setIIsResponse(iIsResponse);
    }

    public String className() {
        return "Nimo.TeamSytaToChangeNotice";
    }

    /**
     * Reports no special contents, because the parcel holds only a byte array.
     */
    public int describeContents() {
        return 0;
    }
}
