/*
 * A FrameLayout that plays a gift animation as MP4, Lottie or a static picture. init reads size,
 * margin and feature-key attributes, and adds an NiMoEffectTextureView only when AnimationSetting
 * allows MP4 for that feature. It always adds an NiMoLottieView, then hands both views to a
 * ViewTypeChain together with one shared AnimationRes. The setFilePath family and setMp4FilePath
 * edit that AnimationRes and pass it to the chain again, while playback, sizing and listener calls
 * go straight to the chain. The setters return the view so calls can be chained.
 */
package com.dallevex.nimogameassist.openlive.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dallevex.live.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.R;

import java.util.Map;

public class NiMoAwesomeAnimationView extends NiMoAwsView implements IAwsAnimationInterface {

    /**
     * One resource object is reused for the view's lifetime; every setter mutates it rather than
     * making a new one.
     */
    AnimationRes mAnimationRes = new AnimationRes();
    ViewTypeChain mViewTypeChain = new ViewTypeChain();

    public NiMoAwesomeAnimationView(Context context) {
        super(context);
        init(context, null);
    }

    public NiMoAwesomeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NiMoAwesomeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        String mp4SuffixSreKey = null;
        // Lottie defaults to a 330dp square.
        int lttieViewWidth = DensityUtil.dip2px(context, 330);
        int lttieViewHeight = lttieViewWidth;
        // -1 is MATCH_PARENT in FrameLayout.LayoutParams, so the MP4 view fills the parent unless
        // both size attributes are set.
        int mp4ViewWidth = -1;
        int mp4ViewHeight = -1;
        int defaultLottieMarginBottom = 0;
        int defaultMp4MarginBottom = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.br_awesome_animation_view);
            // lottie 宽高, 任一为0时使用默认大小
            int lottieWidthAttr = typedArray.getDimensionPixelSize(R.styleable.br_awesome_animation_view_lottie_width, 0);
            int lottieHeightAttr = typedArray.getDimensionPixelSize(R.styleable.br_awesome_animation_view_lottie_height, 0);
            defaultMp4MarginBottom = typedArray.getDimensionPixelSize(R.styleable.br_awesome_animation_view_mp4_margin_bottom, 0);
            // Both dimensions must be nonzero to override, so width 200px with height 0 keeps the
            // 330dp default for both.
            if ((lottieWidthAttr * lottieHeightAttr) != 0) {
                lttieViewWidth = lottieWidthAttr;
                lttieViewHeight = lottieHeightAttr;
            }
            // mp4 宽高, 任一为0时使用 MATCH_PARENT
            int mp4WidthAttr = typedArray.getDimensionPixelSize(R.styleable.br_awesome_animation_view_mp4_width, 0);
            int mp4HeightAttr = typedArray.getDimensionPixelSize(R.styleable.br_awesome_animation_view_mp4_height, 0);
            defaultLottieMarginBottom = typedArray.getDimensionPixelSize(R.styleable.br_awesome_animation_view_lottie_margin_bottom, 0);
            if ((mp4WidthAttr * mp4HeightAttr) != 0) {
                mp4ViewWidth = mp4WidthAttr;
                mp4ViewHeight = mp4HeightAttr;
            }

            typedArray.getBoolean(R.styleable.br_awesome_animation_view_audio, false);
            // Feature key for checkBusiness; it stays null when unset, which checkBusiness treats
            // as enabled.
            mp4SuffixSreKey = typedArray.getString(R.styleable.br_awesome_animation_view_business);

            // A TypedArray must be recycled once its values are read.
            typedArray.recycle();
        }

        NiMoEffectTextureView effectTextureView = null;
        FrameLayout.LayoutParams effectViewLayoutParams = null;
        FrameLayout.LayoutParams lottieViewLayoutParms = null;

        // With MP4 not allowed, effectTextureView stays null and is passed to the chain as null.
        boolean deployMP4 = AnimationSetting.getInstance().validateMP4() &&
                AnimationSetting.getInstance().checkBusiness(mp4SuffixSreKey);

        if (deployMP4) {
            effectViewLayoutParams = new FrameLayout.LayoutParams(mp4ViewWidth, mp4ViewHeight);
            effectViewLayoutParams.gravity = Gravity.BOTTOM;
            // The MP4 bottom margin is applied only when positive, while the Lottie margin below
            // is always set.
            if (defaultMp4MarginBottom > 0) {
                effectViewLayoutParams.setMargins(0, 0, 0, defaultMp4MarginBottom);
            }
            effectTextureView = new NiMoEffectTextureView(context);
            effectTextureView.setLayoutParams(effectViewLayoutParams);
            // Added before the Lottie view, so FrameLayout draws the Lottie view on top of it.
            addView(effectTextureView);
        }

        lottieViewLayoutParms = new FrameLayout.LayoutParams(lttieViewWidth, lttieViewHeight);
        lottieViewLayoutParms.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lottieViewLayoutParms.setMargins(0, 0, 0, defaultLottieMarginBottom);
        NiMoLottieView lottieView = new NiMoLottieView(context);
        lottieView.setLayoutParams(lottieViewLayoutParms);
        addView(lottieView);
        // The chain receives the views first, then the shared resource, whose paths are all still
        // empty at this point.
        mViewTypeChain.setViews(effectTextureView, lottieView);
        mViewTypeChain.setRes(mAnimationRes);

    }

    @Override
    public void start() {
        if (mViewTypeChain != null) {
            mViewTypeChain.start();
        }
    }

    @Override
    public void stop() {
        if (mViewTypeChain != null) {
            mViewTypeChain.stop();
        }
    }

    @Override
    public void pause() {
        if (mViewTypeChain != null) {
            mViewTypeChain.pause();
        }
    }

    @Override
    public void recycle() {
        if (mViewTypeChain != null) {
            mViewTypeChain.recycle();
        }
    }

    @Override
    public NiMoAwsView setFilePath(String cloudMp4path, String remoteMp4ImgJson, String remoteMp4ImgPath, Map<String, String> keyImgMap, Map<String, String> keyTextMap) {
        if (mViewTypeChain != null && mAnimationRes != null) {
            // This runs first because the two-argument setFilePath clears mp4Path; setting the MP4
            // path afterwards keeps it. The chain therefore gets setRes twice, the second time
            // with the MP4 path and tags in place.
            setFilePath(remoteMp4ImgJson, remoteMp4ImgPath);
            mAnimationRes.setMp4Path(cloudMp4path);
            mAnimationRes.setImgTags(keyImgMap);
            mAnimationRes.setTextTags(keyTextMap);
            mViewTypeChain.setRes(mAnimationRes);
            LogUtil.i("NiMoAwsView-setFilePath", cloudMp4path + "\n" + remoteMp4ImgJson + "\n" +
                    remoteMp4ImgPath);
        }
        return NiMoAwesomeAnimationView.this;
    }

    @Override
    public NiMoAwsView setDefaultFilePath(String defLtJsonpath, String defLtImgPath) {
        if (mAnimationRes == null || mViewTypeChain == null) {
            return NiMoAwesomeAnimationView.this;
        }
        // Unlike the other path setters, this does not call setRes, so the chain is not handed the
        // resource here.
        mAnimationRes.setDefaultLtJson(defLtJsonpath);
        mAnimationRes.setDefaultLTImg(defLtImgPath);

        return NiMoAwesomeAnimationView.this;
    }

    @Override
    public NiMoAwsView setFilePath(String ltJsonPath, String imgDirPath) {
        if (mAnimationRes == null || mViewTypeChain == null) {
            return NiMoAwesomeAnimationView.this;
        }

        // Clears the picture and MP4 paths so that only the Lottie form is set.
        mAnimationRes.setImageFolder(imgDirPath);
        mAnimationRes.setJsonPath(ltJsonPath);
        mAnimationRes.setPicPath("");
        mAnimationRes.setMp4Path("");
        mViewTypeChain.setRes(mAnimationRes);

        return NiMoAwesomeAnimationView.this;
    }

    /**
     * 只改变静态图片
     */
    @Override
    public NiMoAwsView setFilePath(String imagePath) {
        if (mAnimationRes == null || mViewTypeChain == null) {
            return NiMoAwesomeAnimationView.this;
        }
        // Clears the MP4 and Lottie paths, leaving the picture as the only form set.
        mAnimationRes.setPicPath(imagePath);
        mAnimationRes.setMp4Path("");
        mAnimationRes.setJsonPath("");
        mAnimationRes.setImageFolder("");
        mViewTypeChain.setRes(mAnimationRes);
        LogUtil.i("NiMoAwsView-imagePath", imagePath);

        return NiMoAwesomeAnimationView.this;
    }

    @Override
    public NiMoAwsView setMp4FilePath(String mp4Path) {
        if (mAnimationRes == null || mViewTypeChain == null) {
            return NiMoAwesomeAnimationView.this;
        }

        // Leaves the Lottie and picture paths as they were, so an MP4 path is set alongside them.
        mAnimationRes.setMp4Path(mp4Path);
        mViewTypeChain.setRes(mAnimationRes);
        return NiMoAwesomeAnimationView.this;
    }

    @Override
    public NiMoAwsView setMp4Size(int w, int h) {
        if (mViewTypeChain != null) {
            mViewTypeChain.setMp4Size(w, h);
        }
        return NiMoAwesomeAnimationView.this;
    }

    @Override
    public NiMoAwsView setMp4Height(int h) {
        if (mViewTypeChain != null) {
            mViewTypeChain.setMp4Height(h);
        }
        return NiMoAwesomeAnimationView.this;
    }

    public void setAnimationListener(IAnimationListener l) {
        if (mViewTypeChain != null) {
            mViewTypeChain.setAnimationListener(l);
        }
    }

    public void setMp4Margins(int lef, int top, int right, int bottom) {
    }

    public void StopLTAnimation() {
        if (mViewTypeChain != null){
            mViewTypeChain.stopLtAnimation();
        }
    }

}
