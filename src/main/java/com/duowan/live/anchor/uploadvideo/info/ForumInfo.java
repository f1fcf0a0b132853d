/*
 * Holds a forum group id, its list of ForumTab entries and the id selected by default. It carries
 * them through a Parcel in the order group id, tab list, default id.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ForumInfo implements Parcelable {
    public int groupId;
    public List<ForumTab> forumTabs;
    public int defaultSelectId;           //默认选中

    public ForumInfo() {
        groupId = 0;
        forumTabs = null;
        defaultSelectId = 0;
    }

    @Override
    public String toString() {
        return "ForumInfo{" +
                "groupId=" + groupId +
                ", forumTabs=" + forumTabs +
                ", defaultSelectId=" + defaultSelectId +
                '}';
    }

    public static final Creator<ForumInfo> CREATOR = new Creator<ForumInfo>() {
        @Override
        public ForumInfo createFromParcel(Parcel in) {
            return new ForumInfo(in);
        }

        @Override
        public ForumInfo[] newArray(int size) {
            return new ForumInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        // A null list is written as a length marker of -1 and read back as null, while an empty
        // list comes back empty.
        dest.writeTypedList(this.forumTabs);
        dest.writeInt(this.defaultSelectId);
    }

    protected ForumInfo(Parcel in) {
        this.groupId = in.readInt();
        // ForumTab.CREATOR rebuilds each tab, so the element type must stay Parcelable with a
        // matching reader.
        this.forumTabs = in.createTypedArrayList(ForumTab.CREATOR);
        this.defaultSelectId = in.readInt();
    }
}
