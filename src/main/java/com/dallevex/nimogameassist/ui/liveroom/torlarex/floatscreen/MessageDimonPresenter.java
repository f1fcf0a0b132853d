/*
 * Float-screen message presenter that shows only gift broadcasts. updateMessage picks out type
 * 9000 SendItemSubBroadcastPacket packets paid in gold, builds a PropMessage, and queues it on a
 * ChatMessageHandler. The handler calls back into callback, which sends the message to the view
 * and counts it as a hidden message. Clearing mView in onDestroy makes later callbacks do nothing.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.floatscreen;

import android.content.Intent;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatMessageHandler;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageInterface;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessagePresenter;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.GiftPayType;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;

public class MessageDimonPresenter extends MessagePresenter implements IMessageDimon, ChatMessageHandler.Callback {

    protected MessageInterface mView;
    private ChatMessageHandler mChatMessageHandler;

    public MessageDimonPresenter(MessageInterface view) {
        super(view);
    }

    /**
     * Replaces the parent's setup: it creates this presenter's own ChatMessageHandler, registers
     * itself as its callback, and keeps the view.
     */
    @Override
    protected void initPresenter(MessageInterface view) {
        LogUtils.d("huehn MessagePresenter MessageDimonPresenter override initPresenter");

        mChatMessageHandler = new ChatMessageHandler();
        mChatMessageHandler.setCallback(this);
        mView = view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate() {
        // Resets the shared hidden-message counter each time the presenter is created.
        Properties.hideMsgNumber.set(0);
    }

    @Override
    public void onDestroy() {
        mView = null;
        if (mChatMessageHandler != null) {
            mChatMessageHandler.destory();
        }
        super.onDestroy();
    }

    @Override
    public void updateMessage(long iMsgType, Object object, Result result) {
        // Other message types and packet classes are ignored; every matching packet is logged,
        // whatever its pay type.
        if (object instanceof SendItemSubBroadcastPacket && iMsgType == 9000) {
            SendItemSubBroadcastPacket sendItemSubBroadcastPacket = (SendItemSubBroadcastPacket)object;
            if(sendItemSubBroadcastPacket.iPayType == GiftPayType.PAY_TYPE_GOLD.value()){
                pubPropImpl(sendItemSubBroadcastPacket);
            }
            LogUtils.i("---------sPresenterNick:" + sendItemSubBroadcastPacket.sPresenterNick +
                        "  sSenderNick:" + sendItemSubBroadcastPacket.sSenderNick +
                        "  iItemType:" + sendItemSubBroadcastPacket.iItemType);
        }
    }

    @Override
    public void handlerPacket(long iMsgType, Object object, Result result) {
        LogUtils.d("huehn handlerPacket message class : messageDimonPresenter");
    }

    private void pubPropImpl(SendItemSubBroadcastPacket item){
        ViewerMessage.PropMessage message = new ViewerMessage.PropMessage(item.getLSenderUid(), item.getSSenderNick(),
                item.getSPresenterNick(), item.getIItemType(), item.getIItemCount(), "", 0, item.getIComboScore(),
                item.vDecorationPrefix, item.iActivityId);
        // Nothing is drawn here, because the view is updated only when the handler later calls
        // callback.
        mChatMessageHandler.putChatMessage(message);
    }

    @Override
    public void callback(ViewerMessage.Message message) {
        if(mView == null){
            return;
        }
        // Only prop messages reach the view, and each one raises the hidden-news count by one.
        if( message instanceof ViewerMessage.PropMessage ){
            mView.pubProp((ViewerMessage.PropMessage)message);
            onUpdateHideNews(1);
        }
    }
}
