/*
 * Picks and starts a virtual 2D or 3D model when the game type changes, and maps a live mode to 1
 * (2D) or 2 (3D) for virtual game types. autoStartVirtual reads the last selected model from
 * VirtualConfig and branches. With no usable model, startDefVirtual2D reloads the model list and
 * then openDefVirtual2D picks a default 2D model. A 2D model that is not yet downloaded goes
 * through startDownloadVirtual2DAndUse, which shows a loading view and starts the download on the
 * main handler. When the download finishes, the model is applied only if the game id is unchanged.
 * Most success paths end in VirtualGameTypeListenerHelper.loadModelSuccess, directly or through
 * the shared virtualGameTypeListener.
 */
package com.duowan.live.virtual.helper;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.Virtual2DModelHandler;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.bus.VirtualDressModelBusUtils;
import com.duowan.live.virtual.dress.bus.VirtualDressStartUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressViewModel;
import com.duowan.live.virtual.event.SellaTiaItemRequestEvent;
import com.duowan.live.virtual.fragment.present.Virtual3DlListener;
import com.duowan.live.virtual.listener.Model3DListener;
import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.listener.VirtualGameTypeListenerHelper;
import com.duowan.live.virtual.listener.TalmeViaBaseListener;
import com.duowan.live.virtual.listener.TalmeViaBaseListenerWrapper;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.duowan.live.virtual.util.SellaTiaTranslateHelper;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.view.VirtualViewModelDataUtils;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;

import app.virtual.download.ModelItemDownloader;

import java.util.List;

import app.sellatia.TalmeViaConfig;

public class VirtualGameTypeHelper {

    private static final String TAG = "VirtualGameTypeHelper";

    /**
     * Returns early without changing anything if a Bk or 3D model is already live; if a 2D model
     * is live it only calls changeModelMatrix. newGameId travels into the download path so a late
     * download is applied only to the game it was started for.
     */
    public static void autoStartVirtual(int newGameId) {
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isBkLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        boolean is2DLiving = VirtualUtil.is2DLivingStrict();
        L.info(TAG, "autoStartVirtual is2DLiving=" + is2DLiving + "--is3DLiving=" + is3DLiving + "--isBkLiving=" + isBkLiving);

        if (isBkLiving) {
            return;
        }

        if (is3DLiving) {
            return;
        }

        if (is2DLiving) {
            Virtual2DModelHandler.changeModelMatrix();
            return;
        }

        // A null or close item falls back to the default 2D model; otherwise the 2D/3D flag and
        // download state choose between applying, downloading or the 3D paths.
        ModelItem lastModel = VirtualConfig.getLastSelectedSellaTia();
        if (lastModel == null || lastModel.isCloseItem()) {
            L.info(TAG, "ModelListener.onClickVirtual2D(lastModel)");
            startDefVirtual2D(virtualGameTypeListener, newGameId);
        } else {
            if (!lastModel.is3D()) {
                L.info(TAG, "isCustomDressModel =" + lastModel.isCustomDressModel);
                // The model is applied at once only when its files are already downloaded;
                // otherwise it is downloaded first and applied from the loader's onFinish.
                boolean downloaded = SellaTiaManager.isDownloaded(lastModel, false);
                if (!downloaded) {
                    L.info(TAG, "startDownloadVirtual2DAndUse");
                    startDownloadVirtual2DAndUse(lastModel, virtualGameTypeListener, newGameId);
                } else {
                    L.info(TAG, "ModelListener.onClickVirtual2D(lastModel) =" + lastModel);
                    onClickVirtual2D(lastModel);
                    VirtualGameTypeListenerHelper.loadModelSuccess();
                }
            } else {
                if (lastModel.isType3DLocal()) {
                    // A local 3D model with an old version string is not started and the default
                    // 2D model is used instead, for example version "2" goes to startDefVirtual2D.
                    boolean lowVersionBK3D = isLowVersionBK3D(lastModel);
                    L.info(TAG, "autoStartVirtual version=" + lastModel.version + "-lowVersionBK3D=" + lowVersionBK3D);
                    L.info(TAG, "autoStartVirtual lastModel" + lastModel);
                    if (lowVersionBK3D) {
                        startDefVirtual2D(virtualGameTypeListener, newGameId);
                        return;
                    } else {
                        Virtual3DlListener.onClick3DBKLogicImpl(lastModel);
                        VirtualGameTypeListenerHelper.loadModelSuccess();
                    }
                } else {
                    L.info(TAG, "Model3DListener.onClickImpl(lastModel)");
                    Model3DListener.onClickImpl(lastModel);
                    VirtualGameTypeListenerHelper.loadModelSuccess();
                }
            }
        }

        // Only logs; the model was already acted on above, and the early return for low-version 3D
        // skips this log.
        if (lastModel != null) {
            L.info(TAG, "lastModel=" + lastModel);
        }
    }

    /**
     * Returns null unless the item is flagged isCustomDressModel. Otherwise it scans the 2D dress
     * list, skipping null entries, null view models, null beans and empty modelIds. It returns the
     * first entry whose modelId equals item.customDressModelId, or null if none match.
     */
    private static VirtualImageModelMine findCustomDressModel(ModelItem item) {
        if (!item.isCustomDressModel) { // 不是自定义套装
            return null;
        }
        List<VirtualImageModelMine> modelMineList = VirtualDressModelBusUtils.getVirtual2DDressModel();
        for (int i = 0; i < modelMineList.size(); i++) {
            VirtualImageModelMine modelMine = modelMineList.get(i);
            if (modelMine == null) {
                continue;
            }

            VirtualDressViewModel vm = modelMine.getViewModel();
            if (vm == null) {
                continue;
            }
            VirtualDressModelData modelData = vm.getBean();
            if (modelData == null) {
                continue;
            }
            if (TextUtils.isEmpty(modelData.modelId)) { //modelId没有值
                continue;
            }
            if (modelData.modelId.equals(item.customDressModelId)) {
                return modelMine;
            }
        }
        return null;
    }

    /**
     * Treats a null model as low version. The version string is compared literally, not
     * numerically: empty, "0", "1", "2" and "3" give true, while "4" or "10" give false.
     */
    private static boolean isLowVersionBK3D(ModelItem lastModel) {
        if (lastModel == null) {
            return true;
        }
        String version = lastModel.version;
        return TextUtils.isEmpty(version) || version.equals("0") || version.equals("1") || version.equals("2") || version.equals("3");
    }

    /**
     * A matching custom dress model takes priority and is opened through VirtualDressStartUtils;
     * otherwise ModelListener handles the item, passing isAllowMergeData on.
     */
    public static void onClickVirtual2D(ModelItem item, boolean isAllowMergeData) {
        boolean inGameType = VirtualUtil.isInChannelGameType();
        L.info(TAG, "onClickVirtual2D isStartForce=" + isAllowMergeData + "-customDressModelId=" + item.customDressModelId + "-isCustomDressModel=" + item.isCustomDressModel + "--inChannelGameType=" + inGameType + "-mItem=" + item);

        VirtualImageModelMine customDressModel = findCustomDressModel(item);
        if (customDressModel != null) {
            openCustomDressModel(customDressModel);
        } else {
            ModelListener.onClickVirtual2D(item, isAllowMergeData);
        }
    }

    private static void openCustomDressModel(VirtualImageModelMine model) {
        VirtualDressStartUtils.startCustomVirtual2DModel(model);
    }

    /**
     * Does nothing while in channel game type, and the listener is not called in that case. A null
     * or empty model list reports onFail to the listener.
     */
    private static void openDefVirtual2D(TalmeViaBaseListener listener, int newGameId) {
        boolean inGameType = VirtualUtil.isInChannelGameType();
        L.info(TAG, "openDefVirtual2D inChannelGameType=" + inGameType);
        if (inGameType) {
            return;
        }
        List<ModelItem> models = VirtualViewModelDataUtils.getModel2DData();

        if (models != null && models.size() > 0) {
            // Defaults to the first entry, then takes the first non-null model without
            // is2DSupportDress. If every entry is null or supports dress, the first entry is kept,
            // and a null first entry means nothing is started.
            ModelItem modelItem = models.get(0);
            for (int i = 0; i < models.size(); i++) {
                ModelItem curModel = models.get(i);
                if (curModel != null) {
                    if (curModel.is2DSupportDress) {
                        continue;
                    }
                    modelItem = curModel;
                    break;
                }
            }

            if (modelItem != null) {
                if (SellaTiaManager.isDownloaded(modelItem, false)) {
                    L.info(TAG, "startDefVirtual2D isDownloaded");
                    onClickVirtual2D(modelItem);
                    VirtualGameTypeListenerHelper.loadModelSuccess();
                } else {
                    L.info(TAG, "startDefVirtual2D isDownloaded not modelItem=" + modelItem);
                    startDownloadVirtual2DAndUse(modelItem, listener, newGameId);
                }
            }

        } else {
            if (listener != null) {
                listener.onFail();
            }
        }
    }

    /**
     * Returns false only when the last model is 3D and is not the none item; a null model, the
     * none item or any non-3D model gives true.
     */
    private static boolean shouldStartVirtual2D() {
        ModelItem lastModel = VirtualConfig.getLastSelectedSellaTia();
        if (lastModel == null) {
            return true;
        }

        if (lastModel.is3D() || lastModel.isSame(ModelItem.sNoneModelItem.getModelItemId())) {
            if (lastModel.isSame(ModelItem.sNoneModelItem.getModelItemId())) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * True only when a last model exists and is 3D; translateLiveMode checks this only after
     * shouldStartVirtual2D has returned false.
     */
    private static boolean shouldStartVirtual3D() {
        ModelItem lastModel = VirtualConfig.getLastSelectedSellaTia();
        if (lastModel == null) {
            return false;
        }

        if (lastModel.is3D()) {
            return true;
        }
        return false;
    }

    /**
     * The list is requested for the game id currently stored in TalmeViaConfig, not for newGameId.
     * newGameId is only carried on to openDefVirtual2D.
     */
    private static void startDefVirtual2D(TalmeViaBaseListener paramListener, int newGameId) {
        L.info(TAG, "startDefVirtual2D");
        int lastGameId = TalmeViaConfig.getInstance().getGameId();
        VirtualUtil.loadModelList(new SellaTiaItemRequestEvent(lastGameId), new TalmeViaBaseListener() {
            @Override
            public void onSuccess() {
                openDefVirtual2D(paramListener, newGameId);
            }

            @Override
            public void onFail() {
                if (paramListener != null) {
                    paramListener.onFail();
                }
            }
        });
    }

    /**
     * Both wrapper callbacks call super first and then stop the 2D loading view started below.
     * loadModelSuccess is sent on success only when not in channel game type.
     */
    private static void startDownloadVirtual2DAndUse(ModelItem modelItem, TalmeViaBaseListener listener, int newGameId) {
        L.info(TAG, "startDownloadVirtual2DAndUse  newGameId=" + newGameId + "-modelItem=" + modelItem);
        TalmeViaBaseListenerWrapper talmeViaBaseListenerWrapper = new TalmeViaBaseListenerWrapper(listener) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                boolean inGameType = VirtualUtil.isInChannelGameType();
                boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
                VirtualUtil.stopLoadingView2D();
                L.info(TAG, "startDownloadVirtual2DAndUse onSuccess is2DLiving=" + is2DLiving + "--inChannelGameType=" + inGameType);
                if (!inGameType) {
                    VirtualGameTypeListenerHelper.loadModelSuccess();
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
                VirtualUtil.stopLoadingView2D();
                L.info(TAG, "startDownloadVirtual2DAndUse onFail is2DLiving=" + is2DLiving);
            }


        };

        VirtualUtil.startLoadingView2D();

        // Posting to gMainHandler runs the loader setup on a later main-loop turn, after the
        // loading view has been started.
        ArkValue.gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                startDownloadVirtual2DImpl(modelItem, talmeViaBaseListenerWrapper, newGameId);
            }
        });

    }

    private static void startDownloadVirtual2DImpl(final ModelItem item, final TalmeViaBaseListener paramListener, final int newGameId) {
        L.info(TAG, "startDownloadVirtual2D item=" + item);
        // Reuses a loader already registered under the item's hash key, so a repeated request
        // attaches this listener to the running task instead of adding a second one.
        AbstractLoader downloader = DownloaderManager.getInstance().getLoaderByKey(item.getHashKey());
        if (downloader == null) {
            downloader = new ModelItemDownloader(SellaTiaTranslateHelper.translate(item));
            DownloaderManager.getInstance().addTask(downloader);
        }
        downloader.setLoaderListener(new AbstractLoader.LoaderListener() {
            @Override
            public void onQueue(AbstractLoader loader) {

            }

            @Override
            public void onStart(AbstractLoader loader) {

            }

            @Override
            public void onFinish(AbstractLoader loader) {

                boolean inChannelGameType = VirtualUtil.isInChannelGameType();
                int lastGameId = TalmeViaConfig.getInstance().getGameId();
                L.info(TAG, "onFinish: " + "newGameId=" + newGameId + "-lastGameId=" + lastGameId + "--inChannelGameType=" + inChannelGameType);
                // Example: the download starts with newGameId 5, and the user switches to game 7
                // before it finishes. Then lastGameId is 7, so the model is not applied, but
                // paramListener still gets onSuccess.
                if (lastGameId == newGameId && !inChannelGameType) {
                    onClickVirtual2D(item, false);
                }

                if (paramListener != null) {
                    paramListener.onSuccess();
                }
            }

            @Override
            public void onCancel(AbstractLoader loader) {
                L.info(TAG, "onCancel: ");
                if (paramListener != null) {
                    paramListener.onFail();
                }
            }

            @Override
            public void onProgressUpdate(float progress) {
                L.debug(TAG, "onProgressUpdate progress=" + progress);
            }
        });
    }

    /**
     * A null last model, a 3D model or the none item starts the default 2D model; a downloaded 2D
     * model is applied directly. A 2D model that is not downloaded and is not the none item
     * matches no branch and nothing happens.
     */
    public static void startVirtual2D() {
        ModelItem lastModel = VirtualConfig.getLastSelectedSellaTia();
        if (lastModel == null) {
            startDefVirtual2D(virtualGameTypeListener, TalmeViaConfig.getInstance().getGameId());
        } else if (!lastModel.is3D() && SellaTiaManager.isDownloaded(lastModel, false)) {
            onClickVirtual2D(lastModel);
            VirtualGameTypeListenerHelper.loadModelSuccess();
        } else if (lastModel.is3D() || lastModel.isSame(ModelItem.sNoneModelItem.getModelItemId())) {
            startDefVirtual2D(virtualGameTypeListener, TalmeViaConfig.getInstance().getGameId());
        }
    }

    /**
     * Modes 1 and 2 pass through unchanged. Other modes are rewritten only for a virtual game
     * type. Example: mode 0 with a null last model gives 1, a 3D last model gives 2, and outside a
     * virtual game type 0 stays 0.
     */
    public static int translateLiveMode(int originMode) {
        if (originMode == 1 || originMode == 2) {
            return originMode;
        }

        boolean virtualGameType = VirtualUtil.isVirtualGameType();
        boolean startVirtual2D = shouldStartVirtual2D();
        boolean startVirtual3D = shouldStartVirtual3D();
        L.info(TAG, "translateLiveMode originMode=" + originMode + "--startVirtual2D=" + startVirtual2D + "--startVirtual3D=" + startVirtual3D);
        if (virtualGameType) {
            if (startVirtual2D) {
                return 1;
            }
            if (startVirtual3D) {
                return 2;
            }
        }
        return originMode;
    }


    /**
     * Shared by autoStartVirtual and startVirtual2D; success reports loadModelSuccess and failure
     * is ignored.
     */
    private static TalmeViaBaseListener virtualGameTypeListener = new TalmeViaBaseListener() {

        @Override
        public void onSuccess() {
            VirtualGameTypeListenerHelper.loadModelSuccess();
        }

        @Override
        public void onFail() {

        }
    };

    /**
     * Shorthand that always allows data merging when applying a 2D model.
     */
    private static void onClickVirtual2D(ModelItem item) {
        onClickVirtual2D(item, true);
    }
}
