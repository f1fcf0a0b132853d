/*
 * Shared handlers for function-entrance menu actions. Each handler opens a web page, dialog or
 * activity on the activity returned by the abstract getHostActivity, so a subclass only supplies
 * that host. The announcement editor is gated by checkRoomReady, which requires a positive room id
 * from the room-info service and otherwise shows a toast. The game-push action also reports a
 * click event keyed by the logged-in user's id.
 */
package app.live.menu;

import app.analytics.EventTracker;
import welnorex.RequestHeaders;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.ui.appsetting.announcement.AnchorAnnouncementDialog;
import com.dallevex.nimogameassist.ui.galnenex.dialog.LiveGameRecommendDialog;
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener.IFuncEntranceListener;

public abstract class BaseFuncEntrance implements IFuncEntranceListener {

    @Override
    public void onGrowth() {
        // The URL is built by formatting the GROWN_PAGE template with the current request language
        // code.
        com.dallevex.live.service.ServiceCenter.instance().getService(com.dallevex.nimogameassist.webview.CommonWebViewApi.class).startWebActivity(getHostActivity(), "", StringFormatUtil.format(BaseConstant.GROWN_PAGE, RequestHeaders.getLanguageCode()));
    }

    @Override
    public void onLiveAnnouncementEdit() {
        if (checkRoomReady()) {
            AnchorAnnouncementDialog.Companion.newInstance().showInActivity(getHostActivity());
        }
    }

    public final boolean checkRoomReady() {
        // A room id of zero or less counts as no live room: the caller gets false and the user
        // sees the invalid-room toast.
        if (com.dallevex.live.service.ServiceCenter.instance().getService(com.dallevex.nimogameassist.anchor.RoomInfoApi.class).getRoomId() <= 0) {
            com.dallevex.nimogameassist.core.util.ToastUtil2.showShortText(com.dallevex.nimogameassist.core.util.ResourceUtil.getString(com.dallevex.nimogameassist.core.App.get(), R.string.anchor_live_room_invalid));
            return false;
        }
        return true;
    }

    @Override
    public void onCustomer() {
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(getHostActivity(), com.dallevex.nimogameassist.ui.customer.NewCustomerWebActivity.class));
        android.os.Bundle b = new android.os.Bundle();
        // The help-center URL goes into a nested Bundle under web_url, and that Bundle is attached
        // as the web_content extra rather than as top-level extras.
        b.putString("web_url", com.dallevex.nimogameassist.ui.customer.NewCustomerWebActivity.getHelpCenterUrl());
        intent.putExtra("web_content", b);
        com.dallevex.nimogameassist.utils.ActivityLauncher.safeStartActivity(getHostActivity(), intent);
    }

    @Override
    public void onGamePush() {
        LiveGameRecommendDialog.Companion.newInstance(false).showInActivity(getHostActivity());
        java.util.Map<java.lang.String, java.lang.String> temp = new java.util.HashMap<>();
        // The same user id is sent both as the udbid map value and as the event's first argument;
        // stage and style are fixed at "1".
        temp.put("udbid", java.lang.String.valueOf(com.dallevex.nimogameassist.udb.udbsystem.NLoginApi.getUserUdbId()));
        temp.put("stage", "1");
        temp.put("style", "1");
        EventTracker.reportMapEvent(com.dallevex.nimogameassist.udb.udbsystem.NLoginApi.getUserUdbId(), "click/setting_game_entrance", temp);
    }

    public abstract androidx.appcompat.app.AppCompatActivity getHostActivity();

    public BaseFuncEntrance() {
        super();
    }
}
