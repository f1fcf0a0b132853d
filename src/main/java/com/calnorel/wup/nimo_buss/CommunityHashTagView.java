/*
 * Carries one hashtag's id, name, description and icon, along with a follow status, two counters
 * and a list of UserView entries. These are encoded as a JCE struct under tags 0 to 7 and passed
 * through Android Parcels as those encoded bytes. CommunityHashTagViewList wraps a list of these.
 * writeTo and readFrom must keep the same tag for each field, and readFrom depends on a static
 * prototype list to decode tag 7. Equality, hashing and display all cover the eight fields in tag
 * order.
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

public class CommunityHashTagView extends JceStruct implements Cloneable, Parcelable {

    public String hashId = "";
    public String hashName = "";
    public String describe = "";
    public String icon = "";
    public int followStatus = 0;
    public int followCount = 0;
    public int newContentCount = 0;
    public ArrayList<UserView> newFollowedUsers = null;

    /**
     * Sends the field initialisers through the setters, giving empty strings, zero for the three
     * ints and a null user list.
     */
    public CommunityHashTagView() {
        setHashId(hashId);
        setHashName(hashName);
        setDescribe(describe);
        setIcon(icon);
        setFollowStatus(followStatus);
        setFollowCount(followCount);
        setNewContentCount(newContentCount);
        setNewFollowedUsers(newFollowedUsers);
    }

    /**
     * Stores all eight values as given, and keeps the list by reference rather than copying it.
     */
    public CommunityHashTagView(String hashId, String hashName, String describe, String icon, int followStatus, int followCount, int newContentCount, ArrayList<UserView> newFollowedUsers) {
        setHashId(hashId);
        setHashName(hashName);
        setDescribe(describe);
        setIcon(icon);
        setFollowStatus(followStatus);
        setFollowCount(followCount);
        setNewContentCount(newContentCount);
        setNewFollowedUsers(newFollowedUsers);
    }

    public String getHashId() {
        return hashId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public String getHashName() {
        return hashName;
    }

    public void setHashName(String hashName) {
        this.hashName = hashName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getNewContentCount() {
        return newContentCount;
    }

    public void setNewContentCount(int newContentCount) {
        this.newContentCount = newContentCount;
    }

    public ArrayList<UserView> getNewFollowedUsers() {
        return newFollowedUsers;
    }

    public void setNewFollowedUsers(ArrayList<UserView> newFollowedUsers) {
        this.newFollowedUsers = newFollowedUsers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream so = new JceOutputStream();
        writeTo(so);
        parcel.writeByteArray(so.toByteArray());
    }

    public static final Creator<CommunityHashTagView> CREATOR = new Creator<CommunityHashTagView>() {
        @Override
        public CommunityHashTagView createFromParcel(Parcel parcel) {
            // Decodes into a new default instance, so any tag not present in the bytes keeps its
            // constructor value.
            byte[] by = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(by);
            CommunityHashTagView obj = new CommunityHashTagView();
            obj.readFrom(is);
            return obj;
        }

        @Override
        public CommunityHashTagView[] newArray(int size) {
            return new CommunityHashTagView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.CommunityHashTagView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CommunityHashTagView";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Strings come from tags 0 to 3 and the ints from tags 4 to 6. Each int read passes the
        // field's current value as the fallback for a missing tag, so a payload without tag 5
        // leaves followCount at 0 on a new instance.
        this.setHashId(_is.readString(0, false));
        this.setHashName(_is.readString(1, false));
        this.setDescribe(_is.readString(2, false));
        this.setIcon(_is.readString(3, false));
        this.setFollowStatus(_is.read(this.followStatus, 4, false));
        this.setFollowCount(_is.read(this.followCount, 5, false));
        this.setNewContentCount(_is.read(this.newContentCount, 6, false));
        // The single empty UserView inside this static list only tells the decoder which element
        // type to build. The list is created on the first read and shared by every later read of
        // this class.
        if (null == cache_newFollowedUsers) {
            cache_newFollowedUsers = new ArrayList<>();
            UserView __var = new UserView();
            cache_newFollowedUsers.add(__var);
        }
        this.setNewFollowedUsers((ArrayList<UserView>) _is.read(cache_newFollowedUsers, 7, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null strings and a null list are left out of the stream, while the three counters at
        // tags 4 to 6 are written every time, even when they are zero.
        if (null != this.hashId) {
            _os.write(this.hashId, 0);
        }
        if (null != this.hashName) {
            _os.write(this.hashName, 1);
        }
        if (null != this.describe) {
            _os.write(this.describe, 2);
        }
        if (null != this.icon) {
            _os.write(this.icon, 3);
        }
        _os.write(this.followStatus, 4);
        _os.write(this.followCount, 5);
        _os.write(this.newContentCount, 6);
        if (null != this.newFollowedUsers) {
            _os.write(this.newFollowedUsers, 7);
        }
    }

    public void display(StringBuilder _os, int _level) {
        // Writes each field with its name at the given indent level, following tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.hashId, "hashId");
        _ds.display(this.hashName, "hashName");
        _ds.display(this.describe, "describe");
        _ds.display(this.icon, "icon");
        _ds.display(this.followStatus, "followStatus");
        _ds.display(this.followCount, "followCount");
        _ds.display(this.newContentCount, "newContentCount");
        _ds.display(this.newFollowedUsers, "newFollowedUsers");
    }

    @Override
    public boolean equals(Object _o) {
        // Two views are equal only when they are the same class and all eight fields match,
        // including the list, as judged by JceUtil.equals.
        if (this == _o) return true;
        if (null == _o || this.getClass() != _o.getClass()) return false;
        CommunityHashTagView o = (CommunityHashTagView) _o;
        return    JceUtil.equals(this.hashId, o.hashId)
                && JceUtil.equals(this.hashName, o.hashName)
                && JceUtil.equals(this.describe, o.describe)
                && JceUtil.equals(this.icon, o.icon)
                && JceUtil.equals(this.followStatus, o.followStatus)
                && JceUtil.equals(this.followCount, o.followCount)
                && JceUtil.equals(this.newContentCount, o.newContentCount)
                && JceUtil.equals(this.newFollowedUsers, o.newFollowedUsers);
    }

    public int hashCode() {
        // Combines the eight field hashes in the same order as equals, so objects that compare
        // equal share a hash.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.hashId),
                JceUtil.hashCode(this.hashName),
                JceUtil.hashCode(this.describe),
                JceUtil.hashCode(this.icon),
                JceUtil.hashCode(this.followStatus),
                JceUtil.hashCode(this.followCount),
                JceUtil.hashCode(this.newContentCount),
                JceUtil.hashCode(this.newFollowedUsers)});
    }

    static ArrayList<UserView> cache_newFollowedUsers;

    @Override
    public Object clone() {
        Object o = null;
        try{
            // This is a shallow copy, so the clone and the original point at the same
            // newFollowedUsers list, and adding a user through one shows in both.
            o = super.clone();
        }catch(CloneNotSupportedException ex){

        }
        return o;
    }


}
