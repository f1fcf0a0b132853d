/*
 * Shows a paged list of room audience members in a dialog built on BaseSplitpageDialog, which
 * calls the overridden hooks for layout, views, adapter and data. requestData advances or resets a
 * page counter and fetches pageSize entries through OpenLiveApi. It routes the reply to
 * showAudience, showEmpty or showError. Inviting goes through LantaRenManager, and
 * updateInviteButton reads that manager's on-mic and invite records so that AudienceAdapter and
 * InviteClickListener can reflect them.
 */
package app.audience;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.ValueHolder;
import com.dallevex.nimogameassist.dialog.BaseSplitpageDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import app.chat.emotion.LantaRenManager;
import io.reactivex.functions.Consumer;
import app.log2.Logger2;
import app.push2.OpenLiveApi;

public class AudienceListDialog extends BaseSplitpageDialog<RoomListUserInfo> {
    /**
     * Holds the last requested page, counted from 1. It is stepped back when a load-more request
     * fails.
     */
    private int page;
    private int pageSize;
    private int roomId;
    private TextView audienceCount;
    private LinearLayout emptyView;
    private TextView statusText;

    public AudienceListDialog(@NonNull Context context, DialogManager.DialogParams params, int roomId) {
        super(context, R.style.br_commonDialog, params);

        this.page = 1;
        this.pageSize = 20;
        this.roomId = roomId;
    }

    private void showAudience(GetRoomAudienceListRsp rsp, boolean isLoadMore) {
        // More pages can be loaded while the server reports pages beyond the current one. For
        // example, iMaxPage 3 with iCurPage 3 disables load-more.
        setLoadMoreEnabled(rsp.iMaxPage > rsp.iCurPage);
        setListData(rsp.vUserList, isLoadMore);
        // Shows the server's total audience count with a leading space, not the number of rows
        // loaded so far.
        audienceCount.setText(" " + rsp.lTotalAudienceNum);
        // Hides the empty/error view that an earlier empty or failed first load may have shown.
        this.emptyView.setVisibility(View.GONE);
    }

    /**
     * The success callback does nothing, and a server error only shows its message as a toast. The
     * caller refreshes the button right after issuing this call, not when the server answers.
     */
    final void inviteUser(String userName, long userId) {
        LantaRenManager.getInstance().inviteUser(userName, roomId, userId, new Consumer<Void>() {
            @Override
            public void accept(Void v) throws Exception {
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                ToastUtil2.showShortText(serverError.msg);
            }
        });
    }

    /**
     * showEmpty and showError share one view and differ only in the status text.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        statusText.setText("no data");
    }

    private void showError(Throwable e) {
        emptyView.setVisibility(View.VISIBLE);
        statusText.setText(e.getMessage());
    }

    /**
     * Enabled only when the user is neither on mic nor has invite info recorded in
     * LantaRenManager; otherwise disabled with a different background.
     */
    final void updateInviteButton(Button btn, long userId) {
        boolean hasUserOnMic = LantaRenManager.getInstance().isUserOnMic(userId);
        if (!hasUserOnMic && LantaRenManager.getInstance().getInviteUserInfo(userId) == null) {
            btn.setEnabled(true);
            btn.setBackgroundResource(R.drawable.br_send_btn_bg);
        } else {
            btn.setEnabled(false);
            btn.setBackgroundResource(2131231673);
        }
    }

    @Override
    protected void onCreate2() {
        // These fields stay null until this runs, so the show methods must not be reached before
        // onCreate2.
        super.onCreate2();

        this.audienceCount = findViewById(R.id.audience_count);
        this.emptyView = findViewById(R.id.empty_view);
        this.statusText = findViewById(com.dallevex.nimo.base.R.id.tv_msg);
    }

    @Override
    protected BaseSplitpageDialog<RoomListUserInfo>.BaseAdapter createAdapter() {
        return new AudienceAdapter(this);
    }

    @Override
    protected SnapPlayRecyclerView createRecyclerView() {
        return findViewById(com.dallevex.nimo.base.R.id.recycler_view);
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // For example, the first load uses page 1, and two load-mores move it to 3. If the second
        // load-more fails, the page drops back to 2, so the next attempt fetches page 3 again.
        if (isLoadMore) {
            this.page++;
        } else {
            this.page = 1;
        }

        // The request reads the room id from GalneNexPrefs, while inviteUser uses the roomId
        // passed to the constructor.
        ValueHolder longHolder = GalneNexPrefs.roomId;
        Logger2.log("AudienceListDialog", "start getRoomAudienceList isLoadMore:" + isLoadMore + "  roomId:" + longHolder.getValue());
        this.addRequestDisposable(OpenLiveApi.getRoomAudienceList2((Long) longHolder.getValue(), this.pageSize, this.page).subscribe(new Consumer<GetRoomAudienceListRsp>() {
            @Override
            public void accept(GetRoomAudienceListRsp rsp) throws Exception {
                // finishLoading runs in both the success and the error callbacks, so the loading
                // state ends either way.
                finishLoading();
                // An empty reply on load-more leaves the list and load-more state unchanged. Only
                // an empty first page shows the empty view.
                if (rsp.vUserList == null || rsp.vUserList.size() == 0) {
                    if (!isLoadMore) {
                        showEmpty();
                    }
                } else {
                    showAudience(rsp, isLoadMore);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.log("AudienceListDialog", "getRoomAudienceList error:" + throwable.getMessage());
                finishLoading();
                // A failed first load shows the exception message. A failed load-more keeps the
                // current rows and undoes the page increment.
                if (!isLoadMore) {
                    showError(throwable);
                } else {
                    page--;
                }
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return 2131493644;
    }

    /**
     * Looks up the row's views once, using ids from several R classes, so binding does not search
     * the view tree again.
     */
    class AudienceViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView avatarBox;
        public ImageView badge;
        public ImageView sexIcon;
        public TextView nameText;
        public Button inviteButton;

        public AudienceViewHolder(@NonNull View view) {
            super(view);

            this.avatar = view.findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
            this.avatarBox = view.findViewById(com.dallevex.nimo.im.R.id.iv_avatar_box);
            this.badge = view.findViewById(com.dallevex.nimo.im.R.id.iv_badge);
            this.sexIcon = view.findViewById(R.id.iv_sex);
            this.nameText = view.findViewById(huya.com.network.R.id.tv_name);
            this.inviteButton = view.findViewById(R.id.invite_to_spk);
        }
    }
}
