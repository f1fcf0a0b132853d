/*
 * Builds and shows a themed alert dialog with an optional title, a message, up to three buttons
 * and a custom view. Builder gathers the texts and options. build() creates the dialog, hides each
 * part whose text is null together with a divider, and passes on the listener, the cancel settings
 * and the lifecycle owner. Every button click dismisses the dialog first and then reports
 * BUTTON_NEGATIVE, BUTTON_NEUTRAL or BUTTON_POSITIVE to the one shared listener. A bound dialog
 * also dismisses itself when its owner reaches ON_DESTROY.
 */
package com.duowan.live.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.duowan.auk.util.L;
import com.dallevex.component.base.ui.R;

public class LiveAlert extends Dialog implements GenericLifecycleObserver {

    /**
     * Holds options before any view exists; each build() call makes a new dialog from the values
     * current at that time.
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener clickListener;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;
        private CharSequence titleText;
        private CharSequence messageText;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private LifecycleOwner lifecycleOwner;
        private View customView;
        private boolean portrait = false;
        private boolean linkMovement = true;
        /**
         * -1 means no custom color, so build() keeps the layout's text color. Opaque white as an
         * ARGB int is also -1, so that color cannot be chosen through these fields.
         */
        private int positiveTextColor = -1;
        private int negativeTextColor = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LiveAlert build() {
            final LiveAlert dialog = new LiveAlert(context, R.style.HyzsTheme_Dialog_Kiwi, portrait);
            // With no title, a present message is drawn in hyzs_gray22 instead of the layout's own
            // message color.
            if (titleText == null) {
                dialog.titleView.setVisibility(View.GONE);
                dialog.titleDivider.setVisibility(View.GONE);
                if (null != messageText) {
                    dialog.messageView.setTextColor(context.getResources().getColor(R.color.hyzs_gray22));
                }
            } else {
                dialog.setTitle(titleText);
            }


            if (messageText == null) {
                dialog.messageView.setVisibility(View.GONE);
                dialog.messageDivider.setVisibility(View.GONE);
            } else {
                // LinkMovementMethod replaces the ScrollingMovementMethod set in initViews so that
                // links can be clicked. Long text still scrolls, because LinkMovementMethod
                // extends ScrollingMovementMethod.
                if (linkMovement) {
                    dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance()); //支持链接点击
                }
                dialog.setMessage(messageText);
            }

            // A null text hides the button and one divider. An empty but non-null text reaches the
            // dialog setter instead, which hides the button but leaves its divider visible.
            if (positiveText == null) {
                dialog.positiveButton.setVisibility(View.GONE);
                dialog.positiveDivider.setVisibility(View.GONE);
            } else {
                dialog.setPositiveButton(positiveText);
            }
            if (negativeText == null) {
                dialog.negativeButton.setVisibility(View.GONE);
                dialog.neutralDivider.setVisibility(View.GONE);
            } else {
                dialog.setNegativeButton(negativeText);
            }
            if (neutralText == null) {
                dialog.neutralButton.setVisibility(View.GONE);
                dialog.negativeDivider.setVisibility(View.GONE);
            } else {
                dialog.setNeutralButton(neutralText);
            }
            // Colors are applied after the button texts, and only when one was given.
            if (positiveTextColor != -1) {
                dialog.setPositiveButtonTextColor(positiveTextColor);
            }
            if (negativeTextColor != -1) {
                dialog.setNegativeButtonTextColor(negativeTextColor);
            }

            dialog.setOnButtonClickListener(clickListener);
            dialog.setOnCancelListener(cancelListener);
            dialog.setCancelable(cancelable);

            if (customView != null) {
                dialog.setCustomView(customView);
            }

            // A non-Activity context has no activity window for the dialog to attach to, so the
            // dialog window is given the system alert type.
            if (!(context instanceof Activity)) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }

            if (lifecycleOwner != null) {
                dialog.bindLifecycle(lifecycleOwner);
            }
            return dialog;
        }

        public Builder setMessage(int resId) {
            setMessage(context.getString(resId));
            return this;
        }

        public Builder setMessage(CharSequence messageText) {
            this.messageText = messageText;
            return this;
        }

        public Builder setNegativeButton(int resId) {
            setNegativeButton(context.getString(resId));
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setOnClickListener(DialogInterface.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resId) {
            setPositiveButton(context.getString(resId));
            return this;
        }

        public Builder setPositiveButton(CharSequence text) {
            this.positiveText = text;
            return this;
        }


        /**
         * Exceptions from Dialog.show() are logged rather than thrown, and the dialog is returned
         * either way, so it may not be showing.
         */
        public LiveAlert show() {
            LiveAlert dialog = build();
            try {
                dialog.show();
            } catch (Exception e) {
                L.error("LiveAlert", e);
            }
            return dialog;
        }

        public Builder setTitle(int resId) {
            setTitle(context.getString(resId));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.titleText = title;
            return this;
        }
    }

    /**
     * The setters below assume initViews found each of these views in the chosen layout.
     */
    private TextView titleView;
    private View titleDivider;
    private TextView messageView;
    private View messageDivider;
    private TextView positiveButton;
    private View positiveDivider;
    private TextView neutralButton;
    private View neutralDivider;
    private TextView negativeButton;
    private View negativeDivider;
    /**
     * One listener serves all three buttons; the which argument tells them apart.
     */
    private DialogInterface.OnClickListener clickListener;
    private FrameLayout customViewContainer;

    /**
     * Private, so instances are made only through Builder.build(). The portrait flag picks between
     * two layout files, and both must contain the ids that initViews looks up.
     */
    private LiveAlert(Context context, int theme, boolean portrait) {
        super(context, theme);
        setContentView(portrait ? R.layout.hyzs_live_alert_portrait : R.layout.hyzs_live_alert);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        titleDivider = findViewById(R.id.title_divider);
        messageView = (TextView) findViewById(R.id.message);
        messageDivider = findViewById(R.id.message_divider);
        negativeButton = (TextView) findViewById(R.id.button_negative);
        negativeDivider = findViewById(R.id.button_divider_a);
        neutralButton = (TextView) findViewById(R.id.button_neutral);
        neutralDivider = findViewById(R.id.button_divider_b);
        positiveButton = (TextView) findViewById(R.id.button_positive);
        positiveDivider = findViewById(R.id.button_divider_c);

        customViewContainer = (FrameLayout) findViewById(R.id.custom_view);

        // Scrolling lets a message taller than the dialog be read in place.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance()); //为了可以滚动
        messageView.setLongClickable(false);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the callback for all three buttons; with a null listener
                // the click only closes the dialog.
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(LiveAlert.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(LiveAlert.this, DialogInterface.BUTTON_NEUTRAL);
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(LiveAlert.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Any earlier custom view is removed first, so the container holds only one. The new view
     * fills the container, and the message divider is shown again even if build() hid it for a
     * null message.
     */
    public void setCustomView(View view) {
        customViewContainer.removeAllViews();
        customViewContainer.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        customViewContainer.setVisibility(View.VISIBLE);
        messageDivider.setVisibility(View.VISIBLE);
    }

    /**
     * The observer stays registered after the dialog is dismissed, and onStateChanged acts only on
     * ON_DESTROY while the dialog is showing.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && isShowing()) {
            dismiss();
        }
    }


    /**
     * TextUtils.isEmpty treats null and an empty string alike and hides the button; the divider
     * next to the button is not changed here.
     */
    public void setNegativeButton(CharSequence negativeText) {
        negativeButton.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
        negativeButton.setText(negativeText);
    }

    public void setNegativeButtonTextColor(int color) {
        negativeButton.setTextColor(color);
    }

    public void setNeutralButton(CharSequence neutralText) {
        neutralButton.setVisibility(TextUtils.isEmpty(neutralText) ? View.GONE : View.VISIBLE);
        neutralButton.setText(neutralText);
    }

    public void setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    public void setPositiveButton(CharSequence positiveText) {
        positiveButton.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
        positiveButton.setText(positiveText);
    }

    public void setPositiveButtonTextColor(int color) {
        positiveButton.setTextColor(color);
    }
}
