/*
 * Shows a full-window dialog, anchored to the bottom, that lists the PC game definition options in
 * a vertical RecyclerView and highlights the one whose index matches the state stored in
 * LiveConfigProperties. onCreate2 sets up the window, makes both the close button and the root
 * layout dismiss the dialog, and loads the list from DefinitionManager. If that list is empty it
 * falls back to the default PC list, and then to an empty list. Tapping a row passes that row's
 * DefinitionInfo index and this dialog to the Listener given at construction. The dialog neither
 * stores the choice nor dismisses itself, so the listener must do both.
 */
package com.dallevex.nimogameassist.ui.pc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.definition.DefinitionConst;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;

import definition.DefinitionInfo;
import definition.DefinitionManager;

import java.util.ArrayList;
import java.util.List;

public class ProjectionChooseDefinitionDialog extends BaseDialog {
    /**
     * May be null, and then tapping a row has no effect.
     */
    private Listener listener;
    private Button closeButton;
    private FrameLayout rootLayout;
    private RecyclerView recyclerView;

    public ProjectionChooseDefinitionDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, Listener listener) {
        super(context, R.style.br_commonDialog, dialogParams);
        this.listener = listener;
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // When there is no window, the window setup is skipped but the content is still set.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Width and height are both MATCH_PARENT, so the window spans the screen instead of
            // wrapping its content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_dialog_projection_definition);
        rootLayout = findViewById(com.dallevex.nimo.personal_impl.R.id.fl_root);
        rootLayout.setOnClickListener(this);
        closeButton = findViewById(R.id.bt_close);
        closeButton.setOnClickListener(this);
        recyclerView = findViewById(com.dallevex.nimo.base.R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DefinitionConst.DEFINITION_BIZ type = DefinitionConst.DEFINITION_BIZ.DEFINITION_GAME_PC;
        // Null and empty are treated the same: either one triggers the fallback to the default PC
        // list.
        List<DefinitionInfo> definitionList = DefinitionManager.getInstance().getDefinitionList(type);
        // 清晰度列表为空时使用默认配置
        if (definitionList == null || definitionList.isEmpty()) {
            definitionList = DefinitionManager.getInstance().getDefinitionList(DefinitionConst.DEFINITION_BIZ.DEFINITION_GAME_PC_DEFAULT);
        }
        // The default list can also be null, and an empty list keeps getItemCount in the adapter
        // from failing on null.
        if (definitionList == null) {
            definitionList = new ArrayList<>();
        }
        recyclerView.setAdapter(new DefinitionAdapter(definitionList));
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view that routes here are ignored.
        if (v == closeButton || v == rootLayout) {
            dismiss();
        }
    }

    /**
     * Also serves as the click listener for every row title, and finds the tapped item through the
     * view's tag.
     */
    private class DefinitionAdapter extends RecyclerView.Adapter<DefinitionViewHolder> implements View.OnClickListener {

        private List<DefinitionInfo> items;

        /**
         * Read once when the adapter is created, so the highlight shows the stored state as it was
         * when the dialog opened.
         */
        private int selectedState = LiveConfigProperties.getDefinitionGamePcState();

        public DefinitionAdapter(List<DefinitionInfo> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull DefinitionViewHolder holder, int position) {
            DefinitionInfo item = items.get(position);
            holder.title.setText(item.getShowName());
            // Holders are recycled, so the position tag is set again on every bind to keep onClick
            // pointing at the right item.
            holder.title.setTag(position);
            holder.title.setOnClickListener(this);
            // If the stored state is 2, the row whose getIndex() is 2 gets br_622DF7 and every
            // other row gets br_1a1a1a. Both branches set a color so that a recycled holder never
            // keeps a stale highlight.
            if (item.getIndex() == selectedState) {
                holder.title.setTextColor(ResourceUtil.getColor(getContext(), R.color.br_622DF7));
            }else {
                holder.title.setTextColor(ResourceUtil.getColor(getContext(), R.color.br_1a1a1a));
            }
        }

        @NonNull
        @Override
        public DefinitionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.br_dialog_projection_item_definition, parent, false);
            return new DefinitionViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View v) {
            // The tag is the adapter position set in onBindViewHolder, but what the listener
            // receives is the item's getIndex(), not the position.
            Integer tag = (Integer) v.getTag();
            DefinitionInfo definitionInfo = items.get(tag);
            if (listener != null) {
                listener.onDefinitionSelected(definitionInfo.getIndex(), ProjectionChooseDefinitionDialog.this);
            }
        }
    }

    private static class DefinitionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public DefinitionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Gets the chosen definition index together with the dialog, so the caller can save the choice
     * and dismiss the dialog.
     */
    public interface Listener {
        void onDefinitionSelected(int definition, ProjectionChooseDefinitionDialog dialog);
    }
}
