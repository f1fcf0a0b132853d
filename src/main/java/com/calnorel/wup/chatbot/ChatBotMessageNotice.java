/*
 * Carries a chat message with its sender and a room id, and moves it across two channels: JCE
 * tagged binary through writeTo and readFrom, and Android Parcels, which just wrap those same JCE
 * bytes. writeToParcel encodes through writeTo and CREATOR decodes through readFrom, so the two
 * paths stay in step only while those methods use the same tags 0 to 2. equals and hashCode cover
 * the same three fields, which keeps them consistent with each other.
 */
package com.calnorel.wup.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.SenderInfo;

import java.util.Arrays;

public class ChatBotMessageNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared template handed to the stream so it knows to decode tag 0 as a SenderInfo. It is
     * created lazily on the first readFrom and then reused by all instances.
     */
    static SenderInfo cache_tUserInfo;
    public static final Creator<ChatBotMessageNotice> CREATOR = new Creator<ChatBotMessageNotice>() {
        public ChatBotMessageNotice createFromParcel(Parcel _source) {
            // Reads back the byte array written by writeToParcel, then fills a freshly constructed
            // default instance from it through readFrom.
            byte[] _out = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_out);
            ChatBotMessageNotice _o = new ChatBotMessageNotice();
            _o.readFrom(_is);
            return _o;
        }

        public ChatBotMessageNotice[] newArray(int _size) {
            return new ChatBotMessageNotice[_size];
        }
    };
    public String sMessage = "";
    public SenderInfo tUserInfo = null;
    public long lRoomId = 0;

    /**
     * Leaves the defaults in place: no sender, an empty message and room id 0.
     */
    public ChatBotMessageNotice() {
        setTUserInfo(null);
        setSMessage(this.sMessage);
        setLRoomId(this.lRoomId);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.chatbot.ChatBotMessageNotice";
    }

    public String className() {
        return "Nimo.ChatBotMessageNotice";
    }

    public ChatBotMessageNotice(SenderInfo tUserInfo, String sMessage, long lRoomId) {
        setTUserInfo(tUserInfo);
        setSMessage(sMessage);
        setLRoomId(lRoomId);
    }

    /**
     * Returns null rather than throwing if cloning is refused.
     */
    public Object clone() {
        try {
            Object o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatBotMessageNotice t = (ChatBotMessageNotice) o;
        if (JceUtil.equals(this.tUserInfo, t.tUserInfo) && JceUtil.equals(this.sMessage, t.sMessage) && JceUtil.equals(this.lRoomId, t.lRoomId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.lRoomId)});
    }

    public SenderInfo getTUserInfo() {
        return this.tUserInfo;
    }

    public void setTUserInfo(SenderInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    /**
     * Null object fields are skipped, so their tag is simply absent, while the room id is always
     * written. For example, a notice with no sender, message "hi" and room 5 emits only tags 1 and
     * 2.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserInfo != null) {
            _os.write(this.tUserInfo, 0);
        }
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        _os.write(this.lRoomId, 2);
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new SenderInfo();
        }
        setTUserInfo((SenderInfo) _is.read(cache_tUserInfo, 0, false));
        setSMessage(_is.readString(1, false));
        // The current value is passed in as the fallback for an absent optional tag, so on a new
        // instance a missing tag 2 leaves 0.
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserInfo, "tUserInfo");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.lRoomId, "lRoomId");
    }

    /**
     * flags is ignored. The whole struct travels as one JCE byte array, which CREATOR reads back.
     */
    public void writeToParcel(Parcel _source, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _source.writeByteArray(_os.toByteArray());
    }
}
