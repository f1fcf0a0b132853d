/*
 * Process-wide holder for the activity-event and card-event listeners that a host registers.
 * getInstance uses double-checked locking on a volatile field to create a single instance. The
 * listener fields are plain and unsynchronised. When no card listener is set, getUserCardEvent
 * installs one whose methods do nothing.
 */
package com.dallevex.nimo.card_api;

/**
 * <p>
 * 描述: 名片相关事件 <br>
 */
public class UserCardEventManager {

    /**
     * volatile so that a thread passing the unlocked first check cannot see a partly constructed
     * instance.
     */
    private static volatile UserCardEventManager instance;

    private UserCardActivityEvent mUserCardActivityEvent;
    private UserCardEvent mUserCardEvent;

    public static UserCardEventManager getInstance() {
        if (instance == null) {
            synchronized (UserCardEventManager.class) {
                if (instance == null) {
                    instance = new UserCardEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null if none was registered; unlike getUserCardEvent, no default is supplied.
     */
    public UserCardActivityEvent getUserCardActivityEvent() {
        return mUserCardActivityEvent;
    }

    public UserCardEvent getUserCardEvent() {
        // The lazy no-op default lets callers fire events without null checks. Calling
        // setUserCardEvent(null) brings the default back on the next call.
        if(mUserCardEvent == null){
            mUserCardEvent = new UserCardEvent() {
                @Override
                public void setScreenVertical() {
                }

                @Override
                public void at() {
                }

                @Override
                public void mute(boolean mute) {
                }

                @Override
                public void block(boolean blocked) {

                }

                @Override
                public void goChat(long uid, long anchorId, String from) {

                }

                @Override
                public void dismiss() {

                }

                @Override
                public void show() {

                }

                @Override
                public void showFansClub() {

                }

                @Override
                public void followSuccess(int followType) {

                }

                @Override
                public void unFollowSuccess(int followType) {

                }

                @Override
                public void followFailed() {

                }
            };
        }

        return mUserCardEvent;
    }

    public void setUserCardActivityEvent(UserCardActivityEvent mUserCardActivityEvent) {
        this.mUserCardActivityEvent = mUserCardActivityEvent;
    }

    public void setUserCardEvent(UserCardEvent mUserCardEvent) {
        this.mUserCardEvent = mUserCardEvent;
    }

}
