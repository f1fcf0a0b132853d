/*
 * Invite dialog built on BaseInviteDialog that answers a link invitation through MultiLinkManager.
 * During random-match invitations it shows an extra toggle; when the toggle is on, a delay value
 * goes out with the accept or reject. It receives event-bus events only while attached to a window
 * and closes itself with a timeout toast when the session stops.
 */
package invite;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import app.log2.Logger2;

/**
 * 通用的邀请接受弹窗，主播间互动使用
 */
public class LinkInviteDialog extends BaseInviteDialog {

    private View container;
    private ImageView toggleIcon;
    private TextView refuseText;
    /**
     * Starts false, so responses send -1 unless the user turns the toggle on.
     */
    private boolean refused;

    public LinkInviteDialog(@NonNull Context context, DialogManager.DialogParams params, NoticePresenterBeInvite info) {
        super(context, params, info);
    }

    public LinkInviteDialog(@NonNull Context context, DialogManager.DialogParams params, NoticePresenterBeInvite info, boolean isDoubleMicInvite) {
        super(context, params, info, isDoubleMicInvite);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        container = findViewById(R.id.container);
        toggleIcon = findViewById(R.id.toggleIcon);
        refuseText = findViewById(R.id.refuseText);

        LinkState state = MultiLinkManager.getInstance().getLinkState();
        // The toggle row is made visible and given listeners only in these two random-invite
        // states; otherwise clicks on these views never reach onClick.
        if (state == LinkState.RANDOM_LINK_PK_INVITING || state == LinkState.RANDOM_ONLY_LINK_INVITING) {
            container.setVisibility(View.VISIBLE);
            toggleIcon.setOnClickListener(this);
            refuseText.setOnClickListener(this);
        }
    }

    @Override
    protected void sendResponse(boolean isAccept, NoticePresenterBeInvite info) {
        Logger2.log(tag, "answerInvite response,isAccept:" + isAccept);
        // With the toggle on the value is 15 * 60 = 900, otherwise -1; both the accept and the
        // reject call receive it.
        int delay = refused ? 15 * 60 : -1;
        // If info or its tInfoA is missing, no answer is sent and only a log line is written.
        if (info != null && info.tInfoA != null) {
            if (isAccept) {
                MultiLinkManager.getInstance().acceptInviteWithTimeout(1, info.tInfoA.lPresenterId, delay);
            } else {
                MultiLinkManager.getInstance().rejectInviteAfter(info.tInfoA.lPresenterId, delay);
            }
        } else {
            Logger2.log(tag, "answerInvite error,info is null ");
        }
    }

    @Override
    protected void openLinkList() {
        EventBusUtil.post(new EBMessage.ShowAnchorLinkUserListDialog(false));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregistering in onDetachedFromWindow, so events arrive only while the
        // dialog is attached.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onClick(View v) {
        if (v == toggleIcon || v == refuseText) {
            // The icon and the text flip the same flag, and the icon image follows the new value.
            refused = !refused;
            toggleIcon.setImageResource(refused ? R.drawable.ic_link_checkbox_enable : R.drawable.ic_link_checkbox_disable);
            // The tracking event is sent only when switching on, not when switching back off.
            if (refused) {
                EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "usr/click/match/refuse_anymatch ", "");
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterIfPresent(this);
    }


    /**
     * ThreadMode.MAIN delivers this on the main thread, so hide and the toast can touch the UI
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SytaToSessionStop stop) {
        NLog.info(tag, "receive SytaToSessionStop");
        hide();
        if (getContext() != null) {
            ToastUtil2.showText(getContext().getResources().getString(R.string.anchor_link_invite_time_out), Toast.LENGTH_SHORT);
        }
    }

}
