/*
 * Models a hashtag entry as a JCE struct under tags 0 to 7: four strings (id, name, description,
 * icon), three int counters and a list of UserView. writeTo emits each string and the list only
 * when non-null, and always emits the ints. readFrom reads all eight tags back as optional.
 * Reading the list needs an element template, held in the static cache_newFollowedUsers; readFrom
 * fills it on first use and every instance shares it. The Parcelable side stores and restores
 * these same JCE bytes, so a tag change alters both the stream form and the parcel form.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class CommunityHashTagView extends JceStruct implements Cloneable, Parcelable {

    public String hashId = "";
    public String hashName = "";
    public String describe = "";
    public String icon = "";
    public int followStatus = 0;
    public int followCount = 0;
    public int newContentCount = 0;
    /**
     * Null by default, unlike the strings, which start empty; while it is null, writeTo leaves tag
     * 7 out.
     */
    public ArrayList<UserView> newFollowedUsers = null;

    /**
     * Setters only assign, so the defaults stay: empty strings, zero counters and a null list.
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
     * Keeps the list passed in as is, since setNewFollowedUsers just assigns the reference.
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

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Returns null only if super.clone() throws CloneNotSupportedException; no field,
            // including the list, is copied here.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.hashId, "hashId");
        jd.display(this.hashName, "hashName");
        jd.display(this.describe, "describe");
        jd.display(this.icon, "icon");
        jd.display(this.followStatus, "followStatus");
        jd.display(this.followCount, "followCount");
        jd.display(this.newContentCount, "newContentCount");
        jd.display(this.newFollowedUsers, "newFollowedUsers");
    }

    public String className() {
        return "NimoBuss.CommunityHashTagView";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal; all eight fields
        // must then match.
        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }

        CommunityHashTagView t = (CommunityHashTagView) o;
        return (JceUtil.equals(this.hashId, t.hashId))
                && (JceUtil.equals(this.hashName, t.hashName))
                && (JceUtil.equals(this.describe, t.describe))
                && (JceUtil.equals(this.icon, t.icon))
                && (JceUtil.equals(this.followStatus, t.followStatus))
                && (JceUtil.equals(this.followCount, t.followCount))
                && (JceUtil.equals(this.newContentCount, t.newContentCount))
                && (JceUtil.equals(this.newFollowedUsers, t.newFollowedUsers));
    }

    public String fullClassName() {
        // A fixed string, not taken from getClass(), so it does not change if the Java class is
        // renamed.
        return "com.calnorel.wup.nimo_buss.CommunityHashTagView";
    }

    public String getDescribe() {
        return this.describe;
    }

    public int getFollowCount() {
        return this.followCount;
    }

    public int getFollowStatus() {
        return this.followStatus;
    }

    public String getHashId() {
        return this.hashId;
    }

    public String getHashName() {
        return this.hashName;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getNewContentCount() {
        return this.newContentCount;
    }

    public ArrayList<UserView> getNewFollowedUsers() {
        return this.newFollowedUsers;
    }

    @Override
    public int hashCode() {
        // Eight rounds of ret = 31 * ret + h give 31^8 plus each field's hash times a falling
        // power of 31, from 31^7 for hashId down to 1 for newFollowedUsers, all wrapping on int
        // overflow; these are the same fields equals compares.
        int ret = 1;
        ret = 31 * ret + JceUtil.hashCode(this.hashId);
        ret = 31 * ret + JceUtil.hashCode(this.hashName);
        ret = 31 * ret + JceUtil.hashCode(this.describe);
        ret = 31 * ret + JceUtil.hashCode(this.icon);
        ret = 31 * ret + JceUtil.hashCode(this.followStatus);
        ret = 31 * ret + JceUtil.hashCode(this.followCount);
        ret = 31 * ret + JceUtil.hashCode(this.newContentCount);
        ret = 31 * ret + JceUtil.hashCode(this.newFollowedUsers);
        return ret;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setHashId(_is.readString(0, false));
        setHashName(_is.readString(1, false));
        setDescribe(_is.readString(2, false));
        setIcon(_is.readString(3, false));
        // Each int read passes the current value as the fallback, so an absent tag 4, 5 or 6
        // leaves that counter unchanged, which is 0 on a fresh object.
        setFollowStatus((int) (_is.read(this.followStatus, 4, false)));
        setFollowCount((int) (_is.read(this.followCount, 5, false)));
        setNewContentCount((int) (_is.read(this.newContentCount, 6, false)));
        // The single empty UserView added here is only the element template that tells the stream
        // what type each list entry has; it is built once and then shared by every instance.
        if (cache_newFollowedUsers == null) {
            cache_newFollowedUsers = new ArrayList();
            UserView temp = new UserView();
            cache_newFollowedUsers.add(temp);
        }

        // The list the stream returns becomes the field through an unchecked raw ArrayList cast.
        setNewFollowedUsers((ArrayList) (_is.read(cache_newFollowedUsers, 7, false)));
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setHashName(String hashName) {
        this.hashName = hashName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNewContentCount(int newContentCount) {
        this.newContentCount = newContentCount;
    }

    public void setNewFollowedUsers(ArrayList<UserView> newFollowedUsers) {
        this.newFollowedUsers = newFollowedUsers;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each field is copied to a local before its null check; a null string leaves its tag out,
        // while the three ints at tags 4 to 6 are always written.
        String hashId = this.hashId;
        if (hashId != null) {
            _os.write(hashId, 0);
        }

        String hashName = this.hashName;
        if (hashName != null) {
            _os.write(hashName, 1);
        }

        String describe = this.describe;
        if (describe != null) {
            _os.write(describe, 2);
        }

        String icon = this.icon;
        if (icon != null) {
            _os.write(icon, 3);
        }

        _os.write(this.followStatus, 4);
        _os.write(this.followCount, 5);
        _os.write(this.newContentCount, 6);
        ArrayList<UserView> newFollowedUsers = this.newFollowedUsers;
        // A null list leaves tag 7 out, so a reader keeps whatever it reads as the default for
        // that tag.
        if (newFollowedUsers != null) {
            _os.write(newFollowedUsers, 7);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        // The flags argument is ignored; the parcel holds only the byte array from writeTo.
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<CommunityHashTagView> CREATOR = new Creator<CommunityHashTagView>() {
        @Override
        public CommunityHashTagView[] newArray(int size) {
            return new CommunityHashTagView[size];
        }

        @Override
        public CommunityHashTagView createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);

            // Decoding starts from a default object, so a missing int tag leaves that counter at
            // 0.
            CommunityHashTagView temp = new CommunityHashTagView();
            temp.readFrom(jis);
            return temp;
        }
    };

    /**
     * Created lazily by readFrom and shared across all instances; being static, it plays no part
     * in equals, hashCode or the encoding.
     */
    static ArrayList<UserView> cache_newFollowedUsers = null;
}
