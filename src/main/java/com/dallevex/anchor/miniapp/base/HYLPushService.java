/*
 * Keeps one process-wide list of push watchers and fans every message from the long link out to
 * them. The single long-link listener is added when the first watcher registers and removed when
 * the list becomes empty, so the link is observed only while someone is watching. Group join and
 * leave are static pass-throughs to the register API, serialized on the class.
 */
package com.dallevex.anchor.miniapp.base;

import androidx.annotation.NonNull;

import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.NSRegisterApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HYLPushService {

  private static final String TAG = "HYLPushService";

  /**
   * Register, unregister and dispatch all lock this list's own monitor, so the watcher count check
   * and the listener add or remove happen together.
   */
  private final List<IPushWatcher> mPushWatcherList = Collections.synchronizedList(new ArrayList<>());

  private static class Holder {

    private static final HYLPushService INSTANCE = new HYLPushService();
  }

  public static HYLPushService getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * 业务侧通过这个取拿收到Push的数据
   */
  public interface IPushWatcher {

    /**
     * 该接口保活一般由业务侧保证lifecycle
     *
     * @param uri 消息的uri
     * @param data 消息的data
     */
    void onPush(int uri, byte[] data);
  }

  private final NSLongLinkApi.PushListener mPushListener =
      new NSLongLinkApi.PushListener() {

        @Override
        public void onLinkStateChange(int state) {
          // 当前是否已经连接（状态 4 表示已连接）
          boolean isConnect = state == 4;
          HYLExtLogger.debug(TAG, "onLinkStateChange=%s", isConnect);
        }

        @Override
        public void onPush(NSLongLinkApi.HySignalMessage hySignalMessage) {
          // Dispatch holds the list lock. A watcher that calls register or unregister from inside
          // onPush changes the list, not the snapshot this loop walks.
          synchronized (mPushWatcherList) {
            for (IPushWatcher watcher : new ArrayList<>(mPushWatcherList)) {
              try {
                // A watcher that throws is skipped, so the rest still receive the message.
                watcher.onPush(hySignalMessage.iUri, hySignalMessage.sMsg);
              } catch (Exception ignored) {

              }
            }
          }
        }
      };

  private void addPushListener() {
    NS.get(NSLongLinkApi.class).addPushListener(mPushListener);
  }

  private void removePushListener() {
    NS.get(NSLongLinkApi.class).removePushListener(mPushListener);
  }

  public void register(IPushWatcher watcher) {
    synchronized (mPushWatcherList) {
      // Checked before adding, so only the first watcher attaches the listener.
      if (mPushWatcherList.isEmpty()) {
        addPushListener();
      }

      // Registering the same watcher twice keeps one entry, so it is called once per message.
      if (!mPushWatcherList.contains(watcher)) {
        mPushWatcherList.add(watcher);
      }
    }
  }

  public void unregister(IPushWatcher watcher) {
    synchronized (mPushWatcherList) {
      mPushWatcherList.remove(watcher);

      // Removing an unknown watcher while the list is empty also calls removePushListener.
      if (mPushWatcherList.isEmpty()) {
        removePushListener();
      }
    }
  }

  /**
   * 同步设计， 不涉及操作分离了
   */
  public static synchronized void joinGroup(@NonNull ArrayList<String> groupId,
      @NonNull NSRegisterApi.RegisterPushMsgListener callback) {
    NS.get(NSRegisterApi.class).registerGroup(groupId, callback);
  }

  public static synchronized void leaveGroup(@NonNull ArrayList<String> groupId,
      @NonNull NSRegisterApi.UnRegisterPushMsgListener callback) {
    NS.get(NSRegisterApi.class).unRegisterGroup(groupId, callback);
  }


}
