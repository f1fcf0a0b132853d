/*
 * Builds a plain activity, creates and shows the switch-resolution dialog through DialogBuild with
 * a confirm and a cancel listener that each log a tag into one list, clicks the confirm view, and
 * then compares the whole list with a single confirm entry.
 */
package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimogameassist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The switch-resolution dialog's confirm button runs the confirm action, not the cancel one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchResolutionDialogTest {

    @Test
    public void confirmRunsTheConfirmAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each listener appends its own tag, so the list records which listeners ran and in what
        // order. "[confirm]" means exactly one confirm call and no cancel call.
        List<String> clicked = new ArrayList<>();
        BaseDialog<Object> dialog = DialogBuild.from(activity)
                .setDialogClazz(SwitchResolutionDialog.class)
                .setConfirmClickListener((d, v) -> clicked.add("confirm"))
                .setCancleClickListener((d, v) -> clicked.add("cancel"))
                .buildAndShow();
        // buildAndShow has already shown the dialog, so its views are laid out and the button can
        // be found and clicked directly.
        dialog.findViewById(R.id.two_btn_msg_dialog_confirm).performClick();
        assertEquals("[confirm]", clicked.toString());
    }
}
