/*
 * Shows a circular avatar with an optional crown image or a colored ring behind it, plus an
 * optional gap ring. Construction inflates view_avatar and reads sizes and colors from XML
 * attributes into fields. setNormalBg reapplies those fields to the three child views, and every
 * setAvatar overload goes through setAvatarBase, which calls it first. setAvatarBase then loads
 * the avatar from a URL, a resource or the placeholder, and shows either the crown or the border.
 * The gap is padding on the avatar over an oval background, and the border is a separate oval view
 * sized avatar plus twice the border width. setMysteryAvatar skips setAvatarBase and installs its
 * own border drawable.
 */
package com.dallevex.nimo.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

/**
 * 头像视图控件
 * 由于项目存在不同背景, 所以透明区域最好设置为一样的颜色不让其穿透
 */
public class AvatarView extends FrameLayout {
    /**
     * 头冠缩放系数
     */
    public static final float CROWN_SCALE = 1.5f;
    /**
     * 头像视图
     */
    private ImageView mIvAvatar;
    /**
     * 头冠视图
     */
    private ImageView mIvCrown;
    /**
     * 衬开色块
     */
    private GradientDrawable mGapBg = new GradientDrawable();
    /**
     * 衬开颜色
     */
    private int mGapColor;
    /**
     * 衬开尺寸
     */
    private int mGapSize;
    /**
     * 边框色块
     */
    private GradientDrawable mBorderBg = new GradientDrawable();
    /**
     * 边框视图
     */
    private View mBorderView;
    /**
     * 边框颜色
     */
    private int mBorderColor;
    /**
     * 边框尺寸
     */
    private int mBorderWidth;
    /**
     * 头像尺寸
     */
    private int mAvatarSize;
    /**
     * 头冠尺寸
     */
    private int mCrownSize;
    /**
     * 是否隐藏头冠
     */
    private boolean mHideCrown;
    /**
     * 头像背景颜色
     */
    private int mAvatarBgColor;

    public AvatarView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Without XML attributes, every size stays 0 and every color stays 0 until a setter runs;
     * setNormalBg will then size the avatar and crown to 0.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = FrameLayout.inflate(context, R.layout.view_avatar, this);
        mIvAvatar = view.findViewById(R.id.view_inner_avatar);
        mIvCrown = view.findViewById(R.id.view_inner_crown);
        mBorderView = view.findViewById(R.id.view_inner_border);
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.avatar_view);
            mHideCrown = arr.getBoolean(R.styleable.avatar_view_hide_crown, false);
            mAvatarSize = arr.getDimensionPixelSize(R.styleable.avatar_view_avatar_size, 0);
            // The crown defaults to 1.5 times the avatar size, so a 40 px avatar gets a 60 px
            // crown.
            mCrownSize = arr.getDimensionPixelSize(R.styleable.avatar_view_crown_size, (int) (mAvatarSize * CROWN_SCALE));
            mGapSize = arr.getDimensionPixelSize(R.styleable.avatar_view_gap_size, 0);
            mGapColor = arr.getColor(R.styleable.avatar_view_gapColor, ResourceUtils.getColor(R.color.color_transparent));
            mBorderWidth = arr.getDimensionPixelSize(R.styleable.avatar_view_borderWidth, 0);
            mBorderColor = arr.getColor(R.styleable.avatar_view_borderColor, ResourceUtils.getColor(R.color.color_transparent));
            mAvatarBgColor = arr.getColor(R.styleable.avatar_view_avatar_bg_color, ResourceUtils.getColor(R.color.color_transparent));
            setViewSize(mIvAvatar, mAvatarSize);
            setAvatarBgColor(mAvatarBgColor);
            if (mHideCrown) {
                mCrownSize = 0;
            }
            setViewSize(mIvCrown, mCrownSize);
            if (mGapSize != 0) {
                // setGap runs after setAvatarBgColor and recolors the same shared oval, so when a
                // gap is set the gap color replaces the avatar background color.
                setGap();
            }
            if (mBorderWidth != 0) {
                setBorder();
            }
            arr.recycle();
        }
    }


    /**
     * 设置头像及头冠显示
     *
     * @param avatar    头像连接
     * @param crown     头冠连接
     * @param avatarRes 头像资源
     * @param crownRes  头冠资源
     */
    private void setAvatarBase(String avatar, String crown, int avatarRes, int crownRes) {
        // Reapplies sizes and backgrounds on every call. This overrides setAvatarSize and the
        // mystery border background.
        setNormalBg();

        // A URL wins over avatarRes; with neither, the circular placeholder itself is loaded as
        // the image.
        if (avatar == null || avatar.isEmpty()) {
            if (avatarRes > 0) {
                ImageLoadManager.getInstance()
                        .with(getContext())
                        .placeHolder(R.drawable.place_holder_avatar_circle)
                        .error(R.drawable.place_holder_avatar_circle)
                        .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                        .res(avatarRes)
                        .asCircle()
                        .into(mIvAvatar);
            } else {
                ImageLoadManager.getInstance().with(getContext())
                        .placeHolder(R.drawable.place_holder_avatar_circle)
                        .error(R.drawable.place_holder_avatar_circle)
                        .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                        .res(R.drawable.place_holder_avatar_circle)
                        .asCircle()
                        .into(mIvAvatar);
            }
        } else {
            ImageLoadManager.getInstance().with(getContext())
                    .placeHolder(R.drawable.place_holder_avatar_circle)
                    .error(R.drawable.place_holder_avatar_circle)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .url(avatar)
                    .asCircle()
                    .into(mIvAvatar);
        }

        // A crown URL wins over crownRes; showing a crown hides the border with GONE, while having
        // no crown makes the crown INVISIBLE and shows the border.
        if (crown != null && !"".equals(crown)) {
            ImageLoadManager.getInstance().with(getContext())
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .url(crown)
                    .into(mIvCrown);
            mIvCrown.setVisibility(VISIBLE);
            mBorderView.setVisibility(View.GONE);
        } else if (crownRes > 0) {
            ImageLoadManager.getInstance().with(getContext())
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .res(crownRes)
                    .into(mIvCrown);
            mIvCrown.setVisibility(VISIBLE);
            mBorderView.setVisibility(View.GONE);
        } else {
            mIvCrown.setVisibility(INVISIBLE);
            mBorderView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * mGapBg is shared by the background color and the gap color, so whichever call runs last sets
     * the color under the avatar.
     */
    private void setAvatarBgColor(int bgColor) {
        mGapBg.setShape(GradientDrawable.OVAL);
        mGapBg.setColor(bgColor);
        mIvAvatar.setBackground(mGapBg);
    }

    /**
     * 设置普通背景图
     */
    private void setNormalBg() {
        setViewSize(mIvAvatar, mAvatarSize);
        setAvatarBgColor(mAvatarBgColor);

        if (mHideCrown) {
            mCrownSize = 0;
        }
        setViewSize(mIvCrown, mCrownSize);
        if (mGapSize != 0) {
            setGap();
        }
        if (mBorderWidth != 0) {
            setBorder();
        } else {
            // Clears any background left by setMysteryAvatar when no border width is configured.
            mBorderView.setBackground(null);
        }
    }

    private void setViewSize(View view, int size) {
        // The cast requires the child's layout params to be FrameLayout.LayoutParams, and both
        // width and height are set to one size, so the view stays square.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        view.setLayoutParams(layoutParams);
    }


    public int getAvatarSize() {
        return mAvatarSize;
    }

    /**
     * 设置头像显示
     *
     * @param avatar 头像Url
     */
    public void setAvatar(String avatar) {
        setAvatarBase(avatar, null, 0, 0);
    }

    /**
     * 设置头像显示
     *
     * @param avatar   头像链接
     * @param crownRes 排名资源
     */
    public void setAvatar(String avatar, int crownRes) {
        setAvatarBase(avatar, null, 0, crownRes);
    }

    /**
     * 设置头像显示
     *
     * @param avatarRes 头像资源
     * @param crownRes  排名资源
     */
    public void setAvatar(int avatarRes, int crownRes) {
        setAvatarBase(null, null, avatarRes, crownRes);
    }


    /**
     * 设置头像显示
     *
     * @param avatar 头像链接
     * @param crown  排名链接
     */
    public void setAvatar(String avatar, String crown) {
        setAvatarBase(avatar, crown, 0, 0);
    }


    /**
     * 设置头像显示
     *
     * @param avatarRes 头像资源
     * @param crown     排名链接
     */
    public void setAvatar(int avatarRes, String crown) {
        setAvatarBase(null, crown, avatarRes, 0);
    }


    /**
     * 设置头像尺寸
     *
     * @param whSize 宽高尺寸
     */
    public void setAvatarSize(int whSize) {
        // mAvatarSize is not updated, so getAvatarSize, border sizing and the next setAvatar call
        // still use the old size.
        setViewSize(mIvAvatar, whSize);
    }


    /**
     * 设置衬开
     *
     * @param resColor   颜色资源
     * @param resDimSize 尺寸资源
     */
    public void setGap(int resColor, int resDimSize) {
        mGapColor = ResourceUtils.getColor(resColor);
        mGapSize = ResourceUtils.getDimenInt(resDimSize);
        setGap();
    }

    /**
     * 设置衬开
     */
    public void setGap() {
        // Equal padding on all sides shrinks the image inside the view and leaves a ring of the
        // oval background visible around it.
        mIvAvatar.setPadding(mGapSize, mGapSize, mGapSize, mGapSize);
        setAvatarBgColor(mGapColor);
    }

    /**
     * 设置边框
     *
     * @param resColor   边框颜色资源
     * @param resDimSize 尺寸资源
     */
    public void setBorder(int resColor, int resDimSize) {
        mBorderColor = ResourceUtils.getColor(resColor);
        mBorderWidth = ResourceUtils.getDimenInt(resDimSize);
        setBorder();
    }


    /**
     * 设置边框
     *
     * @param resBorderColor 边框颜色资源
     * @param resGapColor    衬开颜色资源
     * @param resBorderSize  边框尺寸
     * @param resGapSize     衬开尺寸
     */
    public void setBorderAndGap(int resBorderColor, int resGapColor, int resBorderSize, int resGapSize) {
        setBorder(resBorderColor, resBorderSize);
        // The border is applied before the gap; each setter stores its values in fields, so the
        // next setAvatar call reapplies both.
        setGap(resGapColor, resGapSize);
    }


    /**
     * 设置边框颜色
     *
     * @param resColor 颜色值
     */
    public void setBorderColor(int resColor) {
        // The argument is stored directly as a color value, not resolved as a resource.
        mBorderColor = resColor;
        setBorder();
    }


    /**
     * 设置边框尺寸
     *
     * @param borderSize 尺寸
     */
    public void setBorderWidth(int borderSize) {
        mBorderWidth = borderSize;
        // Only the border view's size changes; the background stays as it was until setBorder runs
        // or the next setAvatar call.
        setViewSize(mBorderView, mAvatarSize + mBorderWidth * 2);
    }


    /**
     * 设置边框
     */
    public void setBorder() {
        // With a 40 px avatar and a 2 px border, the ring view is 44 px, so 2 px of the oval shows
        // on each side.
        setViewSize(mBorderView, mAvatarSize + mBorderWidth * 2);
        mBorderBg.setShape(GradientDrawable.OVAL);
        mBorderBg.setColor(mBorderColor);
        mBorderView.setBackground(mBorderBg);
    }


    /**
     * 设置边框
     *
     * @param resDimSize 尺寸资源
     */
    public void setBorder(int resDimSize) {
        mBorderWidth = ResourceUtils.getDimenInt(resDimSize);
        setBorder();
    }


    /**
     * 当前是神秘用户
     *
     * @param avatarUrl 头像链接
     */
    public void setMysteryAvatar(String avatarUrl) {
        // The mystery placeholder replaces the round avatar placeholder; with no URL, the mystery
        // icon itself is loaded.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoadManager.getInstance().with(getContext())
                    .placeHolder(R.drawable.icon_mystery_avatar)
                    .error(R.drawable.icon_mystery_avatar)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .url(avatarUrl)
                    .asCircle()
                    .into(mIvAvatar);
        } else {
            ImageLoadManager.getInstance().with(getContext())
                    .placeHolder(R.drawable.icon_mystery_avatar)
                    .error(R.drawable.icon_mystery_avatar)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .res(R.drawable.icon_mystery_avatar)
                    .asCircle()
                    .into(mIvAvatar);
        }

        mIvCrown.setVisibility(INVISIBLE);
        mIvAvatar.setVisibility(VISIBLE);
        // The border shows the fixed mystery drawable at the current border size instead of the
        // colored oval, and it stays until the next setAvatar call runs setNormalBg.
        setViewSize(mBorderView, mAvatarSize + mBorderWidth * 2);
        mBorderView.setBackgroundResource(R.drawable.bg_mystery_border);
        mBorderView.setVisibility(VISIBLE);
    }
}
