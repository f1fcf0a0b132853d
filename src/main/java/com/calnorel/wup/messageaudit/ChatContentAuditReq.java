/*
 * Carries one chat-content audit request as a JCE struct with three fields: an optional UserId at
 * tag 0, a long anchor id at tag 1 and a content string at tag 2. writeTo and readFrom encode and
 * decode those tags in the same order. writeToParcel and CREATOR reuse that encoding, so an
 * Android Parcel holds only the JCE byte array. equals and hashCode work over the same three
 * fields through JceUtil.
 */
package com.calnorel.wup.messageaudit;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ChatContentAuditReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * One static template shared by every instance and created on the first readFrom. It is handed
     * to the stream to name the struct type to decode at tag 0, and holds no request's own data.
     */
    static UserId cache_tUser;
    public static final Parcelable.Creator<ChatContentAuditReq> CREATOR = new Parcelable.Creator<ChatContentAuditReq>() { // from class: com.calnorel.wup.messageaudit.ChatContentAuditReq.1
        @Override // android.os.Parcelable.Creator
        public ChatContentAuditReq createFromParcel(Parcel parcel) {
            // Reads back the single byte array that writeToParcel wrote; for this object the
            // parcel holds nothing else.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ChatContentAuditReq chatContentAuditReq = new ChatContentAuditReq();
            chatContentAuditReq.readFrom(jceInputStream);
            return chatContentAuditReq;
        }

        @Override // android.os.Parcelable.Creator
        public ChatContentAuditReq[] newArray(int size) {
            return new ChatContentAuditReq[size];
        }
    };
    public UserId tUser = null;
    public long lAnchorId = 0;
    public String sContent = "";

    /**
     * Passes each field's declared default through its setter, so a new request starts with a null
     * user, anchor id 0 and empty content.
     */
    public ChatContentAuditReq() {
        setTUser(this.tUser);
        setLAnchorId(this.lAnchorId);
        setSContent(this.sContent);
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            // Returns null instead of throwing if super.clone refuses the copy.
            return (ChatContentAuditReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.ChatContentAuditReq";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorId, "lAnchorId");
        jceDisplayer.display(this.sContent, "sContent");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChatContentAuditReq chatContentAuditReq = (ChatContentAuditReq) obj;
        // Compares the same three fields that hashCode hashes, so equal requests always get equal
        // hash codes.
        return JceUtil.equals(this.tUser, chatContentAuditReq.tUser) && JceUtil.equals(this.lAnchorId, chatContentAuditReq.lAnchorId) && JceUtil.equals(this.sContent, chatContentAuditReq.sContent);
    }

    public String fullClassName() {
        return "com.calnorel.wup.messageaudit.ChatContentAuditReq";
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public String getSContent() {
        return this.sContent;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorId), JceUtil.hashCode(this.sContent)});
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The template is allocated lazily, on the first decode by any instance.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tags here must match writeTo: 0 for the user, 1 for the anchor id, 2 for the content.
        // The false flag marks each field as optional, so a stream that omits a tag still decodes.
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        // The current lAnchorId is passed in as the value to fall back on when tag 1 is absent.
        setLAnchorId(jceInputStream.read(this.lAnchorId, 1, false));
        setSContent(jceInputStream.readString(2, false));
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // A null user is skipped, leaving tag 0 out of the stream entirely.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        // The anchor id is primitive and is always written, even when it is 0.
        jceOutputStream.write(this.lAnchorId, 1);
        // Null content is skipped like the user, but the default empty string is still written at
        // tag 2.
        if (this.sContent != null) {
            jceOutputStream.write(this.sContent, 2);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields reach the parcel only through writeTo, so a field left out of writeTo and
        // readFrom is lost in a Parcel round trip.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores the arguments through the setters without null checks, so a null user or null content
     * is kept and later left out by writeTo.
     */
    public ChatContentAuditReq(UserId tUser, long lAnchorId, String sContent) {
        setTUser(tUser);
        setLAnchorId(lAnchorId);
        setSContent(sContent);
    }
}
