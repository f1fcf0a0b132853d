package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.layOut;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.music_impl.soundeffect.SoundEffectLayout;
import com.dallevex.nimo.component.music_impl.manager.SoundEffectManager;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.TurntableSelectDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog2;
import com.dallevex.nimogameassist.drabetia.dialog.ShowLiveLockTypeDialog;
import com.dallevex.nimogameassist.openlive.talnoren.dialog.ShowLiveMoreToolDialog;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.Supplier;

/**
 * More of the camera room's tools, signed in and live from the main screen's live tab (category Chat), each
 * from the room's panels as the server's tool list gives them: the chat tool's message shows in the room's
 * chat; the room type turned private, then paid, relabels the room type tool; the turntable from the
 * interactive tools spins to the server's pick and closes; the sound vibe panel over the room plays a sound
 * effect through the live's audio.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CameraRoomMoreToolsTest {

    @ClassRule
    public static final StartedApp program = new StartedApp();

    private OpenLiveRoomActivity room;

    @Test
    public void theRoomsMoreToolsDoTheirWork() throws Exception {
        room = program.goLiveWithCamera();

        // the chat tool: the streamer's message, sent through the server, shows in the room's chat
        moreTool("Chat");
        Dialog input = awaitDialog(EditInputDialog.class);
        onMain(() -> {
            ((TextView) input.findViewById(R.id.edit_input)).setText("hello from the streamer");
            input.findViewById(R.id.send_button).performClick();
        });
        await("the streamer's message", () -> chatLine("hello from the streamer"));

        // the room type: private, then paid; the server's answer relabels the tool
        roomType(R.string.NgaUserLock_PrivacyModeBtn_001);
        await("the private room", () -> moreToolNamed(room.getString(R.string.br_roomtype_private_room)));
        roomType(R.string.NgaUserLock_PaidModeBtn_001);
        await("the paid room", () -> moreToolNamed(room.getString(R.string.br_roomtype_paid_room)));

        // the turntable: the numbers wheel, spun to the server's pick, then closed
        moreTool("Interactive");
        panelTool("Turntable");
        Dialog select = awaitDialog(TurntableSelectDialog.class);
        onMain(() -> select.findViewById(R.id.v_lucky_turntable_bg).performClick());
        onMain(() -> select.findViewById(R.id.tv_confirm).performClick());
        View wheel = await("the turntable", () -> visible(R.id.layout_turntable_view));
        onMain(() -> ((ViewGroup) room.findViewById(R.id.v_turntable)).getChildAt(1).performClick());
        String picked = await("the spin's result", () -> {
            String[] text = new String[1];
            onMain(() -> {
                Toast toast = ShadowToast.getLatestToast();
                TextView bubble = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_turntable_bubble);
                text[0] = bubble == null ? null : bubble.getText().toString();
            });
            return text[0];
        });
        assertEquals("1", picked);
        onMain(() -> wheel.findViewById(com.dallevex.nimo.im.R.id.iv_close).performClick());
        await("the turntable closed", () -> visible(R.id.v_turntable) == null
                && visible(R.id.iv_turntable_min) == null ? true : null);

        // the sound vibe: its panel over the room plays the effect tapped
        moreTool("Sound effect");
        panelTool(room.getString(R.string.br_liveroom_note4));
        SoundEffectLayout effects = await("the sound effects", () -> {
            View[] layout = new View[1];
            onMain(() -> layout[0] = withType(room.getWindow().getDecorView(), SoundEffectLayout.class));
            return layout[0] != null && layout[0].getVisibility() == View.VISIBLE ? (SoundEffectLayout) layout[0] : null;
        });
        onMain(() -> {
            RecyclerView list = effects.findViewById(R.id.soundeffect_recyclerview);
            layOut(list);
            list.getChildAt(0).performClick();
        });
        // the live's audio (the media engine's stand-in) plays the effect's file
        await("the effect played", () -> {
            Object audio = ReflectionHelpers.getField(SoundEffectManager.getInstance(), "mHyInteractiveLiveProxy");
            String playing = audio == null ? "" : ReflectionHelpers.getField(audio, "bgmUrl");
            return playing.endsWith("sound_boo.mp3") && new File(playing).exists() ? true : null;
        });

    }

    /** The room type tool, the type of that title picked and confirmed. */
    private void roomType(int title) throws Exception {
        moreTool(room.getString(R.string.br_roomtype_public_room), room.getString(R.string.br_roomtype_private_room),
                room.getString(R.string.br_roomtype_paid_room), "Room type");
        Dialog types = awaitDialog(ShowLiveLockTypeDialog.class);
        onMain(() -> {
            RecyclerView rows = types.findViewById(R.id.recycler_view);
            layOut(rows);
            row(rows, room.getString(title)).performClick();
            layOut(rows);
            types.findViewById(R.id.btn_done).performClick();
        });
        Dialog confirm = awaitDialog(TwoButtonMsgDialog2.class);
        onMain(() -> {
            TextView yes = confirm.findViewById(R.id.two_btn_msg_dialog_confirm);
            assertEquals(room.getString(R.string.br_two_btn_msg_dialog_confirm), yes.getText().toString());
            yes.performClick();
        });
    }

    /** The "More" tool's panel, then the first tool there of one of those names. */
    private void moreTool(String... names) throws Exception {
        clickTool(R.id.secondary_tools, 3);
        panelTool(names);
    }

    /** The first tool of one of those names in the open tools panel. */
    private void panelTool(String... names) throws Exception {
        ShowLiveMoreToolDialog panel = await("the tools panel", this::openPanel);
        onMain(() -> {
            RecyclerView list = panel.getDialog().findViewById(R.id.rv_tool);
            layOut(list);
            View tool = null;
            for (int i = 0; i < names.length && tool == null; i++) {
                tool = withText(list, names[i]);
            }
            row(list, ((TextView) tool).getText().toString()).performClick();
        });
    }

    /** Whether the More panel shows a tool of that name (the panel is closed again). */
    private Boolean moreToolNamed(String name) {
        clickTool(R.id.secondary_tools, 3);
        Boolean[] found = new Boolean[1];
        try {
            ShowLiveMoreToolDialog panel = await("the tools panel", this::openPanel);
            onMain(() -> {
                RecyclerView list = panel.getDialog().findViewById(R.id.rv_tool);
                layOut(list);
                found[0] = withText(list, name) != null ? true : null;
                panel.dismiss();
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return found[0];
    }

    /** The tools panel that shows now, or null. */
    private ShowLiveMoreToolDialog openPanel() {
        ShowLiveMoreToolDialog[] panel = new ShowLiveMoreToolDialog[1];
        onMain(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShowLiveMoreToolDialog && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    panel[0] = (ShowLiveMoreToolDialog) f;
                }
            }
        });
        return panel[0];
    }

    private void clickTool(int barId, int position) {
        onMain(() -> {
            RecyclerView bar = room.findViewById(barId);
            layOut(bar);
            bar.findViewHolderForAdapterPosition(position).itemView.performClick();
        });
    }

    /** The room's view of that id while it is shown, or null. */
    private View visible(int id) {
        View[] view = new View[1];
        onMain(() -> {
            View found = room.findViewById(id);
            view[0] = found != null && found.isShown() ? found : null;
        });
        return view[0];
    }

    /** The text of the chat list's row that holds that text, the list laid out on a phone-sized screen; or null. */
    private String chatLine(String text) {
        String[] line = new String[1];
        onMain(() -> {
            RecyclerView list = room.findViewById(R.id.live_room_message_rv);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount() && line[0] == null; i++) {
                TextView message = list.getChildAt(i).findViewById(R.id.tv_show_chat_msg);
                if (message != null && message.getText().toString().contains(text)) {
                    line[0] = message.getText().toString();
                }
            }
        });
        return line[0];
    }

    /** The list's row that holds a view of that text. */
    private static View row(RecyclerView list, String text) {
        View view = withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View withType(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        return (T) await(type.getSimpleName(), () -> {
            Dialog[] latest = new Dialog[1];
            onMain(() -> latest[0] = ShadowDialog.getLatestDialog());
            return type.isInstance(latest[0]) && latest[0].isShowing() ? latest[0] : null;
        });
    }

    /** Waits for the program, letting the main looper's clock run (the room's chat and animations are timed). */
    private static <T> T await(String what, Supplier<T> found) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not shown");
    }
}
