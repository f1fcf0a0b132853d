/*
 * Shows the user card with no visible screen of its own: the window background is cleared and an
 * empty layout set, then the card API shows its dialog fragment over it. start packs the self
 * flag, the tapped-name event and the floating-window flag as extras, and onCreate reads them
 * back. A fragment lifecycle callback ties the activity's life to the card's. A mute time picked
 * on the card flows into forbidUserMessage, whose request lives in a CompositeDisposable that
 * onDestroy clears.
 */
package com.dallevex.nimogameassist.ui.liveroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;

import java.util.HashMap;

import app.analytics.EventTracker;
import app.liveroom.LiveRoomRequests;
import errorhandling.ErrorHandler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * See-through host for the user card while the game live runs behind other apps: LiveRoomActivity
 * starts it when a user name is tapped and the floating toolbar shows. It shows the same card as the
 * live room (mode 3 for the anchor's own card, 1 for anyone else, with the same mute action) and
 * finishes once the card is gone.
 */
public class UserInfoTransparentActivity extends AppCompatActivity {

    private static final String KEY_IS_SELF = "isSelf";
    private static final String KEY_EVENT = "event";
    private static final String KEY_FROM_FLOAT_WINDOW = "fromFloatWindow";

    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean fromFloatWindow;

    public static void start(Context context, boolean isSelf, UserNameClickEvent event, boolean fromFloatWindow) {
        Intent intent = new Intent(context, UserInfoTransparentActivity.class);
        intent.putExtra(KEY_IS_SELF, isSelf);
        intent.putExtra(KEY_EVENT, event);
        intent.putExtra(KEY_FROM_FLOAT_WINDOW, fromFloatWindow);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the card draws; the empty LinearLayout is just a content view to host it.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setContentView(new LinearLayout(this));
        UserNameClickEvent event = getIntent().getParcelableExtra(KEY_EVENT);
        boolean isSelf = getIntent().getBooleanExtra(KEY_IS_SELF, false);
        fromFloatWindow = getIntent().getBooleanExtra(KEY_FROM_FLOAT_WINDOW, false);
        // The card is a dialog fragment of this activity: when it goes, so does the activity.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Registered non-recursively, so only fragments of this activity's own manager
                // count; the isFinishing check skips the call once the activity is already going.
                if (f instanceof DialogFragment && !isFinishing()) {
                    finish();
                }
            }
        }, false);
        // A recreated activity already holds its card again.
        if (savedInstanceState != null) {
            return;
        }
        UserCardApi feature = FeatureManager.getFeature(UserCardApi.class);
        // With nothing to show it closes at once.
        if (event == null || feature == null) {
            finish();
            return;
        }
        // Any exception while building or showing the card finishes the activity, so a failure
        // doesn't leave the empty see-through activity open.
        try {
            showUserCard(feature, event, isSelf);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void showUserCard(UserCardApi feature, UserNameClickEvent event, boolean isSelf) {
        // The time listener given here is how a duration chosen on the card reaches
        // forbidUserMessage.
        TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(event.udbId, event.userId,
                event.name, event.isRoomManager, new TAFUserInfoApi.ChoiseTimeListener() {
            @Override
            public void resultTime(long uid, long duration) {
                forbidUserMessage(event, uid, duration);
            }
        });
        UserCardLayout layout = new UserCardLayout(this, isSelf ? 3 : 1, param);
        String roomId = LiveConfigProperties.getRoomId();
        // An empty room id becomes -1; otherwise it is parsed, and a non-numeric id throws
        // NumberFormatException, which the catch in onCreate turns into finish.
        long room = !TextUtils.isEmpty(roomId) ? Long.valueOf(roomId).longValue() : -1L;
        UserCardBuilder builder = new UserCardBuilder(event.udbId, room).setAnchorId(NLoginApi.getUdbId())
                .setCallback2UserCard(layout.getCallback2UserCard()).setExtendView(layout).setIsMystery(event.isMystery);
        feature.showUserCard(getSupportFragmentManager(), builder);
    }

    /**
     * The live room's mute: the same request, toasts, event and statistics as LiveRoomActivity.
     */
    private void forbidUserMessage(UserNameClickEvent event, long uid, long duration) {
        // The click is reported before the request, so it counts even when the mute fails.
        EventTracker.reportMapEvent(NLoginApi.getUdbId(), "live_notalking_click", null);
        disposables.add(LiveRoomRequests.forbidUserMessage2(uid, LiveConfigProperties.getRoomId(), duration)
                .subscribe((ForbidUserMessageRsp rsp) -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", !fromFloatWindow ? "room" : "fw");
                    // duration is treated as seconds: 1800 gives 30 and 分钟; 7200 gives 120, so 2
                    // and 小时; integer division drops the rest, so 5400 also shows 1 小时.
                    long minutes = duration / 60L;
                    map.put("duration", minutes < 60L ? minutes + "分钟" : minutes / 60L + "小时");
                    EventTracker.reportMapEvent(NLoginApi.getUdbId(), "notalking_completed", map);
                    NLog.info("UserInfoTransparentActivity", "forbidUserMessage success:" + rsp.iCode);
                    // Three outcomes: code 624 shows a formatted string with the user's name, a
                    // non-empty server message is shown as is, and only otherwise do the generic
                    // toast and a ForbidSpeakEvent on the event bus follow.
                    if (rsp.iCode == 624) {
                        ToastUtil2.show(String.format(ResourceUtil.getString(this, 2131821734), event.name));
                    } else if (!TextUtils.isEmpty(rsp.sErrorMsg)) {
                        ToastUtil2.show(rsp.sErrorMsg);
                    } else {
                        ToastUtil2.show(2131822683);
                        EventBusUtil.post(new EBMessage.ForbidSpeakEvent(event.udbId, event.name));
                    }
                }, throwable -> {
                    // Failures are logged and handed to ErrorHandler for a toast; no event is
                    // posted.
                    NLog.info("UserInfoTransparentActivity", "forbidUserMessage error:" + throwable.getMessage());
                    ErrorHandler.showErrorToast(throwable);
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes a pending mute request, so its toasts and event don't fire after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
