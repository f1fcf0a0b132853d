/*
 * Holds one message-center message and converts it to and from the JCE tagged binary form. writeTo
 * puts fifteen fields under fixed tags 0 to 14, readFrom reads the same tags back through the
 * setters, and display formats them as text. The Parcelable methods reuse that encoding, so a
 * parcel carries one byte array made by writeTo and rebuilt by readFrom. Identity rests on lMsgId
 * alone, which equals, hashCode and compareTo all use. Two static samples are built on the first
 * read and shared by every instance; they tell the reader the element types of the byte array and
 * the list.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;

public class MsgItem  extends JceStruct  implements Comparable<MsgItem>, Cloneable, Parcelable{

    /**
     * 被@的用户id
     * */
    public ArrayList<Long> atUids;

    /**
     * 消息ID
     * */
    public long lMsgId = 0L;

    /**
     * 发送者id
     * */
    public long lSndrUid = 0L;

    /**
     * 收件人id
     * */
    public long lRcvrUid = 0L;

    /**
     * 数据类型
     * */
    public int iDataType = 0;

    /**
     * 消息内容
     * */
    public byte[] vData = null;

    /**
     * 消息发送时间
     * */
    public long lTime = 0L;

    /**
     * 原始消息ID
     * */
    public long lSrcMsgId = 0L;

    /**
     * 是否已读
     * */
    public boolean bRead = true;

    /**
     * 发送者昵称
     * */
    public String sSenderNick = "";

    /**
     * 发送者头像
     * */
    public String sSenderAvatar = "";

    /**
     * 客户端ID
     * */
    public long lClientMsgId = 0L;

    /**
     * 消息@的用户
     * */
    public ArrayList<UidNickName> vAtUsers = null;

    /**
     * 发送者是否官方账号
     * */
    public int iSenderNimoOfficial = 0;

    /**
     * 通知类型
     * */
    public int iNotifcationType = 1;

    /**
     * 消息类型
     * */
    public int iNoticeMsgType = 0;


    /**
     * Passes each field's initializer back through its setter, so a new item keeps the declared
     * defaults, such as bRead true and iNotifcationType 1. readFrom later passes these values as
     * the first argument of each read.
     */
    public MsgItem() {
        setLMsgId(this.lMsgId);
        setLSndrUid(this.lSndrUid);
        setLRcvrUid(this.lRcvrUid);
        setIDataType(this.iDataType);
        setVData(this.vData);
        setLTime(this.lTime);
        setLSrcMsgId(this.lSrcMsgId);
        setBRead(this.bRead);
        setSSenderNick(this.sSenderNick);
        setSSenderAvatar(this.sSenderAvatar);
        setLClientMsgId(this.lClientMsgId);
        setVAtUsers(this.vAtUsers);
        setISenderNimoOfficial(this.iSenderNimoOfficial);
        setINotifcationType(this.iNotifcationType);
        setINoticeMsgType(this.iNoticeMsgType);
    }

    /**
     * Each argument is stored through its setter as given. vData and vAtUsers keep the caller's
     * references, and nulls are accepted; writeTo then leaves those tags out.
     */
    public MsgItem(long lMsgId, long lSndrUid, long lRcvrUid, int
            iDataType, byte[] vData, long lTime, long lSrcMsgId,
                   boolean bRead, String sSenderNick, String sSenderAvatar,
                   long lClientMsgId, ArrayList<UidNickName> vAtUsers, int iSenderNimoOfficial,
                   int iNotifcationType, int iNoticeMsgType) {
        setLMsgId(lMsgId);
        setLSndrUid(lSndrUid);
        setLRcvrUid(lRcvrUid);
        setIDataType(iDataType);
        setVData(vData);
        setLTime(lTime);
        setLSrcMsgId(lSrcMsgId);
        setBRead(bRead);
        setSSenderNick(sSenderNick);
        setSSenderAvatar(sSenderAvatar);
        setLClientMsgId(lClientMsgId);
        setVAtUsers(vAtUsers);
        setISenderNimoOfficial(iSenderNimoOfficial);
        setINotifcationType(iNotifcationType);
        setINoticeMsgType(iNoticeMsgType);
    }


    @Override
    public Object clone() {
        // Returns whatever super.clone gives, or null if that call throws
        // CloneNotSupportedException, so a caller may receive null.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.MsgItem";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.MsgItem";
    }

    public void setLMsgId(long lMsgId) {
        this.lMsgId = lMsgId;
    }

    public long getLMsgId() {
        return lMsgId;
    }

    public void setLSndrUid(long lSndrUid) {
        this.lSndrUid = lSndrUid;
    }

    public long getLSndrUid() {
        return lSndrUid;
    }

    public void setLRcvrUid(long lRcvrUid) {
        this.lRcvrUid = lRcvrUid;
    }

    public long getLRcvrUid() {
        return lRcvrUid;
    }

    public void setIDataType(int iDataType) {
        this.iDataType = iDataType;
    }

    public int getIDataType() {
        return iDataType;
    }

    public void setVData(byte[] vData) {
        this.vData = vData;
    }

    public byte[] getVData() {
        return vData;
    }

    public void setLTime(long lTime) {
        this.lTime = lTime;
    }

    public long getLTime() {
        return lTime;
    }

    public void setLSrcMsgId(long lSrcMsgId) {
        this.lSrcMsgId = lSrcMsgId;
    }

    public long getLSrcMsgId() {
        return lSrcMsgId;
    }

    public void setBRead(boolean bRead) {
        this.bRead = bRead;
    }

    public boolean getBRead() {
        return bRead;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    public String getSSenderNick() {
        return sSenderNick;
    }

    public void setSSenderAvatar(String sSenderAvatar) {
        this.sSenderAvatar = sSenderAvatar;
    }

    public String getSSenderAvatar() {
        return sSenderAvatar;
    }

    public void setLClientMsgId(long lClientMsgId) {
        this.lClientMsgId = lClientMsgId;
    }

    public long getLClientMsgId() {
        return lClientMsgId;
    }

    public void setVAtUsers(ArrayList<UidNickName> vAtUsers) {
        this.vAtUsers = vAtUsers;
    }

    public ArrayList<UidNickName> getVAtUsers() {
        return vAtUsers;
    }

    public void setISenderNimoOfficial(int iSenderNimoOfficial) {
        this.iSenderNimoOfficial = iSenderNimoOfficial;
    }

    public int getISenderNimoOfficial() {
        return iSenderNimoOfficial;
    }

    public void setINotifcationType(int iNotifcationType) {
        this.iNotifcationType = iNotifcationType;
    }

    public int getINotifcationType() {
        return iNotifcationType;
    }

    public void setINoticeMsgType(int iNoticeMsgType) {
        this.iNoticeMsgType = iNoticeMsgType;
    }

    public int getINoticeMsgType() {
        return iNoticeMsgType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // These tag numbers must match those in readFrom and in the peer's layout. Renumbering or
        // reusing a tag makes old and new data decode into the wrong fields.
        _os.write(this.lMsgId, 0);
        _os.write(this.lSndrUid, 1);
        _os.write(this.lRcvrUid, 2);
        _os.write(this.iDataType, 3);
        // A null reference field is skipped, so tag 4 is absent from the output. The same holds
        // below for tags 8, 9 and 11.
        if (null != this.vData) {
            _os.write(this.vData, 4);
        }
        _os.write(this.lTime, 5);
        _os.write(this.lSrcMsgId, 6);
        _os.write(this.bRead, 7);
        if (null != this.sSenderNick) {
            _os.write(this.sSenderNick, 8);
        }
        if (null != this.sSenderAvatar) {
            _os.write(this.sSenderAvatar, 9);
        }
        _os.write(this.lClientMsgId, 10);
        if (null != this.vAtUsers) {
            _os.write(this.vAtUsers, 11);
        }
        _os.write(this.iSenderNimoOfficial, 12);
        _os.write(this.iNotifcationType, 13);
        _os.write(this.iNoticeMsgType, 14);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current field value and false, which marks the tag as optional.
        // Results go through the setters in the same tag order that writeTo uses.
        this.setLMsgId(_is.read(this.lMsgId, 0, false));
        this.setLSndrUid(_is.read(this.lSndrUid, 1, false));
        this.setLRcvrUid(_is.read(this.lRcvrUid, 2, false));
        this.setIDataType(_is.read(this.iDataType, 3, false));
        // Java erases generic element types at runtime, so a one-element sample is built once and
        // handed to the stream to show what to decode. This static is shared by every MsgItem.
        if(null == cache_vData) {
            cache_vData = new byte[1];
            byte temp = (byte) 0;
            cache_vData[0] = temp;
        }
        this.setVData(_is.read(cache_vData, 4, false));
        this.setLTime(_is.read(this.lTime, 5, false));
        this.setLSrcMsgId(_is.read(this.lSrcMsgId, 6, false));
        this.setBRead(_is.read(this.bRead, 7, false));
        this.setSSenderNick(_is.readString(8, false));
        this.setSSenderAvatar(_is.readString(9, false));
        this.setLClientMsgId(_is.read(this.lClientMsgId, 10, false));
        // Tag 11 follows the same pattern: a sample UidNickName tells the stream the element type
        // of the list.
        if(null == cache_vAtUsers) {
            cache_vAtUsers = new ArrayList<UidNickName>();
            UidNickName temp = new UidNickName();
            cache_vAtUsers.add(temp);
        }
        // The raw ArrayList cast suits the stream's untyped list read. The result is cast back to
        // a list of UidNickName without a type check.
        this.setVAtUsers((ArrayList<UidNickName>) _is.read((ArrayList) cache_vAtUsers, 11, false));
        this.setISenderNimoOfficial(_is.read(this.iSenderNimoOfficial, 12, false));
        this.setINotifcationType(_is.read(this.iNotifcationType, 13, false));
        this.setINoticeMsgType(_is.read(this.iNoticeMsgType, 14, false));
    }

    /**
     * Appends every serialized field under its own name through JceDisplayer at indent level
     * _level, including vData and vAtUsers.
     */
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.lMsgId, "lMsgId");
        _ds.display(this.lSndrUid, "lSndrUid");
        _ds.display(this.lRcvrUid, "lRcvrUid");
        _ds.display(this.iDataType, "iDataType");
        _ds.display(this.vData, "vData");
        _ds.display(this.lTime, "lTime");
        _ds.display(this.lSrcMsgId, "lSrcMsgId");
        _ds.display(this.bRead, "bRead");
        _ds.display(this.sSenderNick, "sSenderNick");
        _ds.display(this.sSenderAvatar, "sSenderAvatar");
        _ds.display(this.lClientMsgId, "lClientMsgId");
        _ds.display(this.vAtUsers, "vAtUsers");
        _ds.display(this.iSenderNimoOfficial, "iSenderNimoOfficial");
        _ds.display(this.iNotifcationType, "iNotifcationType");
        _ds.display(this.iNoticeMsgType, "iNoticeMsgType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The classes must match exactly rather than through instanceof, so a subclass instance
        // never equals a plain MsgItem.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        // Equality rests on lMsgId only, so two items with the same id but different content,
        // sender or time are equal. This agrees with hashCode and compareTo.
        return JceUtil.equals(this.lMsgId, (((MsgItem) o).lMsgId));
    }

    public int compareTo(MsgItem o) {
        // The one-slot array and the loop return the first nonzero comparison. With only lMsgId in
        // the array, items sort by message id alone.
        int[] rs = { JceUtil.compareTo(this.lMsgId, (o).lMsgId) };
        for (int i = 0;i < rs.length; ++i) {
            if (rs[i] != 0) {
                return rs[i];
            }
        }
        return 0;
    }

    public static final Parcelable.Creator<MsgItem> CREATOR = new Parcelable.Creator<MsgItem>() {
        public MsgItem createFromParcel(Parcel _os) {
            // Reads back the single byte array written by writeToParcel, wraps it in a JCE stream,
            // and decodes it into a newly constructed item.
            byte[] data = _os.createByteArray();
            JceInputStream jceIs = new JceInputStream();
            jceIs.warp(data);
            MsgItem rv = new MsgItem();
            MsgItem temp = rv;
            temp.readFrom(jceIs);
            return temp;
        }

        public MsgItem[] newArray(int size) {
            return new MsgItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel _os, int flags) {
        // Encodes the whole item with writeTo and writes it as one byte array; flags are not used.
        // CREATOR must read exactly one byte array back.
        JceOutputStream jceOs = new JceOutputStream();
        this.writeTo(jceOs);
        _os.writeByteArray(jceOs.toByteArray());
    }

    public int hashCode() {
        // Hashes lMsgId alone to stay consistent with equals. For one element h, Arrays.hashCode
        // gives 31 + h; for example, h = 5 yields 36.
        int[] result = new int[1];
        result[0] = JceUtil.hashCode(this.lMsgId);
        return java.util.Arrays.hashCode(result);
    }

    /**
     * Type samples for readFrom, created on its first call and shared across all instances. They
     * are never stored as an item's own data.
     */
    static byte[] cache_vData;
    static ArrayList<UidNickName> cache_vAtUsers;
}
