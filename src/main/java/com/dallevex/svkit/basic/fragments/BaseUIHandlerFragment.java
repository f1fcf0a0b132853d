/*
 * Lets a fragment post runnables and messages through a UIHandler, each UIHandlerWorker method
 * passing its arguments on unchanged. The handler exists only from onCreate on, so a call made
 * before onCreate meets a null uiHandler. Subclasses such as the thread-handler fragment call
 * super.onCreate first so that this handler exists before their own.
 */
package com.dallevex.svkit.basic.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallevex.svkit.basic.handler.IHandlerCallback;
import com.dallevex.svkit.basic.handler.UIHandler;
import com.dallevex.svkit.basic.handler.UIHandlerWorker;
import com.dallevex.svkit.fragment.dialog.UIFragmentHandlerCallback;

/**
 * Routes all UIHandlerWorker calls to a single UIHandler kept for the fragment's lifetime.
 */
public class BaseUIHandlerFragment extends Fragment implements UIHandlerWorker {

  public UIHandler uiHandler;

  /**
   * Created with the fragment object, before onCreate, and given this fragment; onCreate passes it
   * to the UIHandler.
   */
  public IHandlerCallback uiCallback = new UIFragmentHandlerCallback(this);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    uiHandler = new UIHandler(uiCallback, true);
  }

  @Override
  public Handler obtainUIHandler() {
    return uiHandler.obtainUIHandler();
  }

  @Override
  public Message obtainUIMessage(int what) {
    return uiHandler.obtainUIMessage(what);
  }

  @Override
  public void removeUICallbacks(Runnable r) {
    uiHandler.removeUICallbacks(r);
  }

  @Override
  public void removeUIMessage(int what) {
    uiHandler.removeUIMessage(what);
  }

  @Override
  public void sendEmptyUIMessage(int what) {
    uiHandler.sendEmptyUIMessage(what);
  }

  @Override
  public void sendEmptyUIMessageDelay(int what, long delay) {
    uiHandler.sendEmptyUIMessageDelay(what, delay);
  }

  @Override
  public void sendUIMessage(Message message) {
    uiHandler.sendUIMessage(message);
  }

  @Override
  public void sendUIMessageDelay(Message message, long delay) {
    uiHandler.sendUIMessageDelay(message, delay);
  }

  @Override
  public void postUI(Runnable r) {
    uiHandler.postUI(r);
  }

  @Override
  public void postUIDelay(Runnable r, long delay) {
    uiHandler.postUIDelay(r, delay);
  }

  /**
   * Hands the message to uiHandler's own handling; the fragment adds nothing.
   */
  public void handleUIMessage(Message msg) {
    uiHandler.handleUIMessage(msg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Called after Fragment's own onDestroy, so the handler still exists during the superclass
    // teardown.
    uiHandler.onDestroy();
  }
}
