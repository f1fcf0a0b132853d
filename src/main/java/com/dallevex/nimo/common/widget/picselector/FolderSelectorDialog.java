/*
 * Full-screen dialog fragment that lists picture folders in a vertical RecyclerView and reports
 * the one tapped. Callers fill the list with setFolderList or updateFolderList and set the
 * callback and highlighted row. The inner adapter reads the dialog's folderList, selectedItem and
 * callback directly, so those fields are its shared state. Row 0 is shown with a fixed all-photos
 * label and a count summed over every folder. Tapping a row hands its position and bean to the
 * callback and dismisses; tapping the shadow or a configuration change also dismisses.
 */
package com.dallevex.nimo.common.widget.picselector;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallevex.nimo.commons.base.BaseDialogFragment;
import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.component.buss_views.R;

import java.util.ArrayList;
import java.util.List;

public class FolderSelectorDialog extends BaseDialogFragment {

    public static final String TAG = "FolderSelectorDialog";

    /**
     * Backing list read by the adapter; it is final, so setters replace its contents instead of
     * the reference.
     */
    private final List<FolderBean> folderList = new ArrayList<>();

    private RecyclerView rlv_folder;
    private FolderListAdapter folderListAdapter;
    private FolderSelectorCallback folderSelectorCallback;

    /**
     * Position whose tick icon is shown at bind time; it starts at the first row and changes only
     * through setSelectedItem.
     */
    private int selectedItem = 0;

    public static FolderSelectorDialog getInstance() {
        FolderSelectorDialog dialog = new FolderSelectorDialog();
        return dialog;
    }

    /**
     * Sums pics sizes across every folder, the first included; e.g. folders holding 3, 5 and 2
     * pictures give 10, and an empty list gives 0.
     */
    private int getTotalPicNum() {
        int total = 0;
        if (folderList != null && folderList.size() > 0) {
            for (FolderBean folder : folderList) {
                total += folder.pics.size();
            }
        }
        return total;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a configuration change such as rotation, dismisses without saving state when the
        // base-class check on the hosting activity allows fragment actions.
        if (shouldExecuteFragmentActions(getActivity())) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog and its window are
        // built.
        setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.LandInputFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the shadow view serves as an outside-tap area that closes the
        // dialog.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.folder_selector_dialog_layout, null, false);
        contentView.findViewById(R.id.shadow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        rlv_folder = contentView.findViewById(R.id.rlv_folder);
        rlv_folder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter only exists from here on, so updateFolderList called earlier swaps the data
        // without refreshing anything.
        folderListAdapter = new FolderListAdapter(getContext());
        rlv_folder.setAdapter(folderListAdapter);
        return contentView;
    }

    /**
     * Copies the given list without notifying the adapter, so rows already bound keep showing the
     * old data; a null argument throws from addAll.
     */
    public void setFolderList(List<FolderBean> folderList) {
        this.folderList.clear();
        this.folderList.addAll(folderList);
    }

    public void setFolderSelectorCallback(FolderSelectorCallback folderSelectorCallback) {
        this.folderSelectorCallback = folderSelectorCallback;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Ignores a null list; otherwise copies it and refreshes every row once the adapter exists.
     */
    public void updateFolderList(List<FolderBean> folderList) {
        if (this.folderList != null && folderList != null) {
            this.folderList.clear();
            this.folderList.addAll(folderList);
            if (folderListAdapter != null) {
                folderListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds rows straight from the enclosing dialog's folderList, selectedItem and callback.
     */
    class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context mContext;

        public FolderListAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getItemCount() {
            return folderList != null ? folderList.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            FolderItemHolder folderItemHolder = (FolderItemHolder) holder;
            final FolderBean bean = folderList.get(position);
            if (bean != null) {
                // The first row shows a fixed label and the total over all folders instead of its
                // own name and count.
                if (position == 0) {
                    folderItemHolder.txt_folder_name.setText(getResources().getString(R.string.common_chat_upload_photo_all));
                    folderItemHolder.txt_sum.setText("(" + getTotalPicNum() + ")");
                } else {
                    folderItemHolder.txt_folder_name.setText(bean.name);
                    folderItemHolder.txt_sum.setText("(" + bean.pics.size() + ")");
                }
                // The cover loads as a center-cropped bitmap, with a half-size thumbnail request
                // shown first.
                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.cover.path)
                        .placeholder(R.drawable.icon_place_holder)
                        .centerCrop()
                        .thumbnail(0.5f)
                        .into(folderItemHolder.imv_cover);
                if (selectedItem == position) {
                    folderItemHolder.imv_selected.setVisibility(View.VISIBLE);
                } else {
                    folderItemHolder.imv_selected.setVisibility(View.GONE);
                }
                // Each bind sets a new listener holding this row's position and bean; with no
                // callback set, a tap neither reports nor dismisses.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (folderSelectorCallback != null) {
                            folderSelectorCallback.onSelectedClick(position, bean);
                            dismissAllowingStateLoss();
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.folder_selector_item, parent, false);
            FolderItemHolder holder = new FolderItemHolder(view);
            return holder;
        }

        class FolderItemHolder extends AbsViewHolder {

            ImageView imv_selected;
            ImageView imv_cover;
            TextView txt_folder_name;
            TextView txt_sum;

            FolderItemHolder(View view) {
                super(view);
                imv_selected = view.findViewById(R.id.imv_selected);
                imv_cover = view.findViewById(R.id.imv_cover);
                txt_folder_name = view.findViewById(R.id.txt_folder_name);
                txt_sum = view.findViewById(R.id.txt_sum);
            }
        }
    }
}
