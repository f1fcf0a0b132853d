/*
 * Binds the user's own virtual images into a RecyclerView grid, choosing a portrait or landscape
 * row layout from isLand. Each row shows a name, an optional delete icon, a selected frame and an
 * icon loaded from one of several sources. Selection is stored on the items themselves;
 * setSelectItemForUi moves it and refreshes only the rows that changed. Taps on the icon or name
 * go to Listener.onClick, long presses on the icon go to Listener.onLongClick, and delete taps go
 * to ModelDeleteListener.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.BaseRecyclerAdapter;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.ItemViewHolder;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

import java.util.List;

public class VirtualImageMineAdapter extends BaseRecyclerAdapter<VirtualImageModelMine> {
    private static final String TAG = "VirtualImageMineAdapter";
    private Listener mListener;
    /**
     * Read each time a row layout is chosen; set through setLand.
     */
    private boolean isLand;

    /**
     * Real pictures get a 65dp square and the add-new placeholder a 40dp square, both centered and
     * converted to pixels for the given context.
     */
    private FrameLayout.LayoutParams getIconParams(boolean hasPic, Context context) {
        FrameLayout.LayoutParams params;
        if (hasPic) {
            params = new FrameLayout.LayoutParams(getPxByDp(context, 65), getPxByDp(context, 65));
        } else {
            params = new FrameLayout.LayoutParams(getPxByDp(context, 40), getPxByDp(context, 40));
        }
        params.gravity = Gravity.CENTER;
        return params;
    }

    private int getPxByDp(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }


    @Override
    protected int getLayoutResource(int itemType) {
        if (isLand) {
            return R.layout.list_item_virtual_model_editor_land_dress;
        } else {
            return R.layout.list_item_virtual_model_editor_dress;
        }
    }

    @Override
    protected ItemViewHolder getViewHolder(View itemView, int itemType) {
        return new Holder(itemView, itemType, this);
    }

    private void onItemClicked(VirtualImageModelMine item) {
        if (mListener != null) {
            mListener.onClick(item);
        }
    }

    /**
     * Caches the row's views by id and keeps the adapter so binding can reach its icon sizing.
     */
    public static class Holder extends ItemViewHolder<VirtualImageModelMine, VirtualImageMineAdapter> {
        private ImageView mIcon;
        private ImageView mDeleteImage;
        private ImageView mIconBg;
        private TextView mName;

        private VirtualImageMineAdapter mAdapter;

        public Holder(View itemView, int itemViewType, VirtualImageMineAdapter adapter) {
            super(itemView, itemViewType);
            mName = (TextView) findItemView(itemView, R.id.tv_name);
            mIcon = (ImageView) findItemView(itemView, R.id.iv_icon);
            mIconBg = (ImageView) findItemView(itemView, R.id.iv_icon_bg);
            mDeleteImage = (ImageView) findItemView(itemView, R.id.iv_delete);
            mAdapter = adapter;
        }

        @Override
        protected void initView(View itemView) {

        }

        @Override
        protected void setData(VirtualImageModelMine data, int position) {
            if (data.getViewModel() != null && VirtualContextDelegate.debuggable() && data.getViewModel().getBean() != null) {
                VirtualDressModelData bean = data.getViewModel().getBean();
                mName.setText(data.getName());
            } else {
                mName.setText(data.getName());
            }
            // Without an adapter the bind stops after the name, leaving the other views as the
            // last bind set them.
            if (mAdapter == null) {
                return;
            }
            // The delete icon appears only for real items flagged to show it, never for the
            // add-new item.
            if (!data.isAddNewItem()) {
                if (!data.isShowDeleteIcon()) {
                    mDeleteImage.setVisibility(View.GONE);
                } else {
                    mDeleteImage.setVisibility(View.VISIBLE);
                }
            } else {
                mDeleteImage.setVisibility(View.GONE);
            }
            // Hidden first so a recycled row does not keep a frame from an earlier selected item.
            mIconBg.setVisibility(View.GONE);
            if (data.isSelect()) {
                Drawable bgDrawable;
                // The frame drawable depends on the bus type; the icon's own background is cleared
                // and the frame is shown on the separate background view.
                if (VirtualBusTypeUtil.isToNimoLive()) {
                    bgDrawable = mIcon.getContext().getResources().getDrawable(R.drawable.virtual_3dmodel_edit_nimo);
                } else {
                    bgDrawable = mIcon.getContext().getResources().getDrawable(R.drawable.virtual_3dmodel_edit);
                }
                clearIconBg();
                mIconBg.setVisibility(View.VISIBLE);
                mIconBg.setBackground(bgDrawable);
            } else {
                clearIconBg();
            }

            // Params depend on whether the row is the add-new item, so recycled rows switch size
            // correctly.
            mIcon.setLayoutParams(mAdapter.getIconParams(!data.isAddNewItem(), mName.getContext()));

            if (data.isAddNewItem()) {
                ImageBind.displayImageFromRes(mIcon.getContext(), mIcon, data.getResDrawableId(), R.drawable.virtual_icon_presenter_avatar_default, null);
            } else {
                // Cleared first so a recycled row does not show the previous picture if no source
                // below applies.
                mIcon.setImageDrawable(null);
                // Sources are tried in order: server data, then the view model's dress bean, then
                // its model item thumbnail.
                if (data.getServerBean() != null && data.getServerBean().getInfo() != null && data.getServerBean().getInfo().sData != null) {
                    // The decoded bitmap is cached on the item, so later binds reuse it; a failed
                    // decode leaves it null and the next bind tries again.
                    if (data.getBitmap() == null) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = BitmapFactory.decodeByteArray(data.getServerBean().getIdolInfo().actorImage, 0, data.getServerBean().getIdolInfo().actorImage.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        data.setBitmap(bitmap);
                    }
                    if (data.getBitmap() != null) {
                        mIcon.setImageBitmap(data.getBitmap());
                    }
                } else if (data.getViewModel() != null && data.getViewModel().getBean() != null) {
                    VirtualDressModelData bean = data.getViewModel().getBean();
                    String url = bean.getIconUrl();
                    String dirName = bean.getIconPath();
                    // A non-empty local icon path takes precedence over the remote icon URL.
                    if (!TextUtils.isEmpty(dirName)) {
                        url = dirName;
                    }
                    L.info(TAG, "iconUrl=" + url);
                    ImageBind.displayImageFromPath(mIcon.getContext(), mIcon, url, R.drawable.virtual_icon_presenter_avatar_default, null);

                } else if (data.getViewModel() != null && data.getViewModel().getModelItem() != null) {
                    ImageBind.displayImage(mIcon.getContext(), mIcon, data.getViewModel().getModelItem().thumbName, R.drawable.virtual_icon_presenter_avatar_default);
                }
            }
        }

        private void clearIconBg() {
            // setBackground exists from API 16; older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mIcon.setBackground(null);
            } else {
                mIcon.setBackgroundDrawable(null);
            }
        }

    }

    @Override
    public void setDatas(List<VirtualImageModelMine> datas) {
        super.setDatas(datas);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder myHolder = (Holder) holder;
        // Listeners are set again on each bind and read the holder's current adapter position at
        // click time, so moves after binding still map to the right item; -1 (no position) or an
        // index past the list end is ignored.
        myHolder.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == -1 || adapterPosition >= getDataList().size()) return;
                onItemClicked(getDataList().get(adapterPosition));
            }
        });

        // Delete taps are dropped while no delete listener is set.
        myHolder.mDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (mModelDeleteListener != null) {
                    if (adapterPosition == -1 || adapterPosition >= getDataList().size()) return;
                    mModelDeleteListener.onDelete(getDataList().get(adapterPosition));
                }
            }
        });

        // The name forwards to the same handler as the icon, so either is a tap target for the
        // item.
        myHolder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == -1 || adapterPosition >= getDataList().size()) return;
                onItemClicked(getDataList().get(adapterPosition));
            }
        });

        // Returning false leaves the long press unconsumed, so the view's own click handling may
        // still run when the touch ends.
        myHolder.mIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onLongClick();
                }
                return false;
            }
        });
    }


    /**
     * Returns the adapter so setup calls can be chained.
     */
    public VirtualImageMineAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Every selected item is cleared and the given instance, matched by reference, is selected;
     * only those indices are refreshed. With row 2 selected and the item at row 5, rows 2 and 5
     * are refreshed. If the item is already selected, its row is refreshed twice. If it is not in
     * the list, the old selection is cleared and nothing becomes selected. A null item or an empty
     * list changes nothing.
     */
    public void setSelectItemForUi(VirtualImageModelMine item) {
        //取消已经选择的，新选择的
        List<VirtualImageModelMine> dataList = getDataList();
        if (dataList == null || dataList.size() <= 0 || item == null) {
            return;
        }
        int last = -1;
        int now = -1;
        for (int i = 0; i < dataList.size(); i++) {
            VirtualImageModelMine modelItem = dataList.get(i);
            if (modelItem != null) {
                if (modelItem.isSelect()) {
                    modelItem.setSelect(false);
                    last = i;
                }
                if (item == modelItem) {
                    modelItem.setSelect(true);
                    now = i;
                }
            }
        }
        if (last >= 0) {
            notifyItemChanged(last);
        }
        if (now >= 0) {
            notifyItemChanged(now);
        }
    }

    /**
     * Optional; while null, delete taps do nothing.
     */
    private ModelDeleteListener mModelDeleteListener;

    public void setModelDeleteListener(ModelDeleteListener modelDeleteListener) {
        this.mModelDeleteListener = modelDeleteListener;
    }

    public interface ModelDeleteListener {
        void onDelete(VirtualImageModelMine itemData);
    }

    public interface Listener {
        void onClick(VirtualImageModelMine itemData);

        void onLongClick();
    }
}
