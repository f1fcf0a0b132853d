/*
 * Represents one game category entry: a long game id, an int sort value and a game name. writeTo
 * encodes them at tags 0, 1 and 2, skipping the name when it is null, and readFrom reads the same
 * tags back, using the current id and sort as fallbacks. Parcelling wraps the JCE bytes in a
 * single byte array, and equals and hashCode cover all three fields.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 游戏分类项
 */
public class SubGameItem extends JceStruct implements Cloneable ,Parcelable{

    public long gameId = 0;
    public int sort = 0;
    public String gameName = "";

    /**
     * Feeds each initial value back through its setter, so a default item has id 0, sort 0 and an
     * empty name.
     */
    public SubGameItem() {
        this.setGameId(this.gameId);
        this.setSort(sort);
        this.setGameName(gameName);
    }

    /**
     * No checks are made; a negative sort or a null name is stored unchanged.
     */
    public SubGameItem(long gameId, int sort, String gameName) {
        this.setGameId(gameId);
        this.setSort(sort);
        this.setGameName(gameName);
    }

    public long getGameId() {
        return this.gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getGameName() {
        return this.gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (getClass() != o.getClass())
            return false;
        SubGameItem other = (SubGameItem) o;
        return (JceUtil.equals(this.gameId, other.gameId))
                && (JceUtil.equals(this.sort, other.sort))
                && (JceUtil.equals(this.gameName, other.gameName));
    }

    @Override
    public int hashCode() {
        // Three slots in field order, matching what equals compares, so equal items hash alike.
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.gameId);
        hashes[1] = JceUtil.hashCode(this.sort);
        hashes[2] = JceUtil.hashCode(this.gameName);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // gameId and sort are always written, even at 0; only the name can be missing from the
        // output.
        os.write(this.gameId, 0);
        os.write(this.sort, 1);
        if (null != this.gameName)
            os.write(this.gameName, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // A missing tag 0 or 1 keeps the current value: decoding bytes that hold only tag 2 into a
        // default item leaves gameId 0 and sort 0.
        this.setGameId(is.read(this.gameId, 0, false));
        this.setSort(is.read(this.sort, 1, false));
        // readString gets no fallback argument, so the initial empty name is not passed as a
        // default.
        this.setGameName(is.readString(2, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.gameId, "gameId");
        displayer.display(this.sort, "sort");
        displayer.display(this.gameName, "gameName");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<SubGameItem> CREATOR = new Creator<SubGameItem>() {
        @Override
        public SubGameItem createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            // Starts from a default item so gameId and sort fall back to 0 when their tags are
            // absent.
            SubGameItem sView = new SubGameItem();
            sView.readFrom(jceInputStream);
            return sView;
        }

        @Override
        public SubGameItem[] newArray(int size) {
            return new SubGameItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.SubGameItem";
    }

    /**
     * Fixed names for the struct, not derived from this class's package.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SubGameItem";
    }
}
