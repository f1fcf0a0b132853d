/*
 * Bottom-anchored, full-width dialog showing a horizontal row of game icons. initView configures
 * the window, inflates the layout, builds the item list and then attaches the adapter. Each icon's
 * view tag holds its adapter position. A click on position 0 calls the optional listener's
 * onBasketballClick.
 */
package com.dallevex.nimogameassist.openlive.settingboard;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;

import java.util.ArrayList;
import java.util.List;

public class OpenLiveGamesDialog extends BaseDialog {

    private RecyclerView mRecyclerView;
    private List<Item> mDataList;
    private MyAdapter mAdapter;

    public OpenLiveGamesDialog(Context context, DialogBuild.DialogInfo info) {
        super(context, R.style.br_rankingDialog, info);
    }


    @Override
    protected void initView() {
        super.initView();

        if (null != getWindow()) {
            // Window features have to be requested before content is added, so this runs ahead of
            // setContentView below.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams param = getWindow().getAttributes();
            // MATCH_PARENT width makes the dialog span the full screen width at the bottom.
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(param);
        }


        setContentView(R.layout.br_openlive_games_dialog);


        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Data is built before the adapter is attached, because getItemCount and onBindViewHolder
        // read mDataList.
        initData();
        initAdapter();
    }


    private void initData() {
        // The only item sits at index 0, which the click handler in VH maps to the basketball
        // callback.
        mDataList = new ArrayList<>();

        // 篮球
        mDataList.add(new Item(R.drawable.br_basketball_icon));

    }

    private void initAdapter() {
        mAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Optional; while it is null, icon clicks do nothing.
     */
    private Listener mListener;

    public interface Listener {
        void onBasketballClick();
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }


    /**
     * Item
     */
    class Item {

        public Item(String text, int icon) {
            this.text = text;
            this.icon = icon;
        }

        public Item(int icon) {
            this.icon = icon;
        }

        public String text;
        public int icon;
    }

    /**
     * 适配器
     */
    private class MyAdapter extends RecyclerView.Adapter<VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            return new VH(inflater.inflate(R.layout.br_games_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            Item item = mDataList.get(position);
            holder.ivIcon.setImageResource(item.icon);
            // The position is stored on every bind, so a recycled view always carries the position
            // it currently shows.
            holder.ivIcon.setTag(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }


    class VH extends RecyclerView.ViewHolder {

        public ImageView ivIcon;

        public VH(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);

            // The listener is attached once per holder and reads the position from the tag at
            // click time, so it stays correct after the holder is rebound.
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null) {
                        return;
                    }
                    // Only position 0 triggers a callback; clicks on any other position are
                    // ignored.
                    if (Integer.parseInt(view.getTag().toString()) == 0) {
                        mListener.onBasketballClick();
                    }
                }
            });

        }
    }

}
