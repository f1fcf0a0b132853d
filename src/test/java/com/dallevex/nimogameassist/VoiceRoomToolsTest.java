package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.VoiceRoomSeatTest.app;
import static com.dallevex.nimogameassist.VoiceRoomSeatTest.await;
import static com.dallevex.nimogameassist.VoiceRoomSeatTest.card;
import static com.dallevex.nimogameassist.VoiceRoomSeatTest.seatOf;
import static com.dallevex.nimogameassist.VoiceRoomSeatTest.startTheVoiceRoom;
import static com.dallevex.nimogameassist.VoiceRoomSeatTest.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.user_card.ui.UserCardDialog;
import com.dallevex.nimogameassist.dialog.CharmValueSettingDialog;
import com.dallevex.nimogameassist.dialog.SensitiveWordDialog;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.StarRankingDialog;
import com.dallevex.nimogameassist.dialog.VoiceSettingDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.openlive.settingboard.OpenGalneNexBoardDialog;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenSettingActivity;
import com.dallevex.nimogameassist.voice_room.dialog.BottomSelectDialog;
import com.dallevex.nimogameassist.voice_room.dialog.ChatEmotionDialog;
import com.dallevex.nimogameassist.voice_room.widget.roomseat.AnchorSeatView;
import com.dallevex.nimogameassist.voice_room.widget.roomseat.GuestSeatGroup;
import com.dallevex.nimogameassist.voice_room.widget.roomseat.GuestSeatView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.audience.AudienceListDialog;
import settingitem.SettingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The voice room's tools, live from the main screen's live tab, on the stand-in server's own data: the fan-star
 * rank, sharing the room's link, each of the "more" board's six items, an emotion sent to the streamer's seat, a
 * viewer invited (GetShowRoomAudienceList.json, inviteMeetingUp.json: he takes it), an empty seat locked from its
 * menu (lockMeetingSeat.json) and the seated viewer muted from his card (muteMeetingUser.json).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VoiceRoomToolsTest {

    @ClassRule
    public static final StartedApp started = new StartedApp();

    @Test
    public void theStreamerUsesTheVoiceRoomsTools() throws Exception {
        onMain(() -> shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        GalneNexActivity main = started.signIn();
        LantaRenActivity room = startTheVoiceRoom(started, main);

        // the fan-star rank: its page, for the streamer's country
        await("the fan-star rank", () -> onMainGet(() ->
                ((TextView) room.findViewById(R.id.tv_starRank)).length() > 0 ? true : null));
        onMain(() -> room.findViewById(R.id.layout_starRank).performClick());
        Dialog rank = dialog(StarRankingDialog.class);
        String page = await("the rank's page", () -> onMainGet(() ->
                shadowOf((WebView) rank.findViewById(R.id.wb_star_ranking)).getLastLoadedUrl()));
        assertTrue(page, page.contains("_rank_area=ID"));
        onMain(rank::dismiss);

        // sharing: the link of the streamer's room copied
        onMain(() -> room.findViewById(R.id.voice_room_camera).findViewById(R.id.icon_tool_image).performClick());
        Dialog share = dialog(ShareChoiseDialog.class);
        onMain(() -> clickable(viewWithText(laidOut(share.findViewById(R.id.share_rv)), "copyLine")).performClick());
        String copied = app().getString(R.string.view_copy_link_success);
        await("the link copied", () -> copied.equals(latestToast()) ? true : null);
        String link = onMainGet(() -> ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(link, link.contains("/live/" + LiveConfigProperties.getRoomId()));

        // the board's items: forbidden words, voice setting, music, charm value, room settings, emotions
        boardItem(room, R.drawable.gz_pm_gb);
        onMain(dialog(SensitiveWordDialog.class)::dismiss);
        boardItem(room, R.drawable.editliveroom_video_icon_nor);
        onMain(dialog(VoiceSettingDialog.class)::dismiss);
        boardItem(room, R.drawable.music_icon);
        Fragment music = await("the music", () -> onMainGet(() -> fragment(room, "MusicPagerDialog")));
        onMain(((DialogFragment) music)::dismiss);
        boardItem(room, R.drawable.editliveroom_power_icon_nor);
        onMain(dialog(CharmValueSettingDialog.class)::dismiss);
        boardItem(room, R.drawable.editliveroom_set_voice_icon_nor);
        started.ended(started.open(LantaRenSettingActivity.class));
        boardItem(room, R.drawable.editliveroom_chat_icon_nor);
        ChatEmotionDialog emotions = await("the emotions", () -> onMainGet(() ->
                fragment(room, ChatEmotionDialog.class)));
        // the first two tiles are the dice and the finger guessing; the third is the server's first emotion
        View tile = await("the server's emotions", () -> onMainGet(() -> {
            ViewGroup grid = laidOut(emotions.getDialog().findViewById(R.id.emoticon_grid_view));
            return grid.getChildCount() > 2 ? grid.getChildAt(2) : null;
        }));
        onMain(tile::performClick);
        View anchorSeat = onMainGet(() -> find(room.getWindow().getDecorView(), AnchorSeatView.class));
        await("the emotion on the streamer's seat", () -> onMainGet(() ->
                anchorSeat.findViewById(R.id.iv_mute_emotion).getVisibility() == View.VISIBLE ? true : null));
        // the server's emotion picture is no WebP: the seat shows the default avatar, not that picture
        Drawable shown = await("the emotion's picture", () -> onMainGet(() ->
                ((ImageView) anchorSeat.findViewById(R.id.iv_mute_emotion)).getDrawable()));
        assertEquals(R.drawable.br_default_avatar, shadowOf(shown).getCreatedFromResId());

        // a viewer invited from the invite button: he takes the seat offered
        onMain(() -> room.findViewById(R.id.invite_button).performClick());
        Dialog audience = dialog(AudienceListDialog.class);
        View invite = await("the viewers", () -> onMainGet(() -> {
            View name = viewWithText(laidOut(audience.findViewById(R.id.recycler_view)), "Viewer 888");
            return name == null ? null : ((View) name.getParent()).findViewById(R.id.invite_to_spk);
        }));
        onMain(invite::performClick);
        String agreed = String.format(app().getString(R.string.voice_room_seat_invite_agree_toast), "Viewer 888");
        await("the viewer's answer", () -> agreed.equals(latestToast()) ? true : null);
        onMain(audience::dismiss);

        // seat 2, empty, locked from its menu: its menu then offers to unlock it
        seatMenuItem(room, 1, app().getString(R.string.lock));
        await("the seat locked", () -> onMainGet(() -> {
            BottomSelectDialog menu = fragment(room, BottomSelectDialog.class);
            if (menu == null) {
                seat(room, 1).performClick();
            } else if (menuItem(room, app().getString(R.string.unlock)) == null) {
                menu.dismiss();
            } else {
                menu.dismiss();
                return true;
            }
            return null;
        }));

        // the viewer on seat 1 muted from his card
        GuestSeatView viewer = await("the viewer on seat 1", () -> seatOf(room, "Viewer C"));
        onMain(viewer::performClick);
        UserCardDialog card = await("the viewer's card", () -> card(room));
        View mute = await("the card's mute button", () -> onMainGet(() -> viewWithText(
                card.getDialog().getWindow().getDecorView(), app().getString(R.string.user_card_btn_mute_txt))));
        onMain(() -> clickable(mute).performClick());
        await("the viewer muted", () -> onMainGet(() ->
                viewer.findViewById(R.id.iv_mute).getVisibility() == View.VISIBLE ? true : null));
    }

    /** Opens the room's "more" board and clicks its item of that icon. */
    private static void boardItem(Activity room, int icon) throws Exception {
        onMain(() -> room.findViewById(R.id.voice_room_more).findViewById(R.id.icon_tool_image).performClick());
        Dialog board = dialog(OpenGalneNexBoardDialog.class);
        onMain(() -> {
            GridView grid = board.findViewById(R.id.grid_view);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((SettingItem) grid.getAdapter().getItem(i)).groupIndex == icon) {
                    grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                    return;
                }
            }
            throw new AssertionError("no board item " + app().getResources().getResourceEntryName(icon));
        });
    }

    /** Clicks a guest seat (0 for seat 1) and the item of its menu with that title. */
    private static void seatMenuItem(Activity room, int seat, String title) throws Exception {
        onMain(() -> seat(room, seat).performClick());
        View item = await(title, () -> onMainGet(() -> menuItem(room, title)));
        onMain(item::performClick);
    }

    private static GuestSeatView seat(Activity room, int seat) {
        return (GuestSeatView) find(room.getWindow().getDecorView(), GuestSeatGroup.class).getChildAt(seat);
    }

    /** The row of the seat's open menu whose title is that text, or null (on the main thread). */
    private static View menuItem(Activity room, String title) {
        BottomSelectDialog menu = (BottomSelectDialog) fragment(room, BottomSelectDialog.class);
        if (menu == null || menu.getView() == null) {
            return null;
        }
        View text = viewWithText(laidOut(menu.getView().findViewById(R.id.rv_items)), title);
        return text == null ? null : clickable(text);
    }

    /** The dialog of that type that the program shows next. */
    private static Dialog dialog(Class<? extends Dialog> type) throws Exception {
        return await(type.getSimpleName(), () -> onMainGet(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return type.isInstance(latest) && latest.isShowing() ? latest : null;
        }));
    }

    /** The room's shown fragment of that type, or null (on the main thread). */
    private static <T> T fragment(Activity room, Class<T> type) {
        T found = null;
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                found = type.cast(f);
            }
        }
        return found;
    }

    private static Fragment fragment(Activity room, String tag) {
        return ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static <T> T onMainGet(Supplier<T> value) {
        List<T> got = new ArrayList<>();
        onMain(() -> got.add(value.get()));
        return got.get(0);
    }

    /** The list laid out on a phone's screen, so that it makes its rows. */
    private static ViewGroup laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ViewGroup) list;
    }

    /** The view or its nearest parent that takes clicks. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
