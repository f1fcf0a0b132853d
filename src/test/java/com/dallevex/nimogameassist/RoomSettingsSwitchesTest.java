package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.LiveRoomChatGiftTest.await;
import static com.dallevex.nimogameassist.LiveRoomChatGiftTest.awaitDialog;
import static com.dallevex.nimogameassist.StartedApp.layOut;
import static com.dallevex.nimogameassist.StartedApp.logged;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.withText;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.dialog.LivePrivacySettingDialog;
import com.dallevex.nimogameassist.openlive.talnoren.dialog.ShowLiveMoreToolDialog;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The camera room's settings that the server keeps, live from the main screen's live tab (category Chat), each from
 * the room's "More" tools: the privacy's clip and record switches turned off, and off again when reopened. (The room
 * settings' say-hi switch is kept by the server too, but its dialog saves the value it reads, on, as it opens, a
 * request that races the user's change.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RoomSettingsSwitchesTest {

    @ClassRule
    public static final StartedApp program = new StartedApp();

    private OpenLiveRoomActivity room;

    @Test
    public void thePrivacySwitchesAreKept() throws Exception {
        room = program.goLiveWithCamera();

        Dialog privacy = open("Privacy", LivePrivacySettingDialog.class);
        CompoundButton clip = privacy.findViewById(R.id.switch_allow_clip);
        CompoundButton record = privacy.findViewById(R.id.switch_allow_record);
        await("the privacy switches read", () -> clip.isChecked() && record.isChecked() ? true : null);
        onMain(() -> {
            clip.performClick();
            record.performClick();
            privacy.findViewById(R.id.tv_confirm).performClick();
        });
        await("the privacy saved", () -> privacy.isShowing() ? null : true);
        int clipReads = logged("getClipSwitch success");
        int recordReads = logged("getUserRecordSwitch success");
        Dialog again = open("Privacy", LivePrivacySettingDialog.class);
        // once the server's answers to its reads are handled: a switch the server lost would turn on again
        await("the privacy read again", () -> logged("getClipSwitch success") > clipReads
                && logged("getUserRecordSwitch success") > recordReads ? true : null);
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_allow_clip)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_allow_record)).isChecked());
    }

    /** The tool of that name in the "More" tools' panel, and the dialog it opens. */
    private <T extends Dialog> Dialog open(String name, Class<T> type) throws Exception {
        onMain(() -> {
            RecyclerView bar = room.findViewById(R.id.secondary_tools);
            layOut(bar);
            bar.findViewHolderForAdapterPosition(bar.getAdapter().getItemCount() - 1).itemView.performClick();
        });
        ShowLiveMoreToolDialog more = await("the More panel", () -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShowLiveMoreToolDialog && ((DialogFragment) f).getDialog() != null) {
                    return (ShowLiveMoreToolDialog) f;
                }
            }
            return null;
        });
        onMain(() -> {
            RecyclerView list = more.getDialog().findViewById(R.id.rv_tool);
            layOut(list);
            View tool = withText(list, name);
            while (tool.getParent() != list) {
                tool = (View) tool.getParent();
            }
            tool.performClick();
        });
        return awaitDialog(type);
    }
}
