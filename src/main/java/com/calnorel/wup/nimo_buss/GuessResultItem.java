/*
 * Describes one guess result, with guess, user and room ids, a gain amount, a currency type, a
 * mode and three strings for the bet item, winner and theme, as a JCE struct that also travels
 * through Android Parcels. writeTo and readFrom share tags 0 to 8 in field order. Strings are read
 * with readString and written only when non-null, while numbers are always written.
 * GuessResultBrocastMsg decodes lists of this type, so these tags must stay stable for those lists
 * to read back.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GuessResultItem
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Strings start as empty strings rather than null, so a fresh item still writes tags 1, 2 and
     * 4.
     */
    public GuessResultItem() {
        this.guessId = 0L;
        this.betItem = "";
        this.winner = "";
        this.gain = 0L;
        this.theme = "";
        this.userId = 0L;
        this.roomId = 0L;
        this.currencyType = 0;
        this.mode = 0;
        setGuessId(this.guessId);
        setBetItem(this.betItem);
        setWinner(this.winner);
        setGain(this.gain);
        setTheme(this.theme);
        setUserId(this.userId);
        setRoomId(this.roomId);
        setCurrencyType(this.currencyType);
        setMode(this.mode);
    }

    /**
     * Setters keep whatever strings are passed, including null, which then drops those tags from
     * the writeTo output.
     */
    public GuessResultItem(long guessId, String betItem, String winner, long gain, String theme, long userId, long roomId, int currencyType, int mode) {
        this.guessId = 0L;
        this.betItem = "";
        this.winner = "";
        this.gain = 0L;
        this.theme = "";
        this.userId = 0L;
        this.roomId = 0L;
        this.currencyType = 0;
        this.mode = 0;
        setGuessId(guessId);
        setBetItem(betItem);
        setWinner(winner);
        setGain(gain);
        setTheme(theme);
        setUserId(userId);
        setRoomId(roomId);
        setCurrencyType(currencyType);
        setMode(mode);
    }

    /**
     * Copies through super.clone; the string fields are immutable, so a copy that shares them
     * cannot be changed through the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.guessId, "guessId");
        displayer.display(this.betItem, "betItem");
        displayer.display(this.winner, "winner");
        displayer.display(this.gain, "gain");
        displayer.display(this.theme, "theme");
        displayer.display(this.userId, "userId");
        displayer.display(this.roomId, "roomId");
        displayer.display(this.currencyType, "currencyType");
        displayer.display(this.mode, "mode");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GuessResultItem item = (GuessResultItem) o;
        // Returns false at the first differing field in tag order; two items alike except for gain
        // 50 against 60 are unequal.
        return (JceUtil.equals(this.guessId, item.guessId)) && (JceUtil.equals(this.betItem, item.betItem)) && (JceUtil.equals(this.winner, item.winner)) && (JceUtil.equals(this.gain, item.gain)) && (JceUtil.equals(this.theme, item.theme)) && (JceUtil.equals(this.userId, item.userId)) && (JceUtil.equals(this.roomId, item.roomId)) && (JceUtil.equals(this.currencyType, item.currencyType)) && (JceUtil.equals(this.mode, item.mode));
    }

    public String className() {
        return "NimoBuss.GuessResultItem";
    }

    public String getBetItem() {
        return this.betItem;
    }

    public int getCurrencyType() {
        return this.currencyType;
    }

    public long getGain() {
        return this.gain;
    }

    public long getGuessId() {
        return this.guessId;
    }

    public int getMode() {
        return this.mode;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getTheme() {
        return this.theme;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getWinner() {
        return this.winner;
    }

    public int hashCode() {
        // Uses the same nine fields as equals, so equal items hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.guessId), JceUtil.hashCode(this.betItem), JceUtil.hashCode(this.winner), JceUtil.hashCode(this.gain), JceUtil.hashCode(this.theme), JceUtil.hashCode(this.userId), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.currencyType), JceUtil.hashCode(this.mode)});
    }

    public void readFrom(JceInputStream stream) {
        // Numeric reads pass the current value as the default with required false; readString
        // takes no default, so a missing string tag is handled by readString alone.
        setGuessId(stream.read(this.guessId, 0, false));
        setBetItem(stream.readString(1, false));
        setWinner(stream.readString(2, false));
        setGain(stream.read(this.gain, 3, false));
        setTheme(stream.readString(4, false));
        setUserId(stream.read(this.userId, 5, false));
        setRoomId(stream.read(this.roomId, 6, false));
        // currencyType and mode are ints on tags 7 and 8, read with their current values as
        // defaults.
        setCurrencyType(stream.read(this.currencyType, 7, false));
        setMode(stream.read(this.mode, 8, false));
    }

    public void setBetItem(String betItem) {
        this.betItem = betItem;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setGain(long gain) {
        this.gain = gain;
    }

    public void setGuessId(long guessId) {
        this.guessId = guessId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.guessId, 0);
        // Null strings are skipped and their tag left out; an item with a null theme and the other
        // two strings set writes tags 0 to 3 and 5 to 8.
        if (this.betItem != null) {
            stream.write(this.betItem, 1);
        }
        if (this.winner != null) {
            stream.write(this.winner, 2);
        }
        stream.write(this.gain, 3);
        if (this.theme != null) {
            stream.write(this.theme, 4);
        }
        stream.write(this.userId, 5);
        stream.write(this.roomId, 6);
        stream.write(this.currencyType, 7);
        stream.write(this.mode, 8);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GuessResultItem";
    }

    /**
     * Flags are ignored; the item is carried as one JCE byte array produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<GuessResultItem> CREATOR = new Parcelable.Creator() {
        // Builds a fresh item with empty strings and zeros, then lets readFrom overwrite it from
        // the wrapped bytes.
        public GuessResultItem createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GuessResultItem item = new GuessResultItem();
            item.readFrom(stream);
            return item;
        }

        public GuessResultItem[] newArray(int size) {
            return new GuessResultItem[size];
        }
    };

    public long guessId = 0L;

    /**
     * Defaults to an empty string; writeTo includes tag 1 whenever this is non-null, even when it
     * is empty.
     */
    public String betItem = "";

    public String winner = "";

    public long gain = 0L;

    public String theme = "";

    public long userId = 0L;

    public long roomId = 0L;

    public int currencyType = 0;

    public int mode = 0;
}
