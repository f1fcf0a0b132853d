/*
 * Shows a list of choices that arrives as a JSON string in an extras map, and reports the one the
 * user taps back through IPickListener. onCreate2 inflates the layout, builds the adapter, creates
 * the item listener and then calls loadItems. loadItems parses the "data" entry, URL-decodes each
 * icon, finds the preselected id and fills the adapter. A tap stores the item and dismisses the
 * dialog; dismiss then hands the item's id and the "callback" entry to the pick listener. The
 * extras map is shared by loading, tapping and dismissing, and a null map turns all three into
 * no-ops.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.adapter.live.PickChooseAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.live.pick.PickJsData;
import com.dallevex.nimogameassist.live.pick.PickJsDataItem;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PickChooseDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private PickChooseAdapter adapter;

    /**
     * Set only by a tap in itemListener; dismiss reads it to decide whether to call onPick, so
     * closing without a tap reports nothing.
     */
    private PickJsDataItem selectedItem;

    /**
     * Keys read here are "data" (a JSON array of items), "title" and "callback"; the field stays
     * null when the constructor receives null.
     */
    private Map<String, String> extras;
    private IPickItemListener itemListener;
    private IPickListener pickListener;

    private TextView titleView;

    public PickChooseDialog(@NonNull Context context, DialogManager.DialogParams params, IPickListener pickListener, Map<String, String> extraMap) {
        super(context, params);
        this.pickListener = pickListener;
        if (extraMap != null) {
            this.extras = extraMap;
        }
    }

    private void loadItems() {
        adapter.setPickItemListener(itemListener);
        // Nothing is loaded unless "data" is present and non-empty; the title is replaced only
        // when "title" is non-empty, otherwise the layout's own text stays.
        if (extras != null && extras.containsKey("data")) {
            String data = extras.get("data");
            if (TextUtils.isEmpty(data)) {
                return;
            }
            if (extras.containsKey("title") && !TextUtils.isEmpty(extras.get("title"))) {
                titleView.setText(extras.get("title"));
            }
            try {
                Gson gson = new Gson();
                PickJsData pickJsData = new PickJsData();
                // Parses a JSON array into items; malformed JSON or a bad escape in an icon lands
                // in the catch below, and updateItems is then skipped.
                List<PickJsDataItem> itemList = gson.fromJson(data, new TypeToken<List<PickJsDataItem>>() {}.getType());
                if (itemList == null) return;
                pickJsData.setPickJsDataItemList(itemList);
                if (pickJsData.getPickJsDataItemList() != null) {
                    // If several items are flagged selected, the last one wins: for ids a, b, c
                    // with a and c flagged, selectedId ends as c; with none flagged it stays
                    // empty.
                    String selectedId = "";
                    Iterator<PickJsDataItem> iterator = pickJsData.getPickJsDataItemList().iterator();
                    while (iterator.hasNext()) {
                        PickJsDataItem next = iterator.next();
                        // Icons arrive URL-encoded and are decoded as UTF-8; null or empty icons
                        // become an empty string.
                        next.setFrontIcon(!TextUtils.isEmpty(next.getFrontIcon()) ? URLDecoder.decode(next.getFrontIcon(), "utf-8") : "");
                        if (next.isSelected()) {
                            selectedId = next.getId();
                        }
                    }
                    adapter.updateItems(pickJsData.getPickJsDataItemList(), selectedId);
                    // With five or more items the window is fixed at 350 dp tall; four or fewer
                    // keep the default height.
                    if (pickJsData.getPickJsDataItemList().size() > 4) {
                        adjustWindowHeight();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initItemListener() {
        itemListener = new IPickItemListener() {
            @Override
            public void onItemSelected(int index, PickJsDataItem item) {
                // A null item or a null extras map leaves the dialog open; otherwise the choice is
                // kept for dismiss to report.
                if (item != null) {
                    if (extras == null) {
                        return;
                    }
                    selectedItem = item;
                    dismiss();
                }
            }
        };
    }

    private void adjustWindowHeight() {
        if (getWindow() != null) {
            // Padding is cleared first so the decor view adds no inset inside the fixed 350 dp
            // height converted by dpToPx.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.height = DisplayUtil.dpToPx(App.get(), 350f);
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.room_chat_setting_dialog);
        titleView = findViewById(R.id.title_text);
        recyclerView = findViewById(R.id.room_chat_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PickChooseAdapter("");
        recyclerView.setAdapter(adapter);
        // The listener must exist before loadItems, which passes it to the adapter; reversing the
        // two calls would hand the adapter null.
        initItemListener();
        loadItems();
    }

    @Override
    public void dismiss() {
        // The dialog closes first; onPick runs afterwards and only when both the callback name and
        // the item's id are non-empty.
        super.dismiss();
        if (selectedItem != null && extras != null && pickListener != null) {
            String callback = "";
            if (extras.containsKey("callback")) {
                callback = extras.get("callback");
            }
            String id = selectedItem.getId();
            if (TextUtils.isEmpty(callback) || TextUtils.isEmpty(id)) {
                return;
            }
            pickListener.onPick(id, callback);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public interface IPickItemListener {
        void onItemSelected(int position, PickJsDataItem item);
    }

    public interface IPickListener {
        void onPick(String id, String callback);
    }
}
