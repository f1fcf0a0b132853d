/*
 * Runnable that sends one chat message to the room id stored in GalneNexPrefs through
 * ChatMessageSender. A SendMessageResponseConsumer handles the response and reports analytics.
 * Failures are shown as a toast and logged.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.util.Log;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;

import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;

/**
 * Adds its subscription to SendMessageHelper.instance when run() executes, and sends nothing
 * if that instance no longer exists.
 */
class SendMessageTask implements Runnable {

    /**
     * Source 0 splits analytics into in-room and floating-window events; any other value reports
     * one shared event.
     */
    final int source;
    final String message;
    final boolean inRoom;

    SendMessageTask(String message, int source, boolean inRoom) {
        this.message = message;
        this.source = source;
        this.inRoom = inRoom;
    }

    @Override
    public void run() {
        SendMessageHelper helper = SendMessageHelper.instance;
        if (helper == null) {
            return;
        }
        // Registering the subscription with the helper lets reset dispose it.
        helper.addDisposable(ChatMessageSender.sendMessage(GalneNexPrefs.roomId.get().longValue(), message)
                .subscribe(new SendMessageResponseConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof TafException) {
                            TafException tafException = (TafException) throwable;
                            // Code 300 gets a dedicated string resource. Other TafException codes
                            // and all other throwables go to the generic error toast.
                            if (tafException.code == 300) {
                                ToastUtil2.showMediumText(App.getResources().getString(R.string.send_danmu_in_publish_block));
                            } else {
                                ErrorHandler.showErrorToast(throwable);
                            }
                        } else {
                            ErrorHandler.showErrorToast(throwable);
                        }
                        Log.e("aa", "--------dev----SendMessageApi failed! throwable :" + throwable.getMessage());
                    }
                }));
    }
}
