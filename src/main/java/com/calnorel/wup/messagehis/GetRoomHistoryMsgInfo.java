/*
 * Holds one entry of a room's message history: an int type at tag 0 and three optional payload
 * structs at tags 1 to 3, namely a message notice, a gift broadcast packet and a pay-chat notice.
 * readFrom decodes each payload using a lazily built static template. writeTo writes only the
 * payloads that are non-null, so one entry may carry any mix of them. Nothing here ties the type
 * value to which payload is set; the two are read and written independently. Parcel support,
 * equals and hashCode all use the same four fields.
 */
package com.calnorel.wup.messagehis;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.paychat.PayChatNotice;

import java.util.Arrays;

public class GetRoomHistoryMsgInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * The three cache fields are static templates shared by all instances. Each is built the first
     * time readFrom needs it and is passed to the stream to name the struct type to decode at its
     * tag.
     */
    static SendItemSubBroadcastPacket cache_tContentGift;
    static MessageNotice cache_tContentMsg;
    static PayChatNotice cache_tContentPayChat;
    public static final Parcelable.Creator<GetRoomHistoryMsgInfo> CREATOR = new Parcelable.Creator<GetRoomHistoryMsgInfo>() { // from class: com.calnorel.wup.messagehis.GetRoomHistoryMsgInfo.1
        @Override // android.os.Parcelable.Creator
        public GetRoomHistoryMsgInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetRoomHistoryMsgInfo getRoomHistoryMsgInfo = new GetRoomHistoryMsgInfo();
            getRoomHistoryMsgInfo.readFrom(jceInputStream);
            return getRoomHistoryMsgInfo;
        }

        @Override // android.os.Parcelable.Creator
        public GetRoomHistoryMsgInfo[] newArray(int size) {
            return new GetRoomHistoryMsgInfo[size];
        }
    };
    /**
     * The type is written on every writeTo, unlike the three payloads.
     */
    public int type = 0;
    public MessageNotice tContentMsg = null;
    public SendItemSubBroadcastPacket tContentGift = null;
    public PayChatNotice tContentPayChat = null;

    /**
     * A new entry has type 0 and all three payloads null, so writeTo would emit only tag 0.
     */
    public GetRoomHistoryMsgInfo() {
        setType(this.type);
        setTContentMsg(this.tContentMsg);
        setTContentGift(this.tContentGift);
        setTContentPayChat(this.tContentPayChat);
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            return (GetRoomHistoryMsgInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetRoomHistoryMsgInfo";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.tContentMsg, "tContentMsg");
        jceDisplayer.display(this.tContentGift, "tContentGift");
        jceDisplayer.display(this.tContentPayChat, "tContentPayChat");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetRoomHistoryMsgInfo getRoomHistoryMsgInfo = (GetRoomHistoryMsgInfo) obj;
        // All four fields take part, as in hashCode, so two entries with the same type but
        // different payloads are not equal.
        return JceUtil.equals(this.type, getRoomHistoryMsgInfo.type) && JceUtil.equals(this.tContentMsg, getRoomHistoryMsgInfo.tContentMsg) && JceUtil.equals(this.tContentGift, getRoomHistoryMsgInfo.tContentGift) && JceUtil.equals(this.tContentPayChat, getRoomHistoryMsgInfo.tContentPayChat);
    }

    public String fullClassName() {
        return "com.calnorel.wup.messagehis.GetRoomHistoryMsgInfo";
    }

    public SendItemSubBroadcastPacket getTContentGift() {
        return this.tContentGift;
    }

    public MessageNotice getTContentMsg() {
        return this.tContentMsg;
    }

    public PayChatNotice getTContentPayChat() {
        return this.tContentPayChat;
    }

    public int getType() {
        return this.type;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.type), JceUtil.hashCode(this.tContentMsg), JceUtil.hashCode(this.tContentGift), JceUtil.hashCode(this.tContentPayChat)});
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The tag order 0 to 3 mirrors writeTo. Changing a tag on only one side would put a
        // payload into the wrong field or drop it.
        setType(jceInputStream.read(this.type, 0, false));
        // Each template is created just before its own read, whatever the stream holds. On the
        // first decode, even an entry carrying only tag 1 allocates all three templates.
        if (cache_tContentMsg == null) {
            cache_tContentMsg = new MessageNotice();
        }
        setTContentMsg((MessageNotice) jceInputStream.read((JceStruct) cache_tContentMsg, 1, false));
        if (cache_tContentGift == null) {
            cache_tContentGift = new SendItemSubBroadcastPacket();
        }
        setTContentGift((SendItemSubBroadcastPacket) jceInputStream.read((JceStruct) cache_tContentGift, 2, false));
        if (cache_tContentPayChat == null) {
            cache_tContentPayChat = new PayChatNotice();
        }
        setTContentPayChat((PayChatNotice) jceInputStream.read((JceStruct) cache_tContentPayChat, 3, false));
    }

    public void setTContentGift(SendItemSubBroadcastPacket tContentGift) {
        this.tContentGift = tContentGift;
    }

    public void setTContentMsg(MessageNotice tContentMsg) {
        this.tContentMsg = tContentMsg;
    }

    public void setTContentPayChat(PayChatNotice tContentPayChat) {
        this.tContentPayChat = tContentPayChat;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        // Each payload is null-checked on its own. For example, with only tContentGift set, the
        // output holds tags 0 and 2.
        if (this.tContentMsg != null) {
            jceOutputStream.write(this.tContentMsg, 1);
        }
        if (this.tContentGift != null) {
            jceOutputStream.write(this.tContentGift, 2);
        }
        if (this.tContentPayChat != null) {
            jceOutputStream.write(this.tContentPayChat, 3);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo, so a null payload is absent from the parcel and decodes back
        // from a missing tag.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores all four arguments as given, null payloads included.
     */
    public GetRoomHistoryMsgInfo(int type, MessageNotice tContentMsg, SendItemSubBroadcastPacket tContentGift, PayChatNotice tContentPayChat) {
        setType(type);
        setTContentMsg(tContentMsg);
        setTContentGift(tContentGift);
        setTContentPayChat(tContentPayChat);
    }
}
