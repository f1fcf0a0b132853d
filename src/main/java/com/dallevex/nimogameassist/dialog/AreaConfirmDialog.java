/*
 * A DialogFragment that takes the account's country code, resolves it to an area entry, and shows
 * that entry's flag and name with a single confirm button. onCreate sets a titleless style,
 * onCreateView inflates the layout, onViewCreated fills it and wires the button, and onStart
 * centers and sizes the window and makes the dialog non-cancelable. The button stores false under
 * the per-user pref key and then dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseDialogFragment;
import com.dallevex.nimogameassist.core.util.area.AreaCode;
import com.dallevex.nimogameassist.core.util.area.AreaCodeUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.prefs.PrefStore;

/**
 * Shows the area (country) the account streams from, to users who have no room yet.
 * GalneNexActivity shows it after the area codes are loaded while the per-user pref
 * "key_show_area_&lt;udbId&gt;" is true; confirming turns that pref off, so it is shown once.
 */
public class AreaConfirmDialog extends BaseDialogFragment {

    /**
     * Takes no arguments; all content comes from the login state when the view is created.
     */
    public static AreaConfirmDialog newInstance() {
        return new AreaConfirmDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for it to apply.
        setStyle(STYLE_NO_TITLE, R.style.br_commonDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_dialog_area_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String countryCode = NLoginApi.getCountryCode();
        // The result is dereferenced below without a null check, so the lookup must return an
        // entry for the code it is given.
        AreaCode.Data area = AreaCodeUtil.getSimPhoneAreaCode2(countryCode);
        ImageView flag = view.findViewById(R.id.iv_flag);
        TextView country = view.findViewById(R.id.tv_country);
        // The flag resource is chosen from both the entry's dial code and its country code.
        flag.setImageResource(AreaCodeUtil.getFlagResId(area.code, area.countryCode));
        country.setText(area.name);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key carries the current user's udbId, so each account on the device confirms
                // separately; e.g. udbId 123 writes key_show_area_123 = false.
                PrefStore.getDefault(v.getContext()).putBoolean2("key_show_area_" + UserMgr.getInstance().getUserUdbId(), false);
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, so the window is only adjusted when a dialog exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // WRAP_CONTENT on both axes lets the layout decide the size instead of the theme's
            // default width.
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Only the confirm button closes it: the choice has to be made.
        setCancelable(false);
    }
}
