/*
 * View that hosts an MP4 texture view and a Lottie view and hands all playback work to a
 * ViewTypeChain. Each constructor resets the size defaults and calls init, which reads optional
 * XML attributes, adds the MP4 view and then the Lottie view, and registers both with the chain.
 * The setFilePath variants write paths into one shared AnimationRes and pass it to the chain with
 * setRes; this class makes no choice of its own about which form plays. Calls such as start, stop,
 * pause and recycle are forwarded to the chain unchanged.
 */
package com.dallevex.nimo.gifteffect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import java.util.Map;

public class NiMoAwesomeAnimationView extends NiMoAwsView implements IAwsAnimationInterface {
    /**
     * A single instance is reused by every path setter, so values from an earlier call remain
     * unless a later setter overwrites or clears them.
     */
    AnimationRes mAnimationRes = new AnimationRes();
    ViewTypeChain mViewTypeChain = new ViewTypeChain();
    IGiftEffectAdapter adapter;
    boolean audio;
    String business;
    /**
     * Layout sizes in pixels. The Lottie size defaults to the dp330 dimension; mp4Width and
     * mp4Height default to -1, which equals LayoutParams.MATCH_PARENT.
     */
    int lMarginBottom;
    int lottieHeight;
    int lottieWidth;
    int mp4Height;
    int mp4MarginBottom;
    int mp4Width;

    /**
     * Defaults must be assigned before init runs, because init and the two view builders read
     * them; with no attributes the views keep these defaults.
     */
    public NiMoAwesomeAnimationView(@NonNull Context context) {
        super(context);
        this.lottieWidth = ResourceUtils.getDimenInt(R.dimen.dp330);
        this.lottieHeight = ResourceUtils.getDimenInt(R.dimen.dp330);
        this.lMarginBottom = 0;
        this.mp4Width = -1;
        this.mp4Height = -1;
        this.mp4MarginBottom = 0;
        this.business = null;
        this.audio = false;
        init(context, null);
    }

    /**
     * Builds the Lottie view at lottieWidth by lottieHeight, anchored bottom-center with
     * lMarginBottom beneath it, adds it as a child, and registers it with the chain.
     */
    private void initLottieView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.lottieWidth, this.lottieHeight);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, 0, 0, this.lMarginBottom);
        NiMoLottieView niMoLottieView = new NiMoLottieView(getContext());
        niMoLottieView.setLayoutParams(layoutParams);
        addView(niMoLottieView);
        this.mViewTypeChain.setLottieView(niMoLottieView);
    }

    /**
     * Builds the MP4 texture view and passes the chain the view together with the business and
     * audio values, so init's attribute parsing must run before this.
     */
    private void initVapView() {
        NiMoEffectTextureView niMoEffectTextureView = new NiMoEffectTextureView(getContext());
        // Only device type 3 uses the configured MP4 size, anchored at the bottom. Other types
        // fill the parent centered and ignore mp4Width and mp4Height.
        if (NiMoAppApi.getDeviceType() == 3) {
            // Example: on device type 3 with no mp4 attributes, the size stays -1 by -1, so the
            // view fills both directions but keeps bottom gravity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.mp4Width, this.mp4Height);
            layoutParams.gravity = Gravity.BOTTOM;
            int marginBottom = this.mp4MarginBottom;
            // A margin of 0 or less is skipped, leaving the LayoutParams default of no margin.
            if (marginBottom > 0) {
                layoutParams.setMargins(0, 0, 0, marginBottom);
            }
            niMoEffectTextureView.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            int marginBottom = this.mp4MarginBottom;
            if (marginBottom > 0) {
                layoutParams.setMargins(0, 0, 0, marginBottom);
            }
            niMoEffectTextureView.setLayoutParams(layoutParams);
        }
        addView(niMoEffectTextureView);
        this.mViewTypeChain.setVapView(niMoEffectTextureView);
        this.mViewTypeChain.setBusiness(this.business);
        this.mViewTypeChain.setAudio(this.audio);
    }

    /**
     * Stops only the Lottie part, through the chain's stopLtAnimation; the MP4 part is not
     * touched.
     */
    public void StopLTAnimation() {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.stopLtAnimation();
        }
    }

    /**
     * Reads optional XML overrides and then builds both child views; each constructor calls it
     * once, after the defaults are set.
     */
    public void init(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.awesome_animation_view);
            int attrLottieWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.awesome_animation_view_lottie_width, 0);
            int attrLottieHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.awesome_animation_view_lottie_height, 0);
            // The margin is read on its own; when the attribute is absent it becomes 0.
            this.lMarginBottom = obtainStyledAttributes.getDimensionPixelSize(R.styleable.awesome_animation_view_lottie_margin_bottom, 0);
            // A width and height pair is applied only when both are nonzero. Example: lottie_width
            // of 200px with no height gives 200*0 = 0, so both keep the dp330 default.
            if (attrLottieWidth * attrLottieHeight != 0) {
                this.lottieHeight = attrLottieHeight;
                this.lottieWidth = attrLottieWidth;
            }
            int attrMp4Width = obtainStyledAttributes.getDimensionPixelSize(R.styleable.awesome_animation_view_mp4_width, 0);
            int attrMp4Height = obtainStyledAttributes.getDimensionPixelSize(R.styleable.awesome_animation_view_mp4_height, 0);
            this.mp4MarginBottom = obtainStyledAttributes.getDimensionPixelSize(R.styleable.awesome_animation_view_mp4_margin_bottom, 0);
            // Same both-or-neither rule for the MP4 size; otherwise the -1 defaults stay.
            if (attrMp4Width * attrMp4Height != 0) {
                this.mp4Height = attrMp4Height;
                this.mp4Width = attrMp4Width;
            }
            this.audio = obtainStyledAttributes.getBoolean(R.styleable.awesome_animation_view_audio, false);
            // getString returns null when the attribute is absent, which matches the null default.
            this.business = obtainStyledAttributes.getString(R.styleable.awesome_animation_view_business);
            // The TypedArray must be recycled once reading is finished, and nothing may be read
            // from it afterwards.
            obtainStyledAttributes.recycle();
        }
        // The MP4 view is added before the Lottie view, so FrameLayout draws the Lottie view on
        // top; swapping these two calls reverses the stacking.
        initVapView();
        initLottieView();
    }

    /**
     * pause, recycle, start and stop each forward to the chain and do nothing when the chain
     * reference is null.
     */
    @Override
    public void pause() {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.pause();
        }
    }

    @Override
    public void recycle() {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.recycle();
        }
    }

    /**
     * Keeps a reference to the adapter and forwards it to the chain.
     */
    public void setAdapter(IGiftEffectAdapter iGiftEffectAdapter) {
        this.adapter = iGiftEffectAdapter;
        this.mViewTypeChain.setAdapter(iGiftEffectAdapter);
    }

    public void setAnimationListener(IAnimationListener iAnimationListener) {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.setAnimationListener(iAnimationListener);
        }
    }

    /**
     * Only records the default Lottie paths in the shared AnimationRes and does not call setRes,
     * so the chain receives them with the next setter that does.
     */
    @Override
    public NiMoAwsView setDefaultFilePath(String jsonPath, String imagePath) {
        if (!(this.mAnimationRes == null || this.mViewTypeChain == null)) {
            this.mAnimationRes.setDefaultLtJson(jsonPath);
            this.mAnimationRes.setDefaultLTImg(imagePath);
        }
        return this;
    }

    /**
     * Changes only the MP4 path; any JSON, image folder or picture path set earlier stays in the
     * shared AnimationRes and goes to the chain with it.
     */
    @Override
    public NiMoAwsView setMp4FilePath(String mp4Path) {
        if (!(this.mAnimationRes == null || this.mViewTypeChain == null)) {
            this.mAnimationRes.setMp4Path(mp4Path);
            this.mViewTypeChain.setRes(this.mAnimationRes);
        }
        return this;
    }

    /**
     * Size and margin calls go straight to the chain; they do not update mp4Width, mp4Height or
     * the LayoutParams built in initVapView.
     */
    @Override
    public NiMoAwsView setMp4Height(int height) {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.setMp4Height(height);
        }
        return this;
    }

    public void setMp4Margins(int left, int top, int right, int bottom) {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.setMp4Margins(left, top, right, bottom);
        }
    }

    @Override
    public NiMoAwsView setMp4Size(int width, int height) {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.setMp4Size(width, height);
        }
        return this;
    }

    @Override
    public void start() {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.start();
        }
    }

    @Override
    public void stop() {
        ViewTypeChain viewTypeChain = this.mViewTypeChain;
        if (viewTypeChain != null) {
            viewTypeChain.stop();
        }
    }

    /**
     * XML constructor: sets the same defaults as the one-argument constructor, then init parses
     * attributeSet.
     */
    public NiMoAwesomeAnimationView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.lottieWidth = ResourceUtils.getDimenInt(R.dimen.dp330);
        this.lottieHeight = ResourceUtils.getDimenInt(R.dimen.dp330);
        this.lMarginBottom = 0;
        this.mp4Width = -1;
        this.mp4Height = -1;
        this.mp4MarginBottom = 0;
        this.business = null;
        this.audio = false;
        init(context, attributeSet);
    }

    /**
     * Switches to the Lottie form: the picture and MP4 paths are cleared, so hasPic and hasMP4
     * return false, while the tag maps and the default paths are left as they were.
     */
    @Override
    public NiMoAwsView setFilePath(String jsonPath, String imageFolder) {
        if (!(this.mAnimationRes == null || this.mViewTypeChain == null)) {
            this.mAnimationRes.setImageFolder(imageFolder);
            this.mAnimationRes.setJsonPath(jsonPath);
            this.mAnimationRes.setPicPath("");
            this.mAnimationRes.setMp4Path("");
            this.mViewTypeChain.setRes(this.mAnimationRes);
        }
        return this;
    }

    /**
     * Switches to the still-picture form: the MP4, JSON and folder paths are cleared, so hasPic is
     * the only one of hasPic, hasMP4 and hasLottie that can pass.
     */
    @Override
    public NiMoAwsView setFilePath(String picPath) {
        if (!(this.mAnimationRes == null || this.mViewTypeChain == null)) {
            this.mAnimationRes.setPicPath(picPath);
            this.mAnimationRes.setMp4Path("");
            this.mAnimationRes.setJsonPath("");
            this.mAnimationRes.setImageFolder("");
            this.mViewTypeChain.setRes(this.mAnimationRes);
            LogUtil.i("NiMoAwsView-imagePath", picPath);
        }
        return this;
    }

    /**
     * Calls the two-argument overload first, which clears the MP4 path and already calls setRes;
     * the MP4 path and tags are then set and setRes is called again, so the MP4 path must be set
     * after the overload or it would be blanked. Example: "a.mp4" and "b.json" end with the MP4,
     * JSON and folder paths all set and the picture path empty.
     */
    @Override
    public NiMoAwsView setFilePath(String mp4Path, String jsonPath, String imageFolder, Map<String, String> imgTags, Map<String, String> textTags) {
        if (!(this.mViewTypeChain == null || this.mAnimationRes == null)) {
            setFilePath(jsonPath, imageFolder);
            this.mAnimationRes.setMp4Path(mp4Path);
            this.mAnimationRes.setImgTags(imgTags);
            this.mAnimationRes.setTextTags(textTags);
            this.mViewTypeChain.setRes(this.mAnimationRes);
            LogUtil.i("NiMoAwsView-setFilePath", mp4Path + "\n" + jsonPath + "\n" + imageFolder);
        }
        return this;
    }

    /**
     * defStyleAttr goes only to the superclass; init reads the custom attributes with the
     * two-argument obtainStyledAttributes.
     */
    public NiMoAwesomeAnimationView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.lottieWidth = ResourceUtils.getDimenInt(R.dimen.dp330);
        this.lottieHeight = ResourceUtils.getDimenInt(R.dimen.dp330);
        this.lMarginBottom = 0;
        this.mp4Width = -1;
        this.mp4Height = -1;
        this.mp4MarginBottom = 0;
        this.business = null;
        this.audio = false;
        init(context, attributeSet);
    }
}
