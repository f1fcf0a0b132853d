/*
 * Bottom-anchored, full-width selection dialog built on the dialog_bottom_v2_select layout, with a
 * cancel button, a title that can be hidden and a vertical list. Its rows come from a caller's
 * layout and bind callback. Title visibility changes no backgrounds here, and setShowDecoration
 * can switch off the row decoration. All settings are read in onViewCreated or by the adapter, so
 * set them before showing the dialog; none is pushed to an existing list.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseDialogFragment;
import com.dallevex.nimogameassist.voice_room.widget.SpaceItemDecoration;

public class BottomSelectDialogV2 extends BaseDialogFragment {

    TextView titleView;
    RecyclerView recyclerView;
    private OnBindItemViewListener itemBindListener;
    private boolean hideTitle;
    private int itemCount;
    private int itemLayoutId;
    private int titleResId = 0;
    private boolean showDecoration = true;

    /**
     * Empty argument Bundle; settings come only from the setters.
     */
    public static BottomSelectDialogV2 newInstance() {
        Bundle args = new Bundle();
        BottomSelectDialogV2 dialog = new BottomSelectDialogV2();
        dialog.setArguments(args);
        return dialog;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setItemBindListener(OnBindItemViewListener itemBindListener) {
        this.itemBindListener = itemBindListener;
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
        // Requires the fragment to be shown as a dialog, since getDialog() is dereferenced, then
        // places the window at the bottom at full width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return inflater.inflate(R.layout.dialog_bottom_v2_select, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // After super.onStart() has started the dialog, this sets full width and a
        // content-wrapping height.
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

        if (titleResId != 0) titleView.setText(titleResId);
        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        if (hideTitle) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(new ItemAdapter());
        // Overrides nothing beyond super, so rows lay out as in a plain vertical
        // LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
            }
        });
        // showDecoration defaults to true and must be set before the view is created, because the
        // decoration is added only here.
        if (showDecoration) {
            recyclerView.addItemDecoration(
                    SpaceItemDecoration.create(getContext(), this.getResources().getColor(R.color.br_line_226),
                            getResources().getDimensionPixelSize(R.dimen.br_dp0_half)));
        }
    }

    public interface OnBindItemViewListener {
        void onBindItemView(View view, int position);
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder2> {

        @Override
        public void onBindViewHolder(ItemViewHolder2 holder, int position) {
            // Binding is left wholly to the listener, which receives the row view and position;
            // with no listener, rows keep their inflated content.
            if (itemBindListener != null)
                itemBindListener.onBindItemView(holder.itemView, position);
        }

        @Override
        public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates itemLayoutId for each view holder, so it must hold a valid layout resource
            // before the list first lays out.
            return new ItemViewHolder2(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
        }

        @Override
        public int getItemCount() {
            // Count comes from setItemCount; the default 0 shows an empty list.
            return itemCount;
        }
    }

    private class ItemViewHolder2 extends RecyclerView.ViewHolder {

        public ItemViewHolder2(View itemView) {
            super(itemView);
        }
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public void setShowDecoration(boolean showDecoration) {
        this.showDecoration = showDecoration;
    }
}
