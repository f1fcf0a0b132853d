/*
 * Runs soft-decoder commands on the looper thread passed in, each chosen by the message's what
 * code: initialise (1), start decoding (2), seek (3), destroy (5) or release resources (6), all on
 * the shared VideoDrawableSoftDecoder through its static accessors. While a command runs, the
 * decoder's mode holds that code, and it goes back to 0 afterwards. A message whose arg1 is 1 must
 * carry a PlaybackState in obj. Its lock is notified once the command ends, so a caller waiting on
 * that lock is woken when the work is done.
 */
package com.dallevex.svkit.video.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.dallevex.svkit.basic.utils.ALog;

public class SoftDecoderHandler extends Handler {
    public final VideoDrawableSoftDecoder decoder;

    public SoftDecoderHandler(VideoDrawableSoftDecoder decoder, Looper looper) {
        super(looper);
        this.decoder = decoder;
    }

    @Override
    public void handleMessage(Message msg) {
        // The code is stored before dispatch so other code can read which command is running. The
        // reset to 0 below runs after every code, unknown ones included, because the default
        // branch falls through to it.
        VideoDrawableSoftDecoder.setMode(decoder, msg.what);
        ALog.i("VideoDrawableSoftDecoder", "handleMessage start:" + VideoDrawableSoftDecoder.getMode(decoder));
        switch (msg.what) {
            case 1:
                // 初始化解码器
                long initDecodeTime = System.currentTimeMillis();
                VideoDrawableSoftDecoder.callInitDecoder(decoder);
                ALog.i("VideoDrawableSoftDecoder", "handler initDecodeTime : " + (System.currentTimeMillis() - initDecodeTime));
                break;

            case 2:
                // 开始解码
                ALog.i("VideoDrawableSoftDecoder", "mDecoderHandler start()");
                // The priority change applies to the looper thread itself and stays in force for
                // every later message it handles.
                Process.setThreadPriority(Process.THREAD_PRIORITY_VIDEO);
                VideoDrawableSoftDecoder.callHandleDecode(decoder);
                break;

            case 3:
                // seek
                long seekToInnerTime = System.currentTimeMillis();
                PlaybackState state = (PlaybackState) msg.obj;
                long decodeTime = state.timeUs;
                VideoDrawableSoftDecoder.setPlayPosition(decoder, decodeTime);
                VideoDrawableSoftDecoder.callSeekToInner(decoder, decodeTime);
                ALog.i("VideoDrawableSoftDecoder", "handler seekToInner : " + (System.currentTimeMillis() - seekToInnerTime));
                break;
            case 5:
                VideoDrawableSoftDecoder.callDestroyInner(decoder);
                break;
            case 6:
                VideoDrawableSoftDecoder.callReleaseResourceInner(decoder);
                break;
            default:
                break;
        }
        // 0 表示空闲
        VideoDrawableSoftDecoder.setMode(decoder, 0);
        if (msg.arg1 == 1) {
            final PlaybackState state = (PlaybackState) msg.obj;
            synchronized (state.lock) {
                state.lock.notifyAll();
            }
        }
        ALog.i("VideoDrawableSoftDecoder", "handleMessage end");
    }
}
