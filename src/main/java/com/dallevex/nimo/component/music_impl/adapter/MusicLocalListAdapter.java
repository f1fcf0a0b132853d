/*
 * Lists local tracks as numbered rows, each with a button that adds the track to the playlist.
 * Rows are styled from two item fields: isInPlayList switches the button between an enabled "add"
 * and a disabled "added", and status switches between a plain numbered row and a highlighted row
 * with a playing icon. Add taps go to the host through IMusicItemAddClick with the item and its
 * bind-time position. The rows change only through setMusicFileDataList.
 */
package com.dallevex.nimo.component.music_impl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.music_impl.R;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MusicLocalListAdapter extends RecyclerView.Adapter<MusicLocalListAdapter.MusicViewHolder> {

    private List<LocalMusicInfo> musicFileDataList = new ArrayList<>();
    private Context mContext;
    private IMusicItemAddClick iMusicItemAddClick;

    public MusicLocalListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Sets a new click listener on each bind, replacing the one left on the recycled view; isAdded
     * and position are fixed at bind time.
     */
    private void setListener(boolean isAdded, MusicViewHolder musicViewHolder, final int position) {

        musicViewHolder.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items already in the playlist ignore the tap here as well, so one bind cannot
                // add a track twice.
                if (isAdded) {
                    return;
                }
                if (iMusicItemAddClick != null) {
                    // Looks the item up again by its bind-time position at click time.
                    iMusicItemAddClick.add(musicFileDataList.get(position),position);
                }
            }
        });
    }

    public LocalMusicInfo getItem(int position) {
        // Returns null only when FP.empty reports the list empty; other positions go straight to
        // List.get.
        return FP.empty(musicFileDataList) ? null : musicFileDataList.get(position);
    }
    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_list_music_item, parent, false);
        return new MusicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {

        LocalMusicInfo localMusicInfo = musicFileDataList.get(position);
        // A null entry leaves the recycled row showing its previous content.
        if (localMusicInfo == null) {
            return;
        }
        holder.nameText.setText(localMusicInfo.musicName);
        // authorName may be null. The marker value is shown as the localized unknown-artist
        // text.
        if ("unknown_player".equals(localMusicInfo.authorName)) {
            holder.anchorText.setText(mContext.getResources().getString(R.string.music_unknown_player));
        } else {
            holder.anchorText.setText(localMusicInfo.authorName);
        }

        // isAdded simply mirrors isInPlayList.
        boolean isAdded = !localMusicInfo.isInPlayList ? false : true;
        if (isAdded) {
            holder.addText.setEnabled(false);
            holder.addText.setText(mContext.getResources().getText(R.string.music_added));
        } else {
            holder.addText.setEnabled(true);
            holder.addText.setText(mContext.getResources().getText(R.string.music_add));
        }
        // Default rows show the number from 1 with no background; the background is cleared
        // because a recycled holder may still carry the playing icon from an earlier bind.
        if (localMusicInfo.status == LocalMusicInfo.Status.Default) {
            holder.numText.setBackground(null);
            holder.numText.setText(String.format(Locale.US, "%s", position + 1));
            holder.numText.setTextColor(ContextCompat.getColor(NiMoAppApi.getApplication(), R.color.color_1e1e1e));
            holder.nameText.setTextColor(ContextCompat.getColor(NiMoAppApi.getApplication(), R.color.color_1e1e1e));
            holder.anchorText.setTextColor(ContextCompat.getColor(NiMoAppApi.getApplication(), R.color.color_b4b4b4));
        } else {
            // Any status other than Default hides the number behind the playing icon and uses the
            // purple highlight.
            holder.numText.setText("");
            holder.numText.setBackground(mContext.getDrawable(R.drawable.music_playing_icon));
            holder.nameText.setTextColor(ContextCompat.getColor(NiMoAppApi.getApplication(), R.color.color_6f00ed));
            holder.anchorText.setTextColor(ContextCompat.getColor(NiMoAppApi.getApplication(), R.color.color_6f00ed));
        }

        setListener(isAdded, holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; no placeholder is added.
        return musicFileDataList != null ? musicFileDataList.size() : 0 ;
    }


    /**
     * A null argument is ignored; otherwise the contents are replaced and all rows rebind.
     */
    public void setMusicFileDataList(List<LocalMusicInfo> musicFileDataList) {

        if (musicFileDataList != null) {
            this.musicFileDataList.clear();
            this.musicFileDataList.addAll(musicFileDataList);
            notifyDataSetChanged();
        }
    }

    public static class MusicViewHolder extends RecyclerView.ViewHolder {

        private TextView numText;
        private TextView addText;
        private TextView nameText;
        private TextView anchorText;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);

            numText = itemView.findViewById(R.id.music_item_icon_text);
            nameText = itemView.findViewById(R.id.music_item_name);
            anchorText = itemView.findViewById(R.id.music_item_anchor);
            addText = itemView.findViewById(R.id.music_item_add);
        }
    }

    public void setMusicItemAddClick(IMusicItemAddClick musicItemClick) {
        this.iMusicItemAddClick = musicItemClick;
    }



    /**
     * Implemented by the host to add the tapped track to the playlist.
     */
    public interface IMusicItemAddClick {
        void add(LocalMusicInfo localMusicInfo,int position);
    }
}
