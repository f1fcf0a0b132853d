/*
 * Plays a VAP video file through a hardware decoder into an OES texture, copies each frame into a
 * 2D texture and hands that to the render engine as the input of the VAP effect. init builds the
 * SurfaceTexture and starts the default resource with loopCount -1. updateResource swaps files,
 * and only finite playback registers the end callback, which flags a switch back to the default.
 * The switch happens in draw because it deletes and creates GL objects. The file's vapc box
 * supplies the effect configuration and the playback fps.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import static com.dallevex.mint.filter.beauty.smartassistant.SmartAssistantMgr.TAG;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.view.Surface;

import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.beautykit.HBKVapPlayerEffect;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gles.Texture2dProgram;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.decode.api.DecodeCallback;
import com.dallevex.mint.decode.hard.SpeedControlCallback;
import com.dallevex.mint.decode.hard.VideoDecoder;
import com.dallevex.mint.decode.vap.BoxHelper;

import java.io.File;
import java.io.IOException;
import java.nio.FloatBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class VapHelper implements SurfaceTexture.OnFrameAvailableListener , DecodeCallback {

    /**
     * The decoder writes into this through a Surface; each new frame is latched in
     * onFrameAvailable.
     */
    public SurfaceTexture mSurfaceTexture;
    private FullFrameRect mDrawExt;
    private FloatBuffer mTextureBuffer;
    /**
     * Transform of the latest frame, written by onFrameAvailable and applied in draw.
     */
    private float[] mTransform = null;
    private int mOESTextureId;
    private String mDefaultResPath;
    private HBKVapPlayerEffect mVapPlayerEffect;
    private VideoDecoder mVideoDecoder;
    private int m2DTextureId = -1;
    private int m2DFrameBufferId = -1;
    /**
     * volatile so that a write from the decode-end callback is seen by the thread that calls draw.
     */
    private volatile  boolean mRestoreDefaultAnimation;
    private String mCurResPath;

    public static final String VAP_INPUT_TEXTURE_FLG = "vap_input_";
    public static final String VAP_OUTPUT_TEXTURE_FLG = "vap_output_";
    public static final String BOX_TYPE_VAP = "vapc";

    public void init(String resourcePath ,HBKVapPlayerEffect vap){
        // An empty path returns before anything is created. With no effect set, later
        // updateResource and draw calls then do nothing.
        if(TextUtils.isEmpty(resourcePath)){
            MintLog.warn(TAG ,"resourcePath is null");
            return;
        }

        mDefaultResPath = resourcePath;
        mVapPlayerEffect = vap;
        mDrawExt = new FullFrameRect(
                new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        mOESTextureId = OpenGlUtils.createOESTextureId();

        mSurfaceTexture = new SurfaceTexture(mOESTextureId);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        mTransform = new float[GlUtil.IDENTITY_MATRIX.length];
        mTextureBuffer = GlHelper.textureBuffer4TopLeft(0,1,1,0);
        startVapDecode(mDefaultResPath, -1 );
    }

    public String getVapPath() {
        return mCurResPath;
    }

    /**
     * Reads the vapc box, passes it to the effect and takes fps from its info object for speed
     * control. getJSONObject and getInt throw when a key is missing, and the catch then falls back
     * to the default speed callback. An IOException is logged and leaves no decoder or textures,
     * but mCurResPath still records the attempted path.
     */
    private void startVapDecode(String resPath, int loopCount){
        if(mVapPlayerEffect == null){
            return;
        }

        VideoDecoder videoDecoder = null;
        MintLog.info(TAG ,"startVapDecode=" + resPath);
        File file = new File(resPath);
        mCurResPath = resPath;

        try {
            String boxData = BoxHelper.parseBoxData(file ,BOX_TYPE_VAP);
            mVapPlayerEffect.setVapConfigString(boxData);
            SpeedControlCallback scc = null;
            try {
                JSONObject jsonObject = new JSONObject(boxData);
                JSONObject info = jsonObject.getJSONObject("info");
                if(info != null){
                    int fps = info.getInt("fps");
                    scc = new SpeedControlCallback(fps);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(scc == null) {
                scc = new SpeedControlCallback();
            }
            Surface surface = new Surface(mSurfaceTexture);
            // only finite playback needs the end callback to restore the default animation
            DecodeCallback callback = null;
            if(loopCount != -1){
                callback = this;
            }
            videoDecoder = new VideoDecoder(file, surface, scc , callback);
        } catch (IOException e) {
            MintLog.error(TAG , "start VideoDecoder, e=%s", e);
        }
        if(videoDecoder != null){
            // The 2D copy target matches the video size and is recreated on every decode start.
            m2DTextureId = GlHelper.createTexture(GLES20.GL_TEXTURE_2D,  videoDecoder.getVideoWidth(), videoDecoder.getVideoHeight());
            m2DFrameBufferId = GlHelper.createFrameBuffer();
            GlHelper.bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, m2DFrameBufferId, GLES20.GL_TEXTURE_2D, m2DTextureId);
            videoDecoder.setLoopCount(loopCount);
            videoDecoder.start();
            mVideoDecoder = videoDecoder;
        }
    }

    private void stopVapDecode(){
        if(mVideoDecoder != null){
            MintLog.info(TAG ,"stopVapDecode");
            mVideoDecoder.stop();
            mVideoDecoder = null;
        }

        // The textures are deleted even when no decoder was running.
        m2DTextureId = GlHelper.deleteTexture(m2DTextureId);
        m2DFrameBufferId = GlHelper.deleteFrameBuffer(m2DFrameBufferId);
    }

    public void updateResource(String resPath, int loopCount){
        // Clearing the flag first cancels a pending restore, even when this call returns early.
        mRestoreDefaultAnimation = false;
        if(mVapPlayerEffect == null || resPath == null){
            return;
        }
        stopVapDecode();
        startVapDecode(resPath, loopCount);
    }

    public void draw(HBKOpenglesRenderEngine engine){
        // Restoring here keeps the decoder swap and its GL objects on the same thread that draws.
        if(mRestoreDefaultAnimation){
            updateResource(mDefaultResPath, -1);
        }

        if(mVideoDecoder !=null){
            // Draws the OES frame with its transform into the video-sized 2D target, then passes
            // that texture to the engine under the effect's input texture name.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, m2DFrameBufferId);
            GLES20.glViewport(0, 0 , mVideoDecoder.getVideoWidth() ,  mVideoDecoder.getVideoHeight());
            mDrawExt.drawFrame(mOESTextureId , mTextureBuffer ,mTransform ,-1);
            engine.putExternalTexture(m2DTextureId , mVapPlayerEffect.getInputTextureName() ,
                    mVideoDecoder.getVideoWidth() , mVideoDecoder.getVideoHeight() , 2);
        }
    }

    public void release(){
        // The decoder is stopped before the SurfaceTexture is released. Dropping the effect makes
        // later updateResource calls return early.
        stopVapDecode();
        if(mSurfaceTexture != null){
            mSurfaceTexture.detachFromGLContext();
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if(mDrawExt != null){
            mDrawExt.release(false);
            mDrawExt = null;
        }
        if(mVapPlayerEffect != null){
            mVapPlayerEffect.reset();
            mVapPlayerEffect = null;
        }
        mOESTextureId = GlHelper.deleteTexture(mOESTextureId);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        try {
            if (mSurfaceTexture != null) {
                mSurfaceTexture.updateTexImage();
                mSurfaceTexture.getTransformMatrix(mTransform);
            }
        } catch (Exception e){
            MintLog.error(TAG , e);
        }
    }

    @Override
    public void onFrameCall(long l) {

    }

    @Override
    public void onDecodeEnd() {
        mRestoreDefaultAnimation = true;
    }

    @Override
    public void onOneLoopEnd() {

    }
}
