/*
 * Shows and hides a loading indicator on the hosting activity. The context is held weakly and
 * unwrapped to its Activity. A bar is created through the top-snack factory when one is provided
 * and kept in mTopSnackBar until stopVirtualLoading hides and clears it. Without a factory it
 * falls back to a one-off long message, either the provider's top snack or a Toast, which keeps no
 * handle, so each later start call shows it again.
 */
package com.duowan.live.virtual.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnack;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnackFactory;
import com.duowan.live.virtuallivebus.impl.R;

import java.lang.ref.WeakReference;

import app.sellatia.VirtualProviders;

public abstract class VirtualLoadLogicBase {
    /**
     * Held weakly so a pending indicator does not keep a finished activity alive; get() may return
     * null.
     */
    public WeakReference<Context> mContext;
    private IVirtualTopSnack mTopSnackBar;

    protected abstract String getTag();

    public VirtualLoadLogicBase(Context context) {
        this.mContext = new WeakReference<Context>(context);
    }

    public void startLoadingView() {

        this.startLoadingView("");

    }

    public void stopVirtualLoading() {
        L.info(getTag(), "stopVirtualLoading");
        if (mTopSnackBar != null) {
            mTopSnackBar.hide();
            mTopSnackBar = null;
        }

    }

    public void startLoadingView(String text) {
        L.info(getTag(), "startLoadingView content=" + text);
        if (mContext == null) {
            return;
        }

        Context context = mContext.get();
        if (context == null) {
            return;
        }

        // unwrap context wrappers until the hosting activity is found
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }

        // Reached when the chain ends in a context that is not a wrapper, such as the
        // application's base context, which has no window to show in.
        if (!(context instanceof Activity)) {
            return;
        }

        // An existing bar is left as it is, so repeated start calls do not stack bars, and the new
        // text is ignored.
        if (mTopSnackBar == null) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }

            View decor = window.getDecorView();
            // The decor view must be a FrameLayout for any indicator to be shown.
            if (decor == null || !(decor instanceof FrameLayout)) {
                return;
            }


            IVirtualTopSnackFactory topSnackFactory = VirtualProviders.getTopSnackFactory();
            if (topSnackFactory != null) {
                mTopSnackBar = topSnackFactory.createTopSnack(activity,
                        FrameLayout.LayoutParams.MATCH_PARENT, true,
                        R.layout.virtual_3d_loading, R.id.txtVirtualLoading, text);
                return;
            }
            IVirtualTopSnack virtualTopSnack = VirtualProviders.getTopSnack();
            if (virtualTopSnack != null) {
                virtualTopSnack.showAt(activity, R.string.br_virtual_loading_image_tips, Toast.LENGTH_LONG);
            } else {
                Toast.makeText(activity, ArkValue.gContext.getString(R.string.br_virtual_loading_image_tips),
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
