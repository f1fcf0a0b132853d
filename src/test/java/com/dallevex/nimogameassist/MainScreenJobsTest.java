package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.account.ui.ModifyPasswordActivity;
import com.dallevex.nimo.account.ui.RebindPhoneActivity;
import com.dallevex.nimo.commons.ui.dialog.DatePickerDialogFragment;
import com.dallevex.nimo.component.anchorcenter_impl.SensitiveWordActivity;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.ui.AnchorStreamerDescEditActivity;
import com.dallevex.nimo.mine.ui.AnchorThirdAccountListActivity;
import com.dallevex.nimo.mine.ui.NickNameEditActivity;
import com.dallevex.nimo.mine.ui.PersonalInfoActivity;
import com.dallevex.nimo.mine.ui.adapter.PersonalEditInfoAdapter;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.user_card.ui.UserCardDialog;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity;
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalMoreDialog;
import com.dallevex.nimogameassist.anchor.RoomInfoApi;
import com.dallevex.nimogameassist.endlive.CommonWebActivity;
import com.dallevex.nimogameassist.imageprofile.ImageProfileActivity;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.bottom.RecruitBottomView;
import com.dallevex.nimogameassist.live.web.UserWebViewActivity;
import com.dallevex.nimogameassist.ui.appsetting.AboutActivity;
import com.dallevex.nimogameassist.ui.appsetting.AnchorBustActivity;
import com.dallevex.nimogameassist.ui.appsetting.ClaritySettingActivity;
import com.dallevex.nimogameassist.ui.appsetting.CustomSettingActivity;
import com.dallevex.nimogameassist.ui.appsetting.FansActivity;
import com.dallevex.nimogameassist.ui.appsetting.FansGroupActivity;
import com.dallevex.nimogameassist.ui.appsetting.LanguageActivity;
import com.dallevex.nimogameassist.ui.appsetting.LiveRoomRecordNewActivity;
import com.dallevex.nimogameassist.ui.appsetting.ManagementActivity;
import com.dallevex.nimogameassist.ui.appsetting.ManagementSearchActivity;
import com.dallevex.nimogameassist.ui.appsetting.MineActivity;
import com.dallevex.nimogameassist.ui.appsetting.MyVideoActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewMineActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewSettingActivity;
import com.dallevex.nimogameassist.ui.appsetting.PermissionActivity;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.ui.appsetting.SettingActivity;
import com.dallevex.nimogameassist.ui.appsetting.announcement.AnchorAnnouncementActivity;
import com.dallevex.nimogameassist.ui.commission.CommissionAccountDetailActivity;
import com.dallevex.nimogameassist.ui.commission.CommissionActivity;
import com.dallevex.nimogameassist.ui.commission.CommissionDetailActivity;
import com.dallevex.nimogameassist.ui.commission.CommissionHtmlActivity;
import com.dallevex.nimogameassist.ui.commission.CommissionWebActivity;
import com.dallevex.nimogameassist.ui.commission.GemstoneAccountDetailActivity;
import com.dallevex.nimogameassist.ui.commission.VoiceAccountDetailActivity;
import com.dallevex.nimogameassist.ui.customer.CustomerQAActivity;
import com.dallevex.nimogameassist.ui.customer.CustomerQuestionAnswerActivity;
import com.dallevex.nimogameassist.ui.customer.CustomerQuestionSubmitActivity;
import com.dallevex.nimogameassist.ui.customer.CustomerTypeDetailActivity;
import com.dallevex.nimogameassist.ui.customer.FeedBackDetailActivity;
import com.dallevex.nimogameassist.ui.customer.NewCustomerWebActivity;
import com.dallevex.nimogameassist.ui.customer.QAFeedbackListActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.level.LevelActivity;
import com.dallevex.nimogameassist.ui.level.LevelCoverActivity;
import com.dallevex.nimogameassist.ui.pc.PcQRActivity;
import com.dallevex.nimogameassist.ui.recruit.RecruitListActivity;
import com.dallevex.nimogameassist.ui.user.cover.CoverPreviewActivity;
import com.dallevex.nimogameassist.ui.web.MyWebViewActivity;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.yalantis.ucrop.NimoCropActivity;
import com.yalantis.ucrop.UCropActivity;

import app.prefs.PrefStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * The main screen's other jobs, as a streamer signed in once from the launcher goes through them against the
 * stand-in servers: each job opens from the button or link that the code wires to it (the main screen, its
 * mine page and the settings page) and shows what the stand-in server's data files (stubs/appserver/data)
 * hold; the screens opened for a job are finished before the next one starts from the main screen. The
 * program's second start, last, from a phone of a country that asks for consent, shows the consent dialog and
 * offers the server's notice and update.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MainScreenJobsTest {

    private static final String STORE_PAGE = "https://store.example/apps/details?id=com.dallevex.nimogameassist";

    @ClassRule
    public static final StartedApp app = new StartedApp();

    /** The screens opened for the job in hand. */
    private final List<Activity> opened = new ArrayList<>();

    @Test
    public void streamerGoesThroughTheMainScreensJobs() throws Exception {
        GalneNexActivity main = app.signIn();
        // the signed-in account's country is sent to the account server once, and taken
        await("the account's country", () -> PrefStore.getDefault(app())
                .getBoolean("country_changed_" + NLoginApi.getUserInfo2().userId, false) ? true : null);
        portraitAndCover(main);
        profile(main);
        levelAndEarnings(main);
        fansManagersAnnouncementRecordAndVideos(main);
        settings(main);
        customerService(main);
        recruitingSensitiveWordsAndEntrances(main);
        webPages(main);
        try {
            secondStartOffersTheNoticeAndTheUpdate();
        } finally {
            AppServer.put("upgrade", null);
            AppServer.put("getPopupData", null);
            AppServer.put("getAnchorLevelUpMsg", null);
            AppServer.put("getStartLiveModeList", null);
        }
    }

    private void portraitAndCover(GalneNexActivity main) throws Exception {
        // the live page, with its cover, comes once the server has granted the streamer live shows
        View coverImage = await("the live page's cover", () -> main.findViewById(R.id.cover_img));
        onMain(coverImage::performClick);
        CoverPreviewActivity cover = open(CoverPreviewActivity.class);
        shows(cover, app().getString(R.string.br_liveroom_has_uploaded_cover));
        // "modify": the album, a picture from the gallery, cropped; the two covers cut from it go to the server's
        // upload urls, and once submitted the server takes them
        installGallery();
        click(cover, R.id.tv_liveroom_cover_state);
        chooseItem(0);
        pickPicture(cover, Intent.ACTION_GET_CONTENT);
        crop(cover, NimoCropActivity.class);
        // submitted (it takes once both covers have their urls, with no loading in hand), the page closes
        await("the covers set", () -> {
            if (!cover.isFinishing() && decorViewWith(R.id.dialog_loading_lottie_view) == null) {
                cover.findViewById(R.id.tv_liveroom_cover_state).performClick();
            }
            return cover.isFinishing() ? true : null;
        });
        assertEquals(app().getString(R.string.br_liveroom_set_cover_success), latestToast());
        backToMain();

        click(mine(main), R.id.mine_bust);
        ImageProfileActivity portrait = open(ImageProfileActivity.class);
        await("the current portrait", () -> visible(portrait, R.id.layout_image_upload) ? null : true);
        assertTrue(visible(portrait, R.id.layout_image_current));
        // no video upload is allowed: a tap on it gives the code's own message
        click(portrait, R.id.layout_video_upload);
        dialogShows(app().getString(R.string.video_upload_fail));
        // a new portrait: the album, a picture from the gallery, cropped and uploaded to the server's upload url
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(portrait, R.id.tv_image_update);
        chooseItem(0);
        pickPicture(portrait, Intent.ACTION_PICK);
        // uploaded: the loading closes with no message of failure
        int toasts = ShadowToast.shownToastCount();
        crop(portrait, UCropActivity.class);
        await("the portrait uploaded", () -> decorViewWith(R.id.dialog_loading_lottie_view) == null ? true : null);
        assertEquals(latestToast(), toasts, ShadowToast.shownToastCount());
        backToMain();

        // the earlier portrait page, which no button opens: started as the mine page would
        onMain(() -> main.startActivity(new Intent(main, AnchorBustActivity.class)));
        open(AnchorBustActivity.class);
        backToMain();
    }

    private void profile(GalneNexActivity main) throws Exception {
        click(mine(main), R.id.cl_anchor_info);
        PersonalActivity personal = open(PersonalActivity.class);
        shows(personal, "Plays strategy games every evening");

        // one's own page: "more", then the first row of its menu, edits the profile
        onMain(() -> personal.findViewById(R.id.toolbar).findViewById(R.id.more_layout).performClick());
        View edit = await("the more menu", () -> {
            for (Fragment f : personal.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonalMoreDialog && f.getView() != null) {
                    return f.getView().findViewById(R.id.text1);
                }
            }
            return null;
        });
        onMain(edit::performClick);
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        String nickname = UserMgr.getInstance().getUserInfo().nickName;
        shows(info, nickname);

        clickRow(info, "nickname");
        NickNameEditActivity nickEdit = open(NickNameEditActivity.class);
        assertEquals(nickname, text(nickEdit, R.id.et_nickname));
        onMain(() -> {
            ((TextView) nickEdit.findViewById(R.id.et_nickname)).setText("");
            nickEdit.findViewById(R.id.btn_finish).performClick();
        });
        assertEquals(app().getString(R.string.nickname_can_not_null), latestToast());
        // a name typed goes to the server, and the profile shows it
        onMain(() -> {
            ((TextView) nickEdit.findViewById(R.id.et_nickname)).setText("Night Owl");
            nickEdit.findViewById(R.id.btn_finish).performClick();
        });
        returned(nickEdit, info);
        shows(info, "Night Owl");

        clickRow(info, "connected_account");
        shows(open(AnchorThirdAccountListActivity.class), "@streamer_plays");
        // a description typed goes to the server (once the page has the streamer's room)
        clickRow(info, "streamer_desc");
        AnchorStreamerDescEditActivity desc = open(AnchorStreamerDescEditActivity.class);
        onMain(() -> ((TextView) desc.findViewById(R.id.et_desc)).setText("Ranked every night at nine"));
        await("the description saved", () -> {
            desc.findViewById(R.id.submit_text).performClick();
            return desc.isFinishing() ? true : null;
        });
        // a new avatar: the album, a picture from the gallery, cropped and uploaded to the server's upload url
        // (with its message, a second after the last one: the app drops a message within a second of another)
        Thread.sleep(1000L);
        clickRow(info, "avatar");
        chooseItem(0);
        pickPicture(info, Intent.ACTION_GET_CONTENT);
        crop(info, UCropActivity.class);
        await("the avatar set", () -> app().getString(R.string.avatar_update_success).equals(latestToast()) ? true : null);
        clickRow(info, "phone");
        open(RebindPhoneActivity.class);
        clickRow(info, "birthday");
        await("the birthday picker", () -> {
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (f instanceof DatePickerDialogFragment) {
                    return f;
                }
            }
            return null;
        });
        backToMain();
        // his page shows the name and the description from the server
        click(mine(main), R.id.cl_anchor_info);
        PersonalActivity again = open(PersonalActivity.class);
        shows(again, "Night Owl");
        shows(again, "Ranked every night at nine");
        backToMain();
    }

    private void levelAndEarnings(GalneNexActivity main) throws Exception {
        NewMineActivity mine = mine(main);
        shows(mine, "Lv5");
        shows(mine, "520");
        click(mine, R.id.cl_level);
        assertTrue(url(open(LevelActivity.class)).contains("/level"));
        click(mine, R.id.mine_game_cover);
        open(LevelCoverActivity.class);

        click(mine, R.id.mine_gem_balance);
        CommissionActivity commission = open(CommissionActivity.class);
        shows(commission, "80.5");
        shows(commission, "+10.00 USD");
        click(commission, R.id.flow_layout);
        shows(open(CommissionDetailActivity.class), app().getString(R.string.br_commission_convert_details_verfying));
        click(commission, R.id.account_gemstone_detail);
        assertTrue(url(open(MyWebViewActivity.class)).startsWith("https://m.live.example/commission/redgem"));
        click(commission, R.id.commission_help);
        String help = url(open(CommissionWebActivity.class));
        assertTrue(help, help.endsWith("/withdraw.html") && !help.contains("%s"));
        // the phone that the streamer signed in with is bound, so the withdrawal page opens
        click(commission, R.id.commission_withdraw_text);
        assertTrue(url(open(CommissionHtmlActivity.class)).startsWith("https://m.live.example/commission?_lang="));

        click(mine, R.id.mine_gift_record);
        assertTrue(url(open(VoiceAccountDetailActivity.class)).contains("gift-detail"));

        // the account details, which no button of these pages opens: started as the earnings page would
        onMain(() -> commission.startActivity(new Intent(commission, GemstoneAccountDetailActivity.class)));
        shows(open(GemstoneAccountDetailActivity.class), "Gift from Fan 1001");
        // a list that the server refuses shows the network error, whose retry loads it
        AppServer.put("queryJournalList", "{\"code\": \"10306\", \"message\": \"busy\"}");
        onMain(() -> commission.startActivity(new Intent(commission, GemstoneAccountDetailActivity.class)));
        GemstoneAccountDetailActivity refused = open(GemstoneAccountDetailActivity.class);
        await("the network error", () -> visible(refused, R.id.net_work_error_layout) ? true : null);
        AppServer.put("queryJournalList", null);
        click(refused, R.id.net_retry_button);
        shows(refused, "Gift from Fan 1001");
        onMain(() -> commission.startActivity(new Intent(commission, CommissionAccountDetailActivity.class)));
        open(CommissionAccountDetailActivity.class);
        backToMain();
    }

    private void fansManagersAnnouncementRecordAndVideos(GalneNexActivity main) throws Exception {
        NewMineActivity mine = mine(main);
        click(mine, R.id.ll_follower);
        FansActivity fans = open(FansActivity.class);
        shows(fans, "Fan 1001");
        // a fan's avatar opens his card, filled from the server's card of him
        click(fans, R.id.fan_head);
        await("the fan's card", () -> "Streamer 1001".equals(cardName(fans)) ? true : null);
        // the fan group: its member count from the server, its page and the page's detail link
        await("the fan group's members", () ->
                "7".contentEquals(((TextView) mine.findViewById(R.id.tv_fan_club_num)).getText()) ? true : null);
        click(mine, R.id.mine_my_fan_club);
        FansGroupActivity fanGroup = open(FansGroupActivity.class);
        assertTrue(url(fanGroup).contains("/fans/group"));
        click(fanGroup, R.id.fans_group_detail);
        String detail = url(open(PushWebActivity.class));
        assertTrue(detail, detail.startsWith("https://m.live.example/fans/description?_lang=") && !detail.contains("%s"));

        // the room-bound entries wait for the main screen to have loaded the streamer's room
        awaitRoom();
        click(mine, R.id.mine_my_admin);
        ManagementActivity managers = open(ManagementActivity.class);
        shows(managers, "Manager 1001");
        click(managers, R.id.management_item_layout);
        await("the manager's card", () -> "Streamer 1001".equals(cardName(managers)) ? true : null);
        // users found by a search from the page are added with the button that says so, each under the name
        // searched; the second, searched by another name, is another user, not "already a manager"
        addManager(managers, "Alice Lane");
        addManager(managers, "Bob Stone");
        // the first one removed, with the button that says so, is gone from the list
        onMain(() -> managers.findViewById(R.id.release_text).performClick());
        onMain(() -> button(app().getString(R.string.br_manager_cancelbutton_text)).performClick());
        await("the manager removed", () -> app().getString(R.string.br_streamer_center_cancelmanager_popup)
                .equals(latestToast()) ? true : null);
        doesNotShow(managers, "Manager 1001");
        // the two managers lie one under another in the list, each with his name and last sign-in date
        RecyclerView list = managers.findViewById(R.id.management_recycler);
        await("the two managers", () -> list.getAdapter().getItemCount() == 2 ? true : null);
        List<String> rows = new ArrayList<>();
        onMain(() -> {
            layOut(managers.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                rows.add(((TextView) row.findViewById(R.id.name)).getText() + ", "
                        + ((TextView) row.findViewById(R.id.last_time)).getText()
                        + (row.getTop() >= 0 && row.getBottom() <= list.getHeight() ? "" : ", outside the list"));
            }
            if (list.getChildCount() == 2) {
                rows.add(list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom() ? "one under another" : "overlapping");
            }
        });
        String date = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(1710000000000L));
        assertEquals(Arrays.asList("Alice Lane, " + date, "Bob Stone, " + date, "one under another"), rows);

        // an announcement set shows as set, and again on the page opened again
        click(mine, R.id.mine_announcement);
        AnchorAnnouncementActivity announcement = open(AnchorAnnouncementActivity.class);
        shows(announcement, app().getString(R.string.without_age_restrict) + " +");
        onMain(() -> {
            ((TextView) announcement.findViewById(R.id.et_content)).setText("Live at nine tonight");
            announcement.findViewById(R.id.save_btn).performClick();
        });
        await("the announcement set", () -> announcement.isFinishing() ? true : null);
        assertEquals(app().getString(R.string.mall_tip_setting_success), latestToast());
        click(mine, R.id.mine_announcement);
        shows(open(AnchorAnnouncementActivity.class), "Live at nine tonight");
        click(mine, R.id.include_channel_analytics_container);
        assertTrue(url(open(LiveRoomRecordNewActivity.class)).contains("/live/record"));
        click(mine, R.id.mine_my_video);
        shows(open(MyVideoActivity.class), "Ranked match highlights");
        backToMain();
    }

    /** Searches the user of that name from the managers page and adds him as its manager. */
    private void addManager(ManagementActivity managers, String name) throws Exception {
        click(managers, R.id.management_add);
        ManagementSearchActivity search = open(ManagementSearchActivity.class);
        onMain(() -> {
            ((TextView) search.findViewById(R.id.management_search_edit)).setText(name);
            search.findViewById(R.id.management_search_img).performClick();
        });
        // the list's row, as the search field shows the name too
        await(name + " found", () -> {
            layOut(search.getWindow().getDecorView());
            TextView found = search.findViewById(R.id.name);
            return found != null && name.contentEquals(found.getText()) ? true : null;
        });
        click(search, R.id.release_text);
        // the dialog names the user, to be added: not the notice that he already is a manager
        dialogShows(app().getString(R.string.br_manager_set_text, name));
        onMain(() -> button(app().getString(R.string.br_manager_addbutton_text)).performClick());
        returned(search, managers);
        assertEquals(app().getString(R.string.br_streamer_center_addmanager_popup), latestToast());
    }

    private void settings(GalneNexActivity main) throws Exception {
        click(mine(main), R.id.mine_setting);
        NewSettingActivity settings = open(NewSettingActivity.class);
        shows(settings, "English");
        click(settings, R.id.about_us_item_layout);
        open(AboutActivity.class);
        click(settings, R.id.app_language_item_layout);
        shows(open(LanguageActivity.class), "English");
        click(settings, R.id.permission_item_layout);
        shows(open(PermissionActivity.class), app().getString(R.string.br_access_camera));
        click(settings, R.id.change_pwd_item_layout);
        open(ModifyPasswordActivity.class);
        backToMain();

        // the earlier settings page and its clarity pages, as the earlier mine page opens them
        onMain(() -> main.startActivity(new Intent(main, MineActivity.class)));
        click(open(MineActivity.class), R.id.mine_lly_setting);
        SettingActivity oldSettings = open(SettingActivity.class);
        shows(oldSettings, "360P");
        click(oldSettings, R.id.setting_rtl_clarity);
        click(open(ClaritySettingActivity.class), R.id.clarity_custom_option);
        shows(open(CustomSettingActivity.class), "1280");
        backToMain();
    }

    private void customerService(GalneNexActivity main) throws Exception {
        NewMineActivity mine = mine(main);
        click(mine, R.id.mine_setting);
        click(open(NewSettingActivity.class), R.id.help_feedback_item_layout);
        assertEquals(NewCustomerWebActivity.getHelpCenterUrl(), url(open(NewCustomerWebActivity.class)));

        // the questions and answers, which no button of these pages opens: started as the settings page would
        onMain(() -> mine.startActivity(new Intent(mine, CustomerQAActivity.class)));
        CustomerQAActivity qa = open(CustomerQAActivity.class);
        shows(qa, "How do I start a live stream?");
        click(qa, R.id.rl);
        shows(open(CustomerQuestionAnswerActivity.class), "Tap Go live on the main screen.");
        click(qa, R.id.container);
        shows(open(CustomerTypeDetailActivity.class), "Why does my stream freeze?");

        click(qa, R.id.qa_tv_ask);
        CustomerQuestionSubmitActivity submit = open(CustomerQuestionSubmitActivity.class);
        // the question is filed under the first of the server's kinds of problem, once they are shown
        shows(submit, "Stream lag");
        click(submit, R.id.tv_submit);
        assertEquals(app().getString(R.string.detail_edit_hint_text), latestToast());
        onMain(() -> ((TextView) submit.findViewById(R.id.edt_detail)).setText("My stream lags every evening"));
        click(submit, R.id.tv_submit);
        await("the answer to the submission", () -> app().getString(R.string.submit_success).equals(latestToast()) ? true : null);

        click(submit, R.id.my_feedback);
        QAFeedbackListActivity feedback = open(QAFeedbackListActivity.class);
        shows(feedback, "Stream lag");
        click(feedback, R.id.feedback_list_item_layout);
        shows(open(FeedBackDetailActivity.class), "Please lower the resolution to 480P");
        backToMain();
    }

    private void recruitingSensitiveWordsAndEntrances(GalneNexActivity main) throws Exception {
        onMain(() -> {
            ViewGroup bottom = main.findViewById(com.dallevex.nimo.personal_impl.R.id.bottom_layout);
            find(bottom, RecruitBottomView.class).performClick();
        });
        shows(open(RecruitListActivity.class), "New streamer program");
        backToMain();

        awaitRoom();
        click(mine(main), R.id.mine_sensitive_words);
        SensitiveWordActivity words = open(SensitiveWordActivity.class);
        shows(words, "spoiler");
        // two words added (the input is emptied once the server has one) are listed with the room's others
        for (String word : new String[]{"lag", "camping"}) {
            TextView input = words.findViewById(R.id.et_input);
            onMain(() -> {
                input.setText(word);
                words.findViewById(R.id.tv_add).performClick();
            });
            await("the word " + word + " added", () -> input.length() == 0 ? true : null);
        }
        listShows(words.findViewById(R.id.rcv_list), "lag");
        listShows(words.findViewById(R.id.rcv_list), "camping");
        backToMain();

        // the main screen's entrances, from the server's list: the scan opens the PC connection, the customer
        // service the help center
        View scan = await("the scan entrance", () -> entrance(main, "Scan"));
        onMain(scan::performClick);
        open(PcQRActivity.class);
        backToMain();
        View customer = await("the customer entrance", () -> entrance(main, "Customer service"));
        onMain(customer::performClick);
        assertEquals(NewCustomerWebActivity.getHelpCenterUrl(), url(open(NewCustomerWebActivity.class)));
        backToMain();
    }

    private void webPages(GalneNexActivity main) throws Exception {
        NewMineActivity mine = mine(main);
        click(mine, R.id.iv_grown_btn);
        assertTrue(url(open(MyWebViewActivity.class)).startsWith("https://m.live.example/grown?_lang="));
        click(mine, R.id.mine_schedule);
        assertEquals("https://m.live.example/live/preview", url(open(PushWebActivity.class)));
        backToMain();
    }

    /**
     * The launch asks for consent first. The main screen's notice, offered from its second opening on, links to a
     * page of its own, and once it is closed the streamer's level-up message shows; an update that the server holds
     * opens the phone's store. The live shows, which the server grants only after the launch has asked, reach the
     * main screen as its live page.
     */
    private void secondStartOffersTheNoticeAndTheUpdate() throws Exception {
        AppServer.put("getPopupData", "{\"request\": \"com.calnorel.wup.nimobase.GetPopupDataReq\", \"tRsp\": {"
                + "\"class\": \"com.calnorel.wup.nimobase.GetPopupDataRsp\", \"vPopupDataList\": [{\"lPopupId\": 7,"
                + " \"sTitle\": \"Streamer week\", \"sContent\": \"Stream this week for double gems\","
                + " \"sLinkUrl\": \"https://m.live.example/events/week\", \"iPopupStyleType\": 1}]}}");
        AppServer.put("upgrade", "{\"operationCode\": 3, \"versionCode\": 999, \"upgradeDesc\": [\"Faster start\"],"
                + " \"protocolUrl\": \"" + STORE_PAGE + "\", \"marketPackageName\": \"com.example.store\"}");
        AppServer.put("getAnchorLevelUpMsg", "{\"request\": \"com.calnorel.wup.nimobase.AnchorLevelUpMsgReq\","
                + " \"tRsp\": {\"class\": \"com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp\", \"vMsg\": [{\"lMsgID\": 31,"
                + " \"iToLevel\": 6, \"bNewPrivilege\": true, \"vPrivilege\": [{\"iID\": 2, \"iEnableLevel\": 6,"
                + " \"sName\": \"cover\", \"sDesc\": \"Custom room cover\"}]}], \"iLiveDays\": 12, \"iFansNum\": 340}}");
        installStore();
        app.closeAll();
        LiveConfigProperties.setShowLivePermission("");
        AppServer.put("getStartLiveModeList", "{\"modeList\": [1]}");
        // a phone from a country that asks for consent first
        shadowOf(app().getSystemService(TelephonyManager.class)).setSimCountryIso("gb");
        app.launch();
        consent();
        await("the launch's live modes", () -> LiveConfigProperties.getShowLivePermission().contains("1") ? true : null);
        AppServer.put("getStartLiveModeList", null);
        GalneNexActivity main = app.open(GalneNexActivity.class);
        await("the live page", () -> main.findViewById(R.id.cover_img));
        View details = await("the notice", () -> decorViewWith(R.id.btn_action));
        onMain(details::performClick);
        assertEquals("https://m.live.example/events/week", url(app.open(CommonWebActivity.class)));
        // the level-up message's new privilege
        dialogShows("Custom room cover");

        View update = await("the update dialog", () -> decorViewWith(R.id.upgrade_dialog_update));
        onMain(update::performClick);
        Intent opened = await("the store", () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertEquals(STORE_PAGE, opened.getDataString());
        assertEquals("com.example.store", opened.getPackage());
    }

    /**
     * The consent dialog of the launch: agreeing before both boxes are ticked gives the code's message; the
     * first box's link opens the consent page in its own screen; ticked and agreed, the launch goes on.
     */
    private void consent() throws Exception {
        View agree = await("the consent dialog", () -> decorViewWith(com.dallevex.nimo.base.R.id.agree_button));
        onMain(agree::performClick);
        assertEquals(app().getString(com.dallevex.nimo.base.R.string.room_permission_agree_toast), latestToast());
        View first = decorViewWith(com.dallevex.nimo.base.R.id.checkbox_1);
        View second = decorViewWith(com.dallevex.nimo.base.R.id.checkbox_2);
        onMain(() -> {
            TextView link = first.findViewById(com.dallevex.nimo.base.R.id.text_view);
            Spanned text = (Spanned) link.getText();
            text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        });
        UserWebViewActivity page = app.open(UserWebViewActivity.class);
        assertEquals("https://article.live-platform.example/p/default/gdpr.html?_lang=1033", url(page));
        onMain(page::finish);
        app.ended(page);
        onMain(() -> {
            first.findViewById(com.dallevex.nimo.base.R.id.selected_icon).performClick();
            second.findViewById(com.dallevex.nimo.base.R.id.selected_icon).performClick();
            agree.performClick();
        });
    }

    /** Waits for the program to start that screen, which belongs to the job in hand. */
    private <T extends Activity> T open(Class<T> type) throws Exception {
        T screen = app.open(type);
        opened.add(screen);
        return screen;
    }

    /** Finishes the screens opened for the job, last first: the main screen is on top again. */
    private void backToMain() {
        onMain(() -> {
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).finish();
            }
        });
        opened.clear();
    }

    /** The phone's store app, which the update link opens. */
    private static void installStore() {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.example.store";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(view, store);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(view).setPackage("com.example.store"), store);
    }

    /** The name on the user card that the screen shows, or null. */
    private static String cardName(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCardDialog && ((UserCardDialog) f).getDialog() != null) {
                return ((TextView) ((UserCardDialog) f).getDialog().findViewById(R.id.tv_nick_name)).getText().toString();
            }
        }
        return null;
    }

    private static void awaitRoom() throws Exception {
        RoomInfoApi room = ServiceCenter.instance().getService(RoomInfoApi.class);
        await("the streamer's room", () -> room.getRoomId() > 0 ? true : null);
    }

    private NewMineActivity mine(GalneNexActivity main) throws Exception {
        click(main, R.id.iv_avatar);
        return open(NewMineActivity.class);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void click(Activity activity, int viewId) {
        onMain(() -> activity.findViewById(viewId).performClick());
    }

    private static boolean visible(Activity activity, int viewId) {
        boolean[] shown = new boolean[1];
        onMain(() -> shown[0] = activity.findViewById(viewId).getVisibility() == View.VISIBLE);
        return shown[0];
    }

    /** Waits until what the supplier gives (on the main thread) is there. */
    private static <T> T await(String what, Supplier<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        while (true) {
            List<T> found = new ArrayList<>();
            onMain(() -> found.add(supplier.get()));
            if (found.get(0) != null) {
                return found.get(0);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what + " not shown; last toast: " + latestToast());
            }
            Thread.sleep(100);
        }
    }

    /** Waits until the screen shows that text in a view of its own. */
    private static void shows(Activity activity, String expected) throws Exception {
        List<String> texts = new ArrayList<>();
        try {
            await(expected, () -> {
                View root = activity.getWindow().getDecorView();
                layOut(root);
                texts.clear();
                collect(root, texts);
                return texts.contains(expected) ? true : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows " + texts + ", not " + expected);
        }
    }

    /** Waits until a dialog shows that text. */
    private static void dialogShows(String expected) throws Exception {
        await(expected, () -> {
            List<String> texts = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    layOut(dialog.getWindow().getDecorView());
                    collect(dialog.getWindow().getDecorView(), texts);
                }
            }
            return texts.contains(expected) ? true : null;
        });
    }

    /** A layout pass now, as the next frame would make it (data that came in lays its rows out). */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The url that the screen's web view has loaded. */
    private static String url(Activity activity) throws Exception {
        return await(activity.getClass().getSimpleName() + "'s page", () -> {
            WebView web = find(activity.getWindow().getDecorView(), WebView.class);
            return web == null ? null : shadowOf(web).getLastLoadedUrl();
        });
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of that id in a dialog that shows, or null. */
    private static View decorViewWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() && dialog.getWindow() != null
                    ? dialog.getWindow().getDecorView().findViewById(viewId) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The main screen's function entrance of that name, from the server's list. */
    private static View entrance(GalneNexActivity main, String name) {
        List<RecyclerView> lists = new ArrayList<>();
        layOut(main.getWindow().getDecorView());
        allOf(main.getWindow().getDecorView(), R.id.setting_tool_rv, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.tv_tool_name);
                if (label != null && name.contentEquals(label.getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static void allOf(View view, int viewId, List<RecyclerView> found) {
        if (view.getId() == viewId && view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                allOf(((ViewGroup) view).getChildAt(i), viewId, found);
            }
        }
    }

    private static <T extends View> void allOf(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                allOf(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The phone's gallery, which answers the pick of a picture. */
    private static void installGallery() {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        gallery.activityInfo.applicationInfo = new ApplicationInfo();
        gallery.activityInfo.applicationInfo.packageName = "com.example.gallery";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
    }

    /** Answers the gallery that the screen opened with a picture, as the phone's gallery does. */
    private static void pickPicture(Activity screen, String action) throws Exception {
        File picture = new File(app().getExternalFilesDir(null), "picture.png");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent pick = await("the gallery", () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            return next != null && action.equals(next.getAction()) ? next : null;
        });
        onMain(() -> shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture))));
    }

    /** The crop screen that the screen started: its "Done" crops, and its answer goes back to the screen. */
    private <T extends Activity> void crop(Activity screen, Class<T> type) throws Exception {
        T crop = open(type);
        onMain(() -> {
            List<Button> done = new ArrayList<>();
            allOf(crop.getWindow().getDecorView(), Button.class, done);
            done.removeIf(b -> !"Done".contentEquals(b.getText()));
            done.get(0).performClick();
        });
        returned(crop, screen);
    }

    /** Once the screen has finished, its result goes back to the screen that started it, as the system does. */
    private static void returned(Activity screen, Activity caller) throws Exception {
        await(screen.getClass().getSimpleName() + " finished", () -> screen.isFinishing() ? true : null);
        onMain(() -> shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent()));
    }

    /** Clicks the item of the bottom dialog that shows. */
    private static void chooseItem(int position) throws Exception {
        ListView list = await("the bottom dialog", () -> (ListView) decorViewWith(R.id.list_bottom_dialog));
        onMain(() -> {
            layOut(list.getRootView());
            list.performItemClick(list.getChildAt(position), position, position);
        });
    }

    /** The button of a dialog that shows with that label. */
    private static Button button(String label) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<Button> buttons = new ArrayList<>();
            if (dialog.isShowing() && dialog.getWindow() != null) {
                allOf(dialog.getWindow().getDecorView(), Button.class, buttons);
            }
            for (Button button : buttons) {
                if (button.getVisibility() == View.VISIBLE && label.contentEquals(button.getText())) {
                    return button;
                }
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Waits until a row of the list, scrolled through as a user scrolls it, shows that text. */
    private static void listShows(RecyclerView list, String text) throws Exception {
        await(text, () -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                layOut(list.getRootView());
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                List<String> texts = new ArrayList<>();
                if (row != null) {
                    collect(row.itemView, texts);
                }
                if (texts.contains(text)) {
                    return true;
                }
            }
            return null;
        });
    }

    /** Waits until the screen no longer shows that text. */
    private static void doesNotShow(Activity activity, String text) throws Exception {
        await("no " + text, () -> {
            List<String> texts = new ArrayList<>();
            View root = activity.getWindow().getDecorView();
            layOut(root);
            collect(root, texts);
            return texts.contains(text) ? null : true;
        });
    }

    /** Clicks the personal info row of that item (its content in the page's item list). */
    private static void clickRow(PersonalInfoActivity info, String item) throws Exception {
        View row = await("the " + item + " row", () -> {
            RecyclerView list = info.findViewById(R.id.rcv_personal);
            List<ItemDataBean> items = ((PersonalEditInfoAdapter) list.getAdapter()).getDataList();
            for (int i = 0; items != null && i < items.size(); i++) {
                if (item.equals(items.get(i).getContent())) {
                    list.scrollToPosition(i);
                    layOut(list);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    return holder == null ? null : holder.itemView;
                }
            }
            return null;
        });
        onMain(row::performClick);
    }
}
