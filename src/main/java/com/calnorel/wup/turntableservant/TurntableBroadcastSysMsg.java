/*
 * Holds one message with a turn id, a room id, a creator uid, a notify type, two rich-text
 * messages, two jump ints and an activity type, laid out as JCE tags 0 to 8 in that order. writeTo
 * and readFrom walk the fields in the same tag order and must stay paired. Null string and struct
 * fields are skipped on write, while every number is always written. The two RichText fields share
 * lazily created static templates for decoding. Parcel support stores the full JCE encoding as one
 * byte array and decodes it back through readFrom.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.RichText;

import java.util.Arrays;

public class TurntableBroadcastSysMsg extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.TurntableBroadcastSysMsg";
    }

    /**
     * sTurnId is set to an empty string explicitly. The other fields are passed to their own
     * setters, which keeps the declared defaults, including iActivityType at 1.
     */
    public TurntableBroadcastSysMsg() {
        setSTurnId("");
        setLRoomId(lRoomId);
        setLCreateUid(lCreateUid);
        setINotifyType(iNotifyType);
        setTAnchorSystemMessage(tAnchorSystemMessage);
        setTAudienceSystemMessage(tAudienceSystemMessage);
        setIAnchorJump(iAnchorJump);
        setIAudienceJump(iAudienceJump);
        setIActivityType(iActivityType);
    }

    public TurntableBroadcastSysMsg(String sTurnId, long lRoomId, long lCreateUid, int iNotifyType, RichText tAnchorSystemMessage, RichText tAudienceSystemMessage, int iAnchorJump, int iAudienceJump, int iActivityType) {
        setSTurnId(sTurnId);
        setLRoomId(lRoomId);
        setLCreateUid(lCreateUid);
        setINotifyType(iNotifyType);
        setTAnchorSystemMessage(tAnchorSystemMessage);
        setTAudienceSystemMessage(tAudienceSystemMessage);
        setIAnchorJump(iAnchorJump);
        setIAudienceJump(iAudienceJump);
        setIActivityType(iActivityType);
    }

    /**
     * 转盘id
     */
    public String sTurnId = "";

    /**
     * 房间id
     */
    public long lRoomId = 0L;

    /**
     * Encoded at tag 2 and always written, as 0 when it was never set.
     */
    public long lCreateUid = 0L;

    /**
     * Passed through as a plain int at tag 3. No value is checked or mapped here.
     */
    public int iNotifyType = 0;

    /**
     * 主播消息内容
     */
    public RichText tAnchorSystemMessage = null;

    /**
     * 观众消息内容
     */
    public RichText tAudienceSystemMessage = null;

    /**
     * Tags 6 and 7 hold this field and iAudienceJump. Both are written even when 0.
     */
    public int iAnchorJump = 0;

    public int iAudienceJump = 0;

    /**
     * Starts at 1 rather than 0. The no-argument constructor therefore yields 1, and readFrom on
     * such an instance passes 1 as the fallback for tag 8.
     */
    public int iActivityType = 1;

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.TurntableBroadcastSysMsg";
    }


    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (final CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(sTurnId, "sTurnId");
        _os.display(lRoomId, "lRoomId");
        _os.display(lCreateUid, "lCreateUid");
        _os.display(iNotifyType, "iNotifyType");
        _os.display(tAnchorSystemMessage, "tAnchorSystemMessage");
        _os.display(tAudienceSystemMessage, "tAudienceSystemMessage");
        _os.display(iAnchorJump, "iAnchorJump");
        _os.display(iAudienceJump, "iAudienceJump");
        _os.display(iActivityType, "iActivityType");
    }

    /**
     * Checks all nine fields through JceUtil.equals after an exact class match. hashCode uses the
     * same nine fields, so the two stay consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (null == obj || getClass() != obj.getClass()) return false;

        TurntableBroadcastSysMsg o = (TurntableBroadcastSysMsg) obj;
        return JceUtil.equals(sTurnId, o.sTurnId) && JceUtil.equals(lRoomId, o.lRoomId) && JceUtil.equals(lCreateUid, o.lCreateUid) && JceUtil.equals(iNotifyType, o.iNotifyType) && JceUtil.equals(tAnchorSystemMessage, o.tAnchorSystemMessage) && JceUtil.equals(tAudienceSystemMessage, o.tAudienceSystemMessage) && JceUtil.equals(iAnchorJump, o.iAnchorJump) && JceUtil.equals(iAudienceJump, o.iAudienceJump) && JceUtil.equals(iActivityType, o.iActivityType);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(sTurnId), JceUtil.hashCode(lRoomId), JceUtil.hashCode(lCreateUid), JceUtil.hashCode(iNotifyType), JceUtil.hashCode(tAnchorSystemMessage), JceUtil.hashCode(tAudienceSystemMessage), JceUtil.hashCode(iAnchorJump), JceUtil.hashCode(iAudienceJump), JceUtil.hashCode(iActivityType)});
    }

    public int getIActivityType() {
        return iActivityType;
    }


    public int getIAnchorJump() {
        return iAnchorJump;
    }


    public int getIAudienceJump() {
        return iAudienceJump;
    }


    public int getINotifyType() {
        return iNotifyType;
    }


    public long getLCreateUid() {
        return lCreateUid;
    }


    public long getLRoomId() {
        return lRoomId;
    }


    public String getSTurnId() {
        return sTurnId;
    }


    public RichText getTAnchorSystemMessage() {
        return tAnchorSystemMessage;
    }


    public RichText getTAudienceSystemMessage() {
        return tAudienceSystemMessage;
    }


    /**
     * Reads in tag order 0 to 8, and every tag is optional. Each numeric read passes the field's
     * current value as its default, so a fresh instance falls back to 0, except iActivityType,
     * which falls back to 1.
     */
    public void readFrom(JceInputStream _is) {
        setSTurnId((_is.readString(0, false)));
        setLRoomId((_is.read(lRoomId, 1, false)));
        setLCreateUid((_is.read(lCreateUid, 2, false)));
        setINotifyType((_is.read(iNotifyType, 3, false)));
        // The anchor and audience messages use separate static templates, although both are
        // RichText. Each is created only on first use.
        if (cache_tAnchorSystemMessage == null) {
            cache_tAnchorSystemMessage = new RichText();
        }
        setTAnchorSystemMessage((RichText) (_is.read(cache_tAnchorSystemMessage, 4, false)));
        if (cache_tAudienceSystemMessage == null) {
            cache_tAudienceSystemMessage = new RichText();
        }
        setTAudienceSystemMessage((RichText) (_is.read(cache_tAudienceSystemMessage, 5, false)));
        // These three ints sit after the two struct tags. Their tag numbers must match the ones
        // writeTo uses.
        setIAnchorJump((_is.read(iAnchorJump, 6, false)));
        setIAudienceJump((_is.read(iAudienceJump, 7, false)));
        setIActivityType((_is.read(iActivityType, 8, false)));
    }


    public void setIActivityType(int iActivityType_) {
        iActivityType = iActivityType_;
    }


    public void setIAnchorJump(int iAnchorJump_) {
        iAnchorJump = iAnchorJump_;
    }


    public void setIAudienceJump(int iAudienceJump_) {
        iAudienceJump = iAudienceJump_;
    }


    public void setINotifyType(int iNotifyType_) {
        iNotifyType = iNotifyType_;
    }


    public void setLCreateUid(long lCreateUid_) {
        lCreateUid = lCreateUid_;
    }


    public void setLRoomId(long lRoomId_) {
        lRoomId = lRoomId_;
    }


    public void setSTurnId(String sTurnId_) {
        sTurnId = sTurnId_;
    }


    public void setTAnchorSystemMessage(RichText tAnchorSystemMessage_) {
        tAnchorSystemMessage = tAnchorSystemMessage_;
    }


    public void setTAudienceSystemMessage(RichText tAudienceSystemMessage_) {
        tAudienceSystemMessage = tAudienceSystemMessage_;
    }


    /**
     * Skips sTurnId when it is null and skips either RichText when it is null. The numeric tags 1,
     * 2, 3, 6, 7 and 8 are always present.
     */
    public void writeTo(JceOutputStream _os) {
        if (sTurnId != null) {
            _os.write(sTurnId, 0);
        }
        _os.write(lRoomId, 1);
        _os.write(lCreateUid, 2);
        _os.write(iNotifyType, 3);
        if (tAnchorSystemMessage != null) {
            _os.write(tAnchorSystemMessage, 4);
        }
        if (tAudienceSystemMessage != null) {
            _os.write(tAudienceSystemMessage, 5);
        }
        _os.write(iAnchorJump, 6);
        _os.write(iAudienceJump, 7);
        _os.write(iActivityType, 8);
    }

    /**
     * Static templates shared by all instances. They are only read as type hints during decoding.
     */
    static RichText cache_tAnchorSystemMessage;
    static RichText cache_tAudienceSystemMessage;

    public int describeContents() {
        return 0;
    }

    /**
     * The whole message is first encoded with writeTo, and only the resulting bytes go into the
     * parcel, so the parcel form always matches the JCE form.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream oos = new JceOutputStream();
        writeTo(oos);
        parcel.writeByteArray(oos.toByteArray());
    }

    /**
     * Wraps the parcel bytes with warp and decodes them into a new default instance. An empty byte
     * array therefore leaves every field at its constructor default.
     */
    public static final Creator<TurntableBroadcastSysMsg> CREATOR = new Creator<TurntableBroadcastSysMsg>() {
        public TurntableBroadcastSysMsg createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream ios = new JceInputStream();
            ios.warp(data);
            TurntableBroadcastSysMsg o = new TurntableBroadcastSysMsg();
            o.readFrom(ios);
            return o;
        }

        public TurntableBroadcastSysMsg[] newArray(int size) {
            return new TurntableBroadcastSysMsg[size];
        }
    };

}
