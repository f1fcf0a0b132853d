/*
 * Holds a response made of a list of FollowInfo entries, a pos value and a totalSize count, and
 * moves it through the tagged JCE binary form. readFrom and writeTo use tags 0, 1 and 2 in the
 * same order. Parceling writes the encoded bytes, and the Creator decodes them back into a new
 * object, so both paths depend on those two methods. The reader learns the list's element type
 * from a shared static template list.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取好友返回
 */
public class GetFriendListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template holding one sample FollowInfo, which tells the reader what type each list
     * element is. It is shared by all instances and filled on the first readFrom.
     */
    static ArrayList<FollowInfo> cache_friendList;
    public ArrayList<FollowInfo> friendList;

    public long pos;

    public int totalSize;

    /**
     * Starts with a null list rather than an empty one, so writeTo leaves tag 0 out until a list
     * is assigned.
     */
    public GetFriendListRsp() {
        this.friendList = null;
        this.pos = 0L;
        this.totalSize = 0;
        setFriendList(this.friendList);
        setPos(this.pos);
        setTotalSize(this.totalSize);
    }

    /**
     * Shallow copy: the clone points at the same ArrayList, so adding to one object's list shows
     * up in the other. Null is returned if cloning is refused.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.friendList, "friendList");
        jceDisplayer.display(this.pos, "pos");
        jceDisplayer.display(this.totalSize, "totalSize");
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            GetFriendListRsp getFriendListRsp = (GetFriendListRsp) o;
            // Compares the list through JceUtil along with the two numbers, after the exact-class
            // check above.
            return JceUtil.equals(this.friendList, getFriendListRsp.friendList) &&
                    JceUtil.equals(this.pos, getFriendListRsp.pos) &&
                    JceUtil.equals(this.totalSize, getFriendListRsp.totalSize);
        }
        return false;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines three per-field hashes with Arrays.hashCode, following the field order used by
        // equals, so hashing stays consistent with equality.
        int[] mHash = new int[3];
        mHash[0] = JceUtil.hashCode(this.friendList);
        mHash[1] = JceUtil.hashCode(this.pos);
        mHash[2] = JceUtil.hashCode(this.totalSize);
        return Arrays.hashCode(mHash);
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list are
     * seen by this object and are serialized with it.
     */
    public void setFriendList(ArrayList<FollowInfo> friendList) {
        this.friendList = friendList;
    }

    public ArrayList<FollowInfo> getFriendList() {
        return this.friendList;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getPos() {
        return this.pos;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getTotalSize() {
        return this.totalSize;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The template list and its single element are built together once. A template left empty
        // would give the reader no element type.
        if (GetFriendListRsp.cache_friendList == null) {
            GetFriendListRsp.cache_friendList = new ArrayList<FollowInfo>();
            FollowInfo followInfo = new FollowInfo();
            GetFriendListRsp.cache_friendList.add(followInfo);
        }
        // The raw ArrayList cast takes the list the reader returns. pos and totalSize pass their
        // current values as the fallback for an absent tag.
        this.setFriendList((ArrayList) jceInputStream.read(GetFriendListRsp.cache_friendList, 0, false));
        this.setPos(jceInputStream.read(this.pos, 1, false));
        this.setTotalSize(jceInputStream.read(this.totalSize, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the list is optional on write. With friendList null, pos 0 and totalSize 0, just
        // tags 1 and 2 are emitted.
        if (this.friendList != null) {
            jceOutputStream.write(this.friendList, 0);
        }
        jceOutputStream.write(this.pos, 1);
        jceOutputStream.write(this.totalSize, 2);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and writes the bytes as a single array, which createFromParcel
        // reads back with createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Takes the list by reference without copying it. The defaults set first are replaced by the
     * arguments.
     */
    public GetFriendListRsp(ArrayList<FollowInfo> friendList, long pos, int totalSize) {
        this.friendList = null;
        this.pos = 0L;
        this.totalSize = 0;
        this.setFriendList(friendList);
        this.setPos(pos);
        this.setTotalSize(totalSize);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFriendListRsp";
    }

    public String className() {
        return "NimoBuss.GetFriendListRsp";
    }

    public static final Parcelable.Creator<GetFriendListRsp> CREATOR = new Parcelable.Creator<GetFriendListRsp>() {
        @Override
        public GetFriendListRsp createFromParcel(Parcel parcel) {
            // Builds a fresh object with the no-argument constructor and then lets readFrom
            // overwrite its fields from the decoded bytes.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetFriendListRsp getFriendListRsp = new GetFriendListRsp();
            getFriendListRsp.readFrom(jceInputStream);
            return getFriendListRsp;
        }

        public GetFriendListRsp[] newArray(int size) {
            return new GetFriendListRsp[size];
        }
    };
}
