/*
 * Holds one page of live-room search results, a list of RoomRsp entries, a more-rooms flag, a
 * total and a list of LiveRoomView entries, and converts it between JCE tagged binary and Android
 * Parcels. writeTo emits games under tag 0 and the two ints under tags 1 and 2, and readFrom reads
 * the same tags back, so the two must change together. The Parcel methods wrap both: the whole
 * struct travels as one JCE byte array. equals, hashCode and display cover the same three fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ResultGameRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<ResultGameRsp> CREATOR = new Parcelable.Creator<ResultGameRsp>() {
        @Override // android.os.Parcelable.Creator
        public ResultGameRsp createFromParcel(Parcel parcel) {
            // Reads back the single byte array written by writeToParcel; a default-valued instance
            // is then filled from it through readFrom.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ResultGameRsp resultGameRsp = new ResultGameRsp();
            resultGameRsp.readFrom(jceInputStream);
            return resultGameRsp;
        }

        @Override // android.os.Parcelable.Creator
        public ResultGameRsp[] newArray(int size) {
            return new ResultGameRsp[size];
        }
    };
    /**
     * Shared one-element list whose GameRsp entry gives the stream the element type to decode
     * games against; it is built lazily on the first readFrom and reused by every instance after
     * that.
     */
    static ArrayList<GameRsp> cache_games;
    public ArrayList<GameRsp> games = null;
    public int moreGames = 0;
    public int total = 0;

    /**
     * Leaves games null and both counts 0, the same values the field initializers already set.
     */
    public ResultGameRsp() {
        setGames(this.games);
        setMoreGames(this.moreGames);
        setTotal(this.total);
    }

    public ResultGameRsp(ArrayList<GameRsp> games, int moreGames, int total) {
        setGames(games);
        setMoreGames(moreGames);
        setTotal(total);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.games, "games");
        jceDisplayer.display(this.moreGames, "moreGames");
        jceDisplayer.display(this.total, "total");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResultGameRsp resultGameRsp = (ResultGameRsp) obj;
        // Compares the same three fields that hashCode and display use.
        return JceUtil.equals(this.games, resultGameRsp.games) && JceUtil.equals(this.moreGames, resultGameRsp.moreGames) && JceUtil.equals(this.total, resultGameRsp.total);
    }

    public String className() {
        return "NimoAnalysis.ResultGameRsp";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.ResultGameRsp";
    }

    public ArrayList<GameRsp> getGames() {
        return this.games;
    }

    public int getMoreGames() {
        return this.moreGames;
    }

    public int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal structs get equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.games), JceUtil.hashCode(this.moreGames), JceUtil.hashCode(this.total)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The template list only needs one element, so it is built once and kept.
        if (cache_games == null) {
            cache_games = new ArrayList<>();
            cache_games.add(new GameRsp());
        }
        // Tags 0 to 2 must match writeTo, and false marks each field optional. For the two ints
        // the current value is passed as the default, so on a fresh instance an absent tag leaves
        // 0.
        setGames((ArrayList) jceInputStream.read(cache_games, 0, false));
        setMoreGames(jceInputStream.read(this.moreGames, 1, false));
        setTotal(jceInputStream.read(this.total, 2, false));
    }

    public void setGames(ArrayList<GameRsp> games) {
        this.games = games;
    }

    public void setMoreGames(int moreGames) {
        this.moreGames = moreGames;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null games list writes no tag 0 at all, while both ints are always written.
        ArrayList<GameRsp> arrayList = this.games;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.moreGames, 1);
        jceOutputStream.write(this.total, 2);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo and stores the bytes as one array, the form createFromParcel
        // reads.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
