/*
 * Shows the user's videos in a RecyclerView. Each row holds a cover, title, duration, date and a
 * status area chosen by the stream status code. The row's more button opens a ChooiseItemDialog;
 * the picked item's id decides which VideoOperationListener callback gets the video, and tapping
 * the row reports onVideoSelected. addVideos appends. updateVideo and removeVideo find the stored
 * entry by equals or by matching id, so they work with a different instance of the same video.
 */
package com.dallevex.nimogameassist.adapter.appsetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.response.LiveVideoInfo;
import com.dallevex.nimogameassist.dialog.ChooiseItemDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.analytics.EventTracker;

import app.log2.Logger2;

public class MyVideoAdapter extends RecyclerView.Adapter {
    private Context context;
    
    private List<LiveVideoInfo> videos;


    private VideoOperationListener listener;

    public MyVideoAdapter(Context context,VideoOperationListener listener){
        this.context = context;
        this.listener = listener;
        this.videos = new ArrayList<>();
        dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    }

    /**
     * Appends without checking for duplicates and refreshes the whole list.
     */
    public void addVideos(List<LiveVideoInfo> videos){
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Status 4 or 5 adds a toggle item labelled public or private and a delete item; every status
     * gets cancel. The item ids 0, 1 and 2 decide the callback below, and any id other than 0 or 1
     * goes to onVideoCancel.
     */
    private void showMoreMenu(LiveVideoInfo adapter) {
        List<ChooiseItemDialog.Item> items = new ArrayList<>();
        if(adapter.getVideoStreamStatus() == 4 || adapter.getVideoStreamStatus() == 5) {
            if(adapter.getVideoStreamStatus() == 4){
                ChooiseItemDialog.Item privateItem = new ChooiseItemDialog.Item(context.getResources().getString(R.string.nimo_new_myvideo_public_item),0);
                items.add(privateItem);
            }else{
                ChooiseItemDialog.Item privateItem = new ChooiseItemDialog.Item(context.getResources().getString(R.string.nimo_new_myvideo_private_item),0);
                items.add(privateItem);
            }
            ChooiseItemDialog.Item deleteItem = new ChooiseItemDialog.Item(context.getResources().getString(R.string.nimo_new_myvideo_delete_item),1);
            items.add(deleteItem);
        }
        ChooiseItemDialog.Item cancelItem = new ChooiseItemDialog.Item(context.getResources().getString(R.string.nimo_new_myvideo_cancel_item),2);
        items.add(cancelItem);

        ChooiseItemDialog.Builder builder = new ChooiseItemDialog.Builder();
        builder.setItems(items);
        // The video is stored on the builder and read back in the callback, so the chosen action
        // applies to the video whose menu was opened.
        builder.setData(adapter);
        builder.setListener(new ChooiseItemDialog.OnChooiseItemListener() {
            @Override
            public void onItemChosen(ChooiseItemDialog.Builder builder, ChooiseItemDialog.Item item, int position) {
                if(listener != null){
                    if(item.getId() == 0){
                        listener.onVideoToggle((LiveVideoInfo)builder.getData());
                    }else if(item.getId() == 1){
                        listener.onVideoDelete((LiveVideoInfo) builder.getData());
                    }else{
                        listener.onVideoCancel((LiveVideoInfo)builder.getData());
                    }
                }
            }
        });

        DialogManager.create(context).setDialogClass(ChooiseItemDialog.class,builder).show();

        // After the dialog is shown, a click event is reported with the video id and game id.
        HashMap<String,String> map = new HashMap<>();
        map.put("vid",adapter.getId());
        map.put("gameid",String.valueOf(adapter.getGameId()));
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "myvideo_video_more_click",map);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void notifyVideoClicked(LiveVideoInfo video){
        if(listener != null){
            listener.onVideoSelected(video);
        }
    }

    public void removeVideo(LiveVideoInfo liveVideoInfo){
        LiveVideoInfo target = null;
        for(LiveVideoInfo video : videos){
            // Matches by equals or by equal id and stops at the first hit; each stored video that
            // fails equals must have a non-null id, or getId().equals throws.
            if(video.equals(liveVideoInfo) || video.getId().equals(liveVideoInfo.getId())){
                target = video;
                break;
            }
        }
        if(target != null) {
            videos.remove(target);
            notifyDataSetChanged();
        }
    }

    /**
     * Only the status and title are copied into the stored instance; its other fields keep their
     * old values.
     */
    public void updateVideo(LiveVideoInfo video) {
        LiveVideoInfo target = null;
        for(LiveVideoInfo adapter : videos){
            if(adapter.equals(video) || adapter.getId().equals(video.getId())){
                target = adapter;
                break;
            }
        }
        if(target != null){
            target.setVideoStreamStatus(video.getVideoStreamStatus());
            target.setTitle(video.getTitle());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only VideoViewHolder rows are bound.
        if(viewHolder instanceof VideoViewHolder){
            ((VideoViewHolder)viewHolder).bindVideo(videos.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_video_item,null);
        return new VideoViewHolder(view);
    }

    public interface VideoOperationListener{
        void onVideoSelected(LiveVideoInfo adapter);
        void onVideoToggle(LiveVideoInfo adapter);
        void onVideoDelete(LiveVideoInfo adapter);
        void onVideoCancel(LiveVideoInfo adapter);
    }

    private SimpleDateFormat dateFormat;
    
    /**
     * One listener serves both the more button and the whole-row container; onClick tells them
     * apart by view id.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private SimpleDateFormat durationFormat;
        /**
         * Date-only pattern for the list; it uses the device's default time zone, unlike
         * durationFormat.
         */
        private SimpleDateFormat dateFormat;
        
        private ImageView coverImage;
        private TextView countText;
        private TextView durationText;
        private TextView titleText;
        private TextView dateText;
        private TextView statusText;
        
        private View statusContainer;
        private View moreButton;
        private View countContainer;

        public VideoViewHolder(View itemView) {
            super(itemView);
            initFormats();
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            coverImage = itemView.findViewById(R.id.adapterCover);
            countText = itemView.findViewById(R.id.adapterCount);
            durationText = itemView.findViewById(R.id.adapterDuration);
            titleText = itemView.findViewById(R.id.adapterTitle);
            dateText = itemView.findViewById(R.id.adapterDate);
            statusText = itemView.findViewById(R.id.adapterStatus);
            
            statusContainer = itemView.findViewById(R.id.adapterStatusContainer);
            moreButton = itemView.findViewById(R.id.adapterMore);
            countContainer = itemView.findViewById(R.id.adapterCountContainer);
            
            moreButton.setOnClickListener(this);
            itemView.findViewById(R.id.adapter).setOnClickListener(this);
        }

        private void initFormats() {
            // UTC keeps the zone offset out of the elapsed time. For example, 125 s shows "02:05",
            // and for 3725 s bindVideo puts the hours in front, giving "1:02:05".
            durationFormat = new SimpleDateFormat("mm:ss",Locale.US);
            durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateFormat = new SimpleDateFormat("yyyy/MM/dd",Locale.US);
        }

        public void bindVideo(LiveVideoInfo video) {
            if(video == null){
                return;
            }
            
            // Holders are reused, so the count is cleared; only status 5 sets it again.
            countText.setText("");

            titleText.setText("" + video.getTitle());
            // The duration is in seconds, and multiplying by 1000L keeps the millisecond value in
            // long.
            durationText.setText((video.getPlayDuration() >= 3600 ? (video.getPlayDuration() / 3600) + ":" : "") + durationFormat.format(new Date(video.getPlayDuration() * 1000L)));

            // An updated time of 0 falls back to the created time; either value is read as
            // milliseconds.
            long updateTime = video.getUpdatedTime();
            if(updateTime == 0){
                updateTime = video.getCreatedTime();
            }

            dateText.setText(dateFormat.format(new Date(updateTime)));

            // Reset defaults for reused holders: the more button is shown and the count hidden
            // unless a case below changes them.
            moreButton.setVisibility(ViewGroup.VISIBLE);
            countContainer.setVisibility(ViewGroup.GONE);

            // Statuses 0 and 2 also hide the more button, 4 shows the status container, and 5
            // shows the play count. For any other value the defaults above stay, and statusText
            // keeps whatever visibility it had before.
            switch (video.getVideoStreamStatus()){
                case 0:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(2131823973);
                    statusContainer.setVisibility(ViewGroup.GONE);
                    moreButton.setVisibility(ViewGroup.GONE);
                    break;
                case 1:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(2131823970);
                    statusContainer.setVisibility(ViewGroup.GONE);
                    break;
                case 2:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.nimo_new_myvideo_livefailed_label);
                    statusContainer.setVisibility(ViewGroup.GONE);
                    moreButton.setVisibility(ViewGroup.GONE);
                    break;
                case 3:

                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.nimo_new_myvideo_liveasset_label);
                    statusContainer.setVisibility(ViewGroup.GONE);
                    break;
                case 4:
                    statusText.setVisibility(View.GONE);
                    statusContainer.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    countText.setText(String.valueOf(video.getPlayNum()));
                    statusText.setVisibility(View.GONE);
                    statusContainer.setVisibility(ViewGroup.GONE);
                    countContainer.setVisibility(ViewGroup.VISIBLE);
                    break;
            }

            ImageLoader.loadRoundTransformed(video.getShowScreenshots(),coverImage,4,2, R.drawable.game_no_image_default_bg);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // A negative position means the holder has no adapter position at the moment, so the
            // click is logged and ignored.
            int position = getAdapterPosition();
            if(position < 0){
                Logger2.log(6, "MyVideoAdapter onClick position < 0");
                return;
            }
            // The more button opens the action menu; a click on the row container reports the
            // video as selected.
            if(id == R.id.adapterMore){
                showMoreMenu(videos.get(position));
            }else if(id == R.id.adapter){
                notifyVideoClicked(videos.get(position));
            }
        }
    }
}
