/*
 * Manages an editable list of gift targets, where each row is a GiftCountItem whose type selects
 * an add button, a read-only gift row or an edit row. Edit rows write title and count changes into
 * the row's GiftCountInfo as the user types, so the items returned by getDatas show the edits
 * without a save step. Adding, selecting and removing go through private methods that reshape the
 * list, redraw it and report to one IGiftCountStickerListener. addGiftEntry shows the add button
 * only while a single entry exists, and removeGift restores it after a local removal. Removing the
 * last remaining entry opens a confirmation dialog instead of changing the list.
 */
package com.dallevex.nimogameassist.adapter.giftcountstiker;

import icon.IconResourceUtils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountItem;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GiftCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * addGiftEntry and removeGift both treat the add button, when present, as the last row.
     */
    private List<GiftCountItem> items = new ArrayList<>();
    private IGiftCountStickerListener listener;
    private Context context;

    public GiftCountAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits made in edit rows are visible
     * through it, and changes the caller makes show after the next notify.
     */
    public List<GiftCountItem> getDatas() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftCountItem item = items.get(position);
        // In the add-button row, a click runs addGiftEntry.
        if (item.type == 1) {
            AddGiftViewHolder addGiftViewHolder = (AddGiftViewHolder) holder;
            addGiftViewHolder.addContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addGiftEntry();
                }
            });
        } else if (item.type == 2) {
            GiftItemViewHolder giftItemViewHolder = (GiftItemViewHolder) holder;
            // An itemId of zero or less means no gift has been picked, so the default drawable is
            // shown instead of loading an icon.
            if (item.giftCountInfo.itemId <= 0) {
                giftItemViewHolder.giftIcon.setImageResource(R.drawable.ic_guard_icon_default);
            } else {
                IconResourceUtils.loadGiftIcon(giftItemViewHolder.giftIcon, item.giftCountInfo.itemId);
            }
            giftItemViewHolder.giftName.setText(item.giftCountInfo.title);
            giftItemViewHolder.giftCount.setText(item.giftCountInfo.targetCount + "");
            giftItemViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at this bind, and notifyDataSetChanged
                    // after each list change rebinds rows so it stays current.
                    removeGift(items.get(position));
                }
            });
        } else if (item.type == 3) {
            GiftEditViewHolder giftEditViewHolder = (GiftEditViewHolder) holder;
            giftEditViewHolder.bind(position, item);
        }
    }

    // View types: 1 add button, 2 gift item, 3 gift editor
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AddGiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xkit_layout_item_add_gift, parent, false));
        } else if (viewType == 2) {
            return new GiftItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xkit_layout_item_gift, parent, false));
        } else if (viewType == 3) {
            return new GiftEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xkit_layout_item_gift_edit, parent, false));
        }
        return null;
    }

    public void setListener(IGiftCountStickerListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given rows into the adapter's list, and null leaves it empty. The caller supplies
     * the add-button row if one should show.
     */
    public void setDatas(List<GiftCountItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    private class AddGiftViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout addContainer;

        public AddGiftViewHolder(View itemView) {
            super(itemView);
            addContainer = itemView.findViewById(R.id.cl_xkit_gift_add_container);
        }
    }

    private class GiftItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView giftIcon;
        private TextView giftName;
        private TextView giftCount;
        private ImageView deleteButton;

        public GiftItemViewHolder(View itemView) {
            super(itemView);
            giftIcon = itemView.findViewById(R.id.iv_xkit_guard_icon);
            giftName = itemView.findViewById(R.id.tv_gift_name);
            giftCount = itemView.findViewById(com.dallevex.nimo.card_impl.R.id.tv_gift_count);
            deleteButton = itemView.findViewById(com.duowan.live.virtual.R.id.iv_delete);
        }
    }

    private class GiftEditViewHolder extends RecyclerView.ViewHolder implements TextView.OnEditorActionListener {
        private TextView giftLabel;
        private ImageView deleteButton;
        private ImageView giftIcon;
        private EditText titleInput;
        private EditText countInput;
        private View rowView;
        private GiftCountItem item;
        private TextWatcher titleWatcher;
        private TextWatcher countWatcher;

        public GiftEditViewHolder(View itemView) {
            super(itemView);
            giftLabel = itemView.findViewById(com.dallevex.nimo.card_impl.R.id.tv_gift);
            deleteButton = itemView.findViewById(2131296991);
            giftIcon = itemView.findViewById(R.id.iv_xkit_guard_icon);
            titleInput = itemView.findViewById(R.id.et_title);
            countInput = itemView.findViewById(R.id.et_count);
            rowView = itemView.findViewById(R.id.row_container);
            // Brings up a numeric keyboard for the count, which the count watcher parses as an
            // int.
            countInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        public void bind(int position, GiftCountItem item) {
            // The item is swapped before any setText, so the watchers and click handlers, which
            // read this field only when they fire, act on the newly bound entry.
            this.item = item;
            // Labels are 1-based, so position 0 shows Gift1.
            giftLabel.setText(String.format(Locale.CHINA, "Gift%d", position + 1));
            if (this.item.giftCountInfo.itemId <= 0) {
                giftIcon.setImageResource(R.drawable.ic_guard_icon_default);
            } else {
                IconResourceUtils.loadGiftIcon(giftIcon, item.giftCountInfo.itemId);
            }
            // The row and the icon share one handler that reports this entry's GiftCountInfo
            // through selectGift.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuterAdapter().selectGift(GiftEditViewHolder.this.item.giftCountInfo);
                }
            };
            rowView.setOnClickListener(clickListener);
            giftIcon.setOnClickListener(clickListener);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuterAdapter().removeGift(GiftEditViewHolder.this.item);
                }
            });
            // The previous title watcher is still attached during this setText, but item already
            // points at the new entry, so it writes back the title it was just given.
            titleInput.setText(this.item.giftCountInfo.title);
            titleInput.setOnEditorActionListener(this);
            // Detaching the old watcher before adding a new one keeps a single watcher on a
            // recycled view. Otherwise every earlier watcher would also fire on each keystroke.
            titleInput.removeTextChangedListener(titleWatcher);
            titleWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Title edits go directly into the shared GiftCountInfo, with no confirm step.
                    GiftEditViewHolder.this.item.giftCountInfo.title = s.toString();
                }
            };
            titleInput.addTextChangedListener(titleWatcher);
            // A count of zero or less shows as an empty field rather than 0.
            countInput.setText(this.item.giftCountInfo.targetCount <= 0 ? "" : this.item.giftCountInfo.targetCount + "");
            countInput.setOnEditorActionListener(this);
            countInput.removeTextChangedListener(countWatcher);
            countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clamped value is computed but not applied
                    int clampedCount = CommonUtil2.parseIntOrZero(s.toString());
                    if (clampedCount < 1) {
                        clampedCount = 1;
                    } else if (clampedCount > 999999) {
                        clampedCount = 999999;
                    }
                    String finalCount = clampedCount + "";
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The stored count follows the text on each edit and takes whatever
                    // parseIntOrZero returns for it.
                    GiftEditViewHolder.this.item.giftCountInfo.targetCount = CommonUtil2.parseIntOrZero(s.toString());
                }
            };
            countInput.addTextChangedListener(countWatcher);
        }

        private GiftCountAdapter getOuterAdapter() {
            return GiftCountAdapter.this;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Consumes every editor action, whatever its actionId, and moves focus to the next
            // view below if one exists.
            View nextView = v.focusSearch(View.FOCUS_DOWN);
            if (nextView != null) {
                nextView.requestFocus(View.FOCUS_DOWN);
            }
            return true;
        }
    }


    private void addGiftEntry() {
        // The last row is read without a size check, so this expects a non-empty list.
        GiftCountItem lastGiftCountItem = items.get(items.size() - 1);
        // Only acts when the add button is the last row.
        if (lastGiftCountItem.type != 1) {
            return;
        }
        items.remove(lastGiftCountItem);
        GiftCountInfo info = new GiftCountInfo();
        GiftCountItem newItem = new GiftCountItem();
        newItem.type = 3;
        newItem.giftCountInfo = info;
        // The listener learns of the new, empty GiftCountInfo before the row is shown.
        if (listener != null) {
            listener.onGiftAdded(info);
        }
        items.add(newItem);
        // Trace: [add] becomes [edit, add], while [edit, add] becomes [edit, edit] with no add
        // button, because the button is put back only while fewer than two rows remain.
        if (items.size() < 2) {
            items.add(lastGiftCountItem);
        }
        notifyDataSetChanged();
    }

    private void selectGift(GiftCountInfo info) {
        if (listener != null) {
            listener.onGiftSelected(info);
        }
    }

    private void removeGift(GiftCountItem item) {
        // Exactly one entry plus the add button means this removal would empty the list, so a
        // dialog is shown and the list is left unchanged.
        if (this.items.size() == 2 && items.get(items.size() - 1).type == 1) {
            DialogManager.create(context)
                    .setDialogClass(ConfirmDialog.class)
                    .setMessage(context.getResources().getString(R.string.xkit_stiker_gift_delete_tips))
                    .setTitle(context.getResources().getString(R.string.confirm))
                    .setPositiveText(context.getResources().getString(R.string.cancel))
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog dialog, View v) {
                            // Only the negative button reports onGiftDeleteConfirmed, which leaves
                            // the removal to the listener, while the positive button just closes
                            // the dialog.
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onGiftDeleteConfirmed(item.giftCountInfo);
                            }
                        }
                    })
                    .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return;
        }
        // Example: [edit A, edit B] minus A gives [edit B], whose last row is not the add button,
        // so one is appended to give [edit B, add].
        this.items.remove(item);
        if (this.items.size() > 0 && items.get(items.size() - 1).type != 1) {
            GiftCountItem addItem = new GiftCountItem();
            addItem.type = 1;
            this.items.add(addItem);
        }
        notifyDataSetChanged();

        // onGiftRemoved fires after the redraw and only on this local path, never after the
        // dialog.
        if (listener !=null) {
            listener.onGiftRemoved(item.giftCountInfo);
        }
    }

    public interface IGiftCountStickerListener {
        void onGiftAdded(GiftCountInfo item);

        void onGiftDeleteConfirmed(GiftCountInfo item);

        void onGiftSelected(GiftCountInfo item);

        void onGiftRemoved(GiftCountInfo item);
    }
}
