/*
 * Holds one MP4 view and one Lottie view, gives both the same resource and listener, and on start
 * picks one to drive. takeView chooses the MP4 view when the AnimationSetting check passes and the
 * resource has an MP4, and the Lottie view otherwise. The choice is kept in mCurrentView so that
 * stop and pause reach the view started last. setRes should come before start so that the choice
 * sees the resource.
 */
package com.dallevex.nimogameassist.openlive.animation;

import android.view.Gravity;
import android.widget.FrameLayout;

public class ViewTypeChain implements IChainInterface {
    /**
     * Either view may be null; each method checks before use.
     */
    NiMoEffectTextureView mNiMoEffectTextureView;
    NiMoLottieView mNiMoLottieView;
    //用来启动动画的句柄
    private IAnimationInterface mCurrentView;
    AnimationRes mAnimationRes;

    public ViewTypeChain() {
    }

    public ViewTypeChain(NiMoEffectTextureView niMoEffectTextureView, NiMoLottieView niMoLottieView) {
        mNiMoEffectTextureView = niMoEffectTextureView;
        mNiMoLottieView = niMoLottieView;
    }

    public void setViews(NiMoEffectTextureView niMoEffectTextureView, NiMoLottieView niMoLottieView) {
        mNiMoEffectTextureView = niMoEffectTextureView;
        mNiMoLottieView = niMoLottieView;
    }

    @Override
    public void start() {
        // The view is chosen again on every start, so a new resource or setting can switch between
        // MP4 and Lottie.
        mCurrentView = takeView();
        if (mCurrentView != null) {
            mCurrentView.start();
        }
    }

    @Override
    public void stop() {
        if (mCurrentView != null) {
            mCurrentView.stop();
        }
    }

    @Override
    public void pause() {
        if (mCurrentView != null) {
            mCurrentView.pause();
        }
    }

    @Override
    public void recycle() {
        // Both views are recycled, whichever one played last.
        if (mNiMoEffectTextureView != null) {
            mNiMoEffectTextureView.recycle();
        }
        if (mNiMoLottieView != null) {
            mNiMoLottieView.recycle();
        }
    }

    @Override
    public void setRes(AnimationRes animationRes) {
        // Both views receive the resource so either can play once takeView picks it.
        mAnimationRes = animationRes;
        if (mNiMoLottieView != null) {
            mNiMoLottieView.setAnimationRes(animationRes);
        }
        if (mNiMoEffectTextureView != null) {
            mNiMoEffectTextureView.setAnimationRes(animationRes);
        }
    }

    private IAnimationInterface takeView() {
        // Example: with the MP4 setting check failing, a resource that has an MP4 still plays on
        // the Lottie view.
        if (AnimationSetting.getInstance().validateMP4() && mAnimationRes != null && mAnimationRes.hasMP4()) {
            return mNiMoEffectTextureView;
        } else {
            return mNiMoLottieView;
        }
    }

    public void setAnimationListener(IAnimationListener animationListener) {
        if (mNiMoEffectTextureView != null) {
            mNiMoEffectTextureView.setAnimationListener(animationListener);
        }
        if (mNiMoLottieView != null) {
            mNiMoLottieView.setAnimationListener(animationListener);
        }
    }

    public void setMp4Size(int mp4Width, int mp4Height) {
        if (mNiMoEffectTextureView != null) {
            // The cast requires FrameLayout params and fails with ClassCastException otherwise; a
            // view without params is left unchanged.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mNiMoEffectTextureView.getLayoutParams();
            if (params != null) {
                params.width = mp4Width;
                params.height = mp4Height;
                mNiMoEffectTextureView.setLayoutParams(params);
            }
        }
    }

    public void setMp4Height(int mp4Height) {
        if (mNiMoEffectTextureView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mNiMoEffectTextureView.getLayoutParams();
            if (params != null) {
                params.height = mp4Height;
                // Only the height changes, and bottom gravity pins the view to the bottom of its
                // parent.
                params.gravity = Gravity.BOTTOM;
                mNiMoEffectTextureView.setLayoutParams(params);
            }
        }
    }

    /**
     * This stops the Lottie view directly, whichever view start last chose.
     */
    public void stopLtAnimation() {
        if (mNiMoLottieView != null) {
            mNiMoLottieView.stop();
        }
    }
}
