/*
 * Acts as a static registry through which the mini-app code reaches host-supplied services: each
 * delegate sits in a static field, is read by a getter and replaced by a setter. Callers such as
 * HYLReportUtil fetch a delegate on every use, so a setter affects later lookups. Six of the nine
 * defaults throw IllegalStateException, so the host must install those delegates before first use.
 * The logger, UI and report defaults work without setup, though the UI default still needs the
 * application context.
 */
package com.dallevex.anchor.miniapp.proxy;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.duowan.HUYA.UserId;
import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.R;
import com.dallevex.anchor.miniapp.business.OnRequestExtListCallback;
import com.dallevex.anchor.miniapp.data.HYLExtMsg;
import com.dallevex.anchor.miniapp.delegate.IHostDelegate;
import com.dallevex.anchor.miniapp.delegate.IImageDelegate;
import com.dallevex.anchor.miniapp.delegate.ILiveInfoDelegate;
import com.dallevex.anchor.miniapp.delegate.ILoginDelegate;
import com.dallevex.anchor.miniapp.delegate.IMiniAppDelegate;
import com.dallevex.anchor.miniapp.delegate.IMiniAppLogDelegate;
import com.dallevex.anchor.miniapp.delegate.IMiniAppUIDelegate;
import com.dallevex.anchor.miniapp.delegate.IReportDelegate;
import com.dallevex.anchor.miniapp.delegate.IUserIdDelegate;

import java.util.HashMap;

/**
 * 小程序对外暴露的接口(Ioc)，各委托默认实现在未设置时抛出异常。
 */
public class HYLMiniAppProxy {
    /**
     * Stays null until setApplicationContext is called, and getApplicationContext throws until
     * then.
     */
    private static Context sAppContext;
    /**
     * Host identity default; each of its four getters throws until setHost installs a real
     * delegate.
     */
    private static IHostDelegate sHost = new IHostDelegate() {
        @NonNull
        @Override
        public String getHostId() {
            throw new IllegalStateException("IHostDelegate must be set");
        }

        @NonNull
        @Override
        public String getName() {
            throw new IllegalStateException("IHostDelegate must be set");
        }

        @NonNull
        @Override
        public String getPlatform() {
            throw new IllegalStateException("IHostDelegate must be set");
        }

        @NonNull
        @Override
        public String getVersion() {
            throw new IllegalStateException("IHostDelegate must be set");
        }
    };

    /**
     * Login default; isLoggedIn throws instead of answering false, so no logged-out state is
     * assumed before setLogin.
     */
    private static ILoginDelegate sLogin = new ILoginDelegate() {

        @Override
        public boolean isLoggedIn() {
            throw new IllegalStateException("ILoginDelegate must be set");
        }
    };

    /**
     * Image default; displayImage throws until setImage runs.
     */
    private static IImageDelegate sImage = new IImageDelegate() {
        @Override
        public void displayImage(ImageView imageView, String image, int loadingResId) {
            throw new IllegalStateException("IImageDelegate must be set");
        }
    };
    /**
     * Live-room default; all six getters throw, so HYLReportUtil cannot build report properties
     * until setLiveInfo has run.
     */
    private static ILiveInfoDelegate sLiveInfo = new ILiveInfoDelegate() {
        @Override
        public long getAnchorId() {
            throw new IllegalStateException("ILiveInfoDelegate must be set");
        }

        @Override
        public int getGameId() {
            throw new IllegalStateException("ILiveInfoDelegate must be set");
        }

        @Override
        public int getGameType() {
            throw new IllegalStateException("ILiveInfoDelegate must be set");
        }

        @Override
        public int getRoomId() {
            throw new IllegalStateException("ILiveInfoDelegate must be set");
        }

        @Override
        public int getScreenType() {
            throw new IllegalStateException("ILiveInfoDelegate must be set");
        }

        @Override
        public int getSourceType() {
            throw new IllegalStateException("ILiveInfoDelegate must be set");
        }
    };
    /**
     * Mini-app default; canOpenMiniApp also throws instead of returning false, so a missing
     * delegate surfaces as an exception rather than a disabled entry.
     */
    private static IMiniAppDelegate sMiniApp = new IMiniAppDelegate() {
        @Override
        public void getExtList(OnRequestExtListCallback l) {
            throw new IllegalStateException("IMiniAppDelegate must be set");
        }

        @Override
        public void onOpenMiniApp(MiniAppInfo appInfo) {
            throw new IllegalStateException("IMiniAppDelegate must be set");
        }

        @Override
        public FrameLayout getMiniAppContainer() {
            throw new IllegalStateException("IMiniAppDelegate must be set");
        }

        @Override
        public Point getMiniAppContainerSize() {
            throw new IllegalStateException("IMiniAppDelegate must be set");
        }

        @Override
        public boolean canOpenMiniApp() {
            throw new IllegalStateException("IMiniAppDelegate must be set");
        }
    };
    /**
     * Logger default that works without setup, writing through android.util.Log.
     */
    private static IMiniAppLogDelegate sLogger = new IMiniAppLogDelegate() {
        @Override
        public void logWithLevel(int level, String tag, String content) {
            // The level goes straight to Log.println, so it must be one of Log's priority
            // constants; the tag gets a [MP] prefix, e.g. tag Ext becomes [MP]Ext.
            Log.println(level, "[MP]" + tag, content);
        }
    };
    /**
     * UI default that builds its messages from this module's string resources.
     */
    private static IMiniAppUIDelegate sMiniAppUI = new IMiniAppUIDelegate() {
        @Override
        public HYLExtMsg getHYLExtMsg() {
            // A new HYLExtMsg is built on every call, and each getString goes through
            // getApplicationContext, so this throws IllegalStateException if setApplicationContext
            // has not run.
            HYLExtMsg hylExtMsg = new HYLExtMsg();
            hylExtMsg.extListTitleMsg = getApplicationContext().getString(R.string.hyl_ext_ext);
            hylExtMsg.extTipMsg = getApplicationContext().getString(R.string.hyl_ext_tips);
            hylExtMsg.confirmMsg = getApplicationContext().getString(R.string.hyl_ext_confirm);
            hylExtMsg.cancelMsg = getApplicationContext().getString(R.string.hyl_ext_cancel);
            hylExtMsg.quitMsg = getApplicationContext().getString(R.string.hyl_ext_stop_ext_confirm);
            return hylExtMsg;
        }

        @Override
        public void createErrorView(ViewGroup viewGroup) {

        }
    };
    /**
     * Report default; neither overload throws or returns a value, so report calls go through
     * before setReport.
     */
    private static IReportDelegate sReport = new IReportDelegate() {
        @Override
        public void report(@NonNull String evtId, String eventDes, MiniAppInfo appInfo) {
            new StringBuilder().append("evtId ").append(evtId);
        }

        @Override
        public void report(@NonNull String evtId, String eventDes, HashMap<String, String> appInfo, MiniAppInfo miniAppInfo) {
            new StringBuilder().append("evtId ").append(evtId);
        }

    };
    /**
     * User-id default; getUserId throws until setUserId runs.
     */
    private static IUserIdDelegate sUserId = new IUserIdDelegate() {
        @Override
        public UserId getUserId() {
            throw new IllegalStateException("IUserIdDelegate must be set");
        }
    };


    @NonNull
    public static IHostDelegate getHost() {
        return sHost;
    }

    @NonNull
    public static ILoginDelegate getLogin() {
        return sLogin;
    }

    @NonNull
    public static IImageDelegate getImage() {
        return sImage;
    }

    @NonNull
    public static IMiniAppLogDelegate getLogger() {
        return sLogger;
    }

    @NonNull
    public static ILiveInfoDelegate getLiveInfo() {
        return sLiveInfo;
    }

    @NonNull
    public static IMiniAppDelegate getMiniApp() {
        return sMiniApp;
    }

    @NonNull
    public static IMiniAppUIDelegate getMiniAppUI() {
        return sMiniAppUI;
    }

    @NonNull
    public static IReportDelegate getReport() {
        return sReport;
    }

    public static IUserIdDelegate getUserId() {
        return sUserId;
    }

    /**
     * Checked on every call, so a missing setup shows up at the first lookup, e.g. inside the
     * default UI delegate's getHYLExtMsg.
     */
    @NonNull
    public static Context getApplicationContext() {
        if (sAppContext == null) {
            throw new IllegalStateException("HYLMiniAppProxy#setup must be call first!!!");
        }
        return sAppContext;
    }


    /**
     * Each setter swaps the static reference with no runtime null check; callers that fetch the
     * delegate afterwards get the new one, while a reference obtained earlier keeps pointing at
     * the old one.
     */
    public static void setHost(@NonNull IHostDelegate host) {
        sHost = host;
    }

    public static void setLogin(@NonNull ILoginDelegate login) {
        sLogin = login;
    }

    public static void setImage(@NonNull IImageDelegate image) {
        sImage = image;
    }

    public static void setLogger(@NonNull IMiniAppLogDelegate logger) {
        sLogger = logger;
    }

    public static void setLiveInfo(@NonNull ILiveInfoDelegate liveInfo) {
        sLiveInfo = liveInfo;
    }

    public static void setMiniApp(@NonNull IMiniAppDelegate miniApp) {
        sMiniApp = miniApp;
    }

    public static void setMiniAppUI(@NonNull IMiniAppUIDelegate miniAppUI) {
        sMiniAppUI = miniAppUI;
    }

    public static void setReport(@NonNull IReportDelegate report) {
        sReport = report;
    }

    public static void setUserId(IUserIdDelegate userI) {
        sUserId = userI;
    }

    /**
     * Stores the context as given; getApplicationContext hands back this same object on each call.
     */
    public static void setApplicationContext(@NonNull Context context) {
        HYLMiniAppProxy.sAppContext = context;
    }
}
