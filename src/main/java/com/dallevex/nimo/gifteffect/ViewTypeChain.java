/*
 * Chooses between the MP4 view and the Lottie view for a gift effect, and forwards lifecycle calls
 * to them. Views are supplied through setVapView and setLottieView, which ignore null. setRes,
 * setAnimationListener and setAdapter push their values only to views already supplied, so these
 * calls must come after the views are set; setAudio must also precede setAdapter to take effect.
 * start asks takeView for a view and starts it. pause and stop act only on that view, while
 * recycle reaches both.
 */
package com.dallevex.nimo.gifteffect;

import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.duowan.kiwi.alphavideo.player.AlphaVideoPlayerFactory;

public class ViewTypeChain implements IChainInterface {

    NiMoEffectTextureView mNiMoEffectTextureView;

    NiMoLottieView mNiMoLottieView;

    AnimationRes mAnimationRes;

    IGiftEffectAdapter adapter;

    /**
     * Passed to adapter.checkBusiness when choosing a view; null unless set.
     */
    private String business = null;

    /**
     * Read only in setAdapter, so it must be set before the adapter to force volume on.
     */
    private boolean audio = false;

    /**
     * The view chosen by the last start; it stays null until then, and may also be null if no
     * Lottie view was supplied.
     */
    private IAnimationInterface mCurrentView;


    @Override
    public void pause() {
        if (mCurrentView != null) {
            mCurrentView.pause();
        }
    }

    @Override
    public void recycle() {
        if (mNiMoEffectTextureView != null) {
            mNiMoEffectTextureView.recycle();
        }
        if (mNiMoLottieView != null) {
            mNiMoLottieView.recycle();
        }
    }

    /**
     * When an MP4 view is present, the adapter must be non-null, because getMediaCodecType is
     * called on it. The codec type is set on the shared factory instance, so it affects other
     * players too. Audio is only ever forced on here, never off.
     */
    public void setAdapter(IGiftEffectAdapter adapter) {
        this.adapter = adapter;
        if (mNiMoEffectTextureView != null) {
            mNiMoEffectTextureView.setGiftEffectAdapter(adapter);
            AlphaVideoPlayerFactory.instance.setDefaultType(adapter.getMediaCodecType());
            if (audio && adapter.enableAudio()) {
                mNiMoEffectTextureView.setForceVolumeEnable(true);
            }
        }
        if (mNiMoLottieView!= null) {
            mNiMoLottieView.setGiftEffectAdapter(adapter);
        }
    }

    public void setAnimationListener(IAnimationListener listener) {
        if (mNiMoEffectTextureView != null) {
            mNiMoEffectTextureView.setAnimationListener(listener);
        }
        if (mNiMoLottieView != null) {
            mNiMoLottieView.setAnimationListener(listener);
        }
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setLottieView(NiMoLottieView lottieView) {
        if (lottieView != null) {
            mNiMoLottieView = lottieView;
        }
    }

    /**
     * Assumes the view sits in a FrameLayout, because the params are cast to
     * FrameLayout.LayoutParams. Gravity.BOTTOM anchors the resized video to the bottom of its
     * parent.
     */
    public void setMp4Height(int height) {
        TextureView textureView = mNiMoEffectTextureView;
        if (textureView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureView.getLayoutParams();
            if (params != null) {
                params.height = height;
                params.gravity = Gravity.BOTTOM;
                mNiMoEffectTextureView.setLayoutParams(params);
            }
        }
    }

    public void setMp4Margins(int l, int t, int r, int b) {
        TextureView textureView = mNiMoEffectTextureView;
        if (textureView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureView.getLayoutParams();
            // Params are null before the view has been given any, and in that case nothing
            // changes.
            if (params != null) {
                params.setMargins(l, t, r, b);
                mNiMoEffectTextureView.setLayoutParams(params);
            }
        }
    }

    public void setMp4Size(int width, int height) {
        TextureView textureView = mNiMoEffectTextureView;
        if (textureView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureView.getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = height;
                mNiMoEffectTextureView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void setRes(AnimationRes res) {
        mAnimationRes = res;
        if (mNiMoLottieView != null) {
            mNiMoLottieView.setAnimationRes(res);
        }
        if (mNiMoEffectTextureView != null) {
            mNiMoEffectTextureView.setAnimationRes(res);
        }
    }

    public void setVapView(NiMoEffectTextureView effectTextureView) {
        if (effectTextureView != null) {
            mNiMoEffectTextureView = effectTextureView;
        }
    }

    @Override
    public void start() {
        // Any exception from choosing or starting a view is printed and swallowed. mCurrentView
        // keeps whatever takeView returned even if start then throws.
        try {
            mCurrentView = takeView();
            if (mCurrentView != null) {
                mCurrentView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        if (mCurrentView != null) {
            mCurrentView.stop();
        }
    }

    /**
     * Stops the Lottie view whether or not it is the current one.
     */
    public void stopLtAnimation() {
        if (mNiMoLottieView != null) {
            mNiMoLottieView.stop();
        }
    }

    /**
     * Picks the MP4 view only if the adapter exists and approves both MP4 and the business, the
     * resource has an MP4, and the MP4 view was supplied; every other case returns the Lottie
     * view, even when that is null. For example, when the adapter approves but the resource lacks
     * an MP4, the Lottie view is returned.
     */
    private IAnimationInterface takeView() {

        if (adapter == null || !adapter.validateMP4() || !adapter.checkBusiness(business)){
            return mNiMoLottieView;
        }

        if (mAnimationRes == null || !mAnimationRes.hasMP4()) {
            return mNiMoLottieView;
        }

        if (mNiMoEffectTextureView != null){
            return mNiMoEffectTextureView;
        }

        return mNiMoLottieView;

    }


}
