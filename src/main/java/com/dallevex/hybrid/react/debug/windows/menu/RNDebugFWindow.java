/*
 * Shows a horizontal bar of six debug toggle buttons inside a container that can be hidden. Each
 * button's selected flag lives in an RNDebugBtnData item. A click flips the flag, recolours the
 * row and passes the button's name to the OnDebugBtnStateChange listener. The outer view creates
 * the items, toggles the container with changeRcvState and forwards the unselect calls so outside
 * code can clear selections. Clearing a selection this way does not reach the listener.
 */
package com.dallevex.hybrid.react.debug.windows.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.hybrid.react.R;
import com.dallevex.hybrid.react.ReactLog;

import java.util.ArrayList;
import java.util.List;

public class RNDebugFWindow extends RelativeLayout implements IMenuWindow {

    /**
     * The selected flag lives in the data item rather than the view, so a recycled row gets the
     * right state back when it is bound again.
     */
    static class RNDebugBtnData {
        private String name;
        private int iconResource;
        private boolean isSelected;

        public RNDebugBtnData(String name, int iconResource) {
            this.name = name;
            this.iconResource = iconResource;
        }

        public int getIconResource() {
            return iconResource;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIconResource(int iconResource) {
            this.iconResource = iconResource;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Holds the name label and icon of one button row, looked up once per created view.
     */
    static class RNDebugWdsBtnHolder extends RecyclerView.ViewHolder {
        private TextView tvAdapterExtensionDebugBtnName;
        private ImageView ivAdapterExtensionDebugBtnIcon;

        public RNDebugWdsBtnHolder(@NonNull View view) {
            super(view);
            tvAdapterExtensionDebugBtnName = view.findViewById(R.id.tv_adapter_extension_debug_btn_name);
            ivAdapterExtensionDebugBtnIcon = view.findViewById(R.id.iv_adapter_extension_debug_btn_icon);
        }
    }

    /**
     * Binds button items to rows and owns the click handling that toggles selection and notifies
     * the listener.
     */
    public static class RNDebugWdsBtnAdapter extends RecyclerView.Adapter<RNDebugWdsBtnHolder> {
        private List<RNDebugBtnData> mData;

        private Context mContext;
        private OnDebugBtnStateChange mOnDebugBtnStateChangeListener;

        public RNDebugWdsBtnAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getItemCount() {
            if (mData != null) {
                return mData.size();
            } else {
                return 0;
            }
        }

        /**
         * Stores the caller's list without copying it. The outer view's mList is therefore the
         * same object, and selection changes show in both.
         */
        public void setData(List<RNDebugBtnData> data) {
            mData = data;
        }

        public void setOnDebugBtnStateChange(OnDebugBtnStateChange onDebugBtnStateChange) {
            mOnDebugBtnStateChangeListener = onDebugBtnStateChange;
        }

        /**
         * Clears every flag and redraws all rows. The listener is not called.
         */
        public void unSelectAllItem() {
            if (mData != null) {
                for (RNDebugBtnData rnDebugBtnData : mData) {
                    rnDebugBtnData.setSelected(false);
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Clears every item whose name equals the argument, so duplicate names are all unselected.
         * The listener is not called, and all rows are redrawn.
         */
        public void unSelectItem(String name) {
            if (mData != null) {
                for (RNDebugBtnData rnDebugBtnData : mData) {
                    if (rnDebugBtnData.getName().equals(name)) {
                        rnDebugBtnData.setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RNDebugWdsBtnHolder rnDebugBtnHolder, int position) {
            // Skips binding for a position past the end of the list or for a null item.
            if (mData.size() <= position) {
                return;
            }
            RNDebugBtnData rnDebugBtnData = mData.get(position);
            if (rnDebugBtnData == null) {
                return;
            }
            rnDebugBtnHolder.tvAdapterExtensionDebugBtnName.setText(rnDebugBtnData.getName());
            // An icon id of zero means "no icon", and setImageResource is skipped.
            if (rnDebugBtnData.getIconResource() != 0) {
                rnDebugBtnHolder.ivAdapterExtensionDebugBtnIcon.setImageResource(rnDebugBtnData.getIconResource());
            }
            // Both colours are set in each branch, so a recycled row never keeps the tint of a
            // previous item.
            if (rnDebugBtnData.isSelected()) {
                rnDebugBtnHolder.itemView.setSelected(true);
                rnDebugBtnHolder.ivAdapterExtensionDebugBtnIcon.setColorFilter(mContext.getResources().getColor(R.color.extension_debug_selected_color));
                rnDebugBtnHolder.tvAdapterExtensionDebugBtnName.setTextColor(mContext.getResources().getColor(R.color.extension_debug_selected_color));
            } else {
                rnDebugBtnHolder.itemView.setSelected(false);
                rnDebugBtnHolder.ivAdapterExtensionDebugBtnIcon.setColorFilter(mContext.getResources().getColor(R.color.extension_debug_unselected_color));
                rnDebugBtnHolder.tvAdapterExtensionDebugBtnName.setTextColor(mContext.getResources().getColor(R.color.extension_debug_unselected_color));
            }
            // A new listener is attached on every bind, so the click always acts on the item that
            // is currently bound.
            rnDebugBtnHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the view's selected state, which bind copied from the data flag. It
                    // then flips the flag and the view together so they stay equal.
                    if (!rnDebugBtnHolder.itemView.isSelected()) {
                        rnDebugBtnData.setSelected(true);
                        rnDebugBtnHolder.itemView.setSelected(true);
                        rnDebugBtnHolder.ivAdapterExtensionDebugBtnIcon.setColorFilter(mContext.getResources().getColor(R.color.extension_debug_selected_color));
                        rnDebugBtnHolder.tvAdapterExtensionDebugBtnName.setTextColor(mContext.getResources().getColor(R.color.extension_debug_selected_color));
                    } else {
                        rnDebugBtnData.setSelected(false);
                        rnDebugBtnHolder.itemView.setSelected(false);
                        rnDebugBtnHolder.ivAdapterExtensionDebugBtnIcon.setColorFilter(mContext.getResources().getColor(R.color.extension_debug_unselected_color));
                        rnDebugBtnHolder.tvAdapterExtensionDebugBtnName.setTextColor(mContext.getResources().getColor(R.color.extension_debug_unselected_color));
                    }
                    // Called after the toggle, with only the name. The listener learns which
                    // button changed but not its new state. The log line is written only when a
                    // listener is set.
                    if (mOnDebugBtnStateChangeListener != null) {
                        mOnDebugBtnStateChangeListener.onStateChange(rnDebugBtnData.getName());
                        ReactLog.info(RNDebugWdsBtnAdapter.class.getName(), "onStateChange:" + rnDebugBtnData.getName());
                    }
                }
            });
        }

        @NonNull
        @Override
        public RNDebugWdsBtnHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new RNDebugWdsBtnHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_rn_debug_btn_layout, viewGroup, false));
        }
    }

    public interface OnDebugBtnStateChange {
        void onStateChange(String name);
    }
    /**
     * mLlDebugMenu wraps the button bar and is what changeRcvState shows and hides. mList is the
     * adapter's backing list.
     */
    private LinearLayout mLlDebugMenu;
    private RecyclerView mRcvExtensionDebug;
    private RNDebugWdsBtnAdapter mAdapter;
    private List<RNDebugBtnData> mList = new ArrayList<>();

    public RNDebugFWindow(Context context) {
        this(context, null);
    }

    public RNDebugFWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must happen before initView looks up the child views.
     */
    public RNDebugFWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.window_rn_debug_layout, this);

        initView();
    }
    private void initView() {
        mLlDebugMenu = findViewById(R.id.ll_debug_menu);
        mRcvExtensionDebug = findViewById(R.id.rcv_extension_debug);

        mAdapter = new RNDebugWdsBtnAdapter(getContext());
        // The insertion order sets the left-to-right order. The resource strings become the names
        // passed to the listener and expected by unSelectItem.
        mList.add(new RNDebugBtnData(getContext().getString(R.string.extension_debug_reload), R.drawable.extension_debug_reload_image));
        mList.add(new RNDebugBtnData(getContext().getString(R.string.extension_debug_hot_reload), R.drawable.extension_debug_hot_reload_image));
        mList.add(new RNDebugBtnData(getContext().getString(R.string.extension_debug_remote), R.drawable.extension_debug_remote_image));
        mList.add(new RNDebugBtnData(getContext().getString(R.string.extension_debug_checker), R.drawable.extension_debug_checker_image));
        mList.add(new RNDebugBtnData(getContext().getString(R.string.extension_debug_perf_monitor), R.drawable.extension_debug_perf_monitor));
        mList.add(new RNDebugBtnData(getContext().getString(R.string.extension_debug_console), R.drawable.extension_debug_console_image));
        mAdapter.setData(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRcvExtensionDebug.setLayoutManager(linearLayoutManager);
        mRcvExtensionDebug.setAdapter(mAdapter);

        // The menu starts hidden until changeRcvState is first called.
        mLlDebugMenu.setVisibility(GONE);
    }

    /**
     * isShown is also false when an ancestor is hidden, so this call makes the menu visible
     * whenever it is not currently on screen.
     */
    public void changeRcvState() {
        if (mLlDebugMenu.isShown()) {
            mLlDebugMenu.setVisibility(GONE);
        } else {
            mLlDebugMenu.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces any listener set earlier. Passing null stops notifications.
     */
    public void setRNDebugListener(OnDebugBtnStateChange onDebugBtnStateChange) {
        mAdapter.setOnDebugBtnStateChange(onDebugBtnStateChange);
    }

    public void unSelectAllItem() {
        mAdapter.unSelectAllItem();
    }

    /**
     * The name must equal the button's resource string exactly for the item to be cleared.
     */
    public void unSelectItem(String name) {
        mAdapter.unSelectItem(name);
    }

}
