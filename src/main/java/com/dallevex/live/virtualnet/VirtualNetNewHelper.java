/*
 * Loads the full set of virtual idol resource data by running up to four wup requests one after
 * another and feeding every response into a VirtualDataCombineCallBack. loadAllModelListData
 * builds the requests and joins the Observables made by the create methods with concat. Each
 * create method wraps one Load method, turning its success callback into a single item followed by
 * completion, and its failure into an error. concat subscribes to each source only after the
 * previous one completes, so the requests run in order. The first failure stops the rest and
 * reports onFail instead of onResponse.
 */
package com.dallevex.live.virtualnet;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceReq;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolRandomSwitchableActorReq;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigReq;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorUnitResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolMaterialColorInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualJceUilt;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceReq;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualKVConfig;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;
import com.dallevex.live.virtualnet.wup.callback.IVirtualDataCombineCallBack;
import com.dallevex.live.virtualnet.wup.callback.VirtualDataCombineCallBack;
import com.dallevex.live.virtualnet.wup.callback.VirtualDataCommonCallBack;
import com.dallevex.live.virtualnet.wup.function.GetVirtualIdolCommResourceFunction;
import com.dallevex.live.virtualnet.wup.function.GetVirtualIdolRandomSwitchableActorFunction;
import com.dallevex.live.virtualnet.wup.function.GetVirtualIdolResourceConfigReqFunction;
import com.dallevex.live.virtualnet.wup.function.GetVirtualIdolResourceFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class VirtualNetNewHelper {
    private static final String TAG = "VirtualNetNewHelper";
    /**
     * This is a constant false, and isOpenCache returns it unchanged.
     */
    private static final boolean openCache = false;
    private static String KEY_GAME = "virtual_model_game_new";
    private static String KEY_COMMON = "virtual_model_common_new";

    public static boolean isOpenCache() {
        return openCache;
    }

    /**
     * Builds a preference key from the module and the build type; for example,
     * "virtual_model_game_new" plus "_debug" in a debuggable build gives
     * "virtual_model_game_new_debug".
     */
    private static String getCacheSpKey(boolean isGame) {
        String moduleKey = isGame ? KEY_GAME : KEY_COMMON;
        String providerKey = VirtualContextDelegate.debuggable() ? "_debug" : "_release";

        return moduleKey + providerKey;
    }

    /**
     * Results and failure reach allDataCallBack only through the combine callback, and when there
     * is no user context provider the method returns without notifying it at all.
     */
    public static void loadAllModelListData(int iGameId, List<String> vFilterId, IVirtualDataCombineCallBack allDataCallBack) {
        if (TalmeViaUserContext.getProvider() == null) {
            VirtualLog.info(TAG, "loadAllModelListData.provider.error=");
            return;
        }

        // One combine callback collects every response of this load; it is final so the anonymous
        // consumers below can capture it.
        final VirtualDataCombineCallBack combineCallBack = new VirtualDataCombineCallBack(allDataCallBack);

        //普通资源请求协议
        GetVirtualIdolCommResourceReq newReq = VirtualJceUilt.createGetVirtualIdolCommResourceReq();
        // The version and platform type here, and the platform type on the other requests, are
        // fixed values sent as they stand.
        newReq.lVersion = 5L;
        newReq.iPlatformType = 1;
        newReq.iLiveGameId = iGameId;
        boolean isToBLive = VirtualBusTypeUtil.isToBLive();
        // The business type is 1 for to-B live and 0 otherwise.
        int iBizType = isToBLive ? 1 : 0;
        newReq.iBizType = iBizType;
        VirtualLog.info(TAG, "loadAllModelListData toBLive=" + isToBLive + "-req=" + VirtualStringUtils.toJson(newReq));
        //缓存key
        String cacheCommonKey = VirtualDataCombineCallBack.getCacheSpKey(false);
        String cacheGameKey = VirtualDataCombineCallBack.getCacheSpKey(true);
        String cacheCommonValue = VirtualKVConfig.getString(cacheCommonKey, "");
        String cacheGameValue = VirtualKVConfig.getString(cacheGameKey, "");
        // Java groups && before ||, so this is (openCache && common non-empty) || game non-empty;
        // with openCache false it reduces to whether the cached game value is non-empty.
        boolean isCache = openCache && !TextUtils.isEmpty(cacheCommonValue) || !TextUtils.isEmpty(cacheGameValue);

        //素材部件类型配置
        GetVirtualIdolResourceConfigReq getMaterialReq = VirtualJceUilt.createGetVirtualIdolResourceConfigReq();
        getMaterialReq.iPlatformType = 1;
        //随机形象接口
        GetVirtualIdolRandomSwitchableActorReq getRandomImageReq = VirtualJceUilt.createGetVirtualIdolRandomSwitchableActorReq();
        getRandomImageReq.iPlatformType = 1;
        // A null filter list leaves vFilterId as the factory set it; otherwise the list is copied,
        // so later changes by the caller do not reach the request.
        if (vFilterId != null) {
            ArrayList<String> arrayList = new ArrayList(vFilterId);
            getRandomImageReq.vFilterId = arrayList;
        }
        Observable<Object> concat;
        // Inner API builds put the older resource request first, so its response reaches the
        // combine callback before the others; all other builds run three requests.
        if (VirtualBusTypeUtil.isInnerApi()) {
            //老接口
            GetVirtualIdolResourceReq req = VirtualJceUilt.createGetVirtualIdolResourceReq();
            req.iGameId = iGameId;
            concat = Observable.concat(createModelListOld(req), createModelListNew(newReq), createLoadMaterial(getMaterialReq), createLoadRandomImage(getRandomImageReq));
        } else {
            concat = Observable.concat(createModelListNew(newReq), createLoadMaterial(getMaterialReq), createLoadRandomImage(getRandomImageReq));
        }
        // There is no observeOn, so both consumers and the completion action run on whichever
        // thread emits, which need not be the main thread.
        concat.subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Dispatches on the runtime type of each emitted response; an object of any other
                // type is only logged.
                VirtualLog.info(TAG, "loadAllModelListData simpleName=" + o.getClass().getSimpleName());
                if (o instanceof GetVirtualIdolResourceRsp) {
                    combineCallBack.onResponseOld((GetVirtualIdolResourceRsp) o);
                } else if (o instanceof GetVirtualIdolCommResourceRsp) {
                    combineCallBack.onResponseNew((GetVirtualIdolCommResourceRsp) o);
                } else if (o instanceof GetVirtualIdolResourceConfigRsp) {
                    combineCallBack.onResponseConfig((GetVirtualIdolResourceConfigRsp) o);
                } else if (o instanceof GetVirtualIdolRandomSwitchableActorRsp) {
                    combineCallBack.setRandomImageRsp((GetVirtualIdolRandomSwitchableActorRsp) o);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Called once, on the first failing request; later requests are never issued, and
                // responses already passed on stay with the combine callback.
                VirtualLog.info(TAG, "loadAllModelListData onError");
                if (combineCallBack != null) {
                    combineCallBack.onFail();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Reached only after every request in the chain has emitted and completed, so
                // onResponse on the combine callback signals that all parts have arrived.
                VirtualLog.info(TAG, "loadAllModelListData Finish");
                if (combineCallBack != null) {
                    combineCallBack.onResponse();
                }
            }
        });
    }

    /**
     * Wraps loadModelListOld as a one-item Observable; the request starts only when concat
     * subscribes to it, on the io scheduler.
     */
    private static Observable<GetVirtualIdolResourceRsp> createModelListOld(GetVirtualIdolResourceReq req) {
        return Observable.create(new ObservableOnSubscribe<GetVirtualIdolResourceRsp>() {
            @Override
            public void subscribe(final ObservableEmitter<GetVirtualIdolResourceRsp> emitter) throws Exception {
                VirtualNetNewHelper.loadModelListOld(req, new VirtualDataCommonCallBack<GetVirtualIdolResourceRsp>() {
                    @Override
                    public void onFail() {
                        // The network error is replaced by a plain exception with the message
                        // "onFail", so the subscriber's error consumer never sees the original
                        // cause.
                        emitter.onError(new Exception("onFail"));
                    }

                    @Override
                    public void onResponse(GetVirtualIdolResourceRsp rsp) {
                        // Emitting and then completing lets concat move on to the next request; if
                        // the function never calls back, the chain waits here.
                        emitter.onNext(rsp);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same wrapping as createModelListOld, for the common resource request.
     */
    private static Observable<GetVirtualIdolCommResourceRsp> createModelListNew(GetVirtualIdolCommResourceReq req) {
        return Observable.create(new ObservableOnSubscribe<GetVirtualIdolCommResourceRsp>() {
            @Override
            public void subscribe(final ObservableEmitter<GetVirtualIdolCommResourceRsp> emitter) throws Exception {
                LoadModelListNew(req, new VirtualDataCommonCallBack<GetVirtualIdolCommResourceRsp>() {
                    @Override
                    public void onFail() {
                        emitter.onError(new Exception("onFail"));
                    }

                    @Override
                    public void onResponse(GetVirtualIdolCommResourceRsp rsp) {
                        emitter.onNext(rsp);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same wrapping, for the material part type configuration request.
     */
    private static Observable<GetVirtualIdolResourceConfigRsp> createLoadMaterial(GetVirtualIdolResourceConfigReq req) {
        return Observable.create(new ObservableOnSubscribe<GetVirtualIdolResourceConfigRsp>() {
            @Override
            public void subscribe(final ObservableEmitter<GetVirtualIdolResourceConfigRsp> emitter) throws Exception {
                LoadMaterialPartTypeConfig(req, new VirtualDataCommonCallBack<GetVirtualIdolResourceConfigRsp>() {
                    @Override
                    public void onFail() {
                        emitter.onError(new Exception("onFail"));
                    }

                    @Override
                    public void onResponse(GetVirtualIdolResourceConfigRsp rsp) {
                        emitter.onNext(rsp);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same wrapping, for the random actor request.
     */
    private static Observable<GetVirtualIdolRandomSwitchableActorRsp> createLoadRandomImage(GetVirtualIdolRandomSwitchableActorReq req) {
        return Observable.create(new ObservableOnSubscribe<GetVirtualIdolRandomSwitchableActorRsp>() {
            @Override
            public void subscribe(final ObservableEmitter<GetVirtualIdolRandomSwitchableActorRsp> emitter) throws Exception {
                LoadRandomImage(req, new VirtualDataCommonCallBack<GetVirtualIdolRandomSwitchableActorRsp>() {
                    @Override
                    public void onFail() {
                        emitter.onError(new Exception("onFail"));
                    }

                    @Override
                    public void onResponse(GetVirtualIdolRandomSwitchableActorRsp rsp) {
                        emitter.onNext(rsp);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Issues the older resource request; the start time is captured once so the request, error and
     * response log lines can be matched.
     */
    private static void loadModelListOld(GetVirtualIdolResourceReq req, VirtualDataCommonCallBack<GetVirtualIdolResourceRsp> callBack) {
        long timeMillis = System.currentTimeMillis();
        VirtualLog.info(TAG, "loadModelListOld request timeMillis=" + timeMillis);
        GetVirtualIdolResourceFunction function = new GetVirtualIdolResourceFunction(req) {
            @Override
            public void onError(VolleyError error) {
                // super runs first, so the base function's handling comes before the callback.
                super.onError(error);
                VirtualLog.info(TAG, "loadModelListOld onError timeMillis=" + timeMillis + "-" + error.getMessage());
                if (callBack != null) {
                    callBack.onFail();
                }
            }

            @Override
            public void onResponse(GetVirtualIdolResourceRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "loadModelListOld onResponse timeMillis=" + timeMillis);
                if (callBack != null) {
                    callBack.onResponse(response);
                }
            }
        };
        function.execute();
    }

    /**
     * Issues the common resource request and logs the counts of its unit, resource and color lists
     * before handing the response on.
     */
    private static void LoadModelListNew(GetVirtualIdolCommResourceReq req, VirtualDataCommonCallBack<GetVirtualIdolCommResourceRsp> callBack) {
        long timeMillis = System.currentTimeMillis();
        // Reads req.tId.lUid for the log, so the request's tId must be non-null here.
        VirtualLog.info(TAG, "LoadModelListNew request timeMillis=" + timeMillis + "-uid=" + req.tId.lUid);
        GetVirtualIdolCommResourceFunction function = new GetVirtualIdolCommResourceFunction(req) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.info(TAG, "LoadModelListNew onError timeMillis=" + timeMillis + "-" + error.getMessage());
                if (callBack != null) {
                    callBack.onFail();
                }
            }

            @Override
            public void onResponse(GetVirtualIdolCommResourceRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                // The lists are read through getters and may be null, which the size lines below
                // allow for.
                ArrayList<VirtualIdolActorUnitResourceInfo> vUnit = response.getVUnit();
                ArrayList<VirtualIdolActorResourceInfo> vResource = response.getVResource();
                ArrayList<VirtualIdolMaterialColorInfo> vColorInfo = response.getVColorInfo();
                // Each size falls back to 0 when its list is null; for example, a missing color
                // list logs vColorInfoSize=0.
                int vUnitSize = vUnit != null ? vUnit.size() : 0;
                int vResourceSize = vResource != null ? vResource.size() : 0;
                int vColorInfoSize = vColorInfo != null ? vColorInfo.size() : 0;

                VirtualLog.info(TAG, "LoadModelListNew onResponse timeMillis=" + timeMillis + "-fromCache=" + fromCache + "-vUnitSize=" + vUnitSize + "-vResourceSize=" + vResourceSize + "-vColorInfoSize=" + vColorInfoSize);
                // Logs the whole response serialized to JSON through VirtualStringUtils.
                VirtualLog.info(TAG, "LoadModelListNew.response=" + VirtualStringUtils.toJson(response));

                if (callBack != null) {
                    callBack.onResponse(response);
                }
            }
        };
        function.execute();
    }

    /**
     * Issues the material part type configuration request; its callback handling matches the other
     * Load methods.
     */
    private static void LoadMaterialPartTypeConfig(GetVirtualIdolResourceConfigReq req, VirtualDataCommonCallBack<GetVirtualIdolResourceConfigRsp> callBack) {
        long timeMillis = System.currentTimeMillis();
        VirtualLog.info(TAG, "LoadMaterialPartTypeConfig request timeMillis=" + timeMillis + "-uid=" + req.tId.lUid);
        GetVirtualIdolResourceConfigReqFunction function = new GetVirtualIdolResourceConfigReqFunction(req) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.info(TAG, "LoadMaterialPartTypeConfig onError timeMillis=" + timeMillis);
                if (callBack != null) {
                    callBack.onFail();
                }
            }

            @Override
            public void onResponse(GetVirtualIdolResourceConfigRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                // fromCache is logged so a cached answer can be told apart from a network one.
                VirtualLog.info(TAG, "LoadMaterialPartTypeConfig onResponse timeMillis=" + timeMillis + "-fromCache=" + fromCache);

                if (callBack != null) {
                    callBack.onResponse(response);
                }
            }
        };
        function.execute();
    }

    /**
     * Issues the random actor request; unlike the other Load methods it is public, so it can be
     * called on its own with any callback, including null.
     */
    public static void LoadRandomImage(GetVirtualIdolRandomSwitchableActorReq req, VirtualDataCommonCallBack<GetVirtualIdolRandomSwitchableActorRsp> callBack) {
        long timeMillis = System.currentTimeMillis();
        VirtualLog.info(TAG, "LoadRandomImage request timeMillis=" + timeMillis + "-uid=" + req.tId.lUid);
        GetVirtualIdolRandomSwitchableActorFunction function = new GetVirtualIdolRandomSwitchableActorFunction(req) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.info(TAG, "LoadRandomImage onError timeMillis=" + timeMillis);
                if (callBack != null) {
                    callBack.onFail();
                }
            }

            @Override
            public void onResponse(GetVirtualIdolRandomSwitchableActorRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "LoadRandomImage onResponse timeMillis=" + timeMillis + "-fromCache=" + fromCache);

                if (callBack != null) {
                    callBack.onResponse(response);
                }
            }
        };
        function.execute();
    }


}
