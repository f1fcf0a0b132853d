/*
 * Runs the head-replacement screen for one clip. onCreate takes the clip, its index and the
 * template's sticker input from ChangeHeadConstant. initData then builds a player context and a
 * single-clip timeline on a worker thread, and the main thread stores them and sets up the preview
 * fragment and the head list. Tapping a head rect leads through onShowStickerList to the picture
 * chooser, then onActivityResult, onImagePicked and a gif or image converter, whose output the
 * fragment adds as a sticker. OK reads the stickers back from the fragment's timeline into the
 * result, and onDestroy hands the context and timeline to a pool thread for release.
 */
package com.duowan.live.anchor.uploadvideo.changehead;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.activity.VideoBaseEditActivity;
import com.duowan.live.anchor.uploadvideo.changehead.adapter.ChangeHeadAdapter;
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoMsgInfo;
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerInInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.utils.GifConvertUtil;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.OnFragmentLoadFinishedListener;
import com.duowan.live.anchor.uploadvideo.util.ActivityUtil;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;

import java.util.ArrayList;

import app.device.TimelineTracker;
import app.media.MediaFileUtils;
import app.media.util.TimelineUtil;
import app.media.util.UriPathUtils;
import app.sticker.StickerExportUtil;
import app.videoedit.EditFlags;
import dimens.FileUtils2;
import dimens.ThreadUtils2;

/**
 * 特效动态替换页面 (change head): VideoEditLauncher.goChangeHead leaves the clip, its index and the
 * template's sticker track (parsed from the clip's travel path) in ChangeHeadConstant. The clip plays
 * here alone with the template's head stickers on it; the list holds one frame per head (tap: jump to
 * it), tapping a head's rect asks for a picture that becomes its sticker. OK hands the clip's stickers
 * back to the editor as request 101 expects: extra "bundle" with "clip_index" and "sticker_list".
 */
public class VideoChangeHeadActivity extends VideoBaseEditActivity implements ChangeHeadListener, View.OnClickListener {

    private static final String TAG = "VideoChangeHeadActivity";
    /**
     * The request code ActivityUtil.choosePic asks the picture with.
     */
    private static final int REQUEST_PICK_IMAGE = 4;

    /**
     * Null until the timeline has been built; the list callback, saveAndFinish, the converter
     * listener and onDestroy each check for that.
     */
    private ChangeHeadPreviewFragment previewFragment;
    private final ChangeHeadAdapter headAdapter = new ChangeHeadAdapter();
    private int clipIndex;
    private ClipInfo clipInfo;
    private VideoStickerInInfo inputInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is already finishing after the base setup, nothing of this screen is
        // set up.
        if (isFinishing()) {
            return;
        }
        clipIndex = ChangeHeadConstant.Companion.getCLIP_INDEX();
        clipInfo = ChangeHeadConstant.Companion.getCLIP_INFO();
        inputInfo = ChangeHeadConstant.Companion.getCLIP_INPUT_INFO();
        // A negative index or a missing clip or sticker input leaves nothing to edit, so the
        // screen closes before any layout or player is created.
        if (clipIndex < 0 || clipInfo == null || inputInfo == null) {
            L.error(TAG, "no clip to change head");
            finish();
            return;
        }
        setContentView(R.layout.ve_activity_change_head);
        RecyclerView headList = findViewById(R.id.rv_list);
        headList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headList.setAdapter(headAdapter);
        // Selecting a head seeks the preview to that head's timestamp; before initPreviewFragment
        // has run there is no fragment and the seek is skipped.
        headAdapter.setCallback(new ChangeHeadAdapter.IChangeHeadAdapterCallback() {
            @Override
            public void onItemSelected(int position, VideoMsgInfo info) {
                if (previewFragment != null) {
                    previewFragment.setTimeLine(info.getTimestamp());
                }
            }
        });
        initData();
    }

    private void initData() {
        setLoading(false);
        final ClipInfo clip = clipInfo;
        // The player context, timeline and sticker lists are built on a plain thread; everything
        // that touches views waits for the Runnable posted to the main thread.
        new Thread() {
            @Override
            public void run() {
                final PlayerContext context = new PlayerContext(ArkValue.gContext);
                // Registered under the context's hash code; releasePlayer and onDestroy remove it
                // with the same key.
                TimelineTracker.getInstance().addPlayerContext(context.hashCode(), "VideoChangeHead");
                // The clip alone, trimmed: its trim-in is time 0 here, so the template's times
                // (source times) are moved back by it.
                final SvTimeline timeline = TimelineUtil.createSingleClipTimeline(context, clip, true);
                // Two lists come from identical calls: the first becomes the editable stickers and
                // the source of the list items, and the second is passed to the fragment as the
                // originals.
                final ArrayList<StickerInfo> stickers = StickerExportUtil.INSTANCE.convertToStickerInfos(inputInfo, 0, clip.getTrimIn());
                final ArrayList<StickerInfo> originals = StickerExportUtil.INSTANCE.convertToStickerInfos(inputInfo, 0, clip.getTrimIn());
                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the screen is no longer usable, the fields are never set, so a later
                        // onDestroy would find nothing to release; this context and timeline are
                        // released here instead.
                        if (isActivityInvalid()) {
                            releasePlayer(context, timeline);
                            return;
                        }
                        // The fields are set before the null check so that, when the timeline
                        // could not be created, finish() still leads to onDestroy releasing the
                        // context.
                        playerContext = context;
                        svTimeline = timeline;
                        stopLoading();
                        if (svTimeline == null) {
                            L.error(TAG, "create timeline failed");
                            finish();
                            return;
                        }
                        initPreviewFragment(stickers, originals);
                        headAdapter.setDatas(StickerExportUtil.buildVideoMsgInfos(stickers, clip.getFilePath()));
                        // The back and OK buttons get their listeners only now, so OK cannot
                        // return a result before the preview exists.
                        findViewById(R.id.ve_back_img).setOnClickListener(VideoChangeHeadActivity.this);
                        findViewById(R.id.tv_ok).setOnClickListener(VideoChangeHeadActivity.this);
                    }
                });
            }
        }.start();
    }

    /**
     * Releases off the main thread: the timeline is unbound and released only when one was made,
     * while the context is released and dropped from the tracker in either case.
     */
    private void releasePlayer(final PlayerContext context, final SvTimeline timeline) {
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                if (timeline != null) {
                    context.unBind(timeline);
                    TimelineUtil.releaseTimeline(timeline);
                }
                context.release(null);
                TimelineTracker.getInstance().removePlayerContext(context.hashCode());
            }
        });
    }

    private void initPreviewFragment(ArrayList<StickerInfo> stickers, ArrayList<StickerInfo> originals) {
        previewFragment = new ChangeHeadPreviewFragment();
        previewFragment.setTimeline(svTimeline, playerContext);
        previewFragment.setMChangeHeadListener(this);
        previewFragment.setStickerArray(stickers, originals);
        // Once the player is up, go to the first head so its rects show.
        previewFragment.setFragmentLoadFinisedListener(new OnFragmentLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                // buildVideoMsgInfos may give no items; no selection is made then.
                if (headAdapter.getItemCount() > 0) {
                    headAdapter.selectItem(0, true);
                }
            }
        });
        Bundle bundle = new Bundle();
        // The timeline's aspect mode from TimelineData goes to the fragment under the key "ratio".
        bundle.putInt("ratio", TimelineData.getInstance().getMode());
        previewFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // already saved, which can happen because this runs from a callback posted by the worker
        // thread.
        getFragmentManager().beginTransaction().replace(R.id.video_layout, previewFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ve_back_img) {
            finish();
        } else if (id == R.id.tv_ok) {
            saveAndFinish();
        }
    }

    private void saveAndFinish() {
        // Without a fragment the timeline was never built; the screen closes without setResult, so
        // the caller gets the default cancelled result.
        if (previewFragment == null) {
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("clip_index", clipIndex);
        // The stickers are read from the fragment's timeline at the moment of saving, so pictures
        // added through onImagePicked are included.
        bundle.putParcelableArrayList("sticker_list", previewFragment.getStickerFromTimeline());
        Intent data = new Intent();
        data.putExtra("bundle", bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onSeekTime(long time) {
    }

    /**
     * A head's rect was tapped: ask for the picture that replaces it.
     */
    @Override
    public void onShowStickerList(boolean show, int tag) {
        // Only a show request opens the picture chooser; a hide request does nothing here.
        if (show) {
            ActivityUtil.choosePic(this);
        }
    }

    @Override
    public void onRefeshTime(boolean isCutMode) {
    }

    @Override
    public void onLiveWindowSize(int height) {
        L.info(TAG, "space below the player: " + height);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and empty intents are ignored; the result must also
        // carry a non-null Uri.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri != null) {
            onImagePicked(uri);
        }
    }

    /**
     * As the editor turns a local picture into a sticker (gif or still image).
     */
    private void onImagePicked(Uri uri) {
        // The content Uri is turned into a file path; an empty path or a missing file shows the
        // no-file toast and stops.
        final String realFilePath = UriPathUtils.getRealFilePath(this, uri);
        if (TextUtils.isEmpty(realFilePath) || !FileUtils2.isFileExists(realFilePath)) {
            ToastUtil2.showResource(R.string.ve_no_file);
            return;
        }
        // Only image suffixes pass, and MediaFileUtils judges them from the file name alone.
        if (!MediaFileUtils.isImageSuffix(MediaFileUtils.getSuffix(realFilePath))) {
            ToastUtil2.showResource(R.string.ve_no_support_sticker_format);
            return;
        }
        GifConvertUtil.GifConvertListener listener = new GifConvertUtil.GifConvertListener() {
            @Override
            public void onConvertResult(String outputPath) {
                stopLoading();
                // An empty output path means the conversion failed, and a null fragment means
                // there is no preview to add to; both show the add-failure toast.
                if (TextUtils.isEmpty(outputPath) || previewFragment == null) {
                    ToastUtil2.showResource(R.string.ve_add_customsticker_fail);
                    return;
                }
                // The fragment gets both the picked file and the converted sticker file.
                previewFragment.addAnimateStickers(realFilePath, outputPath);
            }
        };
        // The extension test ignores case, so both "a.gif" and "A.GIF" go to the gif converter;
        // every other accepted image goes to the still-image one.
        if (".gif".equalsIgnoreCase(FileUtils2.getFileExtension(realFilePath))) {
            GifConvertUtil.convertGifToSticker(realFilePath, listener);
        } else {
            GifConvertUtil.convertImageToSticker(realFilePath, listener);
        }
    }

    @Override
    public void onDestroy() {
        // The editor sets this while it opens this screen to block a second launch.
        EditFlags.cropEnabled = false;
        if (previewFragment != null) {
            previewFragment.clearLister();
        }
        // The fields are copied and cleared first, so the pool task works only on the captured
        // objects and the activity no longer refers to them.
        final PlayerContext context = playerContext;
        final SvTimeline timeline = svTimeline;
        playerContext = null;
        svTimeline = null;
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                // Both may be null when onCreate closed early or the worker's result was never
                // stored; the task then does nothing.
                if (context != null) {
                    if (timeline != null) {
                        context.unBind(timeline);
                        TimelineUtil.releaseTimeline(timeline);
                    }
                    context.release(null);
                    TimelineTracker.getInstance().removePlayerContext(context.hashCode());
                }
            }
        });
        super.onDestroy();
    }
}
