/*
 * Shows sound effects as SoundEffectItemView rows and plays one effect at a time through
 * SoundEffectManager. The constructor registers the adapter with the manager as its
 * ISoundEffectListener, so playEnd calls reach it. chooiseSoundEffectInfo holds the selected
 * effect. A tap stops that effect, selects the tapped one, marks it playing and starts it. Each
 * bind animates only the selected effect while its playing flag is set, and playEnd and
 * clearPlayStatus clear that flag and refresh the rows.
 */
package com.dallevex.nimo.component.music_impl.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.music_impl.R;
import com.dallevex.nimo.component.music_impl.bean.SoundEffectInfo;
import com.dallevex.nimo.component.music_impl.manager.SoundEffectManager;
import com.dallevex.nimo.component.music_impl.soundeffect.ISoundEffectListener;
import com.dallevex.nimo.component.music_impl.soundeffect.SoundEffectItemView;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.List;

public class SoundEffectAdapter extends RecyclerView.Adapter implements ISoundEffectListener {

    private List<SoundEffectInfo> list;
    /**
     * The effect last tapped; it stays selected after its sound ends, so the next tap stops it
     * first.
     */
    private SoundEffectInfo chooiseSoundEffectInfo;

    public SoundEffectAdapter(List<SoundEffectInfo> list) {

        this.list = list;
        SoundEffectManager.getInstance().setSoundEffectListener(this);
    }

    /**
     * Clears both the playing flag and the selection, then rebinds every row so any running
     * animation stops.
     */
    public void clearPlayStatus(){

        if (chooiseSoundEffectInfo != null) {
            chooiseSoundEffectInfo.setPlaying(false);
        }
        chooiseSoundEffectInfo = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SoundEffectHV(new SoundEffectItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SoundEffectHV) {

            ((SoundEffectHV) holder).setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class SoundEffectHV extends RecyclerView.ViewHolder {

        private SoundEffectItemView mSoundEffectItemView;
        private SoundEffectInfo soundEffectInfo;

        public SoundEffectHV(@NonNull View itemView) {
            super(itemView);

            mSoundEffectItemView = (SoundEffectItemView) itemView;
            mSoundEffectItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When getMyVoiceMicStatus returns 1, a toast is shown and the tap is ignored,
                    // leaving the current effect untouched.
                    if(LiveFeatureSdk.getMyVoiceMicStatus()==1){
                        ToastUtil.showShort(R.string.lantaren_sound_effect_be_mute);
                        return;
                    }

                    // The previous effect is stopped first, so tapping the same effect twice stops
                    // it and starts it again.
                    if (chooiseSoundEffectInfo != null) {
                        chooiseSoundEffectInfo.setPlaying(false);
                        SoundEffectManager.getInstance().stopSoundEffect(chooiseSoundEffectInfo.getAssetFileName());
                    }
                    chooiseSoundEffectInfo = soundEffectInfo;
                    if (chooiseSoundEffectInfo != null) {
                        chooiseSoundEffectInfo.setPlaying(true);
                        SoundEffectManager.getInstance().playSoundEffect(chooiseSoundEffectInfo.getAssetFileName());

                    }


                    // A full refresh lets the old row lose its animation and the new row gain one.
                    notifyDataSetChanged();

                }
            });
        }

        public void setData(SoundEffectInfo soundEffectInfo) {

            // Stored so that the click listener, created once per holder, acts on the item this
            // holder currently shows.
            this.soundEffectInfo = soundEffectInfo;

            mSoundEffectItemView.setImageViewRes(soundEffectInfo.getImageIconRes());
            // The selected effect is matched by reference, and it animates only while its playing
            // flag is still set.
            if (soundEffectInfo == chooiseSoundEffectInfo && soundEffectInfo.isPlaying()) {
                mSoundEffectItemView.startPlayAnimation();
            } else {
                mSoundEffectItemView.stopPlayAnimation();
            }
        }
    }

    @Override
    public void playEnd(String filePath) {

        if (chooiseSoundEffectInfo != null) {
            // The path of the selected effect is compared with the path that ended, so the end of
            // any other effect is ignored.
            String assetFilePath = SoundEffectManager.getInstance().getSoundEffectFilePath(chooiseSoundEffectInfo.getAssetFileName());
            if (assetFilePath != null && assetFilePath.equals(filePath)) {
                // Only the flag is cleared; the selection stays.
                chooiseSoundEffectInfo.setPlaying(false);
                 notifyDataSetChanged();
            }
        }
    }
}
