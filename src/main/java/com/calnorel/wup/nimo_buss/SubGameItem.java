/*
 * Holds one sub-game entry (id, sort value and name) and converts it to and from the JCE tagged
 * binary format, with Android parcel support built on that encoding. writeTo and readFrom use the
 * same tags 0, 1 and 2. writeToParcel encodes through writeTo into one byte array, and CREATOR
 * decodes that array back through readFrom into a fresh instance. equals, hashCode and display all
 * cover the same three fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SubGameItem extends JceStruct implements Cloneable, android.os.Parcelable
{
    public long gameId = 0L;
    public int sort = 0;
    public String gameName = "";

    public SubGameItem() {
        setGameId(0L);
        setSort(sort);
        setGameName(gameName);
    }

    public void setGameId(long gameId)
    {
        this.gameId = gameId;
    }
    public long getGameId() {
        return this.gameId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
    public int getSort() {
        return this.sort;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
    public String getGameName() {
        return this.gameName;
    }

    public String className()
{
    return "NimoBuss.SubGameItem";
}

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SubGameItem";
}

    /**
     * Writes the fields under tags 0 to 2. The two numbers are always written, but a null gameName
     * is left out entirely, so new SubGameItem(7L, 2, null) encodes only tags 0 and 1. These tags
     * must stay in step with readFrom, or stored and peer data will decode into the wrong fields.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream jos) {
        jos.write(this.gameId, 0);
        jos.write(this.sort, 1);
        if (this.gameName != null)
            jos.write(this.gameName, 2);
    }

    public void display(StringBuilder sb, int level) {
        com.duowan.taf.jce.JceDisplayer jd = new com.duowan.taf.jce.JceDisplayer(sb, level);
        jd.display(this.gameId, "gameId");
        jd.display(this.sort, "sort");
        jd.display(this.gameName, "gameName");
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal. The fields are
     * compared through JceUtil and match the three values that hashCode combines.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        else return (o != null) && (this.getClass() == o.getClass()) && (JceUtil.equals(this.gameId, ((SubGameItem) o).gameId)) && (JceUtil.equals(this.sort, ((SubGameItem) o).sort)) && (JceUtil.equals(this.gameName, ((SubGameItem) o).gameName))
;
    }
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.sort), JceUtil.hashCode(this.gameName)});
    }

    /**
     * Makes a shallow copy through super.clone. It yields null if that call throws
     * CloneNotSupportedException, because the exception is swallowed.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }


    /**
     * Reads tags 0 to 2 as optional. Each numeric read passes the field's current value as the
     * fallback for an absent tag; on a fresh instance that value is the default 0.
     */
    public void readFrom (JceInputStream jis){
        this.setGameId(jis.read(this.gameId, 0, false));
        this.setSort(jis.read(this.sort, 1, false));
        this.setGameName(jis.readString(2, false));
    }

    public static final Creator<SubGameItem> CREATOR = new Creator<SubGameItem>() {

        // Expects the single byte array written by writeToParcel and decodes it into a new
        // instance through readFrom.
        public SubGameItem createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jin = new JceInputStream();
            jin.warp(buf);
            SubGameItem item = new SubGameItem();
            item.readFrom(jin);
            return item;
        }

        public SubGameItem[] newArray(int size) {
            return new SubGameItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole object as JCE bytes and stores them in the parcel as one byte array. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte data[] = jos.toByteArray();
        dest.writeByteArray(data);
    }

    public SubGameItem(long gameId, int sort, String gameName)
    {
        setGameId(gameId);
        setSort(sort);
        setGameName(gameName);
    }

}
