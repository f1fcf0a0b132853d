/*
 * Carries the result of a session action as a JCE struct: an action code, session id, client data
 * map, message, operator uid and seat position. writeTo encodes each field under a fixed tag from
 * 0 to 5, and readFrom decodes the same tags back through the setters, so the two methods must
 * keep the same tag numbers. For Android IPC, writeToParcel stores the whole JCE encoding as one
 * byte array, and CREATOR rebuilds a new instance by decoding that array. equals, hashCode and
 * display all cover the same six fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SytaToSessionActionRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Action code, encoded under tag 0 and always written, since a primitive cannot be null.
     */
    public int iAction = 0;

    /**
     * 流id，唯一标示(变长)
     */
    public String sSessionId = "";
    /**
     * 客户端透传数据
     */
    public Map<String, String> mpClientData = null;
    /**
     * 消息
     */
    public String sMsg = "";
    /**
     * 操作人的id
     */
    public long lOpUid = 0L;
    /**
     * 上麦的位置
     */
    public int iPos = 0;

    /**
     * Passes each default back through its setter, so a new instance starts with 0 numbers, empty
     * strings and a null map until readFrom fills it.
     */
    public SytaToSessionActionRsp() {
        this.setIAction(this.iAction);
        this.setSSessionId(this.sSessionId);
        this.setMpClientData(this.mpClientData);
        this.setSMsg(this.sMsg);
        this.setLOpUid(this.lOpUid);
        this.setIPos(this.iPos);
    }

    /**
     * Stores the arguments as given; null strings or a null map are accepted and only leave their
     * tags out of writeTo's output.
     */
    public SytaToSessionActionRsp(int iAction, String sSessionId, Map<String, String> mpClientData, String sMsg,
            long lOpUid, int iPos) {
        this.setIAction(iAction);
        this.setSSessionId(sSessionId);
        this.setMpClientData(mpClientData);
        this.setSMsg(sMsg);
        this.setLOpUid(lOpUid);
        this.setIPos(iPos);
    }

    public String className() {
        return "HYCOMM.SytaToSessionActionRsp";
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy, so the copy and the original share one mpClientData
        // map; null is returned if the exception is caught.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iAction, "iAction");
        _ds.display(this.sSessionId, "sSessionId");
        _ds.display(this.mpClientData, "mpClientData");
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.lOpUid, "lOpUid");
        _ds.display(this.iPos, "iPos");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        // Because getClass is compared, an instance of a subclass is never equal to one of this
        // class, even with identical fields.
        if (getClass() != o.getClass()) {
            return false;
        }
        SytaToSessionActionRsp t = (SytaToSessionActionRsp) o;
        // All six fields must match under JceUtil's comparison, including the map contents.
        return (JceUtil.equals(this.iAction, t.iAction) && JceUtil.equals(this.sSessionId, t.sSessionId)
                && JceUtil.equals(this.mpClientData, t.mpClientData) && JceUtil.equals(this.sMsg, t.sMsg)
                && JceUtil.equals(this.lOpUid, t.lOpUid) && JceUtil.equals(this.iPos, t.iPos));
    }

    public int getIAction() {
        return this.iAction;
    }

    public int getIPos() {
        return this.iPos;
    }

    public long getLOpUid() {
        return this.lOpUid;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public String getSSessionId() {
        return this.sSessionId;
    }

    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects give equal hash codes.
        int[] _iValue = {
                JceUtil.hashCode(this.iAction),
                JceUtil.hashCode(this.sSessionId),
                JceUtil.hashCode(this.mpClientData),
                JceUtil.hashCode(this.sMsg),
                JceUtil.hashCode(this.lOpUid),
                JceUtil.hashCode(this.iPos)};
        return Arrays.hashCode(_iValue);
    }

    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the field's current value as the fallback for a missing tag, so
        // decoding into a new instance yields 0 there.
        setIAction(_is.read(this.iAction, 0, false));
        // No fallback is passed for the string, unlike the numeric reads above.
        setSSessionId(_is.readString(1, false));
        // The prototype map is built once and shared by all instances; its single entry serves
        // only to show the stream that keys and values are strings.
        if (null == cache_mpClientData) {
            cache_mpClientData = new HashMap<String, String>();
            cache_mpClientData.put("", "");
        }
        // Tag 2 is read using the prototype's shape, and the result is cast back to a String map.
        setMpClientData((Map<String, String>) _is.read(cache_mpClientData, 2, false));
        setSMsg(_is.readString(3, false));
        setLOpUid(_is.read(this.lOpUid, 4, false));
        setIPos(_is.read(this.iPos, 5, false));
    }

    public void setIAction(int iAction) {
        this.iAction = iAction;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public void setLOpUid(long lOpUid) {
        this.lOpUid = lOpUid;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    public void setSSessionId(String sSessionId) {
        this.sSessionId = sSessionId;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iAction, 0);
        // Null reference fields are skipped, so their tags are left out of the encoding; tags 0, 4
        // and 5 are always written.
        if (null != this.sSessionId) {
            _os.write(this.sSessionId, 1);
        }
        if (null != this.mpClientData) {
            _os.write(this.mpClientData, 2);
        }
        if (null != this.sMsg) {
            _os.write(this.sMsg, 3);
        }
        _os.write(this.lOpUid, 4);
        _os.write(this.iPos, 5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct goes into the parcel as a single JCE-encoded byte array, and the flags
        // argument is not used.
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final Parcelable.Creator<SytaToSessionActionRsp> CREATOR =
            new Parcelable.Creator<SytaToSessionActionRsp>() {
                public SytaToSessionActionRsp createFromParcel(Parcel parcel) {
                    // Reads back the array written by writeToParcel, wraps it for the decoder and
                    // fills a new instance through readFrom.
                    byte bytes[] = parcel.createByteArray();
                    JceInputStream inputStream = new JceInputStream();
                    inputStream.warp(bytes);
                    SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                    rsp.readFrom(inputStream);
                    return rsp;
                }

                public SytaToSessionActionRsp[] newArray(int size) {
                    return new SytaToSessionActionRsp[size];
                }
            };

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionActionRsp";
    }

    /**
     * Created on demand in readFrom and shared by every instance; it is used only as a type sample
     * for decoding.
     */
    static Map<String, String> cache_mpClientData;
}
