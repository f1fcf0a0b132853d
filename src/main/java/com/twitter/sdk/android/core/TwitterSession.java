/*
 * Pairs a Twitter auth token and user id, which are passed to Session, with a user name. It also
 * supplies the Gson-based strategy that turns a session into JSON and back for persistence. The
 * user name is written under the JSON key "user_name".
 */
package com.twitter.sdk.android.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import com.twitter.sdk.android.core.internal.persistence.SerializationStrategy;

public class TwitterSession extends Session<TwitterAuthToken> {
    @SerializedName("user_name")
    private final String userName;

    /**
     * Neither direction throws on bad input. Exceptions are logged with their message through
     * Twitter's logger, and the result falls back to "" when serializing and to null when
     * deserializing.
     */
    static class TwitterSessionSerializer implements SerializationStrategy<TwitterSession> {
        private final Gson gson = new Gson();

        public TwitterSessionSerializer() {
        }

        @Override
        public String serialize(TwitterSession twitterSession) {
            // A null session or a null auth token serializes to "", the same value deserialize treats as
            // absent, so the round trip gives null.
            if (twitterSession == null || twitterSession.getAuthToken() == null) {
                return "";
            }
            try {
                return this.gson.toJson(twitterSession);
            } catch (Exception e) {
                Twitter.getLogger().d("Twitter", e.getMessage());
                return "";
            }
        }

        @Override
        public TwitterSession deserialize(String json) {
            // Null or empty input skips parsing and yields null, the same result as JSON that Gson
            // rejects.
            if (!TextUtils.isEmpty(json)) {
                try {
                    return this.gson.fromJson(json, TwitterSession.class);
                } catch (Exception e) {
                    Twitter.getLogger().d("Twitter", e.getMessage());
                }
            }
            return null;
        }
    }

    public TwitterSession(TwitterAuthToken twitterAuthToken, long userId, String userName) {
        super(twitterAuthToken, userId);
        this.userName = userName;
    }

    public long getUserId() {
        return getId();
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Session's own equality is checked first. The user name is then compared null-safely, so
        // two otherwise equal sessions with null names match.
        if (!super.equals(obj)) {
            return false;
        }
        TwitterSession twitterSession = (TwitterSession) obj;
        if (this.userName != null) {
            return this.userName.equals(twitterSession.userName);
        }
        return twitterSession.userName == null;
    }

    @Override
    public int hashCode() {
        // Combines Session's hash with the name's hash using the 31 multiplier, with 0 for a null
        // name, which keeps it consistent with equals.
        return (super.hashCode() * 31) + (this.userName != null ? this.userName.hashCode() : 0);
    }
}
