/*
 * Holds the reply to finishing a box task: a response code and message, the task id, a list of box
 * entries with a separate count, a coin total, an integer flag and one more box entry, encoded as
 * a JCE struct on tags 0 through 7. writeTo and readFrom must agree on those tags. writeToParcel
 * and CREATOR carry the same encoding through an Android Parcel as one byte array. Two static
 * caches give readFrom sample objects for the list and the single entry; they are shared by every
 * instance.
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

public class FinishBoxTaskRsp extends JceStruct
        implements Cloneable, Parcelable
{
    public int iRspCode = 0;
    /**
     * Empty rather than null by default, so a default response still writes tag 1.
     */
    public String msg = "";
    public int iTaskId = 0;
    /**
     * Stored and sent independently of vBoxList; nothing in this class sets it from the list's
     * size or checks it against that size.
     */
    public int iBoxListSize = 0;
    /**
     * Null by default, in which case writeTo leaves tag 4 out.
     */
    public ArrayList<BoxTaskUserInfo> vBoxList = null;
    public long lTotalCoin = 0L;
    public int iHaveReceiveDouble = 0;
    /**
     * Null by default, in which case writeTo leaves tag 7 out.
     */
    public BoxTaskUserInfo tSurpriseBoxInfo = null;

    public String className()
    {
        return "Nimo.FinishBoxTaskRsp";
    }

    /**
     * Field initializers have already run, so these setters reassign the defaults: 0 for the
     * numbers, "" for msg and null for both box fields.
     */
    public FinishBoxTaskRsp() {
        setIRspCode(this.iRspCode);
        setMsg(this.msg);
        setITaskId(this.iTaskId);
        setIBoxListSize(this.iBoxListSize);
        setVBoxList(this.vBoxList);
        setLTotalCoin(this.lTotalCoin);
        setIHaveReceiveDouble(this.iHaveReceiveDouble);
        setTSurpriseBoxInfo(this.tSurpriseBoxInfo);
    }

    public FinishBoxTaskRsp(int iRspCode, String msg, int iTaskId, int iBoxListSize, ArrayList<BoxTaskUserInfo> vBoxList, long lTotalCoin, int iHaveReceiveDouble, BoxTaskUserInfo tSurpriseBoxInfo) {
        setIRspCode(iRspCode);
        setMsg(msg);
        setITaskId(iTaskId);
        setIBoxListSize(iBoxListSize);
        setVBoxList(vBoxList);
        setLTotalCoin(lTotalCoin);
        setIHaveReceiveDouble(iHaveReceiveDouble);
        setTSurpriseBoxInfo(tSurpriseBoxInfo);
    }

    public static final Parcelable.Creator<FinishBoxTaskRsp> CREATOR = new Parcelable.Creator<FinishBoxTaskRsp>()
    {
        // Rebuilds a response from the byte array that writeToParcel stored, by wrapping it in a
        // JCE input stream and calling readFrom on a fresh default instance.
        public FinishBoxTaskRsp createFromParcel(Parcel _source)
        {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            FinishBoxTaskRsp _jce = new FinishBoxTaskRsp();
            _jce.readFrom(_is);
            return _jce;
        }

        public FinishBoxTaskRsp[] newArray(int size)
        {
            return new FinishBoxTaskRsp[size];
        }
    };

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.FinishBoxTaskRsp";
    }

    public boolean equals(Object _o)
    {
        if (this == _o) {
            return true;
        }
        if ((_o == null) || (getClass() != _o.getClass())) {
            return false;
        }
        FinishBoxTaskRsp _t = (FinishBoxTaskRsp)_o;
        // Compares all eight fields, including both box fields, through JceUtil.equals; hashCode
        // uses the same eight so equal responses hash alike.
        return JceUtil.equals(this.iRspCode, _t.iRspCode) && JceUtil.equals(this.msg, _t.msg) && JceUtil.equals(this.iTaskId, _t.iTaskId) && JceUtil.equals(this.iBoxListSize, _t.iBoxListSize) && JceUtil.equals(this.vBoxList, _t.vBoxList) && JceUtil.equals(this.lTotalCoin, _t.lTotalCoin) && JceUtil.equals(this.iHaveReceiveDouble, _t.iHaveReceiveDouble) && JceUtil.equals(this.tSurpriseBoxInfo, _t.tSurpriseBoxInfo);
    }

    public int hashCode()
    {
        int[] _h = { JceUtil.hashCode(this.iRspCode), JceUtil.hashCode(this.msg), JceUtil.hashCode(this.iTaskId), JceUtil.hashCode(this.iBoxListSize), JceUtil.hashCode(this.vBoxList), JceUtil.hashCode(this.lTotalCoin), JceUtil.hashCode(this.iHaveReceiveDouble), JceUtil.hashCode(this.tSurpriseBoxInfo) };

        return Arrays.hashCode(_h);
    }

    /**
     * Only msg, vBoxList and tSurpriseBoxInfo are checked for null, since the other five fields
     * are primitives. For example, a default response writes tags 0, 1 (the empty msg), 2, 3, 5
     * and 6, and skips tags 4 and 7.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iRspCode, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        _os.write(this.iTaskId, 2);
        _os.write(this.iBoxListSize, 3);
        if (null != this.vBoxList) {
            _os.write(this.vBoxList, 4);
        }
        _os.write(this.lTotalCoin, 5);
        _os.write(this.iHaveReceiveDouble, 6);
        if (null != this.tSurpriseBoxInfo) {
            _os.write(this.tSurpriseBoxInfo, 7);
        }
    }

    /**
     * Both caches are static, so one sample list and one sample entry serve every
     * FinishBoxTaskRsp; each is created lazily on the first readFrom.
     */
    static ArrayList<BoxTaskUserInfo> cache_vBoxList;
    static BoxTaskUserInfo cache_tSurpriseBoxInfo;
    public void readFrom(JceInputStream _is)
    {
        setIRspCode(_is.read(this.iRspCode, 0, false));
        // readString takes no fallback argument, unlike the numeric reads, so the initial "" of
        // msg is not offered as a default here.
        setMsg(_is.readString(1, false));
        setITaskId(_is.read(this.iTaskId, 2, false));
        setIBoxListSize(_is.read(this.iBoxListSize, 3, false));

        // The sample list is given one BoxTaskUserInfo so that the reader has an example of the
        // element type to decode for tag 4.
        if (cache_vBoxList == null)
        {
            cache_vBoxList = new ArrayList();
            BoxTaskUserInfo _elem = new BoxTaskUserInfo();
            cache_vBoxList.add(_elem);
        }
        setVBoxList((ArrayList)_is.read(cache_vBoxList, 4, false));

        // As with the other numeric reads, the current field value is the fallback when tag 5 is
        // absent.
        setLTotalCoin(_is.read(this.lTotalCoin, 5, false));

        setIHaveReceiveDouble(_is.read(this.iHaveReceiveDouble, 6, false));

        if (null == cache_tSurpriseBoxInfo) {
            cache_tSurpriseBoxInfo = new BoxTaskUserInfo();
        }
        // Tag 7 is read as optional, which matches writeTo skipping it when tSurpriseBoxInfo is
        // null.
        setTSurpriseBoxInfo((BoxTaskUserInfo)_is.read(cache_tSurpriseBoxInfo, 7, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iRspCode, "iRspCode");
        _ds.display(this.msg, "msg");
        _ds.display(this.iTaskId, "iTaskId");
        _ds.display(this.iBoxListSize, "iBoxListSize");
        _ds.display(this.vBoxList, "vBoxList");
        _ds.display(this.lTotalCoin, "lTotalCoin");
        _ds.display(this.iHaveReceiveDouble, "iHaveReceiveDouble");
        _ds.display(this.tSurpriseBoxInfo, "tSurpriseBoxInfo");
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // Only the JCE bytes go into the parcel, so createFromParcel must decode them with
        // readFrom in the same tag layout.
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * A CloneNotSupportedException from super.clone is swallowed and null is returned instead, so
     * a null result must be handled.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException localCloneNotSupportedException)
        {
        }
        return o;
    }

    public int getIRspCode() {
        return this.iRspCode;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getITaskId() {
        return this.iTaskId;
    }

    public int getIBoxListSize() {
        return this.iBoxListSize;
    }

    public ArrayList<BoxTaskUserInfo> getVBoxList() {
        return this.vBoxList;
    }

    public long getLTotalCoin() {
        return this.lTotalCoin;
    }

    public int getIHaveReceiveDouble() {
        return this.iHaveReceiveDouble;
    }

    public BoxTaskUserInfo getTSurpriseBoxInfo() {
        return this.tSurpriseBoxInfo;
    }

    public void setIRspCode(int iRspCode) {
        this.iRspCode = iRspCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setITaskId(int iTaskId) {
        this.iTaskId = iTaskId;
    }

    public void setIBoxListSize(int iBoxListSize) {
        this.iBoxListSize = iBoxListSize;
    }

    public void setVBoxList(ArrayList<BoxTaskUserInfo> vBoxList) {
        this.vBoxList = vBoxList;
    }

    public void setLTotalCoin(long lTotalCoin) {
        this.lTotalCoin = lTotalCoin;
    }

    public void setIHaveReceiveDouble(int iHaveReceiveDouble) {
        this.iHaveReceiveDouble = iHaveReceiveDouble;
    }

    public void setTSurpriseBoxInfo(BoxTaskUserInfo tSurpriseBoxInfo) {
        this.tSurpriseBoxInfo = tSurpriseBoxInfo;
    }
}
