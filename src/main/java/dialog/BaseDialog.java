package dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.duowan.auk.ArkUtils;

/**
 * A dialog fragment of the video editor, shown under its own tag; while it exists it receives the
 * ArkUtils events its @IASlot methods take.
 */
public abstract class BaseDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArkUtils.register(this);
    }

    @Override
    public void onDestroy() {
        ArkUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Shows the dialog unless one with the same tag is already added.
     */
    public void show(FragmentManager manager) {
        if (manager == null || isAdded() || manager.findFragmentByTag(getDialogTag()) != null) {
            return;
        }
        show(manager, getDialogTag());
    }

    public void hideDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    protected abstract String getDialogTag();
}
