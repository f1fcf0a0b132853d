/*
 * Adds shared plumbing around the DialogFragment lifecycle. Event-bus registration is optional and
 * spans onCreate to onDestroy, and a lazily created CompositeDisposable is disposed when the view
 * is destroyed. Views are bound with ButterKnife once the root exists, and a window hook runs on
 * each start. A volatile flag records whether state was saved since the last resume; the should…
 * checks combine it with activity validity, so callers can skip fragment actions after saving.
 * Permission results go to one optional listener.
 */
package com.dallevex.nimo.commons.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.openlive.incomeOperation.SafeDialogFragment;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import permission.PermissionListener;

public class BaseDialogFragment extends SafeDialogFragment {
    public static final String TAG = "BaseDialogFragment";
    /**
     * Created on the first addDisposable and reset to null in onDestroyView, so a disposable added
     * after that goes into a fresh container.
     */
    protected CompositeDisposable mCompositeDisposable;
    private PermissionListener<BaseDialogFragment> mOnGrantedListener;
    /**
     * True between onSaveInstanceState and the next onResume, or until a restoring onCreate;
     * volatile, so a read on another thread sees the latest write.
     */
    protected volatile boolean hasOnSaveInstance = false;

    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Called from onStart with the dialog's window inside a try block, so an exception thrown here
     * is printed and the start goes on.
     */
    protected void initDialogParam(Window window) {
    }

    public void setOnGrantedListener(@NonNull PermissionListener<BaseDialogFragment> listener) {
        this.mOnGrantedListener = listener;
    }

    protected final void addDisposable(@NonNull Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    /**
     * Does nothing for a null or finishing activity. A fragment already under fragmentTag is
     * dismissed with state loss allowed before this one is shown, so a repeated call replaces the
     * earlier dialog instead of stacking a second.
     */
    public void debounceShow(@Nullable FragmentActivity fragmentActivity, @NonNull String fragmentTag) {
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            BaseDialogFragment baseDialogFragment = (BaseDialogFragment) supportFragmentManager.findFragmentByTag(fragmentTag);
            if (baseDialogFragment != null) {
                LogUtil.d("BaseDialogFragment show, fragment not null, dismiss!");
                baseDialogFragment.dismissAllowingStateLoss();
            }
            show(supportFragmentManager, fragmentTag);
        }
    }

    /**
     * Looks the id up under the fragment's root view and returns null when there is no view yet or
     * any more; the cast to T is unchecked.
     */
    protected <T extends View> T findViewById(int id) {
        View view = getView();
        if (view != null) {
            return (T) view.findViewById(id);
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (isBindEventBusHere()) {
            EventBusManager.register(this);
        }
        // Recreating from saved state clears the flag.
        if (bundle != null) {
            this.hasOnSaveInstance = false;
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        if (isBindEventBusHere()) {
            EventBusManager.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing and nulling here means the next view starts with an empty container built by
        // addDisposable.
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            this.mCompositeDisposable = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked, so the listener receives the outcome of every permission
        // request made through this fragment.
        if (this.mOnGrantedListener != null) {
            // Below target SDK 23 a failed self-check is reported as denied, and the grant
            // results are not read.
            if (PermissionUtils.getTargetSdkVersion(getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(getActivity(), permissions)) {
                this.mOnGrantedListener.onDenied(this, permissions);
                return;
            }
            // If all results are granted the listener gets onGranted; if not and no rationale
            // would be shown, it gets onNeverAsk; otherwise onDenied.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                this.mOnGrantedListener.onGranted(this, permissions);
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(getActivity(), permissions)) {
                LogUtil.d(TAG, "current permission is:%s", Arrays.toString(permissions));
                this.mOnGrantedListener.onNeverAsk(this, permissions);
            } else {
                this.mOnGrantedListener.onDenied(this, permissions);
            }
        }
    }

    public void showSoftKeyBoard(@Nullable EditText editText, boolean show) {
        InputMethodManager inputMethodManager = (InputMethodManager) NiMoAppApi.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editText != null && inputMethodManager != null) {
            // Showing makes the field focusable, focuses it, then toggles and force-shows the
            // keyboard; hiding closes it through the field's window token and drops focus.
            if (show) {
                editText.setFocusable(show);
                editText.setFocusableInTouchMode(show);
                editText.requestFocus();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                return;
            }
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }
    }

    public boolean shouldExecuteFragmentForDialogActions(@Nullable Activity activity) {
        // Needs a valid activity and no state saved since the last resume; unlike
        // shouldExecuteFragmentActions, it does not require the fragment to be added.
        return !CommonViewUtil.isInvalidActivity(activity) && !this.hasOnSaveInstance;
    }

    public boolean shouldExecuteFragmentActions(@Nullable Activity activity) {
        // Also false before the fragment is attached or after it is removed, because of isAdded.
        return !CommonViewUtil.isInvalidActivity(activity) && isAdded() && !this.hasOnSaveInstance;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        this.hasOnSaveInstance = true;
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared after super.onResume, so from here on the should… checks allow fragment actions
        // again.
        this.hasOnSaveInstance = false;
    }

    public void starSettingActivityForPermission(int requestCode) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Opens this app's details page in system settings; the result comes back under request
        // code requestCode.
        Uri fromParts = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(fromParts);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Exceptions from the subclass window setup are printed and swallowed, so the
                // dialog still starts.
                try {
                    initDialogParam(window);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds the dialog with no container to this fragment's manager; a commit that allows state
     * loss plus the catch mean a failure is only logged with the dialog's class name.
     */
    protected final void addDialogFragment(@NonNull DialogFragment dialogFragment, @NonNull String tag) {
        try {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "add fragment failure -> " + dialogFragment.getClass().getName());
        }
    }

    /**
     * A DialogFragment under the tag is dismissed first, then removed in its own transaction;
     * other fragment types are only removed. An unknown tag does nothing, and exceptions are
     * logged.
     */
    protected final void removeDialogFragment(@NonNull String tag) {
        try {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null) {
                LogUtil.e(TAG, "cannot find fragment manager");
                return;
            }
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag(tag);
            if (findFragmentByTag != null) {
                if (findFragmentByTag instanceof DialogFragment) {
                    ((DialogFragment) findFragmentByTag).dismiss();
                }
                fragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
        }
    }
}
