/*
 * Implements the top snack interface by showing a toast with the given string resource. show and
 * hide do nothing.
 */
package virtual2;

import android.app.Activity;

import com.duowan.live.zentelix.iinterface.IVirtualTopSnack;
import com.duowan.live.one.util.ToastUtil2;

public class VirtualTopSnackImpl implements IVirtualTopSnack {

    @Override
    public void show(Activity mActivity) {

    }

    @Override
    public void showAt(Activity baseActivity, int resId, int yOffset) {
        // Only the resource id is used. The activity and yOffset arguments have no effect.
        ToastUtil2.showToast(resId);
    }

    @Override
    public void hide() {

    }
}
