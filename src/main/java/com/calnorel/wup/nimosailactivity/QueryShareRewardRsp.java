/*
 * Carries the reply to a share-reward query: a result code and status, two pairs of current and
 * target user counts, an end time, an hours value, the user id, a list of reward entries and a
 * string id. writeTo and readFrom map the eleven fields to JCE tags 0 to 10 in declaration order,
 * and the Parcel methods wrap those same JCE bytes in one byte array. The reward list is decoded
 * with the help of a static prototype list shared by every instance of the class. equals, hashCode
 * and display cover all eleven fields.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class QueryShareRewardRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list for decoding tag 9. Its single default element tells the JCE reader which
     * type to build for each entry. The list is static, created on the first readFrom and reused
     * by every later one.
     */
    static ArrayList<QueryShareRewardInfo> cache_rewards;
    public int iCode = 0;
    public int status = 0;
    public int newUserNum = 0;
    public int targetNewUserNum = 0;
    public int announcerNewUserNum = 0;
    public int targetAnnouncerNewUserNum = 0;
    public long millsSecondsEnd = 0;
    public int duringHours = 0;
    public long udbUserId = 0;
    /**
     * Unlike the other fields this starts null, and while it is null writeTo leaves tag 9 out
     * entirely.
     */
    public ArrayList<QueryShareRewardInfo> rewards = null;
    public String uniqueId = "";

    /**
     * All the numeric defaults are zero, rewards stays null and uniqueId is empty; the setters
     * only store these initializer values again.
     */
    public QueryShareRewardRsp() {
        setICode(this.iCode);
        setStatus(this.status);
        setNewUserNum(this.newUserNum);
        setTargetNewUserNum(this.targetNewUserNum);
        setAnnouncerNewUserNum(this.announcerNewUserNum);
        setTargetAnnouncerNewUserNum(this.targetAnnouncerNewUserNum);
        setMillsSecondsEnd(this.millsSecondsEnd);
        setDuringHours(this.duringHours);
        setUdbUserId(this.udbUserId);
        setRewards(this.rewards);
        setUniqueId(this.uniqueId);
    }

    /**
     * The rewards list reference is stored as given, without copying, so later changes the caller
     * makes to that list show through this response.
     */
    public QueryShareRewardRsp(int iCode, int status, int newUserNum, int targetNewUserNum, int announcerNewUserNum, int targetAnnouncerNewUserNum, long millsSecondsEnd, int duringHours, long udbUserId, ArrayList<QueryShareRewardInfo> rewards, String uniqueId) {
        setICode(iCode);
        setStatus(status);
        setNewUserNum(newUserNum);
        setTargetNewUserNum(targetNewUserNum);
        setAnnouncerNewUserNum(announcerNewUserNum);
        setTargetAnnouncerNewUserNum(targetAnnouncerNewUserNum);
        setMillsSecondsEnd(millsSecondsEnd);
        setDuringHours(duringHours);
        setUdbUserId(udbUserId);
        setRewards(rewards);
        setUniqueId(uniqueId);
    }

    public String className() {
        return "NimoSailActivity.QueryShareRewardRsp";
    }

    /**
     * The copy is shallow, so the clone shares the same rewards list object. Adding or removing
     * entries through either instance is visible in both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.newUserNum, "newUserNum");
        jceDisplayer.display(this.targetNewUserNum, "targetNewUserNum");
        jceDisplayer.display(this.announcerNewUserNum, "announcerNewUserNum");
        jceDisplayer.display(this.targetAnnouncerNewUserNum, "targetAnnouncerNewUserNum");
        jceDisplayer.display(this.millsSecondsEnd, "millsSecondsEnd");
        jceDisplayer.display(this.duringHours, "duringHours");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.rewards, "rewards");
        jceDisplayer.display(this.uniqueId, "uniqueId");
    }

    /**
     * The getClass check keeps instances of different classes unequal. After it, all eleven fields
     * must match, including the rewards list and uniqueId.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryShareRewardRsp queryShareRewardRsp = (QueryShareRewardRsp) obj;
        return JceUtil.equals(this.iCode, queryShareRewardRsp.iCode) && JceUtil.equals(this.status, queryShareRewardRsp.status) && JceUtil.equals(this.newUserNum, queryShareRewardRsp.newUserNum) && JceUtil.equals(this.targetNewUserNum, queryShareRewardRsp.targetNewUserNum) && JceUtil.equals(this.announcerNewUserNum, queryShareRewardRsp.announcerNewUserNum) && JceUtil.equals(this.targetAnnouncerNewUserNum, queryShareRewardRsp.targetAnnouncerNewUserNum) && JceUtil.equals(this.millsSecondsEnd, queryShareRewardRsp.millsSecondsEnd) && JceUtil.equals(this.duringHours, queryShareRewardRsp.duringHours) && JceUtil.equals(this.udbUserId, queryShareRewardRsp.udbUserId) && JceUtil.equals(this.rewards, queryShareRewardRsp.rewards) && JceUtil.equals(this.uniqueId, queryShareRewardRsp.uniqueId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.QueryShareRewardRsp";
    }

    public int getAnnouncerNewUserNum() {
        return this.announcerNewUserNum;
    }

    public int getDuringHours() {
        return this.duringHours;
    }

    public int getICode() {
        return this.iCode;
    }

    public long getMillsSecondsEnd() {
        return this.millsSecondsEnd;
    }

    public int getNewUserNum() {
        return this.newUserNum;
    }

    public ArrayList<QueryShareRewardInfo> getRewards() {
        return this.rewards;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTargetAnnouncerNewUserNum() {
        return this.targetAnnouncerNewUserNum;
    }

    public int getTargetNewUserNum() {
        return this.targetNewUserNum;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Hashes exactly the eleven fields that equals compares, in the same order, so equal responses
     * hash equally.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.status), JceUtil.hashCode(this.newUserNum), JceUtil.hashCode(this.targetNewUserNum), JceUtil.hashCode(this.announcerNewUserNum), JceUtil.hashCode(this.targetAnnouncerNewUserNum), JceUtil.hashCode(this.millsSecondsEnd), JceUtil.hashCode(this.duringHours), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.rewards), JceUtil.hashCode(this.uniqueId)});
    }

    /**
     * Every tag is read as optional. Each primitive read passes the current field value as its
     * fallback, so readFrom on an already-filled instance keeps the earlier value for any numeric
     * tag that is absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setStatus(jceInputStream.read(this.status, 1, false));
        setNewUserNum(jceInputStream.read(this.newUserNum, 2, false));
        setTargetNewUserNum(jceInputStream.read(this.targetNewUserNum, 3, false));
        setAnnouncerNewUserNum(jceInputStream.read(this.announcerNewUserNum, 4, false));
        setTargetAnnouncerNewUserNum(jceInputStream.read(this.targetAnnouncerNewUserNum, 5, false));
        setMillsSecondsEnd(jceInputStream.read(this.millsSecondsEnd, 6, false));
        setDuringHours(jceInputStream.read(this.duringHours, 7, false));
        setUdbUserId(jceInputStream.read(this.udbUserId, 8, false));
        // The prototype is built only once, and its element must be a QueryShareRewardInfo so that
        // the decoded list holds entries of that type.
        if (cache_rewards == null) {
            cache_rewards = new ArrayList();
            cache_rewards.add(new QueryShareRewardInfo());
        }
        // The raw cast drops the generic type, and the decoded list is stored directly as
        // this.rewards.
        setRewards((ArrayList) jceInputStream.read(cache_rewards, 9, false));
        setUniqueId(jceInputStream.readString(10, false));
    }

    public void setAnnouncerNewUserNum(int announcerNewUserNum) {
        this.announcerNewUserNum = announcerNewUserNum;
    }

    public void setDuringHours(int duringHours) {
        this.duringHours = duringHours;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setMillsSecondsEnd(long millsSecondsEnd) {
        this.millsSecondsEnd = millsSecondsEnd;
    }

    public void setNewUserNum(int newUserNum) {
        this.newUserNum = newUserNum;
    }

    public void setRewards(ArrayList<QueryShareRewardInfo> rewards) {
        this.rewards = rewards;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetAnnouncerNewUserNum(int targetAnnouncerNewUserNum) {
        this.targetAnnouncerNewUserNum = targetAnnouncerNewUserNum;
    }

    public void setTargetNewUserNum(int targetNewUserNum) {
        this.targetNewUserNum = targetNewUserNum;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Ints and longs are always written, even when zero, while the list and the string are written
     * only when non-null. For example, a default-constructed response (rewards null, uniqueId
     * empty) produces tags 0 through 8 plus 10, with no tag 9.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        jceOutputStream.write(this.status, 1);
        jceOutputStream.write(this.newUserNum, 2);
        jceOutputStream.write(this.targetNewUserNum, 3);
        jceOutputStream.write(this.announcerNewUserNum, 4);
        jceOutputStream.write(this.targetAnnouncerNewUserNum, 5);
        jceOutputStream.write(this.millsSecondsEnd, 6);
        jceOutputStream.write(this.duringHours, 7);
        jceOutputStream.write(this.udbUserId, 8);
        if (this.rewards != null) {
            jceOutputStream.write(this.rewards, 9);
        }
        if (this.uniqueId != null) {
            jceOutputStream.write(this.uniqueId, 10);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole response, reward list included, goes into the parcel as one JCE byte array; flags
     * are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<QueryShareRewardRsp> CREATOR = new Creator<QueryShareRewardRsp>() {

        // Decoding starts from a fresh default instance, so each int or long whose tag is absent
        // from the bytes ends up 0.
        public QueryShareRewardRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            QueryShareRewardRsp queryShareRewardRsp = new QueryShareRewardRsp();
            queryShareRewardRsp.readFrom(jceInputStream);
            return queryShareRewardRsp;
        }

        public QueryShareRewardRsp[] newArray(int size) {
            return new QueryShareRewardRsp[size];
        }
    };
}
