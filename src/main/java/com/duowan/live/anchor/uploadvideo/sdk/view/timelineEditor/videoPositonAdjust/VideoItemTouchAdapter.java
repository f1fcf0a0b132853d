/*
 * Shows video clips as a reorderable strip of thumbnails and keeps them in step with drag gestures
 * and a selected row. On a cache miss, a thumbnail shows a placeholder and queues a
 * VideoFrameGenerator request. The requesting row is saved under the key file path plus
 * millisecond time, and onIconReady refreshes that row later. Drag steps swap clips, fix the
 * pending rows and notify the list, and every move is passed on to an outer listener. The selected
 * row gets a larger thumbnail.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.videoPositonAdjust;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.VideoFrameGenerator;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.DensityUtil2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VideoItemTouchAdapter extends RecyclerView.Adapter<VideoItemTouchAdapter.VideoItemHolder> implements ItemTouchListener, VideoFrameGenerator.IconCallback {

    /**
     * List object passed in by the caller; drag swaps reorder this same list, so the caller sees
     * the new order.
     */
    private ArrayList<ClipInfo> clips;

    private ItemTouchListener listener;
    /**
     * Row drawn with the larger thumbnail; setSelectedPosition treats -1 as no selection.
     */
    private int selectedPosition = 0;
    private VideoFrameGenerator frameGenerator = new VideoFrameGenerator();
    /**
     * Maps filename+msPosition to the row waiting for that frame, so each frame is requested once
     * and the right row is refreshed when it arrives.
     */
    private HashMap<String, Integer> pendingPositions = new HashMap<>();

    /**
     * 选中item
     *
     * @param position
     */
    @Override
    public void onItemSelected(int position) {
        setSelectedPosition(position);
    }

    @Override
    public void onIconReady(Bitmap bitmap, String filename, long msPosition, long clipMsPosition) {
        // Builds the key the same way as loadIcon; for example, "/a.mp4" and 3000 give
        // "/a.mp43000".
        String key = filename + msPosition;
        if (pendingPositions.containsKey(key)) {
            int position = pendingPositions.get(key);
            pendingPositions.remove(key);
            // The list may have shrunk since the request, so rows that no longer exist are
            // skipped.
            if (position < getItemCount()) {
                notifyItemChanged(position);
            }
        }
    }

    static public class VideoItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView thumbnail;

        public VideoItemHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_view_ly);
            thumbnail = itemView.findViewById(R.id.item_touch_img);
        }
    }

    public VideoItemTouchAdapter() {
        // Registers for onIconReady before any bind can issue a frame request.
        frameGenerator.setIconCallback(this);
    }

    private Bitmap loadIcon(String filename, long msPosition, int position) {
        Bitmap bitmap = frameGenerator.getCachedIcon(filename, msPosition, true);
        if (bitmap == null) {
            // A key that is already pending means the frame was requested; a second row asking for
            // the same frame keeps the first row's entry and is not refreshed by it.
            if (!pendingPositions.containsKey(filename + msPosition)) {
                frameGenerator.request(filename, msPosition, true, false);
                pendingPositions.put(filename + msPosition, position);
            }
        }
        return bitmap;
    }

    /**
     * 移动item
     *
     * @param fromPosition 原始位置
     * @param toPosition   移动后位置
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition, boolean isFinish) {
        // Only intermediate drag steps reorder data; the final isFinish call from clearView only
        // reaches the outer listener.
        if (!isFinish) {
            // The selection follows the dragged clip to its new row.
            selectedPosition = toPosition;
            Collections.swap(clips, fromPosition, toPosition);
            // Pending requests for the two swapped rows are pointed at each other's row, so a
            // frame that arrives after the swap refreshes the row now holding its clip.
            for (Map.Entry<String, Integer> entry : pendingPositions.entrySet()) {
                if (entry.getValue() == fromPosition) {
                    entry.setValue(toPosition);
                } else if (entry.getValue() == toPosition) {
                    entry.setValue(fromPosition);
                }
            }
            // Lets RecyclerView animate the move instead of rebinding the whole list.
            notifyItemMoved(fromPosition, toPosition);
        }
        if (listener != null) {
            listener.onItemMoved(fromPosition, toPosition, isFinish);
        }
    }

    @Override
    public VideoItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_touch, parent, false);
        return new VideoItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoItemHolder holder, int position) {
        // The tag carries the bound position; the click handler reads the current adapter position.
        holder.container.setTag(position);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's live position, because the position bound earlier goes stale
                // after drags.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    setSelectedPosition(position);
                }
            }
        });
        ClipInfo item = clips.get(position);
        // A null clip returns early and leaves the holder with the size and image from its
        // previous binding.
        if (item == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.thumbnail.getLayoutParams();
        // The holder's LayoutParams object is reused, so both branches set width and height to
        // undo the size left by a previous binding.
        if (position == selectedPosition) {
            layoutParams.width = DensityUtil2.dp2px(74.0F);
            layoutParams.height = DensityUtil2.dp2px(56.0F);
            holder.thumbnail.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = DensityUtil2.dp2px(64.0F);
            layoutParams.height = DensityUtil2.dp2px(48.0F);
            holder.thumbnail.setLayoutParams(layoutParams);
        }

        // getTrimIn times 1000 gives the frame time used as the cache key; for example, a trim-in
        // of 2 gives 2000.
        long msPosition = item.getTrimIn() * 1000L;
        Bitmap bitmap = loadIcon(item.getFilePath(), msPosition, position);
        if (bitmap != null) {
            holder.thumbnail.setImageBitmap(bitmap);
        } else {
            // Placeholder until onIconReady triggers a rebind of this row.
            holder.thumbnail.setImageResource(R.drawable.ve_template_default);
        }
    }

    /**
     * 滑动结束位置回调
     *
     * @param position
     */
    @Override
    public void onItemSwiped(int position) {
    }

    @Override
    public int getItemCount() {
        // Zero until setClips is given a non-null list.
        return clips == null ? 0 : clips.size();
    }

    public void setClips(ArrayList<ClipInfo> clips, int selectedPosition) {
        if (clips == null) {
            // A null list is ignored, and the previous clips and selection stay in place.
            return;
        }
        this.clips = clips;
        this.selectedPosition = selectedPosition;
        // The fields change at once, but notifyDataSetChanged is posted to ArkValue.gMainHandler,
        // so the list refreshes later rather than inside this call.
        ArkValue.gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void setItemTouchListener(ItemTouchListener itemTouchListener) {
        this.listener = itemTouchListener;
    }

    public void setSelectedPosition(int position) {
        // Refreshes the old row first so it shrinks back, then the new row so it grows; -1 or
        // out-of-range values skip the refresh.
        if (selectedPosition != -1 && selectedPosition < getItemCount()) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        if (selectedPosition < getItemCount()) {
            notifyItemChanged(selectedPosition);
        }
    }

}
