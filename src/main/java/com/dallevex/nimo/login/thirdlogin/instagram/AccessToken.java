/*
 * Gson fills the fields from the token JSON by their SerializedName keys, including the nested
 * user object. The Parcelable code lets the result, with its User, be passed inside an Intent.
 * writeToParcel and the Parcel constructors must keep the same field order: token, user id, then
 * user; and inside User, id, user name, then picture. There are no setters, so values come only
 * from JSON or from a parcel.
 */
package com.dallevex.nimo.login.thirdlogin.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Instagram's answer to the code-for-token exchange: the access token, the user's id and, when
 * sent, the user's profile. Handed from InstagramAuthActivity to the login flow as a Parcelable.
 */
public class AccessToken implements Parcelable {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user")
    private User user;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    /**
     * No-argument constructor for deserialization; all fields stay null until set from JSON.
     */
    public AccessToken() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The nested user is read with User's class
     * loader and comes back null if null was written.
     */
    protected AccessToken(Parcel in) {
        accessToken = in.readString();
        userId = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(userId);
        // The user is written as a nested Parcelable, so a null user is written as null and read
        // back as null.
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the platform to rebuild a token from a parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

    /**
     * The Instagram user the token belongs to.
     */
    public static class User implements Parcelable {

        @SerializedName("id")
        private String id;

        @SerializedName("username")
        private String userName;

        @SerializedName("profile_picture")
        private String profilePicture;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public User() {
        }

        /**
         * Reads the three strings in the order writeToParcel below writes them; reordering either
         * side would swap the fields.
         */
        protected User(Parcel in) {
            id = in.readString();
            userName = in.readString();
            profilePicture = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(userName);
            dest.writeString(profilePicture);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds a User from a parcel; this is also what the outer constructor uses through
         * readParcelable.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
