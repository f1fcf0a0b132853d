/*
 * Holds an anchor's check-in state and reward data as a JCE struct and moves it two ways. writeTo
 * and readFrom encode and decode the nine fields under fixed tags 0 to 8. writeToParcel and
 * CREATOR carry that same encoding through an Android Parcel as one byte array, so the tag table
 * in writeTo and readFrom is the only wire format. The static cache_ fields are shared by all
 * instances and guide the decoding of nested structs, lists and maps. equals and hashCode cover
 * the same nine fields.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AnchorCheckinInfo extends JceStruct implements Cloneable,
        Parcelable {
    /**
     * Type samples for readFrom, shared by every instance and created lazily on its first run. The
     * JCE reader is handed these to learn which struct, element or entry type to decode. The value
     * it returns is what the setters store.
     */
    static UserCheckinInfo cache_tCheckinInfo;
    static ArrayList<RewardInfo> cache_vReward;
    static Map<String, String> cache_mExtAttr;
    static Map<Integer, ArrayList<RewardInfo>> cache_mContinueRewards;
    static ArrayList<RewardInfo> cache_vContinueReward;
    static CheckinTask cache_tContinueCheckinTask;
    public long lUid = 0L;
    public long lPid = 0L;
    public int iIsCheckin = 0;
    public UserCheckinInfo tCheckinInfo = null;
    public ArrayList<RewardInfo> vReward = null;

    public Map<String, String> mExtAttr = null;
    public Map<Integer, ArrayList<RewardInfo>> mContinueRewards = null;
    public ArrayList<RewardInfo> vContinueReward = null;
    public CheckinTask tContinueCheckinTask = null;

    /**
     * Routes each field's own initializer through its setter, so a new object holds zeros and null
     * references. CREATOR builds this state before readFrom overwrites it.
     */
    public AnchorCheckinInfo() {
        setLUid(this.lUid);
        setLPid(this.lPid);
        setIIsCheckin(this.iIsCheckin);
        setTCheckinInfo(this.tCheckinInfo);
        setVReward(this.vReward);
        setMExtAttr(this.mExtAttr);
        setMContinueRewards(this.mContinueRewards);
        setVContinueReward(this.vContinueReward);
        setTContinueCheckinTask(this.tContinueCheckinTask);
    }

    /**
     * The setters store the given references as they are, so the lists, maps and nested structs
     * are shared with the caller, not copied.
     */
    public AnchorCheckinInfo(long uid, long pid, int isCheckin, UserCheckinInfo checkinInfo, ArrayList<RewardInfo> reward, Map<String, String> extAttr, Map<Integer, ArrayList<RewardInfo>> continueRewards, ArrayList<RewardInfo> continueReward, CheckinTask continueCheckinTask) {
        setLUid(uid);
        setLPid(pid);
        setIIsCheckin(isCheckin);
        setTCheckinInfo(checkinInfo);
        setVReward(reward);
        setMExtAttr(extAttr);
        setMContinueRewards(continueRewards);
        setVContinueReward(continueReward);
        setTContinueCheckinTask(continueCheckinTask);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the reward lists, maps and nested
     * structs with this object.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return null;
    }

    /**
     * Struct name for the JCE layer, which differs from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.AnchorCheckinInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkinservant.AnchorCheckinInfo";
    }

    /**
     * Decodes tags 0 to 8 in ascending order, the order writeTo emits them. Every tag is optional.
     * Each primitive read is passed the current field value to fall back on, so a missing tag 0
     * leaves lUid at 0 on a default-built object.
     */
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(this.lUid, 0, false));
        setLPid(_is.read(this.lPid, 1, false));
        setIIsCheckin(_is.read(this.iIsCheckin, 2, false));
        if (cache_tCheckinInfo == null) {
            cache_tCheckinInfo = new UserCheckinInfo();
        }
        setTCheckinInfo((UserCheckinInfo) _is.read(cache_tCheckinInfo, 3, false));
        // A list sample holds exactly one RewardInfo, which tells the reader how to decode each
        // element of the list at tag 4.
        if (cache_vReward == null) {
            cache_vReward = new ArrayList();
            RewardInfo rewardInfo = new RewardInfo();
            cache_vReward.add(rewardInfo);
        }
        setVReward((ArrayList) _is.read(cache_vReward, 4, false));
        // A map sample needs one entry whose key and value types match the map; here both are
        // strings.
        if (cache_mExtAttr == null) {
            cache_mExtAttr = new HashMap();
            cache_mExtAttr.put("", "");
        }
        setMExtAttr((Map) _is.read(cache_mExtAttr, 5, false));
        // This sample nests both patterns: an Integer key mapped to a one-element RewardInfo list,
        // matching Map<Integer, ArrayList<RewardInfo>>.
        if (cache_mContinueRewards == null) {
            cache_mContinueRewards = new HashMap();
            Integer rewardKey = Integer.valueOf(0);
            ArrayList rewardList = new ArrayList();
            rewardList.add(new RewardInfo());
            cache_mContinueRewards.put(rewardKey, rewardList);
        }
        setMContinueRewards((Map) _is.read(cache_mContinueRewards, 6, false));
        if (cache_vContinueReward == null) {
            cache_vContinueReward = new ArrayList();
            RewardInfo continueRewardInfo = new RewardInfo();
            cache_vContinueReward.add(continueRewardInfo);
        }
        setVContinueReward((ArrayList) _is.read(cache_vContinueReward, 7, false));
        if (cache_tContinueCheckinTask == null) {
            cache_tContinueCheckinTask = new CheckinTask();
        }
        setTContinueCheckinTask((CheckinTask) _is.read(cache_tContinueCheckinTask, 8, false));
    }

    /**
     * Text dump of every field in tag order; it does not affect the wire format.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lPid, "lPid");
        _ds.display(this.iIsCheckin, "iIsCheckin");
        _ds.display(this.tCheckinInfo, "tCheckinInfo");
        _ds.display(this.vReward, "vReward");
        _ds.display(this.mExtAttr, "mExtAttr");
        _ds.display(this.mContinueRewards, "mContinueRewards");
        _ds.display(this.vContinueReward, "vContinueReward");
        _ds.display(this.tContinueCheckinTask, "tContinueCheckinTask");
    }

    /**
     * Requires the exact same runtime class, then compares all nine fields through JceUtil.equals.
     * A field added to the struct has to be added here and in hashCode together.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorCheckinInfo anchorCheckinInfo = (AnchorCheckinInfo) o;
        if (JceUtil.equals(this.lUid, anchorCheckinInfo.lUid) && JceUtil.equals(this.lPid, anchorCheckinInfo.lPid) && JceUtil.equals(this.iIsCheckin, anchorCheckinInfo.iIsCheckin) && JceUtil.equals(this.tCheckinInfo, anchorCheckinInfo.tCheckinInfo) && JceUtil.equals(this.vReward, anchorCheckinInfo.vReward) && JceUtil.equals(this.mExtAttr, anchorCheckinInfo.mExtAttr) && JceUtil.equals(this.mContinueRewards, anchorCheckinInfo.mContinueRewards) && JceUtil.equals(this.vContinueReward, anchorCheckinInfo.vContinueReward) && JceUtil.equals(this.tContinueCheckinTask, anchorCheckinInfo.tContinueCheckinTask)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same fields in the same order that equals compares them, so equal objects hash
     * alike. Arrays.hashCode starts at 1 and, for each element, multiplies the running result by
     * 31 and adds the element.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.iIsCheckin), JceUtil.hashCode(this.tCheckinInfo), JceUtil.hashCode(this.vReward), JceUtil.hashCode(this.mExtAttr), JceUtil.hashCode(this.mContinueRewards), JceUtil.hashCode(this.vContinueReward), JceUtil.hashCode(this.tContinueCheckinTask)});
    }

    /**
     * Tags 0 to 2 are always written, even when their value is 0. Tags 3 to 8 are written only
     * when non-null, so a default-built object emits just tags 0, 1 and 2.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.lPid, 1);
        _os.write(this.iIsCheckin, 2);
        if (this.tCheckinInfo != null) {
            _os.write(this.tCheckinInfo, 3);
        }
        if (this.vReward != null) {
            _os.write(this.vReward, 4);
        }
        if (this.mExtAttr != null) {
            _os.write(this.mExtAttr, 5);
        }
        if (this.mContinueRewards != null) {
            _os.write(this.mContinueRewards, 6);
        }
        if (this.vContinueReward != null) {
            _os.write(this.vContinueReward, 7);
        }
        if (this.tContinueCheckinTask != null) {
            _os.write(this.tContinueCheckinTask, 8);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole JCE encoding goes into the Parcel as one byte array and flags are ignored. CREATOR
     * reads it back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<AnchorCheckinInfo> CREATOR = new Parcelable.Creator<AnchorCheckinInfo>() {
        // Mirrors writeToParcel: wraps the bytes in a JCE input stream and fills a default
        // instance through readFrom. Primitive tags that are absent from the bytes keep their
        // constructor defaults.
        public AnchorCheckinInfo createFromParcel(Parcel parcel) {
            byte[] readSrc = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(readSrc);
            AnchorCheckinInfo anchorCheckinInfo = new AnchorCheckinInfo();
            anchorCheckinInfo.readFrom(_is);
            return anchorCheckinInfo;
        }

        public AnchorCheckinInfo[] newArray(int size) {
            return new AnchorCheckinInfo[size];
        }
    };


    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLPid() {
        return this.lPid;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public int getIIsCheckin() {
        return this.iIsCheckin;
    }

    public void setIIsCheckin(int iIsCheckin) {
        this.iIsCheckin = iIsCheckin;
    }

    public UserCheckinInfo getTCheckinInfo() {
        return this.tCheckinInfo;
    }

    public void setTCheckinInfo(UserCheckinInfo tCheckinInfo) {
        this.tCheckinInfo = tCheckinInfo;
    }

    public ArrayList<RewardInfo> getVReward() {
        return this.vReward;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    public Map<String, String> getMExtAttr() {
        return this.mExtAttr;
    }

    public void setMExtAttr(Map<String, String> mExtAttr) {
        this.mExtAttr = mExtAttr;
    }

    public Map<Integer, ArrayList<RewardInfo>> getMContinueRewards() {
        return mContinueRewards;
    }

    public void setMContinueRewards(Map<Integer, ArrayList<RewardInfo>> mContinueRewards) {
        this.mContinueRewards = mContinueRewards;
    }

    public ArrayList<RewardInfo> getVContinueReward() {
        return vContinueReward;
    }

    public void setVContinueReward(ArrayList<RewardInfo> vContinueReward) {
        this.vContinueReward = vContinueReward;
    }

    public CheckinTask getTContinueCheckinTask() {
        return tContinueCheckinTask;
    }

    public void setTContinueCheckinTask(CheckinTask tContinueCheckinTask) {
        this.tContinueCheckinTask = tContinueCheckinTask;
    }
}
