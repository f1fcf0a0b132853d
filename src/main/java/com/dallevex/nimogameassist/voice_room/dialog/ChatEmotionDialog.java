/*
 * Shows a six-column emoji grid in a dialog and turns each tap into a call on the activity-scoped
 * LantaRenSeatsViewModel. initData gets the view model, subscribes to its emoji list and to two
 * error results, then asks it to load the list. Each list that arrives replaces the adapter's
 * content behind two fixed entries. A tap calls downSeat, kickFromSeat or sendEmoji, depending on
 * the item's code, and then hides the dialog. Failures reported through either error result appear
 * as a short toast.
 */
package com.dallevex.nimogameassist.voice_room.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mrc.MrcResultCode;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.viewmodel.LantaRenSeatsViewModel;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiConfig;

import dimens.DensityUtil2;

import java.util.ArrayList;

public class ChatEmotionDialog extends CommonDialogFragment {

    private RecyclerView emojiList;
    private TextView titleView;

    private EmojiAdapter emojiAdapter;

    /**
     * Obtained from the activity rather than the dialog, so any component of the same activity
     * that asks ViewModelProviders for this class gets this same instance.
     */
    private LantaRenSeatsViewModel viewModel;

    @Override
    protected String getDialogTag() {
        return null;
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.edittext_emoticon_panel_view_new;
    }

    @Override
    protected int getPortraitHeight() {
        return 0;
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return 0;
    }

    @Override
    protected int getLandscapeWidth() {
        return 0;
    }

    @Override
    protected void onBackKeyPressed() {
        hide();
    }

    /**
     * Registers the three observers and then starts the load. The emoji observer writes to
     * emojiAdapter, which findViews creates, so findViews must have run before a list arrives.
     */
    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(getActivity()).get(LantaRenSeatsViewModel.class);
        observeEmojiList();
        observeServerError();
        observeSeatError();
        viewModel.loadEmojiList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The title doubles as a close control: tapping it hides the dialog, the same as the back
        // key.
        if (v == titleView) {
            hide();
        }
    }

    @Override
    protected void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setOnClickListener(this);
        emojiList = (RecyclerView) findViewById(R.id.emoticon_grid_view);
        // Six columns: the two fixed entries plus, for example, five server emojis give seven
        // items, laid out as one full row and one item on a second row.
        emojiList.setLayoutManager(new GridLayoutManager(getContext(), 6, RecyclerView.VERTICAL, false));
        emojiList.setHasFixedSize(true);
        emojiAdapter = new EmojiAdapter();
        emojiList.setAdapter(emojiAdapter);
    }

    private void observeEmojiList() {
        viewModel.getEmojiList().observe(ChatEmotionDialog.this, new Observer<GetLantaRenEmojiListRsp>() {
            @Override
            public void onChanged(GetLantaRenEmojiListRsp rsp) {
                // A null response leaves the grid as it is, so the two fixed entries stay visible.
                if (rsp != null) {
                    emojiAdapter.updateEmojis(rsp.vLantaRenEmoji);
                }
            }
        });
    }

    /**
     * Reports errors from the down-seat result, which a tap on the DICE entry triggers through
     * viewModel.downSeat.
     */
    private void observeServerError() {
        viewModel.getDownSeatResult().observe(this, new Observer<ServerError>() {
            @Override
            public void onChanged(ServerError serverError) {
                if (serverError != null) {
                    showError(serverError.code, serverError.msg);
                }
            }
        });
    }

    /**
     * Reports errors from the kick result, which a tap on the FINGER_GUESSING entry triggers
     * through viewModel.kickFromSeat.
     */
    private void observeSeatError() {
        viewModel.getKickResult().observe(this, new Observer<ServerError>() {
            @Override
            public void onChanged(ServerError serverError) {
                if (serverError != null) {
                    showError(serverError.code, serverError.msg);
                }
            }
        });
    }

    /**
     * Code 7 always shows the leave-live string and ignores the server message. Any other code
     * keeps a non-empty server message and otherwise falls back to the text of
     * MrcResultCode.fromCode; for example, code 3 with an empty message toasts
     * MrcResultCode.fromCode(3).toString(). Nothing is shown when the final text is empty.
     */
    private void showError(int errorCode, String errorMessage) {
        if (errorCode != 7) {
            try {
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = MrcResultCode.fromCode(errorCode).toString();
                }
            } catch (Exception e) {
                errorMessage = MrcResultCode.fromCode(errorCode).toString();
            }
        } else {
            errorMessage = App.get().getString(R.string.im_tip_leave_live);
        }
        if (!TextUtils.isEmpty(errorMessage))
            ToastUtil2.showShortText(errorMessage);
    }

    /**
     * The list always starts with the DICE and FINGER_GUESSING entries, which are built locally
     * with empty URLs, followed by whatever the server sent.
     */
    private class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {

        private final ArrayList<LantaRenEmojiConfig> emojis = new ArrayList<>();
        /**
         * Pixel sizes are computed once per adapter from App's display density: 44dp for server
         * emojis and 28dp for the two fixed entries.
         */
        private final int largeSize = DensityUtil2.dip2px(App.get(), 44.0F);
        private final int smallSize = DensityUtil2.dip2px(App.get(), 28.0F);

        EmojiAdapter() {
            initDefaultEmojis();
        }

        private void initDefaultEmojis() {
            emojis.add(new LantaRenEmojiConfig("DICE", "", "", ""));
            emojis.add(new LantaRenEmojiConfig("FINGER_GUESSING", "", "", ""));
        }

        /**
         * Clears and rebuilds instead of appending, so repeated responses never duplicate entries.
         * configs must be non-null, since addAll throws on null.
         */
        public void updateEmojis(ArrayList<LantaRenEmojiConfig> configs) {
            emojis.clear();
            initDefaultEmojis();
            emojis.addAll(configs);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            LantaRenEmojiConfig emojiConfig = emojis.get(position);
            // The tag carries the config to the click listener set up in EmojiViewHolder, which
            // reads it back instead of using a position.
            holder.itemView.setTag(emojiConfig);
            // Size and margin are set on every bind because holders are recycled. Without this, a
            // holder that last showed a fixed entry would keep its 28dp size and 7dp left margin
            // when reused for a server emoji.
            int size = smallSize;
            int margin = DensityUtil2.dip2px(App.get(), 7.0F);
            if ("DICE".equals(emojiConfig.sEmojiCode)) {
                holder.icon.setImageResource(R.drawable.iconet_top_thunder_message_20rgb);
            } else if ("FINGER_GUESSING".equals(emojiConfig.sEmojiCode)) {
                holder.icon.setImageResource(R.drawable.iconet_left_rock_message_20rgb);
            } else {
                size = largeSize;
                margin = 0;
                ImageLoader.loadIfNotEmpty(emojiConfig.sAppUrl, holder.icon);
            }
            // The cast requires the icon's layout params to be RecyclerView.LayoutParams, which
            // holds when the icon is the root view of the inflated item.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            layoutParams.leftMargin = margin;
            holder.icon.setLayoutParams(layoutParams);

        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.im_holder_emoticon_image, parent, false));
        }
    }

    private class EmojiViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.emoticon_image_view);
            // One listener per holder, made at creation. It acts on the config tagged at the
            // latest bind, so it follows recycling without being reset.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LantaRenEmojiConfig config = (LantaRenEmojiConfig) v.getTag();
                    // A null tag means nothing has been bound yet; the dialog still hides.
                    if (config != null) {
                        if ("DICE".equals(config.sEmojiCode)) {
                            viewModel.downSeat();
                        } else if ("FINGER_GUESSING".equals(config.sEmojiCode)) {
                            viewModel.kickFromSeat();
                        } else {
                            viewModel.sendEmoji(config);
                        }
                    }
                    hide();
                }
            });
        }
    }
}
