/*
 * Shows a full-screen dialog with a two-column grid of text-stream backgrounds and turns a tap
 * into a stored TextStreamModel. The grid is built from bgResIds: the first image becomes a
 * DEFALUTE item and the rest become SOCIAL_CONTACT items. A tap goes through chooseItem, which
 * counts matching non-sticker records with scene type 1 and either shows a limit toast or calls
 * insertTextStream and dismisses. insertTextStream fills in the model's text and centred position,
 * stores it and passes it to the callback. Analytics events are sent when the content is built and
 * on each tap.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.database2.DatabaseManager;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchTextSrteamBgDialog extends BaseDialog {


    private RecyclerView recyclerView;

    /**
     * Grid order matters: index 0 becomes the single DEFALUTE item and indices 1 to 5 become
     * SOCIAL_CONTACT items, and the adapter position of each item is what reportAddItemClick maps
     * to a label.
     */
    private int[] bgResIds = new int[]{
        R.drawable.ic_text_stream_bg_1,
        R.drawable.ic_text_stream_bg_2,
        R.drawable.ic_text_stream_bg_3,
        R.drawable.ic_text_stream_bg_4,
        R.drawable.ic_text_stream_bg_5,
        R.drawable.ic_text_stream_bg_0
    };

    /**
     * May be null, in which case insertTextStream still stores the record but notifies nobody.
     */
    private SwitchTextStreamCallback callback;

    public SwitchTextSrteamBgDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, SwitchTextStreamCallback callback) {
        super(context, dialogParams);
        this.callback = callback;
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dialog_switch_text_stream_bg);
        // Below KitKat the window goes fullscreen; from KitKat on, the status and navigation bars
        // are made translucent instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        findViewById(R.id.iv_switch_text_stream_bg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = findViewById(R.id.rv_switch_text_stream_bg);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        // The item list is built once per onCreate2 and held by the adapter, and the click handler
        // reads items from the same list.
        TextStreamAdapter adapter = new TextStreamAdapter(buildBgItems());
        recyclerView.setAdapter(adapter);
        // Sent once per onCreate2, not on every show() call.
        reportDialogShown();
    }

    /**
     * With the six ids above this yields one DEFALUTE item followed by five SOCIAL_CONTACT items;
     * an empty array returns an empty list, so bgResIds[0] is only read when it exists.
     */
    private List<BgItem> buildBgItems() {
        List<BgItem> items = new ArrayList<>();
        if (bgResIds.length <= 0) {
            return items;
        }
        items.add(new BgItem(bgResIds[0]));
        for (int i = 1; i < bgResIds.length; i++) {
            items.add(new BgItem(bgResIds[i], TextStreamType.SOCIAL_CONTACT));
        }
        return items;
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), stretching the dialog to
        // MATCH_PARENT in both directions and zeroing the decor view's padding so the content
        // reaches the screen edges.
        super.show();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    public interface SwitchTextStreamCallback {
        /**
         * isStickerType carries the flag passed through chooseItem; the grid's click path always
         * passes false.
         */
        void onTextStreamSelected(TextStreamModel textStreamModel, boolean isStickerType);
    }

    //region item type
    public enum TextStreamType {
        DEFALUTE,
        SOCIAL_CONTACT
    }

    /**
     * type selects the text in insertTextStream: DEFALUTE uses the default-content string
     * resource, and SOCIAL_CONTACT uses nickName from NLoginApi.n(), or "" when that returns null.
     */
    public class BgItem {
        public int resId;
        public TextStreamType type;

        public BgItem(int resId) {
            this(resId, TextStreamType.DEFALUTE);
        }

        public BgItem(int resId, TextStreamType type) {
            this.resId = resId;
            this.type = type;
        }
    }

    //endregion

    private class TextStreamAdapter extends RecyclerView.Adapter {
        private List<BgItem> items;

        public TextStreamAdapter(List<BgItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only MyViewHolder instances are bound; onCreateViewHolder creates nothing else,
            // whatever the viewType.
            if (holder instanceof MyViewHolder) {
                ((MyViewHolder) holder).bind(items.get(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_switch_text_stream, null);
            MyViewHolder viewHolder = new MyViewHolder(view);
            return viewHolder;
        }
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ImageView icon;

            public MyViewHolder(View itemView) {
                super(itemView);
                // The holder itself is the click listener, so the tapped item is looked up at
                // click time through getAdapterPosition rather than captured in bind.
                itemView.setOnClickListener(this);
                icon = itemView.findViewById(R.id.iv_text_stream_bg);
            }

            public void bind(BgItem bgItem) {
                if (bgItem != null) {
                    // A zero resId leaves the icon's current background as it is.
                    if (bgItem.resId != 0) {
                        icon.setBackgroundResource(bgItem.resId);
                    }
                }
            }

            @Override
            public void onClick(View v) {
                // chooseItem may dismiss the dialog; the click is reported afterward with the same
                // position, whether or not the limit toast was shown.
                BgItem item = items.get(getAdapterPosition());
                chooseItem(item, false);
                reportAddItemClick(getAdapterPosition());
            }
        }
    }

    private void reportAddItemClick(int adapterPosition) {
        // The "auto" default also covers any position outside 0 to 4; for example, position 5
        // (ic_text_stream_bg_0) matches no case and is reported as "auto".
        String result = "auto";
        HashMap<String, String> map = new HashMap<>();
        switch (adapterPosition) {
            case 0: {
                result = "auto";
                break;
            }
            case 1:{
                result = "facebook";
                break;
            }
            case 2:{
                result = "twitter";
                break;
            }
            case 3:{
                result = "ins";
                break;
            }
            case 4:{
                result = "youtube";
                break;
            }
        }
        map.put("result", result);
        // The label is sent under the key "result", with NLoginApi.l() as the first argument.
        EventTracker.reportMapEvent(NLoginApi.l(), "live_text_add_item_click", map);
    }

    private void reportDialogShown() {
        EventTracker.reportEvent(NLoginApi.l(), "live_room_text_click", "");
    }

    private void chooseItem(BgItem bgItem, boolean isSticker) {
        // Scene type 1 matches the sceneType that insertTextStream writes, so records this dialog
        // creates count toward the limit.
        int scene_type = 1;
        // Counts rows with scene type 1, udbId equal to NLoginApi.l() and stickerType 0.
        Long count = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder().where(
                TextStreamModelDao.Properties.SceneType.eq(scene_type),
                TextStreamModelDao.Properties.UdbId.eq(NLoginApi.l()),
                TextStreamModelDao.Properties.StickerType.eq(0)
        ).count();
        new StringBuilder().append("huehn chooiseItem count : ").append(count);
        boolean isMax = false;
        // text streams (non-sticker) are limited to two per user
        long textstream_max_count = 2;
        // Uses the same three conditions as the count above, but loads the rows so their picture
        // fields can be read one by one.
        List<TextStreamModel> textStreamModels = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder().where(
                TextStreamModelDao.Properties.SceneType.eq(scene_type),
                TextStreamModelDao.Properties.UdbId.eq(NLoginApi.l()),
                TextStreamModelDao.Properties.StickerType.eq(0)
        ).list();
        int size = textStreamModels.size();
        for (int i = 0; i < size; i++) {
            TextStreamModel textStreamModel = textStreamModels.get(i);
            new StringBuilder().append("huehn isMax 2 textStreamModel : ").append(textStreamModel.getPicPath()).
                    append("      pic_res_key : ").append(textStreamModel.getPicResKey()).
                    append("      pic_res_id : ").append(textStreamModel.getPicResId());
        }
        // Example: with 2 matching rows, count 2 >= 2 shows the toast and the dialog stays open;
        // with 1 row, a record is inserted and the dialog closes, so one tap adds at most one
        // record.
        isMax = count >= textstream_max_count;
        if (isMax) {
            ToastUtil2.showShortResource(R.string.text_stream_max_item);
        } else {
            insertTextStream(bgItem, isSticker);
            dismiss();
        }
    }

    /**
     * Builds the model, places it on screen, stores it with insertOrReplace and then hands it to
     * the callback; the caller supplies a non-null bgItem, since its fields are read directly.
     */
    public void insertTextStream(BgItem bgItem, boolean isSticker) {
        TextStreamModel textStreamModel = new TextStreamModel();
        textStreamModel.sceneType = 1;
        textStreamModel.picResId = bgItem.resId;
        textStreamModel.udbId = NLoginApi.l();
        if (bgItem.type == TextStreamType.DEFALUTE) {
            textStreamModel.setTextContent(getContext().getResources().getString(R.string.text_stream_default_text_content));
        } else {
            textStreamModel.setTextContent(NLoginApi.n() == null ? "" : NLoginApi.n().nickName);
        }
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Centres the item horizontally: a widthPixels of 1080 and a measured width of 400 give
        // rawX 340. rawY is half of heightPixels, for example 960 for 1920.
        textStreamModel.rawX = (displayMetrics.widthPixels - measureItemWidth(textStreamModel)) / 2;
        textStreamModel.rawY = displayMetrics.heightPixels / 2;

        // The row id returned by insertOrReplace is copied onto the model, so the object the
        // callback receives refers to the stored row.
        Long id = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().insertOrReplace(textStreamModel);
        textStreamModel.setId(id);

        // These fields are set on the in-memory object after the insert, before the callback sees
        // it; both branches use scale 1.0f and differ only in stickerType, 1 or 0.
        if (isSticker) {
            textStreamModel.stickerType = 1;
            textStreamModel.scaleSize = 1.0f;
        } else {
            textStreamModel.stickerType = 0;
            textStreamModel.scaleSize = 1.0f;
        }
        if (callback != null) {
            callback.onTextStreamSelected(textStreamModel, isSticker);
        }
    }

    /**
     * Inflates layout_text_stream, applies the background and text, and measures with UNSPECIFIED
     * specs to get the natural width. It returns 0 for a null model, a zero picResId or null text,
     * which puts rawX at half the screen width.
     */
    private int measureItemWidth(TextStreamModel textStreamModel) {
        if (textStreamModel == null || textStreamModel.getPicResId() == 0
                || textStreamModel.getTextContent() == null) {
            return 0;
        } else {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.layout_text_stream, null);
            TextView textView = item.findViewById(R.id.textview_text_stream);
            textView.setBackgroundResource(textStreamModel.getPicResId());
            textView.setText(textStreamModel.getTextContent());
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return item.getMeasuredWidth();
        }
    }
}
