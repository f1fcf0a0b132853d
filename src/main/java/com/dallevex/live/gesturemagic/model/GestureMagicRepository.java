/*
 * Loads the presenter's gesture-magic resources and publishes them as grouped lists through
 * LiveData. requestData gets a response either synchronously from a registered IGestureApi or
 * asynchronously from ResManagerRepository. parseGestureData then turns each resource entry into a
 * MagicItem and places it in every tag group the entry lists, asking GestureMagicDownloader for
 * its download progress and selection. checkOffShelf runs on the parsed groups before they are
 * posted, clearing stored per-user group paths whose items or groups no longer appear.
 * mLdGestureGroups is the shared state that hasItemSelected later reads.
 */
package com.dallevex.live.gesturemagic.model;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.schedulers.Schedulers;

import com.dallevex.mtp.dynamicconfig.protocol.GetConfigRsp;
import com.duowan.HUYA.GetPresenterResourceRsp;
import com.duowan.HUYA.PresenterResourceConf;
import com.duowan.HUYA.ResourceTagInfo;
import com.duowan.auk.ArkUtils;
import com.duowan.auk.asignal.StringProperty;
import com.duowan.auk.util.L;
import com.google.gson.Gson;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.gesture.event.AiGestureEvent;
import com.dallevex.live.gesturemagic.api.IGestureApi;
import com.dallevex.live.gesturemagic.bean.GestureConfig;
import com.dallevex.live.gesturemagic.bean.GestureGroup;
import com.dallevex.live.gesturemagic.bean.MagicItem;
import com.dallevex.link.common.session.wup.WupObserver;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.utils.cache.MD5;

import dimens.Base64Util;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.magic.MagicManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.dallevex.ciku.resmanager.ResManagerRepository;

public class GestureMagicRepository {
    private static final String TAG = GestureMagicRepository.class.getSimpleName();
    public static final String CLIENT_TYPE = "adr_zs";
    public static final String OFFICAL = "official";
    public static final String VERSION = "4.16.0";
    public static StringProperty sAppVersion = new StringProperty(VERSION, "");
    public static final String SEGMENTATION = "&";
    public static final String HuYaUA = CLIENT_TYPE + SEGMENTATION + sAppVersion + SEGMENTATION + OFFICAL;

    private static final String GESTURE_MIGRATION = "gesture_migration";
    /**
     * Filled only through postValue, so a background thread or the main-thread observer can
     * publish to it; it stays null until the first response is parsed.
     */
    public MutableLiveData<List<GestureGroup>> mLdGestureGroups = new MutableLiveData<>();
    private Disposable mDisposable;

    /**
     * Maps the resource's tag list to one fresh GestureGroup per tag; no items are attached here,
     * because parseGestureData adds them.
     */
    private GestureConfig buildGestureConfigTab(PresenterResourceConf pConf) {
        GestureConfig config = new GestureConfig();
        ArrayList<ResourceTagInfo> vTagInfo = pConf.vTagInfo;
        List<GestureGroup> gestureGroups = new ArrayList<>();
        for (ResourceTagInfo tagInfo : vTagInfo) {
            gestureGroups.add(resourceTagInfo2GestureGroup(tagInfo));
        }

        config.setTabContent(gestureGroups);
        return config;
    }

    /**
     * Copies the resource entry's id, name, description, icon, file URL and MD5 into a new item;
     * group and selection state are set later by parseGestureData.
     */
    private MagicItem buildMagicItem(PresenterResourceConf pConf) {
        MagicItem bean = new MagicItem();

        bean.setId(pConf.iId);
        bean.setPasterName(pConf.sName);
        bean.setPasterDescription(pConf.sDesc);
        bean.setIconUrl(pConf.sIconUrl);
        bean.setFileUrl(pConf.sFileUrl);
        bean.setFileMd5(pConf.sFileMD5);
        return bean;
    }

    /**
     * Signs the concatenation of appId, innnerId and the decimal timestamp with HMAC-SHA256 keyed
     * by subId, and returns the result Base64-encoded; e.g. appId "a", innnerId "b" and timestamp
     * 12 sign the string "ab12".
     */
    private String buildSignature(String appId, String innnerId, long timestamp, String subId) {
        String fp = appId + innnerId + timestamp;
        byte[] signature = encryptByHmacSHA256(fp, subId);

        return Base64Util.encode(signature);
    }

    /**
     * Removes stale per-user selections in two passes: first for groups still offered whose stored
     * path matches none of their current items, then for known SDK keys whose group is absent from
     * the response. Each removal clears the stored value and sends ClearAiGestureEffect with the
     * old path so the applied effect is dropped. A null list returns before either pass, so
     * nothing is cleaned when there is no parsed result.
     */
    private void checkOffShelf(List<GestureGroup> gestureGroups) {
        if (gestureGroups == null) {
            return;
        }

        L.debug(TAG, "checkOffShelf: ");

        for (GestureGroup gestureGroup : gestureGroups) {
            String sdkInfo = gestureGroup.getGesturemagicSdkInfo();
            String path = GestureMagicConfig.getGestureGroupPath(sdkInfo, BaseApi.getUserId().lUid);

            if (!TextUtils.isEmpty(path)) {
                boolean clean = true;
                // A stored path is kept if it contains the MD5 of any current item's file URL,
                // meaning the selected resource is still offered.
                for (MagicItem item : gestureGroup.getMagicBeans()) {
                    String md5 = "";
                    try {
                        md5 = MD5.getMD5(item.getFileUrl().getBytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (path.contains(md5)) {
                        clean = false;
                        break;
                    }
                }

                if (clean) {
                    L.debug(TAG, "checkOffShelf clean: %s, item %s ", sdkInfo, path);
                    GestureMagicConfig.cleanGestureGroupValue(sdkInfo, BaseApi.getUserId().lUid);
                    if (!TextUtils.isEmpty(path)) {
                        ArkUtils.send(new AiGestureEvent.ClearAiGestureEffect(path));
                    }
                }
            }
        }

        // This second pass catches groups dropped entirely from the response, which the first loop
        // cannot see because it only walks groups that are present.
        for (String sdkInfo : GestureMagicConfig.SDK_KEY_ARRAY) {
            String path = GestureMagicConfig.getGestureGroupPath(sdkInfo, BaseApi.getUserId().lUid);
            if (!TextUtils.isEmpty(path)) {
                boolean clean = true;
                for (GestureGroup gestureGroup : gestureGroups) {
                    String key = gestureGroup.getGesturemagicSdkInfo();
                    if (key.equals(sdkInfo)) {
                        clean = false;
                        break;
                    }
                }

                if (clean) {
                    L.debug(TAG, "checkOffShelf clean: %s, group %s ", sdkInfo, path);
                    GestureMagicConfig.cleanGestureGroupValue(sdkInfo, BaseApi.getUserId().lUid);
                    if (!TextUtils.isEmpty(path)) {
                        ArkUtils.send(new AiGestureEvent.ClearAiGestureEffect(path));
                    }
                }
            }
        }
    }

    /**
     * Both the key bytes and the data bytes use the platform default charset; the checked
     * algorithm and key exceptions are rethrown unchecked as IllegalArgumentException.
     */
    private byte[] encryptByHmac(String data, String key, String method) {
                try {
                    final SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), method);
                    final Mac mac = Mac.getInstance(method);
                    mac.init(signingKey);

                    return mac.doFinal(data.getBytes());
                } catch (final NoSuchAlgorithmException e) {
                        throw new IllegalArgumentException(e);
                    } catch (final InvalidKeyException e) {
                                throw new IllegalArgumentException(e);
                            }
        }

    /**
     * Computes the HMAC-SHA256 of the data with the given key.
     *
     * @param data
     *          the data
     * @param key
     *          the key
     *
     * @return the raw HMAC bytes
     */
    private byte[] encryptByHmacSHA256(String data, String key) {
        return encryptByHmac(data, key, "HmacSHA256");
    }

    /**
     * Merges all resource entries by tab id: a LinkedHashMap keeps groups in first-seen order, and
     * an entry tagged with several tabs is added to each of them. E.g. entry A tagged 1 and 2,
     * then entry B tagged 1, gives group 1 [A, B] and group 2 [A]. The item's back-reference is
     * overwritten for each tab, so it ends up pointing at its last tab.
     */
    private List<GestureGroup> parseGestureData(GetPresenterResourceRsp rspData) {
        Map<Integer, GestureGroup> gestureGroups = new LinkedHashMap<>();

        for (PresenterResourceConf conf : rspData.vConf) {
            GestureConfig result = buildGestureConfigTab(conf);
            MagicItem item = buildMagicItem(conf);
            if (result != null && result.getTabContent() != null && !result.getTabContent().isEmpty()) {
                for (GestureGroup tab : result.getTabContent()) {
                    // The first GestureGroup seen for a tab id becomes the kept one; later groups
                    // built for the same id by buildGestureConfigTab are discarded.
                    GestureGroup group = gestureGroups.get(tab.getTabId());
                    if (group == null) {
                        gestureGroups.put(tab.getTabId(), tab);
                        tab.getMagicBeans().add(item);
                        item.setGestureGroup(tab);
                        // Progress is checked first, because selection needs to know whether the files are there.
                        boolean downloaded = GestureMagicDownloader.Companion.setItemProgress(item);
                        GestureMagicDownloader.Companion.setItemSelected(item, tab, downloaded);

                    } else {
                        group.getMagicBeans().add(item);
                        item.setGestureGroup(group);
                        boolean downloaded = GestureMagicDownloader.Companion.setItemProgress(item);
                        GestureMagicDownloader.Companion.setItemSelected(item, tab, downloaded);
                    }
                }
            }
        }

        return new ArrayList<>(gestureGroups.values());
    }

    /**
     * Runs a full request on a throwaway instance whose LiveData has no observers, so its useful
     * effect is the checkOffShelf cleanup on the parsed result.
     */
    public static void requestCheckOffShelf() {
        new GestureMagicRepository().requestData(MagicManager.getInstance().getMagicId());
    }

    /**
     * The tab description is stored as the SDK info key that checkOffShelf and GestureMagicConfig
     * use to look up stored paths.
     */
    private GestureGroup resourceTagInfo2GestureGroup(ResourceTagInfo tagInfo) {
        GestureGroup gestureGroup = new GestureGroup();

        gestureGroup.setTabId(tagInfo.iTagId);
        gestureGroup.setTabName(tagInfo.sTabName);
        gestureGroup.setGesturemagicUrl(tagInfo.sTabIcon);
        gestureGroup.setGesturemagicSdkInfo(tagInfo.sTabDesc);
        return gestureGroup;
    }

    /**
     * Serialises the config response to JSON in a file at the root of external storage; failures
     * are logged, and the stream is closed in finally even after a write error.
     */
    private void writeFile(GetConfigRsp data, String fileName) {
        OutputStream os = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory(), fileName);
            os = new FileOutputStream(file);
            os.write(new Gson().toJson(data).getBytes());
            os.flush();
        } catch (Exception e) {
            L.error(TAG, e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    L.error(TAG, e);
                }
            }
        }
    }

    public MutableLiveData<List<GestureGroup>> getLdGestureGroups() {
        return mLdGestureGroups;
    }

    /**
     * Returns true when any item in the last posted groups is selected, and false when nothing has
     * been posted yet.
     */
    public boolean hasItemSelected() {
        List<GestureGroup> gestureGroups = mLdGestureGroups.getValue();
        if (gestureGroups == null) {
            return false;
        }
        boolean selected = false;
        for (GestureGroup gestureGroup : gestureGroups) {
            for (MagicItem item : gestureGroup.getMagicBeans()) {
                if (item.isSelected()) {
                    selected = true;
                    break;
                }
            }
        }
        return selected;
    }

    /**
     * Returns the LiveData at once, and its value arrives later via postValue. With an IGestureApi
     * service, the request, parsing and cleanup run on the calling thread, and nothing is posted
     * if the response is null.
     */
    public MutableLiveData<List<GestureGroup>> requestData(long uid) {
        List<GestureGroup> gestureGroups;
        IGestureApi gestureService = ServiceCenter.instance().getService(IGestureApi.class);
        if (gestureService != null) {
            GetPresenterResourceRsp rspData = gestureService.requestGestureData();
            if (rspData != null) {
                gestureGroups = parseGestureData(rspData);
                checkOffShelf(gestureGroups);
                mLdGestureGroups.postValue(gestureGroups);
            }
        } else {
            // Without that service, the device's SDK level and lowercased model are sent as extra
            // parameters, together with the last category from MagicManager.
            Map<String, String> extraParams = new HashMap<>();
            extraParams.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            extraParams.put("device_model", android.os.Build.MODEL.toLowerCase());
            ResManagerRepository.getResource((int) uid, 2, "3", extraParams, MagicManager.getInstance().lastCategory)
                    .subscribeOn(Schedulers.io()).map(pResp -> {
                        // RxJava 2 rejects a null returned from map and delivers it to onError, so
                        // onNext only receives parsed lists.
                        if (null != pResp && null != pResp.vConf) {
                            return parseGestureData(pResp);
                        }
                        return null;
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new WupObserver<List<GestureGroup>>() {
                        @Override
                        public void onError(Throwable e) {
                            L.error(TAG, "requestData onError: " + Log.getStackTraceString(e));
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onNext(List<GestureGroup> gestureGroups) {
                            checkOffShelf(gestureGroups);
                            mLdGestureGroups.postValue(gestureGroups);
                        }
                    });
        }
        return mLdGestureGroups;
    }

    private void gestureMigration(List<GestureGroup> gestureGroups) {
    }

    public interface Callback {
        void onSuccess(List<GestureGroup> result);
        void onFailed();
    }
}
