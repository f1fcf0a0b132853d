/*
 * Builds the pages of a virtual-image dialog and ties each page to one SellaTiaPresenter, which is
 * created in onCreate. getViewList decides from the live-type flags and the isLand and isPortView
 * hooks which pages exist, adds them in the order image, 2D, 3D, background, and keeps each in a
 * protected field. The listener from getInitDataListener later refreshes only the pages whose
 * fields are set, posting each refresh to that page's own view. Subclasses supply
 * onClickAddNewImage and setModelRandomData, may override the orientation hooks and hide, and must
 * assign mViewPager before showEditIcon runs, because that method posts to it.
 */
package com.duowan.live.virtual.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.bus.VirtualDataBusCenter;
import com.duowan.live.virtual.constant.VirtualBusTypeLiveUtil;
import com.duowan.live.virtual.dress.event.VirtualDressModelClickEvent;
import com.duowan.live.virtual.fragment.present.SellaTiaPresenter;
import com.duowan.live.virtual.listener.TalmeViaBaseListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.duowan.live.virtual.view.VirtualBackgroundContainer;
import com.duowan.live.virtual.view.VirtualImageContainer;
import com.duowan.live.virtual.view.SellaTia3DContainerNew;
import com.duowan.live.virtual.view.SellaTiaContainerNew;

import java.util.ArrayList;
import java.util.List;

public abstract class SellaTiaBaseDialogFragment extends VirtualBaseSupportDialogFragment {
    private static final String TAG = "SellaTiaBaseDialogF";

    protected VirtualImageContainer imageContainer;
    protected SellaTiaContainerNew sellaTiaContainer;
    protected SellaTia3DContainerNew virtual3DModelContainer;
    protected VirtualBackgroundContainer backgroundContainer;


    protected ViewPager mViewPager;
    protected SellaTiaPresenter mPresenter = null;

    /**
     * Only showEditIcon changes this flag, and it is forced to false whenever no 3D live is
     * running, whatever was requested.
     */
    protected boolean isShowEditMode = false;
    /** false时  外部不恢复展示界面*/
    protected boolean shouldShowUiWhenDiss =true;
    protected ImageView mIvVirtualEmotion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before the pages are built; getPresenter still creates
        // one if it is asked for earlier.
        mPresenter = new SellaTiaPresenter(this);
    }


    /**
     * Shared init-data callback. On success, each refresh is posted to its own page, so it runs on
     * the UI thread after pending work, and only for pages that getViewList created. onFail does
     * nothing.
     */
    TalmeViaBaseListener listener = new TalmeViaBaseListener() {
        @Override
        public void onSuccess() {
            if (virtual3DModelContainer != null) {
                virtual3DModelContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        virtual3DModelContainer.onSelectTab();
                    }
                });
            }
            if (sellaTiaContainer != null) {
                sellaTiaContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // The 2D page needs fresh data before it refreshes. The server list is
                        // checked by the save logic for an added mine model, then passed through
                        // checkCurUseModel, and that result goes to the subclass before
                        // onSelectTab runs.
                        List<ModelItem> serverList = VirtualDataBusCenter.getBusDataHelper().getServerHelper().getCurData();
                        VirtualDataBusCenter.getBusDataHelper().getSaveLogic().checkHasAddMineModel(serverList);
                        List<ModelItem> data = VirtualDataBusCenter.getBusDataHelper().getServerHelper().checkCurUseModel(serverList);
                        setModelRandomData(data);
                        sellaTiaContainer.onSelectTab();
                    }
                });
            }

            if (backgroundContainer != null) {
                backgroundContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        backgroundContainer.onSelectTab();
                    }
                });
            }
        }

        @Override
        public void onFail() {
        }
    };

    protected TalmeViaBaseListener getInitDataListener() {
        return listener;
    }

    /**
     * Never returns null. If the field is still empty, a presenter is created, stored and logged,
     * so later calls reuse that same instance.
     */
    protected SellaTiaPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SellaTiaPresenter(this);
            L.error(TAG, "mPresenter == null");
            return mPresenter;
        } else {
            return mPresenter;
        }
    }

    /**
     * Each call builds new pages and overwrites the fields. Which pages exist depends on the
     * flags: with isToBLive you get only 2D and background; with only isToNimoLive you get image,
     * 2D and background; otherwise you get all four. Example: a normal live yields [image, 2D, 3D,
     * background].
     */
    protected List<View> getViewList(Context context) {
        List<View> list = new ArrayList<>();
        if (!VirtualBusTypeLiveUtil.isToBLive()) {
            imageContainer = new VirtualImageContainer(context);
            imageContainer.setListener(new VirtualImageContainer.Listener() {
                @Override
                public void onClickAddNewImage() {
                    SellaTiaBaseDialogFragment.this.onClickAddNewImage();
                }

                @Override
                public void deleteModelVirtual2DFinish(VirtualImageModelMine chooseModel) {
                    if (getPresenter() != null) {
                        getPresenter().deleteModelVirtual2DFinish(chooseModel);
                    }
                }

                @Override
                public void onClickImageItem(boolean show) {
                    showEditIcon(show);
                }
            });
            if (isLand()) {
                imageContainer.setLinearLayoutManager(false);
                //横屏
                imageContainer.initRecycleViewStatus();
            }

            list.add(imageContainer);
            getPresenter().setModelMineView(imageContainer);
        }
        sellaTiaContainer = new SellaTiaContainerNew(context);
        // The 2D, 3D and background pages follow isPortView, not isLand. Both default to true, so
        // these pages skip the landscape setup unless a subclass overrides the hook.
        if (!isPortView()) {
            sellaTiaContainer.setIsPortScreen(false);
            sellaTiaContainer.initViewStatus();
        }
        getPresenter().setModel2DView(sellaTiaContainer);
        sellaTiaContainer.setViewListener(getPresenter().getModel2DViewRandomListener());
        list.add(sellaTiaContainer);

        if (!VirtualBusTypeLiveUtil.isToBLive() && !VirtualBusTypeLiveUtil.isToNimoLive()) {
            virtual3DModelContainer = new SellaTia3DContainerNew(context);
            if (!isPortView()) {
                virtual3DModelContainer.setIsPortScreen(false);
                virtual3DModelContainer.initViewStatus();
            }

            getPresenter().setModel3DView(virtual3DModelContainer);
            // The fragment is handed to the presenter only on this branch, that is, only when a 3D
            // page exists.
            getPresenter().setFragmentWeakReference(this);
            virtual3DModelContainer.setListener(getPresenter().getModelListener3D());
            list.add(virtual3DModelContainer);
        }

        // The 2D background option is offered only during a 2D live that is neither to-B nor
        // isToNimoLive and only in portrait. Example: a 2D live with isPortView false gives false.
        boolean isShow2DBackground = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        if (VirtualBusTypeLiveUtil.isToBLive() || VirtualBusTypeLiveUtil.isToNimoLive() || !isPortView()) {
            isShow2DBackground = false;
        }
        backgroundContainer = new VirtualBackgroundContainer(context, isShow2DBackground);
        if (!isPortView()) {
            backgroundContainer.setIsPortScreen(false);
            backgroundContainer.initViewStatus();
        }
        backgroundContainer.setFragment(this);
        // The background page's showDeleteDialog callback just closes this dialog; no delete UI is
        // shown from here.
        backgroundContainer.setListener(new VirtualBackgroundContainer.Listener() {
            @Override
            public void showDeleteDialog() {
                SellaTiaBaseDialogFragment.this.dismiss();
            }
        });

        list.add(backgroundContainer);

        return list;
    }

    /**
     * Runs on executor 1 when a 2D model click event arrives. It opens the dress fragment with the
     * event's input bean, then hides this dialog.
     */
    @IASlot(executorID = 1)
    public void onHandleOnClickSelect2DModel(VirtualDressModelClickEvent dressEvent) {
        L.info(TAG, "onHandleOnClickSelect2DModel.gotoEditDress");
        VirtualDressFragmentUtils.showDressFragment(getActivity(), isLand(), -1, dressEvent.getInputBean());
        // Cleared before hide() so the dismissal that follows sees that the dress editor replaced
        // this dialog.
        shouldShowUiWhenDiss = false;
        hide() ;
    }

    protected abstract void onClickAddNewImage();

    public abstract void setModelRandomData(List<ModelItem> data);

    /**
     * Both orientation hooks default to true. That means landscape handling for the image page but
     * portrait handling for the other pages, until a subclass overrides them.
     */
    protected boolean isLand() {
        return true;
    }

    protected boolean isPortView() {
        return true;
    }


    /**
     * @describe 切换 3d 模型可编辑 相关逻辑<br>
     * @param: [bKeyEdit]
     **/
    protected void showEditIcon(boolean bKeyEdit) {
        // Deferred through mViewPager. With no 3D live, both edit icons are switched off (only if
        // both pages exist) and the mode stays false, so showEditIcon(true) has no effect. With a
        // 3D live, bKeyEdit is applied to whichever pages exist.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (!SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
                    if (virtual3DModelContainer != null && imageContainer != null) {
                        virtual3DModelContainer.show3DModelEdit(false);
                        imageContainer.show3DModelEdit(false);
                        isShowEditMode = false;
                    }

                    isShowEditMode = false;
                } else {
                    isShowEditMode = bKeyEdit;
                    if (virtual3DModelContainer != null) {
                        virtual3DModelContainer.show3DModelEdit(isShowEditMode);
                    }
                    if (imageContainer != null) {
                        imageContainer.show3DModelEdit(bKeyEdit);
                    }
                }
            }
        });


    }

    /**
     * @describe 选择3d背景时，可能的ui 消失操控<br>
     * @param: []
     **/
    public void onHandleSelect3DBKUi() {

    }

    public void showEmotionBtnImpl(boolean isShow) {
        // Does nothing until a subclass assigns the emotion button. GONE also frees the button's
        // layout space.
        if (mIvVirtualEmotion != null) {
            mIvVirtualEmotion.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Empty in the base class; onHandleOnClickSelect2DModel calls it right after opening the dress
     * editor.
     */
    public void hide() {
    }
}
