/*
 * Turns gift broadcast packets into chat-screen messages. updateMessage takes packets with command
 * 9000 paid in gold, builds a TorlaRexMessage and queues it on a ChatMessageHandler. The queue
 * calls back onMessageReady, which hands each message to the stored MessageInterface and passes 1
 * to updateHideNumber. registerEvents creates the queue and stores the interface. onDetached
 * clears the interface and releases the queue, so messages that become ready afterwards are
 * dropped.
 */
package app.torlarex;

import android.content.Intent;

import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatMessage2;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatMessageHandler;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageInterface;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessagePresenter;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.TorlaRexMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.floatscreen.IMessageDimon;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.PayType;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;

 /**
 * 公屏礼物广播处理
 * <p>
 *  1. 消息业务 加入 {@link ChatMessageHandler} 分发
 *  2. 分发后 发送消息
 * */
public class TorlaRexGiftHandler extends MessagePresenter implements IMessageDimon {

    /**
     * Created only in registerEvents; sendGiftBroadcast uses it without a null check, so
     * registerEvents must run before gift packets arrive.
     */
    private ChatMessageHandler chatMessageHandler2;
    /**
     * Set in registerEvents and cleared in onDetached; onMessageReady delivers only while it is
     * set.
     */
    protected MessageInterface messageInterface2;

    public TorlaRexGiftHandler(MessageInterface messageInterface){
        super(messageInterface);
    }

    private void sendGiftBroadcast(SendItemSubBroadcastPacket packet) {
        TorlaRexMessage torlaRexMessage;
        // The mystery-man flag is true only when iIsMysteryMan is exactly 1.
        torlaRexMessage = new TorlaRexMessage(packet.getLSenderUid(), packet.getSSenderNick(),
                packet.getSPresenterNick(), packet.getIItemType(), packet.getIItemCount(), "",
                0, packet.getIComboScore(),packet.vDecorationPrefix,packet.iActivityId,packet.iIsMysteryMan == 1);
        chatMessageHandler2.enqueueMessage(torlaRexMessage);
    }

    @Override
    public void handlerPacket(long cmd, Object entity, Result result) {

    }

    @Override
    public void updateMessage(long cmd, Object entity, Result result) {
        // Matches on both the packet type and command 9000; anything else is ignored.
        if (entity instanceof SendItemSubBroadcastPacket &&
                cmd == 9000L){
            SendItemSubBroadcastPacket packet = (SendItemSubBroadcastPacket) entity;
            // Gifts paid with any other payment type are not shown on the chat screen.
            if (packet.iPayType == PayType.GOLD.getValue()) {
                sendGiftBroadcast(packet);
            }
            StringBuilder builder = new StringBuilder();
            builder.append("---------sPresenterNick:").append(packet.sPresenterNick)
                    .append("  sSenderNick:").append(packet.sSenderNick)
                    .append("  iItemType:").append(packet.iItemType);
        }
    }

    @Override
    public void onMessageReady(ChatMessage2 message) {
        // After onDetached this is null, so queued messages that become ready later are discarded.
        if (messageInterface2 == null) return;
        if (message instanceof TorlaRexMessage) {
            messageInterface2.onChatMessage((TorlaRexMessage) message);
            updateHideNumber(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAttached() {
        // Each attach resets the stored hidden-message count to 0.
        GalneNexPrefs.hiddenMsgCount.forceSetValue(0);
    }

    @Override
    protected void registerEvents(MessageInterface messageInterface) {
        chatMessageHandler2 = new ChatMessageHandler();
        chatMessageHandler2.setCallback(this);
        messageInterface2 = messageInterface;
    }

    @Override
    public void onDetached() {
        // Cleared before the queue is released, so any callback that arrives later is dropped.
        messageInterface2 = null;
        if (null != chatMessageHandler2){
            chatMessageHandler2.release();
        }
        super.onDetached();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void unload() {

    }
}
