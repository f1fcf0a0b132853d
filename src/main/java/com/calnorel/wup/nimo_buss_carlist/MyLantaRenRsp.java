/*
 * Models a paged response with three optional structs, myLiveRoom at tag 0 and joinList and
 * favList at tags 1 and 2, followed by pos, totalCount and type at tags 3 to 5. writeTo skips null
 * structs but always writes the three numbers. readFrom reads all six tags as optional in the same
 * order, so the tag numbers form the wire contract. Parcel support stores the writeTo output as
 * one byte array, and CREATOR rebuilds an instance by running readFrom over it. equals and
 * hashCode walk the six fields in one fixed order.
 */
package com.calnorel.wup.nimo_buss_carlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.card.Card;
import com.calnorel.wup.card.CardList;

import java.util.Arrays;

public class MyLantaRenRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Three lazily built templates, one per struct field, shared across instances. joinList and
     * favList both decode as CardList but use separate caches.
     */
    static CardList cache_favList;
    static CardList cache_joinList;
    static Card cache_myLiveRoom;
    public CardList favList = null;
    /**
     * pos is a long, while totalCount and type are ints; all three default to 0 and are written
     * even when zero.
     */
    public long pos = 0;
    public CardList joinList = null;
    public Card myLiveRoom = null;
    public int totalCount = 0;
    public int type = 0;

    /**
     * Setters receive the fields' own initial values, which leaves the struct fields null and the
     * numbers at 0.
     */
    public MyLantaRenRsp() {
        setMyLiveRoom(null);
        setJoinList(this.joinList);
        setFavList(this.favList);
        setPos(this.pos);
        setTotalCount(this.totalCount);
        setType(this.type);
    }

    public MyLantaRenRsp(Card myLiveRoom, CardList joinList, CardList favList, long pos, int totalCount, int type) {
        setMyLiveRoom(myLiveRoom);
        setJoinList(joinList);
        setFavList(favList);
        setPos(pos);
        setTotalCount(totalCount);
        setType(type);
    }

    public String className() {
        return "NimoBuss.MyLantaRenRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_carlist.MyLantaRenRsp";
    }

    /**
     * With all three struct fields null, only tags 3, 4 and 5 are written, so an empty response
     * still carries pos, totalCount and type.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.myLiveRoom != null) {
            jceOutputStream.write(this.myLiveRoom, 0);
        }
        if (this.joinList != null) {
            jceOutputStream.write(this.joinList, 1);
        }
        if (this.favList != null) {
            jceOutputStream.write(this.favList, 2);
        }
        jceOutputStream.write(this.pos, 3);
        jceOutputStream.write(this.totalCount, 4);
        jceOutputStream.write(this.type, 5);
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_myLiveRoom == null) {
            cache_myLiveRoom = new Card();
        }
        // Each cache is created on the first decode and reused afterwards; the false flag lets a
        // response without tag 0 still decode.
        setMyLiveRoom((Card) jceInputStream.read((JceStruct) cache_myLiveRoom, 0, false));
        if (cache_joinList == null) {
            cache_joinList = new CardList();
        }
        setJoinList((CardList) jceInputStream.read((JceStruct) cache_joinList, 1, false));
        if (cache_favList == null) {
            cache_favList = new CardList();
        }
        setFavList((CardList) jceInputStream.read((JceStruct) cache_favList, 2, false));
        // The numeric reads pass the current value as their fallback, so a missing tag keeps the
        // value already in the field.
        setPos(jceInputStream.read(this.pos, 3, false));
        setTotalCount(jceInputStream.read(this.totalCount, 4, false));
        setType(jceInputStream.read(this.type, 5, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.myLiveRoom, "myLiveRoom");
        jceDisplayer.display(this.joinList, "joinList");
        jceDisplayer.display(this.favList, "favList");
        jceDisplayer.display(this.pos, "pos");
        jceDisplayer.display(this.totalCount, "totalCount");
        jceDisplayer.display(this.type, "type");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyLantaRenRsp myLantaRenRsp = (MyLantaRenRsp) obj;
        // The && chain checks fields in tag order and stops at the first difference.
        return JceUtil.equals(this.myLiveRoom, myLantaRenRsp.myLiveRoom) && JceUtil.equals(this.joinList, myLantaRenRsp.joinList) && JceUtil.equals(this.favList, myLantaRenRsp.favList) && JceUtil.equals(this.pos, myLantaRenRsp.pos) && JceUtil.equals(this.totalCount, myLantaRenRsp.totalCount) && JceUtil.equals(this.type, myLantaRenRsp.type);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // A refused clone yields null rather than an exception.
            return null;
        }
    }

    public int hashCode() {
        // Six field hashes are folded by Arrays.hashCode as 31*acc+h from acc=1; if every field
        // hash were 0, the result would be 31^6 = 887503681.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.myLiveRoom), JceUtil.hashCode(this.joinList), JceUtil.hashCode(this.favList), JceUtil.hashCode(this.pos), JceUtil.hashCode(this.totalCount), JceUtil.hashCode(this.type)});
    }

    public void setMyLiveRoom(Card myLiveRoom) {
        this.myLiveRoom = myLiveRoom;
    }

    public Card getMyLiveRoom() {
        return this.myLiveRoom;
    }

    public void setJoinList(CardList joinList) {
        this.joinList = joinList;
    }

    public CardList getJoinList() {
        return this.joinList;
    }

    public void setFavList(CardList favList) {
        this.favList = favList;
    }

    public CardList getFavList() {
        return this.favList;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getPos() {
        return this.pos;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added to both writeTo and readFrom, since those bytes are the only
     * content placed in the Parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<MyLantaRenRsp> CREATOR = new Creator<MyLantaRenRsp>() {
        // Reverses writeToParcel: the stored array is wrapped into a stream with warp and decoded
        // into a no-arg instance.
        public MyLantaRenRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            MyLantaRenRsp myLantaRenRsp = new MyLantaRenRsp();
            myLantaRenRsp.readFrom(jceInputStream);
            return myLantaRenRsp;
        }

        public MyLantaRenRsp[] newArray(int size) {
            return new MyLantaRenRsp[size];
        }
    };
}
