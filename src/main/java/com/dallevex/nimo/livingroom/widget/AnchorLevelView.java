/*
 * Compound view that shows a level number next to a medal image loaded from a URL. On construction
 * it inflates its layout, reads the isAnchor and shouldRTL attributes, creates a random uuid, and,
 * when its context is a FragmentActivity, takes the activity-scoped AnchorLevelViewModel and
 * observes its three level channels. getLevelData asks the ViewModel for anchor or user level data
 * tagged with this view's uuid. Each observer passes on only responses whose uuid matches and
 * whose data is non-null, and setLevelData draws them. Observers are removed on detach and added
 * again on attach.
 */
package com.dallevex.nimo.livingroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.livingroom.viewmodel.AnchorLevelViewModel;
import com.dallevex.nimo.personal_view.R;
import com.dallevex.nimo.minebase.bean.WarpResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorLevelDetailData;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.view.IPersonal;
import com.calnorel.wup.nimobase.AnchorLevelDetail;

import huya.com.image.manager.ImageLoadManager;

public class AnchorLevelView extends FrameLayout {
    ImageView ivLevel;
    TextView tvLevel;
    private IPersonal personalApi;
    private boolean isRTL;
    private boolean mIsAnchor;
    /**
     * Stays null unless the context is a FragmentActivity; both getLevelData methods dereference
     * it, so they need such a context.
     */
    public AnchorLevelViewModel viewModel;
    /**
     * Random per instance; replies carrying another view's uuid are ignored, even though all views
     * in the activity share one ViewModel.
     */
    private String mUuid;
    /**
     * The observers are kept in fields so the same instances can be removed in
     * onDetachedFromWindow and registered again in onAttachedToWindow.
     */
    private Observer<WarpResponse<AnchorLevelDetailData>> mAnchorLevelObserver;
    private Observer<WarpResponse<AnchorLevelDetailData>> mUserLevelObserver;
    private Observer<WarpResponse<AnchorLevelDetailData>> mTopViewShowObserver;

    public AnchorLevelView(@NonNull Context context) {
        this(context, null);
    }


    private void initDate(@NonNull Context context) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = ((FragmentActivity) context);
            // ViewModelProviders.of(activity) scopes the ViewModel to the activity, so every
            // AnchorLevelView in that activity shares this instance and its LiveData.
            viewModel = ViewModelProviders.of(activity).get(AnchorLevelViewModel.class);
            // The observers are bound to the activity's lifecycle. They are removed when this view
            // is detached and added again when it is reattached.
            viewModel.anchorLevelMutableLiveData.observe(activity, mAnchorLevelObserver = new Observer<WarpResponse<AnchorLevelDetailData>>() {
                @Override
                public void onChanged(@Nullable WarpResponse<AnchorLevelDetailData> anchorLevelDetailDataWarpResponse) {
                    if (anchorLevelDetailDataWarpResponse != null) {
                        // LiveData hands its last value to a new observer, which may be another
                        // view's reply; a freshly made mUuid never matches it, so stale data is
                        // not drawn.
                        if (anchorLevelDetailDataWarpResponse.uuid != null && anchorLevelDetailDataWarpResponse.uuid.equals(mUuid)) {
                            if (anchorLevelDetailDataWarpResponse.data != null) {
                                setLevelData(anchorLevelDetailDataWarpResponse.data);
                            }
                        }

                    }
                }
            });
            viewModel.userLevelMutableLiveData.observe(activity, mUserLevelObserver = new Observer<WarpResponse<AnchorLevelDetailData>>() {
                @Override
                public void onChanged(@Nullable WarpResponse<AnchorLevelDetailData> anchorLevelDetailDataWarpResponse) {
                    if (anchorLevelDetailDataWarpResponse != null) {
                        if (anchorLevelDetailDataWarpResponse.uuid != null && anchorLevelDetailDataWarpResponse.uuid.equals(mUuid)) {
                            if (anchorLevelDetailDataWarpResponse.data != null) {
                                setLevelData(anchorLevelDetailDataWarpResponse.data);
                            }
                        }
                    }
                }
            });
            // This channel is filled by getLivingShowTopAnchorLevelData and filtered by the same
            // uuid rule as the other two.
            viewModel.topViewShowMutableLiveData.observe(activity, mTopViewShowObserver = new Observer<WarpResponse<AnchorLevelDetailData>>() {
                @Override
                public void onChanged(@Nullable WarpResponse<AnchorLevelDetailData> anchorLevelDetailDataWarpResponse) {
                    if(anchorLevelDetailDataWarpResponse != null){
                        if(anchorLevelDetailDataWarpResponse.uuid != null && anchorLevelDetailDataWarpResponse.uuid.equals(mUuid)){
                            if(anchorLevelDetailDataWarpResponse.data != null){
                                setLevelData(anchorLevelDetailDataWarpResponse.data);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * An anchor view requests the given anchor's level; a non-anchor view requests the current
     * user's level and ignores anchorId.
     */
    public void getLevelData(long anchorId){
        if(mIsAnchor){
            viewModel.getAnchorLevelData(anchorId, mUuid);
        }else{
            viewModel.getUserLevelData(mUuid);
        }
    }


    /**
     * Both the wrapper and its levelDetail must be non-null; the number comes from
     * levelDetail.iLevel and the image URL from sMedal.
     */
    public void setLevelData(AnchorLevelDetailData anchorLevelDetailData) {
        if (anchorLevelDetailData != null && anchorLevelDetailData.levelDetail != null) {
            setLevelData(anchorLevelDetailData.levelDetail.iLevel, anchorLevelDetailData.sMedal);
        }
    }

    public AnchorLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views, so findViewById below can find
        // the level image and text.
        LayoutInflater.from(context).inflate(R.layout.nimo_level_view_layout, this);
        personalApi = FeatureManager.getFeature(IPersonal.class);
        ivLevel = findViewById(R.id.imv_level);
        tvLevel = findViewById(R.id.tv_level);
        mUuid = CommonViewUtil.getRandomUUID();
        // isAnchor defaults to true and shouldRTL to false when the attributes are absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusAnchorOffLineLayout);
        boolean shouldRTL = typedArray.getBoolean(R.styleable.StatusAnchorOffLineLayout_shouldRTL, false);
        mIsAnchor = typedArray.getBoolean(R.styleable.StatusAnchorOffLineLayout_isAnchor, true);
        typedArray.recycle();
        // Layout direction is only consulted when shouldRTL is set, so a view without the
        // attribute always uses the left-to-right margin.
        if (shouldRTL) {
            isRTL = CommonUtil.isLayoutRTL();
        } else {
            isRTL = false;
        }
        // observe can deliver a cached value at once if the activity is already started, so this
        // runs last, after the child views and mUuid are set.
        initDate(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // LiveData ignores observe for an observer already registered with the same owner, so the
        // first attach after construction does not register it twice.
        if (viewModel != null && getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            viewModel.anchorLevelMutableLiveData.observe(activity, mAnchorLevelObserver);
            viewModel.userLevelMutableLiveData.observe(activity, mUserLevelObserver);
            viewModel.topViewShowMutableLiveData.observe(activity, mTopViewShowObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached the view gets no updates; on reattach LiveData delivers the latest value,
        // still subject to the uuid check.
        if (viewModel != null) {
            viewModel.anchorLevelMutableLiveData.removeObserver(mAnchorLevelObserver);
            viewModel.userLevelMutableLiveData.removeObserver(mUserLevelObserver);
            viewModel.topViewShowMutableLiveData.removeObserver(mTopViewShowObserver);
        }
    }


    /**
     * The level is shown as decimal text and the url goes to ImageLoadManager through the URL
     * replacer; both children are made visible even if they were hidden.
     */
    public void setLevelData(int lelData, String url) {
        if (tvLevel != null) {
            // 17 dp is turned into pixels with the application context; when isRTL it goes in the
            // third margin argument instead of the first.
            int marginStart = DensityUtil.dip2px(NiMoAppApi.application, 17);
            if (isRTL) {
                CommonUtil.setMargin(tvLevel, 0, 0, marginStart, 0);
            } else {
                CommonUtil.setMargin(tvLevel, marginStart, 0, 0, 0);
            }
            tvLevel.setVisibility(View.VISIBLE);
            // Appending an empty string turns the int into text, for example 12 becomes "12".
            tvLevel.setText(lelData + "");
        }
        if (ivLevel != null) {
            ivLevel.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstance().with(NiMoAppApi.application)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .url(url)
                    .into(ivLevel);
        }
    }


    /**
     * For anchor views the anchor id comes from personalApi instead of the caller; otherwise same
     * as getLevelData(long).
     */
    public void getLevelData() {
        if(mIsAnchor){
            viewModel.getAnchorLevelData(personalApi.getAnchorId(), mUuid);
        }else{
            viewModel.getUserLevelData(mUuid);
        }

    }
}
