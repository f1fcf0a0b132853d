/*
 * Bottom-anchored, full-width dialog with a cancel button, an optional title and a vertical list.
 * Its rows are inflated from a caller-supplied layout and filled by a callback. Callers create it
 * with newInstance(), configure it through the setters, then show it. onViewCreated reads the
 * title settings and builds the list, and the adapter reads the layout id, item count and bind
 * listener as rows are created. No notify call follows any setter, so changes made after the view
 * exists do not refresh the list.
 */
package com.dallevex.nimogameassist.voice_room.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseDialogFragment;
import com.dallevex.nimogameassist.voice_room.widget.SpaceItemDecoration;

public class BottomSelectDialog extends BaseDialogFragment {

    TextView titleView;
    RecyclerView recyclerView;
    private OnBindItemViewListener itemBindListener;
    private int itemLayoutId;
    private boolean hideTitle;
    private int titleResId = 0;
    private int itemCount;

    /**
     * Attaches an empty argument Bundle; all configuration arrives through setters, not arguments.
     */
    public static BottomSelectDialog newInstance() {
        Bundle args = new Bundle();
        BottomSelectDialog dialog = new BottomSelectDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setItemBindListener(OnBindItemViewListener itemBindListener) {
        this.itemBindListener = itemBindListener;
    }

    public void setTitleResId(@StringRes int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.br_commonDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is dereferenced, so the fragment must be shown as a dialog, not embedded as
        // a plain fragment.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return inflater.inflate(R.layout.dialog_bottom_select, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() has started the dialog, fixing full width and a height that
        // wraps the content.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(com.dallevex.nimo.base.R.id.tv_title);
        recyclerView = view.findViewById(R.id.rv_items);
        TextView cancle = view.findViewById(com.dallevex.nimo.im.R.id.tv_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A value of 0 means no title text was set, so the layout's own text stays.
        if (titleResId != 0) titleView.setText(titleResId);
        // The br_bg_ffffff_radius8 background goes to the list when the title is hidden and to the
        // title otherwise, with the list then painted white.
        if (hideTitle) {
            titleView.setVisibility(View.GONE);
            recyclerView.setBackgroundResource(R.drawable.br_bg_ffffff_radius8);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setBackgroundResource(R.drawable.br_bg_ffffff_radius8);
            recyclerView.setBackgroundResource(com.dallevex.nimo.im.R.color.white);
        }
        recyclerView.setAdapter(new ItemAdapter());
        // The anonymous subclass only delegates to super, so it lays out like a plain vertical
        // LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
            }
        });
        // Adds a SpaceItemDecoration between rows, built from the br_line_226 color and the
        // br_dp0_half dimension.
        recyclerView.addItemDecoration(
                SpaceItemDecoration.create(getContext(), this.getResources().getColor(R.color.br_line_226),
                        getResources().getDimensionPixelSize(R.dimen.br_dp0_half)));
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder2> {

        @Override
        public void onBindViewHolder(ItemViewHolder2 holder, int position) {
            // All row content comes from the listener, which receives the row view and its
            // position; without a listener, rows keep their inflated content.
            if (itemBindListener != null) itemBindListener.onBindItemView(holder.itemView, position);
        }

        @Override
        public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // itemLayoutId must hold a valid layout resource by the time rows are created; each
            // view holder inflates its own copy.
            return new ItemViewHolder2(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
        }

        @Override
        public int getItemCount() {
            // Row count is whatever setItemCount supplied; the default 0 leaves the list empty.
            return itemCount;
        }
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    private class ItemViewHolder2 extends RecyclerView.ViewHolder {

        public ItemViewHolder2(View itemView) {
            super(itemView);
        }
    }

    public interface OnBindItemViewListener {
        void onBindItemView(View view, int position);
    }
}
