/*
 * Wraps a PAG composition so it can be edited and exported to an encoded video. The constructors
 * load the PAGFile; getImageLayerModels and getTextLayerModels turn its editable layers into
 * models; updateRenderingWithTargetResModel swaps in new image, text or video content. export
 * builds a fresh PAGPlayer and SimpleVideoEncoder, wires up the drawable and the render thread
 * with this object as renderer, then starts a worker thread running pagExportToMP4. That loop
 * steps the composition frame by frame, passes each frame time to the render thread, drains the
 * encoder and reports progress, and release tears everything down at the end. The exporting and
 * requestCancel flags are shared between the caller's thread and the worker.
 */
package com.dallevex.svkit.pag;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.svkit.pag.draw.GLVideoDrawable;
import com.dallevex.svkit.pag.encode.SimpleVideoEncoder;
import com.dallevex.svkit.pag.model.HYPAGFileResModel;
import com.dallevex.svkit.pag.model.HYPAGInputResModel;

import java.util.LinkedHashMap;

import javax.microedition.khronos.opengles.GL10;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageLayer;
import org.libpag.PAGLayer;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;
import org.libpag.PAGText;

/**
 * Plays a PAG file and exports it to an MP4 video.
 */
@Keep
public class HYPAGPlayer implements GLSurfaceView.Renderer {
    /**
     * Used for log output.
     */
    public final String TAG = HYPAGPlayer.class.getSimpleName();
    public static final boolean VERBOSE = true;

    /**
     * Storage directory.
     */
    public final String OUTPUT_DIR = "/sdcard/svkit";

    /**
     * PAG library object.
     */
    public PAGFile pagFile;
    public PAGPlayer pagPlayer;
    /**
     * Bound to the composition in bindSurfaceTexture, told which time to play for each exported
     * frame, drawn in onDrawFrame and stopped in release.
     */
    public HYPAGVideoPlayer pagVideoPlayer = new HYPAGVideoPlayer();

    /**
     * Image and text models.
     */
    public LinkedHashMap<Integer, HYPAGFileResModel> imageModelList = null;
    public LinkedHashMap<Integer, HYPAGFileResModel> textModelList = null;

    /**
     * Gets its texture id in onSurfaceCreated and its canvas size in onSurfaceChanged, and draws
     * in onDrawFrame; when it creates its SurfaceTexture, bindSurfaceTexture is called back.
     */
    public GLVideoDrawable mPAGDrawable = new GLVideoDrawable();

    public EGLThreadWithTime eglThread = new EGLThreadWithTime();

    /**
     * Replaced by a new instance on every export call, so this initial encoder is only used if
     * release runs before any export.
     */
    public SimpleVideoEncoder simpleVideoEncoder = new SimpleVideoEncoder();

    public int mBitRate = 8000000;
    public static final String MIME_TYPE = "video/avc";

    /**
     * Whether to cancel the export of videos.
     * By default, it is false.
     */
    public boolean requestCancel = false;

    /**
     * Export progress callback.
     * Call it when initializing or modify it during the export process.
     */
    public ExportCallback exportCallback;

    /**
     * File save path of the exported video.
     */
    public String saveFilePath;

    /**
     * During the loop onProgress gets values from 0 up to below 100, then exactly 100 after the
     * final drain; onError gets any exception from setup or encoding, and onComplete fires only
     * after every frame was encoded.
     */
    @Keep
    public interface ExportCallback {
        void onProgress(int progress); // 导出进度，百分比
        void onComplete(); // 导出完成
        void onError(Exception e); // 导出错误
    }

    /**
     * Whether videos are being exported currently.
     * By default, it is false.
     */
    public volatile boolean exporting = false;

    public HYPAGPlayer(String path) {
        pagFile = PAGFile.Load(path);
    }

    public HYPAGPlayer(AssetManager assetManager, String assetsFilePath) {
        pagFile = PAGFile.Load(assetManager, assetsFilePath);
    }

    public HYPAGPlayer(PAGFile pagFile) {
        this.pagFile = pagFile;
    }

    /**
     * Runs when the drawable has created its SurfaceTexture: sizes its buffer to the composition,
     * hooks frame notifications and points pagPlayer at it using whatever EGL context is current
     * on the calling thread, so it needs pagPlayer already created by export.
     */
    private void bindSurfaceTexture(SurfaceTexture st) {
        st.setDefaultBufferSize(pagFile.width(), pagFile.height());
        Surface surface = new Surface(st);
        st.setOnFrameAvailableListener(surfaceTexture -> HYPAGPlayer.this.onFrameAvailable(surfaceTexture));
        pagPlayer.setSurface(PAGSurface.FromSurface(surface, EGL14.eglGetCurrentContext()));
        pagVideoPlayer.bindPAGFile(pagFile);
    }

    /**
     * Makes a 1x1 pbuffer surface and a GLES 2 context current on the calling thread, so GL and
     * EGL calls made later on that thread have a context.
     */
    private synchronized void eglSetup() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);

        /*
        Bind to the OpenGL ES rendering API.
         */
        EGL14.eglBindAPI(EGL14.EGL_OPENGL_ES_API);

        /*
        Choose an EGL configuration:
        1. OpenGL ES 2 renderable
        2. Color buffer format: 32-bit RGBA
        3. Stencil buffer: 8 bits
        4. 4x multisampling
         */
        int[] attrList = {
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_STENCIL_SIZE, 8,
                EGL14.EGL_SAMPLE_BUFFERS, 1,
                EGL14.EGL_SAMPLES, 4,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one slot is offered, so the first config matching the attribute list is the one
        // used.
        EGL14.eglChooseConfig(display, attrList, 0, configs, 0, configs.length, numConfigs, 0);

        /*
        Create an EGLContext for the chosen EGLConfig.
         */
        int[] attrList2 = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, // Specify the Context version number.
                EGL14.EGL_NONE
        };
        EGLContext shareContext = EGL14.EGL_NO_CONTEXT;
        EGLContext context = EGL14.eglCreateContext(display, configs[0], shareContext, attrList2, 0);

        /*
        Create Pbuffer Surface. (Pbuffer: off-screen buffer)
        Anything rendered into this pixel buffer does not appear on the screen but is kept in memory.
         */
        int[] attrList3 = {
                EGL14.EGL_WIDTH, 1,
                EGL14.EGL_HEIGHT, 1,
                EGL14.EGL_NONE
        };
        // The 1x1 pbuffer exists only so the context can be made current; nothing drawn to it is
        // read back.
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], attrList3, 0);

        /*
        Make the context current for drawing and reading.
         */
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    /**
     * Maps a frame index to a composition time: with 75 frames and index 30, progress is 0.4, and
     * a duration of 3,000,000 µs gives currentTime 1,200,000. The video player is positioned and
     * the render thread notified before flush renders the PAG frame.
     */
    private void generateSurfaceFrame(int totalFrames, int frameIndex) {
        float progress = frameIndex * 1.0f / totalFrames;
        pagPlayer.setProgress(progress);
        long currentTime = (long) (pagFile.duration() * progress);

        pagVideoPlayer.needPlay(currentTime);

        eglThread.notifySwap(currentTime);
        pagPlayer.flush();
    }

    /**
     * resType 2 selects image layers (editable type 5) and 1 selects text layers (type 3); any
     * other value returns an empty map and leaves both fields unchanged. The new map is stored in
     * the field before it is filled, so a later getter returns it without rescanning.
     */
    private LinkedHashMap<Integer, HYPAGFileResModel> getEditableLayerModels(int resType) {
        LinkedHashMap<Integer, HYPAGFileResModel> result = new LinkedHashMap<>();
        int editableType = 0;
        int layerCount = 0;

        if (resType == 2) {
            imageModelList = result;
            editableType = 5;
            layerCount = pagFile.numImages();
        } else if (resType == 1) {
            textModelList = result;
            editableType = 3;
            layerCount = pagFile.numTexts();
        }

        for (int index = 0; index < layerCount; index++) {
            PAGLayer[] layers = pagFile.getLayersByEditableIndex(index, editableType);
            // Editable indices with no layer are skipped, and when several layers share an index
            // only the first is modelled.
            if (layers.length > 0) {
                PAGLayer layer = layers[0];
                long duration = layer.duration();
                long startTime = layer.localTimeToGlobal(0);
                HYPAGFileResModel resModel = new HYPAGFileResModel(resType, startTime, duration, layer.layerName(), layer.editableIndex());

                if (resType == 1) {
                    resModel.text = pagFile.getTextData(index).text;
                } else {
                    PAGImageLayer imageLayer = (PAGImageLayer) layer;
                    // Copies the bytes between position and limit of the layer's image buffer and
                    // decodes them as the placeholder bitmap shown before replacement.
                    int len = imageLayer.imageBytes().limit() - imageLayer.imageBytes().position();
                    byte[] buffer = new byte[len];
                    imageLayer.imageBytes().get(buffer);
                    resModel.placeHolderImage = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                    // Float bounds are truncated toward zero to build the integer Rect.
                    resModel.bounds = new Rect((int) imageLayer.getBounds().left, (int) imageLayer.getBounds().top, (int) imageLayer.getBounds().right, (int) imageLayer.getBounds().bottom);
                }
                result.put(resModel.layerIndex, resModel);
            }
        }
        return result;
    }

    private void initPAGDrawable() {
        mPAGDrawable.setVideoSize(pagFile.width(), pagFile.height());
        mPAGDrawable.setSurfaceTextureCreatedCallback(surfaceTexture -> HYPAGPlayer.this.bindSurfaceTexture(surfaceTexture));
        // Mode 0 is passed before the renderer is set and the thread is started, so the thread
        // runs with this mode from the start.
        eglThread.setRenderMode(0);
        eglThread.setRenderer(this);
        eglThread.start();
    }


    public boolean update = false;

    private void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Set each time the bound SurfaceTexture reports a new frame.
        update = true;
    }

    /**
     * Export videos to local folders.
     * The exported videos are stored in a local folder.
     */
    private void pagExportToMP4() {
        exporting = true;
        boolean completed = false;
        try {
            try {
                // Initialize the encoding object.
                simpleVideoEncoder.prepareEncoder();

                // Build PAGSurface object.
                PAGSurface pagSurface = PAGSurface.FromSurface(simpleVideoEncoder.getInputSurface());
                // Load video rendering.
                pagPlayer.setSurface(pagSurface);
                pagPlayer.setProgress(0);
                eglThread.setSurface(simpleVideoEncoder.getInputSurface());
                eglThread.changeSurfaceSize(pagFile.width(), pagFile.height());

                // Duration is in microseconds: 3,000,000 × 25 fps / 1,000,000 gives 75 frames; the
                // product is a float and the cast truncates, so a fractional last frame is
                // dropped.
                int totalFrames = (int) ((pagFile.duration() * pagFile.frameRate()) / 1000000);
                int frameIndex = 0;
                boolean inputDone = false;
                // Encodes frames 0 to totalFrames−1; with zero frames the loop is skipped and only
                // the final drain runs.
                while (frameIndex < totalFrames) {
                    // Checked once per frame. requestCancel is cleared when the next export starts.
                    if (requestCancel) {
                        // Returning inside the try still runs the finally block, so resources are
                        // released, but completed stays false and neither onComplete nor onError
                        // is called.
                        return;
                    }
                    // Output from earlier frames is drained before the next frame is produced;
                    // inputDone is always false inside the loop.
                    simpleVideoEncoder.drainEncoder(inputDone, frameIndex);
                    generateSurfaceFrame(totalFrames, frameIndex);
                    new StringBuilder().append("sending frame ").append(frameIndex).append(" to encoder");
                    if (exportCallback != null) {
                        // With 75 frames, index 30 reports 40 and the last index, 74, reports 98;
                        // 100 is sent only after the loop.
                        int progress = (int) ((frameIndex * 100.0f) / totalFrames);
                        exportCallback.onProgress(progress);
                    }
                    frameIndex++;
                }
                // The true flag marks end of input so the encoder can flush its remaining output.
                simpleVideoEncoder.drainEncoder(true, totalFrames);

                if (exportCallback != null) {
                    exportCallback.onProgress(100);
                }
                completed = true;
            } catch (Exception e) {
                e.printStackTrace();
                if (exportCallback != null) {
                    exportCallback.onError(e);
                }
            }
        } finally {
            // Runs on success, cancel and error alike, and before onComplete, so the callback sees
            // resources already freed.
            release();
            // Completion is only reported when all frames were encoded.
            if (completed && exportCallback != null) {
                exportCallback.onComplete();
            }
            // Cleared last, so export keeps refusing new requests until teardown and callbacks
            // have finished.
            exporting = false;
        }
    }

    /**
     * Destruct.
     */
    private void release() {
        // Looks up keys 0 to size−1 and recycles each found model's input bitmap unless it is
        // already recycled.
        if (imageModelList != null) {
            for (int i = 0; i < imageModelList.size(); i++) {
                HYPAGFileResModel resModel = imageModelList.get(i);
                if (resModel != null) {
                    HYPAGInputResModel inputResModel = resModel.inputResModel;
                    if (inputResModel != null && inputResModel.inputBitmap != null) {
                        if (!inputResModel.inputBitmap.isRecycled()) {
                            inputResModel.inputBitmap.recycle();
                        }
                    }
                }
            }
        }
        // The render thread's surface is dropped before the encoder that owns the input surface is
        // released.
        eglThread.destroySurface();
        if (simpleVideoEncoder != null) {
            simpleVideoEncoder.releaseEncoder();
        }
        if (pagPlayer != null) {
            pagPlayer.release();
            // Nulled so the next export, which builds its own player, starts from a fresh one.
            pagPlayer = null;
        }
        if (pagVideoPlayer != null) {
            pagVideoPlayer.stop();
        }
        if (mPAGDrawable != null) {
            mPAGDrawable.release();
        }
    }

    /**
     * 替换图片
     *
     * @param layerIndex  图层索引
     * @param bitmap      新图片
     */
    private void replaceImage(int layerIndex, Bitmap bitmap) {
        // Does nothing when there is no composition or it has no image layers.
        if (pagFile != null && pagFile.numImages() > 0) {
            pagFile.replaceImage(layerIndex, PAGImage.FromBitmap(bitmap));
        }
    }

    private void replaceImage(int layerIndex, String path) {
        if (pagFile != null && pagFile.numImages() > 0) {
            pagFile.replaceImage(layerIndex, PAGImage.FromPath(path));
        }
    }

    /**
     * 替换视频资源
     *
     * @param fileResModel 图层模型
     * @param videoPath    新视频
     */
    private void replaceMovie(HYPAGFileResModel fileResModel, String videoPath) {
        // The caller has already checked that inputResModel is non-null; the clip uses that
        // model's start and duration in milliseconds.
        if (pagFile != null && pagFile.numImages() > 0) {
            pagVideoPlayer.addMediaClip(videoPath, fileResModel, fileResModel.inputResModel.videoStartMs,
                    fileResModel.inputResModel.videoDurationMs);
        }

    }

    /**
     * 替换文本资源
     *
     * @param layerIndex 图层索引
     * @param newText    新文本
     */
    private void replaceText(int layerIndex, String newText) {
        if (pagFile != null && pagFile.numTexts() > 0) {
            // Takes the text data of editable text 0, replaces only its string and applies the
            // result to layerIndex.
            PAGText pagText = pagFile.getTextData(0);
            pagText.text = newText;
            pagFile.replaceText(layerIndex, pagText);

        }
    }

    /**
     * 导出视频
     *
     * @param saveFilePath   导出视频存储路径 (包含文件名)
     * @param exportCallback 导出进度回调
     */
    public synchronized void export(@NonNull String saveFilePath, @Nullable ExportCallback exportCallback) {
        // Returns at once while a previous export is running. exporting is set before the worker
        // thread starts.
        if (exporting) {
            // export is synchronized, so two concurrent callers are serialized and the second sees
            // exporting already true.
            return;
        }
        // A cancel left over from an earlier export is cleared here.
        requestCancel = false;
        this.saveFilePath = saveFilePath;
        this.exportCallback = exportCallback;
        pagPlayer = new PAGPlayer();
        pagPlayer.setComposition(pagFile);

        simpleVideoEncoder = new SimpleVideoEncoder();
        // The frame rate is truncated to an int for the encoder, while the frame count in
        // pagExportToMP4 uses the float value.
        simpleVideoEncoder.initEncoder(pagFile, MIME_TYPE, (int) pagFile.frameRate(), saveFilePath);
        initPAGDrawable();
        exporting = true;
        new Thread(HYPAGPlayer.this::pagExportToMP4).start();
    }

    /**
     * 获取图片模型列表
     *
     * @return ImageResModel 列表
     */
    public LinkedHashMap<Integer, HYPAGFileResModel> getImageLayerModels() {
        // Returns the cached map when present; otherwise scans the composition once and caches the
        // result.
        return imageModelList != null ? imageModelList : getEditableLayerModels(2);
    }

    /**
     * 得到文本模型列表
     *
     * @return TextResModel 列表
     */
    public LinkedHashMap<Integer, HYPAGFileResModel> getTextLayerModels() {
        return textModelList != null ? textModelList : getEditableLayerModels(1);
    }

    /**
     * 设置导出回调
     *
     * @param callback 回调
     */
    public void setExportCallback(ExportCallback callback) {
        this.exportCallback = callback;
    }

    /**
     * 取消导出视频
     */
    public void cancelExport() {
        // Seen by the worker at the start of the next frame, so the frame in progress still
        // finishes.
        this.requestCancel = true;
    }

    /**
     * 更新渲染模型
     *
     * @param targetResModel 目标模型
     */
    public void updateRenderingWithTargetResModel(HYPAGFileResModel targetResModel) {
        HYPAGInputResModel newRes = targetResModel.inputResModel;
        // A model without inputResModel is ignored.
        if (newRes != null) {
            // Layer type 2 is an image, 1 is text and 3 is a video clip; only images and texts are
            // written back into their model maps.
            if (targetResModel.resLayerType == 2) {
                if (newRes.inputBitmap != null) {
                    // A bitmap takes priority; inputImage is used as a file path only when no
                    // bitmap is set.
                    replaceImage(targetResModel.layerIndex, newRes.inputBitmap);
                } else {
                    replaceImage(targetResModel.layerIndex, newRes.inputImage);
                }
                imageModelList.put(targetResModel.layerIndex, targetResModel);
            } else if (targetResModel.resLayerType == 1) {
                replaceText(targetResModel.layerIndex, newRes.inputText);
                textModelList.put(targetResModel.layerIndex, targetResModel);
            } else if (targetResModel.resLayerType == 3) {
                replaceMovie(targetResModel, newRes.videoFilePath);
            }
        }
    }

    /**
     * Runs on the render thread with its context current; standard alpha blending is set up, and
     * one new texture name is handed to the drawable.
     */
    @Override
    public void onSurfaceCreated(GL10 gl10, javax.microedition.khronos.egl.EGLConfig eglConfig) {
        // Set background color to transparent
        GLES20.glClearColor(0, 0, 0, 0);
        // Enable transparency
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        mPAGDrawable.setTextureID(textureId);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // The viewport covers the whole surface and the drawable scales its output to the same
        // size.
        GLES20.glViewport(0, 0, width, height);
        mPAGDrawable.setCanvasSize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // The video player draws before the buffers are cleared, and the PAG drawable then draws
        // the frame.
        pagVideoPlayer.draw();
        // Clear depth buffer and color buffer
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
        mPAGDrawable.draw();
    }
}
