/*
 * Screen shown while the phone's screen is cast to a PC over RTSP: it displays the device's Wi-Fi
 * IP and starts or stops the push. The fragment registers itself as the capture manager in
 * onCreate. releaseStreamService binds RtmpService and starts the trackers, and startScreenCast
 * runs from onServiceReady using pushUrl, so setPushUrl has to be called first. The pushing flag,
 * restored from arguments or saved state, decides whether the stop controls ask for confirmation.
 * stopScreenCast detaches the fragment, stops the push and the trackers, and finishes the host
 * activity.
 */
package com.dallevex.nimogameassist.ui.pc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.capture.CapturePushManager;
import app.cast.result.CastResultCode;
import app.log2.Logger2;
import app.monitor2.LiveStreamManager;
import app.network2.WifiUtils;

import com.dallevex.live.zxing.client.android.R;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.screencast.PCScreenCastTracker;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.RtmpUrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.model.StreamUserInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.screen.CaptureManageHelper;
import com.dallevex.nimogameassist.rtmp.streampush.PushStreamType;
import com.dallevex.nimogameassist.services.RtmpService;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import definition.DefinitionInfo;
import definition.DefinitionManager;

import java.util.ArrayList;

public class ProjectionPcFragment extends BaseFragment implements CaptureManageHelper.ICaptureManager {
    /**
     * Shows the Wi-Fi IP address, not a cast status.
     */
    private TextView statusText;

    /**
     * Set true only after startPush succeeds, or restored from arguments or saved state; it gates
     * the confirmation dialog.
     */
    private boolean pushing = false;

    /**
     * Becomes the single URL in the push list passed to startPush.
     */
    private String pushUrl;

    private void refreshStatusText() {
        statusText.setText(WifiUtils.getWifiIpAddress(getContext()));
    }

    /**
     * Builds the user info from the room id and udb id, takes the definition from the PC game
     * state, and pushes to the one-entry URL list as RTSP.
     */
    private void startScreenCast() {
        StreamUserInfo streamUserInfo = new StreamUserInfo();
        streamUserInfo.setRoomId(GalneNexPrefs.roomId.get().longValue());
        streamUserInfo.setUdbId(NLoginApi.getUserUdbId());
        DefinitionInfo definitionInfo = DefinitionManager.getInstance().getGameDefinition(LiveConfigProperties.getDefinitionGamePcState());
        try {
            // Any exception here is ignored so the push still starts.
            LiveStreamManager.getInstance().getInfoStats().setDefinition(definitionInfo.getShowName());
        } catch (Exception e) {
        }
        PushUrlParam param = new PushUrlParam();

        final UrlAndKeyInfo urlAndKeyInfo = new RtmpUrlAndKeyInfo();
        urlAndKeyInfo.setUrl(pushUrl);
        final ArrayList<UrlAndKeyInfo> urlAndKeyInfos = new ArrayList<>();
        urlAndKeyInfos.add(urlAndKeyInfo);
        param.setUrlAndKeyInfoList(urlAndKeyInfos);
        int result = CapturePushManager.getInstance().startPush(param, streamUserInfo, PushStreamType.RTSP.value(), definitionInfo);
        // The live type is set before the result check, so a failure is also reported under this
        // type.
        SeldaZo.getInstance().setLiveType(4);
        // A result of -1 reports INIT_FAILED and leaves pushing and the projection state
        // unchanged.
        if (result == -1) {
            Logger2.debug("SCREEN_CAST", "RTSP SCREEN CAST FAIL");
            SeldaZo.getInstance().reportResult(PCScreenCastTracker.class, CastResultCode.INIT_FAILED);
            return;
        }
        LiveConfigProperties.setProjectionState(true);
        pushing = true;
    }

    private void stopScreenCast() {
        pushing = false;
        // The fragment is detached from the capture helper before the push is stopped and the
        // service unbound.
        CapturePushManager.getInstance().getCaptureHelper().setCaptureManager(null);
        CapturePushManager.getInstance().stopPush();
        CapturePushManager.getInstance().getCaptureHelper().unbindCaptureService();
        SeldaZo.getInstance().stopAll();
        Activity act = getActivity();
        if (act != null) {
            act.finish();
        }
    }

    private void findView(View view) {
        statusText = view.findViewById(R.id.tv_status_text);

        View layoutTitle = view.findViewById(R.id.title_bar);
        // Offsets the title bar by the status bar height.
        layoutTitle.setY(StatusBarUtil2.getStatusBarHeight(getContext()));
        view.findViewById(R.id.returnBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmStopPush();
            }
        });

        view.findViewById(R.id.action_stop_projection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmStopPush();
            }
        });

        view.findViewById(R.id.action_backtohome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the user to the home screen without stopping the cast.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);

            }
        });
    }

    public static ProjectionPcFragment newInstance(boolean isPushStream) {
        ProjectionPcFragment fragment = new ProjectionPcFragment();
        Bundle args = new Bundle();
        // Uses the same key that onSaveInstanceState writes, so both restore paths in onCreate
        // read one flag.
        args.putBoolean("isPushStream", isPushStream);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds the capture helper to RtmpService and starts the common and PC cast trackers;
     * startScreenCast follows from onServiceReady.
     */
    public void releaseStreamService() {
        CapturePushManager.getInstance().getCaptureHelper().bindService2(RtmpService.class);
        SeldaZo.getInstance().startCommon(NLoginApi.getUserUdbId());
        SeldaZo.getInstance().startTracker(PCScreenCastTracker.class, null);
    }

    @Override
    public void onServiceReady() {
        startScreenCast();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the creation arguments.
        if (savedInstanceState != null) {
            pushing = savedInstanceState.getBoolean("isPushStream");
        } else if (getArguments() != null) {
            pushing = getArguments().getBoolean("isPushStream");
        }
        // Registered here and cleared in stopScreenCast and onDestroy.
        CapturePushManager.getInstance().getCaptureHelper().setCaptureManager(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_pc_projection, container, false);
        findView(root);
        refreshStatusText();
        return root;
    }

    @Override
    public void onProgress(long currentTime, long totalTime, int percent) {

    }

    @Override
    public void onStatusChanged(int status) {
        NLog.info("SCREEN_CAST", "onSetStatus:" + status);
        // The -4 case is checked before the general negative case so it gets its own message. Any
        // other negative status adds the code, e.g. -2 gives "...[-2]"; 20 stops silently, and
        // other values are ignored.
        if (status == -4) {
            stopScreenCast();
            ToastUtil2.showShortText(getString(R.string.video_monitor_stop_no_support_tips));
            return;
        }
        if (status < 0) {
            stopScreenCast();
            ToastUtil2.showShortText(getString(R.string.video_monitor_stop_has_error_tips) + "[" + status + "]");
            return;
        }
        if (status == 20) {
            stopScreenCast();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int bitrate, int fps) {

    }

    @Override
    public void onStopStream(int streamType) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only detaches and stops the trackers; the push itself is not stopped here.
        CapturePushManager.getInstance().getCaptureHelper().setCaptureManager(null);
        SeldaZo.getInstance().stopAll();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("isPushStream", pushing);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onError(int errorCode) {

    }

    /**
     * Shows the confirm dialog only while pushing, and its negative button clears the projection
     * state and stops the cast. Returns pushing, so the result is false when nothing was shown.
     */
    public boolean confirmStopPush() {
        if (pushing) {
            DialogManager.create(getContext())
                    .setDialogClass(ConfirmDialog.class)
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog dialog, View view) {
                            LiveConfigProperties.setProjectionState(false);
                            stopScreenCast();
                            dialog.dismiss();
                        }
                    })
                    .setMessageRes(R.string.remind_stop_screen_share)
                    .show();
        }
        return pushing;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}
