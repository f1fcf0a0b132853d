/*
 * Builds and shows a list dialog anchored to the bottom of the screen, with an optional title and
 * a cancel row. Chained setters only store settings; show() calls initDialog, which creates the
 * Dialog, inflates the views and wires the adapter once, so the layout ids, item layout, divider
 * flag and dialog background must be set before the first show(). Every show() then reapplies the
 * title, colors, items, chosen position and listeners. Back key, cancel-row and item clicks all
 * report to BottomDialogClickListener; only the back key also dismisses the dialog.
 */
package com.dallevex.nimo.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import java.util.List;

/**
 * 底部对话框
 */
public class CommonBottomDialog implements DialogInterface.OnKeyListener {

    private final Activity mContext;
    private final float mDensity;
    /**
     * Final and always true, so show() makes the dialog cancelable every time; only touches
     * outside are configurable.
     */
    private final boolean mCancelable = true;
    private boolean mOutsideCancelable = true;
    private String mTitle;
    private List<String> mItemList;
    private int mTitleBackground;

    private BottomDialogClickListener mListener;

    private int mDialogLayoutId = R.layout.bottom_dialog;
    private int mItemLayoutId = R.layout.bottom_dialog_item;
    private int mDialogBackground = R.drawable.bg_top16_white;
    /**
     * Read once at construction; a value of 0 makes show() leave the layout's own cancel text
     * color.
     */
    private int cancelTextColor = ResourceUtils.getColor(R.color.common_btn_color_red);
    private Drawable bgDrawable = null;


    private Dialog mDialog;
    private LayoutInflater mInflater;
    private View mContentView;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private LinearLayout mLltRootDialog;
    private ListView mListView;

    private BottomDialogAdapter mAdapter;

    private boolean mHasCancelItem = true;

    private boolean showDivider = false;

    /**
     * Passed to the adapter on every show(); -1 is the default when no position has been set.
     */
    private int mCurrentChoosePosition = -1;

    public CommonBottomDialog(Activity context) {
        this.mContext = context;
        this.mDensity = context.getResources().getDisplayMetrics().density;
    }

    private void initDialog() {
        // Guards one-time setup, so layout and adapter settings changed after the first show() are
        // not applied.
        if (mDialog == null) {
            mDialog = new Dialog(mContext, R.style.BottomDialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mInflater = LayoutInflater.from(mContext);
            mContentView = mInflater.inflate(getDialogLayoutId(), null, false);
            mTvTitle = mContentView.findViewById(R.id.tv_bottom_title);
            mTvCancel = mContentView.findViewById(R.id.tv_bottom_cancel);
            mListView = mContentView.findViewById(R.id.list_bottom_dialog);
            mLltRootDialog = mContentView.findViewById(R.id.llt_root_dialog);
            // The adapter is created only here, so it exists after the first show() and is reused
            // for every later show.
            if (mAdapter == null) {
                mAdapter = new BottomDialogAdapter();
            }
            mAdapter.setItemLayoutId(getItemLayoutId());
            mAdapter.setShowDivider(isShowDivider());
            mLltRootDialog.setBackgroundResource(getDialogBackground());
            mListView.setAdapter(mAdapter);
            mDialog.setContentView(mContentView);
            window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM); //可以指定弹窗的位置
            }
            // Read after setContentView, which adds the view to the dialog and gives it layout
            // params; inflating with a null root leaves them null before that.
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            // Forces the content to the full screen width in pixels, for example 1080 on a
            // 1080-pixel-wide display.
            params.width = mContext.getResources().getDisplayMetrics().widthPixels;
            mContentView.setLayoutParams(params);
        }
    }

    private Window window;

    public void dismiss() {
        // Dismisses only while showing, and only when CommonViewUtil.isInvalidActivity returns
        // false for the host activity.
        if (mDialog != null && mDialog.isShowing()) {
            if (!CommonViewUtil.isInvalidActivity(mContext)) {
                mDialog.dismiss();
            }
        }
    }

    public int getDialogBackground() {
        return mDialogBackground;
    }

    public int getDialogLayoutId() {
        return mDialogLayoutId;
    }

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public boolean isShowDivider() {
        return showDivider;
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Handles the back key only when the repeat count is 0, so long-press repeats are not
        // handled here; returning true consumes the key so the dialog's own cancel does not run as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mListener != null) {
                mListener.onCancelClick();
            }
            dismiss();
            return true;
        }
        return false;
    }

    public CommonBottomDialog setBg(Drawable drawable) {
        this.bgDrawable = drawable;
        return this;
    }

    public CommonBottomDialog setCurrentChoosePosition(int position) {
        this.mCurrentChoosePosition = position;
        return this;
    }

    public void setDialogBackground(int dialogBackground) {
        this.mDialogBackground = dialogBackground;
    }

    public void setDialogLayoutId(int dialogLayoutId) {
        this.mDialogLayoutId = dialogLayoutId;
    }

    /**
     * 是否出现关闭Item
     *
     * @param hasCancelItem
     * @return
     */
    public CommonBottomDialog setHasCancelItem(boolean hasCancelItem) {
        this.mHasCancelItem = hasCancelItem;
        return this;
    }

    public CommonBottomDialog setIsShowDivider(boolean divider) {
        this.showDivider = divider;
        return this;
    }


    public void setItemLayoutId(int itemLayoutId) {
        this.mItemLayoutId = itemLayoutId;
    }


    public CommonBottomDialog setItemList(List<String> items) {
        this.mItemList = items;
        return this;
    }

    public CommonBottomDialog setListener(BottomDialogClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 设置外部不可点击，默认可点击
     *
     * @param outsideCancelable
     * @return
     */
    public CommonBottomDialog setOutsideCancelable(boolean outsideCancelable) {
        this.mOutsideCancelable = outsideCancelable;
        return this;
    }


    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public CommonBottomDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public CommonBottomDialog setTitleBackground(int color) {
        this.mTitleBackground = color;
        return this;
    }

    /**
     * Applies the color at once if the views already exist, and stores it for the next show()
     * either way.
     */
    public void setmTvCancelColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        if (mTvCancel != null) {
            mTvCancel.setTextColor(cancelTextColor);
        }
    }

    /**
     * 显示弹窗
     */
    public void show() {
        initDialog();

        // A value of 0 means no title color was set, so the background from the layout stays.
        if (mTitleBackground != 0) {
            mTvTitle.setBackgroundColor(mTitleBackground);
        }
        if (mTvCancel != null && cancelTextColor != 0) {
            mTvCancel.setTextColor(cancelTextColor);
        }

        // A null or empty title hides the title view instead of showing a blank bar.
        if (!CommonUtil.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        // A drawable set through setBg replaces the background resource applied in initDialog.
        if (bgDrawable != null) {
            if (mLltRootDialog != null) {
                mLltRootDialog.setBackgroundResource(ResourceUtils.getColor(R.color.color_transparent));
                mLltRootDialog.setBackground(bgDrawable);
            }
        }

        // Items and the chosen position are pushed on every show(), so changing the list and
        // calling show() again refreshes the rows.
        mAdapter.setDataList(mItemList);
        mAdapter.setCurrentChoosePosition(mCurrentChoosePosition);
        mAdapter.notifyDataSetChanged();

        // The listener is replaced on each show() and does not dismiss; the callback decides
        // whether to call dismiss().
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        if (mTvCancel != null) {
            // The cancel row only reports onCancelClick and leaves the dialog open; hiding it
            // leaves only the back key to reach that callback.
            if (mHasCancelItem) {
                mTvCancel.setVisibility(View.VISIBLE);
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onCancelClick();
                        }
                    }
                });
            } else {
                mTvCancel.setVisibility(View.GONE);
            }
        }
        // Applied on every show(), so setOutsideCancelable takes effect on the next show even
        // after the first.
        mDialog.setCanceledOnTouchOutside(mOutsideCancelable);
        mDialog.setCancelable(mCancelable);
        mDialog.setOnKeyListener(this);

        mDialog.show();
    }


    /**
     * 弹窗回调的接口
     */
    public interface BottomDialogClickListener {
        /**
         * 取消按钮的点击事件
         */
        void onCancelClick();

        /**
         * 弹窗列表的点击事件
         *
         * @param position
         */
        void onItemClick(int position);
    }
}
