/*
 * Stores user-made 2D backgrounds. saveImage writes the full bitmap and a 165x165 copy into a
 * timestamped folder on an IO thread and builds a model with the next free name. On the main
 * thread saveCustomBkg then puts that model at the front of a JSON list kept in Config and passes
 * the list to SellaTiaManager. SellaTiaBkgNotice is sent when the stream completes. init and
 * getCurCustomModelList read the same stored list back, under a store name that differs per build
 * type and per user id.
 */
package com.duowan.live.virtual.helper;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.SellaTiaBkgNotice;
import com.duowan.live.virtual.model.VirtualCustomBkgModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VirtualImage2DBkgCache {

    public static final String Key = "virtualBkgList";
    public static final String CacheName = "virtualBkg";

    public static final String SMALL_IMAGE = "smallImage.png";
    public static final String BIG_IMAGE = "bigImage.png";

    /**
     * Joins CacheName, "debug" or "release" and the user id, so each user and build type gets a
     * separate store.
     */
    public static String getCacheName() {
        return CacheName + (ArkValue.debuggable() ? "debug" : "release") + TalmeViaUserContext.getUid();
    }

    /**
     * Returns null, not an empty list, when nothing has been stored yet.
     */
    public static List<VirtualCustomBkgModel> getCurCustomModelList() {
        Config config = Config.getInstance(ArkValue.gContext, getCacheName());
        Gson gson = new Gson();
        Type type = new TypeToken<List<VirtualCustomBkgModel>>() {
        }.getType();
        String list = config.getString(Key, "");
        if (TextUtils.isEmpty(list)) {
            return null;
        }
        return gson.fromJson(list, type);
    }

    /**
     * Strips the fixed name prefix, parses the rest as a number, takes the largest and adds one.
     * Example: stored names numbered 1 and 3 give a next name numbered 4, and no stored list gives
     * 1.
     */
    private static String getCustomBkgName() {
        List<VirtualCustomBkgModel> models = getCurCustomModelList();
        int size = 0;
        if (models != null && models.size() > 0) {
            int len = models.size();
            for (int i = 0; i < len; i++) {
                VirtualCustomBkgModel model = models.get(i);
                String name = model.name.replace("自定义", "");
                if (Integer.valueOf(name) > size) {
                    size = Integer.valueOf(name);
                }
            }
        }
        size++;
        return "自定义" + size;
    }

    /**
     * A missing list clears the custom backgrounds in SellaTiaManager; otherwise the stored list
     * is handed over with the isFront flag.
     */
    public static void init(boolean isFront) {
        List<VirtualCustomBkgModel> models = getCurCustomModelList();
        if (models == null) {
            SellaTiaManager.getInstance().clearCustomBkg();
        } else {
            SellaTiaManager.getInstance().setCustomBkgItems(models, isFront);
        }
    }

    /**
     * Replaces the whole stored list; a null argument leaves the stored data as it was.
     */
    public static void saveAllCustomData(List<VirtualCustomBkgModel> bkgModels) {
        if (bkgModels == null) {
            return;
        }
        Gson json = new Gson();
        String res = json.toJson(bkgModels);
        Config config = Config.getInstance(ArkValue.gContext, getCacheName());
        config.setString(Key, res);
    }

    private static void saveCustomBkg(VirtualCustomBkgModel model) {
        if (model == null) {
            return;
        }
        // The new model is added before the existing entries, so the newest background comes first
        // in the saved list.
        List<VirtualCustomBkgModel> lists = new ArrayList<>();
        lists.add(model);
        Config config = Config.getInstance(ArkValue.gContext, getCacheName());
        String list = config.getString(Key, "");
        Type type = new TypeToken<List<VirtualCustomBkgModel>>() {
        }.getType();
        Gson json = new Gson();
        if (!TextUtils.isEmpty(list)) {
            List<VirtualCustomBkgModel> dataList = json.fromJson(list, type);
            if (dataList != null && dataList.size() > 0) {
                lists.addAll(dataList);
            }
        }
        config.setString(Key, json.toJson(lists));
        SellaTiaManager.getInstance().setCustomBkgItems(lists, true);
    }

    public static void saveImage(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        final Bitmap smallBitmap = BitmapUtils2.scaleBitmap(bitmap, 165, 165);

        String basePath = VirtualResourceConstant.getVirtual2DCachePath() + File.separator;
        // The millisecond timestamp names the folder. The model keeps both a relative path
        // (timestamp/file) and an absolute path for each image.
        long current = System.currentTimeMillis();
        String path = basePath + current;
        checkFileDirExists(path);

        String absolutePath = path + File.separator;
        final String bigPath = current + File.separator + BIG_IMAGE;
        final String smallPath = current + File.separator + SMALL_IMAGE;
        final String bigPathAbsolute = absolutePath + BIG_IMAGE;
        final String smallPathabsolute = absolutePath + SMALL_IMAGE;

        // File writing and naming run on Schedulers.io(); the results are observed on the main
        // thread, where saveCustomBkg updates the store.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                checkFileExists(bigPathAbsolute);
                checkFileExists(smallPathabsolute);
                BitmapUtils.saveBitmap(ArkValue.gContext, bigPathAbsolute, bitmap, false);
                BitmapUtils.saveBitmap(ArkValue.gContext, smallPathabsolute, smallBitmap, false);

                String customBkgName = getCustomBkgName();
                VirtualCustomBkgModel model = new VirtualCustomBkgModel();
                model.bigImagePathAbsolute = bigPathAbsolute;
                model.smallImagePathAbsolute = smallPathabsolute;
                model.bigImagePath = bigPath;
                model.smallImagePath = smallPath;
                model.name = customBkgName;
                emitter.onNext(model);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object object) {
                        saveCustomBkg((VirtualCustomBkgModel) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure both image files and their timestamp folder are deleted, so a
                        // half-written background leaves no files behind.
                        e.printStackTrace();
                        new File(bigPathAbsolute).delete();
                        new File(smallPathabsolute).delete();
                        new File(bigPathAbsolute).getParentFile().delete();
                    }

                    @Override
                    public void onComplete() {
                        // Sent only after onNext has saved the model, so listeners see the updated
                        // list.
                        ArkUtils.send(new SellaTiaBkgNotice());
                    }
                });

    }

    public static void checkFileDirExists(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Creates an empty file only when none exists; an IOException is printed and not rethrown.
     */
    public static void checkFileExists(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
