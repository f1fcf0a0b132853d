/*
 * Carries a response made of a code, two lists of LotteryInfo and a focus status, encoded as JCE
 * tagged fields 0 to 3 by writeTo and decoded by readFrom. The Parcelable side wraps those JCE
 * bytes in a single byte array, so parcel round trips pass through the same two methods. Decoding
 * the lists uses two static sample lists, each built once with one LotteryInfo element, which tell
 * the stream what element type to produce. equals, hashCode and display all cover the four fields
 * in tag order.
 */
package com.calnorel.wup.nimolottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetAnchorLotteryListRsp extends JceStruct implements Cloneable,Parcelable {

	public int iCode;
	public ArrayList<LotteryInfo> lotteryList;
	public int focusStatus;
	public  ArrayList<LotteryInfo> activityLotteryList;
	
    /**
     * Both lists start null, so a default instance encodes only tags 0 and 2.
     */
    public GetAnchorLotteryListRsp() {
        setICode(0);
        setLotteryList(null);
        setFocusStatus(0);
        setActivityLotteryList(null);
    }
    public GetAnchorLotteryListRsp(int iCode, ArrayList<LotteryInfo> lotteryList, int focusStatus, ArrayList<LotteryInfo> activityLotteryList) {
        setICode(iCode);
        setLotteryList(lotteryList);
        setFocusStatus(focusStatus);
        setActivityLotteryList(activityLotteryList);
    }

    /**
     * Swallows CloneNotSupportedException and returns null in that case.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoLottery.GetAnchorLotteryListRsp";
    }

    /**
     * "iCode"值
     * @return int
     */
    public int getICode() {
        return iCode;
    }

    /**
     * 设置"iCode"值
     * 
     * @param iCode
     */
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    /**
     * "lotteryList"值
     * @return ArrayList<LotteryInfo>
     */
    public ArrayList<LotteryInfo> getLotteryList() {
        return lotteryList;
    }

    /**
     * 设置"lotteryList"值
     * 
     * @param lotteryList
     */
    public void setLotteryList(ArrayList<LotteryInfo> lotteryList) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // this object.
        this.lotteryList = lotteryList;
    }

    /**
     * "focusStatus"值
     * @return int
     */
    public int getFocusStatus() {
        return focusStatus;
    }

    /**
     * 设置"focusStatus"值
     * 
     * @param focusStatus
     */
    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    /**
     * "activityLotteryList"值
     * @return  ArrayList<LotteryInfo>
     */
    public  ArrayList<LotteryInfo> getActivityLotteryList() {
        return activityLotteryList;
    }

    /**
     * 设置"activityLotteryList"值
     * 
     * @param activityLotteryList
     */
    public void setActivityLotteryList( ArrayList<LotteryInfo> activityLotteryList) {
        this.activityLotteryList = activityLotteryList;
    }


    /**
     * Tags 1 and 3 are skipped for null lists, while the ints at tags 0 and 2 are always written;
     * for example, iCode 0, both lists null and focusStatus 1 produce only tags 0 and 2.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        if (null != lotteryList) {
            _os.write(lotteryList, 1);
        }
        _os.write(focusStatus, 2);
        if (null != activityLotteryList) {
            _os.write(activityLotteryList, 3);
        }
    }

    /**
     * Each parcel holds one byte array from writeToParcel; createFromParcel unwraps it and decodes
     * it through readFrom into a new default instance.
     */
    static public final Creator<GetAnchorLotteryListRsp> CREATOR = new Creator<GetAnchorLotteryListRsp>() {
        public GetAnchorLotteryListRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetAnchorLotteryListRsp result = new GetAnchorLotteryListRsp();
            result.readFrom(jis);
            return result;
        }
        public GetAnchorLotteryListRsp[] newArray(int size) {
            return new GetAnchorLotteryListRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    /**
     * Shared by every instance and filled on first use, each list holds a single LotteryInfo that
     * serves as the element prototype when reading tags 1 and 3.
     */
    static ArrayList<LotteryInfo> cache_lotteryList;
    static  ArrayList<LotteryInfo> cache_activityLotteryList;
    public void readFrom(JceInputStream _is) {
        // Reads are not required, so a payload lacking any of tags 0 to 3 does not raise a
        // missing-tag error here.
        setICode(_is.read(this.iCode, 0, false));
        if (null == cache_lotteryList) {
            cache_lotteryList = new ArrayList<LotteryInfo>();
            LotteryInfo tmp_cache_lotteryList = new LotteryInfo();
            cache_lotteryList.add(tmp_cache_lotteryList);
        }
        // The unchecked cast to ArrayList<LotteryInfo> relies on the prototype list above holding
        // LotteryInfo elements.
        setLotteryList((ArrayList<LotteryInfo>) _is.read(cache_lotteryList, 1, false));
        setFocusStatus(_is.read(this.focusStatus, 2, false));
        if (null == cache_activityLotteryList) {
            cache_activityLotteryList = new ArrayList<LotteryInfo>();
            LotteryInfo tmp_cache_activityLotteryList = new LotteryInfo();
            cache_activityLotteryList.add(tmp_cache_activityLotteryList);
        }
        // Tag 3 is decoded the same way as tag 1, but with its own prototype list.
        setActivityLotteryList((ArrayList<LotteryInfo>) _is.read(cache_activityLotteryList, 3, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimolottery.GetAnchorLotteryListRsp";
    }
    /**
     * Writes each field by name into the builder at the given indent level, lists included, for
     * readable dumps.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(lotteryList, "lotteryList");
        _ds.display(focusStatus, "focusStatus");
        _ds.display(activityLotteryList, "activityLotteryList");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        // Requires the exact same runtime class, then compares all four fields pairwise with
        // JceUtil.equals.
        if(!this.getClass().equals(o.getClass())) return false;
        GetAnchorLotteryListRsp that = (GetAnchorLotteryListRsp) o;
        return (JceUtil.equals(this.iCode, that.iCode))
        && (JceUtil.equals(this.lotteryList, that.lotteryList))
        && (JceUtil.equals(this.focusStatus, that.focusStatus))
        && (JceUtil.equals(this.activityLotteryList, that.activityLotteryList));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[] { 
                JceUtil.hashCode(this.iCode)
                ,JceUtil.hashCode(this.lotteryList)
                ,JceUtil.hashCode(this.focusStatus)
                ,JceUtil.hashCode(this.activityLotteryList)
        });
    }
}
