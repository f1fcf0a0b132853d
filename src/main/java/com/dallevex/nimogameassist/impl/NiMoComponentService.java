/*
 * Sets up the shared component layer when the service is created. It fills NiMoAppApi with device,
 * channel and app info, installs the logger, and wires ComponentFeatureManager callbacks for data
 * reports, web pages and sharing. It then registers feature implementations and finally starts
 * networking. Networking comes last and in a fixed order, because NetworkInitializer takes the
 * Retrofit instance that initRetrofit creates. installTime keeps a first-install timestamp in
 * preferences and also backs AppInfoConfig.getInstallTime.
 */
package com.dallevex.nimogameassist.impl;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.dallevex.live.service.AbsService;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.IPersonalRepository;
import com.dallevex.nimo.base.AppInfoConfig;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.data.DataReportEvent;
import com.dallevex.nimo.baseapi.data.DataReportListener;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.share.IJumpShare;
import com.dallevex.nimo.baseapi.share.ShareInfo;
import com.dallevex.nimo.component.rank_api.IRankApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.live_api.ILiveApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.monitor.network.ApiCostTimeTracker;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.view.IPersonal;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.NiMoComponentApi;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.CommonParamsKt;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.UserId;

import app.prefs.PrefStore;
import config2.DynamicConfigManagerImpl;
import report.DataReportEventMapper;

import huya.com.network.TafConfig;
import huya.com.network.base.request.RequestTag;
import huya.com.network.host.HostUrlManager;
import huya.com.network.manager.RetrofitConfig;
import huya.com.network.manager.RetrofitManager;

import okhttp3.Request;

public class NiMoComponentService extends AbsService implements NiMoComponentApi {

    @Override
    public void onCreate() {
        super.onCreate();
        NiMoAppApi.setTestEnvironment(SystemUtil.isQaChannel());
        NiMoAppApi.setUa(NIMOBaseApi.getNimoStreamerApi().getUa());
        NiMoAppApi.setAndroidId(CommonUtil.getAndroidId());
        NiMoAppApi.setChannelName(NIMOBaseApi.getNimoStreamerApi().getChannelName());
        NiMoAppApi.setDeviceType(3);

        // Each getter queries its source on every call rather than storing a value, so it returns
        // whatever that source gives at the time it is asked.
        NiMoAppApi.setAppInfoConfig(new AppInfoConfig() {
            @Override
            public int getLocateWay() {
                return -1;
            }

            @Override
            @Nullable
            public String getRegionCode() {
                return NIMOBaseApi.getNimoStreamerApi().getRegion();
            }

            @Override
            @Nullable
            public String getLocationCode() {
                // The location code is taken from the same getRegion call as the region code.
                return NIMOBaseApi.getNimoStreamerApi().getRegion();
            }

            @Override
            @Nullable
            public String getLcid() {
                return NIMOBaseApi.getNimoStreamerApi().getLcid(false);
            }

            @Override
            @Nullable
            public String getSUA() {
                return NIMOBaseApi.getNimoStreamerApi().getUa();
            }

            @Override
            @Nullable
            public UserId getUserId() {
                return TAFUserInfoApi.getUserId();
            }

            @Nullable
            @Override
            public String getLanguageId() {
                return LanguageUtil.getAppLanguageId();
            }

            @Override
            public long getInstallTime() {
                // installTime returns a boxed Long that is unboxed here; it is never null, because
                // every path in it returns a primitive long.
                return installTime();
            }

            @Nullable
            @Override
            public BaseParam getBaseParam() {
                return CommonParamsKt.buildCommonParam();
            }
        });
        NiMoAppApi.setLogger(new LogAdapter());
        ComponentFeatureManager.init(App.getApplication());
        ComponentFeatureManager.addDataReportListener(new DataReportListener() {
            private DataReportEventMapper mapper = new DataReportEventMapper();

            @Override
            public void onEvent(DataReportEvent event) {
                // Events are translated by the mapper first. If no report API is available the
                // event is dropped; otherwise it is reported against the current user's UDB id.
                DataReportEvent mappedEvent = mapper.mapEvent(event);
                if (NIMOBaseApi.getNReportApi() != null) {
                    NIMOBaseApi.getNReportApi().reportPropEvent(UserMgr.getInstance().getUserUdbId(), mappedEvent.getEventName(), mappedEvent.getParams());
                }
            }
        });
        ComponentFeatureManager.setJumpH5(new IJumpH5() {
            @Override
            public void jumpH5(String url, String title) {
                // The web view opens only when the anchor service is registered in ServiceCenter;
                // otherwise the request does nothing.
                AnchorServiceApi anchorServiceApi = ServiceCenter.instance().getService(AnchorServiceApi.class);
                if (anchorServiceApi != null) {
                    anchorServiceApi.startMyWebViewActivity(ComponentFeatureManager.getContext(), url);
                }
            }
        });
        ComponentFeatureManager.setJumpShare(new IJumpShare() {
            @Override
            public void jumpShare(ShareInfo shareInfo) {
                try {
                    // The dialog needs a host activity, so nothing is shown without one. Any
                    // failure while building or showing the dialog is printed and swallowed, and
                    // the action type is passed on as a string.
                    if (shareInfo.getActivity() != null) {
                        DialogBuilder.create(shareInfo.getActivity()).setDialogClass(ShareChoiseDialog.class,
                                shareInfo.getShareContent(),
                                shareInfo.getShareImageUrl(),
                                Uri.EMPTY,
                                shareInfo.getActivity(),
                                shareInfo.getShareLink(),
                                shareInfo.getShareActionType() + "").show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        
        // Implementation classes are registered only inside the Nimo app; the getFeature lookups
        // below run either way.
        if (NimoAppUtil.getInstance().isNimoApp()) {
            FeatureManager.addFeatureImplClass(LiveApiImpl.class);
            FeatureManager.addFeatureImplClass(RankApiImpl.class);
            FeatureManager.addFeatureImplClass(MusicApiImpl.class);
            FeatureManager.addFeatureImplClass(PersonalStreamerApiImpl.class);
            FeatureManager.addFeatureImplClass(PersonalRespositoryStreamerImpl.class);
            FeatureManager.addFeatureImplClass(AnchorPublicApiScreenImpl.class);
        }

        FeatureManager.getFeature(ILiveApi.class);
        FeatureManager.getFeature(IRankApi.class);
        FeatureManager.getFeature(IPersonalApiService.class);
        FeatureManager.getFeature(IPersonal.class);
        FeatureManager.getFeature(IPersonalRepository.class);
        FeatureManager.getFeature(AnchorPublicApiScreenImpl.class);

        RetrofitManager.initRetrofit(createRetrofitConfig());
        NetworkInitializer networkInitializer = new NetworkInitializer(
                RetrofitManager.getRetrofit(),
                NetworkInitializer.createTransporter());
        networkInitializer.initNetwork(NiMoAppApi.getApplication());
    }

    /**
     * Builds the Retrofit config with two hooks: per-call cost tracking, and a request interceptor
     * that adds the A/B header and rewrites test hosts.
     */
    private RetrofitConfig createRetrofitConfig() {
        return new RetrofitConfig.Builder()
                .baseUrl(BaseConstant.WebUrl)
                .tafConfig(createTafConfig())
                .setTimeTrackListener(((code, desc, isSuccess, extra, requestRecorder) -> {
                    // Cost is response time minus request time: a request at 1000 with its
                    // response at 1250 gives 250. A request without a tag is reported with an
                    // empty tag and path.
                    long costTime = requestRecorder.getResponseTime() - requestRecorder.getRequestTime();
                    RequestTag tag = requestRecorder.getTag();
                    String tagValue = "";
                    String path = "";
                    if (tag != null) {
                        tagValue = tag.tag;
                        path = tag.path;
                    }
                    ApiCostTimeTracker.apiStatistics(code, desc, isSuccess, requestRecorder.getUrl(), tagValue, path, costTime, extra);
                }))
                .requestInterceptor(request -> {
                    Request.Builder requestBuilder = request.newBuilder();
                    // The A/B header is added only when experiment config exists and its map
                    // string is non-empty, so requests without experiments carry no ABConfig
                    // header.
                    if (DynamicConfigManagerImpl.getDefault().getExperimentConfig() != null) {
                        String abConfig = DynamicConfigManagerImpl.getDefault().getExperimentConfig().getExperimentMapString();
                        if (!CommonUtil.isEmpty(abConfig)) {
                            requestBuilder.addHeader("ABConfig", abConfig);
                        }
                    }
                    // In the test environment the host table is refreshed and the request URL is
                    // rewritten through HostUrlManager; elsewhere the URL is left unchanged.
                    if (NiMoAppApi.isTestEnvironment()) {
                        HostUrlManager.handlerHostUrl();
                        String apiUrl = HostUrlManager.replace(request.url()).toString();
                        requestBuilder.url(apiUrl);
                    }
                    return requestBuilder.build();
                })
                .build();
    }

    private TafConfig createTafConfig() {
        return new TafConfig.Builder()
                .appId(NLoginApi.getUdbLoginInfo().mAppId)
                .appKey(NLoginApi.getUdbLoginInfo().mAppKey)
                .udbVersion(NLoginApi.getUdbLoginInfo().mVersion)
                .userId(NiMoAppApi.getUserId())
                .build();
    }

    public static Long installTime() {
        long firstInstallTime = 0;
        try {
            firstInstallTime = PrefStore.getDefault(App.get())
                    .getLong("first_install_time", 0L);
            // A stored value above 0 counts as the install time; 0, the default when the key is
            // missing, means no time has been recorded yet.
            if (firstInstallTime > 0) {
                LogUtils.i("getInstallTime from data: " + firstInstallTime);
                return firstInstallTime;
            } else {
                // The first call stores the current time synchronously, so later calls read back
                // this same value.
                firstInstallTime = System.currentTimeMillis();
                LogUtils.i("getInstallTime : " + firstInstallTime);
                PrefStore.getDefault(App.get())
                        .putLongSync("first_install_time", firstInstallTime);
                return firstInstallTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception. It returns 0 if the read failed, or the current time if
        // the failure came after that time was taken.
        return firstInstallTime;
    }
}
