/*
 * A single worker thread drains a FIFO queue of Task objects and hands each to its MyHandler. A
 * task's delay is applied by sleeping on the worker thread just before dispatch, so one delayed
 * task holds back every task queued behind it. getInstance lazily creates the thread, and stop
 * clears the queue, ends the loop and drops the instance so the next getInstance starts a new
 * thread.
 */
package com.dallevex.nimogameassist.rtmp.handler;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RtmpHandlerThread implements Runnable{
    private static final String TAG = "RtmpHandlerThread";
    private Looper myLooper;
    public static RtmpHandlerThread handlerThread;

    private boolean isWait=false;
    /**
     * Monitor that addTask uses to wake the worker when isWait is set.
     */
    private final Byte[] lock=new Byte[0];

    private volatile boolean isFlag = true;
    private volatile Queue<Task> taskQueue = new ConcurrentLinkedQueue<>();
    public RtmpHandlerThread(){
        Thread thread = new Thread(this);
        thread.start();
    }
    public static  RtmpHandlerThread getInstance(){
        if(handlerThread == null){
            handlerThread = new RtmpHandlerThread();
        }
        return handlerThread;
    }

    public Looper getLooper(){

        Log.e(TAG, "----------------------looper== null?" + (myLooper == null));
        return myLooper;
    }

    public void addTask(Task task){
        taskQueue.offer(task);
        if(isWait) {
            synchronized (lock) {
                isWait=false;
                try {
                    Log.e("aaa", "-----------------notify");
                    lock.notify();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }
    }

    @Override
    public void run() {
        while (isFlag){
            if(!taskQueue.isEmpty()) {
                try {
                    Task task = taskQueue.poll();

                    // Sleeps 10 ms less than the delay: a delay of 100 sleeps 90 ms, and delays of
                    // 10 or less dispatch at once.
                    if(task.delay-10 >0) {
                        Thread.sleep(task.delay - 10);
                    }
                    if (task != null && task.handler != null) {
                        task.handler.handleTask(task);
                    }
                }catch (Exception e){
                    Log.e(TAG, "task failed", e);
                }
            }else{

                try {
                    // Polls every 1 ms while the queue is empty.
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }

    }
    /**
     * 退出本线程
     */
    public void stop(){
        taskQueue.clear();
        isFlag = false;


        handlerThread=null;
    }
    public static class Task{
        public Message message;
        public MyHandler handler;
        public long delay = 0;
    }
}
