/*
 * Holds the current list of mini-app extensions for the live anchor and the push groups joined for
 * them. A list fetch fills the request from the live info, drops the reply if the anchor changed
 * meanwhile, replaces the list and starts resource downloads for each endpoint that has sources.
 * setExtList takes the same replace-and-download path without the network. joinGroup derives group
 * keys from the list and records each group the server accepts; reset clears the list and leaves
 * those recorded groups.
 */
package com.dallevex.anchor.miniapp.business;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.anchor.MidExtComm.ExtCommonResponse;
import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.MidExtQuery.ExtVersion;
import com.dallevex.anchor.MidExtQuery.GetProfileExtListReq;
import com.dallevex.anchor.MidExtQuery.GetProfileExtListResp;
import com.dallevex.anchor.miniapp.HYLMiniAppService;
import com.dallevex.anchor.miniapp.base.HYLPushService;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.mtp.hyns.api.NSRegisterApi;
import com.dallevex.mtp.utils.FP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.velvator.android.comet.downloader.extension.mock.NoOpFileRequestListener;

/**
 *
 * 小程序状态管理器
 */
public class HYLExtManager {

  private static final String TAG = "HYLExtManager";

  private static class Holder {

    private static final HYLExtManager INSTANCE = new HYLExtManager();
  }

  /**
   * Replaced under its own monitor; outside code only sees unmodifiable copies from getExtList.
   */
  private final List<ExtMain> mExtList = new ArrayList<>();

  /**
   * Groups the server confirmed in joinGroup; leaveGroup sends these and removes each confirmed
   * leave.
   */
  private final ArrayList<String> mGroupIds = new ArrayList<>();

  public static HYLExtManager get() {
    return Holder.INSTANCE;
  }

  public interface Adapter<T> {

    T convert(ExtMain main);
  }

  /**
   * 请求数据列表时，使用方可以给其传递一个调用成功或者失败的回调，当然这是可选的哦~ 你爱使用不使用。。。
   */
  public void requestExtList(OnRequestExtListCallback callback) {
    GetProfileExtListReq requestBean = new GetProfileExtListReq();
    doRequestExtList(requestBean, callback);
  }

  private void doRequestExtList(GetProfileExtListReq taskReqBean, OnRequestExtListCallback jsonCallBack) {
    // Overwrites the anchor, game and screen fields from the current live info.
    taskReqBean.uid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
    taskReqBean.gameId = HYLMiniAppProxy.getLiveInfo().getGameId();
    taskReqBean.gameType = HYLMiniAppProxy.getLiveInfo().getGameType();
    taskReqBean.iScreenType = HYLMiniAppProxy.getLiveInfo().getScreenType();
    taskReqBean.iSourceType = HYLMiniAppProxy.getLiveInfo().getSourceType();

    getProfileExtList(taskReqBean, jsonCallBack);
  }

  private void getProfileExtList(@NonNull GetProfileExtListReq req, OnRequestExtListCallback callback) {
    HYLNetService.getProfileExtList(req, new RequestCallback<GetProfileExtListReq, GetProfileExtListResp>() {

      @Override
      public void onResponse(@NonNull GetProfileExtListReq request,
                             @NonNull GetProfileExtListResp response) {
        // 回调中执行uid校验，如果请求的uid与当前主播uid不一致，则丢弃
        if (request.getUid() != HYLMiniAppProxy.getLiveInfo().getAnchorId() ) {
          // callback may be null; every branch checks it before use.
          if ( callback != null ) {
            callback.onError("uid not equal", "UID_ERROR");
          }
          return;
        }

        // Success needs both res 0 and a non-null list; anything else goes to onError with the
        // whole response as the second argument, and the stored list stays as it was.
        if ( response.response != null  && response.response.res == 0 &&
            response.extMainList != null ) {
          synchronized (mExtList) {
            // Clear and add happen under one lock, so readers never see a half-replaced list.
            mExtList.clear();
            if (response.extMainList != null) {
              mExtList.addAll(response.extMainList);
            }
          }
          // 核心，当我们拉取到可运行的扩展组件时，需要尝试去处理资源文件的下载
          triggerResourceFetcher();
          if ( callback != null ) {
            callback.onSuccess();
          }
        } else {
          if ( callback != null ) {
            callback.onError("request ext not success", response);
          }
        }
      }

      @Override
      public void onError(@NonNull GetProfileExtListReq request, @Nullable Exception e) {
        // 回调中执行uid校验，如果请求的uid与当前主播uid不一致，则丢弃
        if (request.getUid() != HYLMiniAppProxy.getLiveInfo().getAnchorId() ) {
          if ( callback != null ) {
            callback.onError("uid not equal", "UID_ERROR");
          }
          return;
        }
        if ( callback != null ) {
          callback.onError("request ext failed", e);
        }
      }
    });
  }

  private void triggerResourceFetcher() {
    HYLExtLogger.info(TAG, "try triggerResourceFetcher");
    if (mExtList.isEmpty()) {
      return;
    }
    // Walks a copy from getExtList, so the list can be replaced while downloads are being
    // requested.
    for (ExtMain ext : getExtList()) {
      ExtVersion extVersion = ext.extVersionDetail;
      ArrayList<ExtComEndpoint> list = extVersion != null ? extVersion.extEndpoints : null;
      if (list != null && !list.isEmpty()) {
        for (ExtComEndpoint endpoint : list) {
          // Endpoints whose sourceList is empty have nothing to download and are skipped.
          if (FP.empty(endpoint.sourceList)) {
            continue;
          }

          // A no-op listener is passed, so download results are not reported back here.
          HYLMiniAppService.getResourceManager().requestDownload(ext,  endpoint , new NoOpFileRequestListener());
        }
      }
    }
  }

  public void clearExtList() {
    synchronized (mExtList) {
      mExtList.clear();
    }
  }

  public void reset() {
    clearExtList();
    // Group ids come from mGroupIds, not the extension list, so clearing the list first does not
    // change which groups are left.
    leaveGroup();
  }

  public void setExtList(List<ExtMain> list) {
    synchronized (mExtList) {
      mExtList.clear();
      // A null list just empties the stored one.
      if (list != null) {
        mExtList.addAll(list);
      }
    }
    HYLExtLogger.info(TAG, "mExtListSize:" + mExtList.size());

    triggerResourceFetcher();
  }

  @NonNull
  public List<ExtMain> getExtList() {
    // An identity adapter, so the result is an unmodifiable copy of every stored extension.
    return getExtList(new Adapter<ExtMain>() {
      @Override
      public ExtMain convert(ExtMain value) {
        return value;
      }
    });
  }

  public <T> List<T> getExtList(Adapter<T> adapter) {
    List<T> list = new ArrayList<>();
    synchronized (mExtList) {
      for (ExtMain item : mExtList) {
        // The adapter runs while the list lock is held; a null result drops that item, so an
        // adapter can also filter.
        T ret = adapter.convert(item);
        if (ret != null) {
          list.add(ret);
        }
      }
    }

    return Collections.unmodifiableList(list);
  }

  public void joinGroup() {
    HYLExtLogger.debug(TAG, "joinGroup");
    List<ExtMain> exts = getExtList();

    // A set, so extensions sharing an extUuid add each key only once; with extUuid a and anchor 42
    // the keys are hyext:a and hyext:a_42.
    Set<String> keys = new HashSet<>();
    for (ExtMain main : exts) {
      keys.add(String.format("hyext:%s", main.getExtUuid()));
      keys.add(String.format("hyext:%s_%s", main.getExtUuid(), HYLMiniAppProxy.getLiveInfo().getAnchorId()));
    }

    HYLPushService.joinGroup(new ArrayList<>(keys), new NSRegisterApi.RegisterPushMsgListener() {
      @Override
      public void onRegisterSucceed(NSRegisterApi.RegistResultInfo registResultInfo) {
        HYLExtLogger.debug(TAG, "joinGroup success %s=%d", registResultInfo.getGroupId(),
            registResultInfo.getStatus());
        // Records only groups the server confirmed, so leaveGroup only asks to leave those.
        mGroupIds.add(registResultInfo.getGroupId());
      }

      @Override
      public void onRegisterFailed(NSRegisterApi.RegistResultInfo registResultInfo) {
        HYLExtLogger.debug(TAG, "joinGroup failed %s=%d", registResultInfo.getGroupId(),
            registResultInfo.getStatus());
      }
    });
  }

  private void leaveGroup() {
    // Passes a copy because success callbacks remove ids from mGroupIds.
    HYLPushService.leaveGroup(new ArrayList<>(mGroupIds), new NSRegisterApi.UnRegisterPushMsgListener() {
      @Override
      public void onUnRegisterSucceed(NSRegisterApi.RegistResultInfo registResultInfo) {
        HYLExtLogger.debug(TAG, "leaveGroup success %s=%d", registResultInfo.getGroupId(),
            registResultInfo.getStatus());
        mGroupIds.remove(registResultInfo.getGroupId());
      }

      @Override
      public void onUnRegisterFailed(NSRegisterApi.RegistResultInfo registResultInfo) {
        HYLExtLogger.debug(TAG, "leaveGroup failed %s=%d", registResultInfo.getGroupId(),
            registResultInfo.getStatus());
      }
    });
  }

}
