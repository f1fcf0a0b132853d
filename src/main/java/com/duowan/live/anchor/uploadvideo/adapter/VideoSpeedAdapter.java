/*
 * Lists the six playback speeds for video editing in a RecyclerView and highlights the chosen one.
 * Rows come from the SpeedData enum, mirrored in the same order by the static SPEEDS list.
 * bindViewHolder shows each row's text and marks the row selected when its speed equals
 * selectedSpeed. setSelectedSpeed rebinds every row, and parseChanges maps a raw float back onto
 * an enum constant.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 视频速度编辑的Adapter
 */
public class VideoSpeedAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, VideoSpeedAdapter.SpeedData> {
    private SpeedData selectedSpeed;

    public VideoSpeedAdapter() {
    }

    public static final List<SpeedData> SPEEDS = new ArrayList<>();

    static {
        SPEEDS.add(SpeedData.Speed_0_5);
        SPEEDS.add(SpeedData.Speed_0_75);
        SPEEDS.add(SpeedData.Speed_1);
        SPEEDS.add(SpeedData.Speed1_25);
        SPEEDS.add(SpeedData.Speed1_5);
        SPEEDS.add(SpeedData.Speed2);
    }

    @NonNull
    @Override
    public SimpleRecyclerViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return new SpeedViewHolder(layoutInflater.inflate(R.layout.item_video_speed, parent, false));
    }

    /**
     * Valid positions are 0 to 5; any other position makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public SpeedData getSpeedData(int position) {
        return SPEEDS.get(position);
    }

    @Override
    public void bindViewHolder(@NonNull SimpleRecyclerViewHolder holder, int position, SpeedData data) {
        SpeedViewHolder viewHolder = (SpeedViewHolder) holder;
        if (data == null) {
            return;
        }
        viewHolder.label.setText(data.text);
        // Exact float equality works here because both values come from the same enum constants;
        // with no selection set, no row is highlighted.
        viewHolder.label.setSelected(selectedSpeed != null &&  selectedSpeed.speed == data.speed);
    }

    private static class SpeedViewHolder extends SimpleRecyclerViewHolder {
        public TextView label;

        public SpeedViewHolder(@NonNull View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tv_speed);
        }
    }

    public enum SpeedData {
        Speed_0_5("0.5", 0.5f),
        Speed_0_75("0.75", 0.75f),
        Speed_1("1", 1f),
        Speed1_25("1.25", 1.25f),
        Speed1_5("1.5", 1.5f),
        Speed2("2", 2f);

        public String text;
        public float speed;

        SpeedData(String text, float speed) {
            this.text = text;
            this.speed = speed;
        }

        /**
         * Matches within 0.001 and returns the first matching constant, so 1.2504 gives Speed1_25.
         * A value such as 1.3 matches nothing and falls back to Speed_1, so the result is never
         * null.
         */
        public static SpeedData parseChanges(float speed) {
            SpeedData realSpeed = null;
            for (SpeedData item : SpeedData.values()) {
                if (Math.abs(item.speed - speed) < 0.001) {
                    realSpeed = item;
                    break;
                }
            }
            return realSpeed != null ? realSpeed : Speed_1;
        }
    }

    /**
     * Passing null clears every highlight; notifyDataSetChanged rebinds all rows, so the
     * previously selected row is also redrawn as unselected.
     */
    public  void setSelectedSpeed(SpeedData speed) {
        this.selectedSpeed = speed;
        notifyDataSetChanged();
    }
}
