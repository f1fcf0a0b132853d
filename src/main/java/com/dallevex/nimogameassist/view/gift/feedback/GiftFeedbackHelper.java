package com.dallevex.nimogameassist.view.gift.feedback;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import feedback3.FeedbackManagerImpl;

import java.util.Locale;

/**
 * Sends an automatic feedback with the log when a gift or entry effect's resource files are
 * missing on the device, so the missing download can be traced.
 */
public class GiftFeedbackHelper {
    public static final GiftFeedbackHelper INSTANCE = new GiftFeedbackHelper();

    private static final String TITLE = "礼物资源缺失";

    /**
     * An entry effect (effect type, resource url, room) had no file to play.
     */
    public void enterEffectNotFound(int effectType, String url, long roomId) {
        send(String.format(Locale.US, "enterEffect type:%d, roomId:%d, url:%s", effectType, roomId, url));
    }

    /**
     * A public gift effect had neither its lottie files nor its mp4.
     */
    public void publicEffectNotFound(int type, long roomId, String lottieUrl, boolean lottieExist, String mp4Url,
                                     boolean mp4Exist, long giftId, String giftName, long senderUid, long recipientUid) {
        send(String.format(Locale.US, "publicEffect type:%d, roomId:%d, lottie:%s(%b), mp4:%s(%b), gift:%d %s, sender:%d, recipient:%d",
                type, roomId, lottieUrl, lottieExist, mp4Url, mp4Exist, giftId, giftName, senderUid, recipientUid));
    }

    /**
     * A world-banner gift (id, name) had no effect file at giftPath; sender, recipient and room go
     * along where known.
     */
    public void worldGiftEffectNotFound(int giftId, String giftName, String giftPath, Long senderUid, Long recipientUid,
                                        Long roomId) {
        send(String.format(Locale.US, "worldGiftEffect gift:%d %s, path:%s, sender:%s, recipient:%s, roomId:%s",
                giftId, giftName, giftPath, senderUid, recipientUid, roomId));
    }

    /**
     * A gift source file of fileType at path was not found; the ids that are known go along.
     */
    public void reportSourceNotFound(int fileType, String path, String streamId, Long giftId, Long iconId, Long ruleId) {
        send(String.format(Locale.US, "source fileType:%d, path:%s, streamId:%s, giftId:%s, iconId:%s, ruleId:%s",
                fileType, path, streamId, giftId, iconId, ruleId));
    }

    private void send(String desc) {
        // A failed send only loses this report; the effect goes on without its resource.
        try {
            FeedbackManagerImpl.getDefault().sendFeedback(TITLE, "uid:" + NLoginApi.getUserUdbId() + ", " + desc, "log", null, null);
        } catch (Exception e) {
            // ignored.
        }
    }
}
