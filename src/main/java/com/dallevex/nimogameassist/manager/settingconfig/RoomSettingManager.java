/*
 * Lazily creates one shared holder for the comment and voice-room setting objects. Every caller
 * works on the same cached instances, and clearAllSetting resets both together.
 */
package com.dallevex.nimogameassist.manager.settingconfig;

public class RoomSettingManager {

    private static volatile RoomSettingManager instance;
    private CommentLocalSetting commentLocalSetting;
    private LantaRenSetting lantaRenSetting;

    public static RoomSettingManager getInstance() {
        // Double-checked locking: the volatile field lets this unsynchronized check see only a
        // fully built instance. The second check inside the lock stops two threads from each
        // creating one.
        if (null == instance) {
            synchronized (RoomSettingManager.class) {
                if (null == instance) {
                    instance = new RoomSettingManager();
                }
            }
        }
        return instance;
    }

    private RoomSettingManager() {
        commentLocalSetting = new CommentLocalSetting();
        lantaRenSetting = new LantaRenSetting();
    }

    public CommentLocalSetting getCommentLocalSetting() {
        return commentLocalSetting;
    }


    public LantaRenSetting getLantaRenSetting() {
        return lantaRenSetting;
    }

    public void clearAllSetting() {
        commentLocalSetting.clearSetting();
        lantaRenSetting.clearSetting();
    }

}
