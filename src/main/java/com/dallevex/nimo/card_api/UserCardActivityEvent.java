package com.dallevex.nimo.card_api;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 描述: 各 Activity 相关事件 <br>
 */
public interface UserCardActivityEvent {
    /**
     * Passes the activity weakly, so holding the event does not keep a finished activity alive.
     */
    void onUserCardActivityCreate(WeakReference<AppCompatActivity> activity);
}
