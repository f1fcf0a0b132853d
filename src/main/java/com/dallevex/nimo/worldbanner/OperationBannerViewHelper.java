/*
 * Shows one operation banner at a time inside the given container. next stores the event, inflates
 * or reuses the banner view, binds background, text, click and avatars, then posts itself with the
 * banner's duration. When that delay fires, run removes the view and calls the listener's end,
 * which lets the owner pick the next banner. update rebuilds the view when orientation changes;
 * clear removes the view and cancels the pending run, so end is not called. mCurrent and
 * bannerView are the shared state these methods read and reset.
 */
package com.dallevex.nimo.worldbanner;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.utils.FileUtil;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

public class OperationBannerViewHelper implements Runnable {
    /**
     * Selects the layout, the zip name and the background URL.
     */
    private boolean isLandscape;
    private ViewGroup parent;
    /**
     * Event being shown; read again at click time by the click listener.
     */
    private OperationBannerEvent mCurrent;
    private LayoutInflater inflater;
    /**
     * Inflated banner; null after run or clear, which makes the next updateView inflate afresh.
     */
    private View bannerView;
    IAnimationListener listener;
    IWorldBannerRoleAdapter roleAdapter;

    OperationBannerViewHelper(@NonNull ViewGroup container, boolean isLandscape, IWorldBannerRoleAdapter roleAdapter) {
        parent = container;
        this.isLandscape = isLandscape;
        this.roleAdapter = roleAdapter;
        inflater = LayoutInflater.from(container.getContext());
    }

    /**
     * Inflated without attaching so updateView can remove any old view and add this one itself.
     */
    private View createBannerView(int bannerType) {
        return isLandscape ? inflater.inflate(R.layout.royal_banner_view_land_layout, parent, false) : inflater.inflate(R.layout.royal_banner_view_layout, parent, false);
    }

    /**
     * True only when the view is currently a child of this container, not of some other parent.
     */
    private boolean isShowing() {
        return bannerView != null && bannerView.getParent() != null && bannerView.getParent() == parent;
    }

    private void updateView(boolean isChangeScreen) {
        if (mCurrent == null) {
            return;
        }
        // Rebuilds when there is no view, orientation changed, or the view was detached; otherwise
        // the existing view is rebound in place.
        if (bannerView == null || isChangeScreen || !isShowing()) {
            if (bannerView != null) {
                // Removing from whatever parent it has prevents a stale copy staying in an old
                // container.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
            }
            bannerView = createBannerView(mCurrent.bannerType);
            parent.addView(bannerView);
        }

        final PathLottieView bgImg = bannerView.findViewById(R.id.operation_bg);
        TextView tvContent = bannerView.findViewById(R.id.operation_text);
        ImageView ivIconBg = bannerView.findViewById(R.id.icon_bg);
        ImageView ivAvatar1 = bannerView.findViewById(R.id.iv_avatar1);
        FrameLayout fltAvatar1 = bannerView.findViewById(R.id.flt_avatar1);
        ImageView ivAvatar2 = bannerView.findViewById(R.id.iv_avatar2);
        FrameLayout fltAvatar2 = bannerView.findViewById(R.id.flt_avatar2);
        FrameLayout fltAvatarRoot = bannerView.findViewById(R.id.flt_avatar_root);
        // The avatar group and end icon are hidden on every bind because the view may be reused;
        // later steps reveal them only when data exists.
        fltAvatarRoot.setVisibility(View.INVISIBLE);
        ImageView ivEndIcon = bannerView.findViewById(R.id.iv_end_icon);
        ivEndIcon.setVisibility(View.GONE);

        //背景banner
        String zipName = isLandscape ? mCurrent.sZip2 : mCurrent.sZip;
        GiftAnimationEffectPath path = roleAdapter.giftFilePathBySourceName(zipName);
        // A local animation file takes precedence over any image URL.
        if(FileUtil.isFileExists(path.json)){
            bgImg.setFilePath(path.json,path.imagesFolder);
        }
        else {
            String bannerUrl;
            // Landscape uses bannerLandBgUrl; portrait prefers newAppVerticalUrl and falls back to
            // bannerBgUrl.
            if (isLandscape) {
                bannerUrl = mCurrent.bannerLandBgUrl;
            } else {
                if(!TextUtils.isEmpty(mCurrent.newAppVerticalUrl)){
                    bannerUrl = mCurrent.newAppVerticalUrl;
                }
                else {
                    bannerUrl = mCurrent.bannerBgUrl;
                }
            }
            if (!TextUtils.isEmpty(bannerUrl)) {
                ImageLoadManager.getInstance().with(parent.getContext()).
                        url(bannerUrl).
                        asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                bgImg.setImageBitmap(bitmap);
                            }

                            // A failed load leaves the background as it was.
                            @Override
                            public void onFail(String errMsg, Drawable errorDrawable) {

                            }
                        });
            } else {
                // With no URL, a bundled background for the orientation is used.
                int resId;
                if (isLandscape) {
                    resId = R.drawable.operation_banner_bg_land;
                } else {
                    resId = R.drawable.operation_banner_bg;
                }
                ImageLoadManager.getInstance().with(parent.getContext()).
                        res(resId).
                        asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                bgImg.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onFail(String errMsg, Drawable errorDrawable) {

                            }
                        });
            }
        }
        // Content is set first so a reused view loses its old text; ss then replaces it when
        // present.
        tvContent.setText(mCurrent.bannerContent);
        //文案富文本
        if (mCurrent.ss != null) {
            tvContent.setText(mCurrent.ss);
        } else if (!TextUtils.isEmpty(mCurrent.bannerContent)) {
            tvContent.setText(mCurrent.bannerContent);
        }

        //点击
        if (mCurrent.jumpType != 0) {
            // The listener reads mCurrent when tapped, so it reports whichever event is current at
            // that moment.
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (roleAdapter != null) {
                        roleAdapter.onOperationBannerClick(mCurrent);
                    }

                }
            });
        } else {
            // Removing the listener keeps a reused view from firing the previous banner's click.
            bannerView.setOnClickListener(null);
        }

        //显示头像
        if (mCurrent.avatarBanner == null) {
            // Without avatarBanner, the avatar group and end icon stay hidden from the reset
            // above.
            return;
        }

        String url1 = null;
        String url2 = null;
        // Only type 3 fills url1 and url2; e.g. type 1 with a major avatar URL keeps the avatar
        // group invisible even though its inner frame is set visible below.
        if (mCurrent.bannerType == 3) {
            url1 = mCurrent.avatarBanner.sMajorAvatarUrl;
            url2 = mCurrent.avatarBanner.sSuffixUrl;
        }

        if (!TextUtils.isEmpty(url1)) {
            fltAvatarRoot.setVisibility(View.VISIBLE);
        } else {
            fltAvatarRoot.setVisibility(View.INVISIBLE);
        }

        // The icon background URL is chosen by orientation; it is hidden when that orientation's
        // URL is empty.
        if ((!TextUtils.isEmpty(mCurrent.avatarBanner.sAppVerticalPreUrl) && !isLandscape) || ((isLandscape && !TextUtils.isEmpty(mCurrent.avatarBanner.sAppHorizontalPreUrl)))) {
            ImageLoadManager.getInstance().with(parent.getContext())
                    .url(isLandscape ? mCurrent.avatarBanner.sAppHorizontalPreUrl : mCurrent.avatarBanner.sAppVerticalPreUrl)
                    .into(ivIconBg);
            ivIconBg.setVisibility(View.VISIBLE);
        } else {
            ivIconBg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mCurrent.avatarBanner.sMinorAvatarUrl)) {
            ImageLoadManager.getInstance().with(parent.getContext())
                    .url(mCurrent.avatarBanner.sMinorAvatarUrl)
                    .placeHolder(R.drawable.place_holder_avatar)
                    .asCircle()
                    .into(ivAvatar2);
            fltAvatar2.setVisibility(View.VISIBLE);
        } else {
            fltAvatar2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mCurrent.avatarBanner.sMajorAvatarUrl)) {
            ImageLoadManager.getInstance().with(parent.getContext())
                    .url(mCurrent.avatarBanner.sMajorAvatarUrl)
                    .placeHolder(R.drawable.place_holder_avatar)
                    .asCircle()
                    .into(ivAvatar1);
            fltAvatar1.setVisibility(View.VISIBLE);
        } else {
            fltAvatar1.setVisibility(View.GONE);
        }

        // The end icon appears only for type 3 with a suffix URL; otherwise it stays GONE from the
        // reset.
        if (!TextUtils.isEmpty(url2)) {
            ImageLoadManager.getInstance().with(parent.getContext()).
                    url(url2).
                    placeHolder(R.drawable.place_holder_avatar).
                    into(ivEndIcon);
            ivEndIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelling the posted run means listener.end is not called, so the owner does not chain to
     * another banner.
     */
    public void clear() {
        if (bannerView != null) {
            parent.removeView(bannerView);
        }
        parent.removeCallbacks(this);
        bannerView = null;
        mCurrent = null;
    }

    /**
     * Shows the given event, restarting its display timer.
     */
    public void next(OperationBannerEvent event) {
        mCurrent = event;
        if (mCurrent != null) {
            if (listener != null) {
                listener.start();
            }

            updateView(false);
            // Removing the pending run first leaves a single hide timer, counted from now.
            parent.removeCallbacks(this);

            // Duration is in seconds: 8 gives 8000 ms, while 0 or negative gives 5000 ms.
            parent.postDelayed(this, mCurrent.duration > 0 ? mCurrent.duration * 1000L : 5 * 1000L);

            if (roleAdapter != null) {
                roleAdapter.onOperationBannerItemShow(mCurrent);
            }
        }
    }

    @Override
    public void run() {
        if (bannerView != null) {
            parent.removeView(bannerView);
            bannerView = null;
        }

        if (listener != null) {
            listener.end();
        }
    }

    public void setListener(IAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * start is called by next before binding, end by run after removal.
     */
    interface IAnimationListener {
        void start();

        void end();
    }

    public void update(boolean isLandscape) {
        // Only a real change acts; with no view, the new orientation is just stored for the next
        // bind.
        if (this.isLandscape != isLandscape) {
            this.isLandscape = isLandscape;
            if (bannerView != null) {
                updateView(true);
            }
        }
    }
}
