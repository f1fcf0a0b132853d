// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase push, not served at a matching
// API): one push message: who sent it, its id, its data and its notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String KEY_FROM = "from";
    private static final String KEY_MESSAGE_ID = "google.message_id";
    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    private final Bundle extras;
    private Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return extras.getString(KEY_FROM);
    }

    public String getMessageId() {
        // Reads only "google.message_id" in this stub; the Firebase class also falls back to the
        // "message_id" extra when that key is missing, so a message carrying only "message_id"
        // gets null here.
        return extras.getString(KEY_MESSAGE_ID);
    }

    /** The data payload: every string extra that is not one of the message's own keys. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.equals(KEY_FROM) && !key.startsWith("google.")
                        && !key.startsWith("gcm.")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        if (extras.getString(KEY_TITLE) == null && extras.getString(KEY_BODY) == null) {
            return null;
        }
        return new Notification(extras.getString(KEY_TITLE), extras.getString(KEY_BODY));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
