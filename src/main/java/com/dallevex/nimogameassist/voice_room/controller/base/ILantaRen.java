/*
 * Declares the voice-room emoji requests shared by the anchor and audience marker interfaces:
 * fetching the emoji list and sending one emoji. Each answers through an RxJava onSuccess Consumer
 * or an onError Consumer taking a ServerError.
 */
package com.dallevex.nimogameassist.voice_room.controller.base;

import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiConfig;

import io.reactivex.functions.Consumer;

public interface ILantaRen {
    /**
     * 房间发送的表情列表
     */
    void requestChatEmotions(Consumer<GetLantaRenEmojiListRsp> onSuccess,
                               Consumer<ServerError> onError);

    /**
     * 房间发送表情
     */
    void sendLantaRenEmoji(LantaRenEmojiConfig lantaRenEmojiConfig,
                            Consumer<SendLantaRenEmojiRsp> onSuccess,
                            Consumer<ServerError> onError);
}
