/*
 * Opens EditInputDialog twice on one activity with the same listener, which collects each sent
 * string. It types and sends in the first dialog, then checks the second one's input.
 */
package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A message sent with the keyboard's send key is gone from the input when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditInputDialogTest {

    @Test
    public void reopensEmptyAfterTheKeyboardsSend() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        // The method reference appends each delivered text to sent.
        EditInputDialog.EditTextInputResultListener listener = sent::add;
        EditText input = DialogBuilder.with(activity)
                .setDialogClass(EditInputDialog.class, false, listener).show().findViewById(R.id.edit_input);
        input.setText("hello");
        // Fires the send action as the keyboard does; the listener must get hello exactly once.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("[hello]", sent.toString());
        // A new dialog from the same builder call, whose input must start empty.
        EditText again = DialogBuilder.with(activity)
                .setDialogClass(EditInputDialog.class, false, listener).show().findViewById(R.id.edit_input);
        assertEquals("", again.getText().toString());
    }
}
