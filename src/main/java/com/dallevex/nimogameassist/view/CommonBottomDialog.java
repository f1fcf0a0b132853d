/*
 * Builds a dialog pinned to the bottom of the screen, with an optional title, a list of string
 * items and a cancel label. Callers set items, title, click listener and dismiss listener first,
 * then call show(), which creates a new Dialog, inflates the layout and wires the listeners each
 * time it runs. Item taps and cancel taps are only forwarded to BottomDialogClickListener. Neither
 * handler closes the dialog, so callers close it with dismiss().
 */
package com.dallevex.nimogameassist.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dallevex.nimogameassist.base.ui.R;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

import java.util.List;

import app.dialog.adapter.BottomDialogAdapter;

public class CommonBottomDialog {
    private Activity activity;
    private Dialog dialog;
    private String title;
    private Window window;
    private View contentView;
    private ListView listView;
    private TextView titleView;
    private TextView cancelView;
    private LayoutInflater inflater;
    private float density;
    private BottomDialogAdapter adapter;
    private BottomDialogClickListener clickListener;
    private DialogInterface.OnDismissListener dismissListener;

    public CommonBottomDialog(Activity activity) {
        this.activity = activity;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * isDestroyed exists only from API 17, so older devices are checked for null and isFinishing
     * alone.
     */
    public static boolean isActivityInvalid(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return true;
            } else {
                return false;
            }
        } else if (activity == null || activity.isFinishing()) {
            return true;
        } else {
            return false;
        }
    }

    public void dismiss() {
        // dialog is null until show() runs, and dismissing is skipped when the owning activity is
        // finishing or destroyed.
        if (dialog != null && dialog.isShowing() && !isActivityInvalid(this.activity)) {
            dialog.dismiss();
        }

    }

    /**
     * A null list keeps any earlier adapter, and each non-null list gets a new adapter.
     */
    public CommonBottomDialog setItems(List<String> listItems) {
        if (listItems != null) {
            adapter = new BottomDialogAdapter();
            adapter.setItems(listItems);
        }

        return this;
    }

    public CommonBottomDialog setClickListener(BottomDialogClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public CommonBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void show() {
        // Each call builds a new Dialog and overwrites the field, so dismiss() reaches only the
        // most recently shown one.
        dialog = new Dialog(activity, R.style.br_BottomDialog);
        // Listeners and title are read here, so setters called after show() affect only the next
        // show().
        if (this.dismissListener != null) {
            dialog.setOnDismissListener(this.dismissListener);
        }
        // Window features must be requested before setContentView, which comes later in this
        // method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        inflater = LayoutInflater.from(activity);
        // Inflated without a parent, so the view has no layout params until it is handed to the
        // dialog.
        contentView = inflater.inflate(R.layout.br_bottom_dialog, null, false);
        titleView = (TextView) contentView.findViewById(R.id.tv_bottom_title);
        cancelView = (TextView) contentView.findViewById(R.id.tv_bottom_cancel);
        // When CommonUtil2.isNullOrEmpty reports the title as missing, the title row is hidden
        // rather than shown blank.
        if (CommonUtil2.isNullOrEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCancelClick();
                }
            }
        });
        listView = (ListView) contentView.findViewById(R.id.list_bottom_dialog);
        // Without setItems the list is shown with no adapter and no rows.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
        // 将布局设置给Dialog
        dialog.setContentView(contentView);
        window = dialog.getWindow(); // 获取Dialog所在的窗体
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);// 设置Dialog从窗体底部弹出
        }
        // Must stay after setContentView, because the layout params only exist once the dialog has
        // added the view.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.show();
    }

    public interface BottomDialogClickListener {
        void onItemClick(int position);

        void onCancelClick();
    }
}
