/*
 * Groups the live room's EventBus event types. UserNameClickEvent carries the identity of a
 * clicked user name and implements Parcelable, so it can be written to and rebuilt from a Parcel.
 */
package com.dallevex.nimogameassist.live.liveroom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 直播间里的EventBus事件类，统一放在这里
 */
public class LiveRoomEventBusEvent {

    /**
     * All fields are public; only udbId and userId also have getters and setters.
     */
    public static class UserNameClickEvent implements Parcelable {
        public long udbId;
        public long userId;
        public String name;
        public int from;
        public boolean isRoomManager;
        public boolean isMystery;

        /**
         * With this constructor, from stays 0 and isMystery stays false.
         */
        public UserNameClickEvent(long udbId, long userId, String name,boolean isRoomManager) {
            this.udbId = udbId;
            this.userId = userId;
            this.name = name;
            this.isRoomManager = isRoomManager;
        }

        /**
         * isMystery stays false with this constructor.
         */
        public UserNameClickEvent(long udbId, long userId, String name,boolean isRoomManager, int from ) {
            this.udbId = udbId;
            this.userId = userId;
            this.name = name;
            this.isRoomManager = isRoomManager;
            this.from = from;
        }

        public UserNameClickEvent(long udbId, long userId, String name, boolean isRoomManager, int from, boolean isMystery) {
            this(udbId, userId, name, isRoomManager, from);
            this.isMystery = isMystery;
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: udbId, userId, name,
         * isRoomManager as one byte, from, isMystery as one byte.
         */
        protected UserNameClickEvent(Parcel in) {
            udbId = in.readLong();
            userId = in.readLong();
            name = in.readString();
            isRoomManager = in.readByte() != 0;
            from = in.readInt();
            isMystery = in.readByte() != 0;
        }

        /**
         * Android rebuilds instances from a Parcel through this static field, which must stay
         * public, static and named CREATOR.
         */
        public static final Creator<UserNameClickEvent> CREATOR = new Creator<UserNameClickEvent>() {
            @Override
            public UserNameClickEvent createFromParcel(Parcel in) {
                return new UserNameClickEvent(in);
            }

            @Override
            public UserNameClickEvent[] newArray(int size) {
                return new UserNameClickEvent[size];
            }
        };

        public long getUdbId() {
            return udbId;
        }

        public void setUdbId(long udbId) {
            this.udbId = udbId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            // Returning 0 marks the parcel as holding no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor, so a new field
            // has to be added at the same position in both.
            dest.writeLong(udbId);
            dest.writeLong(userId);
            dest.writeString(name);
            // Booleans are written as a single byte, 1 for true and 0 for false.
            dest.writeByte((byte) (isRoomManager ? 1 : 0));
            dest.writeInt(from);
            dest.writeByte((byte) (isMystery ? 1 : 0));
        }
    }

}
