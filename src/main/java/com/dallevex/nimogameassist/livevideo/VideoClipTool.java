/*
 * Submits a clip request for the current live room and reports analytics around it. videoClipTool
 * first sends a click event tagged with the user, the game and a hint state read from preferences.
 * It then subscribes to LiveVideoApi.cutPointLiveVideo. A response with code 200 shows a success
 * toast one second later and may raise a red dot; any other response shows a failure toast, and
 * both send a status event. Errors map two server codes to specific toasts before sending a failed
 * status event. The returned Disposable lets the caller cancel the pending request.
 */
package com.dallevex.nimogameassist.livevideo;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.commission.RedDotUpdate;
import com.dallevex.nimogameassist.bean.response.CutPointLiveVideoRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.BaseException;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.level.LevelManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VideoClipTool {

    public static Disposable videoClipTool(long roomId, String videoclipUrl, int method, long gameId) {
        // Defaults isGameVideo to false, so the events go under the live_clip1 names.
        return videoClipTool(roomId, videoclipUrl, method, gameId, false);
    }

    /**
     * @param roomId 房间ID
     * @param videoClipUrl 作为副标题提交
     * @param method
     *               游戏 1
     *               直播 2
     * @param gameId 游戏id
     * @param isGameVideo true 时按 live_clip2 事件上报, 否则按 live_clip1 上报
     */
    public static Disposable videoClipTool(long roomId, String videoClipUrl, int method, long gameId, final boolean isGameVideo) {
        // With no user info the title starts with an empty name, giving "'s wonderful moment"; a
        // nickname N gives "N's wonderful moment".
        String cliptitle = (NLoginApi.getUserInfo() == null ? "" : NLoginApi.getUserInfo().nickName) + "'s wonderful moment";
        final HashMap<String, String> mapclip = new HashMap<String, String>();
        mapclip.put("anchor", String.valueOf(NLoginApi.getUdbId()));
        mapclip.put("gameid", String.valueOf(gameId));
        // Method 1 reads game_video_show_key with default true, so an unset flag reports tip2. Any
        // other method reads live_video_show_key with default false, so an unset flag reports
        // notip, and only a stored true gives tip1.
        if (method == 1) {
            if (SharedPreferenceManager.ReadBooleanPreferences("first_hint_preName", "game_video_show_key",true)) {
                mapclip.put("time", "tip2");
            } else {
                mapclip.put("time", "notip");
            }
        } else {
            if (SharedPreferenceManager.ReadBooleanPreferences("first_hint_preName", "live_video_show_key", false)) {
                mapclip.put("time", "tip1");
            } else {
                mapclip.put("time", "notip");
            }
        }
        // The event name depends only on isGameVideo, not on method, so a method 1 call can still
        // report under live_clip1.
        if (isGameVideo) {
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_clip2_click", mapclip);
        } else {
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_clip1_click", mapclip);
        }

        // The title is built here, while the caller's URL and method become the subtitle and
        // business type of the request.
        return LiveVideoApi.cutPointLiveVideo(roomId, cliptitle, videoClipUrl, method).subscribe(new Consumer<CutPointLiveVideoRsp>() {
                    @Override
                    public void accept(CutPointLiveVideoRsp cutPointLiveVideoRsp) throws Exception {
                        // Starts as fail and changes only on the code 200 branch.
                        String isSuccess = "fail";
                        HashMap<String, String> map = new HashMap<String, String>();
                        // A null response counts as a failure in the same way as any code other
                        // than 200.
                        if (cutPointLiveVideoRsp != null && cutPointLiveVideoRsp.getCode() == 200) {
                            // The toast waits one second and runs on the main thread; this timer
                            // subscription is not part of the returned Disposable.
                            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    ToastHelper.showShort(R.string.br_app_clip_savesuccess);
                                }
                            });
                            isSuccess = "success";

                            // The RedDotUpdate is dispatched only while this flag reads true, and
                            // an unset flag counts as true.
                            if (SharedPreferenceManager.ReadBooleanPreferences("show_video_name", "show_me_view_video_ren_key", true)) {
                                // Sent through HandlerMessage under the key 1000000L, carrying a
                                // RedDotUpdate built with true.
                                HandlerMessage.getInstance().distributeMessageOnMian(1000000L, new RedDotUpdate(true));
                                SharedPreferenceManager.WriteBooleanPreferences("show_video_name", "show_me_view_video_ren_key", true);
                            }
                            if (SharedPreferenceManager.ReadBooleanPreferences("show_video_name", "show_myvideo_video_ren_key", true)) {
                                SharedPreferenceManager.WriteBooleanPreferences("show_video_name", "show_myvideo_video_ren_key", true);
                            }

                        } else {
                            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    ToastHelper.showShort(R.string.br_app_clip_generatefail);
                                }
                            });
                        }
                        // Runs after either branch, so each response yields one status event,
                        // "success" or "fail".
                        map.put("status", isSuccess);
                        if (isGameVideo) {
                            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_clip2_status", map);
                        } else {
                            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_clip1_status", map);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 15053 shows the same generation failure toast as a response whose code
                        // is not 200.
                        if (throwable instanceof BaseException && ((BaseException) throwable).code == 15053) {
                            ToastHelper.showShort(R.string.br_app_clip_generatefail);
                        } else if (throwable instanceof BaseException && ((BaseException) throwable).code == 15056) {
                            // For 15056, a positive level from getLevelForConfig(10) is put into
                            // the level-limit text; for example, level 5 fills its placeholder
                            // with "5". Zero or below falls back to the generic error toast.
                            int level = LevelManager.getInstance().getLevelForConfig(10);
                            if (level > 0) {
                                String message = SystemUtil.formatString(App.get().getString(R.string.br_video_anchorclip_levellimit), "" + level);
                                ToastHelper.showShort(message);

                            } else {
                                ThrowbleTipsToast.show(throwable);
                            }

                        } else {
                            // Any other error, including exceptions that are not a BaseException,
                            // uses the generic error toast.
                            ThrowbleTipsToast.show(throwable);
                        }

                        // Errors always report fail, choosing the event name by isGameVideo in the
                        // same way as the response path.
                        HashMap<String, String> map = new HashMap<String, String>();
                        String isSuccessgame = "fail";
                        map.put("status", isSuccessgame);
                        if (isGameVideo) {
                            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_clip2_status", map);
                        } else {
                            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_clip1_status", map);
                        }
                    }
                }
        );

    }

}
