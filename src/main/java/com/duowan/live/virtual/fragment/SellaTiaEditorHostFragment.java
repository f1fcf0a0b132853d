/*
 * Shows an editor container view inside a full-screen dialog fragment with a transparent
 * background and no dimming. getInstance stores the edit and landscape flags in the arguments and
 * passes the container factory a callback whose exit hides this fragment. It then attaches the
 * given view as the container. onCreateView returns the container's view, so setEditorContainer
 * must have run before the fragment is shown. show and hide keep the mShown flag in step with the
 * container's own show and hide, so repeated calls do nothing. Cancelling the dialog also hides
 * the container.
 */
package com.duowan.live.virtual.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.SellaTiaEditorContainer;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtualbase.ui.calback.VirtualViewEditorCallBack;

public class SellaTiaEditorHostFragment extends VirtualBaseSupportDialogFragment {

    private static final String TAG = SellaTiaEditorHostFragment.class.getSimpleName();
    private static final String KEY_IS_EDIT_MODE = "isEditMode";
    /**
     * The landscape flag is stored under the key "screen", not under a name matching the constant.
     */
    private static final String KEY_IS_LAND_MODE = "screen";
    private boolean isLand;
    private boolean mIsEditMode = false;
    /**
     * True from show until hide or onCancel; together with isAdded it makes show and hide one-shot
     * per cycle.
     */
    private boolean mShown;
    private SellaTiaEditorContainer sellaTiaEditorContainer;

    /**
     * The same flags go both into the fragment's arguments and to the container factory, so both
     * sides start in the same mode.
     */
    public static SellaTiaEditorHostFragment getInstance(boolean mIsEditMode, Context activity, boolean isLand, View containerView) {
        SellaTiaEditorHostFragment fragment = new SellaTiaEditorHostFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_EDIT_MODE, mIsEditMode);
        bundle.putBoolean(KEY_IS_LAND_MODE, isLand);
        fragment.setArguments(bundle);
        SellaTiaEditorContainer.getInstance(activity, mIsEditMode, isLand,
                new VirtualViewEditorCallBack() {
                    @Override
                    public void enter() {
                    }

                    @Override
                    public void exit() {
                        // hide returns early unless the fragment is added and marked shown, so an
                        // exit before show or after dismissal has no effect.
                        fragment.hide();
                    }

                });


        // containerView must be a SellaTiaEditorContainer, or this cast throws
        // ClassCastException.
        fragment.setEditorContainer((SellaTiaEditorContainer) containerView);
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling does not go through hide, so the flag is reset here; otherwise a later show
        // would be refused by its guard.
        mShown = false;
        if (getEditorContainer() != null) {
            getEditorContainer().hide();
        }
    }

    public SellaTiaEditorContainer getEditorContainer() {
        return sellaTiaEditorContainer;
    }

    public void hide() {
        // The guard keeps a second hide, or a hide before show, from hiding the container again or
        // dismissing a fragment that is not attached.
        if (!isAdded() || !mShown) {
            return;
        }
        mShown = false;
        if (getEditorContainer() != null) {
            getEditorContainer().hide();
        }
        // The state-loss variant lets hide run even after the activity has saved its state, where
        // a plain dismiss would throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys read as false, the same as the field defaults.
            mIsEditMode = bundle.getBoolean(KEY_IS_EDIT_MODE);
            isLand = bundle.getBoolean(KEY_IS_LAND_MODE);
        }
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The fragment inflates nothing of its own; if no container was set it returns null and
        // the dialog has no content view.
        return getEditorContainer() != null ? getEditorContainer().getView() : null;
    }

    public void onGetVirtualImageUE4Data(VirtualImageInterface.GetVirtualUE4ImageListEvent event) {
        getEditorContainer();
    }

    public void onReceVirtual3DFailed(VirtualImageInterface.StartCloudGameError event) {
        getEditorContainer();
    }

    public void onReceVirtual3DUpStream(VirtualUpStreamStatusNoticeArk event) {
        getEditorContainer();
    }

    @Override
    public void onResume() {
        super.onResume();
        getEditorContainer();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            // Fills the whole screen from the top, and the transparent background with zero dim
            // lets the editor draw straight over the content behind it.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setDimAmount(0.0f);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public void restoreScaleConfig() {
        if (getEditorContainer() != null) {
            getEditorContainer().restoreScaleConfig();
        }
    }

    public void setEditorContainer(SellaTiaEditorContainer sellaTiaEditorContainer) {
        this.sellaTiaEditorContainer = sellaTiaEditorContainer;
    }

    public void show(FragmentManager fm) {
        // Returns early if the fragment is already attached or marked shown, which prevents adding
        // a second copy under the same tag.
        if (isAdded() || mShown) {
            return;
        }
        // The flag and the container are switched on before the fragment transaction is committed,
        // so the container is visible when onCreateView hands over its view.
        mShown = true;
        if (getEditorContainer() != null) {
            getEditorContainer().show();
        }
        super.show(fm, TAG);
    }
}
