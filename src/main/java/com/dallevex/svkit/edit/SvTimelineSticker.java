/*
 * Places one image or frame-sequence sticker on a render target and draws it through a
 * TextureStickerDrawable. Building the sticker entity reads the first frame's pixel size, picks a
 * downsampling factor against the target's larger side and sets width and height. Gravity
 * placement, fit scaling and the base rectangles then read those sizes, so the constructors run
 * the steps in that order. On each draw the sticker's rectangle goes through the keyframed path
 * matrix into GL clip space, and the crop and flips go into texture coordinates, all under a read
 * lock. When the sticker is bound to a timeline entity, timeline times are mapped through that
 * entity's in point and trim window.
 */
package com.dallevex.svkit.edit;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.Gravity;
import com.dallevex.svkit.basic.entity.SvFrameEntity;
import com.dallevex.svkit.basic.entity.SvStickerEntity;
import com.dallevex.svkit.basic.entity.SvStickerViewEntity;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.basic.utils.ZipUtils;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.timeline.StickerRemover;
import com.dallevex.svkit.timeline.TimelineManager;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.TextureKey;
import com.dallevex.svkit.video.decode.TextureStickerDrawable;
import com.dallevex.svkit.render.util.HandlerHelper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Timing lives in the sticker view entity as a start and a duration, while the drawable keeps its
 * own range, which the setters update alongside.
 */
@Keep
public class SvTimelineSticker extends SvPathMoveable implements ISvResolution {
    public final String TAG = "SvTimelineSticker";

    public TextureStickerDrawable drawable; // 图片绘制器
    public SvStickerViewEntity stickerViewEntity = null;
    public final TimelineManager captionManager;
    /**
     * Downsampling divisor applied to the source size; it is 1 when the first frame fits within
     * the render target's larger side.
     */
    public int inSampleSize = 1;

    /**
     * view 的容器窗口
     */
    public RectF window;

    /**
     * 背景图的初始变换状态
     */
    public RectF baseDrawRect;
    public Object mSync = new Object();
    public int level = -1;

    /**
     * Displayed size after downsampling, srcWidth / inSampleSize in integer division; it is
     * reported both as the source size and as the on-screen width and height.
     */
    public int width;
    public int height;
    public LinkedList<ISvTimelineEntity.TimelineEntityCallBack> timelineEntityCallBacks;
    public ISvTimelineEntity bindTimelineEntity;
    public ISvTimelineEntity.TimelineEntityCallBack bindTimelineEntityCallBack;
    /**
     * Normalized crop of the texture, copied straight into texture coordinates; the default covers
     * the whole image.
     */
    public RectF mCutRectF = new RectF(0, 0, 1f, 1f);
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;

    /**
     * 图片尺寸
     */
    public int srcWidth;
    public int srcHeight;

    public final boolean NEED_IMG_EXIT_CHECK = true;

    /**
     * Four x,y vertices in clip space, written by updateGLPosition in the order left-top,
     * right-top, left-bottom, right-bottom; the buffer is sized at four bytes per float of the
     * CUBE array.
     */
    public final FloatBuffer mGLCubeBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    /**
     * Texture coordinates for the same four corners in the same order, taken from mCutRectF and
     * the flip flags.
     */
    public final FloatBuffer mGLTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();

    // 透明度 0-1
    public float mOpacity = 1f;

    /**
     * Fair lock; draw holds the read side for the whole buffer update and draw call.
     */
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock(true);

    /**
     * getter
     */
    @Override
    public int getSrcWidth() {
        // Returns the downsampled width, not srcWidth, so the reported size is the size actually
        // drawn.
        return width;
    }

    @Override
    public int getSrcHeight() {
        return height;
    }

    public SvTimelineSticker(EngineContext playerContext, RenderTarget svTimelineRef, TimelineManager captionManager, String stickerFile, long startTime, long durationTime) throws Exception {
        super(playerContext, svTimelineRef);
        this.captionManager = captionManager;
        // Must run first: besides returning the entity, it assigns this.stickerViewEntity and
        // fills srcWidth, srcHeight, inSampleSize, width and height, which initMatrix and
        // initPosition read.
        stickerViewEntity = buildStickerEntity(stickerFile, startTime, durationTime);

        drawable = new TextureStickerDrawable(playerContext, svTimelineRef, stickerViewEntity, new TextureKey(stickerFile, 1080), startTime, durationTime);

        if (stickerViewEntity != null) {
            // Skipped when the file was missing or could not be parsed, which leaves the matrix
            // untouched.
            initMatrix(svTimelineRef.getWidth(), svTimelineRef.getHeight());
        }

        if (drawable == null) {
            return;
        }
        // The drawable's range is the absolute span from startTime to startTime + durationTime.
        drawable.setRange(startTime, startTime + durationTime);

        initPosition();
    }


    private void releaseDrawable() {
        drawable.destroy();
    }

    /**
     * Places the sticker inside a width × height target by its gravity, stores the translation in
     * the entity's matrix, then shrinks an oversized image to fit. For a 1920×1080 target and a
     * 400×200 sticker, CENTER_CENTER translates by (760, 440) and RIGHT_BOTTOM by (1520, 880).
     * LEFT_TOP leaves the matrix as it was rather than resetting it, and any gravity without its
     * own case lands at bottom center.
     */
    private void initMatrix(int width, int height) {
        // 针对一开始就是0,大小承接自 SvTimeline
        if (width <= 0 || height <= 0) {
            return;
        }
        if (stickerViewEntity == null) {
            return;
        }

        // 按 gravity 定位，未设置时居中
        Gravity gravity = stickerViewEntity.getGravity();
        if (gravity == null) {
            gravity = Gravity.CENTER_CENTER;
        }
        switch (gravity) {
            case LEFT_TOP:
                break;
            case LEFT_CENTER:
                matrix.setTranslate(0, (height - this.getHeight()) / 2.0f);
                break;
            case LEFT_BOTTOM:
                matrix.setTranslate(0, height - this.getHeight());
                break;
            case CENTER_TOP:
                matrix.setTranslate((width - this.getWidth()) / 2.0f, 0);
                break;
            case CENTER_CENTER:
                // Only this case also sets the center point, to the middle of the sticker's own
                // box, which is 200,100 for a 400×200 sticker.
                currentCenterPoint[0] = this.getWidth() / 2.0f;
                currentCenterPoint[1] = this.getHeight() / 2.0f;
                matrix.setTranslate((width - this.getWidth()) / 2.0f, (height - this.getHeight()) / 2.0f);
                break;
            default:
                matrix.setTranslate((width - this.getWidth()) / 2.0f, height - this.getHeight());
                break;
            case RIGHT_TOP:
                matrix.setTranslate((width - this.getWidth()), 0);
                break;
            case RIGHT_CENTER:
                matrix.setTranslate((width - this.getWidth()), (height - this.getHeight()) / 2.0f);
                break;
            case RIGHT_BOTTOM:
                matrix.setTranslate((width - this.getWidth()), height - this.getHeight());
                break;
        }
        // Copies the nine 3×3 values into the entity so its stored matrix matches the placement.
        float[] tmpMatrix = new float[9];
        matrix.getValues(tmpMatrix);
        // 更新矩阵
        stickerViewEntity.setMatrixArray(tmpMatrix);
        // 初始化
        initPosition();

        // 图片超出画面且未缩放过时，按比例缩放适配
        if (srcWidth > 0
                && srcHeight > 0
                && (srcWidth > width || srcHeight > height)
                && cachedScale == null
                && getScale() == 1f / inSampleSize
        ) {
            // Reached only when the image exceeds the target on some side and the scale is
            // untouched: getScale() equals 1 / inSampleSize exactly when currentScaleX is 1, and
            // no cached scale exists.
            float scale;
            // The wider aspect decides which side binds: a 4000×2000 image (2.0) in a 1920×1080
            // target (about 1.78) is width-bound, giving 1920 / 4000 = 0.48.
            if (srcWidth * 1f / srcHeight > width * 1f / height) {
                scale =width * 1f / srcWidth;
            } else {
                scale =height * 1f / srcHeight;
            }
            setScale(scale);
        }
    }

    /**
     * Recomputes both GL buffers for one path time; each vertex is paired with the texture
     * coordinate at the same index. The base rectangle is mapped by the keyframed result matrix
     * into target pixels, then the window, which is the target's pixel rectangle, is stretched
     * with FILL onto the [-1, 1] square, so pixel 0 becomes -1 and the target's full width becomes
     * 1.
     */
    private void updateGLPosition(long pathTime) {
        //glWindow定义成渲染平台的大小
        RectF glWindow = new RectF(-1, -1, 1, 1);

        //baseDrawRect是自身背景图四点平移后的结果
        float[] srcPoints = new float[]{
                baseDrawRect.left, baseDrawRect.top,
                baseDrawRect.right, baseDrawRect.top,
                baseDrawRect.left, baseDrawRect.bottom,
                baseDrawRect.right, baseDrawRect.bottom
        };

        Matrix resultMatrix = getResultMatrix(pathTime, true);
        resultMatrix.mapPoints(srcPoints);

        Matrix dstMatrix = new Matrix();

        //找到了自身背景图在glWindow（渲染平台）中的位置，所以可以转换到CUBE坐标空间
        dstMatrix.setRectToRect(window, glWindow, Matrix.ScaleToFit.FILL);
        dstMatrix.mapPoints(srcPoints);

        // clear resets the write position to zero so the eight floats overwrite the previous
        // frame's values, and position(0) rewinds the buffer for reading.
        mGLCubeBuffer.clear();
        mGLCubeBuffer.put(srcPoints);
        mGLCubeBuffer.position(0);

        mGLTextureBuffer.clear();
        float[] textureBuffer = new float[]{
                mCutRectF.left, mCutRectF.top,
                mCutRectF.right, mCutRectF.top,
                mCutRectF.left, mCutRectF.bottom,
                mCutRectF.right, mCutRectF.bottom
        };
        // Flips reorder texture coordinates rather than vertices, so the on-screen quad stays the
        // same.
        if (flipVertical) {
            TextureRotationUtil.flipTex(textureBuffer, true);
        }
        if (flipHorizontal) {
            TextureRotationUtil.flipTex(textureBuffer, false);
        }
        mGLTextureBuffer.put(textureBuffer).position(0);

    }

    /**
     * Resolves a zip or folder to a parsed sticker whose frame files are all present, or returns
     * null. A zip is extracted next to itself; when unZipFolder returns an empty path, the folder
     * is taken to be the zip's name minus its last four characters, so a.zip becomes a. A single
     * missing frame file rejects the whole sticker.
     */
    private SvStickerEntity validStickerFile(File stickerFileFile) throws Exception {
        SvStickerEntity stickerEntity = null;
        if (stickerFileFile == null || !stickerFileFile.exists()) {
            return null;
        }
        String stickerFileName = stickerFileFile.getName();
        if (stickerFileName.endsWith("zip")) {
            String unzippedPath = ZipUtils.unZipFolder(stickerFileFile.getParent(), stickerFileFile.getAbsolutePath());
            if (TextUtils.isEmpty(unzippedPath)) {
                stickerFileFile = new File(stickerFileFile.getParent(), stickerFileName.substring(0, stickerFileName.length() - 4));
            } else {
                stickerFileFile = new File(unzippedPath);
            }
        }
        if (!stickerFileFile.exists()) {
            return null;
        }
        stickerEntity = SvStickerEntity.parseSticker(stickerFileFile);
        if (stickerEntity != null) {
            List<SvFrameEntity> svFrameList = stickerEntity.getFrameEntities();
            if (svFrameList != null && svFrameList.size() > 0) {
                for (int i = 0; i < svFrameList.size(); i++) {
                    SvFrameEntity frameEntity = svFrameList.get(i);
                    File frameFile = new File(stickerFileFile, frameEntity.getFileName());
                    if (!frameFile.exists()) {
                        stickerEntity = null;
                        break;
                    }
                }
            }
        }
        return stickerEntity;
    }

    /**
     * Any previous binding is dropped first so only one callback stays registered; a new
     * StickerRemover is then registered on the entity.
     */
    public void bindTimelineEntity(ISvTimelineEntity svTimelineEntity) {
        unBindTimelineEntity();
        this.bindTimelineEntity = svTimelineEntity;
        this.bindTimelineEntityCallBack = new StickerRemover(this);
        this.bindTimelineEntity.addSvTimelineEntityCallBack(this.bindTimelineEntityCallBack);
    }

    /**
     * PNG and JPEG files, matched by lowercase or uppercase extension, become a single-frame
     * sticker whose frame lasts durationTime cast to int; anything else goes through
     * validStickerFile. It returns null for an empty path, a missing file or a rejected sticker,
     * and in that case the size fields are left as they were.
     */
    public SvStickerViewEntity buildStickerEntity(String stickerFile, long startTime, long durationTime) throws Exception {
        if (!TextUtils.isEmpty(stickerFile)) {
            File stickerFileFile = new File(stickerFile);
            if (!stickerFileFile.exists()) {
                return null;
            }
            SvStickerEntity stickerEntity;
            if (stickerFile.endsWith("png") || stickerFile.endsWith("PNG") ||
                    stickerFile.endsWith("jpg") || stickerFile.endsWith("JPG") ||
                    stickerFile.endsWith("jpeg") || stickerFile.endsWith("JPEG")) {
                List<SvFrameEntity> frameSet = new ArrayList<>();
                String stickerEntityName = stickerFileFile.getName();
                SvFrameEntity frameEntity = new SvFrameEntity(stickerFileFile.getName(), (int) durationTime);
                frameSet.add(frameEntity);
                stickerEntity = new SvStickerEntity(stickerEntityName, stickerFileFile.getParent(), frameSet);
            } else {
                stickerEntity = this.validStickerFile(stickerFileFile);
            }


            if (stickerEntity != null) {

                stickerViewEntity = new SvStickerViewEntity(stickerEntity, startTime, durationTime);
                SvFrameEntity frameInfo = stickerViewEntity.getStickerEntity().getFrameEntities().get(0);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // inJustDecodeBounds reads only the first frame's dimensions without allocating
                // its pixels.
                BitmapFactory.decodeFile(stickerViewEntity.getStickerEntity().getFilepath() + File.separator + frameInfo.getFileName(), options);
                srcWidth = options.outWidth;
                srcHeight = options.outHeight;


                int limit = Math.max(svTimeline.getWidth(), svTimeline.getHeight());

                if (limit < srcHeight || limit < srcWidth) {
                    // 开启降采样
                    // Edge 2 倍，防止放大被踩
                    inSampleSize = BitmapUtils.calcSampleSize(srcWidth, srcHeight, limit, limit, limit * 2, false);
                } else {
                    inSampleSize = 1;
                }

                // Integer division: a 4000×3000 frame with inSampleSize 2 gives 2000×1500, and
                // with 3 gives 1333×1000.
                width = srcWidth / inSampleSize;
                height = srcHeight / inSampleSize;
                return stickerViewEntity;
            }
        }
        return null;
    }

    /**
     * Releasing the drawable is posted to the preview output, cast to Handler, while the timeline
     * binding is removed at once on the calling thread.
     */
    public void destroy() {
        HandlerHelper.post((Handler) playerContext.getPreviewOutput(), this::releaseDrawable);
        unBindTimelineEntity();
    }

    // 绘制要画的Sticker
    public boolean draw(long timeMS, FrameBuffer input) {
        // Path time comes from the timeline time, while the visibility check uses the timeline
        // time itself; outside the visible span nothing is drawn and true is still returned.
        long pathTimeMS = getPathTime(timeMS);
        if (hasDraw(timeMS) == false) {
            return true;
        }
        try {
            // Each exit path (the false return, a thrown error and the normal end) releases the
            // read lock exactly once.
            readWriteLock.readLock().lock();
            // 每次绘制前都需要更新GLPosition，这样才能保证绘制出正确的内容
            updateGLPosition(pathTimeMS);

            // Opacity applies only to this call, and the intensity is set back to 1 afterwards.
            drawable.setIntensity(mOpacity);
            boolean b = drawable.drawWithBuffers(pathTimeMS, input, mGLCubeBuffer, mGLTextureBuffer);
            drawable.setIntensity(1f);
            if (b == false) {
                readWriteLock.readLock().unlock();
                return false;
            }
        } catch (Throwable throwable) {
            readWriteLock.readLock().unlock();
            throw throwable;
        }

        readWriteLock.readLock().unlock();

        return true;
    }


    public long getBindInPoint() {
        if (stickerViewEntity == null) {
            return 0;
        }
        return stickerViewEntity.getStartTime();
    }

    public long getBindOutPoint() {
        if (stickerViewEntity == null) {
            return 0;
        }
        return stickerViewEntity.getStartTime() + stickerViewEntity.getDurationTime();
    }

    public long getDurationTimeMs() {
        if (stickerViewEntity == null) {
            return 0;
        }
        return stickerViewEntity.getDurationTime();
    }

    @Override
    public float getHeight() {
        return height;
    }

    /**
     * With a bound entity, the start is clamped into [trimIn, trimOut], shifted back by trimIn and
     * offset by its in point. For in point 5000, trimIn 1000, trimOut 4000 and start 500, the
     * result is 5000.
     */
    public long getInPoint() {
        if (stickerViewEntity == null) {
            return 0;
        }
        long startTime = stickerViewEntity.getStartTime();
        long duration = stickerViewEntity.getDurationTime();
        long endTime = startTime + duration;
        long trimIn = 0;
        long trimOut = 0;
        if (bindTimelineEntity != null) {
            trimIn = bindTimelineEntity.getTrimIn();
            trimOut = bindTimelineEntity.getTrimOut();
            if (startTime > trimOut) {
                return bindTimelineEntity.getInPoint() + trimOut - trimIn;
            } else if (startTime <= trimIn) {
                return bindTimelineEntity.getInPoint();
            } else {
                return bindTimelineEntity.getInPoint() + startTime - trimIn;
            }
        }
        return startTime;
    }

    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Same clamping for the end. For end 3000 with the values above, the result is 7000.
     */
    public long getOutPoint() {
        if (stickerViewEntity == null) {
            return 0;
        }
        long startTime = stickerViewEntity.getStartTime();
        long duration = stickerViewEntity.getDurationTime();
        long endTime = startTime + duration;
        long trimIn = 0;
        long trimOut = 0;
        if (bindTimelineEntity != null) {
            trimIn = bindTimelineEntity.getTrimIn();
            trimOut = bindTimelineEntity.getTrimOut();
            if (endTime < trimIn) {
                return bindTimelineEntity.getInPoint();
            } else if (endTime >= trimOut) {
                return bindTimelineEntity.getInPoint() + trimOut - trimIn;
            } else {
                return bindTimelineEntity.getInPoint() + endTime - trimIn;
            }
        }
        return endTime;
    }

    /**
     * Converts timeline time to the sticker's path time by removing the bound entity's in point
     * and adding back its trim in: in point 5000, trim in 1000 and time 6000 give 2000. When
     * unbound, the time passes through unchanged.
     */
    @Override
    public long getPathTime(long timeMs) {
        if (bindTimelineEntity != null) {
            long svInPoint = bindTimelineEntity.getInPoint();
            long svTrimIn = bindTimelineEntity.getTrimIn();
            return timeMs - svInPoint + svTrimIn;
        }
        return timeMs;
    }

    @Override
    public int getSrcRotation() {
        return 0;
    }

    /**
     * Scale relative to the source image: with inSampleSize 2, a currentScaleX of 1 reports 0.5,
     * because width and height are already halved.
     */
    @Override
    public float getScale() {
        return currentScaleX / inSampleSize;
    }


    public long getStartTimeMs() {
        if (stickerViewEntity == null) {
            return 0;
        }
        return stickerViewEntity.getStartTime();
    }

    @Override
    public float getWidth() {
        return width;
    }

    /**
     * When unbound, the sticker shows from start inclusive to start + duration exclusive. When
     * bound, it is hidden if it ends before trim in or starts after trim out; otherwise its span
     * is clipped to the trim window, shifted back by trim in and offset by the in point.
     */
    @Override
    public boolean hasDraw(long timeMS) {
        if (stickerViewEntity == null) {
            return false;
        }
        long startTime = stickerViewEntity.getStartTime();
        long duration = stickerViewEntity.getDurationTime();
        long endTime = startTime + duration;
        boolean hasDraw = startTime <= timeMS && timeMS < endTime;

        if (bindTimelineEntity != null) {
            long trimIn = bindTimelineEntity.getTrimIn();
            long trimOut = bindTimelineEntity.getTrimOut();
            if (endTime < trimIn) {
                hasDraw = false;
            } else if (startTime > trimOut) {
                hasDraw = false;
            } else {
                long newStartTime = 0;
                long newDuration = 0;

                if (trimIn > startTime) {
                    newStartTime = 0;
                } else {
                    newStartTime = startTime - trimIn;
                }

                if (trimOut < endTime) {
                    newDuration = trimOut - trimIn;
                } else {
                    newDuration = (endTime - trimIn);
                }
                // After the in point is added, newDuration holds the exclusive end time, not a
                // length. Start 500, end 3000, trim window 1000 to 4000 and in point 5000 give
                // 5000 and 7000, so times 5000 through 6999 draw.
                newStartTime = newStartTime + bindTimelineEntity.getInPoint();
                newDuration = newDuration + bindTimelineEntity.getInPoint();
                hasDraw = newStartTime <= timeMS && timeMS < newDuration;
            }
        }
        return hasDraw;
    }

    public void init() {
        drawable.initialize();
    }

    /**
     * window is the target's pixel rectangle and baseDrawRect is the sticker's unscaled box at the
     * origin; updateGLPosition maps between the two, and both are rebuilt here from the current
     * sizes.
     */
    @Override
    public void initPosition() {
        // 在 super.initPosition() 前面

        float w = getWidth(), h = getHeight();
        window = new RectF(0, 0, svTimeline.getWidth(), svTimeline.getHeight());
        baseDrawRect = new RectF(0, 0, w, h);
        super.initPosition();
    }

    /**
     * Re-runs gravity placement and fitting for the target's new size; initMatrix ignores a zero
     * or negative size.
     */
    public void onVideoSizeChange() {
        initMatrix(svTimeline.getWidth(), svTimeline.getHeight());
    }

    /**
     * 预览时跳转
     */
    public void seekTo(long timeMs) {
        // The drawable works in path time, so the timeline time is converted first.
        drawable.seekTo(getPathTime(timeMs));
    }

    /**
     * Keeps the drawable's start and moves its end to start + duration.
     */
    @Deprecated
    public void setDurationTimeMs(long durationTimeMs) {
        if (stickerViewEntity != null) {
            stickerViewEntity.setDurationTime(durationTimeMs);
        }
        drawable.setRange(drawable.getStartTimeMs(), drawable.getStartTimeMs() + durationTimeMs);
    }

    /**
     * Stores the in point as the start and the difference as the duration; the drawable receives
     * the two points directly.
     */
    public void setInOutPoint(long inPointMS, long outPointMS) {
        if (stickerViewEntity != null) {
            stickerViewEntity.setStartTime(inPointMS);
            stickerViewEntity.setDurationTime(outPointMS - inPointMS);
        }
        drawable.setRange(inPointMS, outPointMS);
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Moves only the start: the entity's duration is kept while the drawable keeps its end time.
     */
    @Deprecated
    public void setStartTimeMs(long startTimeMs) {
        if (stickerViewEntity != null) {
            stickerViewEntity.setStartTime(startTimeMs);
        }
        drawable.setRange(startTimeMs, drawable.getEndTimeMs());
    }

    /**
     * Swaps in a new sticker file while keeping the current start and duration. It returns false
     * when the file yields no entity or when any exception is thrown, including when no entity
     * exists yet. On success the sticker is re-centered, which replaces the whole matrix, and its
     * base rectangles are rebuilt.
     */
    public boolean setStickerFile(String stickerFile, boolean hasScale) {
        try {
            // The old size is captured here because buildStickerEntity overwrites width and
            // height.
            float souWidth = getWidth();
            float souHeight = getHeight();

            SvStickerViewEntity stickerViewEntity = buildStickerEntity(stickerFile, this.stickerViewEntity.getStartTime(), this.stickerViewEntity.getDurationTime());
            if (stickerViewEntity != null) {
                this.stickerViewEntity = stickerViewEntity;
                drawable.setStickerEntity(stickerViewEntity);
                matrix.setTranslate((svTimeline.getWidth() - width) / 2.0f, (svTimeline.getHeight() - height) / 2.0f);
                initPosition();

                if (hasScale) {
                    // 按新旧尺寸比例修正各关键帧缩放
                    float scale;
                    // With hasScale, every keyframe scale is multiplied so the new image matches
                    // the old one on the side that binds: an old 400×200 (2.0) against a new
                    // 300×300 (1.0) is height-bound, giving 200 / 300, about 0.67.
                    if (souWidth / souHeight > (float) width / height) {
                        scale = souHeight / height;
                    } else {
                        scale = souWidth / width;
                    }
                    String name = stickerFile.substring(stickerFile.lastIndexOf("/") + 1);
                    for (SvPathKeyItem keyItem : mPathKeyList) {
                        keyItem.scale = keyItem.scale * scale;
                    }
                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clears the binding only when a callback was registered, and removes that callback from the
     * entity first.
     */
    public void unBindTimelineEntity() {
        if (this.bindTimelineEntity != null) {
            if (this.bindTimelineEntityCallBack != null) {
                this.bindTimelineEntity.removeSvTimelineEntityCallBack(this.bindTimelineEntityCallBack);
                this.bindTimelineEntityCallBack = null;
                this.bindTimelineEntity = null;
            }
        }
    }

    /**
     * Builds a sticker of a given pixel size with no file: there is no downsampling, so width and
     * height equal the source size, and the texture key carries a null path, the larger side and
     * the exact dimensions. Placement and range setup then follow the same order as in the file
     * constructor.
     */
    public SvTimelineSticker(EngineContext playerContext, RenderTarget svTimelineRef, TimelineManager captionManager, int srcWidth, int srcHeight, long startTime, long durationTime) {
        super(playerContext, svTimelineRef);
        this.captionManager = captionManager;
        this.srcWidth = srcWidth;
        width = srcWidth;
        this.srcHeight = srcHeight;
        height = srcHeight;
        stickerViewEntity = new SvStickerViewEntity(null, startTime, durationTime);

        int maxSize = Math.max(width, height);
        TextureKey textureKey = new TextureKey(null, maxSize);
        textureKey.width = srcWidth;
        textureKey.height = srcHeight;
        new StringBuilder().append("width: ").append(srcWidth).append(" height: ").append(srcHeight);
        drawable = new TextureStickerDrawable(playerContext, svTimelineRef, null, textureKey, startTime, durationTime);

        if (stickerViewEntity != null) {
            initMatrix(svTimelineRef.getWidth(), svTimelineRef.getHeight());
        }

        if (drawable == null) {
            return;
        }
        drawable.setRange(startTime, startTime + durationTime);

        initPosition();
    }
}
