/*
 * Frame layout that loads a Lottie gift animation only for gifts sent by the logged-in user.
 * showMasterEffect filters by sender, hides the info panel and passes the effect to startAnimate,
 * which looks up file paths by the effect's MP4 resource name and falls back to a default
 * animation when that resource is absent. The wrapped PathLottieView reports start and end to an
 * inner listener, which toggles the info panel and forwards both calls to an optional outer
 * listener. onConfigurationChanged records the orientation, clears the animation and hides the
 * whole view.
 */
package com.dallevex.nimogameassist.view.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.bean.LottieResourceBean;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.gift.giftResource.GiftResourceUtil;
import com.calnorel.wup.nimobase.BigAnimEffect;

public class GiftEffectLottieView extends FrameLayout {
    private PathLottieView mLottieView;
    private TextView mTvName;
    private TextView mTvCount;
    private TextView mTvGiftName;
    private FrameLayout mInfoPanel;
    private boolean mIsShowPublicEffect;
    private boolean mIsLandscape;

    public GiftEffectLottieView(Context context) {
        this(context, null);
    }

    public GiftEffectLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftEffectLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the returned view is this layout and the lookups
        // below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.br_gfit_effect_lottie_view, this, true);
        mLottieView = view.findViewById(R.id.path_lottie_view);
        mTvName = view.findViewById(huya.com.network.R.id.tv_name);
        mTvCount = view.findViewById(R.id.tv_count);
        mTvGiftName = view.findViewById(R.id.tv_gift_name);
        mInfoPanel = view.findViewById(R.id.fl_info_panel);
        // Installed once here; it reads mOnAnimationListener at each callback, so
        // setAnimationListener can be called before or after this.
        mLottieView.setAnimationListener(new PathLottieView.OnAnimationListener() {
            @Override
            public void onStart() {
                // The panel is shown at start only when mIsShowPublicEffect is true;
                // showMasterEffect sets it false, so master effects keep the panel hidden.
                if (mIsShowPublicEffect) {
                    mInfoPanel.setVisibility(VISIBLE);
                }
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onStart();
                }
            }

            @Override
            public void onEnd() {
                // The panel is hidden at every end, whatever kind of effect played.
                mInfoPanel.setVisibility(GONE);
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onEnd();
                }
            }
        });
    }

    public void showPublicEffect(PublicGiftEffectEvent event) {
        if (mIsLandscape) {

        }
    }

    private PathLottieView.OnAnimationListener mOnAnimationListener;

    public void setAnimationListener(PathLottieView.OnAnimationListener listener) {
        mOnAnimationListener = listener;
    }

    /**
     * Hides the whole view; a later startAnimate call makes it visible again.
     */
    public void onConfigurationChanged(boolean isLandscape) {
        mIsLandscape = isLandscape;
        mLottieView.clearAnimation();
        setVisibility(GONE);
    }

    public void showMasterEffect(MasterGiftEffectEvent event) {
        // Passes only when the effect's senderUid equals the logged-in user's udb id; if nobody is
        // logged in, nothing is shown.
        if (!isNeedShowMasterGiftEffect(event.senderUid)) {
            return;
        }

        mInfoPanel.setVisibility(GONE);
        mIsShowPublicEffect = false;
        startAnimate(event.giftEffectInfo);
    }

    private boolean isNeedShowMasterGiftEffect(long senderUid) {
        // The login check runs first, so getUdbId is compared only for a logged-in session.
        return NLoginApi.isLogged() && NLoginApi.getUdbId() == senderUid;
    }

    private void startAnimate(BigAnimEffect giftEffectInfo) {
        // A null effect returns before the view is made visible, leaving visibility as it was.
        if (giftEffectInfo == null) return;

        setVisibility(VISIBLE);
        // The lookup is keyed by the MP4 resource name, but the path it returns is a Lottie JSON
        // file with an images folder.
        com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath effectPath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(giftEffectInfo.sMP4Resource);
        LottieResourceBean giftAnimationEffectPath = new LottieResourceBean(effectPath.json, effectPath.imagesFolder);
        // Existence is checked by resource name; when the resource is absent, GiftResourceUtil's
        // default animation paths are loaded instead.
        if (GiftResourceUtil.isResourceExist(giftEffectInfo.sMP4Resource)) {
            mLottieView.setFilePath(giftAnimationEffectPath.mJson, giftAnimationEffectPath.mImagesFolder);
        } else {
            LottieResourceBean defaultGiftAnimationEffectPath = GiftResourceUtil.getDefaultGiftAnimationEffectPath();
            mLottieView.setFilePath(defaultGiftAnimationEffectPath.mJson, defaultGiftAnimationEffectPath.mImagesFolder);
        }
    }
}
