/*
 * Carries the summary of a finished event: ids, title, counts, award, winners, task, encouragement
 * and gift data. It converts that summary between objects, the JCE tagged binary format and
 * Android Parcels. writeTo encodes the nineteen fields under tags 0 to 18, and readFrom decodes
 * them by the same numbers, so tags must stay in step with each other and with whatever peer
 * produces or consumes the bytes. Parcel transport reuses that encoding: writeToParcel stores the
 * JCE bytes as one byte array, and CREATOR feeds that array back through readFrom. Nested structs
 * are decoded against static prototype objects shared by every instance.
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

public class PickMeEndBroadcast extends JceStruct implements Cloneable, Parcelable
{
    public long lEvtId = 0L;//活动ID
    public long lRoomId = 0L;//房间ID
    /**
     * Defaults to empty, but a setter or a read can make it null, and writeTo then omits tag 2.
     */
    public String sTitle = "";//活动标题
    public int iDuration = 0;//持续时长
    public int iEventType = 0;//活动类型
    public int iParticipant = 0;//参与人数
    public int iWinnerNum = 0;//中奖人数
    /**
     * The nested structs and the winners list start as null, and each stays out of the encoded
     * output until it is set.
     */
    public PMAwardInfo tAwardInfo = null;//活动奖品信息
    public ArrayList<PickMeWinner> vPMWinners = null;//中奖的人
    public int iParticNum = 0;//参加活动人数
    public int iFollowNumInc = 0;//关注数增长
    public int iFanNumInc = 0;//粉丝数增长
    public int iComments = 0;//评论数
    public long lAgentUid = 0L;//代理人ID
    public String sEvtId = "";//活动ID（字符串）
    public String sAgentNickName = "";//代理人昵称
    public PMTaskInfo tTaskInfo = null;//任务信息
    public PMEncourageAward tEncourageAward = null;//激励信息
    public PMGiftInfo tGiftInfo = null;//礼物信息

    /**
     * Passes each field's initializer value through its setter, so a new instance holds exactly
     * the defaults declared above; CREATOR relies on this blank state before calling readFrom.
     */
    public PickMeEndBroadcast()
    {
        this.setLEvtId(this.lEvtId);
        this.setLRoomId(this.lRoomId);
        this.setSTitle(this.sTitle);
        this.setIDuration(this.iDuration);
        this.setIEventType(this.iEventType);
        this.setIParticipant(this.iParticipant);
        this.setIWinnerNum(this.iWinnerNum);
        this.setTAwardInfo(this.tAwardInfo);
        this.setVPMWinners(this.vPMWinners);
        this.setIParticNum(this.iParticNum);
        this.setIFollowNumInc(this.iFollowNumInc);
        this.setIFanNumInc(this.iFanNumInc);
        this.setIComments(this.iComments);
        this.setLAgentUid(this.lAgentUid);
        this.setSEvtId(this.sEvtId);
        this.setSAgentNickName(this.sAgentNickName);
        this.setTTaskInfo(this.tTaskInfo);
        this.setTEncourageAward(this.tEncourageAward);
        this.setTGiftInfo(this.tGiftInfo);
    }

    /**
     * Stores every argument through its setter without copying, so the caller's winners list and
     * nested structs become shared with this object and later changes on either side are visible
     * to both.
     */
    public PickMeEndBroadcast(long lEvtId, long lRoomId, String sTitle, int iDuration, int iEventType, int iParticipant, int iWinnerNum, PMAwardInfo tAwardInfo, ArrayList<PickMeWinner> vPMWinners, int iParticNum, int iFollowNumInc, int iFanNumInc, int iComments, long lAgentUid, String sEvtId, String sAgentNickName, PMTaskInfo tTaskInfo, PMEncourageAward tEncourageAward, PMGiftInfo tGiftInfo)
    {
        this.setLEvtId(lEvtId);
        this.setLRoomId(lRoomId);
        this.setSTitle(sTitle);
        this.setIDuration(iDuration);
        this.setIEventType(iEventType);
        this.setIParticipant(iParticipant);
        this.setIWinnerNum(iWinnerNum);
        this.setTAwardInfo(tAwardInfo);
        this.setVPMWinners(vPMWinners);
        this.setIParticNum(iParticNum);
        this.setIFollowNumInc(iFollowNumInc);
        this.setIFanNumInc(iFanNumInc);
        this.setIComments(iComments);
        this.setLAgentUid(lAgentUid);
        this.setSEvtId(sEvtId);
        this.setSAgentNickName(sAgentNickName);
        this.setTTaskInfo(tTaskInfo);
        this.setTEncourageAward(tEncourageAward);
        this.setTGiftInfo(tGiftInfo);
    }

    public long getLEvtId()
    {
        return this.lEvtId;
    }

    public void setLEvtId(long lEvtId)
    {
        this.lEvtId = lEvtId;
    }

    public long getLRoomId()
    {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    public String getSTitle()
    {
        return this.sTitle;
    }

    public void setSTitle(String sTitle)
    {
        this.sTitle = sTitle;
    }

    public int getIDuration()
    {
        return this.iDuration;
    }

    public void setIDuration(int iDuration)
    {
        this.iDuration = iDuration;
    }

    public int getIEventType()
    {
        return this.iEventType;
    }

    public void setIEventType(int iEventType)
    {
        this.iEventType = iEventType;
    }

    public int getIParticipant()
    {
        return this.iParticipant;
    }

    public void setIParticipant(int iParticipant)
    {
        this.iParticipant = iParticipant;
    }

    public int getIWinnerNum()
    {
        return this.iWinnerNum;
    }

    public void setIWinnerNum(int iWinnerNum)
    {
        this.iWinnerNum = iWinnerNum;
    }

    public PMAwardInfo getTAwardInfo()
    {
        return this.tAwardInfo;
    }

    public void setTAwardInfo(PMAwardInfo tAwardInfo)
    {
        this.tAwardInfo = tAwardInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this broadcast and
     * its encoding.
     */
    public ArrayList<PickMeWinner> getVPMWinners()
    {
        return this.vPMWinners;
    }

    /**
     * Keeps the given reference as is; passing null makes writeTo drop tag 8.
     */
    public void setVPMWinners(ArrayList<PickMeWinner> vPMWinners)
    {
        this.vPMWinners = vPMWinners;
    }

    public int getIParticNum()
    {
        return this.iParticNum;
    }

    public void setIParticNum(int iParticNum)
    {
        this.iParticNum = iParticNum;
    }

    public int getIFollowNumInc()
    {
        return this.iFollowNumInc;
    }

    public void setIFollowNumInc(int iFollowNumInc)
    {
        this.iFollowNumInc = iFollowNumInc;
    }

    public int getIFanNumInc()
    {
        return this.iFanNumInc;
    }

    public void setIFanNumInc(int iFanNumInc)
    {
        this.iFanNumInc = iFanNumInc;
    }

    public int getIComments()
    {
        return this.iComments;
    }

    public void setIComments(int iComments)
    {
        this.iComments = iComments;
    }

    public long getLAgentUid()
    {
        return this.lAgentUid;
    }

    public void setLAgentUid(long lAgentUid)
    {
        this.lAgentUid = lAgentUid;
    }

    public String getSEvtId()
    {
        return this.sEvtId;
    }

    public void setSEvtId(String sEvtId)
    {
        this.sEvtId = sEvtId;
    }

    public String getSAgentNickName()
    {
        return this.sAgentNickName;
    }

    public void setSAgentNickName(String sAgentNickName)
    {
        this.sAgentNickName = sAgentNickName;
    }

    public PMTaskInfo getTTaskInfo()
    {
        return this.tTaskInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo)
    {
        this.tTaskInfo = tTaskInfo;
    }

    public PMEncourageAward getTEncourageAward()
    {
        return this.tEncourageAward;
    }

    public void setTEncourageAward(PMEncourageAward tEncourageAward)
    {
        this.tEncourageAward = tEncourageAward;
    }

    public PMGiftInfo getTGiftInfo()
    {
        return this.tGiftInfo;
    }

    public void setTGiftInfo(PMGiftInfo tGiftInfo)
    {
        this.tGiftInfo = tGiftInfo;
    }


    /**
     * Two broadcasts are equal only when they have the same runtime class and JceUtil.equals
     * agrees on all nineteen fields, compared in declaration order and stopping at the first
     * mismatch.
     */
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o == null || this.getClass() != o.getClass())
        {
            return false;
        }
        PickMeEndBroadcast pickMeEndBroadcast = (PickMeEndBroadcast)o;
            return JceUtil.equals(this.lEvtId, pickMeEndBroadcast.lEvtId)
                        && JceUtil.equals(this.lRoomId, pickMeEndBroadcast.lRoomId)
                        && JceUtil.equals(this.sTitle, pickMeEndBroadcast.sTitle)
                        && JceUtil.equals(this.iDuration, pickMeEndBroadcast.iDuration)
                        && JceUtil.equals(this.iEventType, pickMeEndBroadcast.iEventType)
                        && JceUtil.equals(this.iParticipant, pickMeEndBroadcast.iParticipant)
                        && JceUtil.equals(this.iWinnerNum, pickMeEndBroadcast.iWinnerNum)
                        && JceUtil.equals(this.tAwardInfo, pickMeEndBroadcast.tAwardInfo)
                        && JceUtil.equals(this.vPMWinners, pickMeEndBroadcast.vPMWinners)
                        && JceUtil.equals(this.iParticNum, pickMeEndBroadcast.iParticNum)
                        && JceUtil.equals(this.iFollowNumInc, pickMeEndBroadcast.iFollowNumInc)
                        && JceUtil.equals(this.iFanNumInc, pickMeEndBroadcast.iFanNumInc)
                        && JceUtil.equals(this.iComments, pickMeEndBroadcast.iComments)
                        && JceUtil.equals(this.lAgentUid, pickMeEndBroadcast.lAgentUid)
                        && JceUtil.equals(this.sEvtId, pickMeEndBroadcast.sEvtId)
                        && JceUtil.equals(this.sAgentNickName, pickMeEndBroadcast.sAgentNickName)
                        && JceUtil.equals(this.tTaskInfo, pickMeEndBroadcast.tTaskInfo)
                        && JceUtil.equals(this.tEncourageAward, pickMeEndBroadcast.tEncourageAward)
                        && JceUtil.equals(this.tGiftInfo, pickMeEndBroadcast.tGiftInfo);
        }

    /**
     * Feeds the per-field hashes of the same nineteen fields that equals compares into
     * Arrays.hashCode, so objects equal by equals get the same hash; the field order inside the
     * array affects the result.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId)
                ,  JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sTitle)
                ,  JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iEventType)
                ,  JceUtil.hashCode(this.iParticipant), JceUtil.hashCode(this.iWinnerNum)
                ,  JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.vPMWinners)
                ,  JceUtil.hashCode(this.iParticNum), JceUtil.hashCode(this.iFollowNumInc)
                ,  JceUtil.hashCode(this.iFanNumInc), JceUtil.hashCode(this.iComments)
                ,  JceUtil.hashCode(this.lAgentUid), JceUtil.hashCode(this.sEvtId)
                ,  JceUtil.hashCode(this.sAgentNickName), JceUtil.hashCode(this.tTaskInfo)
                ,  JceUtil.hashCode(this.tEncourageAward), JceUtil.hashCode(this.tGiftInfo)});
    }

    /**
     * Delegates to the superclass clone; if that throws CloneNotSupportedException the exception
     * is swallowed and null is returned, so callers cannot tell a failure from a result without
     * checking for null.
     */
    public Object clone() {
        Object object = null;

        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return object;
    }

    /**
     * Encodes fields in ascending tag order from 0 to 18; each tag here must match the tag
     * readFrom uses for the same field.
     */
    public void writeTo(JceOutputStream _os) {
        // The eleven numeric fields are always written, even when zero; with every string and
        // object null, only tags 0, 1, 3 to 6 and 9 to 13 reach the stream.
        _os.write(this.lEvtId, 0);
        _os.write(this.lRoomId, 1);
        // Strings and nested objects are null-checked because a null value is left out of the
        // output rather than encoded.
        if(this.sTitle != null) {
            _os.write(this.sTitle, 2);
        }

        _os.write(this.iDuration, 3);
        _os.write(this.iEventType, 4);
        _os.write(this.iParticipant, 5);
        _os.write(this.iWinnerNum, 6);
        if(this.tAwardInfo != null) {
            _os.write(this.tAwardInfo, 7);
        }

        // The winners list is written as a whole under one tag, with each PickMeWinner encoded
        // inside it.
        if(this.vPMWinners != null) {
            _os.write(this.vPMWinners, 8);
        }

        _os.write(this.iParticNum, 9);
        _os.write(this.iFollowNumInc, 10);
        _os.write(this.iFanNumInc, 11);
        _os.write(this.iComments, 12);
        _os.write(this.lAgentUid, 13);
        if(this.sEvtId != null) {
            _os.write(this.sEvtId, 14);
        }

        if(this.sAgentNickName != null) {
            _os.write(this.sAgentNickName, 15);
        }

        if(this.tTaskInfo != null) {
            _os.write(this.tTaskInfo, 16);
        }

        if(this.tEncourageAward != null) {
            _os.write(this.tEncourageAward, 17);
        }

        if(this.tGiftInfo != null) {
            _os.write(this.tGiftInfo, 18);
        }

    }

    /**
     * Prototype objects that tell the input stream which concrete type to build for tags 7, 8, 16,
     * 17 and 18. They are static, so each is created on the first readFrom of any instance and
     * then reused by all instances.
     */
    static PMAwardInfo cache_tAwardInfo;
    static ArrayList<PickMeWinner> cache_vPMWinners;
    static PMTaskInfo cache_tTaskInfo;
    static PMEncourageAward cache_tEncourageAward;
    static PMGiftInfo cache_tGiftInfo;

    /**
     * Reads every tag with the required flag set to false, so each field is optional in the
     * incoming data. Each numeric read receives the field's current value as its typed default,
     * which also selects the overload for long or int.
     */
    public void readFrom(JceInputStream _is) {
        this.setLEvtId(_is.read(this.lEvtId, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setSTitle(_is.readString(2, false));
        this.setIDuration(_is.read(this.iDuration, 3, false));
        this.setIEventType(_is.read(this.iEventType, 4, false));
        this.setIParticipant(_is.read(this.iParticipant, 5, false));
        this.setIWinnerNum(_is.read(this.iWinnerNum, 6, false));
        // Creates the award prototype lazily, before the first read that needs it.
        if(cache_tAwardInfo == null) {
            cache_tAwardInfo = new PMAwardInfo();
        }

        this.setTAwardInfo((PMAwardInfo)_is.read(cache_tAwardInfo, 7, false));
        // Seeds the prototype list with one PickMeWinner so the stream knows which element type to
        // decode for the winners vector.
        if(cache_vPMWinners == null) {
            cache_vPMWinners = new ArrayList<>();
            PickMeWinner pmPickMeWinner = new PickMeWinner();
            cache_vPMWinners.add(pmPickMeWinner);
        }

        // The stream returns an untyped object, so the raw ArrayList cast is what lets the setter
        // accept it as a list of PickMeWinner.
        this.setVPMWinners((ArrayList)_is.read(cache_vPMWinners, 8, false));
        this.setIParticNum(_is.read(this.iParticNum, 9, false));
        this.setIFollowNumInc(_is.read(this.iFollowNumInc, 10, false));
        this.setIFanNumInc(_is.read(this.iFanNumInc, 11, false));
        this.setIComments(_is.read(this.iComments, 12, false));
        this.setLAgentUid(_is.read(this.lAgentUid, 13, false));
        // Tags 14 and 15 are read as strings in the same order writeTo emits them.
        this.setSEvtId(_is.readString(14, false));
        this.setSAgentNickName(_is.readString(15, false));
        // Each remaining struct prototype is created just before its tag is read, following the
        // same lazy pattern as the award info.
        if(cache_tTaskInfo == null) {
            cache_tTaskInfo = new PMTaskInfo();
        }

        this.setTTaskInfo((PMTaskInfo)_is.read(cache_tTaskInfo, 16, false));
        if(cache_tEncourageAward == null) {
            cache_tEncourageAward = new PMEncourageAward();
        }

        this.setTEncourageAward((PMEncourageAward)_is.read(cache_tEncourageAward, 17, false));
        if(cache_tGiftInfo == null) {
            cache_tGiftInfo = new PMGiftInfo();
        }

        this.setTGiftInfo((PMGiftInfo)_is.read(cache_tGiftInfo, 18, false));
    }

    /**
     * Appends a readable dump of every field, labelled with its name, to the given builder at the
     * given indentation level. Fields appear in tag order, and nested structs and the winners list
     * are handed to the displayer to render.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lEvtId, "lEvtId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.iDuration, "iDuration");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.iParticipant, "iParticipant");
        _ds.display(this.iWinnerNum, "iWinnerNum");
        _ds.display(this.tAwardInfo, "tAwardInfo");
        _ds.display(this.vPMWinners, "vPMWinners");
        _ds.display(this.iParticNum, "iParticNum");
        _ds.display(this.iFollowNumInc, "iFollowNumInc");
        _ds.display(this.iFanNumInc, "iFanNumInc");
        _ds.display(this.iComments, "iComments");
        _ds.display(this.lAgentUid, "lAgentUid");
        _ds.display(this.sEvtId, "sEvtId");
        _ds.display(this.sAgentNickName, "sAgentNickName");
        _ds.display(this.tTaskInfo, "tTaskInfo");
        _ds.display(this.tEncourageAward, "tEncourageAward");
        _ds.display(this.tGiftInfo, "tGiftInfo");
    }

    /**
     * No file descriptors are written, so no special contents flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the whole object with writeTo and writes the result as a single length-prefixed
     * byte array, which is the only thing placed in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds a broadcast from a Parcel written by writeToParcel; the byte array must be the next
     * item in the Parcel.
     */
    public static final Creator<PickMeEndBroadcast> CREATOR = new Creator<PickMeEndBroadcast>() {
        @Override
        public PickMeEndBroadcast createFromParcel(Parcel in) {
            // createByteArray pairs with writeByteArray above, reading back both the length and
            // the bytes.
            byte[] array = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Wraps the raw bytes so readFrom can walk the tags from the start.
            _is.warp(array);
            // Starts from a default instance, so any tag absent from the bytes is handled by
            // readFrom's optional reads.
            PickMeEndBroadcast data = new PickMeEndBroadcast();
            data.readFrom(_is);
            return data;
        }

        @Override
        public PickMeEndBroadcast[] newArray(int size) {
            return new PickMeEndBroadcast[size];
        }
    };

    /**
     * Returns the JCE struct name, with its "Nimo" namespace, as used by the JCE framework.
     */
    public String className() {
        return "Nimo.PickMeEndBroadcast";
    }

    /**
     * Returns the Java class name, which must match the package and class if either is moved or
     * renamed.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeEndBroadcast";
    }

}
