/*
 * Popup that lists one selectable entry per TextStreamBgMap value in a vertical RecyclerView.
 * Construction inflates the content, sets up the adapter, sizes and configures the window, fills
 * the list, then wires the adapter's item clicks and the window's dismiss event to the two
 * listener fields. Those fields are read only when an event fires, so callers may set them through
 * the setters at any time before showing the popup. Each entry carries the value's background, its
 * name and a display name based on the logged-in user.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.text.TextStreamSelectAdapter;
import com.dallevex.nimogameassist.bean.textstream.TextStreamSelectData;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.textStream.TextStreamBgMap;

import java.util.ArrayList;
import java.util.List;

public class TextStreamSelectPop extends PopupWindow {

    /**
     * Kept for the string lookup in loadStreamItems.
     */
    private Context context;
    private RecyclerView recyclerView;
    private TextStreamSelectAdapter adapter;
    private List<TextStreamSelectData> items = new ArrayList<>();
    private IOnItemClick itemClickListener;
    private OnWindowDismissListener dismissListener;

    public TextStreamSelectPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextStreamSelectPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with no parent, so the window's own width and height set below size the
        // content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.br_pop_text_stream_select, null);
        setContentView(contentView);
        recyclerView = contentView.findViewById(R.id.stream_select_recy_win);
        adapter = new TextStreamSelectAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a background set lets a touch outside the
        // window dismiss it, and that dismissal reaches the dismiss listener.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        update();
        loadStreamItems();
        bindListeners();

    }

    /**
     * Rebuilds items from scratch, so the adapter ends up with exactly one entry per enum value in
     * declaration order; for example, five values give five rows.
     */
    private void loadStreamItems() {
        if (null == items) return;
        items.clear();
        TextStreamBgMap[] textStreamBgMaps = TextStreamBgMap.values();
        for (TextStreamBgMap textStreamBgMap : textStreamBgMaps) {
            String userName = "";
            //为了防止空指针加的下面的判断
            if (null != NLoginApi.getUserInfo2()) {
                userName = NLoginApi.getUserInfo2().nickName;
            }
            // The entry named add_nimo, matched ignoring case, shows the example name from
            // resources instead of the user's nickname; other entries use the nickname, or an
            // empty string when no user info is available.
            if ("add_nimo".equalsIgnoreCase(textStreamBgMap.getName())) {
                userName = context.getResources().getString(R.string.text_stream_example_name);
            }
            TextStreamSelectData data = new TextStreamSelectData(textStreamBgMap.getBg(), textStreamBgMap.getName(), userName);
            items.add(data);
        }

        if (null != adapter) {
            adapter.replaceItems(items);
        }
    }

    private void bindListeners() {
        // Drops the adapter's TextView and passes only the position and data on.
        adapter.setOnItemClickListener(new TextStreamSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, TextView textView, TextStreamSelectData data) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(pos, data);
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != dismissListener) {
                    dismissListener.onWindowDismiss();
                }
            }
        });
    }

    public void setItemClickListener(IOnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDismissListener(OnWindowDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface IOnItemClick {
        void onItemClick(int pos, TextStreamSelectData data);
    }


    public interface OnWindowDismissListener {
        void onWindowDismiss();
    }
}
