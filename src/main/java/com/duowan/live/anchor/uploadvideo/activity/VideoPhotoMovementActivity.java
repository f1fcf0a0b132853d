/*
 * Android editing screen that lets the user decide whether a still-image clip plays with motion
 * between a start region and an end region, and where those two regions lie. On create it takes
 * the selected clip from the shared TimelineData, sizes the photo view to fit the screen, builds a
 * single-clip timeline in a new PlayerContext, and places two PhotoDrawRect views from the clip's
 * stored regions, scaled from fractions to display pixels. While editing, the regions live in
 * startRegion and endRegion as display pixels; preview and finish divide them back into fractions
 * of the display size. Finishing writes the mode and regions into the ClipInfo and returns
 * RESULT_OK, while back asks for confirmation first. computeImageSize has to run before the
 * regions are scaled, because displayWidth and displayHeight stay zero until it does.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.fragment.HyVideoPreviewFragment;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.OnFragmentLoadFinishedListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoPlayListenerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.PhotoDrawRect;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.common.widget.LiveAlert;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvVideoClip;
import com.dallevex.svkit.edit.SvVideoTrack;

import java.util.ArrayList;

import app.util.ScreenUtils;
import app.media.util.TimelineUtil;
import app.media.util.VideoEditUtils;

import app.sticker.WindowUtil;

import app.device.TimelineTracker;

import app.videoedit.EditFlags;

/**
 * 图片运动模式编辑页面
 */
public class VideoPhotoMovementActivity extends VideoBaseEditActivity {

    private RelativeLayout titleLayout;
    private ImageView backImage;
    private TextView photoNoneText, photoMoveText;
    private ImageView photoImage;
    private ImageView photoNoneImage, photoMoveImage;
    private LinearLayout videoLayout, photoNoneLayout, photoMoveLayout;
    private Button seekButton, stopButton;
    private ImageView finishImage;
    //选中框
    private PhotoDrawRect startDrawRect, endDrawRect;

    private HyVideoPreviewFragment previewFragment;
    /**
     * Current choice between no motion and motion; read by the finish handler, resetPreview and
     * updateDrawRectVisibility.
     */
    private boolean isMoveMode = false;
    //显示宽度
    private int displayWidth;
    //显示高度
    private int displayHeight;

    /**
     * Both regions are in display pixels, on the same scale as displayWidth and displayHeight, and
     * are kept current by the draw-rect listeners.
     */
    private RectF startRegion;
    private RectF endRegion;
    /**
     * The clip entry taken from TimelineData; it is written only in the finish handler.
     */
    private ClipInfo clipInfo;

    @Override
    public void onBackPressed() {
        // Back never closes the page directly; it goes through the same confirmation as the back
        // icon.
        showExitDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView leaves every view field null and no player context, so
        // onDestroy skips its release block.
        if (null == ArkValue.gContext || !EditFlags.tailorEnabled) {
            L.error("base api need init");
            finish();
            return;
        }
        setContentView(R.layout.activity_video_photo_movement);
        // The transparent status bar is paired with applyStatusBarMargin in initView, which pushes
        // the title below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowUtil.setTransparentStatusBar(this, true);
        }
        // Views must be found before listeners are attached and before initData sizes the photo
        // view and configures the rectangles.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared before release, so later checks see null rather than a released
        // context; the timeline is unbound before it and the context are released, and the tracker
        // entry is removed with the same hashCode key used in initData.
        PlayerContext playerContext = this.playerContext;
        if (playerContext != null) {
            this.playerContext = null;
            SvTimeline timeline = this.svTimeline;
            if (timeline != null) {
                playerContext.unBind(timeline);
                releaseTimeline();
            }
            playerContext.release(null);
            TimelineTracker.getInstance().removePlayerContext(playerContext.hashCode());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // On ACTION_DOWN inside both rectangles, if the start rectangle lies wholly within the end
        // rectangle only the start one stays enabled, so the inner one is not blocked by the
        // outer; every other down, and every up, enables both, and other actions leave the state
        // as it was. The event is always passed on to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isTouchInside(startDrawRect, x, y) && isTouchInside(endDrawRect, x, y)) {
                    if (isViewInside(endDrawRect, startDrawRect)) {
                        startDrawRect.setEnable(true);
                        endDrawRect.setEnable(false);
                    } else {
                        startDrawRect.setEnable(true);
                        endDrawRect.setEnable(true);
                    }
                } else {
                    startDrawRect.setEnable(true);
                    endDrawRect.setEnable(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                startDrawRect.setEnable(true);
                endDrawRect.setEnable(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initData() {
        ArrayList<ClipInfo> clips = TimelineData.getInstance().getClips();
        int selectedIndex = TimelineData.getInstance().getSelectedIndex();
        // An out-of-range index returns and leaves the page open with no timeline, while a null
        // entry closes the page.
        if (selectedIndex < 0 || selectedIndex >= clips.size()) {
            return;
        }
        ClipInfo clipInfo = clips.get(selectedIndex);
        if (clipInfo == null) {
            finish();
            return;
        }
        this.clipInfo = clipInfo;
        String path = clipInfo.getFilePath();
        // loadImage also sets displayWidth and displayHeight, which initDrawRects needs; an empty
        // path stops here before any PlayerContext is created.
        if (!loadImage(path)) {
            return;
        }
        // Registered with the tracker under its hashCode; onDestroy removes it with the same key.
        playerContext = new PlayerContext(ArkValue.gContext);
        TimelineTracker.getInstance().addPlayerContext(playerContext.hashCode(), "VideoPhotoMovement");
        svTimeline = TimelineUtil.createSingleClipTimeline(playerContext, clipInfo, true);
        if (null == svTimeline) {
            return;
        }
        initDrawRects();
        initPreviewFragment();
        // Runs last because it lays out the rectangles from startRegion and endRegion, which
        // initDrawRects has just filled.
        setMoveMode(clipInfo.isOpenPhotoMove());
    }

    private void initDrawRects() {
        SvVideoClip clip = getVideoClip(svTimeline);
        if (clip == null) {
            return;
        }
        // The stored regions are fractions of the image; for example, with a display of 1080 by
        // 810 a left of 0.25 becomes 270 pixels.
        RectF startROI = clip.getStartRioRectF();
        RectF endROI = clip.getEndRioRectF();
        startRegion = scaleRectToDisplay(startROI);
        endRegion = scaleRectToDisplay(endROI);
        RectF cutRect = new RectF();
        clip.getCutRectF(cutRect);
        // Width-to-height ratio of the cropped source; for example, a 1920 by 1080 source with a
        // cut rect 0.5 wide and 1 high gives (1920 × 0.5) / (1080 × 1) ≈ 0.889.
        float ratio = (clip.getSrcWidth() * cutRect.width()) / (clip.getSrcHeight() * cutRect.height());
        startDrawRect.setCurMakeRatio(ratio);
        startDrawRect.setDisplaySize(displayWidth, displayHeight);
        String startTip = getResources().getString(R.string.ve_start_rect);
        startDrawRect.setTip(startTip, 2001);
        layoutDrawRect(startDrawRect, startRegion);
        // Keeps startRegion in step with the view, so preview and finish always read the latest
        // rectangle.
        startDrawRect.setOnDrawRectListener(new PhotoDrawRect.OnDrawRectListener() {
            @Override
            public void onRectChanged(RectF rect) {
                startRegion = rect;
            }
        });
        endDrawRect.setCurMakeRatio(ratio);
        endDrawRect.setDisplaySize(displayWidth, displayHeight);
        String endTip = getResources().getString(R.string.ve_end_rect);
        endDrawRect.setTip(endTip, 2001);
        layoutDrawRect(endDrawRect, endRegion);
        endDrawRect.setOnDrawRectListener(new PhotoDrawRect.OnDrawRectListener() {
            @Override
            public void onRectChanged(RectF rect) {
                endRegion = rect;
            }
        });
    }

    /**
     * Returns the first clip of the video track, since the timeline holds a single clip; null when
     * the timeline or its track is missing.
     */
    private SvVideoClip getVideoClip(SvTimeline timeline) {
        if (timeline == null) {
            return null;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack != null) {
            return videoTrack.getClipAtIndex(0);
        }
        return null;
    }

    /**
     * When loading finishes the fragment seeks to its current time, and each time playback starts
     * it seeks back to 0, so previews run from the beginning; the "ratio" argument carries the
     * TimelineData mode.
     */
    private void initPreviewFragment() {
        previewFragment = new HyVideoPreviewFragment();
        previewFragment.setFragmentLoadFinisedListener(new OnFragmentLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                previewFragment.seekCurrentTime();
            }
        });
        previewFragment.setTimeline(svTimeline, playerContext);
        previewFragment.setVideoPlayListener(new HyVideoPlayListenerAdapter() {
            @Override
            public void onPlayStart() {
                previewFragment.seekTimeline(0L);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("ratio", TimelineData.getInstance().getMode());
        previewFragment.setArguments(bundle);
        FragmentManager frameManager = getFragmentManager();
        FragmentTransaction transaction = frameManager.beginTransaction();
        transaction.add(R.id.spaceLayout, previewFragment).commit();
        transaction.show(previewFragment);
    }

    private void initListener() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        // The preview applies the current regions, as fractions, to the timeline clip, rewinds,
        // shows the video layout and plays; the seek button hides itself until resetPreview shows
        // it again.
        seekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekButton.setVisibility(View.GONE);
                SvVideoClip clip = getVideoClip(svTimeline);
                if (clip == null) {
                    return;
                }
                clip.setImageMotionMode(2);
                RectF start = normalizeRect(startRegion);
                RectF end = normalizeRect(endRegion);
                clip.setImageMotionROI(start, end);
                previewFragment.seekTimeline(0L);
                videoLayout.setVisibility(View.VISIBLE);
                previewFragment.playVideo();
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPreview();
            }
        });
        // Choosing no motion also stops any running preview and hides the video layout.
        photoNoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMoveMode(false);
                resetPreview();
            }
        });
        photoMoveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap on the already chosen motion option changes nothing.
                if (isMoveMode) {
                    return;
                }
                setMoveMode(true);
            }
        });
        finishImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clipInfo == null) {
                    return;
                }
                // In motion mode the regions are saved as fractions of the display size; with no
                // motion both are cleared to null. The result intent has no extras, so the edits
                // live only in the ClipInfo object taken from TimelineData.
                clipInfo.setOpenPhotoMove(isMoveMode);
                if (isMoveMode) {
                    RectF normalStartROI = normalizeRect(startRegion);
                    RectF normalEndROI = normalizeRect(endRegion);
                    clipInfo.setNormalStartROI(normalStartROI);
                    clipInfo.setNormalEndROI(normalEndROI);
                } else {
                    clipInfo.setNormalStartROI(null);
                    clipInfo.setNormalEndROI(null);
                }
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initView() {
        titleLayout = (RelativeLayout) findViewById(R.id.ve_title_rl);
        WindowUtil.applyStatusBarMargin(titleLayout);
        // 顶部导航栏
        backImage = (ImageView) findViewById(R.id.ve_back_img);

        photoNoneText = (TextView) findViewById(R.id.photo_none_tv);
        photoMoveText = (TextView) findViewById(R.id.photo_move_tv);

        photoImage = (ImageView) findViewById(R.id.photoDisplay);
        photoNoneImage = (ImageView) findViewById(R.id.photo_none_img);
        photoMoveImage = (ImageView) findViewById(R.id.photo_move_img);

        videoLayout = (LinearLayout) findViewById(R.id.video_layout);
        photoNoneLayout = (LinearLayout) findViewById(R.id.photo_none_ly);
        photoMoveLayout = (LinearLayout) findViewById(R.id.photo_move_ly);

        finishImage = (ImageView) findViewById(R.id.photo_finish_img);

        seekButton = (Button) findViewById(R.id.photoSeekButton);
        stopButton = (Button) findViewById(R.id.photoStopButton);

        startDrawRect = (PhotoDrawRect) findViewById(R.id.areaStartDrawROI);
        endDrawRect = (PhotoDrawRect) findViewById(R.id.areaEndDrawROI);
    }

    /**
     * Shows or hides both rectangles and the seek button together; in motion mode the rectangles
     * are laid out again from the stored regions, so they come back where they were left.
     */
    private void updateDrawRectVisibility(boolean visible) {
        startDrawRect.setVisibility(visible ? View.VISIBLE : View.GONE);
        endDrawRect.setVisibility(visible ? View.VISIBLE : View.GONE);
        seekButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (isMoveMode) {
            layoutDrawRect(startDrawRect, startRegion);
            layoutDrawRect(endDrawRect, endRegion);
        }
    }

    private void setMoveMode(boolean checked) {
        // The two options always show opposite states: the selected text and the "_select"
        // drawable follow the chosen one.
        isMoveMode = checked;
        photoNoneText.setSelected(!checked);
        photoNoneImage.setImageResource(checked ? R.drawable.ve_move_none : R.drawable.ve_move_none_select);
        photoMoveImage.setImageResource(checked ? R.drawable.ve_move_move_select : R.drawable.ve_move_move);
        photoMoveText.setSelected(checked);
        updateDrawRectVisibility(isMoveMode);
    }

    private void resetPreview() {
        if (previewFragment != null) {
            // Stops the engine, resets the time display, and seeks to 0; the seek button returns
            // only in motion mode, and the video layout is hidden.
            previewFragment.stopEngine();
            previewFragment.updateTime(0L);
            previewFragment.seekTimeline(0L);
        }
        seekButton.setVisibility(isMoveMode ? View.VISIBLE : View.GONE);
        videoLayout.setVisibility(View.GONE);
    }

    /**
     * 加载图片
     */
    private boolean loadImage(String path) {
        if (path.isEmpty()) {
            return false;
        }
        computeImageSize(path);
        ImageBind.displayImage(photoImage, path, R.drawable.ve_no_cover);
        return true;
    }

    /**
     * A 90 or 270 degree rotation swaps width and height. Wide or square images fill the screen
     * width: on a 1080 wide screen a 4000 by 3000 image gives 1.333 and a height of floor(810 +
     * 0.5) = 810. Tall images fill the height left after 310dp of top and bottom boxes and the
     * status bar: with 2340, 930 and 72 that is 1338, and a 3000 by 4000 image gets width
     * floor(1003.5 + 0.5) = 1004.
     */
    private void computeImageSize(String path) {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        int topAndDownBoxHeight = DensityUtil2.dp2px(310.0F);
        Point point = BitmapUtils.getBitmapSize(path);
        ViewGroup.LayoutParams layoutParams = photoImage.getLayoutParams();
        if (VideoEditUtils.getImageRotation(path) == 90 || VideoEditUtils.getImageRotation(path) == 270) {
            int tmp = point.x;
            point.x = point.y;
            point.y = tmp;
        }
        float imageRatio = point.x / (point.y * 1.0f);
        if (imageRatio >= 1.0f) {
            layoutParams.width = screenWidth;
            layoutParams.height = (int) Math.floor((screenWidth / imageRatio) + 0.5);
        } else {
            int height = (screenHeight - topAndDownBoxHeight - ScreenUtils.getStatusBarHeight(this));
            layoutParams.width = (int) Math.floor(height * imageRatio + 0.5);
            layoutParams.height = height;
        }
        displayWidth = layoutParams.width;
        displayHeight = layoutParams.height;
        photoImage.setLayoutParams(layoutParams);
    }

    /**
     * floor(x + 0.5) rounds half up; the size comes from the region's extent and the margins from
     * its left and top, so with left 270.4 and right 810.6 the width is 540 and leftMargin is 270.
     */
    private void layoutDrawRect(PhotoDrawRect drawRect, RectF regionRect) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) drawRect.getLayoutParams();
        params.width = (int) Math.floor(regionRect.right - regionRect.left + 0.5);
        params.height = (int) Math.floor(regionRect.bottom - regionRect.top + 0.5);

        params.leftMargin = (int) Math.floor(regionRect.left + 0.5);
        params.topMargin = (int) Math.floor(regionRect.top + 0.5);
        drawRect.setLayoutParams(params);
    }

    /**
     * True only when other's bounds lie within view's bounds, both measured in parent coordinates;
     * a null view gives false.
     */
    private boolean isViewInside(View view, View other) {
        if (view == null || other == null) {
            return false;
        }

        int left = view.getLeft();
        int right = view.getRight();
        int top = view.getTop();
        int bottom = view.getBottom();
        return other.getLeft() >= left && other.getRight() <= right
                && other.getTop() >= top && other.getBottom() <= bottom;
    }

    /**
     * Bounds come from getLocationOnScreen and the edges count as inside.
     */
    private boolean isTouchInside(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Inverse of scaleRectToDisplay: 270 / 1080 = 0.25. This is float division, so a zero display
     * size yields infinity or NaN rather than an exception.
     */
    private RectF normalizeRect(RectF rect) {
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        return new RectF(left / displayWidth, top / displayHeight, right / displayWidth, bottom / displayHeight);
    }

    /**
     * Multiplies fractions by the display size to get pixels within the photo view.
     */
    private RectF scaleRectToDisplay(RectF rect) {
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        return new RectF(left * displayWidth, top * displayHeight, right * displayWidth, bottom * displayHeight);
    }

    private void showExitDialog() {
        // Only the positive button finishes here, without setting a result, so the caller gets
        // Android's default RESULT_CANCELED and the ClipInfo stays unchanged.
        new LiveAlert.Builder(this)
                .setTitle(R.string.hyzs_tips)
                .setMessage(R.string.ve_cancel_title)
                .setNegativeButton(R.string.hyzs_cancel)
                .setPositiveButton(R.string.hyzs_exit)
                .setCancelable(true)
                .setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The positive button is the exit button. Cancel or
                        // dismiss keeps the page.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }
                })
                .show();
    }

}
