/*
 * Shares a live clip. It first reports a click event whose "time" field depends on businessType
 * and a stored hint flag, then asks CutPointRepository to create the clip. The result is shown as
 * a delayed toast and reported as a status event. needHideTime picks the clip1 or clip2 event
 * names for both reports. The caller owns the returned Disposable.
 */
package media;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.commission.RedDotUpdate;
import com.dallevex.nimogameassist.bean.response.CutPointLiveVideoRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.BaseException;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.analytics.EventTracker;
import errorhandling.ErrorHandler;
import app.dispatch.Dispatcher;
import app.level.LevelManager;
import app.prefs.PrefHelper;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveClipShare {

    public static Disposable shareLiveClip(long sliceStartPt, String title,
                                         final int businessType, long gameId,
                                         final boolean needHideTime) {
        // The clip title is the streamer's nickname plus a suffix, for example "Player1's
        // wonderful moment". Without user info it starts with the apostrophe.
        String liveTitle = NLoginApi.getUserInfo() == null ? "" : NLoginApi.getUserInfo().nickName;
        String clipTitle = liveTitle + "'s wonderful moment";

        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("anchor", String.valueOf(NLoginApi.getUid()));
        eventMap.put("gameid", String.valueOf(gameId));
        // businessType 1 reads game_video_show_key with default true, giving "tip2" or "notip".
        // Every other type reads live_video_show_key with default false, giving "tip1" or "notip".
        if (businessType == 1) {
            if (PrefHelper.readBoolean("first_hint_preName", "game_video_show_key", true)) {
                eventMap.put("time", "tip2");
            } else {
                eventMap.put("time", "notip");
            }
        } else {
            if (PrefHelper.readBoolean("first_hint_preName", "live_video_show_key", false)) {
                eventMap.put("time", "tip1");
            } else {
                eventMap.put("time", "notip");
            }
        }

        if (needHideTime) {
            EventTracker.reportLegacyEvent(NLoginApi.getUid(), "live_clip2_click", eventMap);
        } else {
            EventTracker.reportLegacyEvent(NLoginApi.getUid(), "live_clip1_click", eventMap);
        }

        // title becomes the subtitle here, while clipTitle is the main title.
        return CutPointRepository.createCutPointLiveVideo(sliceStartPt, clipTitle, title, businessType)
                .subscribe(new Consumer<CutPointLiveVideoRsp>() {
                    @Override
                    public void accept(CutPointLiveVideoRsp cutPointLiveVideoRsp) throws Exception {
                        String eventName = "live_clip1_status";
                        if (needHideTime) {
                            eventName = "live_clip2_status";
                        }
                        // Success needs a non-null response with code 200; any other code counts
                        // as failure but still arrives here rather than in the error consumer.
                        if (cutPointLiveVideoRsp != null && cutPointLiveVideoRsp.getCode() == 200) {
                            // The toast is shown 1000 ms later on the main thread. This timer's
                            // Disposable is not part of the returned one, so disposing that does
                            // not stop the toast.
                            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            ToastUtil2.showShortTextRes(R.string.str_lv_video_share_success);
                                        }
                                    });
                            // With the default true, the first success dispatches a red-dot update
                            // on the main thread under key 1000000.
                            if (PrefHelper.readBoolean("show_video_name", "show_me_view_video_ren_key", true)) {
                                Dispatcher.getInstance().dispatchOnMain(1000000L, new RedDotUpdate(true));
                                PrefHelper.writeBoolean("show_video_name", "show_me_view_video_ren_key", true);
                            }
                            if (PrefHelper.readBoolean("show_video_name", "show_myvideo_video_ren_key", true)) {
                                PrefHelper.writeBoolean("show_video_name", "show_myvideo_video_ren_key", true);
                            }

                            HashMap<String, String> map = new HashMap<>();
                            map.put("status", "success");
                            EventTracker.reportLegacyEvent(NLoginApi.getUid(), eventName, map);
                        } else {
                            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            ToastUtil2.showShortTextRes(R.string.str_lv_video_share_failed);
                                        }
                                    });
                            HashMap<String, String> map = new HashMap<>();
                            map.put("status", "fail");
                            EventTracker.reportLegacyEvent(NLoginApi.getUid(), eventName, map);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Code 15053 shows the plain failure toast. Code 15056 shows a message
                        // with the count from getEnableLevel(10) when that count is positive, and
                        // otherwise the generic error toast. All other errors go to ErrorHandler.
                        if (throwable instanceof BaseException && ((BaseException) throwable).code == 15053) {
                            ToastUtil2.showShortTextRes(R.string.str_lv_video_share_failed);
                        } else if (throwable instanceof BaseException && ((BaseException) throwable).code == 15056) {
                            int count = LevelManager.getInstance().getEnableLevel(10);
                            if (count > 0) {
                                String content = SystemUtil.formatString(App.get().getString(R.string.str_lv_video_empty_count), "" + count);
                                ToastUtil2.showShortText(content);
                            } else {
                                ErrorHandler.showErrorToast(throwable);
                            }
                        } else {
                            ErrorHandler.showErrorToast(throwable);
                        }
                        // Every error path also reports a "fail" status, matching the failure
                        // branch of the success consumer.
                        String eventName = "live_clip1_status";
                        if (needHideTime) {
                            eventName = "live_clip2_status";
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("status", "fail");
                        EventTracker.reportLegacyEvent(NLoginApi.getUid(), eventName, map);
                    }
                });
    }
}
