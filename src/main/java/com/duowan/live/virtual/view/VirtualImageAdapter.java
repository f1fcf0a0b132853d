/*
 * Binds virtual image models to grid cells and reports clicks, long clicks and delete taps to
 * listeners set by the host. The cell layout follows the isLand flag, and each bind attaches
 * listeners that look up the model by the holder's current position. Holder.setData draws the
 * name, the delete mark, the selection background and the icon. Close and add-new items take a
 * resource image at 40dp. Image items are shown at 65dp with a bitmap decoded from server data and
 * cached on the model. setShow3DModelEdit changes how the selected cell is drawn.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtual.model.VirtualImageModel;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;

public class VirtualImageAdapter extends BaseRecyclerAdapter<VirtualImageModel> {

    /**
     * When true, the selected cell shows the 3D edit drawable instead of the plain selection
     * frame.
     */
    private boolean isShow3DModelEdit = false;
    @Override
    protected int getLayoutResource(int viewType) {
        // isLand is read when a cell is inflated, so setLand only affects cells created after it
        // is called.
        return isLand ? R.layout.list_item_virtual_model_editor_land : R.layout.list_item_virtual_model_editor;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType, this);
    }

    private Listener mListener;
    private boolean isLand;
    private ModelDeleteListener mModelDeleteListener;

    public VirtualImageAdapter setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }

    public VirtualImageAdapter setShow3DModelEdit(boolean show3DModelEdit) {
        isShow3DModelEdit = show3DModelEdit;
        return this;
    }

    public boolean isShow3DModelEdit() {
        return isShow3DModelEdit;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final Holder holderModel = (Holder) holder;
        holderModel.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so moved or removed rows
                // do not map to the wrong model. NO_POSITION and out-of-range positions are
                // ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < getDataList().size()) {
                    onItemClicked(getDataList().get(position));
                }
            }
        });
        holderModel.mDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete taps are dropped when no ModelDeleteListener is set.
                int position = holder.getAdapterPosition();
                if(null != mModelDeleteListener
                        && position != RecyclerView.NO_POSITION
                        && position < getDataList().size()){
                    mModelDeleteListener.onDelete(getDataList().get(position));
                }
            }
        });
        holderModel.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < getDataList().size()) {
                    onItemClicked(getDataList().get(position));
                }
            }
        });
        holderModel.mIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(null != mListener){
                    mListener.onLongClick();
                }
                // Returning false leaves the long press unconsumed, so Android can still deliver
                // the icon's click when the finger lifts.
                return false;
            }
        });
    }

    private void onItemClicked(VirtualImageModel model) {
        if (mListener != null) {
            mListener.onClick(model);
        }
    }

    public static class Holder extends ItemViewHolder<VirtualImageModel, VirtualImageAdapter> {
        private TextView mName;
        private ImageView mIcon;
        private  ImageView mIconBg;
        private ImageView mDeleteImage;
        private VirtualImageAdapter mAdapter;


        public Holder(View itemView, int viewType, VirtualImageAdapter virtualImageAdapter) {
            super(itemView, viewType);
            this.mName = findItemView(itemView, R.id.tv_name);
            this.mIcon = findItemView(itemView, R.id.iv_icon);
            this.mIconBg = findItemView(itemView, R.id.iv_icon_bg);
            this.mDeleteImage = findItemView(itemView, R.id.iv_delete);
            this.mAdapter = virtualImageAdapter;
        }

        /**
         * setBackground exists from API 16 (Jelly Bean); older versions use the deprecated
         * setBackgroundDrawable.
         */
        private void clearIconBg() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mIcon.setBackground(null);
            } else {
                mIcon.setBackgroundDrawable(null);
            }
        }

        @Override
        protected void setData(VirtualImageModel model, int position) {
            this.mName.setText(model.getName());
            // Without an adapter only the name is set, because icon sizing and the edit flag both
            // come from the adapter.
            if(mAdapter == null){
                return;
            }
            // The delete mark shows only on image items whose model asks for it; every other item
            // type hides it.
            if(model.isImageItem()){
                if (!model.isShowDeleteIcon()) {
                    mDeleteImage.setVisibility(View.GONE);
                } else {
                    mDeleteImage.setVisibility(View.VISIBLE);
                }
            }else{
                mDeleteImage.setVisibility(View.GONE);
            }

            // Hidden first so that a recycled cell does not keep a previous selection frame.
            mIconBg.setVisibility(View.GONE);
            if (model.isSelect()) {
                boolean isShow3DModelEdit = false;
                if(mAdapter != null){
                    isShow3DModelEdit = mAdapter.isShow3DModelEdit();
                }
                if (mAdapter != null && isShow3DModelEdit) {
                    // Nimo live type uses its own edit drawable.
                    Drawable drawable =  VirtualBusTypeUtil.isToNimoLive()?
                            mIcon.getContext().getResources().getDrawable(R.drawable.virtual_3dmodel_edit_nimo)
                            :mIcon.getContext().getResources().getDrawable(R.drawable.virtual_3dmodel_edit);
                    clearIconBg();
                    mIconBg.setVisibility(View.VISIBLE);
                    mIconBg.setBackground(drawable);
                } else {
                    mIconBg.setVisibility(View.VISIBLE);
                    mIconBg.setBackgroundResource(R.drawable.virtual_bg_virtual_model_selected);
                }
            } else {
                clearIconBg();
            }

            // Close and add-new items load a resource image, with the default avatar as the
            // fallback, into a 40dp icon.
            if (model.isCloseItem() || model.isAddNewItem()) {
                ImageBind.displayImageFromRes(mIcon.getContext(), mIcon, model.getResDrawableId(), R.drawable.virtual_icon_presenter_avatar_default, null);
                mIcon.setLayoutParams(mAdapter.getIconParams(false, mName.getContext()));
            } else {
                if (model.isImageItem()) {
                    mIcon.setLayoutParams(mAdapter.getIconParams(true, mName.getContext()));
                    // Cleared first so a recycled cell does not show the previous bitmap while
                    // this one is missing or still decoding.
                    mIcon.setImageDrawable(null);
                    // Image items without server info return with the icon sized and cleared.
                    if (model.getServerBean() == null || model.getServerBean().getInfo() == null || model.getServerBean().getInfo().sData == null) {
                        return;
                    }
                    // The bitmap is decoded once and stored on the model. Any exception during
                    // decoding is caught and leaves it null, and the null is stored, so decoding
                    // is tried again on the next bind.
                    Bitmap bitmap = null;
                    if (model.getBitmap() != null) {
                        bitmap = model.getBitmap();
                    } else {
                        try {
                            bitmap = BitmapFactory.decodeByteArray(model.getServerBean().getIdolInfo().actorImage, 0, model.getServerBean().getIdolInfo().actorImage.length);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        model.setBitmap(bitmap);
                    }
                    //设置bitmap
                    if(null != bitmap){
                        mIcon.setImageBitmap(bitmap);
                    }
                }
            }
        }

        @Override
        protected void initView(View itemView) {

        }
    }

    /**
     * Returns a centred square of 65dp for custom image icons or 40dp otherwise; at a density of
     * 2, for example, 65dp becomes 130px.
     */
    private FrameLayout.LayoutParams getIconParams(boolean customIcon, Context context) {
        FrameLayout.LayoutParams iconParams;
        if (customIcon) {
            iconParams = new FrameLayout.LayoutParams(getPxByDp(context, 65), getPxByDp(context, 65));
        } else {
            iconParams = new FrameLayout.LayoutParams(getPxByDp(context, 40), getPxByDp(context, 40));
        }
        iconParams.gravity = Gravity.CENTER;
        return iconParams;
    }

    private int getPxByDp(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }

    /**
     * Implemented by the host to receive the model of a tapped icon or name, and long presses on
     * the icon, which carry no item.
     */
    public interface Listener {
        void onClick(VirtualImageModel item);
        void onLongClick();
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Receives the model whose delete mark was tapped.
     */
    public interface ModelDeleteListener {
        void onDelete(VirtualImageModel item);
    }
    public void setModelDeleteListener(ModelDeleteListener modelDeleteListener) {
        this.mModelDeleteListener = modelDeleteListener;
    }
}
