package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dallevex.nimo.component.music_impl.dialog.MusicPagerDialog;
import com.dallevex.nimo.im.ui.ImMessageCenterActivity;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.dialog.ChannelModeSettingDialog;
import com.dallevex.nimogameassist.dialog.ChoiseDefinitionDialog;
import com.dallevex.nimogameassist.dialog.EffectGestureChoiceDialog;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.openlive.gfit.ui.GiftFilerDialog;
import com.dallevex.nimogameassist.openlive.talnoren.dialog.ShowLiveMoreToolDialog;
import com.dallevex.nimogameassist.paidpotential.PotentialRankListDialog;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.galnenex.dialog.LiveGameRecommendDialog;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.view.SwitchLayout2;
import com.dallevex.nimogameassist.view.openlive.NPointTextSeekBar;
import com.duowan.live.virtual.fragment.SellaTiaDialogFragment;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import definition.DefinitionManager;
import evdavex.EvdaVex;

/**
 * The streamer's tools in the camera room, signed in and live from the main screen's live tab
 * (category Chat), each from the button the room's tool bars (the server's tool list) give it:
 * the camera tab's clarity before the live, then in the room pause and resume, the beauty panel's
 * slider, the effects chooser (its gesture entry off without the server's switch, its virtual image
 * entry opening the picker with the server's permission), and from the more-tools panel's tools and
 * room management the channel mode, the gift filter, the paid potential rank, the game push, the
 * music page and the messages.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RoomToolsTest {

    @ClassRule
    public static final StartedApp program = new StartedApp();

    private OpenLiveRoomActivity room;

    @Test
    public void theRoomsToolsRunFromTheirButtons() throws Exception {
        goLive();
        pauseStopsThePictureAndSoundAndResumeBringsThemBack();
        theBeautySliderSetsTheFilterStrength();
        aChannelModePickedIsReadBack();
        aGiftRangeSwitchedOffStaysOff();
        thePaidPotentialRankListsTheViewers();
        aGamePushedToTheViewers();
        theMusicPageListsTheRecommendedSongs();
        theMessagesToolOpensTheMessageCentre();
        theVirtualImageEntryWithThePermissionOpensThePicker();
    }

    /**
     * The pause tool (second bar) puts the pause cover over the picture, and its icon turns to the
     * start icon; clicked again the live resumes and the icon is the pause icon again.
     */
    private void pauseStopsThePictureAndSoundAndResumeBringsThemBack() throws Exception {
        IBeautyControl beauty = tools().getBeautyControl();
        assertNotNull(beauty);
        assertFalse(beauty.isBeautyOn());
        clickTool(R.id.secondary_tools, 2); // Air raid, Mirror, Pause, More
        assertTrue(beauty.isBeautyOn());
        assertEquals(R.drawable.start_live_black, toolIcon(R.id.secondary_tools, 2));
        clickTool(R.id.secondary_tools, 2);
        assertFalse(beauty.isBeautyOn());
        assertEquals(R.drawable.suspend_live_black, toolIcon(R.id.secondary_tools, 2));
    }

    /**
     * The beauty panel from the more tools: on its filter page, the slider let go at 35 sets the
     * filter strength of the beauty settings to 35.
     */
    private void theBeautySliderSetsTheFilterStrength() throws Exception {
        moreTool("Beauty");
        EvdaVex panel = awaitDialog(EvdaVex.class);
        NPointTextSeekBar slider = panel.findViewById(R.id.seek_bar);
        onMain(() -> {
            TabLayout tabs = panel.findViewById(R.id.tab_beauty);
            tabs.getTabAt(1).select(); // the filter page
            slider.setProgress(35);
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
            slider.onTouchEvent(up);
            up.recycle();
        });
        IBeautyControl beauty = tools().getBeautyControl();
        await(() -> beauty.getKeyParam("filter_strength").value == 35);
        onMain(panel::dismiss);
    }

    /**
     * The effects chooser from the more tools; its virtual image entry, for an anchor whom the
     * server's black and white list (function 2001) gives the virtual image, closes the chooser and
     * opens the virtual image picker with its pages of choices.
     */
    private void theVirtualImageEntryWithThePermissionOpensThePicker() throws Exception {
        moreTool("Effects");
        EffectGestureChoiceDialog effects = awaitDialog(EffectGestureChoiceDialog.class);
        assertEquals("no gesture entry without the server's gesture switch",
                View.GONE, effects.findViewById(R.id.tv_gesture).getVisibility());
        onMain(() -> effects.findViewById(R.id.tv_virtual).performClick());
        SellaTiaDialogFragment picker = awaitFragment(SellaTiaDialogFragment.class);
        assertFalse(effects.isShowing());
        int[] pages = new int[1];
        onMain(() -> pages[0] = ((ViewPager) picker.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue("the picker's pages of choices", pages[0] > 1);
        onMain(picker::dismissAllowingStateLoss);
    }

    /**
     * Room management's channel mode: the followers-only mode switched on and confirmed closes the
     * dialog; opened again, the dialog shows the mode that the room keeps.
     */
    private void aChannelModePickedIsReadBack() throws Exception {
        moreTool("Channel mode");
        ChannelModeSettingDialog mode = awaitDialog(ChannelModeSettingDialog.class);
        onMain(() -> {
            ((SwitchLayout2) mode.findViewById(R.id.switch_follower_only)).setChecked(true);
            mode.findViewById(R.id.tv_confirm).performClick();
        });
        await(() -> !mode.isShowing());
        moreTool("Channel mode");
        ChannelModeSettingDialog again = awaitDialog(ChannelModeSettingDialog.class);
        await(() -> ((SwitchLayout2) again.findViewById(R.id.switch_follower_only)).isChecked());
        assertEquals(room.getString(R.string.br_group_talking_all), dialogText(again, R.id.tv_selected_time));
        onMain(again::dismiss);
    }

    /**
     * Room management's gift filter: the first value range clicked off shows unchecked, and so it
     * is when the filter is opened again.
     */
    private void aGiftRangeSwitchedOffStaysOff() throws Exception {
        moreTool("Gift filter");
        GiftFilerDialog filter = awaitFragment(GiftFilerDialog.class);
        assertEquals(View.VISIBLE, rangeCheck(filter, 0));
        onMain(() -> range(filter, 0).performClick());
        assertEquals(View.GONE, rangeCheck(filter, 0));
        onMain(() -> filter.getDialog().findViewById(R.id.gfit_close_button).performClick());
        moreTool("Gift filter");
        GiftFilerDialog again = awaitFragment(GiftFilerDialog.class);
        assertEquals(View.GONE, rangeCheck(again, 0));
        assertEquals(View.VISIBLE, rangeCheck(again, 1));
        onMain(again::dismissAllowingStateLoss);
    }

    /** The gift filter's cell of the range at that position, as its grid shows it. */
    private static View range(GiftFilerDialog filter, int position) {
        GridView grid = filter.getDialog().findViewById(R.id.gfit_gift_grid);
        return grid.getAdapter().getView(position, null, grid);
    }

    /** The check mark's visibility of the gift filter's range at that position. */
    private static int rangeCheck(GiftFilerDialog filter, int position) {
        int[] visibility = new int[1];
        onMain(() -> visibility[0] = range(filter, position).findViewById(R.id.checked_icon).getVisibility());
        return visibility[0];
    }

    /** Room management's paid potential rank lists the server's viewers. */
    private void thePaidPotentialRankListsTheViewers() throws Exception {
        moreTool("Paid rank");
        PotentialRankListDialog rank = awaitDialog(PotentialRankListDialog.class);
        await(() -> listShows(rank, R.id.view_recyclerview, "Spender 1021") && listShows(rank, R.id.view_recyclerview, "Spender 1022"));
        onMain(rank::dismiss);
    }

    /** The more tools' game push: a game picked and sent to the viewers is announced as pushed. */
    private void aGamePushedToTheViewers() throws Exception {
        moreTool("Game push");
        LiveGameRecommendDialog push = awaitFragment(LiveGameRecommendDialog.class);
        await(() -> listShows(push.getDialog(), R.id.list_game, "Star Quest"));
        onMain(() -> {
            RecyclerView games = push.getDialog().findViewById(R.id.list_game);
            View game = withText(games, "Star Quest");
            while (game.getParent() != games) {
                game = (View) game.getParent();
            }
            game.findViewById(R.id.root_view).performClick();
            push.getDialog().findViewById(R.id.btn_done).performClick();
        });
        await(() -> room.getString(R.string.br_opengame_admin_pushout).equals(StartedApp.latestToast()));
    }

    /** The more tools' music: its page lists the recommended songs. */
    private void theMusicPageListsTheRecommendedSongs() throws Exception {
        moreTool("Music");
        MusicPagerDialog music = awaitFragment(MusicPagerDialog.class);
        await(() -> listShows(music.getDialog(), R.id.recommend_list, "Morning Road"));
        onMain(music::dismissAllowingStateLoss);
    }

    /**
     * Room management's messages: the message centre opens as the room's dialog, under its title,
     * with the streamer's sessions.
     */
    private void theMessagesToolOpensTheMessageCentre() throws Exception {
        moreTool("Messages");
        ImMessageCenterActivity centre = program.open(ImMessageCenterActivity.class);
        assertTrue(centre.getIntent().getBooleanExtra("dialog_mode", false));
        String title = centre.getString(com.dallevex.nimo.im.R.string.news_center_title);
        await(() -> withText(centre.getWindow().getDecorView(), title) != null);
        await(() -> {
            RecyclerView sessions = centre.findViewById(R.id.rcv_activity_nimo_message_list);
            return sessions.getAdapter() != null && sessions.getAdapter().getItemCount() > 0;
        });
        onMain(centre::finish);
        program.ended(centre);
    }

    /**
     * Before the live, the camera tab's clarity entrance (from the server's entrance list) opens the
     * definitions; the one picked becomes the live's definition.
     */
    private void theClarityEntrancePicksTheLivesDefinition(GalneNexActivity main) throws Exception {
        onMain(() -> {
            View page = main.findViewById(R.id.open_live_setting_streamer_kind); // the camera tab's page
            while (page.findViewById(R.id.setting_tool_rv) == null) {
                page = (View) page.getParent();
            }
            RecyclerView entrances = page.findViewById(R.id.setting_tool_rv);
            layOut(entrances);
            View clarity = withText(entrances, "Clarity");
            while (clarity.getParent() != entrances) {
                clarity = (View) clarity.getParent();
            }
            clarity.performClick();
        });
        ChoiseDefinitionDialog definitions = awaitDialog(ChoiseDefinitionDialog.class);
        String[] picked = new String[1];
        onMain(() -> {
            RecyclerView rows = definitions.findViewById(R.id.recycler_view);
            layOut(rows);
            String current = DefinitionManager.getInstance().getShowDefinition(LiveConfigProperties.getShowDefinition()).getShowName();
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.tvDefinitionName);
                if (!current.equals(name.getText().toString())) {
                    picked[0] = name.getText().toString();
                    rows.getChildAt(i).performClick();
                    break;
                }
            }
        });
        assertNotNull("another definition to pick", picked[0]);
        assertFalse(definitions.isShowing());
        assertEquals(picked[0], DefinitionManager.getInstance().getShowDefinition(LiveConfigProperties.getShowDefinition()).getShowName());
    }

    /** The "More" tool's panel, then the tool of that name in it. */
    private void moreTool(String name) throws Exception {
        clickTool(R.id.secondary_tools, 3);
        ShowLiveMoreToolDialog more = awaitFragment(ShowLiveMoreToolDialog.class);
        onMain(() -> {
            RecyclerView list = more.getDialog().findViewById(R.id.rv_tool);
            layOut(list);
            View tool = withText(list, name);
            while (tool.getParent() != list) {
                tool = (View) tool.getParent();
            }
            tool.performClick();
        });
    }

    /** The room's dialog fragment of that type once it shows. */
    @SuppressWarnings("unchecked")
    private <T extends DialogFragment> T awaitFragment(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (type.isInstance(f) && dialog != null && dialog.isShowing()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return (T) found[0];
    }

    private LiveRoomToolsViewModel tools() {
        return ViewModelProviders.of(room).get(LiveRoomToolsViewModel.class);
    }

    /** The drawable resource that the tool's icon shows. */
    private int toolIcon(int barId, int position) {
        int[] icon = new int[1];
        onMain(() -> {
            RecyclerView bar = room.findViewById(barId);
            layOut(bar);
            ImageView image = bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item_icon);
            icon[0] = shadowOf(image.getDrawable()).getCreatedFromResId();
        });
        return icon[0];
    }

    private void clickTool(int barId, int position) {
        onMain(() -> {
            RecyclerView bar = room.findViewById(barId);
            layOut(bar);
            bar.findViewHolderForAdapterPosition(position).itemView.performClick();
        });
    }

    /**
     * Signs in and goes live from the main screen's live tab with the camera (category Chat): a new
     * room first gets its language. The camera and microphone grants are the phone's, given here.
     */
    private void goLive() throws Exception {
        onMain(() -> shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        GalneNexActivity main = program.signIn();
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) withText(tabs, main.getString(R.string.live)).getParent()).performClick();
        });
        theClarityEntrancePicksTheLivesDefinition(main);
        onMain(() -> main.findViewById(R.id.open_live_setting_streamer_kind).performClick());
        ShowLiveTypeDialog types = awaitDialog(ShowLiveTypeDialog.class);
        onMain(() -> {
            RecyclerView kinds = types.findViewById(R.id.selectShowTypeGridView);
            layOut(kinds);
            withText(kinds, "Chat").performClick();
            types.findViewById(R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            main.findViewById(R.id.btn_start_live).performClick();
        });
        StreamerLanguageActivity languages = program.open(StreamerLanguageActivity.class);
        await(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            return withText(list, "English") != null;
        });
        onMain(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            View english = withText(list, "English");
            while (english.findViewById(R.id.container_layout) == null) {
                english = (View) english.getParent();
            }
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
        });
        onMain(() -> main.findViewById(R.id.btn_start_live).performClick());
        room = program.open(OpenLiveRoomActivity.class);
        await(() -> ((RecyclerView) room.findViewById(R.id.secondary_tools)).getAdapter().getItemCount() > 0);
    }

    /** The first view under root that shows exactly that text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String dialogText(Dialog dialog, int viewId) {
        String[] text = new String[1];
        onMain(() -> text[0] = ((TextView) dialog.findViewById(viewId)).getText().toString());
        return text[0];
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The last dialog of that type that shows (a loading dialog may show over it). */
    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        await(() -> {
            found[0] = null;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Whether the list of that id in the dialog, laid out, shows a view with that text. */
    private static boolean listShows(Dialog dialog, int listId, String text) {
        RecyclerView list = dialog.findViewById(listId);
        if (list == null) {
            // a pager makes its pages when it is measured
            View decor = dialog.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return false;
        }
        layOut(list);
        return withText(list, text) != null;
    }

    private static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        boolean[] met = new boolean[1];
        while (System.currentTimeMillis() < end) {
            onMain(() -> met[0] = condition.getAsBoolean());
            if (met[0]) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not met in time");
    }
}
