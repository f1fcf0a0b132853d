/*
 * Implements the 2D session. It checks beans by their numeric type and class, remembers the
 * current model bean, applies a model's display matrix and queues model and background downloads.
 * The select methods return false for the wrong type or class; otherwise they report whether a
 * usable key or position is present. Only start and selectModel change the stored model, which
 * selectHairColor then reads. downLoad registers tasks in the shared DownloaderManager under the
 * bean's name, and findDownloadListener looks them up by that same name. The lifecycle and face
 * methods shown with empty bodies do nothing.
 */
package com.dallevex.virtual2dsession.session.proccess;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtualbase.bean.IVirtualInputParam;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.bean.face.CL2DSubFace;
import com.dallevex.live.virtualbase.bean.haircolor.VirtualImageHairColorItem;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;
import com.dallevex.virtual2dsession.session.bean.VirtualInput2DParam;
import com.dallevex.virtual2dsession.session.bean.VirtualStart2DParam;

import com.dallevex.virtual2dsession.business.data.VirtualData2DCacheManager;
import com.dallevex.virtual2dsession.business.download.ModelItemDownLoadListener;
import com.dallevex.virtual2dsession.business.modelutil.SellaTia2DDownSdk;
import app.virtual.download.ModelItemDownloader;
import in.ModelMatrixHelper;
import in.ModelMatrixManager;
import app.virtual.resource.VirtualEmotionRepository;
import app.virtual.resource.VirtualResourcePaths;

import java.util.List;

/**
 * description：2D前处理实现类
 */
public class Virtual2DSessionImpl implements IVirtual2DSession, VirtualNoProguard {
    private static final String TAG = "Virtual2DSessionImpl";

    /**
     * Requires a 2D param that carries start parameters. It applies the model's matrix first, then
     * stores the model and passes the background to selectBkg. The selectBkg result is ignored, so
     * start returns true once the matrix step completes. A null model bean fails inside
     * changeMatrix before anything is stored.
     */
    @Deprecated
    @Override
    public boolean start(IVirtualInputParam iVirtualInputParam) {
        if (!iVirtualInputParam.is2D()) {
            return false;
        }
        VirtualInput2DParam param = (VirtualInput2DParam) iVirtualInputParam;
        if (param.getVirtualStart2DParam() == null) {
            return false;
        }
        SellaTia2DBean sellaTia2DBean = param.getSellaTia2DBean();
        VirtualBKG2DBean virtualBKG2DBean = param.getVirtualBKG2DBean();
        VirtualStart2DParam startParam = param.getVirtualStart2DParam();
        changeMatrix(sellaTia2DBean, startParam.isLand(), startParam.getWidth(), startParam.getHeight());
        model2DBean = sellaTia2DBean;
        selectBkg(virtualBKG2DBean);
        return true;
    }

    @Override
    public void useModelMatrix(SellaTia2DBean model2DBean, boolean isLand, int width, int height) {
        changeMatrix(model2DBean, isLand, width, height);
    }

    /**
     * Sets the display size on the shared ModelMatrixManager first. It then hands the model's
     * name, the orientation flag and the bean's scale and x/y offsets to
     * ModelMatrixHelper.selectModel.
     */
    private void changeMatrix(SellaTia2DBean model2DBean, boolean isLand, int width, int height) {
        ModelMatrixManager.getInstance().setDisplaySize(width, height);
        String modelName = model2DBean.getName();
        float iScale = model2DBean.getiScale();
        float iXOffset = model2DBean.getiXOffset();
        float iYOffset = model2DBean.getiYOffset();
        ModelMatrixHelper.selectModel(modelName, isLand, iScale, iXOffset, iYOffset);
        VirtualLog.info(TAG, "changeMatrix scale=" + iScale + "-xOffset=" + iXOffset + "-yOffset=" + iYOffset);
    }

    /**
     * Only clears the stored emotions; the current model bean stays set.
     */
    @Override
    public void unInit(Context context) {
        VirtualEmotionRepository.clearEmotions();
    }

    @Override
    public boolean stop() {
        // No stop work is done here, and the caller always gets false.
        return false;
    }

    @Override
    public boolean updateSound(float pcm) {
        // The sample value is ignored and true is always reported.
        return true;
    }

    /************************** 选择直接影响数据播放的参数 ******************************/
    public boolean selectHairColor(VirtualBeanBase baseBean) {
        // Accepts only a non-null bean of type 6 that is a VirtualImageHairColorItem; anything
        // else returns false before the model is consulted.
        if (baseBean == null) {
            return false;
        }
        int type = baseBean.getType();
        VirtualLog.info(TAG, "hairColorBeanType=" + type);
        if (type != 6) {
            return false;
        }
        if (!(baseBean instanceof VirtualImageHairColorItem)) {
            return false;
        }
        int viewPos = ((VirtualImageHairColorItem) baseBean).getPosition();
        if (model2DBean != null) {
            List<VirtualImageHairColorItem> hairColorItems = model2DBean.getmHairColorItemList();
            // With no model stored, any valid item passes. Otherwise the position of the last list
            // entry is the upper bound, not the list size. For example, a list ending at position
            // 4 accepts positions up to 4 and rejects 5. A null or empty list keeps the bound at
            // -1 and rejects every position.
            int listSize = -1;
            if (hairColorItems != null && hairColorItems.size() > 0) {
                listSize = hairColorItems.get(hairColorItems.size() - 1).getPosition();
            }
            return listSize >= 0 && viewPos <= listSize;
        }
        return true;
    }

    @Override
    public boolean selectModel(VirtualBeanBase baseBean) {
        // A null bean throws here, because no null check comes before getType.
        int type = baseBean.getType();
        VirtualLog.info(TAG, "selectModel type=" + type + "-modelName=" + baseBean.getName());
        if (type != 0) {
            return false;
        }
        if (!(baseBean instanceof SellaTia2DBean)) {
            return false;
        }
        // The matching type-0 bean becomes the current model. The result of getTexStrings is not
        // kept, and no matrix is applied at this point.
        SellaTia2DBean model2DBean = (SellaTia2DBean) baseBean;
        model2DBean.getTexStrings();
        VirtualLog.info(TAG, "selectModel supportDress=" + model2DBean.isSupportDress());
        VirtualLog.info(TAG, "selectModel name=" + model2DBean.getName());
        this.model2DBean = model2DBean;
        return true;
    }

    @Override
    public boolean selectBkg(VirtualBeanBase baseBean) {
        // Accepts a type-2 VirtualBKG2DBean and returns true only when its key is non-empty.
        // Nothing is stored, so selecting a background has no lasting effect on this session.
        if (baseBean == null) {
            return false;
        }
        if (baseBean.getType() != 2) {
            return false;
        }
        if (!(baseBean instanceof VirtualBKG2DBean)) {
            return false;
        }
        VirtualBKG2DBean bkg2DBean = (VirtualBKG2DBean) baseBean;
        String bkgKey = bkg2DBean.getBkgKey();
        VirtualLog.info(TAG, "bkgKey=%s", bkgKey);
        return !TextUtils.isEmpty(bkgKey);
    }

    @Override
    public boolean selectEmotion(VirtualBeanBase baseBean) {
        // The type is tested before logging, so only type-4 beans are logged. Success needs a
        // VirtualActorEmotion with a non-empty key.
        if (baseBean == null || baseBean.getType() != 4) {
            return false;
        }
        VirtualLog.info(TAG, "type =%d", baseBean.getType());
        if (!(baseBean instanceof VirtualActorEmotion)) {
            return false;
        }
        VirtualActorEmotion actorEmotion = (VirtualActorEmotion) baseBean;
        String emotionKey = actorEmotion.getEmotionKey();
        VirtualLog.info(TAG, "emotionKey2D=" + emotionKey);
        return !TextUtils.isEmpty(emotionKey);
    }

    public String getDefBkgKey() {
        return VirtualSessionConstant.getCL2DDefBkgName();
    }

    @Override
    public void init(Context context) {

    }

    public void onHandleFace(CL2DSubFace cl2DSubFace, boolean debug) {

    }

    public void playGesture(int gestureId) {

    }

    public void onFaceExpressionHyFromPCM(String expressionHy, float data, float data2, float data3, boolean importantData) {

    }

    public boolean initVirtualDraw(VirtualBeanBase virtualBeanBase, boolean b) {
        // Returns true only when both cached lists give non-empty name arrays and the bean's model
        // index is at least 0. These lists come from Virtual2DDataCacheSdk's setters. For example,
        // one cached model, one background and index 0 pass, while index -1, or no backgrounds
        // cached, returns false.
        if (!(virtualBeanBase instanceof SellaTia2DBean)) {
            return false;
        }
        SellaTia2DBean model2DBean = (SellaTia2DBean) virtualBeanBase;
        String[] modelStrings = VirtualResourcePaths.toNameArray(VirtualData2DCacheManager.getModel2DBeanList());
        String[] bkgStrings = VirtualResourcePaths.toNameArray(VirtualData2DCacheManager.getVirtualBKG2DBeanList());
        int modelIndex = model2DBean.getModelIndex();
        if (bkgStrings != null && modelStrings != null && modelStrings.length > 0 && bkgStrings.length > 0 && modelIndex >= 0) {
            return true;
        } else {
            VirtualLog.info(TAG, "initVirtualDraw error");
            return false;
        }
    }

    /**
     * Current model, null until start or selectModel sets it, and read by selectHairColor.
     */
    SellaTia2DBean model2DBean;

    /**********************************下载及本地状态接口*****************************************/
    public boolean downLoad(VirtualBeanBase base, AbstractLoader.LoaderListener listener) {
        // Task id and name are both the bean name, which is the key findDownloadListener later
        // uses for lookup. The version goes into the version-to-MD5 field.
        ModelItemDownloader.ModelDownloadConfig taskConfig = new ModelItemDownloader.ModelDownloadConfig();
        taskConfig.setTaskId(base.getName());
        taskConfig.setVersion2Md5(base.getVersion());
        taskConfig.setName(base.getName());
        int type = base.getType();
        // Type 0 must be a SellaTia2DBean and type 2 a VirtualBKG2DBean, or the cast throws.
        // Any other type is queued with no directory, no URL and the caller's listener unwrapped.
        if (type == 0) {
            SellaTia2DBean modelBean = (SellaTia2DBean) base;
            taskConfig.setDownloadDir(VirtualResourceConstant.getVirtual2DCachePath());
            taskConfig.setFileUrl(modelBean.getResourceFileUrl());
            listener = new ModelItemDownLoadListener(listener, modelBean);
        } else if (type == 2) {
            VirtualBKG2DBean modelBean = (VirtualBKG2DBean) base;
            taskConfig.setDownloadDir(VirtualResourceConstant.getVirtualBkgCachePath());
            taskConfig.setFileUrl(modelBean.getResourceFileUrl());
            listener = new ModelItemDownLoadListener(listener, modelBean);
        }
        ModelItemDownloader loader = new ModelItemDownloader(taskConfig);
        loader.setLoaderListener(listener);
        DownloaderManager.getInstance().addTask(loader);
        // Returns false in every case, including after queuing. Progress and results reach the
        // caller only through the listener.
        return false;
    }

    public AbstractLoader.LoaderListener findDownloadListener(VirtualBeanBase base) {

        // A null bean returns null at once, before any config is built.
        if (base == null) {
            return null;
        }
        VirtualLog.debug(TAG, "findDownloadListener");
        // The config is built the same way as in downLoad only so that its taskId can be read back
        // as the lookup key. A bean with no queued task of that name yields null.
        ModelItemDownloader.ModelDownloadConfig taskConfig = new ModelItemDownloader.ModelDownloadConfig();
        taskConfig.setTaskId(base.getName());
        taskConfig.setVersion2Md5(base.getVersion());
        taskConfig.setName(base.getName());
        AbstractLoader modelItemDownloader = DownloaderManager.getInstance().getLoaderByKey(taskConfig.taskId);
        AbstractLoader.LoaderListener listener = null;
        if (modelItemDownloader != null) {
            // For types 0 and 2 this is the ModelItemDownLoadListener wrapper set by downLoad, not the
            // listener the caller passed.
            listener = modelItemDownloader.getLoaderListener();
        }
        return listener;

    }

    public boolean loadModelConfig(SellaTia2DBean base) {
        // This method and the two below delegate to SellaTia2DDownSdk and return its result
        // unchanged.
        return SellaTia2DDownSdk.loadModelConfig(base);
    }

    public boolean checkHasDownloadModel(SellaTia2DBean base) {
        return SellaTia2DDownSdk.isDownloaded(base);
    }

    public boolean checkHasDownloadBkg(VirtualBKG2DBean base) {
        return SellaTia2DDownSdk.isDownLoaded2DBkg(base);
    }
}
