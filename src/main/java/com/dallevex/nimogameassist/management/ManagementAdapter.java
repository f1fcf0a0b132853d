/*
 * Lists room managers in a RecyclerView, one row per RoomManagerInfo, with avatar, nickname, user
 * id, formatted timestamp, an action button and a friendship icon. The mode passed to the
 * constructor decides what the action button does. In mode 1 it asks the listener to cancel the
 * manager, and tapping the row opens a user info dialog. In mode 2 it asks the listener to add the
 * user, or shows a repeat message for an entry already selected. Follow changes reported by the
 * dialog are written back into the stored item so later binds show the same icon.
 */
package com.dallevex.nimogameassist.management;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.utils.ImageLoader;

import app.management.RoomManagerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import app.rx.ViewClicks;

public class ManagementAdapter extends RecyclerView.Adapter<ManagementAdapter.ItemViewHolder2> {
    /**
     * Owned by the adapter and filled only by copying elements in updateData, so a caller's list
     * is never held directly.
     */
    private List<RoomManagerInfo> items = new ArrayList<>();
    private Context context;
    //1 管理员管理页 2 添加管理员
    private int mode;
    /**
     * Receives the action button clicks; when null, cancel and add clicks do nothing.
     */
    private IOnManagementClick listener;

    public ManagementAdapter(Context context, int mode, IOnManagementClick listener) {
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

	/**
	 * Empties the list and redraws, after which getItemCount returns 0 and no rows are shown.
	 */
	public void cleanData() {
		if(items != null){
			items.clear();
			notifyDataSetChanged();
		}
	}

	@Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, final int position) {
        if (holder == null) {
            return;
        }

        // Every displayed field comes from the item at position, and the user id is turned into
        // text by string concatenation.
        holder.nameView.setText(items.get(position).getNickName());

        holder.peopleIdView.setText(items.get(position).getUserId() + "");

        holder.lastTimeView.setText(CommonUtil2.formatDateDots(items.get(position).getTimestamp()));

        ImageLoader.loadCircleAvatar(items.get(position).getAvatarUrl(),
                holder.headImage, true);

        // Text colour and background are the same in both modes; only the label and the click
        // handling differ.
        if (mode == 1) {
            holder.releaseTextView.setText(context.getResources().getString(R.string.br_manager_cancelbutton_text));
            holder.releaseTextView.setTextColor(Color.WHITE);
            holder.releaseTextView.setBackgroundResource(R.drawable.br_account_withdraw_btn);

            // throttleFirst passes the first click and drops others within 1000 ms. For example,
            // taps at 0, 400 and 1200 ms deliver only those at 0 and 1200.
            ViewClicks.clicks(holder.releaseTextView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (listener != null) {
                                listener.onCancelManagerClick(items.get(position), position);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });

            bindItemClick(holder, position);
        } else if (mode == 2) {
            holder.releaseTextView.setText(context.getResources().getString(R.string.br_manager_addbutton_text));
            holder.releaseTextView.setTextColor(Color.WHITE);
            holder.releaseTextView.setBackgroundResource(R.drawable.br_account_withdraw_btn);
            ViewClicks.clicks(holder.releaseTextView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // An entry not yet selected goes to the listener. A selected one only
                            // shows a two-button message dialog whose negative button dismisses
                            // it.
                            if (!items.get(position).isSelected()) {

                                if (listener != null) {
                                    listener.onAddManagerClick(items.get(position), position);
                                }
                            } else {
                                DialogBuilder.create(context).setDialogClass(TwoButtonMsgDialog.class)
                                        .setMessage(context.getString(R.string.br_streamer_center_addmanager_repeat))
                                        .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                                            @Override
                                            public void onDialogClick(BaseDialog dialog, View negativeBtn) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });

        }

        // A count of 2 shows the friendship icon and any other value hides it. It is set on every
        // bind because holders are reused.
        if (items.get(position).getCount() == 2) {
            holder.friendshipImage.setVisibility(View.VISIBLE);
        } else {
            holder.friendshipImage.setVisibility(View.GONE);
        }

    }

    /**
     * Only mode 1 calls this, so rows in mode 2 have no tap action.
     */
    private void bindItemClick(final ItemViewHolder2 holder, final int position) {
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap whose bound position no longer fits the list, such as after
                // cleanData or a shorter updateData.
                if (position < 0 || items == null || position >= items.size()) {
                    return;
                }
                final RoomManagerInfo info = items.get(position);
                TAFUserInfoApi.showUserInfoDialog(context, 4, new TAFUserInfoApi.DialogUserInfoParam(info.getRoomId(), info.getNickName(), info.getAvatarUrl(),
                        0, info.getUserId(), false, 4, null), new TAFUserInfoApi.IUserInfoClickListener() {
                    // These callbacks run after a follow or unfollow made in the dialog.
                    @Override
                    public void followSuccess(int count) {

                        // Updates the visible icon at once and stores the new count, so a later
                        // rebind shows the same state.
                        if (count == 2) {
                            holder.friendshipImage.setVisibility(View.VISIBLE);
                        } else {
                            holder.friendshipImage.setVisibility(View.GONE);
                        }
                        items.get(position).setCount(count);
                    }

                    @Override
                    public void unFollowSuccess(int count) {
                        if (count == 2) {
                            holder.friendshipImage.setVisibility(View.VISIBLE);
                        } else {
                            holder.friendshipImage.setVisibility(View.GONE);
                        }
                        items.get(position).setCount(count);
                    }
                });
            }
        });
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both modes inflate the same row layout.
        View view = LayoutInflater.from(context).inflate(R.layout.br_management_add_layout, parent, false);
        return new ItemViewHolder2(view);
    }

    /**
     * Looks up the row views once per holder so each bind reuses them.
     */
    class ItemViewHolder2 extends RecyclerView.ViewHolder {

        private ImageView headImage;
        private TextView nameView;
        private TextView peopleIdView;
        private TextView lastTimeView;
        private TextView releaseTextView;
        private ImageView friendshipImage;
        private RelativeLayout itemLayout;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.head);
            nameView = itemView.findViewById(R.id.name);
            peopleIdView = itemView.findViewById(R.id.people_id);
            lastTimeView = itemView.findViewById(R.id.last_time);
            releaseTextView = itemView.findViewById(R.id.release_text);
            friendshipImage = itemView.findViewById(R.id.manager_friendship_img);
            itemLayout = itemView.findViewById(R.id.management_item_layout);
        }
    }

    /**
     * Both callbacks receive the item and the position it was bound at.
     */
    public interface IOnManagementClick {
        void onCancelManagerClick(RoomManagerInfo data, int position);//管理列表

        void onAddManagerClick(RoomManagerInfo data, int position);//添加管理员
    }

    /**
     * Replaces the contents with a copy of list's elements. list must be non-null, since addAll on
     * null throws a NullPointerException.
     */
    public void updateData(List<RoomManagerInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
