/*
 * Holds three strings, gameId, gameName and title, encoded as a Jce struct with tags 0, 1 and 2 in
 * that order. writeTo emits only the non-null strings and readFrom reads all three tags as not
 * required. Parcel support wraps the same Jce bytes in a byte array, with CREATOR rebuilding a
 * fresh Content from it. equals and hashCode compare and combine the three strings in declaration
 * order.
 */
package com.calnorel.wup.adxserver;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Content extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override // android.os.Parcelable.Creator
        public Content createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            Content content = new Content();
            content.readFrom(jceInputStream);
            return content;
        }

        @Override // android.os.Parcelable.Creator
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
    /**
     * All three strings start empty, so a default Content encodes three empty strings rather than
     * omitting tags.
     */
    public String gameId = "";
    public String gameName = "";
    public String title = "";

    /**
     * Passes each field's own empty-string value back through its setter, which leaves the
     * defaults in place.
     */
    public Content() {
        setGameId(this.gameId);
        setGameName(this.gameName);
        setTitle(this.title);
    }

    public Content(String gameId, String gameName, String title) {
        setGameId(gameId);
        setGameName(gameName);
        setTitle(title);
    }

    public String className() {
        return "AdxServer.Content";
    }

    @Override // java.lang.Object
    public Object clone() {
        // The shallow copy from Object.clone shares the three string references with the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.gameId, "gameId");
        jceDisplayer.display(this.gameName, "gameName");
        jceDisplayer.display(this.title, "title");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Content content = (Content) obj;
        // Compares all three strings through JceUtil, and each must match for the result to be
        // true.
        return JceUtil.equals(this.gameId, content.gameId) && JceUtil.equals(this.gameName, content.gameName) && JceUtil.equals(this.title, content.title);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.Content";
    }

    public String getGameId() {
        return this.gameId;
    }

    public String getGameName() {
        return this.gameName;
    }

    public String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The per-field hashes go through Arrays.hashCode in the order equals checks them, so
        // equal objects hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.gameName), JceUtil.hashCode(this.title)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tags in ascending order to match writeTo; a tag that writeTo skipped because its
        // value was null is absent here.
        setGameId(jceInputStream.readString(0, false));
        setGameName(jceInputStream.readString(1, false));
        setTitle(jceInputStream.readString(2, false));
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when non-null, so Content("7", null, "x") encodes tags 0 and
        // 2 and leaves tag 1 out.
        if (this.gameId != null) {
            jceOutputStream.write(this.gameId, 0);
        }
        if (this.gameName != null) {
            jceOutputStream.write(this.gameName, 1);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 2);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // writeTo fills a new JceOutputStream, and its bytes become the only payload in the
        // parcel.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
