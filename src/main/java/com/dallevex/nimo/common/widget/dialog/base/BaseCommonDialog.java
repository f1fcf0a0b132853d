/*
 * Provides a base for confirm-style dialogs: a title, subtitle, message, sub-message, optional
 * centre image, checkbox, bottom note, close button and a positive/negative button pair. The
 * public setters only store values in fields and return this for chaining. The views pick those
 * values up when initContentView runs, so configuration must happen before the content view is
 * built. initContentView inflates the layout, binds the views, applies the stored state, adds the
 * subclass header and then calls the subclass hook. Clicks reach the registered listeners through
 * onClick, and checkbox changes go through an inner listener.
 */
package com.dallevex.nimo.common.widget.dialog.base;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.ui.dialog.base.BaseDialog;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.image.manager.ImageLoadManager;

/**
 * Subclasses must supply getCustomHeaderView and may replace the layout or add setup in
 * initViewAndEvent. A replacement layout needs every id that bindview looks up, because
 * initContentView calls methods on each bound view without null checks.
 */
public abstract class BaseCommonDialog extends BaseDialog implements View.OnClickListener {
    private CharSequence mTitle;
    private CharSequence mSubTitle;
    private CharSequence mMessage;
    private CharSequence mSubMessage;
    /**
     * Applied only when greater than zero, so zero keeps the gravity set in the layout.
     */
    private int subMessageTextView_gravity;
    /**
     * Read as a color resource id and resolved through getColor, not as an ARGB value, and applied
     * only when greater than zero.
     */
    private int subMessageTextView_color;
    /**
     * Zero means no explicit gravity, which keeps the layout default and lets the posted runnable
     * switch a multi-line title to start/top alignment.
     */
    private int mTitleGravity = 0;
    private int mSubTitleGravity = 0;
    private int mMessageGravity = 0;
    private CharSequence mPositiveButtonText;
    private CharSequence mNegativeButtonText;

    private boolean mPositiveButtonVisibility = true;
    private boolean mNegativeButtonVisibility = true;
    private boolean mCloseButtonVisibility = false;
    private boolean mCenterImageVisibility = false;
    private boolean mCheckBoxVisibility = false;
    /**
     * Holds the initial checked state set before showing, and afterwards tracks the checkbox
     * through its change listener.
     */
    private boolean checkBoxStatus;
    private boolean mBottomTextVisibility = false;
    private CharSequence mBottomInfoText;
    /**
     * Drawable resource ids, applied only when greater than zero, so zero leaves the layout
     * background.
     */
    private int positiveBtnBackground;
    private int negativeBtnBackground;
    private boolean tv_messageVisibility = true;


    private CharSequence mCheckBoxText;
    /**
     * Takes precedence over centerImageUrl when both are set.
     */
    @DrawableRes
    private int centerImageResId;
    private String centerImageUrl;
    private DialogButtonClickListener mButtonClickListener;
    private DialogCheckBoxListener mCheckBoxStateListener;
    private CloseButtonClickListener mCloseButtonClickListener;



    /**
     * title
     */
    protected TextView titleTextView;
    /**
     * subTitle
     */
    protected TextView subTitleTextView;

    /**
     * 中间内容部分
     */
    protected LinearLayout lnContent;
    /**
     * 中间内容部分从上之下分为 标题 子标题 信息 子信息
     * 信息
     */
    protected TextView messageTextView;
    /**
     * 子信息
     */
    protected TextView subMessageTextView;
    /**
     * 底部按钮部分
     */
    protected LinearLayout lnBottom;
    protected TextView positiveButton;
    protected TextView negativeButton;
    /**
     * 关闭按钮
     */
    protected ImageView closeButton;
    /**
     * 中间图像
     */
    protected ImageView centerImage;
    /**
     *  TextView | CheckBox
     */
    protected CheckBox checkBox;
    /**
     * 底部说明部分
     */
    protected            TextView       bottomInfoTextView;
    protected            FrameLayout    mHeaderContainer;
    /**
     * Passed to TextView.setMaxHeight, so it is in pixels; a positive value also makes the message
     * scroll inside that height.
     */
    private              int            messageMaxHeight;

    public BaseCommonDialog(Activity context) {
        super(context);
    }

    /**
     * Looks up every view by id in the inflated root; initContentView calls this before touching
     * any view field.
     */
    protected void bindview(View mRootView) {
        mHeaderContainer = mRootView.findViewById(R.id.fl_header_container);
        lnBottom = mRootView.findViewById(R.id.ln_bottom);
        positiveButton = mRootView.findViewById(R.id.btn_positive);
        negativeButton = mRootView.findViewById(R.id.btn_negative);
        closeButton = mRootView.findViewById(R.id.iv_close);
        centerImage = mRootView.findViewById(R.id.iv_center);
        bottomInfoTextView = mRootView.findViewById(R.id.tv_bottom_info);
        lnContent = mRootView.findViewById(R.id.ln_content);
        messageTextView = mRootView.findViewById(R.id.tv_message);
        titleTextView = mRootView.findViewById(R.id.tv_title);
        subTitleTextView = mRootView.findViewById(R.id.tv_subTitle);
        subMessageTextView = mRootView.findViewById(R.id.tv_sub_message);
        checkBox = mRootView.findViewById(R.id.checkbox);
    }

    /**
     * Returns the last state stored by setCheckBoxStatus or by the checkbox change listener.
     */
    public boolean getCheckBoxStatus() {
        return checkBoxStatus;
    }

    /**
     * Returning null adds no header; a non-null view is added to mHeaderContainer after the
     * standard views are configured.
     */
    @Nullable
    public abstract View getCustomHeaderView(Activity activity, LayoutInflater factory);

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container here.
     */
    protected View getDialogContentLayout(LayoutInflater factory) {
        return factory.inflate(R.layout.dialog_base_common, null);
    }

    @Override
    protected View initContentView(final Activity activity, LayoutInflater inflater) {
        View mRootView = getDialogContentLayout(inflater);
        bindview(mRootView);

        lnBottom.setOrientation(LinearLayout.HORIZONTAL);

        // With the negative button hidden, the positive button stands alone and gets a dp34 margin
        // on both start and end, so it does not stretch edge to edge.
        if (!mNegativeButtonVisibility) {
            //negativeButtonVisibility 为 false 时，重新设置 positiveButton 边距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            int margin = (int) ResourceUtils.getDimen(activity, R.dimen.dp34);;
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(margin);
        }

        positiveButton.setVisibility(mPositiveButtonVisibility ? View.VISIBLE : View.GONE);
        negativeButton.setVisibility(mNegativeButtonVisibility ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the close button's space in the layout even when it is
        // hidden.
        closeButton.setVisibility(mCloseButtonVisibility ? View.VISIBLE : View.INVISIBLE);
        // Empty or null text falls back to the confirm and cancel string resources.
        positiveButton.setText(TextUtils.isEmpty(mPositiveButtonText) ? ResourceUtils.getString(R.string.confirm)
                : mPositiveButtonText);
        negativeButton.setText(TextUtils.isEmpty(mNegativeButtonText) ? ResourceUtils.getString(R.string.cancel)
                : mNegativeButtonText);

        if (positiveBtnBackground > 0) {
            positiveButton.setBackgroundResource(positiveBtnBackground);
        }
        if (negativeBtnBackground > 0) {
            negativeButton.setBackgroundResource(negativeBtnBackground);
        }

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        checkBox.setVisibility(mCheckBoxVisibility ? View.VISIBLE : View.GONE);
        checkBox.setText(TextUtils.isEmpty(mCheckBoxText) ? "" : mCheckBoxText);
        // The listener is attached before setChecked so that restoring the stored state also runs
        // it. CompoundButton calls it only when the state actually changes, so
        // setCheckBoxStatus(true) on an unchecked box reports true once to mCheckBoxStateListener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBoxStatus = isChecked;

                if (mCheckBoxStateListener != null) {
                    mCheckBoxStateListener.onCheckBoxStateChange(isChecked);
                }
            }
        });
        checkBox.setChecked(checkBoxStatus);

        // The bottom note appears only when setBottomTextVisibility(true) was called; its text
        // alone does not make it visible.
        if (mBottomTextVisibility) {
            bottomInfoTextView.setVisibility(View.VISIBLE);
            bottomInfoTextView.setText(mBottomInfoText);
        } else {
            bottomInfoTextView.setVisibility(View.GONE);
        }

        // A zero gravity skips the call and leaves each text view with its layout gravity.
        if (mTitleGravity != 0) {
            titleTextView.setGravity(mTitleGravity);

        }
        if (mSubTitleGravity != 0) {
            subTitleTextView.setGravity(mSubTitleGravity);

        }
        if (mMessageGravity != 0) {
            messageTextView.setGravity(mMessageGravity);

        }
        messageTextView.setVisibility(tv_messageVisibility ? View.VISIBLE : View.GONE);
        // Max height and scrolling are applied only for a positive value, so the default of zero
        // lets the message grow freely.
        if(messageMaxHeight>0){
            messageTextView.setMaxHeight(messageMaxHeight);
            messageTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        // When all four texts are empty, the whole content block is hidden, even though the
        // message still gets fallback text further down. A dialog with only button texts set shows
        // just the buttons.
        if (TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mSubTitle) && TextUtils.isEmpty(mMessage) && TextUtils.isEmpty(mSubMessage)) {
            //隐藏内容

            lnContent.setVisibility(View.GONE);

        } else {

            if (TextUtils.isEmpty(mTitle)) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setText(mTitle);

            }
            if (TextUtils.isEmpty(mSubTitle)) {
                subTitleTextView.setVisibility(View.GONE);
            } else {
                subTitleTextView.setVisibility(View.VISIBLE);
                subTitleTextView.setText(mSubTitle);
            }

            if (TextUtils.isEmpty(mSubMessage)) {
                subMessageTextView.setVisibility(View.GONE);
            } else {
                subMessageTextView.setVisibility(View.VISIBLE);
                subMessageTextView.setText(mSubMessage);
                // Link clicks are enabled only for a SpannableStringBuilder; other Spanned types
                // get no LinkMovementMethod here.
                if (mSubMessage instanceof SpannableStringBuilder) {
                    subMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            if (subMessageTextView_gravity > 0) {
                subMessageTextView.setGravity(subMessageTextView_gravity);
            }
            // For example, passing a color resource id gives a positive value that getColor
            // resolves; the default zero leaves the layout's text color.
            if(subMessageTextView_color > 0){
                subMessageTextView.setTextColor(subMessageTextView.getContext().getResources().getColor(subMessageTextView_color));
            }

        }

        // This runs whether or not the content block is visible, and an empty message shows the
        // please_confirm string.
        messageTextView.setText(TextUtils.isEmpty(mMessage) ? ResourceUtils.getString(R.string.please_confirm)
                : mMessage);
        if (mMessage instanceof SpannableStringBuilder) {
            messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Posted so that it runs after the view has been laid out, when getLineCount reflects the
        // wrapped text. For example, a message that wraps to two lines with no explicit gravity
        // becomes start/top aligned, while an explicit setMessageGravity value is left as it is.
        messageTextView.post(new Runnable() {
            @Override
            public void run() {
                if (messageTextView.getLineCount() > 1 && mMessageGravity == 0) {
                    messageTextView.setGravity(Gravity.START | Gravity.TOP);
                }
                if (titleTextView.getLineCount() > 1 && mTitleGravity == 0) {
                    titleTextView.setGravity(Gravity.START | Gravity.TOP);
                }
            }
        });

        // The image shows only when setCenterImageVisibility(true) was called. A resource id wins
        // over a URL, and with neither set the view is visible but nothing is loaded into it.
        if (mCenterImageVisibility) {
            centerImage.setVisibility(View.VISIBLE);

            if (centerImageResId != 0) {
                centerImage.setImageResource(centerImageResId);

            } else if (!TextUtils.isEmpty(centerImageUrl)) {
                ImageLoadManager.getInstance().with(getActivity()).url(centerImageUrl).into(centerImage);
            }
        } else {
            centerImage.setVisibility(View.GONE);
        }

        //CustomView
        View customView = getCustomHeaderView(activity,inflater);
        // The header is added after all standard views are configured, and only when the subclass
        // returned a view.
        if (customView != null) {
            mHeaderContainer.addView(customView);
        }
        // Called last so that subclass setup sees every stored value already applied and can
        // override it.
        initViewAndEvent(mRootView);

        return mRootView;
    }

    /**
     * Empty by default; subclasses override it to bind their own views or events from the root.
     */
    protected void initViewAndEvent(View mRootView) {

    }

    /**
     * Matches the clicked view by identity against the three bound buttons. Without a listener a
     * click does nothing, and onClick itself never dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == positiveButton) {
            if (mButtonClickListener != null) {
                mButtonClickListener.onPositiveButtonClick(BaseCommonDialog.this, v);
            }
        } else if (v == negativeButton) {
            if (mButtonClickListener != null) {
                mButtonClickListener.onNegativeButtonClick(BaseCommonDialog.this, v);
            }
        } else if (v == closeButton) {
            if (mCloseButtonClickListener != null) {
                mCloseButtonClickListener.onCloseButtonClick(BaseCommonDialog.this, v);
            }
        }
    }

    /**
     * The text is shown only together with setBottomTextVisibility(true).
     */
    public BaseCommonDialog setBottomInfoText(CharSequence bottomInfoText) {
        mBottomInfoText = bottomInfoText;
        return this;
    }

    public BaseCommonDialog setBottomTextVisibility(boolean bottomTextVisibility) {
        mBottomTextVisibility = bottomTextVisibility;
        return this;
    }

    /**
     * A nonzero id here overrides any URL set with setCenterImageUrl.
     */
    public BaseCommonDialog setCenterImageResId(@DrawableRes int centerImageResId) {
        this.centerImageResId = centerImageResId;
        return this;
    }

    public BaseCommonDialog setCenterImageUrl(String centerImageUrl) {
        this.centerImageUrl = centerImageUrl;
        return this;
    }

    /**
     * Neither the resource id nor the URL is displayed unless this is set to true.
     */
    public BaseCommonDialog setCenterImageVisibility(boolean centerImageVisibility) {
        mCenterImageVisibility = centerImageVisibility;
        return this;
    }

    public BaseCommonDialog setCheckBoxStateListener(DialogCheckBoxListener checkBoxStateListener) {
        mCheckBoxStateListener = checkBoxStateListener;
        return this;
    }

    /**
     * Sets the initial checked state that initContentView applies; it does not touch an already
     * built checkbox.
     */
    public BaseCommonDialog setCheckBoxStatus(boolean checked) {
        checkBoxStatus = checked;
        return this;
    }

    public BaseCommonDialog setCheckBoxText(CharSequence checkBoxText) {
        mCheckBoxText = checkBoxText;
        return this;
    }

    /**
     * The checkbox uses GONE when hidden, so it takes no space.
     */
    public BaseCommonDialog setCheckboxVisibility(boolean checkBoxVisibility) {
        mCheckBoxVisibility = checkBoxVisibility;
        return this;
    }

    public BaseCommonDialog setCloseButtonClickListener(CloseButtonClickListener closeButtonClickListener) {
        mCloseButtonClickListener = closeButtonClickListener;
        return this;
    }

    public BaseCommonDialog setCloseButtonVisibility(boolean closeButtonVisibility) {
        mCloseButtonVisibility = closeButtonVisibility;
        return this;
    }

    public BaseCommonDialog setDialogButtonClickListener(DialogButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
        return this;
    }

    public BaseCommonDialog setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public BaseCommonDialog setMessageGravity(int gravity) {
        mMessageGravity = gravity;
        return this;
    }

    /**
     * The value is in pixels, and zero or a negative value turns the limit off.
     */
    public BaseCommonDialog setMessageMaxHeight(int maxHeight) {
        messageMaxHeight = maxHeight;
        return this;
    }

    /**
     * Hides only the message view; the block around it stays visible while any of the other texts
     * is set.
     */
    public BaseCommonDialog setMessageVisibility(boolean messageVisibility) {
        tv_messageVisibility = messageVisibility;
        return this;
    }


    /**
     * Takes a drawable resource id, and zero keeps the layout background.
     */
    public BaseCommonDialog setNegativeBtnBackground(int negativeBtnBackground) {
        this.negativeBtnBackground = negativeBtnBackground;
        return this;
    }

    public BaseCommonDialog setNegativeButtonText(CharSequence negativeButtonText) {
        mNegativeButtonText = negativeButtonText;
        return this;
    }

    /**
     * Hiding it also widens the positive button's start and end margins in initContentView.
     */
    public BaseCommonDialog setNegativeButtonVisibility(boolean negativeButtonVisibility) {
        mNegativeButtonVisibility = negativeButtonVisibility;
        return this;
    }

    public BaseCommonDialog setPositiveBtnBackground(int positiveBtnBackground) {
        this.positiveBtnBackground = positiveBtnBackground;
        return this;
    }

    public BaseCommonDialog setPositiveButtonText(CharSequence positiveButtonText) {
        mPositiveButtonText = positiveButtonText;
        return this;
    }

    public BaseCommonDialog setPositiveButtonVisibility(boolean positiveButtonVisibility) {
        mPositiveButtonVisibility = positiveButtonVisibility;
        return this;
    }



    public BaseCommonDialog setSubMessage(CharSequence message){
        mSubMessage = message;
        return this;
    }
    /**
     * Takes a color resource id, not a packed color value.
     */
    public BaseCommonDialog setSubMessageColor(int color){
        subMessageTextView_color = color;
        return this;
    }
    /**
     * Zero or negative values are ignored by initContentView.
     */
    public BaseCommonDialog setSubMessageGravity(int gravity){
        subMessageTextView_gravity = gravity;
        return this;
    }

    public BaseCommonDialog setSubTitle(CharSequence title) {
        mSubTitle = title;
        return this;
    }

    /**
     * Zero keeps the layout gravity; unlike the title and message, the subtitle is never realigned
     * automatically.
     */
    public BaseCommonDialog setSubTitleGravity(int gravity) {
        mSubTitleGravity = gravity;
        return this;
    }


    /**
     * 设置 title
     * @param title title 的 text
     */
    public BaseCommonDialog setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    /**
     * 外部设置
     * @param gravity 重力方向
     * @return
     */
    public BaseCommonDialog setTitleGravity(int gravity) {
        // Any nonzero value stops the posted runnable from switching a multi-line title to
        // start/top.
        mTitleGravity = gravity;
        return this;
    }

    /**
     * 监听器：回调
     */
    public interface CloseButtonClickListener {
        /**
         * Receives the dialog and the clicked close view; onClick calls it only while a listener
         * is set.
         */
        void onCloseButtonClick(BaseCommonDialog dialog, View v);
    }

    /**
     * Both callbacks receive the dialog itself, so the listener can dismiss it or read
     * getCheckBoxStatus.
     */
    public interface DialogButtonClickListener {
        void onNegativeButtonClick(BaseCommonDialog dialog, View v);
        void onPositiveButtonClick(BaseCommonDialog dialog, View v);
    }

    /**
     * Called from the checkbox change listener after checkBoxStatus has already been updated,
     * including when setChecked restores the initial state.
     */
    public interface DialogCheckBoxListener {
        void onCheckBoxStateChange(boolean checked);
    }

}
