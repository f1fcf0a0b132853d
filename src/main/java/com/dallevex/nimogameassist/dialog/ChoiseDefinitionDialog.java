/*
 * Shows a bottom-anchored list of stream definitions for one business type and passes the user's
 * pick to a listener. onCreate2 loads the list from DefinitionManager and falls back to a per-type
 * default list when it is empty. It then filters the list, wraps it into adapter items, and wires
 * the click handlers and the speed tester. A speed test disables row taps until its result comes
 * back on the main thread. There the result becomes an index threshold, and the first row that
 * qualifies is flagged as recommended. The dialog registers on the event bus in bindListeners and
 * unregisters in dismiss; show-definition events from the bus move the selection mark.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.agora.speed.ShowTestSpeed;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.definition.DefinitionConst;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import app.analytics.EventTracker;
import org.greenrobot.eventbus.Subscribe;
import definition.DefinitionInfo;
import definition.DefinitionManager;
import app.log2.Logger2;
import app.rx.RxUtils;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ChoiseDefinitionDialog extends BaseDialog<TestResultHolder> {
    private RecyclerView definitionList;
    private TextView closeButton;
    private TextView speedText;
    private TextView speedTestButton;
    private ImageView speedIcon;
    private LinearLayout contentLayout;

    /**
     * Items built from the filtered definitions. The adapter copies these references into its own
     * list, so both lists share the same item objects and any flag change is seen through either
     * list.
     */
    private List<DefinitionAdapter.DefinitionItem> itemList;
    private DefinitionAdapter adapter;
    /**
     * Definition index to mark as selected when items are built; it is compared against
     * DefinitionInfo.getIndex().
     */
    private int selectedDefinition;
    private DefinitionConst.DEFINITION_BIZ bizType;
    private ISelectBitListener selectListener;
    private ShowTestSpeed speedTester;
    private boolean autoSelect;
    /**
     * True while a speed test runs. startSpeedTest sets it and showSpeedResult clears it, and
     * while it is set a second test cannot start.
     */
    private boolean testing;

    public ChoiseDefinitionDialog(@NonNull Context context, DialogManager.DialogParams params, int selectedDefinition, DefinitionConst.DEFINITION_BIZ bizType, boolean autoSelect, ISelectBitListener listener) {
        super(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, params);
        this.selectedDefinition = selectedDefinition;
        selectListener = listener;
        this.bizType = bizType;
        this.autoSelect = autoSelect;
    }

    /**
     * Same as the full constructor with autoSelect passed as true.
     */
    public ChoiseDefinitionDialog(@NonNull Context context, DialogManager.DialogParams params, int selectedDefinition, DefinitionConst.DEFINITION_BIZ bizType, ISelectBitListener listener) {
        this(context, params, selectedDefinition, bizType, true, listener);
    }

    /**
     * Puts the speed-test UI back in its idle state and re-enables row taps, then turns the link
     * quality into a recommendation threshold for the adapter.
     */
    private void showSpeedResult(int quality) {
        testing = false;
        speedTestButton.setText(ResourceUtil.getString(getContext(), R.string.br_define_speednow));
        ImageLoadManager.getInstance().with(speedIcon.getContext()).res(R.drawable.br_icon_speedtest_now).into(speedIcon);
        speedText.setVisibility(View.VISIBLE);
        // Moves the button from centered to end-aligned, the reverse of startSpeedTest.
        // RelativeLayout.removeRule exists only from API 17, so older devices keep the earlier
        // rule alongside the new one.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) speedTestButton.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        adapter.setClickable(true);

        // Excellent maps to 3, poor to 2 and very bad to 1. Any other quality value leaves the
        // existing recommendation flags as they were.
        if(quality == HYInteractiveLiveProxy.lastmileQuality.QUALITY_EXCELLENT.value)
            adapter.markRecommended(3);
        else if (quality == HYInteractiveLiveProxy.lastmileQuality.QUALITY_POOR.value)
            adapter.markRecommended(2);
        else if (quality == HYInteractiveLiveProxy.lastmileQuality.QUALITY_VBAD.value)
            adapter.markRecommended(1);
    }

    private void filterDefinitions(List<DefinitionInfo> list, DefinitionConst.DEFINITION_BIZ bizType) {
        // Only the show business type is filtered; every other type keeps its list unchanged.
        if(bizType != DefinitionConst.DEFINITION_BIZ.DEFINITION_SHOW)
            return;

        // Removes the first index-4 definition when the permission is missing
        Iterator<DefinitionInfo> iterator = ListEx.iterator(list);
        DefinitionInfo info;
        while(iterator.hasNext()) {
            info = iterator.next();
            if(info.getIndex() == 4 && !ActivityConfigManager.getInstance().hasPkPermission()) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * Wraps each non-null definition in an item and marks selected those whose index equals type.
     * A null or empty list gives an empty result. For example, indexes [4, 3, 2] with type 3 give
     * selected flags [false, true, false].
     */
    private List<DefinitionAdapter.DefinitionItem> buildItems(List<DefinitionInfo> list, int type) {
        List<DefinitionAdapter.DefinitionItem> items = new ArrayList<>();
        if(list != null && list.size() > 0) {
            DefinitionAdapter.DefinitionItem item;
            DefinitionInfo info;
            for(int i = 0; i < list.size(); ++i) {
                info = list.get(i);
                if(info == null)
                    continue;

                item = new DefinitionAdapter.DefinitionItem();
                item.selected = info.getIndex() == type;
                new StringBuilder().append("dev isCheckout info index : ").append(info.getIndex()).append("      type : ").append(type);
                item.definition = info;
                items.add(item);
            }
        }

        return items;
    }

    private void onIconClick(View view) {
        startSpeedTest();
    }

    private void onTestButtonClick(View view) {
        startSpeedTest();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Needs speedTester and the views to exist already, which is why onCreate2 calls it last. The
     * speed callback can arrive on another thread, so the result is posted to the main thread
     * before any view is touched.
     */
    private void bindListeners() {
        EventBusUtil.registerIfAbsent(this);
        speedIcon.setOnClickListener((view) -> onIconClick(view));
        speedTestButton.setOnClickListener((view) -> onTestButtonClick(view));
        closeButton.setOnClickListener((view) -> onCloseClick(view));
        speedTester.setCallback(new ShowTestSpeed.ShowTestSpeedCallback() {
            @Override
            public void onSpeedResult(int quality) {
                RxUtils.runOnMainThread(() -> {
                    refreshQuality(quality);
                });
            }

            private void refreshQuality(int quality) {
                showSpeedResult(quality);
            }
        });
    }

    /**
     * Ignored while a test is already running. Otherwise it disables row taps so the selection
     * cannot change mid-test and shows the loading text and icon. It hides the result text,
     * centers the button, starts the test for the room id stored in prefs and reports the click.
     */
    private void startSpeedTest() {
        if(testing)
            return;

        testing = true;
        adapter.setClickable(false);
        speedTestButton.setText(ResourceUtil.getString(getContext(), R.string.br_define_speeding));
        ImageLoadManager.getInstance().with(speedIcon.getContext()).res(R.drawable.br_icon_speedtest_loading).into(speedIcon);
        speedText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) speedTestButton.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        }
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        speedTester.startSpeedTest(GalneNexPrefs.roomId.get());
        EventTracker.reportMapEvent(NLoginApi.getUid(), "click/quality_speed", null);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if (getWindow() != null) {
            // Window features must be requested before setContentView, which is why the window is
            // configured before the layout is set.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Stretches the window to the full screen width, so together with bottom gravity the
            // dialog sits as a bottom sheet.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        setContentView(R.layout.br_definition_dialog_layout);

        speedText = findViewById(R.id.testSpeedTv);
        contentLayout = findViewById(R.id.contentLayout);
        definitionList = findViewById(R.id.recycler_view);
        closeButton = findViewById(R.id.btnCancel);
        speedTestButton = findViewById(R.id.tv_test_speed);
        speedIcon = findViewById(R.id.tv_speed_icon);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // When the requested type has no definitions, each of the four known types falls back to
        // its matching default list. Any other type gets an empty list and shows no rows.
        List<DefinitionInfo> list = DefinitionManager.getInstance().getDefinitionList(bizType);
        if (list == null || list.isEmpty()) {
            if(bizType == DefinitionConst.DEFINITION_BIZ.DEFINITION_GAME) {
                list = DefinitionManager.getInstance().getDefinitionList(DefinitionConst.DEFINITION_BIZ.DEFINITION_GAME_DEFAULT);
            } else if (bizType == DefinitionConst.DEFINITION_BIZ.DEFINITION_SHOW) {
                list = DefinitionManager.getInstance().getDefinitionList(DefinitionConst.DEFINITION_BIZ.DEFINITION_SHOW_DEFAULT);
            } else if (bizType == DefinitionConst.DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW) {
                list = DefinitionManager.getInstance().getDefinitionList(DefinitionConst.DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW_DEFAULT);
            } else if (bizType == DefinitionConst.DEFINITION_BIZ.DEFINITION_GAME_PC) {
                list = DefinitionManager.getInstance().getDefinitionList(DefinitionConst.DEFINITION_BIZ.DEFINITION_GAME_PC_DEFAULT);
            } else {
                list = new ArrayList<>();
            }
        }

        // Filtering runs before items are built, so a removed definition never becomes a row.
        filterDefinitions(list, bizType);

        itemList = buildItems(list, selectedDefinition);
        // By the time this runs, the adapter has already moved the selected flag to the tapped
        // row. This handler reports the change, hands the chosen index and this dialog to the
        // listener, then closes the dialog.
        adapter = new DefinitionAdapter(getContext(), itemList, new OnItemClick() {
            @Override
            public void onItemClick(DefinitionAdapter.DefinitionItem item) {
                EventTracker.reportQualityChange(0L, item.definition.getShowName(), "ready");
                if (selectListener != null) {
                    selectListener.onBitSelected(
                            item.definition.getIndex(),
                            ChoiseDefinitionDialog.this);
                }
                dismiss();
            }
        });

        definitionList.setLayoutManager(layoutManager);
        definitionList.setAdapter(adapter);
        // The tester must exist before bindListeners, which sets its result callback.
        speedTester = new ShowTestSpeed(getContext());
        bindListeners();
    }

    /**
     * The null check covers a dismiss that happens before onCreate2 created the tester.
     * Unregistering stops bus events from reaching a closed dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(speedTester != null)
            speedTester.release();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateShowDefinition updateShowDefinition) {
        // Only the show type reacts. The adapter is null until onCreate2 has run, so events that
        // arrive earlier are dropped.
        if (bizType == DefinitionConst.DEFINITION_BIZ.DEFINITION_SHOW && updateShowDefinition != null) {
            //刷新数据
            if (adapter != null) {
                adapter.updateSelected(updateShowDefinition.getDefinition());
            }
        }
    }

    /**
     * Receives the chosen definition index together with the dialog that produced it.
     */
    public interface ISelectBitListener {
        void onBitSelected(int bit, ChoiseDefinitionDialog dialog);
    }

    /**
     * Holds its own list, filled from the caller's items, and a clickable flag that gates row
     * taps. Selection and recommendation live as flags on the items, and every change calls
     * notifyDataSetChanged so all rows rebind.
     */
    static class DefinitionAdapter extends RecyclerView.Adapter {
        static class DefinitionItem {
            DefinitionInfo definition;
            boolean selected = false;
            boolean recommended = false;
        }

        private Context context;
        private List<DefinitionItem> items = new ArrayList<>();
        private OnItemClick clickListener;
        private boolean clickable = true;

        public DefinitionAdapter(Context context, List<DefinitionItem> originItems, OnItemClick listener) {
            items.clear();
            items.addAll(originItems);
            this.context = context;
            clickListener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setClickable(boolean value) {
            clickable = value;
        }

        /**
         * Selects every row whose index equals type and clears the rest; a type that is not in the
         * list leaves no row selected.
         */
        public void updateSelected(int type) {
            for(int i = 0; i < items.size(); ++i) {
                DefinitionItem item  = items.get(i);
                item.selected = item.definition.getIndex() == type;
            }

            notifyDataSetChanged();
        }

        /**
         * Flags only the first row, in list order, whose index is at most quality, and clears the
         * flag on all others. For example, indexes [4, 3, 2, 1] with quality 2 mark the row with
         * index 2, while quality 0 marks none.
         */
        public void markRecommended(int quality) {
            boolean marked = false;
            DefinitionItem item;
            for(int i = 0; i < items.size(); ++i) {
                item = items.get(i);
                if(!marked && item.definition.getIndex() <= quality) {
                    item.recommended = true;
                    marked = true;
                    Logger2.debug("TestSpeed", "updateRecommend definition: " + quality + " ;showName: " + item.definition.getShowName());
                } else {
                    item.recommended = false;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            if(viewHolder instanceof DefinitionViewHolder) {
                DefinitionViewHolder holder = (DefinitionViewHolder) viewHolder;
                holder.bind(items.get(position));
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.br_definition_item_layout, viewGroup, false);
            return new DefinitionViewHolder(view);
        }

        class DefinitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView nameText;
            private ImageView recommendIcon;

            public DefinitionViewHolder(@NonNull View itemView) {
                super(itemView);
                this.nameText = itemView.findViewById(R.id.tvDefinitionName);
                this.recommendIcon = itemView.findViewById(R.id.itemFlag);
                itemView.setOnClickListener(this);
            }

            /**
             * A missing item, definition or name clears the text and returns early, before color,
             * typeface and icon are set.
             */
            public void bind(DefinitionItem item) {
                if (item == null || item.definition == null || item.definition.getShowName() == null) {
                    nameText.setText("");
                    return;
                }

                nameText.setText(item.definition.getShowName());
                if(item.selected) {
                    nameText.setTextColor(nameText.getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_622DF7));
                    nameText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    nameText.setTextColor(nameText.getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a));
                    nameText.setTypeface(Typeface.DEFAULT);
                }
                if (item.recommended) {
                    // The recommendation icon has a separate drawable for selected and unselected
                    // rows.
                    recommendIcon.setImageResource(item.selected ? R.drawable.br_icon_definition_recommended_selected : R.drawable.br_icon_definition_recommended_unselected);
                    recommendIcon.setVisibility(View.VISIBLE);
                } else {
                    recommendIcon.setVisibility(View.GONE);
                }
            }

            /**
             * Ignored while a speed test has disabled taps, and when the holder has no adapter
             * position, which getAdapterPosition reports as a negative value. Otherwise it clears
             * every selection, selects the tapped row, notifies the listener and rebinds all rows.
             */
            @Override
            public void onClick(View view) {
                if (!clickable)
                    return;

                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                for (DefinitionItem each : items) {
                    each.selected = false;
                }

                DefinitionItem item = items.get(position);
                item.selected = true;

                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
                notifyDataSetChanged();
            }
        }
    }

    public interface OnItemClick {
        void onItemClick(DefinitionAdapter.DefinitionItem definition);
    }
}
