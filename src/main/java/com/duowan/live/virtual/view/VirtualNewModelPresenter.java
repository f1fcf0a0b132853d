/*
 * Drives a dialog that offers to create a new 2D or 3D virtual model. onCreateView binds the
 * views, decodes two asset images into them and wires the click handlers. The 2D path picks the
 * first model item that supports dressing and requests its actor data. openVirtualDress then
 * resets other selection state, closes any running 3D session and downloads the dress model; on
 * the main thread it opens the dress editor for a flagged copy of the item. The 3D path marks 3D
 * as the living mode and shows the 3D editor. The isLoadingBaseModel flag refuses new 2D clicks
 * while a request or download is running.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.TalmeViaCacheHelper;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.callback.TalmeViaBusCallBackDressModel;
import com.duowan.live.virtual.dress.download.VirtualDressModelCombineUtils;
import com.duowan.live.virtual.dress.download.VirtualDressModelDownloadStatusUtils;
import com.duowan.live.virtual.dress.server.VirtualDressServer;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.SellaTiaClickNotice;
import com.duowan.live.virtual.fragment.Virtual3DNewImageUtils;
import com.duowan.live.virtual.fragment.VirtualBaseSupportDialogFragment;
import com.duowan.live.virtual.fragment.VirtualDressFragmentUtils;
import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.listener.VirtualListenerUtil;
import com.duowan.live.virtual.listener.SellaTiaDressListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.common.api.ui.ToastApi;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackLocal;

import java.io.InputStream;
import java.util.List;

import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualProviders;


public class VirtualNewModelPresenter {

    private static final String TAG = "VirtualNewModelPresente";

    /**
     * Bound in initView; getString reads resources through llVirtualNewOne, so it must be bound
     * before any text is looked up.
     */
    View llVirtualNewOne;
    View llVirtualNewTwo;
    View rlVirtualDressNew;

    ImageView imgVirtual2DNew;
    ImageView imgVirtual3DNew;

    /**
     * Set while a 2D base-model request or download is in flight. It is cleared by the request
     * failure callback, by an aborted open, or by the download callbacks in openVirtualDress.
     */
    private boolean isLoadingBaseModel = false;

    /**
     * Owning dialog: it is dismissed after a successful open, and its activity hosts the editor
     * fragments. Each use checks it for null.
     */
    public VirtualBaseSupportDialogFragment fragment;

    public VirtualNewModelPresenter(VirtualBaseSupportDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refuses with a toast while another load is running, and sets the flag before the
     * asynchronous request. Failure clears the flag. Success hands over to openVirtualDress, which
     * clears and may set the flag again; the response body itself is not read here.
     */
    private void gotoCreateModelDress(final ModelItem modelItem) {

        if (isLoadingBaseModel) {
            ToastUtil2.show(getString(R.string.br_virtual_loading_model), true);
            return;
        }
        isLoadingBaseModel = true;
        VirtualDressServer.requestActorData(modelItem, new VirtualDressDataCallBackLocal() {
            @Override
            public void onFail() {
                isLoadingBaseModel = false;
            }

            @Override
            public void onResponse(GetVirtualIdolSwitchableResourceRspLocalBean response) {
                openVirtualDress(modelItem);
            }
        });
    }

    /**
     * Returns an empty string until initView has bound llVirtualNewOne, so a toast shown before
     * then has no text.
     */
    private String getString(int resId) {
        if (llVirtualNewOne == null) {
            return "";
        }
        return llVirtualNewOne.getResources().getString(resId);
    }

    private void initListener() {
        // Reported once each time the listeners are set up, not on every click.
        VirtualDressStaticsUtils.reportClickMaterialNew();
        llVirtualNewOne.setOnClickListener((v) -> {

            // getModel2DData returns a fresh list, empty rather than null when the manager has no
            // items.
            List<ModelItem> modelItems = VirtualViewModelDataUtils.getModel2DData();
            if (modelItems == null || modelItems.size() == 0) {
                ToastUtil2.showToast(getString(R.string.br_virtual_data_notcome));
                return;
            }
            VirtualDressStaticsUtils.reportClickMaterialNewType2D();
            // Only the first non-null item with is2DSupportDress is used. If none qualifies, the
            // click does nothing and shows no toast.
            for (int i = 0; i < modelItems.size(); i++) {
                ModelItem item = modelItems.get(i);
                if (item == null) {
                    continue;
                }
                if (!item.is2DSupportDress) {
                    continue;
                }

                gotoCreateModelDress(item);
                return;
            }
        });

        llVirtualNewTwo.setOnClickListener((v) -> {

            // The 3D path stops silently when the provider refuses, or when the fragment or its
            // activity is gone.
            if (!VirtualProviders.getInteractProvider().canOpenVirtual3D()) {
                return;
            }
            Fragment dialogFragment = fragment;
            if (dialogFragment == null) {
                return;
            }
            FragmentActivity activity = dialogFragment.getActivity();
            if (activity == null) {
                return;
            }

            // Makes 3D the only living mode, clearing the 2D and background flags before the
            // editor is shown.
            SellaTiaManager.getInstance().set3DSellaTiaLiving(true);
            SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
            SellaTiaManager.getInstance().setBkSellaTiaLiving(false);

            Virtual3DNewImageUtils.showSellaTiaEditorFragment(false,
                TalmeViaConfig.getInstance().isLandscape(), activity);

            Virtual3DNewImageUtils.onClickNewImage();
            VirtualDressStaticsUtils.reportClickMaterialNewType3D();
            dismiss();
        });
        // This view is optional in the layout; tapping it only closes the dialog.
        if (rlVirtualDressNew != null)
            rlVirtualDressNew.setOnClickListener(v -> {
                dismiss();
            });
    }

    private void dismiss() {
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    private void initView(View view) {

        llVirtualNewOne = view.findViewById(R.id.llVirtualNewOne);
        llVirtualNewTwo = view.findViewById(R.id.llVirtualNewTwo);
        rlVirtualDressNew = view.findViewById(R.id.rlVirtualDressNew);

        imgVirtual2DNew = (ImageView) view.findViewById(R.id.imgVirtual2DNew);
        imgVirtual3DNew = (ImageView) view.findViewById(R.id.imgVirtual3DNew);
        // llVirtualNewOne must exist in the layout, because its context is read without a null
        // check. If an image fails to decode, its ImageView keeps its previous content.
        Context context = llVirtualNewOne.getContext();
        Bitmap bitmap3D = loadBitmapFromAsset(context, "Bkg/virtual_new_3d.png");
        Bitmap bitmap2D = loadBitmapFromAsset(context, "Bkg/virtual_new_2d.png");
        if (bitmap2D != null && imgVirtual2DNew != null) {
            imgVirtual2DNew.setImageBitmap(bitmap2D);
        }
        if (bitmap3D != null && imgVirtual3DNew != null) {
            imgVirtual3DNew.setImageBitmap(bitmap3D);
        }
    }

    /**
     * Opens the asset and decodes it as ARGB_8888. Any exception is logged and turned into null,
     * and decodeStream returns null for data it cannot decode. The stream is closed in finally,
     * and errors while closing are ignored.
     */
    public static Bitmap loadBitmapFromAsset(Context context, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            return bitmap;
        } catch (Exception e) {
            L.error("loadBitmapFromAsset error", e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Must run before any click is handled. initView comes first because initListener sets
     * listeners on the views it finds.
     */
    public void onCreateView(View view) {
        initView(view);
        initListener();
    }


    /**
     * Holds the 15000 ms toast shown while the raw model downloads, so the download callbacks can
     * hide it. It stays null on the Nimo path, which uses a plain toast, and it keeps the last
     * toast across calls.
     */
    ToastApi toastApi = null;

    private void openVirtualDress(ModelItem modelItem) {

        // The flag is cleared here and set again only once the download is about to start.
        isLoadingBaseModel = false;
        // When blocked during a 3D PK, the method returns with the flag already cleared, so a
        // later click can retry.
        if (checkBeforeStartVirtual2D(modelItem)) {
            return;
        }
        Fragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        // Set again so that clicks during the download are refused.
        isLoadingBaseModel = true;
        // 如果当前3D数字人正在进行中，此时要关闭3D
        checkShouldCloseVirtual3d();
        // Orientation is read now and used later by the posted runnable.
        boolean land = TalmeViaConfig.getInstance().isLandscape();
        L.info(TAG, "land =" + land);
        String toast = getString(R.string.br_virtual_loading_model_raw);
        // The loading toast appears only when the raw model is not yet on disk.
        boolean downloadRaw = VirtualDressModelDownloadStatusUtils.checkHasDownloadRaw(modelItem);
        if (!downloadRaw) {
            if (VirtualBusTypeUtil.isToNimoLive()) {
                ToastUtil2.showToast(toast);
            } else {
                toastApi = ToastUtil2.getToastApi().setDuration(15000);
                toastApi.showToast(toast);
            }
        }
        // Both callbacks call the base class first, then clear the flag and hide any stored toast,
        // so a failure does not leave loading stuck.
        VirtualDressModelCombineUtils.downloadDressModel(modelItem, new TalmeViaBusCallBackDressModel(modelItem) {
            @Override
            public void onFail() {
                super.onFail();
                isLoadingBaseModel = false;
                if (toastApi != null) {
                    toastApi.hideToast();
                }
            }

            @Override
            public void onResponse(Object obj) {
                super.onResponse(obj);
                isLoadingBaseModel = false;
                L.info(TAG, "downloadDressModel obj=" + obj);
                // Only the same ModelItem instance coming back opens the editor; any other result
                // just ends loading. The work is posted to the main handler so that the fragment
                // transaction runs on the UI thread, whichever thread delivers the callback.
                if (obj instanceof ModelItem && obj == modelItem) {
                    ArkValue.gMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            openNewModelLayout((ModelItem) obj, activity, land, modelItem);
                        }
                    });
                }
                if (toastApi != null) {
                    toastApi.hideToast();
                }
            }
        });
    }

    /**
     * Returns true, meaning abort, only when a 3D PK is running and 3D is living. Otherwise it
     * clears the PK delegate and the editing bean, sends events that deselect other images,
     * broadcasts and caches a click notice for this item, and returns false. These side effects
     * happen even if openVirtualDress later stops because the fragment or activity is gone.
     */
    private boolean checkBeforeStartVirtual2D(ModelItem modelItem) {
        if (Virtual3DPKStatusManager.getInstance().isIs3DPK() && SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
            // 如果当期是在pk阶段，不允许改变3D的模型
            ToastUtil2.showToast("巅峰对决中，不能进行此功能");
            return true;
        }
        PkSubDelegateHelper.getInstance().setDelegate(null);

        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);

        ArkUtils.send(new ClickSellaTia(false));

        // 点击其他的非数字人，都应该去掉数字人的选中状态
        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());

        SellaTiaClickNotice notice = new SellaTiaClickNotice(modelItem.getModelItemId()).setItem(modelItem);
        ArkUtils.send(notice);
        TalmeViaCacheHelper.getInstance().setCacheItem(notice);
        return false;
    }


    /**
     * Closes the living 3D session and clears the 3D and background flags. The 2D flag is left
     * unchanged here.
     */
    private void checkShouldCloseVirtual3d() {
        boolean is3dLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        L.info(TAG, "checkShouldCloseVirtual3d is3DLiving=" + is3dLiving);
        if (is3dLiving) {
            // 3D如果正在直播，则要关闭3D
            VirtualListenerUtil.closeLivingVirtual3D(false);
            SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
            SellaTiaManager.getInstance().setBkSellaTiaLiving(false);
        }
    }

    /**
     * Works on a clone marked as the base dress model, so the downloaded item itself is not
     * flagged. The actor id passed to the dress fragment comes from modelItem, which is the same
     * instance as modelBean when called from openVirtualDress. The dialog is dismissed last.
     */
    private void openNewModelLayout(ModelItem modelBean, FragmentActivity activity, boolean land, ModelItem modelItem) {
        ModelItem newModelItem = modelBean.cloneSelf();
        newModelItem.isBaseDressModel = true;
        ModelListener.onClickAfterDownload(newModelItem, true, null);
        SellaTiaDressListener.useDressModelForNew(newModelItem);
        VirtualDressFragmentUtils.showDressFragment(activity, land, modelItem.iActorId
            , new VirtualDressInputBean().setComeSource("create"));
        dismiss();
    }
}
