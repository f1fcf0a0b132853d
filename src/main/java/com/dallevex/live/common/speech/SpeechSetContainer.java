/*
 * Builds the speech settings panel and keeps the shared speech config in step with what the user
 * changes on it. Widgets are read from the config once, when the view is built, and only after
 * that do their listeners start writing back to the config, calling speech actions and reporting
 * events. Each listener sets mHasChange, so on detach the config is saved only if something was
 * changed. The blocked-word tags list the config's words in order and end with an add tag while
 * more words fit, which keeps adapter positions equal to list indices.
 */
package com.dallevex.live.common.speech;

import dimens.DensityUtil2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.live.common.widget.TextSeekBar;
import com.duowan.live.common.widget.flowtag.FlowTagLayout;
import com.duowan.live.common.widget.flowtag.OnTagClickListener;

import java.util.ArrayList;
import java.util.List;

public class SpeechSetContainer extends FrameLayout implements View.OnClickListener {
    /**
     * mLlSet holds all the settings below the switch and is hidden while speech is off.
     */
    private LinearLayout mLlSet, mLlSpeakerSelect;
    private TextSeekBar mRateSeekBar, mVolumeSeekBar;
    private CheckBox mSpeechSwitch;
    private OnSpeechCallback mOnSpeechCallback;
    private FlowTagLayout mShieldedTagLayout;
    private TextView mTvShieldedCount;
    /**
     * Reused by reSetShieldedCountTv so the count label is rebuilt without a new builder each
     * time.
     */
    private StringBuilder mShieldedCountSb;
    private ShieldedTagAdapter mShieldedTagAdapter;
    /**
     * Created lazily on the first tap of the add tag, then reused until onDetachedFromWindow
     * dismisses it.
     */
    private BaseInputDialog mInputDialog;
    /**
     * Set by every listener; onDetachedFromWindow saves the config only when it is true.
     */
    private boolean mHasChange = false;
    /**
     * Sent with switch reports; stays -1 unless setGameId is called.
     */
    private int gameId = -1;

    public SpeechSetContainer(@NonNull Context context) {
        this(context, null);
    }

    public SpeechSetContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Marks only the child whose tag equals speaker as selected. Every child of mLlSpeakerSelect
     * is cast to TextView, and speaker must not be null.
     */
    private void changeSpeaker(String speaker) {
        for (int i = 0; i < mLlSpeakerSelect.getChildCount(); i++) {
            TextView textView = (TextView) mLlSpeakerSelect.getChildAt(i);
            textView.setSelected(speaker.equals(textView.getTag()));
        }
    }

    private void init() {
        mShieldedCountSb = new StringBuilder();
        setClickable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.hyzs_speech_set_view, this, true);
        ImageView imageBack = findViewById(R.id.iv_speechSet_back);
        mSpeechSwitch = findViewById(R.id.speech_switch);
        mLlSet = findViewById(R.id.ll_set);
        mLlSpeakerSelect = findViewById(R.id.ll_speaker_select);
        mRateSeekBar = findViewById(R.id.seekBar_rate);
        mVolumeSeekBar = findViewById(R.id.seekBar_volume);
        mTvShieldedCount = findViewById(R.id.tv_shielded_count);
        mShieldedTagLayout = findViewById(R.id.shielded_tag);
        imageBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSpeechCallback != null) {
                    mOnSpeechCallback.onBack();
                }
            }
        });
        // The checked state and visibility are set before the listener is attached, so this first
        // setChecked does not start or release speech or set mHasChange.
        mSpeechSwitch.setChecked(SpeechCore.getInstance().getSpeechConfig().enable);
        mLlSet.setVisibility(SpeechCore.getInstance().getSpeechConfig().enable ? VISIBLE : INVISIBLE);
        mSpeechSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mHasChange = true;
                if (isChecked) {
                    SpeechCore.getInstance().init();
                    SpeechReport.clickSwitch(gameId, true);
                } else {
                    SpeechCore.getInstance().release();
                    SpeechReport.clickSwitch(gameId, false);
                }
                // The enable flag is written after init or release runs.
                SpeechCore.getInstance().getSpeechConfig().enable = isChecked;
                mLlSet.setVisibility(isChecked ? VISIBLE : INVISIBLE);
            }
        });
        mRateSeekBar.setSeekOnlyPressThumb(false);
        mRateSeekBar.setTextTag("秒读一次");
        mRateSeekBar.setMin(SpeechProperties.minSpeechInterval.get());
        mRateSeekBar.setTextThumbWidth(DensityUtil2.dpToPx(getContext(), 16));
        mRateSeekBar.setTextThumbHeight(DensityUtil2.dpToPx(getContext(), 16));
        mRateSeekBar.setTextThumbWidth(DensityUtil2.dpToPx(getContext(), 66));
        mRateSeekBar.setTextThumbHeight(DensityUtil2.dpToPx(getContext(), 30.3f));
        // The stored rate is used directly as progress, before the listener is attached, so
        // loading it is not taken as a change.
        mRateSeekBar.setProgress(SpeechCore.getInstance().getSpeechConfig().rate);
        mRateSeekBar.setProgressListener(new TextSeekBar.SeekBarProgressListener() {
            @Override
            public void onProgress(TextSeekBar seekBar, int progress, boolean fromUser) {
                mHasChange = true;
                SpeechCore.getInstance().getSpeechConfig().rate = progress;
                if (fromUser) {
                    SpeechReport.clickFrequency(progress);
                }
            }
        });
        mVolumeSeekBar.setSeekOnlyPressThumb(false);
        mVolumeSeekBar.setTextTag("%");
        mVolumeSeekBar.setTextThumbWidth(DensityUtil2.dpToPx(getContext(), 16));
        mVolumeSeekBar.setTextThumbHeight(DensityUtil2.dpToPx(getContext(), 16));
        mVolumeSeekBar.setTextThumbWidth(DensityUtil2.dpToPx(getContext(), 34));
        mVolumeSeekBar.setTextThumbHeight(DensityUtil2.dpToPx(getContext(), 30.3f));
        // The stored volume is a fraction scaled to a percentage: 0.5 becomes progress 50, and the
        // listener scales 50 back to 0.5f.
        mVolumeSeekBar.setProgress((int) (SpeechCore.getInstance().getSpeechConfig().volume * 100));
        mVolumeSeekBar.setProgressListener(new TextSeekBar.SeekBarProgressListener() {
            @Override
            public void onProgress(TextSeekBar seekBar, int progress, boolean fromUser) {
                mHasChange = true;
                SpeechCore.getInstance().setStereoVolume(progress * 0.01f);
                if (fromUser) {
                    // Only a drag by the user plays a sample phrase at the new volume;
                    // programmatic progress changes stay silent.
                    SpeechCore.getInstance().speak(getResources().getString(R.string.hyzs_speech_default), false);
                }
            }
        });
        // The tag on each speaker view is the value stored as the config's speaker; onClick reads
        // it back from the tag.
        TextView girl1 = findViewById(R.id.girl_1);
        girl1.setTag("0");
        girl1.setOnClickListener(this);
        girl1.setSelected("0".equals(SpeechCore.getInstance().getSpeechConfig().speaker));

        TextView girl2 = findViewById(R.id.girl_2);
        girl2.setTag("4");
        girl2.setOnClickListener(this);
        girl2.setSelected("4".equals(SpeechCore.getInstance().getSpeechConfig().speaker));

        TextView man1 = findViewById(R.id.man_1);
        man1.setTag("1");
        man1.setOnClickListener(this);
        man1.setSelected("1".equals(SpeechCore.getInstance().getSpeechConfig().speaker));

        TextView man2 = findViewById(R.id.man_2);
        man2.setTag("3");
        man2.setOnClickListener(this);
        man2.setSelected("3".equals(SpeechCore.getInstance().getSpeechConfig().speaker));
        reSetShieldedCountTv();
        // Tags are the blocked words in list order, followed by the add tag only when the config
        // still has room.
        List<VideoTagInfo> infoList = new ArrayList<>();
        for (String shieldingWord : SpeechCore.getInstance().getSpeechConfig().shieldingWordList) {
            infoList.add(new VideoTagInfo(shieldingWord, false));
        }
        if (SpeechCore.getInstance().getSpeechConfig().canAddShieldingWord()) {
            infoList.add(new VideoTagInfo(getResources().getString(R.string.hyzs_tag_add), true, 1));
        }
        mShieldedTagAdapter = new ShieldedTagAdapter(getContext());
        mShieldedTagLayout.setAdapter(mShieldedTagAdapter);
        mShieldedTagAdapter.onlyAddAll(infoList);
        mShieldedTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                VideoTagInfo videoTagInfo = mShieldedTagAdapter.getItem(position);
                // Type 1 is the add tag, which opens the input dialog instead of being removed.
                if (videoTagInfo.type == 1) {
                    showInput();
                } else {
                    mHasChange = true;
                    mShieldedTagAdapter.removeTag(position, true);
                    // Removing by the same position works only because the words come first and
                    // the add tag is always last.
                    int size = SpeechCore.getInstance().getSpeechConfig().removeShieldingWord(position);
                    SpeechReport.banWord(false, videoTagInfo.tag, size);
                    reSetShieldedCountTv();
                    // If the list now holds one fewer than the maximum, it was full before, so no
                    // add tag was shown and one is added back.
                    if (SpeechCore.getInstance().getSpeechConfig().shieldingWordList.size() ==
                            SpeechCore.getInstance().getSpeechConfig().maxShieldingWord - 1) {
                        mShieldedTagAdapter.addTagInfo(new VideoTagInfo(getResources().getString(R.string.hyzs_tag_add), true, 1), -1);
                    }
                }
            }
        });
    }

    /**
     * Label text is the resource string followed by the count and "/10)"; with 3 words it ends in
     * "3/10)".
     */
    private void reSetShieldedCountTv() {
        mShieldedCountSb.setLength(0);
        mShieldedCountSb.append(getResources().getString(R.string.hyzs_speech_shielded))
                .append(SpeechCore.getInstance().getSpeechConfig().shieldingWordList.size()).append("/10)");
        mTvShieldedCount.setText(mShieldedCountSb.toString());
    }

    private void showInput() {
        if (mInputDialog == null) {
            mInputDialog = new BaseInputDialog(getContext(), R.style.HyzsBaseInputDialog);
            // Entered words are limited to 10 characters.
            mInputDialog.setMaxInput(10);
            mInputDialog.setInputHint(getResources().getString(R.string.hyzs_speech_shielded_hint));
            mInputDialog.setInputListener(mOnInputListener);
        }
        mInputDialog.show();
    }

    /**
     * Adds the entered word to the config and puts its tag just before the last adapter item,
     * which is the add tag.
     */
    BaseInputDialog.onInputListener mOnInputListener = new BaseInputDialog.onInputListener() {
        @Override
        public void onSend(String msg) {
            mHasChange = true;
            int size = SpeechCore.getInstance().getSpeechConfig().addShieldingWord(msg);
            SpeechReport.banWord(true, msg, size);
            reSetShieldedCountTv();
            mShieldedTagAdapter.addTagInfo(new VideoTagInfo(msg, false), mShieldedTagAdapter.getCount() - 1);
            // Once the list is full, the add tag sits after the maximum number of words, so its
            // index equals maxShieldingWord (10 words fill indices 0 to 9, add tag at 10).
            if (!SpeechCore.getInstance().getSpeechConfig().canAddShieldingWord()) {
                mShieldedTagAdapter.removeTag(SpeechCore.getInstance().getSpeechConfig().maxShieldingWord, true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only speaker views register this as their listener; the checks skip any view without a
        // String tag.
        if (v.getTag() != null && v instanceof TextView && v.getTag() instanceof String) {
            mHasChange = true;
            String speaker = (String) v.getTag();
            SpeechCore.getInstance().setSpeaker(speaker);
            // A sample phrase is spoken right away in the newly chosen voice.
            SpeechCore.getInstance().speak(getResources().getString(R.string.hyzs_speech_default), false);
            changeSpeaker(speaker);
            SpeechReport.clickVoice(((TextView) v).getText().toString());
        }
    }

    public static class ShieldedTagAdapter extends BaseTagAdapter {

        public ShieldedTagAdapter(Context context) {
            super(context);
        }

        /**
         * A new view is inflated for each call and convertView is ignored. Type 0 uses the word
         * layout and any other type uses the add layout; both must contain tv_tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VideoTagInfo showTag = mDataList.get(position);
            View tagView;
            if (showTag.type == 0) {
                tagView = LayoutInflater.from(mContext.get()).inflate(R.layout.hyzs_speech_shielded_tag_item, null);
            } else {
                tagView = LayoutInflater.from(mContext.get()).inflate(R.layout.hyzs_speech_shielded_tag_add_item, null);
            }
            TextView bubble = tagView.findViewById(R.id.tv_tag);
            bubble.setText(showTag.tag);
            bubble.setSelected(showTag.selected);
            return tagView;
        }
    }

    /**
     * Dismisses any open input dialog first, then saves the config once if it changed and clears
     * the flag, so detaching again does not save again.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mInputDialog != null) {
            mInputDialog.dismiss();
        }
        if (mHasChange) {
            mHasChange = false;
            SpeechCore.getInstance().getSpeechConfig().saveData();
        }
        super.onDetachedFromWindow();
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setOnSpeechCallback(OnSpeechCallback onSpeechCallback) {
        mOnSpeechCallback = onSpeechCallback;
    }

    public interface OnSpeechCallback {
        void onBack();
    }
}
