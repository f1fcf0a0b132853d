/*
 * Gives a fragment a ThreadHandler beside the UIHandler it inherits, and forwards every
 * ThreadHandlerWorker call to it unchanged. Both handlers are built in onCreate, the UI one first
 * through super.onCreate, and taken down in onDestroy in the same order. Every forwarding method
 * needs onCreate to have run, since before it threadHandler is still null and the call would throw
 * a NullPointerException.
 */
package com.dallevex.svkit.basic.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.basic.handler.ThreadHandler;
import com.dallevex.svkit.basic.handler.ThreadHandlerWorker;
import com.dallevex.svkit.fragment.dialog.ThreadFragmentHandlerCallback;

public class BaseThreadHandlerFragment extends BaseUIHandlerFragment implements ThreadHandlerWorker {

  public ThreadHandler threadHandler;

  /**
   * Built with the fragment object, before onCreate, and given this fragment; onCreate then passes
   * it to the ThreadHandler.
   */
  public HandlerCallback threadCallback = new ThreadFragmentHandlerCallback(this);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so uiHandler already exists when the thread handler is made.
    threadHandler = new ThreadHandler(threadCallback, true);
  }

  @Override
  public Handler obtainThreadHandler() {
    return threadHandler.obtainThreadHandler();
  }

  @Override
  public Message obtainThreadMessage(int what) {
    return threadHandler.obtainThreadMessage(what);
  }

  @Override
  public void removeThreadCallbacks(Runnable r) {
    threadHandler.removeThreadCallbacks(r);
  }

  @Override
  public void removeThreadMessage(int what) {
    threadHandler.removeThreadMessage(what);
  }

  @Override
  public void sendEmptyThreadMessage(int what) {
    threadHandler.sendEmptyThreadMessage(what);
  }

  @Override
  public void sendEmptyThreadMessageDelay(int what, long delay) {
    threadHandler.sendEmptyThreadMessageDelay(what, delay);
  }

  @Override
  public void sendThreadMessage(Message message) {
    threadHandler.sendThreadMessage(message);
  }

  @Override
  public void sendThreadMessageDelay(Message message, long delay) {
    threadHandler.sendThreadMessageDelay(message, delay);
  }

  @Override
  public void postThread(Runnable r) {
    threadHandler.postThread(r);
  }

  @Override
  public void postThreadDelay(Runnable r, long delay) {
    threadHandler.postThreadDelay(r, delay);
  }

  /**
   * Passes the message straight to threadHandler's own handling, with nothing done in the
   * fragment.
   */
  public void handleThreadMessage(Message msg) {
    threadHandler.handleThreadMessage(msg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy has taken down the UI handler, so the thread handler is the last
    // to go.
    threadHandler.destroy();
  }
}
