/*
 * Lists the link settings in a RecyclerView: two checkbox rows for auto up-mic and video link,
 * seeded from LinkLayoutConfig, and a charm row that opens CharmSettingDialog. initView sets up
 * the list, and initData fills settingsList and attaches the adapter. Toggling a checkbox sends
 * both flags to linkModel.updateLinkSetting: the changed one with its new value, and the other
 * with its current config value.
 */
package com.dallevex.nimogameassist.audience.link.base.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.audience.link.base.fragment.base.BaseLinkFragment;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SettingData;
import com.dallevex.nimogameassist.audience.link.business.charm.dialog.CharmSettingDialog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.voice_room.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LinkSettingsFragment extends BaseLinkFragment {

    private RecyclerView recyclerView;
    private final List<SettingData> settingsList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return 2131493208;
    }

    @Override
    protected void initData() {
        // Entries are appended, not replaced, so the list holds just these three rows only if this
        // runs once per instance. The order matters because getItemViewType treats position 2 as
        // the charm row.
        settingsList.add(new SettingData("is_auto_up_mic",
                ResourceUtils.getString(App.get(), 2131824018),
                LinkLayoutConfig.allowAutoUpMic));
        settingsList.add(new SettingData("is_allow_video_link",
                ResourceUtils.getString(App.get(), 2131824072),
                LinkLayoutConfig.allowVideoLink));
        // This row is bound as a title row, so no opened state is read for it.
        settingsList.add(new SettingData("charm_item",
                ResourceUtils.getString(App.get(), 2131823515)));
        recyclerView.setAdapter(new SettingsAdapter());
    }

    @Override
    protected void initView() {
        recyclerView = findView(2131299824);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Adds a SpaceItemDecoration built with colour #f5f5f5 and a 1dp size.
        recyclerView.addItemDecoration(
                SpaceItemDecoration.create(getContext(), Color.parseColor("#f5f5f5"),
                        DensityUtil.dip2px(getContext(), 1)));
    }

    @Override
    protected void initListener() {
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    static class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CheckBox checkBox;

        public CheckBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            checkBox = itemView.findViewById(2131296753);
        }
    }

    class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * One listener of each kind serves every row. The checkbox tag carries the row's
         * SettingData, so the shared handler knows which setting changed.
         */
        private final View.OnClickListener clickListener = this::onItemClick;
        private final CompoundButton.OnCheckedChangeListener checkedListener =
                this::onItemCheckedChanged;

        private View inflateItem(ViewGroup parent, int res) {
            return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        }

        private void onItemClick(View view) {
            // Any click on the title row opens the charm settings dialog from the host activity
            // and closes this fragment.
            new CharmSettingDialog().showFromContext(getActivity());
            closeFragment();
        }

        private void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getTag() instanceof SettingData) {
                SettingData settingData = (SettingData) buttonView.getTag();
                if ("is_allow_video_link".equals(settingData.key)) {
                    // When video link is toggled, auto up-mic keeps its config value and video
                    // link takes isChecked; the next branch is the mirror case. A tag that is not
                    // SettingData, or an unknown key, sends nothing.
                    linkModel.updateLinkSetting(LinkLayoutConfig.allowAutoUpMic, isChecked);
                } else if ("is_auto_up_mic".equals(settingData.key)) {
                    linkModel.updateLinkSetting(isChecked, LinkLayoutConfig.allowVideoLink);
                }
            }
        }

        @Override
        public int getItemCount() {
            return settingsList.size();
        }

        @Override
        public void onBindViewHolder(
                @NonNull RecyclerView.ViewHolder holder, int position) {
            SettingData settingData = settingsList.get(position);
            // The holder type, fixed by getItemViewType, decides whether the row shows a checkbox
            // or only a title.
            if (holder instanceof CheckBoxViewHolder) {
                CheckBoxViewHolder vh = (CheckBoxViewHolder) holder;
                vh.title.setText(settingData.title);
                vh.checkBox.setChecked(settingData.isOpened);
                vh.checkBox.setTag(settingData);
                vh.checkBox.setOnCheckedChangeListener(checkedListener);
            } else if (holder instanceof TitleViewHolder) {
                TitleViewHolder vh = (TitleViewHolder) holder;
                vh.title.setText(settingData.title);
                vh.itemView.setOnClickListener(clickListener);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
            // Type 2 gets the title layout; every other type gets the checkbox layout.
            if (viewType == 2) {
                return new TitleViewHolder(inflateItem(parent, 2131493314));
            } else {
                return new CheckBoxViewHolder(inflateItem(parent, 2131493315));
            }
        }

        // the item at position 2 is the charm entry, shown as a plain title row
        @Override
        public int getItemViewType(int position) {
            // Position 2 maps to type 2. Positions 0 and 1, and any position beyond 2, map to type
            // 1.
            return position != 2 ? 1 : 2;
        }
    }
}
