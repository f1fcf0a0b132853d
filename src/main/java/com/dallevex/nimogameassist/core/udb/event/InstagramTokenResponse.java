/*
 * Gson fills this holder by field name, so with its default naming the snake_case fields
 * access_token, full_name and profile_picture must keep exactly the spelling of the reply's keys,
 * and the nested User is filled from the reply's user object.
 */
package com.dallevex.nimogameassist.core.udb.event;

/**
 * Instagram's answer to the access-token request (UdbService.instagramAccessToken), read by Gson:
 * the token and the signed-in user (id, user name, full name, picture).
 */
public class InstagramTokenResponse {

    /**
     * Stays null when the reply has no access_token key, because Gson leaves absent fields at
     * their default.
     */
    private String access_token;
    /**
     * Null when the reply has no user object, so check it before reading any user field.
     */
    private User user;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * All four fields are strings, and each stays null when its key is missing from the user
     * object.
     */
    public static class User {
        private String id;
        private String username;
        private String full_name;
        private String profile_picture;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getProfile_picture() {
            return profile_picture;
        }

        public void setProfile_picture(String profile_picture) {
            this.profile_picture = profile_picture;
        }
    }
}
