/*
 * Runs beauty-kit Lua effect nodes over camera frames and hands the result to a listener. A
 * default render wrapper processes each input frame into this object's offscreen framebuffer; that
 * wrapper is either passed in through shareRenderEngine or built in init. Nodes whose init JSON
 * carries a "previewPutRect" get their own wrapper and engine instead, keyed by the rect's
 * hashCode. Those render over a transparent texture, and mergeMapBkDraw later blends them into
 * their rect. init must run before draw so the framebuffer exists, and release tears down the
 * nodes, the framebuffer and every per-rect wrapper.
 */
package com.dallevex.mint.filter.beauty;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;
import com.dallevex.mint.filter.api.beatuty.IBKLuaRenderLite;
import com.dallevex.mint.filter.api.beatuty.config.BKNodeConfig;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.mint.filter.beauty.game.BkLuaCallbackProxy;
import com.dallevex.mint.filter.beauty.game.GameControl;
import com.dallevex.mint.filter.beauty.node.LuaNode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BKLuaRenderLite implements IBKLuaRenderLite {
    /**
     * init appends "_pre" or "_post" to this tag for pipeline positions 2 and 4, and it appends
     * again on each call.
     */
    private String TAG = "BKLuaRenderLite";

    private boolean mEnable = true;
    /**
     * Offscreen colour texture and framebuffer that draw renders into and reports back through
     * frameData; both are -1 until init calls createFrameBuffer.
     */
    private int mTextureId = -1,mFrameBufferId = -1;
    /**
     * Fully transparent texture used as the input of every per-rect engine in mapBkDraw; the first
     * addNode that brings a rect creates it once, at the output size current then.
     */
    private int mTransparentTid = -1;
    private int mOutputWidth,mOutputHeight;
    /**
     * True only when shareRenderEngine received an engine; release then leaves the default wrapper
     * and engine alone.
     */
    private boolean mEngineIsShare;
    private boolean mPreviewRectFupdate;//判断PreviewRect数据是否有更新
    private int mPw = 1,mPh = 1,mPwScale = 1,mPhScale = 1; //预览分辨率，预览分辨率按输出比例进行的缩放
    private SparseArray<RectF> mPreviewRectFs = null; //key:idenity value:previewRect
    private SparseArray<BKRenderWrapper> mBKRenderWrapperMap = null; //key：idenity value：RenderWrapper
    private SparseArray<HBKOpenglesRenderEngine> mGLRenderEngineMap = null; //key:idenity value:GLResource
    private SparseIntArray mOutputTexture = null; //key:idenity value:textureId
    private Map<String, LuaNode> mNodes; //key：nodeId value：lua合成器
    private BKRenderWrapper mRenderWrapper; //默认的gllib
    private GameControl mGameControl; //游戏交互
    private HBKOpenglesRenderEngine mGLRenderEngine;    //默认的GL资源
    private IBKLuaRenderLite.Listener mListener;
    private boolean isReleased = false;

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void shareRenderEngine(Object renderWrapper, Object glRenderEngine) {
        // Each argument is ignored unless it has the expected type, so null or another object
        // keeps the current value. This must run before init for init to skip building its own
        // wrapper.
        if(renderWrapper instanceof BKRenderWrapper){
            mRenderWrapper = (BKRenderWrapper)renderWrapper;
        }
        if(glRenderEngine instanceof HBKOpenglesRenderEngine){
            mEngineIsShare = true;
            mGLRenderEngine = (HBKOpenglesRenderEngine)glRenderEngine;
        }
    }

    @Override
    public void init(int pipelinePos,int w,int h) {
        String pipelinePosName = "";
        if(pipelinePos == 2){
            pipelinePosName = "_pre";
        }else if(pipelinePos == 4){
            pipelinePosName = "_post";
        }
        MintLog.info(TAG,"init w:"+w+" h:"+h );
        TAG += pipelinePosName;
        mOutputWidth = w;
        mOutputHeight = h;
        // A default wrapper and engine are built here only when none was shared, and they get the
        // output size and HBKEffectHelper's input transform.
        if(mRenderWrapper == null){
            mEngineIsShare = false;
            mRenderWrapper = new BKRenderWrapperProxy(MintConfig.getInstance().getAppContext());
            mGLRenderEngine = new HBKOpenglesRenderEngine();
            mRenderWrapper.setRenderEngine(mGLRenderEngine);
            mRenderWrapper.setTextureSize(w,h);
            float[] matrix = HBKEffectHelper.FacesTextureTransform;
            mRenderWrapper.setInputTextureTransform(matrix);
        }
        createFrameBuffer(w,h);
        MintLog.info(TAG,"init end");
    }

    @Override
    public void setPreviewInfo(int pw, int ph) {
        updatePreviewRealInfo(mOutputWidth,mOutputHeight,pw,ph);
    }

    //根据分辨率修正预览真实size用于坐标
    public void updatePreviewRealInfo(int ew,int eh,int pw,int ph){
        // Fits the preview size pw×ph inside the output ew×eh, keeping the preview's aspect, and
        // stores the fitted size in mPwScale/mPhScale.
        mPw = pw;
        mPh = ph;
        // A relatively wider preview fills the output width; otherwise it fills the height, with
        // integer division truncating. Example: output 720×1280 and preview 1920×1080 gives 1.78 >
        // 0.56, so mPwScale=720 and mPhScale=720*1080/1920=405. A 1080×1920 preview has the same
        // ratio, takes the else branch, and gives 720×1280.
        if((pw*1.0/ph) > (ew*1.0/eh)){
            mPwScale = ew;
            mPhScale = mPwScale*ph/pw;
        }else{
            mPhScale = eh;
            mPwScale = mPhScale*pw/ph;
        }
        MintLog.info(TAG,"setPreviewInfo:  ew="+ew+" ew="+eh+" pw="+pw+" ph="+ph+" pw2="+mPwScale+" ph2="+mPhScale);
    }

    @Override
    public void setEnable(boolean enable) {
        MintLog.info(TAG,"setEnable: enable="+enable);
        mEnable = enable;
    }

    @Override
    public void release() {
        MintLog.info(TAG,"release");
        // Nodes are detached from their callbacks and destroyed before the wrappers they were
        // created on are uninitialised.
        if(mNodes != null){
            for(Map.Entry<String, LuaNode> entry : mNodes.entrySet()){
                LuaNode node = entry.getValue();
                if(node != null){
                    node.setEventListener(entry.getKey(),null);
                    node.setEffectLogCallback(null);
                    node.destroy();
                }
            }
            mNodes.clear();
        }
        // Wrapper and engine are torn down here only when no engine was shared; a wrapper passed
        // in without an engine still counts as not shared.
        if(!mEngineIsShare && mRenderWrapper!=null){
            MintLog.info(TAG,"mRenderWrapper unInit");
            BKInstanceMgr.getInstance().remove(mRenderWrapper);
            mRenderWrapper.uninit();
            mRenderWrapper = null;
        }
        if(!mEngineIsShare && mGLRenderEngine!=null){
            MintLog.info(TAG,"mGLRenderEngine.release()");
            mGLRenderEngine.release();
            mGLRenderEngine = null;
        }
        destroyFrameBuffer();
        destroyMapBk();
        mListener = null;
        isReleased = true;
        MintLog.info(TAG,"release end");
    }

    @Override
    public void draw(FullFrameRect texFullFrameRect, FrameData frameData) {
        // Work is done only when at least one node exists or a game is loaded.
        boolean hasMapBk = false;
        if(mNodes!=null && mNodes.size()>0){
            hasMapBk = true;
        }else if(mGameControl!=null && mGameControl.hasLoadGame()){
            hasMapBk =  true;
        }

        // When disabled or idle, the frame goes to the listener untouched, with its own texture
        // and framebuffer ids.
        if(!mEnable || !hasMapBk){
            if (mListener != null) mListener.onRenderResult(frameData);
            return;
        }

        // Default effects fill the framebuffer first, then each per-rect engine renders its own
        // texture; those textures are blended later by mergeMapBkDraw, not here.
        defaultBkDraw(texFullFrameRect,frameData);
        mapBkDraw();
        if (mListener != null) {
            // frameData is pointed at the offscreen texture and framebuffer only when a listener
            // exists.
            frameData.textureId = mTextureId;
            frameData.frameBufferId = mFrameBufferId;
            mListener.onRenderResult(frameData);
        }
    }

    public void defaultBkDraw(FullFrameRect texFullFrameRect, FrameData frameData) {
        int inputFaceTextureId;
        //美颜
        if(mRenderWrapper != null){
            // The default engine reads the frame's texture, requestRender runs the effects, and
            // the engine's output texture becomes the source copied into the framebuffer; without
            // a wrapper the source id is -1.
            mGLRenderEngine.setInputTextureName(frameData.textureId);
            mRenderWrapper.requestRender();
            inputFaceTextureId = mGLRenderEngine.getOutputTextureName();
        }else{
            inputFaceTextureId = -1;
        }

        //绘制
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        // Draws into mFrameBufferId, which was bound just above, replacing what it held.
        texFullFrameRect.drawFrame( inputFaceTextureId, 1.0f);
    }

    @Override
    public void mapBkDraw(){
        // Each per-rect wrapper renders its effects over the shared transparent texture, so its
        // output holds only what those effects draw. The output id is stored under the same rect
        // key that mPreviewRectFs uses, and mergeMapBkDraw reads it from there. An entry whose
        // wrapper or engine is missing keeps any id stored earlier.
        if(mBKRenderWrapperMap != null && mBKRenderWrapperMap.size()!=0){
            for(int i = 0; i < mBKRenderWrapperMap.size(); i++){
                int idKey = mBKRenderWrapperMap.keyAt(i);
                BKRenderWrapper renderWrapper = mBKRenderWrapperMap.get(idKey);
                HBKOpenglesRenderEngine glRenderEngine = mGLRenderEngineMap.get(idKey);
                if(renderWrapper !=null && glRenderEngine !=null){
                    glRenderEngine.setInputTextureName(mTransparentTid);
                    renderWrapper.requestRender();
                    mOutputTexture.put(idKey,glRenderEngine.getOutputTextureName());
                }
            }
        }
    }

    @Override
    public void mergeMapBkDraw(FullFrameRect texFullFrameRect,boolean forceUpdate) {
        // Blends every recorded per-rect output over the currently bound target with source-alpha
        // blending; ids of -1 are skipped.
        if(mOutputTexture != null && mOutputTexture.size()!=0){
            for(int i = 0; i < mOutputTexture.size(); i++){
                int idKey = mOutputTexture.keyAt(i);
                int outAlphaTextureId = mOutputTexture.get(idKey);

                //绘制
                if(outAlphaTextureId != -1){
                    // The viewport is recomputed only when forced or after updateNode set the
                    // update flag. Otherwise each output is drawn with whatever viewport is
                    // current. A missing rect, or scales still at their default of 1 before any
                    // preview info, also leave the viewport unchanged.
                    if(forceUpdate || mPreviewRectFupdate){ //强制或者previewRect有更新的时候重新设置canvasDrawInRect
                        RectF rect = null;
                        if(mPreviewRectFs !=null){
                            rect = mPreviewRectFs.get(idKey);
                        }
                        if (rect != null && mPhScale != 1 && mPwScale != 1){
                            // Rect values are scaled by the fitted preview size, y is flipped
                            // because GL's origin is at the bottom, and the result is centred in
                            // the output. Example: output 720×1280, fitted 720×405, rect left 0.1
                            // top 0.2 right 0.5 bottom 0.6. This gives x from 72 to 360 and y from
                            // (405−243)+437=599 up to (405−81)+437=761, so glViewport(72, 599,
                            // 288, 162).
                            int canvasDrawInLeft = (int)(rect.left * mPwScale);
                            int canvasDrawInBottom = (int)(rect.top * mPhScale);
                            int canvasDrawInRight = (int)(rect.right * mPwScale);
                            int canvasDrawInTop = (int)(rect.bottom * mPhScale);
                            int viewPortLeft = (mPhScale -canvasDrawInTop) + (mOutputHeight - mPhScale)/2;
                            int viewPortRight = (mPhScale -canvasDrawInBottom) + (mOutputHeight - mPhScale)/2;
                            canvasDrawInLeft += (mOutputWidth-mPwScale)/2;
                            canvasDrawInRight += (mOutputWidth-mPwScale)/2;
                            int viewPortWidth = canvasDrawInRight - canvasDrawInLeft;
                            int viewPortHeight = viewPortRight - viewPortLeft;
                            GLES20.glViewport(canvasDrawInLeft,viewPortLeft,viewPortWidth,viewPortHeight);
                        }
                    }
                    texFullFrameRect.drawFrameWithBlendSrcAlpha(outAlphaTextureId,null);
                }
            }
        }
    }

    @Override
    public void afterDraw(FullFrameRect fullFrameRect, FrameData data, int textureId) {
        // Runs the default engine again on the caller's texture and draws its output into the
        // caller's framebuffer; without a default wrapper this does nothing.
        if(mRenderWrapper != null){
            mGLRenderEngine.setInputTextureName(textureId);
            mRenderWrapper.requestRender();
            //绘制
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, data.frameBufferId);
            fullFrameRect.drawFrame(mGLRenderEngine.getOutputTextureName(), 1.0f);
        }
    }

    @Override
    public void update(int width, int height) {
        // Only a real size change does anything. The offscreen framebuffer and the transparent
        // texture keep their old size here; resetTexture rebuilds the framebuffer at the stored
        // size.
        boolean isSizeChange = width != mOutputWidth || height != mOutputHeight;
        MintLog.info(TAG,"update: "+isSizeChange);
        if(isSizeChange){
            mOutputWidth = width;
            mOutputHeight = height;
            if(mRenderWrapper != null) mRenderWrapper.setTextureSize(width,height);
            // Refits the stored preview size to the new output size.
            updatePreviewRealInfo(width,height,mPw,mPh);
            updateBkMapTextureSize(width,height);
        }
    }

    public void updateBkMapTextureSize(int width,int height){
        if(mBKRenderWrapperMap != null && mBKRenderWrapperMap.size()!=0){
            for(int i = 0; i < mBKRenderWrapperMap.size(); i++){
                int idKey = mBKRenderWrapperMap.keyAt(i);
                BKRenderWrapper renderWrapper = mBKRenderWrapperMap.get(idKey);
                if(renderWrapper !=null ){
                    renderWrapper.setTextureSize(width,height);
                }
            }
        }
    }

    @Override
    public void onTouch(int type, float xValue, float yValue, int id) {
        // Touches go only to the default wrapper, together with the output size.
        HBKEffectHelper.onTouch(mRenderWrapper, mOutputWidth, mOutputHeight, type,  xValue,  yValue,  id);
    }

    public void createBkGlMap(){
        // Creates whichever of the four per-rect maps are still missing; destroyMapBk clears and
        // nulls all four together.
        if(mPreviewRectFs==null){
            mPreviewRectFs = new SparseArray<>(1);
        }
        if(mBKRenderWrapperMap==null){
            mBKRenderWrapperMap = new SparseArray<>(1);
        }
        if(mGLRenderEngineMap==null){
            mGLRenderEngineMap = new SparseArray<>(1);
        }
        if(mOutputTexture==null){
            mOutputTexture = new SparseIntArray(1);
        }
    }

    @Override
    public void addNode(BKNodeConfig config, BkLuaCallback luaCallback ) {
        RectF previewRectF = null;
        BKRenderWrapper renderWrapper = null;
        try{
            // A missing or malformed initParam, or one without a "previewPutRect" array, is logged
            // and leaves the rect null, so the node goes on the default wrapper.
            JSONObject json = new JSONObject(config.initParam);
            JSONArray jsonArray = (JSONArray)json.get("previewPutRect");
            previewRectF = LuaUtils.getRectF(jsonArray);
        } catch (Exception e){
            MintLog.error(TAG,"addNode JsonArray"+e);
        }
        if(previewRectF != null){
            // Nodes whose rects give the same hashCode reuse one wrapper and engine; only the
            // first such node creates them.
            int key = previewRectF.hashCode();
            if(mBKRenderWrapperMap != null){
                renderWrapper = mBKRenderWrapperMap.get(key);
            }
            if(renderWrapper == null){
                createBkGlMap();
                renderWrapper = new BKRenderWrapperProxy(MintConfig.getInstance().getAppContext());
                HBKOpenglesRenderEngine glRenderEngine = new HBKOpenglesRenderEngine();
                renderWrapper.setRenderEngine(glRenderEngine);
                renderWrapper.setTextureSize(mOutputWidth,mOutputHeight);
                renderWrapper.setInputTextureTransform(HBKEffectHelper.FacesTextureTransform);
                BKInstanceMgr.getInstance().add(config.nodeId,renderWrapper);
                mPreviewRectFs.put(key,previewRectF);
                mBKRenderWrapperMap.put(key,renderWrapper);
                mGLRenderEngineMap.put(key,glRenderEngine);
                if(mTransparentTid == -1){//创建透明纹理
                    mTransparentTid = GlHelper.createTransparentTexture(GLES20.GL_TEXTURE_2D,mOutputWidth,mOutputHeight);
                }
            }
        }else{
            renderWrapper = mRenderWrapper;
        }
        if(renderWrapper == null){
            MintLog.error(TAG,"addNode error: mRenderWrapper == null");
            return;
        }
        // A nodeId already present is rejected with a log, and the existing node is kept.
        if(mNodes==null){
            mNodes = new HashMap<>(2);
        }else if(mNodes.get(config.nodeId)!=null){
            MintLog.error(TAG,"addNode error: exist");
            return;
        }
        if(config.nodeId!=null && !config.nodeId.equals("")){
            BKInstanceMgr.getInstance().add(config.nodeId, renderWrapper);
        }
        MintLog.info(TAG,"addNode: id="+config.nodeId+",flag="+config.flag+",path="+config.effectPath);
        // The effect group is named after nodeId and gets its log and event callbacks through a
        // proxy tagged with nodeId. Its render group is MiniGame level plus zOrder, and effectPath
        // is loaded before the initial parameters are set. forceInit then starts it with those
        // values.
        HBKCustomCollectionEffect collectionEffect = renderWrapper.createCustomCollectionEffectWithGroupName(config.nodeId);
        BkLuaCallbackProxy luaCallbackProxy = new BkLuaCallbackProxy(config.nodeId, luaCallback);
        collectionEffect.setEffectLogCallback(luaCallbackProxy);
        collectionEffect.setEventListener(config.nodeId,luaCallbackProxy);
        collectionEffect.setRenderGroup(HBKEffectLevel.MiniGame.getLevel() + config.zOrder);
        collectionEffect.loadEffectConfig(config.effectPath);
        collectionEffect.setInitialBoolParam("isLiveTestEnv",MintConfig.getInstance().isDebugEnvironment());
        collectionEffect.setInitialBoolParam("isSnapshotEnv",MintConfig.getInstance().isSnapshotEnv());
        // The whole initParam JSON is passed as "startParams" when it is non-empty.
        if(!TextUtils.isEmpty(config.initParam)){
            collectionEffect.setInitialStringParam("startParams",config.initParam);
        }
        collectionEffect.forceInit();
        LuaNode node = new LuaNode(config, collectionEffect, luaCallback);
        mNodes.put(config.nodeId, node);
    }

    @Override
    public void removeNode(String nodeId) {
        // Unknown ids are ignored. The node's callbacks are cleared before destroy, and the
        // rect-update flag is reset. Its per-rect wrapper, engine and output texture stay in their
        // maps until release.
        if(mNodes != null && mNodes.get(nodeId) != null){
            LuaNode node = mNodes.get(nodeId);
            if(node!=null){
                MintLog.info(TAG,"removeNode: id="+nodeId);
                node.setEventListener(nodeId,null);
                node.setEffectLogCallback(null);
                node.destroy();
                mNodes.remove(nodeId);
                mPreviewRectFupdate = false;
            }
        }
    }

    @Override
    public void updateNode(BKNodeConfig config) {
        // Only the stored preview rect changes here. The old and new "previewPutRect" values are
        // parsed, and the entry keyed by the old rect's hashCode receives the new rect while
        // keeping that old key. needOutPushUpdate decides whether mergeMapBkDraw recomputes the
        // viewport. A parse failure, or no rect map yet, returns without change.
        if(mNodes != null && mNodes.containsKey(config.nodeId)) {
            LuaNode node = mNodes.get(config.nodeId);
            if(node == null){
                MintLog.error(TAG,"updateNode nodeInfo is null :"+config.nodeId);
                return;
            }
            RectF oldRectF = null;
            RectF newRectF = null;
            try{
                JSONObject oldJson = new JSONObject(node.config.initParam);
                JSONArray jsonArray = (JSONArray)oldJson.get("previewPutRect");
                oldRectF = LuaUtils.getRectF(jsonArray);
                JSONObject newJson = new JSONObject(config.initParam);
                jsonArray = (JSONArray)newJson.get("previewPutRect");
                newRectF = LuaUtils.getRectF(jsonArray);
            } catch (Exception e){
                MintLog.error(TAG,"updateNode JsonArray"+e);
            }
            if(oldRectF == null|| newRectF== null || mPreviewRectFs == null){
                return;
            }
            int key = oldRectF.hashCode();
            for (int i = 0; i < mPreviewRectFs.size(); i++) {
                int idKey = mPreviewRectFs.keyAt(i);
                if(idKey == key){
                    mPreviewRectFs.put(idKey,newRectF);
                    mPreviewRectFupdate = config.needOutPushUpdate;
                    return;
                }
            }

        }
    }

    @Override
    public boolean pushCommand(String nodeId, String command) {
        // Returns true after handing the command to the first node whose id equals nodeId; it
        // returns false when nothing matches or no node was ever added.
        if(mNodes != null){
            for(Map.Entry<String, LuaNode> entry : mNodes.entrySet()){
                String mapKey = entry.getKey();
                if(mapKey.equals(nodeId)){
                    entry.getValue().pushCommand(command);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public GameControlData doGameControl(GameControlData controlData) {
        // The game controller is built on first use around the default wrapper held at that
        // moment, and it is kept from then on.
        if (mGameControl == null) {
            mGameControl = new GameControl(mRenderWrapper);
        }
        return mGameControl.dealControl(controlData);
    }

    private void createFrameBuffer( int w, int h) {

        // Allocates a w×h texture and attaches it to a new framebuffer. The new ids overwrite the
        // fields, so resetTexture destroys the old pair before calling this.
        mTextureId = GlHelper.createTexture(GLES20.GL_TEXTURE_2D, w, h);
        mFrameBufferId = GlHelper.createFrameBuffer();
        GlHelper.bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, mFrameBufferId, GLES20.GL_TEXTURE_2D, mTextureId);
    }


    private void destroyFrameBuffer(){
        MintLog.info(TAG,"destroyFrameBuffer: textureId:"+mTextureId+" fboId:"+mFrameBufferId);
        // The fields take whatever ids GlHelper returns after deleting.
        mTextureId = GlHelper.deleteTexture(mTextureId);
        mFrameBufferId = GlHelper.deleteFrameBuffer(mFrameBufferId);
    }

    private void destroyMapBk(){
        // Tears down everything addNode built for rects and nulls the maps, so a later addNode
        // with a rect recreates them through createBkGlMap.
        mTransparentTid = GlHelper.deleteTexture(mTransparentTid);
        if(mPreviewRectFs != null){
            mPreviewRectFs.clear();
        }
        mPreviewRectFs = null;
        if(mBKRenderWrapperMap != null){
            MintLog.info(TAG,"destroyMapBk bkRenderWrapperMap size:"+mBKRenderWrapperMap.size());
            for(int i = 0; i < mBKRenderWrapperMap.size(); i++){
                int idKey = mBKRenderWrapperMap.keyAt(i);
                BKRenderWrapper bkRenderWrapper = mBKRenderWrapperMap.get(idKey);
                if(bkRenderWrapper !=null ){
                    bkRenderWrapper.uninit();
                }
            }
            mBKRenderWrapperMap.clear();
        }
        mBKRenderWrapperMap = null;
        if(mGLRenderEngineMap != null){
            MintLog.info(TAG,"destroyMapBk mGLRenderEngineMap size:"+mGLRenderEngineMap.size());
            for(int i = 0; i < mGLRenderEngineMap.size(); i++){
                int idKey = mGLRenderEngineMap.keyAt(i);
                HBKOpenglesRenderEngine glRenderEngine = mGLRenderEngineMap.get(idKey);
                if(glRenderEngine !=null ){
                    glRenderEngine.release();
                }
            }
            mGLRenderEngineMap.clear();
        }
        mGLRenderEngineMap = null;
        if(mOutputTexture != null){
            MintLog.info(TAG,"destroyMapBk mOutputTexture size:"+mOutputTexture.size());
            for(int i = 0; i < mOutputTexture.size(); i++){
                int id = mOutputTexture.keyAt(i);
                int outAlphaTextureId = mOutputTexture.get(id);
                GlHelper.deleteTexture(outAlphaTextureId);
            }
            mOutputTexture.clear();
        }
        mOutputTexture = null;
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public void resetTexture() {
        // Rebuilds the offscreen framebuffer at the current output size and re-applies the input
        // transform; this happens only when both the default wrapper and the engine exist.
        if(mRenderWrapper != null && mGLRenderEngine != null){
            destroyFrameBuffer();
            mRenderWrapper.setInputTextureTransform(HBKEffectHelper.FacesTextureTransform);
            createFrameBuffer(mOutputWidth,mOutputHeight);
        }
    }
}
