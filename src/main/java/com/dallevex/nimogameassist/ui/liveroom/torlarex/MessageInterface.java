/*
 * Callback contract through which a chat view receives incoming room messages, with one method per
 * message class plus onMessage for the base ChatMessage2 type. MessageView implements each method
 * by either showing the message or queueing it.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public interface MessageInterface
{
    void onNoticeMessage(LabeledTextMessage message);

    void onPairMessage(BadgeMessage message);

    void onGiftMessage(ViewerMessage.FiveMinMessage message);

    void onSpecialMessage(ViewerMessage.EnterRoomMessage message);

    void onSystemMessage(TitledTextMessage message);

    void onPlaceholderMessage(TimedTextMessage message);

    void onBadgeMessage(RichTextMessageWithIndex message);

    void onChatMessage(TorlaRexMessage message);

    void onFollowMessage(ViewerMessage.LevelUpTipsMessage message);

    void onTextMessage(ChatMessage message);

    void onBulletMessage(SimpleTextMessage message);

    void onActivityMessage(ViewerMessage.NobelJoinRecommendMessage message);

    void onRewardMessage(ViewerMessage.DiveriosnMessage message);

    void onRoomMessage(ViewerMessage.ThirdMessage message);

    /**
     * Takes any ChatMessage2; MessageView hands it to the list's addMessageIfNotNull.
     */
    void onMessage(ChatMessage2 message);

    void onSigMessage(StyledTextMessage message);
}
