/*
 * Drives a streamer into the voice room and checks what the room shows from server data and
 * long-link pushes, ending with a viewer taken off his seat through his user card.
 * startTheVoiceRoom walks the live tab, the live-type dialog and the language page into
 * LantaRenActivity. open skips started intents until it finds one for the wanted screen, while
 * seatOf, card and viewWithText search the view tree or the fragment manager. The helpers are
 * static so that other tests can reuse them. Here await runs the main looper's due tasks,
 * advancing its clock 100 ms, before calling its supplier on the test thread, so suppliers that
 * touch views wrap that work in onMain.
 */
package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appserver.LongLink;

import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice;
import com.dallevex.nimo.user_card.ui.UserCardDialog;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.dallevex.nimogameassist.voice_room.widget.roomseat.GuestSeatView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.Supplier;

/**
 * The voice room, live from the main screen's live tab: a visitor's entry notice pushed on the long link plays its
 * entry effect with his name; the viewer whom the room's seats hold (getMeetingInfo.json)
 * sits on seat 1; a tap on his seat opens his card, whose first button takes him off the seat: the kick goes to
 * the server, which sends the room's seats back on the long link (kickMeetingUser.json), and his seat is empty.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VoiceRoomSeatTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    @Test
    public void theStreamerTakesAViewerOffHisSeatFromHisCard() throws Exception {
        // Camera and microphone are granted before signing in, so the live start later finds them
        // already granted.
        onMain(() -> shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        GalneNexActivity main = app.signIn();
        // the streamer's fan-star ranking, as the server sends it (consume_rank_star.json): its rank shows in the
        // room, coloured
        LantaRenActivity room = startTheVoiceRoom(app, main);
        Spanned rank = await("the fan-star rank", () -> {
            Spanned[] shown = new Spanned[1];
            onMain(() -> {
                TextView text = room.findViewById(R.id.tv_starRank);
                // contentEquals compares only the characters, ignoring spans, so the text must
                // equal the message formatted with "7"; its colour is checked next.
                if (app().getString(R.string.fan_star_rank_message_2, "7").contentEquals(text.getText())) {
                    shown[0] = (Spanned) text.getText();
                }
            });
            return shown[0];
        });
        // Takes the index of the first '7' and requires exactly one foreground-colour span
        // covering that single character.
        int at = rank.toString().indexOf('7');
        assertEquals(1, rank.getSpans(at, at + 1, ForegroundColorSpan.class).length);

        // a visitor's entry notice with the check-room effect (type 5, on 1523) plays in the room, his name shown
        NoRankUserEnterRoomNotice visitor = new NoRankUserEnterRoomNotice();
        visitor.iEffectType = 5;
        visitor.sNick = "Visitor E";
        visitor.mText = new HashMap<>();
        // The room id comes from GalneNexPrefs, and the push below uses the same id in the group
        // name, so notice and group match the room the app holds.
        visitor.lRoomId = GalneNexPrefs.roomId.get();
        // The push is retried inside await until it returns a positive number, as the label says
        // the room's group may not be there yet.
        await("the room's group on the long link", () -> LongLink.push(1523, visitor, "nimo:1_" + visitor.lRoomId) > 0 ? true : null);
        await("the visitor's entry effect", () -> {
            View[] nick = new View[1];
            // Only the entry-effect layout is searched, so the visitor's name shown elsewhere in
            // the room does not end the wait.
            onMain(() -> nick[0] = viewWithText(room.findViewById(R.id.cl_enterRoom_effect), "Visitor E"));
            return nick[0];
        });

        GuestSeatView seat = await("the viewer on seat 1", () -> seatOf(room, "Viewer C"));
        onMain(seat::performClick);
        UserCardDialog card = await("the viewer's card", () -> card(room));
        // The button counts only once tv_first shows the leave-seat string; the click then goes to
        // first_layout, not to the text.
        View leave = await("the card's leave-seat button", () -> {
            View[] first = new View[1];
            onMain(() -> {
                TextView text = card.getDialog().findViewById(R.id.tv_first);
                if (app().getString(R.string.voice_admin_leave_seat).contentEquals(text.getText())) {
                    first[0] = card.getDialog().findViewById(R.id.first_layout);
                }
            });
            return first[0];
        });
        onMain(leave::performClick);
        // The seat empties only after the server sends the seats back on the long link, hence a
        // wait rather than a direct check.
        await("the seat emptied", () -> seatOf(room, "Viewer C") == null ? true : null);
        // card gives null once no UserCardDialog has a live dialog, which is how the closing is
        // detected.
        await("the card closed", () -> card(room) == null ? true : null);
    }

    /** The live tab of the main screen: the voice room's category, a title, then the start button. */
    static LantaRenActivity startTheVoiceRoom(StartedApp app, GalneNexActivity main) throws Exception {
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) viewWithText(tabs, main.getString(R.string.live)).getParent()).performClick();
            main.findViewById(R.id.open_live_setting_streamer_kind).performClick();
        });
        // Accepts only the latest dialog, and only while it is a ShowLiveTypeDialog that is still
        // showing; an older or dismissed dialog gives null and the wait continues.
        Dialog types = await("the live types", () -> ShadowDialog.getLatestDialog() instanceof ShowLiveTypeDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        View type = await("the voice room type", () -> {
            View[] found = new View[1];
            onMain(() -> {
                View grid = types.getWindow().getDecorView().findViewById(R.id.selectShowTypeGridView);
                // The grid is laid out at 1080x1920 on every poll so that its adapter creates the
                // cells before "Voice room" is searched.
                grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                grid.layout(0, 0, 1080, 1920);
                found[0] = viewWithText(grid, "Voice room");
            });
            return found[0];
        });
        // Type, confirm, title, then start, in one main-thread block so that no other task runs
        // between the steps.
        onMain(() -> {
            type.performClick();
            types.getWindow().getDecorView().findViewById(R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            main.findViewById(R.id.btn_start_live).performClick();
        });
        // a new room has no language: the first start opens the language page, the second goes on
        StreamerLanguageActivity languages = open(app, StreamerLanguageActivity.class);
        View english = await("the languages", () -> {
            View[] row = new View[1];
            onMain(() -> {
                View list = languages.findViewById(R.id.world_lang_recycler);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                View name = viewWithText(list, "English");
                // Climbs from the English label to the ancestor whose parent is the list, which is
                // the row; if no label is found the loop never runs and the row stays null.
                for (View v = name; v != null && v != list; v = (View) v.getParent()) {
                    if (v.getParent() == list) {
                        row[0] = v;
                    }
                }
            });
            return row[0];
        });
        onMain(() -> {
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
            // The second click on start, made after the language is saved.
            main.findViewById(R.id.btn_start_live).performClick();
        });
        return open(app, LantaRenActivity.class);
    }

    /** The next screen of that type that the program starts; the others on the way are passed over. */
    static <T extends Activity> T open(StartedApp app, Class<T> type) throws Exception {
        await(type.getSimpleName(), () -> {
            Intent[] next = new Intent[1];
            onMain(() -> {
                // Drops queued intents until the next one names the wanted class; intents without
                // a component are dropped too, and the match is only peeked, so it stays queued
                // for app.open.
                while ((next[0] = shadowOf(app()).peekNextStartedActivity()) != null && (next[0].getComponent() == null
                        || !next[0].getComponent().getClassName().equals(type.getName()))) {
                    shadowOf(app()).getNextStartedActivity();
                }
            });
            return next[0];
        });
        return app.open(type);
    }

    /** The guest seat whose name shows that text, or null. */
    static GuestSeatView seatOf(Activity room, String name) {
        GuestSeatView[] seat = new GuestSeatView[1];
        // The tree walk runs on the main thread, and the result comes back through the array.
        onMain(() -> seat[0] = seatOf(room.getWindow().getDecorView(), name));
        return seat[0];
    }

    private static GuestSeatView seatOf(View root, String name) {
        // A GuestSeatView ends the search on its branch whether it matches or not; the nick need
        // only contain the name, so a longer nick containing "Viewer C" also matches.
        if (root instanceof GuestSeatView) {
            TextView nick = root.findViewById(com.dallevex.nimo.im.R.id.tv_nick);
            return nick != null && nick.getText().toString().contains(name) ? (GuestSeatView) root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GuestSeatView found = seatOf(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static UserCardDialog card(Activity room) {
        UserCardDialog[] card = new UserCardDialog[1];
        onMain(() -> {
            // The last UserCardDialog with a live dialog wins; a card fragment whose dialog is
            // gone counts as closed.
            for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
                if (f instanceof UserCardDialog && ((UserCardDialog) f).getDialog() != null) {
                    card[0] = (UserCardDialog) f;
                }
            }
        });
        return card[0];
    }

    /** The first view under root whose text is that text, or null. */
    static View viewWithText(View root, String text) {
        // Exact whole-text match, depth-first with the first child first.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the program, letting the main looper's clock run. */
    static <T> T await(String what, Supplier<T> found) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        // The wall clock is checked before each round, so the error comes after about 20 s
        // whatever the looper's clock reads.
        while (System.currentTimeMillis() < end) {
            // Runs the main-looper tasks due within the next 100 ms of looper time, so delayed
            // posts in the app move forward while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not shown; last toast: " + latestToast());
    }
}
