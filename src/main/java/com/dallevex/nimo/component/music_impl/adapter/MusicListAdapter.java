/*
 * Shows the playlist as track rows, or as one placeholder row when the list is empty, and drives
 * playback from row taps. getItemCount sets the isEmpty flag that getItemViewType and
 * onCreateViewHolder read, so a count must be taken before views are created. Each bind styles a
 * row from its item's status and attaches throttled tap handlers. A tap on the row moves the item
 * from Default to Playing, from Playing to Paused, or from Paused to Playing, and calls
 * MusicManager to match. Taps on the delete icon go to the host through IMusicItemClick.
 */
package com.dallevex.nimo.component.music_impl.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.music_impl.R;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimo.component.music_impl.util.MusicUtils;
import com.dallevex.nimogameassist.core.rx.RxClickUtils;
import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class MusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list of rows; only its contents are replaced, but the LocalMusicInfo
     * objects are shared with the caller, so status changes made here are visible to the caller
     * too.
     */
    private List<LocalMusicInfo> musicFileDataList = new ArrayList<>();
    private Context mContext;
    private IMusicItemClick iMusicItemClick;
    private View.OnClickListener onClickListener;
    /**
     * Position of the row last started by a tap, or the first row bound as Playing or Paused; -1
     * means none is recorded.
     */
    private int mPlayMusicPosition = -1;
    /**
     * Set as a side effect of getItemCount and read by getItemViewType, so the view type is only
     * right once a count has been taken.
     */
    private boolean isEmpty = false;

    public MusicListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Subscribes new click streams on every bind, capturing this item and its bind-time position;
     * throttleFirst passes the first click and drops the rest within the next 1000 ms, so a double
     * tap counts once.
     */
    @SuppressLint("CheckResult")
    private void setListener(final MusicViewHolder musicViewHolder, final LocalMusicInfo localMusicInfo, final int position) {

        RxClickUtils.clickView(musicViewHolder.deleteImg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (iMusicItemClick != null) {
                            // Passes the item and its bind-time position; nothing happens when no
                            // host callback is set.
                            iMusicItemClick.delete(localMusicInfo, position);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        RxClickUtils.clickView(musicViewHolder.itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        LogUtil.d("MusicManager ->", "position=" + position + " mPlayMusicPosition=" + mPlayMusicPosition);
                        // Any status other than Default, Playing or Paused leaves the tap without
                        // effect.
                        if (localMusicInfo.status == LocalMusicInfo.Status.Default) {
                            // An item whose file path resolves empty stays Default and nothing
                            // plays.
                            if (!TextUtils.isEmpty(MusicUtils.getMusicFilePath(localMusicInfo))) {
                                // MusicManager receives a one-item list holding only this track.
                                List<LocalMusicInfo> localMusicInfos = new ArrayList<>();
                                localMusicInfos.add(localMusicInfo);
                                // Status and position are updated before playback is requested.
                                localMusicInfo.status = LocalMusicInfo.Status.Playing;
                                mPlayMusicPosition = position;
                                MusicManager.getInstance().play(localMusicInfos);
                            }
                        } else if (localMusicInfo.status == LocalMusicInfo.Status.Playing) {
                            localMusicInfo.status = LocalMusicInfo.Status.Paused;
                            // The status changes before notifyItemChanged so the rebind draws the
                            // paused styling.
                            notifyItemChanged(position);
                            MusicManager.getInstance().pause(localMusicInfo);
                        } else if (localMusicInfo.status == LocalMusicInfo.Status.Paused) {
                            // Resuming marks the item Playing again before refreshing the row and
                            // calling resume.
                            localMusicInfo.status = LocalMusicInfo.Status.Playing;
                            notifyItemChanged(position);
                            MusicManager.getInstance().resume(localMusicInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position: 1 (placeholder) when the last getItemCount found no data, otherwise 0
        // (track row).
        return isEmpty ? 1 : 0;
    }

    public LocalMusicInfo getItem(int position) {
        // Returns null only when FP.empty reports the list empty; any other position goes straight
        // to List.get.
        return FP.empty(musicFileDataList) ? null : musicFileDataList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The result depends only on isEmpty; for example, with 0 items getItemCount returns 1,
        // isEmpty is true and the placeholder layout is inflated.
        if (getItemViewType(viewType) == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_play_list_layout, parent, false);
            return new EmptyViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_list_music_item, parent, false);
        return new MusicViewHolder(itemView);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder needs no binding, so only track rows are filled.
        if (holder instanceof MusicViewHolder) {

            MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
            LocalMusicInfo localMusicInfo = musicFileDataList.get(position);
            // A null entry leaves the recycled row showing whatever it was bound to before.
            if (localMusicInfo == null) {
                return;
            }

            musicViewHolder.nameText.setText(localMusicInfo.musicName);
            // authorName may be null. The marker value is replaced by the localized
            // text.
            if ("unknown_player".equals(localMusicInfo.authorName)) {
                musicViewHolder.anchorText.setText(mContext.getResources().getString(R.string.music_unknown_player));
            } else {
                musicViewHolder.anchorText.setText(localMusicInfo.authorName);
            }

            // Playing and Paused rows share the active look: animation shown, number blanked,
            // highlight colors, and the delete icon made INVISIBLE, which keeps its space but
            // takes no taps.
            if (localMusicInfo.status == LocalMusicInfo.Status.Playing || localMusicInfo.status == LocalMusicInfo.Status.Paused) {

                // Records this row only while no position has been recorded.
                if (mPlayMusicPosition == -1 && mPlayMusicPosition != position) {
                    LogUtil.d("MusicManager ->", " position=" + position);
                    mPlayMusicPosition = position;
                }

                musicViewHolder.playingAnim.setVisibility(View.VISIBLE);

                musicViewHolder.numText.setText("");
                musicViewHolder.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_622df7));
                musicViewHolder.anchorText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_99622df7));
                musicViewHolder.deleteImg.setVisibility(View.INVISIBLE);
            } else {
                musicViewHolder.playingAnim.setVisibility(View.GONE);
                // Rows are numbered from 1, so position 0 shows "1".
                musicViewHolder.numText.setText(String.format(Locale.US, "%s", position + 1));
                musicViewHolder.numText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.common_text_color_dark_grey));

                musicViewHolder.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.common_text_color_dark_grey));
                musicViewHolder.anchorText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.common_text_color_light_grey));
                musicViewHolder.deleteImg.setVisibility(View.VISIBLE);
            }


            // Listeners are attached again on each bind so they capture the current item and
            // position.
            setListener(musicViewHolder, localMusicInfo, position);
        }
    }

    @Override
    public int getItemCount() {

        // For example, 3 items give a size of 3 and set isEmpty to false; no items set it to true.
        int size = musicFileDataList != null ? musicFileDataList.size() : 0;
        isEmpty = size <= 0 ? true : false;

        // an empty list still shows one placeholder row
        return isEmpty ? 1 : size;
    }

    /**
     * A null argument is ignored and the current rows stay; otherwise the contents are replaced
     * and every row rebinds.
     */
    public void setLocalMusicInfoList(List<LocalMusicInfo> localMusicInfoList) {

        if (localMusicInfoList != null) {
            musicFileDataList.clear();
            musicFileDataList.addAll(localMusicInfoList);
            notifyDataSetChanged();
        }
    }


    public void setMusicItemClick(IMusicItemClick musicItemClick) {
        this.iMusicItemClick = musicItemClick;
    }


    /**
     * Looks up the row's child views once, when the holder is created, so binding can reuse them.
     */
    public static class MusicViewHolder extends RecyclerView.ViewHolder {

        private TextView numText;
        private ImageView deleteImg;
        private TextView nameText;
        private TextView anchorText;
        private NiMoAnimationView playingAnim;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);

            playingAnim = itemView.findViewById(R.id.music_playing_anim);
            numText = itemView.findViewById(R.id.music_item_icon_text);
            deleteImg = itemView.findViewById(R.id.music_item_close);
            nameText = itemView.findViewById(R.id.music_item_name);
            anchorText = itemView.findViewById(R.id.music_item_anchor);
        }
    }

    /**
     * Implemented by the host to remove a track; receives the item and the position it had when
     * bound.
     */
    public interface IMusicItemClick {
        void delete(LocalMusicInfo localMusicInfo, int position);
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {


        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
