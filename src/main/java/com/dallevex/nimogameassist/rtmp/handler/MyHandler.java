/*
 * Mimics the Android Handler API but routes messages through the shared RtmpHandlerThread queue
 * instead of a Looper. Sending wraps a message in a Task and marks its what code enabled. When the
 * worker thread later calls handleTask, handleMessage runs only if that code is still enabled.
 * removeMessages disables a code rather than dequeuing, so queued tasks with that code are dropped
 * on delivery unless the code is sent again first.
 */
package com.dallevex.nimogameassist.rtmp.handler;

import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public abstract class MyHandler {
    private Map<Integer, Boolean> messageMap = new ConcurrentHashMap<>();
    public MyHandler(){

    }
    /**
     * The looper argument is ignored; every instance shares the one worker thread.
     */
    public MyHandler(Looper looper){
    }
    public Message obtainMessage(int message, Object obj){
        Message msg = new Message();
        msg.what = message;
        msg.obj = obj;
        return msg;
    }

    public void sendMessage(Message message){
        sendMessage(message, 0);
    }

    public void sendMessage(Message message, long timeDelay){
        RtmpHandlerThread.Task task = new RtmpHandlerThread.Task();
        task.handler = this;
        task.message = message;
        task.delay = timeDelay;
        // A code is registered when it is sent, and re-enabled if it was removed before.
        if(!Boolean.TRUE.equals(messageMap.get(message.what))){
            messageMap.put(message.what, true);
        }
        RtmpHandlerThread.getInstance().addTask(task);
    }

    public void sendEmptyMessage(int type){
        sendEmptyMessageDelayed(type, 0);
    }

    public void sendEmptyMessageDelayed(int what, long time){
        Message message = new Message();
        message.what = what;
        sendMessage(message, time);
    }
    public void handleTask(RtmpHandlerThread.Task task){
        if(task.message == null)return;
        if(messageMap.containsKey(task.message.what) && messageMap.get(task.message.what)){
            handleMessage(task.message);
        }
    }
    public void handleMessage(Message message){

    }
    protected void stopThread(){
        RtmpHandlerThread.getInstance().stop();
    }

    public void removeMessages(int what){
        messageMap.put(what, false);
    }

}
