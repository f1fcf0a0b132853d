package com.dallevex.nimogameassist.ui.liveroom.torlarex;

/**
 * One entry point per public-screen message type. onMessage takes the base ChatMessage2 type.
 */
public interface MessageInterface
{
    void onNoticeMessage(LabeledTextMessage message);

    void onPairMessage(BadgeMessage message);

    void onGiftMessage(ChatGiftMessage message);

    void onSpecialMessage(BadgeChatMessage message);

    void onSystemMessage(TitledTextMessage message);

    void onPlaceholderMessage(TimedTextMessage message);

    void onBadgeMessage(RichTextMessageWithIndex message);

    void onChatMessage(TorlaRexMessage message);

    void onFollowMessage(ChatFollowMessage message);

    void onTextMessage(ChatMessage message);

    void onBulletMessage(SimpleTextMessage message);

    void onActivityMessage(ChatActivityMessage message);

    void onRewardMessage(ChatRewardMessage message);

    void onRoomMessage(ChatRoomMessage message);

    void onMessage(ChatMessage2 message);

    void onSigMessage(StyledTextMessage message);
}
