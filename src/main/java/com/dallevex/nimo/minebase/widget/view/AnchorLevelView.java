/*
 * Shows a level number beside a level icon, filled either directly through setLevelData or by
 * asking an activity-scoped AnchorLevelViewModel through getLevelData. Each instance draws a
 * random uuid when it is built and passes it with its request. The view model's three LiveData
 * streams are shared by every view in the same activity, so each observer applies only responses
 * tagged with this view's uuid that carry non-null data. Observers are registered when they are
 * built and again on attach, and removed on detach. The isAnchor attribute picks the anchor or the
 * user request, and shouldRTL lets the number's margin flip side in right-to-left layouts.
 */
package com.dallevex.nimo.minebase.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.minebase.bean.AnchorLevelDetailData;
import com.dallevex.nimo.minebase.bean.WarpResponse;
import com.dallevex.nimo.minebase.service.AnchorLevelViewModel;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.calnorel.wupbean.nimobase.AnchorLevelDetail;

import huya.com.image.manager.ImageLoadManager;

/***
 * 用于等级显示控件
 */

public class AnchorLevelView extends FrameLayout {

    ImageView ivLevel;
    TextView tvLevel;

    /**
     * Read from the isAnchor attribute and defaults to true when it is absent; getLevelData uses
     * it to choose the anchor request over the user request.
     */
    private boolean mIsAnchor; //是否是主播

    /**
     * True only when the shouldRTL attribute is set and the context lays out right to left; it
     * decides which side of the number gets the margin.
     */
    private boolean isRTL = false;

    /**
     * Random tag sent with each request and compared against each response's uuid, so views
     * sharing one view model don't pick up each other's results.
     */
    private String mUuid;

    /**
     * Shared by every view of the same FragmentActivity; it stays null when the context is not a
     * FragmentActivity, and then no observers are added.
     */
    public AnchorLevelViewModel viewModel;

    private FragmentActivity mActivity;

    private Observer<WarpResponse<AnchorLevelDetailData>> mAnchorLevelObserver;
    private Observer<WarpResponse<AnchorLevelDetailData>> mUserLevelObserver;
    private Observer<WarpResponse<AnchorLevelDetailData>> mTopViewShowObserver;

    public AnchorLevelView(Context context) {
        this(context, null);
    }

    public AnchorLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this FrameLayout first, so the two findViewById lookups
        // below can find the icon and the text.
        LayoutInflater.from(context).inflate(R.layout.nimo_level_view_layout, this);
        ivLevel = findViewById(R.id.imv_level);
        tvLevel = findViewById(R.id.tv_level);
        mUuid = CommonViewUtil.getRandomUUID();
        // Both flags come from the StatusAnchorOffLineLayout styleable, and the array is recycled
        // as soon as they are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusAnchorOffLineLayout);
        boolean shouldRTL = typedArray.getBoolean(R.styleable.StatusAnchorOffLineLayout_shouldRTL, false);
        mIsAnchor = typedArray.getBoolean(R.styleable.StatusAnchorOffLineLayout_isAnchor, true);
        typedArray.recycle();
        if (shouldRTL) {
            isRTL = CommonUtil.isLayoutRTL(context);
        } else {
            isRTL = false;
        }
        initDate(context);
    }

    private void initDate(Context context) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            viewModel = ViewModelProviders.of(activity).get(AnchorLevelViewModel.class);
            mActivity = activity;
            // The observers follow the activity's lifecycle and are also removed while this view
            // is detached from its window.
            mAnchorLevelObserver = new Observer<WarpResponse<AnchorLevelDetailData>>() {
                @Override
                public void onChanged(@Nullable WarpResponse<AnchorLevelDetailData> anchorLevelDetailWarpResponse) {
                    if (anchorLevelDetailWarpResponse != null) {
                        // Responses meant for other views carry other uuids and are ignored; a
                        // null uuid never matches.
                        if (anchorLevelDetailWarpResponse.uuid != null && anchorLevelDetailWarpResponse.uuid.equals(mUuid)) {
                            if (anchorLevelDetailWarpResponse.data != null) {
                                setLevelData(anchorLevelDetailWarpResponse.data);
                            }
                        }
                    }
                }
            };

            mUserLevelObserver = new Observer<WarpResponse<AnchorLevelDetailData>>() {
                @Override
                public void onChanged(@Nullable WarpResponse<AnchorLevelDetailData> userLevelDetailDataWarpResponse) {
                    if (userLevelDetailDataWarpResponse != null) {
                        // Same uuid and data filter as the anchor observer, applied to the
                        // user-level stream.
                        if (userLevelDetailDataWarpResponse.uuid != null && userLevelDetailDataWarpResponse.uuid.equals(mUuid)) {
                            if (userLevelDetailDataWarpResponse.data != null) {
                                setLevelData(userLevelDetailDataWarpResponse.data);
                            }
                        }
                    }
                }
            };

            mTopViewShowObserver = new Observer<WarpResponse<AnchorLevelDetailData>>() {
                @Override
                public void onChanged(@Nullable WarpResponse<AnchorLevelDetailData> listWarpResponse) {
                    if (listWarpResponse != null) {
                        // Same filter again, applied to the top-view stream.
                        if (listWarpResponse.uuid != null && listWarpResponse.uuid.equals(mUuid)) {
                            if (listWarpResponse.data != null) {
                                setLevelData(listWarpResponse.data);
                            }
                        }
                    }
                }
            };
            // Registering here and again in onAttachedToWindow is harmless, because LiveData
            // ignores a second observe of the same observer with the same owner.
            addObservers();
        }
    }

    /**
     * Does nothing unless both a view model and an activity exist; the activity is the lifecycle
     * owner, so updates are delivered only while it is at least started.
     */
    private void addObservers() {
        if (viewModel != null && mActivity != null) {
            viewModel.anchorLevelMutableLiveData.observe(mActivity, mAnchorLevelObserver);
            viewModel.userLevelMutableLiveData.observe(mActivity, mUserLevelObserver);
            viewModel.topViewShowMutableLiveData.observe(mActivity, mTopViewShowObserver);
        }
    }

    private void removeObservers() {
        if (viewModel != null) {
            viewModel.anchorLevelMutableLiveData.removeObserver(mAnchorLevelObserver);
            viewModel.userLevelMutableLiveData.removeObserver(mUserLevelObserver);
            viewModel.topViewShowMutableLiveData.removeObserver(mTopViewShowObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addObservers();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the observers before super stops updates to a view that has left the window
        // while the activity still lives; attaching again re-adds them.
        removeObservers();
        super.onDetachedFromWindow();
    }

    /**
     * 传值
     *
     * @param presenterUid
     */
    public void getLevelData(long presenterUid) {
        // Needs a view built with a FragmentActivity context, since viewModel is set only there;
        // the result arrives later through the matching observer rather than as a return value,
        // and presenterUid is used only on the anchor path.
        if (mIsAnchor) {
            viewModel.getAnchorLevelData(presenterUid, mUuid);
        } else {
            viewModel.getUserLevelData(mUuid);
        }
    }

    /**
     * 对外设置主播等级相关信息
     *
     * @param anchorLevelDetailData
     */
    public void setLevelData(AnchorLevelDetailData anchorLevelDetailData) {
        if (anchorLevelDetailData != null) {
            AnchorLevelDetail levelDetail = anchorLevelDetailData.levelDetail;
            if (levelDetail != null) {
                // Only iLevel and sMedal are used; a null wrapper or a null levelDetail leaves the
                // view unchanged.
                setLevelData(levelDetail.iLevel, anchorLevelDetailData.sMedal);
            }
        }
    }

    /**
     * 设置主播等级相关信息
     *
     * @param level - 主播等级
     * @param url   - icon 的图片地址
     */
    public void setLevelData(int level, String url) {
        if (tvLevel != null) {
            // 17 dp is converted to pixels for the current screen before it is applied as the
            // margin.
            int margin = DensityUtil.dip2px(getContext(), 17);

            if (isRTL) {
                // In right-to-left layouts the margin goes on the right, mirroring the left margin
                // used otherwise.
                CommonUtil.setMargin(tvLevel, 0,0,margin, 0);
            } else {
                CommonUtil.setMargin(tvLevel, margin,0,0, 0);
            }

            tvLevel.setVisibility(VISIBLE);
            // Concatenating with an empty string turns the int into text, e.g. level 12 becomes
            // "12".
            tvLevel.setText(level + "");
        }

        if (ivLevel != null) {
            ivLevel.setVisibility(VISIBLE);
            // The medal url is handed to the image loader with ivLevel as its target, after the
            // icon has been made visible.
            ImageLoadManager.getInstance().with(getContext()).url(url).into(ivLevel);
        }
    }


}
