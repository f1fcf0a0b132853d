/*
 * Handles taps in the 3D model list. An item of the local 3D background type opens a 3D model,
 * downloading it first if it is not yet present; any other item just runs its own click callback.
 * Opening has two halves. The static logic half clears 3D editing state, switches the live mode
 * and sets the SellaTiaManager flags to background mode. The UI half updates the 3D list, clears
 * the 2D list selection and notifies the dialog fragment. The views and the fragment are held
 * through weak references set by the setters; any UI step whose target is not set, or has been
 * collected, is skipped.
 */
package com.duowan.live.virtual.fragment.present;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.TalmeViaCacheHelper;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.download.VirtualLoaderListenerSample;
import com.duowan.live.virtual.dress.download.VirtualLoaderListenerSampleWeak;
import com.duowan.live.virtual.event.Virtual3DSwitchEvent;
import com.duowan.live.virtual.fragment.SellaTiaBaseDialogFragment;
import com.duowan.live.virtual.listener.ModelListenerUtils;
import com.duowan.live.virtual.local3d.VirtualLocal3DUtil;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualReportDauLiveManager;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;
import com.duowan.live.virtual.util.session.VirtualSessionBkUtils;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtual.view.VirtualAdapterListener;
import com.duowan.live.virtual.view.SellaTia3DContainerNew;
import com.duowan.live.virtual.view.SellaTiaContainerNew;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.sellatia.VirtualProviders;

public class Virtual3DlListener extends VirtualAdapterListener {
    private static final String TAG = "Virtual3DlListener";
    private WeakReference<SellaTia3DContainerNew> model3DView = null;
    private WeakReference<SellaTiaContainerNew> modelView = null;
    private WeakReference<SellaTiaBaseDialogFragment> fragmentWeakReference = null;
    /**
     * Keyed by ModelItem, so entries are matched by its equals and hashCode. It holds a strong
     * reference to each in-flight download's listener until that listener's onFinish removes it.
     */
    private final Map<ModelItem, VirtualLoaderListenerSample> pendingLoaderListeners = new HashMap<>();

    /**
     * 本地 3D 背景形象的下载监听，下载完成后打开该形象
     */
    private DownLoadListener loaderListenerSample = new DownLoadListener() {
        @Override
        public void onStart(AbstractLoader abstractLoader) {
            L.info(TAG, "onStart: ");
        }

        @Override
        public void onFinish(AbstractLoader abstractLoader) {
            boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
            boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
            boolean isBKLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();

            L.info(TAG, "startDownLoad3DLocal onFinish name=%s is2DLiving=%s is3DLiving=%s isBKLiving=%s",
                    item.name, is2DLiving, is3DLiving, isBKLiving);
            ModelItem modelItem = VirtualConfig.getLastSelectedSellaTia();
            // After a download finishes, the item is opened only when no local 3D item is the last
            // selected one, or when TalmeViaCacheHelper reports the last selected one as the same
            // model. Otherwise another local 3D item has taken over in the meantime, and this
            // result is not opened.
            if (modelItem == null || !modelItem.isType3DLocal() ||
                    TalmeViaCacheHelper.getInstance().isSameModel(modelItem)) {

                onClick3DBKImpl(item);
            }

        }

        @Override
        public void onProgressUpdate(float v) {
            StringBuilder stringBuilder = new StringBuilder().append("onProgressUpdate: progress=").append(v);
        }
    };

    /**
     * A single instance serves every download. Each download's own listener sets its item just
     * before onFinish, so onFinish opens the item that finished.
     */
    private class DownLoadListener extends VirtualLoaderListenerSample {
        /**
         * Set by setItem from the per-download listener just before onFinish is forwarded; it is
         * null until the first download finishes.
         */
        ModelItem item;

        public VirtualLoaderListenerSample setItem(ModelItem item) {
            this.item = item;
            return this;
        }
    }

    @Override
    public void onClick(ModelItem item, int position) {
        if (item == null) {
            return;
        }

        boolean isSelected = item.isSelected();
        L.info(TAG, "onClick resourceFileUrl="+item.resourceFileUrl);
        L.info(TAG, "onClick selected=%s item=%s", isSelected, item);

        // 本地 3D 背景形象
        if (item.isType3DLocal()) {

            // The provider can block opening 3D; in that case the tap is dropped before the item
            // is cached as the last click.
            boolean canOpenVirtual3D = VirtualProviders.getInteractProvider().canOpenVirtual3D();
            L.info(TAG, "onClick canOpenVirtual3D="+canOpenVirtual3D);
            if(!canOpenVirtual3D){
                return;
            }

            // Tapping the item that is already selected does nothing, so it is never reopened.
            if (item.isSelected()) {
                return;
            }

            // Cached before the download check, so a tap is recorded even when the model still has
            // to be downloaded.
            ModelListenerUtils.cacheLastClickModel(item);

            if (VirtualLocal3DUtil.hasDownLoadLocal3D(item)) {
                onClick3DBKImpl(item);
            } else {
                startDownLoad3DLocal(item);

                notifyStartDowning(item);
            }
        } else { // 其他项只执行自身的点击回调
            // Items without an onClickListener are ignored and not cached; the callback is called
            // with a null View.
            if (item.onClickListener != null) {
                item.onClickListener.onClick(null);
                ModelListenerUtils.cacheLastClickModel(item);
            }
        }
    }

    private void notifyStartDowning(ModelItem item) {
        if (model3DView == null) {
            return;
        }
        SellaTia3DContainerNew vmdcn = model3DView.get();
        if (vmdcn == null) {
            return;
        }
        vmdcn.notifyItemChangeModel(item);
    }

    private void startDownLoad3DLocal(final ModelItem item) {
        // Each download gets its own wrapper that forwards to the shared loaderListenerSample and
        // binds its own item at finish time, so the shared listener opens the item that completed.
        VirtualLoaderListenerSample listener = new VirtualLoaderListenerSample() {
            @Override
            public void onStart(AbstractLoader abstractLoader) {
                loaderListenerSample.onStart(abstractLoader);
            }

            @Override
            public void onFinish(AbstractLoader abstractLoader) {
                // Removing the entry first lets a later tap on the same item register a fresh
                // listener.
                pendingLoaderListeners.remove(item);
                loaderListenerSample.setItem(item).onFinish(abstractLoader);
            }

            @Override
            public void onProgressUpdate(float v) {
                loaderListenerSample.onProgressUpdate(v);
            }
        };
        // A second click during the download keeps the first listener, the one the loader holds.
        if (pendingLoaderListeners.containsKey(item)) {
            listener = pendingLoaderListeners.get(item);
        } else {
            pendingLoaderListeners.put(item, listener);
        }
        // On a repeat tap, startDownLoadLocal3D is still called, but with the listener that was
        // registered first for this item.
        VirtualLocal3DUtil.startDownLoadLocal3D(item, new VirtualLoaderListenerSampleWeak(listener));
    }

    private void onClick3DBKImpl(ModelItem item) {
        // The logic half runs first, so the live flags are already in background mode when the
        // views update.
        onClick3DBKLogicImpl(item);
        onclick3DBKUIImpl(item);
    }

    private void onclick3DBKUIImpl(ModelItem item){
        notifyItemSelect(item);

        showEmotionBtnImpl(true);

        changeModelViewSelect(item);

        onHandleSelect3DBKUi();
    }

    /**
     * Static because it touches only global state, so it can run without any views;
     * onClick3DBKImpl adds the UI updates on top.
     */
    public static void onClick3DBKLogicImpl(ModelItem item) {
        clear3DStatus();
        open3DLocal(item);
    }

    private static void open3DLocal(ModelItem item) {
        // The background path comes from getLastSelectedSellaTiaBkg, the background saved by the
        // 2D listener, not the 3D one.
        String bgkPath = VirtualSessionBkUtils.getBkgPath(VirtualConfig.getLastSelectedSellaTiaBkg());

        String local3dDir = VirtualLocal3DUtil.getDownloadDirParent(item);

        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isBKLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();

        L.info(TAG, "open3DLocal name=%s is2DLiving=%s is3DLiving=%s isBKLiving=%s",
                item.name, is2DLiving, is3DLiving, isBKLiving);

        //三种模式切换的时候 ，通知中心，停止运行
        if (!isBKLiving && !is2DLiving && is3DLiving) {
            // Plain 3D is stopped first, without its event, only when it is the sole live mode;
            // when coming from 2D or an already live background mode, the switch goes straight
            // through.
            VirtualSessionBusUtils.stopVirtual3DNoEvent();
        }

        VirtualProviders.getLiveModeProvider().onSwitchToVirtual3DBKMode(local3dDir, bgkPath);

        // Flags are set after the provider switch: background on, 2D and 3D off. A later
        // open3DLocal call therefore sees isBKLiving and skips the stop above.
        VirtualConfig.setLastSelectedSellaTia(item);
        // 切换到背景模式
        SellaTiaManager.getInstance().setBkSellaTiaLiving(true);
        SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
        SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
        // 切换到3D模式
        ArkUtils.send(new Virtual3DSwitchEvent(true));

        VirtualReportDauLiveManager.startReportTimer(false);
    }

    @Override
    public void onLongClick(ModelItem item, int position) {
    }

    @Override
    public void onClickDelete(ModelItem item, int position) {

    }

    private static void clear3DStatus() {
        // Clears the PK delegate, the cloud editing bean and the selected image id, so no 3D
        // editing state carries over into background mode.
        PkSubDelegateHelper.getInstance().setDelegate(null);

        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
        VirtualMyImageSelectMnagaer.getInstance().setImageId("");
    }

    private void notifyItemSelect(ModelItem item) {
        if (model3DView == null) {
            return;
        }
        SellaTia3DContainerNew vmdcn = model3DView.get();
        if (vmdcn == null) {
            return;
        }
        vmdcn.setItemSelected(item);
    }

    public void setModelView(SellaTiaContainerNew mView) {
        // Held only weakly; once the view is collected, changeModelViewSelect skips it.
        this.modelView = new WeakReference(mView);
    }

    private void changeModelViewSelect(ModelItem item) {
        if (modelView == null) {
            return;
        }
        SellaTiaContainerNew vmcn = modelView.get();
        if (vmcn == null) {
            return;
        }
        // Opening a 3D background always clears the 2D list's selection by passing null.
        vmcn.setItemSelected(null);
    }

    public void setModel3DView(SellaTia3DContainerNew vmdView) {
        this.model3DView = new WeakReference<SellaTia3DContainerNew>(vmdView);
    }

    private void onHandleSelect3DBKUi() {
        if (fragmentWeakReference == null) {
            return;
        }
        SellaTiaBaseDialogFragment fragmentTmp = fragmentWeakReference.get();
        if (fragmentTmp == null) {
            return;
        }
        fragmentTmp.onHandleSelect3DBKUi();
    }

    /**
     * Reverses only the UI half: hides the emotion button and clears the 3D list selection. It
     * does nothing unless background mode is live, and it changes no live flags.
     */
    public void closeVirtual() {
        boolean isBKLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        VirtualLog.info(TAG, "closeVirtual.isBkLiving=" + isBKLiving);
        if (!isBKLiving) {
            return;
        }
        showEmotionBtnImpl(false);
        notifyItemSelect(null);
    }

    private void showEmotionBtnImpl(boolean show) {
        if (fragmentWeakReference == null) {
            return;
        }
        SellaTiaBaseDialogFragment fragmentTmp = fragmentWeakReference.get();
        if (fragmentTmp == null) {
            return;
        }
        fragmentTmp.showEmotionBtnImpl(show);
    }

    public void setFragmentWeakReference(SellaTiaBaseDialogFragment fragmentWeakReference) {
        this.fragmentWeakReference = new WeakReference<>(fragmentWeakReference);
    }
}
