/*
 * A dialog fragment that shows one badge image with a line made of its level name and badge name.
 * newInstance packs the three strings into the fragment arguments, and onCreate reads them back
 * into fields. onCreateView inflates the layout and sizes the window, then onViewCreated binds the
 * views and fills them, so the fields are always set before initData runs. The confirm button
 * dismisses the dialog, and a configuration change closes it when the base class's activity check
 * passes.
 */
package com.dallevex.nimo.user_card.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.commons.base.NimoBaseDialogFragment;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;

import huya.com.image.manager.ImageLoadManager;

/**
 * desc   : 用户的勋章信息
 */

public class UnionBadgeDetailDialog extends NimoBaseDialogFragment implements View.OnClickListener {
    ImageView ivBadgeView;
    TextView tvLevelView, ivConfirm;
    private View mRootView;
    private String badgeUrl;
    private String levelName, badgeName;

    @Override
    protected AbsBasePresenter createPresenter() {
        // This dialog has no presenter, so null is returned.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.dialog_union_badge_detail_info, container, false);
        // The window can be sized here because a DialogFragment has already created its dialog
        // before onCreateView runs.
        setDialogWH();
        return mRootView;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivConfirm = view.findViewById(R.id.tv_confirm);
        ivBadgeView = view.findViewById(R.id.iv_badge);
        tvLevelView = view.findViewById(R.id.tv_level);
        ivConfirm.setOnClickListener(this);
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dialog is closed on a configuration change, such as rotation, instead of being laid
        // out again at the new size.
        if (shouldExecuteFragmentActions(getActivity())) {
            close();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private void close() {
        // The dialog is dismissed only while attached to an activity, and any exception is printed
        // and swallowed.
        try {
            if (getActivity() != null) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UnionBadgeDetailDialog newInstance(String badgeUrl, String levelName, String badgeName
    ) {
        // Values travel in the arguments bundle, so they are restored when the fragment is
        // recreated, which constructor parameters would not be.
        UnionBadgeDetailDialog unionBadgeDetailDialog = new UnionBadgeDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("badgeUrl", badgeUrl);
        bundle.putString("levelName", levelName);
        bundle.putString("badgeName", badgeName);

        unionBadgeDetailDialog.setArguments(bundle);
        return unionBadgeDetailDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a no-title style with this theme before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_DatePicker);
        getBundle();
    }

    private void getBundle() {
        Bundle bundle = getArguments();
        // With no arguments, all three fields stay null.
        if (bundle == null) return;
        badgeUrl = bundle.getString("badgeUrl");
        levelName = bundle.getString("levelName");
        badgeName = bundle.getString("badgeName");
    }

    private void setDialogWH() {
        Context context = getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        // The width is five sixths of the shorter screen side in either orientation. For example,
        // a 1080 x 2340 screen gives 1080 * 5 / 6 = 900 px, while the height wraps the content.
        int maxLength = Math.min(screenSize.x, screenSize.y);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.common_color_00000000);
        /*去除dialog上下左右的padding*/
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = maxLength * 5 / 6;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    private void initData() {
        // A null or empty URL skips loading, leaving the image view as the layout defines it.
        if (!TextUtils.isEmpty(badgeUrl)) {
            ImageLoadManager.getInstance().with(getContext()).url(badgeUrl).into(ivBadgeView);
        }
        // A null name is formatted as the text "null". For example, a null level name with badge
        // name "Gold" gives "null Gold".
        tvLevelView.setText(String.format("%s %s", levelName, badgeName));
    }

    @Override
    public void onClick(View v) {
        // Only the confirm view is handled, and any other click is ignored.
        if (v == ivConfirm) {
            dismissAllowingStateLoss();
        }
    }
}
