/*
 * Audio editing panel for a video timeline: a horizontal menu opens the music picker, host-music
 * picker, synthetic voice, voice change, press-to-record, deletion and two volume panels. Music
 * and recordings live in the lists returned by TimelineData and appear as clips in the inherited
 * trackFrameView, keyed by their hash. They are mirrored on the timeline through TimelineUtil,
 * often on a pool thread, with playback started before the change and paused after it. Selection
 * is held in currentMusic or currentRecord, and each selection change rebuilds the menu through
 * refreshMenu. showEditor requests material data, whose response decides the host-music entry, and
 * exitEditMode disposes that request and clears its cache.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.HUYA.GetVideoSDKMaterialPkgAbstractRsp;
import com.duowan.HUYA.PresenterVideoMaterialType;
import com.duowan.HUYA.VideoSDKMaterialClass;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.adapter.ChangeSoundAdapter;
import com.duowan.live.anchor.uploadvideo.adapter.MenuActionAdapter;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.EditMenuItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicMenu;
import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.SubtitleItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.VoiceChangeOptions;
import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.VideoCaptionView;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.PageTabNsHelper;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.utils.ClickViewDelayHelper;
import com.dallevex.permissions.Action;
import com.dallevex.svkit.basic.entity.Changes;
import com.dallevex.svkit.edit.SvAudioClip;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import dimens.ThreadUtils2;
import app.media.util.TimelineUtil;
import app.media.util.VideoEditDirs;
import com.dallevex.permissions.AndPermissions;
import app.sticker.EditorReport;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 视频编辑音乐界面
 */
public class VideoMusicView extends BaseVideoEditView implements View.OnClickListener {
    private ImageView recordFinishImg;
    private RecordManager recordManager;
    private LinearLayout recordLayout;
    private RecyclerView menuRecycler;
    private ViewStub changeSoundStub;
    private LinearLayout bottomLayout;
    private ImageView changeSoundFinishImg;
    private LinearLayout videoVolumeLayout;
    private LinearLayout musicVolumeLayout;
    private Disposable materialDisposable;
    private ViewStub syntheticVoiceStub;
    private VideoCaptionView captionView;
    private SeekBar videoVolumeSeekBar;
    private TextView recordText;
    private ImageView videoVolumeFinishImg;
    private ImageView musicVolumeFinishImg;
    private SeekBar musicVolumeSeekBar;
    private TextView musicVolumeText;
    /**
     * Last item passed to the music dialog's onSelect; its trim is reset to the whole file before
     * AudioPlayer previews it.
     */
    private MusicInfo previewMusic;
    private TextView videoVolumeText;
    private LinearLayout recordContainer;
    private MenuActionAdapter menuAdapter;
    private List<EditMenuItem> menuItems;
    private RecordInfo currentRecord;
    private ImageView musicFinishImg;
    /**
     * Package-private so MusicLoadResultTask can remove an item whose clip failed to load; it
     * holds the list returned by TimelineData, so list edits here act on that reference.
     */
    List<MusicInfo> musicList;
    private MusicInfo currentMusic;
    /**
     * Subscription of the recording countdown; cancelCountdown disposes it but leaves the
     * reference in place.
     */
    private Disposable countdownDisposable;

    private LayoutSyntheticVoice syntheticVoiceView;
    private View syntheticVoiceLayout;
    /**
     * Checked by the delayed start runnable posted on ACTION_DOWN. It is set true by a blocked
     * press, the release handler, the countdown completion, stopRecordAndCountdown and
     * cancelRecord, and set false only on an accepted ACTION_DOWN.
     */
    private boolean recordAborted = false;

    private View changeSoundLayout;
    private RecyclerView changeSoundRecycler;
    private ChangeSoundAdapter changeSoundAdapter;
    /**
     * Set once a recording's placeholder track has been inserted and cleared when the recording is
     * saved; onRecordStop only handles the placeholder of a discarded recording while this is set.
     */
    private boolean recording = false;

    private ArrayList<RecordInfo> recordList;
    /**
     * Recording being captured; it is created in onRecordStart and added to recordList only in
     * onRecordStop, once its length passes the checks.
     */
    private RecordInfo newRecord;
    /**
     * Count of saved recordings, used to number their titles.
     */
    private int recordCount;

    /**
     * Shared with every MusicListDialog this view opens; getMaterialData fills it with the
     * material response, and exitEditMode clears that response.
     */
    private PageTabNsHelper<MusicInfo> musicPageList = new PageTabNsHelper<>();
    /**
     * Whether the material response contains the host-music class; every menu rebuild through
     * refreshMenu receives this flag.
     */
    private boolean hostMusicLoaded = false;

    public VideoMusicView(@NonNull Context context) {
        this(context, null);
    }

    public VideoMusicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // These are the lists returned by TimelineData, so every add and remove in this class, and
        // in MusicLoadResultTask, goes to those references.
        musicList = TimelineData.getInstance().getMusicInfos();
        recordList = TimelineData.getInstance().getRecords();

        // Views are looked up only after the layout is inflated into this view; the two ViewStubs
        // stay uninflated until their menu entries are first used.
        LayoutInflater.from(context).inflate(R.layout.ve_view_music, this);

        bottomLayout = findViewById(R.id.music_bottom_ly);
        videoVolumeLayout = findViewById(R.id.video_volume_ly);
        musicVolumeLayout = findViewById(R.id.music_volume_ly);
        syntheticVoiceStub = findViewById(R.id.vs_layout_music_synthetic_voice);
        videoVolumeFinishImg = findViewById(R.id.video_volume_finish_img);
        musicVolumeFinishImg = findViewById(R.id.music_volume_finish_img);
        videoVolumeSeekBar = findViewById(R.id.video_volume_seekbar);
        videoVolumeText = findViewById(R.id.video_volume_value_tv);
        musicVolumeSeekBar = findViewById(R.id.music_volume_seekbar);
        musicVolumeText = findViewById(R.id.music_volume_value_tv);
        musicFinishImg = findViewById(R.id.music_finish_img);
        recordText = findViewById(R.id.record_tv);
        recordContainer = findViewById(R.id.ve_record_ly);
        recordLayout = findViewById(R.id.record_ly);
        recordFinishImg = findViewById(R.id.record_finish_img);
        changeSoundStub = findViewById(R.id.vs_layout_music_change_sound);

        // initMenu must run before any refreshMenu, because refreshMenuItems writes into menuItems
        // and menuAdapter, which initMenu creates.
        initMenu();
        initTrackListeners();
        refreshMenu(false, false);
    }

    private void initChangeSoundView() {
        // Called once, right after changeSoundStub is inflated from the menu; the adapter is
        // filled with every option from VoiceChangeOptions.
        changeSoundRecycler = changeSoundLayout.findViewById(R.id.rv_change_sound);
        changeSoundFinishImg = changeSoundLayout.findViewById(R.id.ve_change_sound_finish_img);
        changeSoundAdapter = new ChangeSoundAdapter();
        changeSoundAdapter.setDatas(VoiceChangeOptions.getAllItems());
        changeSoundRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        changeSoundRecycler.setAdapter(changeSoundAdapter);
        changeSoundAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped option is marked as selected in the list before it is applied to the
                // audio.
                VoiceChangeOptions.VoiceChangeItem item = changeSoundAdapter.getChangeAt(position);
                changeSoundAdapter.setSelectedChanges(item.getChanges());

                SvAudioClip clip = null;
                // 将当前音频变声处理
                if (currentMusic != null) {
                    // The selected music is matched by its hash. The timeline clip is
                    // then located by its clip identity, with 1 for music and 2 for recordings, as
                    // everywhere in this class.
                    MusicInfo musicInfo = MusicInfoFinder.findByHash(currentMusic.hashCode(), musicList);
                    if (musicInfo != null) {
                        clip = TimelineUtil.getAudioClipById(timeline, 1,
                                musicInfo.getClipIdentify());
                        musicInfo.setChanges(item.getChanges());
                    }
                } else if (currentRecord != null) {
                    // Recordings are looked up through findById using the selected record's in
                    // point, not its hash.
                    RecordInfo record = RecordInfoFinder.findById(currentRecord.getInPoint(), recordList);
                    if (record != null) {
                        clip = TimelineUtil.getAudioClipById(timeline, 2,
                                record.getClipIdentify());
                        record.setChanges(item.getChanges());
                    }
                }

                // The listener is told even when no clip was found; in that case it receives a
                // null clip along with the chosen changes.
                if (listener instanceof OnMusicListener) {
                    ((OnMusicListener) listener).onAudioClipChanged(clip, item.getChanges());
                }
            }
        });

        changeSoundFinishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the name of the option that is selected when the panel closes, then
                // hides the panel.
                EditorReport.reportChoice(changeSoundAdapter.getSelectedChange().getName());
                animateHide(changeSoundLayout);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTrackListeners() {
        // RecordManager is a singleton, so setting this listener replaces any listener set before;
        // releaseRecorder detaches it.
        recordManager = RecordManager.getInstance();
        recordManager.setOnRecordListener(new RecordManager.OnRecordListener() {
            @Override
            public void onRecordStart(Long id, String path) {
                L.info("onRecordStart = id" + id);
                // Remaining time is the distance from the play position to the end. For example,
                // position 9500 in a duration of 10000 leaves 500, which is below the 1000
                // minimum, so the recording is cancelled and the button is reset.
                long pts = playerContext.getCurrentPosition();
                long duration = Math.abs(pts - playerContext.getDuration());
                if (duration < 1000L) {
                    ToastUtil2.showResource(R.string.ve_record_time_limit);
                    setRecordButtonState(false);
                    cancelRecord();
                    return;
                }

                setRecordButtonState(true);
                newRecord = new RecordInfo();
                // Titles count on from recordCount; with recordCount 2, the new recording is
                // titled 录音3.
                newRecord.setTitle("录音" + (recordCount + 1));
                newRecord.setFilePath(path);
                newRecord.setInPoint(pts);

                // The track is inserted at the play position with both in and out point set to it,
                // keyed by the record's hash; onRecordStop later reads that track's size back.
                int trackId = addTrackClip(newRecord.hashCode(), newRecord.getTitle(), newRecord.getDuration(),
                        newRecord.getInPoint(), newRecord.getInPoint(), newRecord.getTrimIn(), newRecord.getTrimOut(), true, false);
                // When the track view cannot insert the clip, recording is cancelled and
                // selectTrack with -1 clears the selection and rebuilds the menu.
                if (trackId == -1) {
                    setRecordButtonState(false);
                    cancelRecord();
                    selectTrack(trackId, -1, true);
                    return;
                }

                // The track id is kept so the saved record can be selected later, and recording
                // marks that a placeholder track now exists.
                newRecord.setTrackId(trackId);
                recording = true;
                // The video plays while the user records, and the countdown bounds how long a
                // single press can record.
                if (videoFragment != null) {
                    videoFragment.startPlay();
                }

                startRecordCountdown();
            }

            @Override
            public void onRecordStop(boolean isCancel) {
                // Stops the video that onRecordStart started and turns off record mode in the
                // track view before the result is judged.
                if (videoFragment != null) {
                    videoFragment.stopEngine();
                }
                if (trackFrameView != null) {
                    trackFrameView.setRecord(false);
                }
                setRecordButtonState(false);

                TrackData track = null;
                // The placeholder track is found by the record's hash, the same key it was
                // inserted with.
                if (newRecord != null) {
                    track = getTrackDataAt(newRecord.hashCode());
                }

                // A cancelled stop or a missing track discards the recording. The placeholder is
                // only handled when one was inserted, and then the selection is cleared.
                if (isCancel || track == null) {
                    if (newRecord != null && recording) {
                        getTrackIndex(newRecord.hashCode());
                        selectTrack(-1, -1, true);
                    }
                    return;
                }

                // The trim window is reset to span the whole drawn clip, from 0 to its width endX
                // - startX.
                track.trimInX = 0;
                track.trimOutX = track.endX - track.startX;
                track.minX = 0;
                track.maxX = track.trimOutX;

                // Track positions are converted to timeline values by dividing by the ratio and
                // rounding half up. For example, ratio 0.1 with startX 150 and endX 420 gives
                // inPoint 1500 and outPoint 4200.
                double videoRatio = TimelineData.getInstance().getRatio();
                long inPoint = (long) Math.floor(track.startX / videoRatio + 0.5);
                long outPoint = (long) Math.floor(track.endX / videoRatio + 0.5);
                // Recordings shorter than 1000 are dropped with a toast; for example, 1500 to 2300
                // gives 800. The check is skipped when outPoint is 0 or less.
                if (outPoint > 0 && outPoint - inPoint < 1000) {
                    if (newRecord != null) {
                        getTrackIndex(newRecord.hashCode());
                    }
                    selectTrack(-1, -1, true);
                    ToastUtil2.showResource(R.string.ve_record_limit);
                    return;
                }
                if (newRecord != null) {
                    // Trim out and duration both become the drawn length; for example, 1500 to
                    // 4200 gives 2700.
                    newRecord.setInPoint(inPoint);
                    newRecord.setOutPoint(outPoint);
                    newRecord.setTrimOut(outPoint - inPoint);
                    newRecord.setDuration(outPoint - inPoint);
                    recordList.add(newRecord);

                    // recordCount only grows for recordings that pass every check, so titles given
                    // to discarded recordings are reused.
                    recording = false;
                    recordCount++;
                    startPlayback();
                    // The clip is added to the timeline on a pool thread, with playback started
                    // before and paused afterwards. newRecord is read when the task is queued, not
                    // when it runs.
                    final RecordInfo keptRecord = newRecord;
                    ThreadPoolUtil.executorAsync(new Runnable() {
                        @Override
                        public void run() {
                            RecordInfo record = keptRecord;
                            if (record == null) {
                                pausePlayback();
                                return;
                            }

                            TimelineUtil.addRecordClip(timeline, record);
                            ThreadUtils2.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Back on the main thread, the new recording becomes the
                                    // selection, which also loads its volume into the music
                                    // slider.
                                    selectTrack(record.getTrackId(), record.hashCode(), true);
                                    pausePlayback();
                                }
                            });
                        }
                    });
                }
            }
        });

        musicFinishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host listener, when it is an OnMusicListener, is told that editing is done
                // before this view leaves edit mode.
                if (listener instanceof OnMusicListener) {
                    ((OnMusicListener) listener).onEditFinished();
                }

                exitEditMode();
            }
        });

        videoVolumeFinishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVideoVolumePanel(false);
            }
        });

        musicVolumeFinishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVolumePanel(false);
            }
        });

        videoVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are applied: setVideoVolume moves the bar itself, and those
                // calls arrive with fromUser false. Progress maps to volume by dividing by 100, so
                // 75 gives 0.75, which is applied to the whole timeline track.
                if (fromUser) {
                    float volume = 1.0f * progress / 100;
                    setVideoVolume(volume);
                    TimelineUtil.setTrackVolume(timeline, volume);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        musicVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Uses the same mapping as the video slider, but the volume goes only to the
                // selected music or recording, through applyVolume.
                if (fromUser) {
                    float volume = 1.0f * progress / 100;
                    setMusicVolume(volume);
                    applyVolume(volume);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        recordLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is consumed by returning true, so the layout keeps receiving the
                // events of a press through to its release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press rejected by ClickViewDelayHelper marks the recording as aborted,
                        // and no start runnable is posted.
                        if (!ClickViewDelayHelper.enableClick()) {
                            recordAborted = true;
                            break;
                        }
                        // Recording starts 200 ms after the press and is skipped only if
                        // recordAborted was set in between. For example: press at 0, start at 200,
                        // release at 1000, stop at 1300.
                        recordAborted = false;
                        // 按住一段时间后才开始录音
                        recordLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (recordAborted) {
                                    return;
                                }
                                setRecordButtonState(true);
                                recordManager.startRecord(VideoEditDirs.getAudioRecordDir());
                            }
                        }, 200);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The release is handled 300 ms later on the main thread: it blocks any
                        // pending start, resets the button and stops both the recording and the
                        // countdown. Because this runs 300 ms after release while the start runs
                        // 200 ms after press, a quick tap still starts a recording, which this
                        // handler then stops.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                recordAborted = true;
                                setRecordButtonState(false);
                                stopRecordAndCountdown();
                            }
                        }, 300, TimeUnit.MILLISECONDS);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        recordFinishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRecordPanel(false);
            }
        });
    }

    private void initMenu() {
        // menuItems and menuAdapter are created here and reused by every later refreshMenuItems
        // call, which replaces the list contents in place.
        menuItems = new ArrayList<>();
        menuRecycler = findViewById(R.id.ve_rv_music);
        menuRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new MenuActionAdapter();
        menuRecycler.setAdapter(menuAdapter);
        refreshMenu(false, false);
        menuAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries are dispatched by the string id of the item at the tapped position, read
                // from the list that refreshMenuItems last filled.
                String id = menuItems.get(position).getId();
                switch (id) {
                    case "id_synthetic_voice":
                        showSyntheticVoice();
                        EditorReport.reportDubbingAudioMenuClick();
                        break;
                    case "id_add_music":
                        showMusicList(false);
                        break;
                    case "id_host_music":
                        showMusicList(true);
                        break;
                    case "id_change_sound":
                        // The change-sound panel is inflated and wired once, on first use; later
                        // taps reuse it.
                        if (changeSoundLayout == null) {
                            changeSoundLayout = changeSoundStub.inflate();
                            initChangeSoundView();
                        }
                        // Preselects the selected audio's current changes, music before recording,
                        // and falls back to Changes.None when nothing is selected or no change is
                        // set.
                        Changes changes = null;
                        if (currentMusic != null) {
                            changes = currentMusic.getChanges();
                        } else if (currentRecord != null) {
                            changes = currentRecord.getChanges();
                        }
                        changeSoundAdapter.setSelectedChanges(changes == null ? Changes.None : changes);
                        animateShow(changeSoundLayout);
                        EditorReport.reportVoiceAudioMenuClick();
                        break;
                    case "id_record":
                        // The record panel is shown only after RECORD_AUDIO is granted; a denial
                        // shows a toast instead.
                        AndPermissions.get().getRationale()
                                .createRequest(Manifest.permission.RECORD_AUDIO)
                                .setGrantedAction(new Action<Void>() {
                                    @Override
                                    public void apply(@Nullable Void data) {
                                        try {
                                            toggleRecordPanel(true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                })
                                .setDeniedAction(new Action<Void>() {
                                    @Override
                                    public void apply(@Nullable Void data) {
                                        //用户拒绝权限时，toast提醒
                                        ToastUtil2.showResource(R.string.ve_record_permission_denied);
                                    }
                                })
                                .start();
                        break;
                    case "id_delete_music":
                        // Deletion needs a selection, and deleteSelectedTrack prefers the music
                        // when both are set.
                        if (currentMusic != null || currentRecord != null) {
                            deleteSelectedTrack();
                        }
                        break;
                    case "id_video_origin":
                        toggleVideoVolumePanel(true);
                        break;
                    case "id_volume_music":
                        toggleVolumePanel(true);
                        break;
                }
            }
        });
    }

    /**
     * 显示点歌列表
     */
    private void showMusicList(boolean isMyLike) {
        // A new dialog is built on each call over the shared musicPageList; isMyLike, which is
        // true for the host-music entry, is passed to setSelectable.
        MusicListDialog dialog = MusicListDialog.newInstance();
        dialog.setPageList(musicPageList);
        dialog.setSelectable(isMyLike);
        dialog.setMusicListener(new VideoMusicLayout.IVideoMusic() {
            @Override
            public void onSelect(MusicInfo music) {
                previewMusic = music;
                // Tapping a playing item pauses the preview. Otherwise the item's trim is reset to
                // the whole file, 0 to its duration, before it plays.
                if (previewMusic.isPlaying()) {
                    AudioPlayer.getInstance().pause();
                    return;
                }
                previewMusic.setTrimIn(0);
                previewMusic.setTrimOut(previewMusic.getDuration());
                AudioPlayer.getInstance().play(previewMusic, true);
            }

            @Override
            public void onItemClick(MusicInfo music) {
                // Picking an item stops any preview first, and nothing is added while timeline or
                // playerContext is null.
                AudioPlayer.getInstance().stop();
                if (timeline == null || playerContext == null) {
                    return;
                }

                // The result of clone() is added rather than the dialog's item; a null clone adds
                // nothing.
                MusicInfo musicClip = music.clone();
                if (musicClip != null) {
                    addMusic(musicClip);
                }
            }
        });
        // The context must be a FragmentActivity for this cast. The engine is stopped after the
        // dialog is shown.
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        stopEngine();
    }

    private void refreshMenu(boolean hasSelectMusic, boolean isCurrentRecord) {
        // Rebuilds the menu using the last known host-music flag.
        refreshMenuItems(hasSelectMusic, isCurrentRecord, hostMusicLoaded);
    }

    /**
     * 刷新菜单
     *
     * @param hasSelectMusic    音轨是否有选中
     * @param isCurrentRecord   当前选中是否为录音
     * @param isHostMusicLoaded 是否能点歌，歌单为空，则没法点歌
     */
    private void refreshMenuItems(boolean hasSelectMusic, boolean isCurrentRecord, boolean isHostMusicLoaded) {
        // The menu is rebuilt from scratch on each call, so its entries reflect only the three
        // flags passed in.
        menuItems.clear();
        menuItems.addAll(MusicMenu.getMusicMenu(hasSelectMusic, isCurrentRecord, isHostMusicLoaded));
        menuAdapter.setDatas(menuItems);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * 录音计时器倒计时
     */
    private void startRecordCountdown() {
        // intervalRange emits 60 values, the first at once and then one per second, and completes
        // about 59 seconds in. Completion ends the recording just as a release does. Values are
        // observed on the main thread, and the per-tick callback does nothing.
        countdownDisposable = io.reactivex.Flowable.intervalRange(0L, 60L, 0L, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        recordAborted = true;
                        setRecordButtonState(false);
                        stopRecordAndCountdown();
                        L.info("VideoMusicView", "startRecordCountTime doOnComplete");
                    }
                }).subscribe();
    }

    /**
     * 录音定时取消倒计时
     */
    public void cancelCountdown() {
        // Returns at once when no countdown was ever started.
        if (countdownDisposable == null) return;

        countdownDisposable.dispose();
    }

    /**
     * 音轨选中
     *
     * @param start       音轨索引，-1 表示取消选中
     * @param hashCode    音轨系统唯一标识
     * @param isAudioRecord 是否为录音
     */
    public void selectTrack(int start, int hashCode, boolean isAudioRecord) {
        // Both selections are cleared first, so a start or hash of -1 leaves nothing selected.
        // Otherwise the item is looked up by hash in the list chosen by isAudioRecord, and a match
        // loads its volume into the music slider.
        currentMusic = null;
        currentRecord = null;
        if (start != -1 && hashCode != -1) {
            if (!isAudioRecord) {
                currentMusic = MusicInfoFinder.findByHash(hashCode, musicList);
                if (currentMusic != null) {
                    setMusicVolume(currentMusic.getVolume());
                }
            } else {
                currentRecord = RecordInfoFinder.findByHash(hashCode, recordList);
                if (currentRecord != null) {
                    setMusicVolume(currentRecord.getVolume());
                }
            }
            setMusicVolumeTv(isAudioRecord);
        }

        // The menu shows selection-dependent entries only when the lookup found an item;
        // isAudioRecord is passed as given.
        refreshMenu(currentMusic != null || currentRecord != null, isAudioRecord);
    }

    /**
     * 在当前播放位置新加音乐
     *
     * @param music 音乐信息
     */
    public void addMusic(MusicInfo music) {
        // Needs a non-null playerContext. Like a recording, music needs at least 1000 left between
        // the play position and the end.
        if (music == null) {
            return;
        }

        long pts = playerContext.getCurrentPosition();
        long duration = Math.abs(pts - playerContext.getDuration());
        if (duration < 1000L) {
            ToastUtil2.showResource(R.string.ve_music_time_limit);
            return;
        }

        music.setInPoint(pts);
        // The trimmed length is cut to fit the rest of the timeline. For example, duration 10000,
        // position 7000 and trim 0 to 5000 becomes trim 0 to 3000, and the clip ends at 10000.
        long remain = playerContext.getDuration() - pts;
        if (music.getTrimOut() - music.getTrimIn() > remain) {
            music.setTrimOut((music.getTrimIn() + remain));
        }

        // The out point is also capped at the timeline duration.
        long end = pts + (music.getTrimOut() - music.getTrimIn());
        music.setOutPoint(end > playerContext.getDuration() ?
                playerContext.getDuration() : end);

        // The track is keyed by the music's hash; when the track view rejects it, the music is not
        // added anywhere.
        int trackIndex = addTrackClip(music.hashCode(), music.getTitle(), music.getDuration(),
                music.getInPoint(), music.getOutPoint(), music.getTrimIn(), music.getTrimOut(), false, music.isHostMusic());
        if (trackIndex == -1) return;

        // The item enters musicList before its timeline clip exists. MusicLoadTask adds the clip
        // on a pool thread, and MusicLoadResultTask removes the item again if that fails, then
        // pauses the playback started here.
        music.setTrackId(trackIndex);
        musicList.add(music);
        startPlayback();
        ThreadPoolUtil.executorAsync(new MusicLoadTask(this, music, trackIndex));
    }

    /**
     * 新增音轨
     *
     * @param trackId     音轨id
     * @param title       音轨标题
     * @param duration    音轨显示时长
     * @param inPoint     音轨相对时间轴起始位置
     * @param outPoint    音轨相对时间轴结束位置
     * @param trimIn      音轨相对源文件起始位置
     * @param trimOut     音轨相对源文件结束位置
     * @param isAudioRecord 是否为录音
     * @param isHostRecord  是否为点歌
     */
    public int addTrackClip(int trackId, String title, long duration, long inPoint, long outPoint,
            long trimIn, long trimOut, boolean isAudioRecord, boolean isHostRecord) {
        // Plain insertion, with forceAdd false.
        return addTrackClipEx(trackId, title, duration, inPoint, outPoint, trimIn, trimOut,
                isAudioRecord, isHostRecord, false);
    }

    public int addTrackClipEx(int trackId, String title, long duration, long inPoint,
            long outPoint, long trimIn, long trimOut,
            boolean isAudioRecord, boolean isHostRecord, boolean forceAdd) {
        // Returns -1, the failure value that callers check, when no track view is attached;
        // otherwise the track view's result is passed through.
        if (trackFrameView == null) {
            return -1;
        }

        return trackFrameView.insertTrackItemFull(trackId, title, duration, inPoint, outPoint, trimIn,
                trimOut, isAudioRecord, isHostRecord, forceAdd);
    }

    /**
     * 剪切音轨
     *
     * @param trackId      音轨系统ID
     * @param inPointChanged  音轨相对时间轴起始位置
     * @param outPointChanged  音轨相对时间轴结束位置
     * @param trimIn       音轨相对源文件起始位置
     * @param trimOut      音轨相对源文件结束位置
     * @param isAudioRecord  是否为录音
     */
    public void clipTrack(int trackId, long inPointChanged, long outPointChanged,
                          long trimIn, long trimOut, boolean isAudioRecord) {
        // 如果为音乐
        if (!isAudioRecord) {
            // Music is found by a linear search comparing each item's hash with trackId; an
            // unknown id is only logged before returning.
            MusicInfo musicInfo = null;
            for (MusicInfo info : musicList) {
                if (info.hashCode() == trackId) {
                    musicInfo = info;
                    break;
                }
            }

            L.info("clipMusicRecordTime.....inPointChanged=" + inPointChanged + ",outPointChanged=" + outPointChanged + ",trimIn=" + trimIn + ",trimOut=" + trimOut + ",musicInfo=" + musicInfo);

            if (musicInfo == null) return;

            // The old in point is read before the setters overwrite it, then handed to
            // TimelineUtil together with the new values and the clip identity.
            long inPointOld = musicInfo.getInPoint();
            musicInfo.setInPoint(inPointChanged);
            musicInfo.setOutPoint(outPointChanged);
            musicInfo.setTrimIn(trimIn);
            musicInfo.setTrimOut(trimOut);
            TimelineUtil.changeAudioClipInOutPoint(timeline, 1, inPointOld,
                    musicInfo.getInPoint(), musicInfo.getOutPoint(), musicInfo.getTrimIn(),
                    musicInfo.getTrimOut(), musicInfo.getClipIdentify());
            return;
        }

        // Recordings go through the same steps, with their own list and track-type argument.
        RecordInfo recordInfo = null;
        for (RecordInfo info : recordList) {
            if (info.hashCode() == trackId) {
                recordInfo = info;
                break;
            }
        }

        if (recordInfo == null) return;

        long inPointOld = recordInfo.getInPoint();
        recordInfo.setInPoint(inPointChanged);
        recordInfo.setOutPoint(outPointChanged);
        recordInfo.setTrimIn(trimIn);
        recordInfo.setTrimOut(trimOut);
        TimelineUtil.changeAudioClipInOutPoint(timeline, 2, inPointOld,
                inPointChanged, outPointChanged, recordInfo.getTrimIn(),
                recordInfo.getTrimOut(), recordInfo.getClipIdentify());
    }

    /**
     * 合成语音完成回调
     *
     * @param currentMusic 合成的语音
     * @param subtitles    此次增加的字幕集合
     */
    private void onChangeLayoutSyntheticVoiceTab(MusicInfo currentMusic, List<SubtitleItem> subtitles) {
        // The generated voice is cloned, turned into a dubbing item and added at the play position
        // like picked music. A null clone skips the audio but not the captions.
        MusicInfo dubbingInfo = currentMusic.clone();
        if (dubbingInfo != null) {
            dubbingInfo = MusicInfoUtils.createDubbingInfo(dubbingInfo);
            addMusic(dubbingInfo);
        }

        // Each call's returned in point seeds the next call, starting from -1. captionView must
        // have been set through setCaptionView before subtitles arrive.
        long inPoint = -1;
        if (subtitles != null && subtitles.size() > 0) {
            for (int i = 0; i < subtitles.size(); i++) {
                SubtitleItem item = subtitles.get(i);
                if (i == 0) {
                    inPoint = captionView.addCaptionFromTemplate(item, inPoint);
                } else {
                    inPoint = captionView.addCaptionFromTemplate(item, inPoint);
                }
            }

            // Tracks are refreshed once, after all captions are added.
            captionView.refreshTracks();
        }
    }

    /**
     * 根据媒资信息去筛选设置音乐音量
     *
     * @param volume 音乐音量
     */
    private void applyVolume(float volume) {
        // Music takes priority over a recording. The volume is also stored on the list item, so
        // selecting it again shows the same value.
        if (currentMusic != null) {
            // As with voice changes, the item is matched by its hash, and the clip by
            // file path.
            MusicInfo info = MusicInfoFinder.findByHash(currentMusic.hashCode(), musicList);
            if (info != null) {
                TimelineUtil.setAudioClipVolume(timeline, 1, volume,
                        info.getClipIdentify());
                info.setVolume(volume);
            }
        } else if (currentRecord != null) {
            // As with voice changes, the recording is found through findById using the selected
            // record's in point.
            RecordInfo info = RecordInfoFinder.findById(currentRecord.getInPoint(), recordList);
            if (info != null) {
                TimelineUtil.setAudioClipVolume(timeline, 2, volume,
                        info.getClipIdentify());
                info.setVolume(volume);
            }
        }
    }

    public void setMusicVolumeTv(boolean isAudioRecord) {
    }

    /**
     * 设置音乐音量
     */
    public void setMusicVolume(float volume) {
        // Volume maps to a whole percent, rounded half up; for example, 0.456 gives 46 and the
        // label 46%. The progress set here reaches the listener with fromUser false, so nothing is
        // applied again.
        int volumeInt = (int) Math.floor(volume / 1.0f * 100 + 0.5);
        musicVolumeSeekBar.setProgress(volumeInt);
        musicVolumeText.setText(volumeInt + "%");
    }

    /**
     * 显示合成语音界面
     */
    private void showSyntheticVoice() {
        // The synthetic voice panel is inflated and wired only on first use. A generated voice
        // goes to onChangeLayoutSyntheticVoiceTab, and a reset hides the panel.
        if (syntheticVoiceLayout == null) {
            syntheticVoiceLayout = syntheticVoiceStub.inflate();
            syntheticVoiceView = syntheticVoiceLayout.findViewById(R.id.view_synthetic_voice);
            syntheticVoiceView.setOnClickListener(this);
            syntheticVoiceView.setILayoutSyntheticVoice(new LayoutSyntheticVoice.ILayoutSyntheticVoice() {
                @Override
                public void onVoiceGenerated(MusicInfo file, List<SubtitleItem> subtitles) {
                    onChangeLayoutSyntheticVoiceTab(file, subtitles);
                }

                @Override
                public void onReset() {
                    animateHide(syntheticVoiceLayout);
                }
            });
        }
        animateShow(syntheticVoiceLayout);
    }

    public void getMaterialData() {
        // Playback is started for the request and paused again on both success and error. Any
        // earlier request is disposed first, so only one result arrives.
        startPlayback();
        disposeMaterialRequest();
        materialDisposable = musicPageList.fetchPkgAbstract(PresenterVideoMaterialType.audio)
                .subscribe(new Consumer<GetVideoSDKMaterialPkgAbstractRsp>() {
                    @Override
                    public void accept(GetVideoSDKMaterialPkgAbstractRsp rsp) throws Exception {
                        // The flag is cleared before each response is scanned and set only when a
                        // class in vAudioClassTree carries the host-music label; the menu is
                        // rebuilt only on a match.
                        hostMusicLoaded = false;
                        musicPageList.cacheRsp(rsp);
                        if (rsp != null && rsp.vAudioClassTree != null) {
                            for (VideoSDKMaterialClass sub : rsp.vAudioClassTree) {
                                if (sub.sName != null && sub.sName.equals(MusicMenu.hostMusicLabel)) {
                                    hostMusicLoaded = true;
                                    refreshMenuItems(currentMusic != null || currentRecord != null, currentRecord != null, hostMusicLoaded);
                                    break;
                                }
                            }
                        }
                        pausePlayback();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pausePlayback();
                    }
                });
    }

    public void setVideoVolume(float volume) {
        // Uses the same percent rounding as setMusicVolume; for example, 0.5 gives 50%.
        int volumeInt = (int) Math.floor(volume / 1.0f * 100 + 0.5);
        videoVolumeSeekBar.setProgress(volumeInt);
        videoVolumeText.setText(volumeInt + "%");
    }

    public void releaseRecorder() {
        // Detaches this view from the RecordManager singleton, so record callbacks no longer reach
        // it.
        recordManager.setOnRecordListener(null);
    }

    private void disposeMaterialRequest() {
        // Can be called repeatedly, and the reference is cleared in every case.
        if (materialDisposable != null && !materialDisposable.isDisposed()) {
            materialDisposable.dispose();
        }
        materialDisposable = null;
    }

    public void refreshTrackView(ArrayList<MusicInfo> musicList, ArrayList<RecordInfo> recordList) {
        // The lists only gate the reload: when both are null or empty nothing happens; otherwise
        // trackFrameView.reloadTracks() runs if a track view is attached.
        if (musicList == null || musicList.size() == 0) {
            if (recordList == null || recordList.size() == 0) {
                return;
            }
        }

        if (trackFrameView == null) {
            return;
        }

        trackFrameView.reloadTracks();
    }

    /**
     * 音轨选中,根据时间查找
     *
     * @param startTime 选中时间
     */
    public void selectTrackAt(long startTime) {
        // Music is searched first, so where a music clip and a recording both cover startTime, the
        // music is selected. A match is located in the track view by hash, and its volume fills
        // the slider.
        currentMusic = null;
        currentRecord = null;
        currentMusic = MusicInfoFinder.findByTime(startTime, musicList);
        if (currentMusic != null) {
            findTrackData(currentMusic.hashCode());
            setMusicVolume(currentMusic.getVolume());
        } else {
            currentRecord = RecordInfoFinder.findByTime(startTime, recordList);
            if (currentRecord != null) {
                findTrackData(currentRecord.hashCode());
                setMusicVolume(currentRecord.getVolume());
            }
        }

        refreshMenu(currentMusic != null || currentRecord != null, currentRecord != null);
        setMusicVolumeTv(currentRecord != null);
    }

    /**
     * 删除已选中音轨
     */
    private void deleteSelectedTrack() {
        // The selection is captured first, and music takes priority over a recording.
        final RecordInfo record = currentRecord;
        final MusicInfo music = currentMusic;

        // The item leaves the list and the track view at once on the main thread, and the menu
        // drops its selection entries. The timeline clip is then removed on a pool thread using
        // the in point read before queueing, and playback is paused afterwards.
        if (music != null && musicList != null) {
            musicList.remove(music);
            getTrackIndex(music.hashCode());
            refreshMenu(false, false);
            final long inPoint = music.getInPoint();
            startPlayback();
            ThreadPoolUtil.executorAsync(new Runnable() {
                @Override
                public void run() {
                    TimelineUtil.removeAudioClip(timeline, 1, inPoint,
                            music.getClipIdentify());
                    pausePlayback();
                }
            });
        } else if (record != null && recordList != null) {
            // Recordings are removed the same way, with their own list and track-type argument.
            recordList.remove(record);
            getTrackIndex(record.hashCode());
            refreshMenu(false, false);
            final long inPoint = record.getInPoint();
            startPlayback();
            ThreadPoolUtil.executorAsync(new Runnable() {
                @Override
                public void run() {
                    TimelineUtil.removeAudioClip(timeline, 2, inPoint,
                            record.getClipIdentify());
                    pausePlayback();
                }
            });
        }
    }

    /**
     * 显示或隐藏音量界面
     */
    public void toggleVolumePanel(boolean visible) {
        // Uses the inherited show and hide animations; the panel's finish button calls this with
        // false.
        if (visible) {
            animateShow(musicVolumeLayout);
        } else {
            animateHide(musicVolumeLayout);
        }
    }

    /**
     * 显示或隐藏录音界面
     */
    public void toggleRecordPanel(boolean visible) {
        // Opened from the record menu entry only after the permission is granted; recordFinishImg
        // hides it.
        if (visible) {
            animateShow(recordContainer);
        } else {
            animateHide(recordContainer);
        }
    }

    /**
     * 显示或隐藏视频原声音量界面
     */
    public void toggleVideoVolumePanel(boolean visible) {
        // Opened by the original-sound menu entry and closed by its finish button.
        if (visible) {
            animateShow(videoVolumeLayout);
        } else {
            animateHide(videoVolumeLayout);
        }
    }

    /**
     * 停止录音并取消倒计时，用户松开或者定时器倒计时结束的时候调用
     */
    public void stopRecordAndCountdown() {
        // Setting recordAborted keeps a pending 200 ms start from running. The video stops before
        // the recorder does, and the countdown is disposed last.
        recordAborted = true;
        if (videoFragment != null) {
            videoFragment.stopEngine();
        }
        if (recordManager != null) {
            recordManager.stopRecord();
        }
        cancelCountdown();
    }

    /**
     * 取消录音
     */
    public void cancelRecord() {
        // Sets the abort flag and cancels the recorder, leaving the video and the countdown as
        // they are.
        recordAborted = true;
        if (recordManager != null) {
            recordManager.cancelRecord();
        }
    }

    @Override
    public void onClick(View view) {
    }

    public void setRecordCount(int recordCount) {
        // Lets the host restore the count, so new titles continue numbering from it.
        this.recordCount = recordCount;
    }

    /**
     * 切换录音按钮状态，包括文字说明及是否禁用
     *
     * @param isRecording 是否正在录音
     */
    public void setRecordButtonState(boolean isRecording) {
        // Colours come from the application context in ArkValue, and both states set the same four
        // properties.
        if (isRecording) {
            recordText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ve_record_enable, 0, 0, 0);
            recordText.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_color_ffa900));
            recordText.setText(R.string.ve_press_recording);
            recordLayout.setBackgroundResource(R.drawable.ve_bg_record_shape_enable);
        } else {
            recordText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ve_record_normal, 0, 0, 0);
            recordText.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.ve_color_de));
            recordText.setText(R.string.ve_press_record);
            recordLayout.setBackgroundResource(R.drawable.ve_bg_record_shape);
        }
    }

    @Override
    public void exitEditMode() {
        // The menu drops its selection entries and any preview stops. The material request is
        // disposed and its cached response cleared before the base class leaves edit mode.
        refreshMenu(false, false);
        AudioPlayer.getInstance().stop();
        disposeMaterialRequest();
        if (musicPageList != null) {
            musicPageList.clearCachedRsp();
        }
        super.exitEditMode();
    }

    public void setCaptionView(VideoCaptionView captionView) {
        // Must be set before a synthetic voice with subtitles is added.
        this.captionView = captionView;
    }

    @Override
    public void showEditor() {
        // The material list is requested again each time the editor is shown, and its response
        // decides the host-music menu entry.
        super.showEditor();
        getMaterialData();
    }
}
