/*
 * Shows interactive emoji images, each taken from a drawable resource id held in an EmojiItem. A
 * tap on an image reports that item to an OnItemClickListener. The emoji list and the listener are
 * fields read by the binding and click code.
 */
package com.dallevex.nimogameassist.adapter.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;

import java.util.List;

public class InterractiveEmojiAdapter extends RecyclerView.Adapter {

    /**
     * A null list counts as empty in getItemCount.
     */
    private List<EmojiItem> emojis;
    private OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return emojis != null ? emojis.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmojiViewHolder) {
            EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
            viewHolder.bind(emojis.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interractive_emoji, parent, false);
        return new EmojiViewHolder(view);
    }


    public static interface OnItemClickListener {
        void onItemClick(EmojiItem emoji);
    }


    private class EmojiViewHolder extends RecyclerView.ViewHolder {

        private EmojiItem emoji;
        private ImageView imageView;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.interractive_emoji_image);

            // The listener is attached once per holder and reads the holder's current emoji field,
            // so after recycling a tap reports the item bound last. With no listener, or before
            // anything is bound, taps do nothing.
            this.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && emoji != null) {
                        itemClickListener.onItemClick(emoji);
                    }
                }
            });
        }

        public void bind(EmojiItem emoji) {
            this.emoji = emoji;
            // A resource id of 0 leaves the image unchanged, so a recycled row keeps the previous
            // emoji's picture.
            if (emoji.resId != 0) {
                imageView.setImageResource(emoji.resId);
            }
        }
    }


    /**
     * Carries only a drawable resource id; 0 means no image is set.
     */
    public static class EmojiItem {
        public int resId;
    }
}
