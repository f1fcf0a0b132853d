/*
 * Checks whether the phone can reach a PC at connectUrl and lets the user start screen capture
 * once it can. The host must set usbMode, connectUrl and the callback before the view is created.
 * onCreateView then sends message 3, which runs a socket ping on a worker thread. The worker posts
 * back 1 (reachable) or 2 (not reachable), which update the title, status texts, icon and address
 * line and set connected. Clicking the title asks for screen capture when connected, or otherwise
 * finishes the activity and posts a StartPCQREvent. A successful capture result is stored in
 * CapturePushManager, and then the callback is told.
 */
package com.dallevex.nimogameassist.ui.pc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.live.zxing.client.android.R;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.ui.pc.event.StartPCQREvent;

import app.overlay.ScreenCaptureHelper;
import app.network2.WifiUtils;
import app.capture.CapturePushManager;
import concurrent.TaskExecutor;

public class ConnectFragment extends BaseFragment {

    private String connectUrl;
    private StartCallBack startCallBack;
    private boolean usbMode;

    private ImageView iconView;
    private TextView addressView;
    private TextView titleView;
    private TextView statusTitleView;
    private TextView statusDetailView;

    /**
     * Set on the main thread and cleared on the worker, so only one ping runs at a time.
     */
    private boolean checking = false;
    /**
     * Result of the latest ping. It decides what a title click does.
     */
    private boolean connected = false;

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the fragment,
     * so status messages are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            handleStatusMessage(msg);
        }
    };

    private void handleStatusMessage(Message msg) {
        // 1 means reachable, 2 means not reachable, 3 starts a check. Other values are ignored.
        switch (msg.what) {
            case 1:
                if (titleView != null) {
                    titleView.setText(2131823356);
                }
                statusTitleView.setVisibility(View.VISIBLE);
                statusTitleView.setText(2131823848);
                statusDetailView.setText("");
                statusDetailView.setVisibility(View.VISIBLE);
                iconView.setImageResource(2131232869);
                connected = true;
                updateAddressText();
                break;
            case 2:
                // Returns early when detached, because the strings below need a context.
                if (getContext() == null) {
                    return;
                }
                if (titleView != null) {
                    titleView.setText(2131822989);
                }
                statusTitleView.setVisibility(View.VISIBLE);
                statusTitleView.setText(2131822923);
                statusDetailView.setVisibility(View.VISIBLE);
                // In USB mode the detail text is two strings joined by a newline.
                if (usbMode) {
                    statusDetailView.setText(String.format("%s\n%s", ResourceUtil.getString(getContext(), 2131822944),
                            ResourceUtil.getString(getContext(), 2131822945)));
                } else {
                    statusDetailView.setText(ResourceUtil.getString(getContext(), 2131822924));
                }

                iconView.setImageResource(2131232868);
                connected = false;
                updateAddressText();
                break;
            case 3:
                startConnectionCheck();
                break;
        }
    }

    private void startConnectionCheck() {
        // A repeat message 3 is ignored while a ping is still running.
        if (checking) {
            return;
        }
        checking = true;
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Host and port are both taken from the URL. Any exception from parsing or
                    // pinging is reported as message 2.
                    Uri url = Uri.parse(connectUrl);
                    boolean connected = WifiUtils.pingSocket(url.getHost(), url.getPort());
                    // Reads the field once into a local, because onDestroy can null it on the main
                    // thread. After destroy the result is simply dropped.
                    Handler h = handler;
                    if (h != null) {
                        h.sendEmptyMessage(connected ? 1 : 2);
                    }
                } catch (Exception e) {
                    Handler h = handler;
                    if (h != null) {
                        h.sendEmptyMessage(2);
                    }
                }
                // Cleared after the result is sent, whether the ping succeeded or threw.
                checking = false;
            }
        });
    }

    /**
     * The address line is refreshed when the view is created and after each ping result.
     */
    private void updateAddressText() {
        String addressTip = ResourceUtil.getString(getContext(), 2131821520);
        addressView.setText(String.format("%s  %s", addressTip, WifiUtils.getWifiIpAddress(App.get())));
    }

    private void findView(View rootView) {
        iconView = rootView.findViewById(2131299365);
        addressView = rootView.findViewById(2131296883);
        titleView = rootView.findViewById(2131300091);
        statusTitleView = rootView.findViewById(2131300459);
        statusDetailView = rootView.findViewById(2131300458);
        if (usbMode) {
            addressView.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.returnBtn).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        titleView.setOnClickListener(v -> {
            if (connected) {
                // Only a result with RESULT_OK, request code 10001 and non-null data is acted on
                // in onActivityResult.
                ScreenCaptureHelper.requestScreenCapture(getActivity());
            } else {
                if (getActivity() != null) {
                    // The activity is finished before the event is posted.
                    getActivity().finish();
                    EventBusUtil.post(new StartPCQREvent());
                }
            }
        });
    }

    public void setUsbMode(boolean usbMode) {
        this.usbMode = usbMode;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public void setStartCallBack(StartCallBack startCallBack) {
        this.startCallBack = startCallBack;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores the capture intent and result code before notifying the callback. Without a
        // callback, the data is stored but nothing else happens.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            if (data != null) {
                CapturePushManager.getInstance().setCaptureIntent(data);
                CapturePushManager.getInstance().setResultCode(resultCode);
                if (this.startCallBack != null) {
                    startCallBack.onConnectReady();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131493077, container, false);
        findView(rootView);
        updateAddressText();
        // No check starts if setConnectUrl was not called before the view was created.
        if (connectUrl != null && handler != null) {
            handler.sendEmptyMessage(3);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears pending messages and nulls the handler, so worker results that arrive later
            // are discarded.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Called once the screen capture result has been stored.
     */
    public interface StartCallBack {
        void onConnectReady();
    }
}
