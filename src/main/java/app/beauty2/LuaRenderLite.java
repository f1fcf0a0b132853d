/*
 * Renders mini-game effects over a frame texture through a main render wrapper plus optional
 * per-rect wrappers. init builds or reuses the main wrapper and creates an output framebuffer;
 * addNode loads each node's effect into the main wrapper or, when its initParam holds a
 * previewPutRect, into a wrapper keyed by that rect's hash. Each draw renders the frame through
 * the main wrapper into the framebuffer, then renders every per-rect wrapper from a shared black
 * input and stores its output, which mergeMapBkDraw later draws into that rect's viewport. release
 * tears everything down and marks the instance released.
 */
package app.beauty2;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.mint.common.gles.TextureDrawer;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;
import com.dallevex.mint.filter.api.beatuty.IBKLuaRenderLite;
import com.dallevex.mint.filter.api.beatuty.config.BKNodeConfig;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.mint.filter.beauty.BKRenderWrapperProxy;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.context.AppContext;
import beauty.game.GameControlImpl;
import beauty.game.LuaCallbackAdapter;
import beauty2.BeautyNode;
import frame.BaseFrameData;
import gl.render.GlUtils;
import app.log2.Logger2;

public class LuaRenderLite implements IBKLuaRenderLite {

    private IBKLuaRenderLite.Listener mListener;
    private String TAG = "BKLuaRenderLite";

    private BKRenderWrapper mRenderWrapper;
    private HBKOpenglesRenderEngine mGLRenderEngine;
    /**
     * True once shareRenderEngine supplied an engine; release then leaves the shared wrapper and
     * engine alone.
     */
    private boolean mUseOutSideEngine = false;
    private int mWidth;
    private int mHeight;
    private Map<String, BeautyNode> mGameNodeMap;
    private GameControlImpl mGameControlImpl;
    private boolean mEnable = true;
    /**
     * -1 marks the output texture and framebuffer as not created; createFrameBuffer fills both at
     * the current size.
     */
    private int mTextureId = -1;
    private int mFrameBuffer = -1;
    /**
     * Black input shared by every per-rect wrapper, created with the first per-rect node at the
     * size of that moment.
     */
    private int mInTexture = -1;
    /**
     * When true, mergeMapBkDraw places per-rect outputs in their rects even when not full screen;
     * updateNode sets it from the node config and removeNode clears it.
     */
    private boolean needOutPush = false;
    /**
     * Last preview size from setPreviewInfo, reused by update when refitting.
     */
    private int previewWidth = 1;
    private int previewHeight = 1;
    /**
     * Size of the preview area fitted inside the texture; both stay 1 until computePreviewScale
     * runs, and mergeMapBkDraw skips positioning while either is 1.
     */
    private int showerWidth = 1;
    private int showerHeight = 1;
    /**
     * These four maps share one key, the hashCode of a node's preview rect, and are created
     * together by ensureMaps.
     */
    private SparseArray<RectF> mPreviewRectMap = null;
    private SparseArray<BKRenderWrapper> mWrapperMap = null;
    private SparseArray<HBKOpenglesRenderEngine> mGLRenderEngineMap = null;
    private SparseIntArray mOutputTexture = null;
    private boolean released = false;

    /**
     * Allocates a w by h texture and attaches it to a new framebuffer; draw hands both ids to the
     * listener.
     */
    private void createFrameBuffer( int w,  int h){
        mTextureId = GlUtils.createTexture( 3553, w, h);
        mFrameBuffer = GlUtils.createFramebuffer();
        GlUtils.bindFramebufferTexture( 36160, mFrameBuffer, 3553, mTextureId);
    }

    private void destroyFrameBuffer(){
        // destroy the texture and framebuffer.
        Logger2.debug(TAG,"destroyFrameBuffer: textureId:"+mTextureId+" fboId:"+mFrameBuffer);
        mTextureId=GlUtils.deleteTexture(mTextureId);
        mFrameBuffer=GlUtils.deleteFramebuffer(mFrameBuffer);
    }

    /**
     * Each per-rect wrapper is dropped from BKInstanceManager before uninit so no identity still
     * maps to it; the maps are then nulled, so a later addNode with a rect rebuilds them through
     * ensureMaps.
     */
    private void destroyMaps(){
        // delete the shared input texture
        mInTexture=GlUtils.deleteTexture(mInTexture);

        // clear the preview rect map
        if(mPreviewRectMap!=null){
            mPreviewRectMap.clear();
        }
        mPreviewRectMap=null;

        // uninit and clear the per-rect render wrappers
        if(mWrapperMap!=null){
            Logger2.debug(TAG,"destroyMapBk bkRenderWrapperMap size:"+mWrapperMap.size());
            for(int i=0;i<mWrapperMap.size();i++){
                int key=mWrapperMap.keyAt(i);
                BKRenderWrapper wrapper=mWrapperMap.get(key);
                if(wrapper!=null){
                    BKInstanceManager.getInstance().removeWrapper(wrapper);
                    wrapper.uninit();
                }
            }
            mWrapperMap.clear();
        }
        mWrapperMap=null;

        // release and clear the per-rect render engines
        if(mGLRenderEngineMap!=null){
            Logger2.debug(TAG,"destroyMapBk mGLRenderEngineMap size:"+mGLRenderEngineMap.size());
            for(int i=0;i<mGLRenderEngineMap.size();i++){
                int key=mGLRenderEngineMap.keyAt(i);
                HBKOpenglesRenderEngine engine=mGLRenderEngineMap.get(key);
                if(engine!=null){
                    engine.release();
                }
            }
            mGLRenderEngineMap.clear();
        }
        mGLRenderEngineMap=null;

        if(mOutputTexture!=null){
            Logger2.debug(TAG,"destroyMapBk mOutputTexture size:"+mOutputTexture.size());
            for(int i=0;i<mOutputTexture.size();i++){
                int key=mOutputTexture.keyAt(i);
                GlUtils.deleteTexture(mOutputTexture.get(key));
            }
            mOutputTexture.clear();
        }
        mOutputTexture=null;
    }

    /**
     * Creates any missing map with room for one entry; existing maps and their contents are kept.
     */
    public void ensureMaps(){
        if (mPreviewRectMap == null) {
            mPreviewRectMap = new SparseArray<>(1);
        }
        if (mWrapperMap == null) {
            mWrapperMap = new SparseArray<>(1);
        }
        if (mGLRenderEngineMap == null) {
            mGLRenderEngineMap = new SparseArray<>(1);
        }
        if (mOutputTexture == null) {
            mOutputTexture = new SparseIntArray(1);
        }
    }

    /**
     * A node whose initParam has a parseable previewPutRect gets the wrapper for that rect,
     * created on first use with its own engine at the current size; otherwise the main wrapper is
     * used. A missing wrapper or an id already present stops here, leaving the node unloaded.
     */
    @Override
    public void addNode(BKNodeConfig nodeEntity, BkLuaCallback luaCallback) {
        RectF rect = null;
        try {
            // A JSON or parse failure is only logged and leaves rect null, so the node falls back
            // to the main wrapper.
            JSONObject jsonObject = new JSONObject(nodeEntity.initParam);
            JSONArray array = (JSONArray) jsonObject.get("previewPutRect");
            rect = RectFParser.parseRect(array);
        } catch (Exception e) {
            Logger2.error(TAG, "addNode JsonArray" + e);
        }
        BKRenderWrapper mWrapper = null;
        if (rect != null) {
            // Nodes with equal rects share one wrapper, since equal RectF values hash alike.
            int key = rect.hashCode();
            if (mWrapperMap != null) {
                mWrapper = mWrapperMap.get(key);
            }
            // first create wrapper for this rect node
            if (mWrapper == null) {
                ensureMaps();
                mWrapper = new BKRenderWrapperProxy(AppContext.getInstance().getApplication());
                HBKOpenglesRenderEngine mGLRenderEngineInner = new HBKOpenglesRenderEngine();
                mWrapper.setRenderEngine(mGLRenderEngineInner);
                mWrapper.setTextureSize(mWidth, mHeight);
                mWrapper.setInputTextureTransform(EffectHelper.flipTransform);
                // register wrapper by node id
                BKInstanceManager.getInstance().register(nodeEntity.nodeId, mWrapper);
                mPreviewRectMap.put(key, rect);
                mWrapperMap.put(key, mWrapper);
                mGLRenderEngineMap.put(key, mGLRenderEngineInner);
                // init the texture to be black
                if (mInTexture == -1) {
                    // Only the first per-rect wrapper allocates the input; later ones reuse it
                    // even if the size has changed since.
                    mInTexture = GlUtils.createZeroFilledTexture(3553, mWidth, mHeight);
                }
            }
        } else {
            mWrapper = mRenderWrapper;
        }
        if (mWrapper == null) {
            Logger2.error(TAG, "addNode error: mRenderWrapper == null");
            return;
        }
        if (mGameNodeMap == null) {
            mGameNodeMap = new HashMap<>(2);
        } else if (mGameNodeMap.get(nodeEntity.nodeId) != null) {
            Logger2.error(TAG, "addNode error: exist");
            return;
        }
        // register the node's wrapper by node id
        if (nodeEntity.nodeId != null && !nodeEntity.nodeId.equals("")) {
            // For a non-empty nodeId the id is mapped to the wrapper chosen above, per-rect or
            // main.
            BKInstanceManager.getInstance().register(nodeEntity.nodeId, mWrapper);
        }

        Logger2.debug(TAG, "addNode: id="+nodeEntity.nodeId+",flag="+nodeEntity.flag+",path="+nodeEntity.effectPath);
        HBKCustomCollectionEffect collectionEffect = mWrapper.createCustomCollectionEffectWithGroupName(nodeEntity.nodeId);
        LuaCallbackAdapter callbackAdapter = new LuaCallbackAdapter(nodeEntity.nodeId, luaCallback);
        collectionEffect.setEffectLogCallback(callbackAdapter);
        // add event listener before loading the effect
        collectionEffect.setEventListener(nodeEntity.nodeId, callbackAdapter);
        // Render group is the mini-game base level plus the node's zOrder, so zOrder 2 lands two
        // groups above the base.
        collectionEffect.setRenderGroup(HBKEffectLevel.MiniGame.getLevel() + nodeEntity.zOrder);
        collectionEffect.loadEffectConfig(nodeEntity.effectPath);
        // These initial params are set after loading the config and before forceInit.
        collectionEffect.setInitialBoolParam("isLiveTestEnv", AppContext.getInstance().isLinkAllowed());
        collectionEffect.setInitialBoolParam("isSnapshotEnv", AppContext.getInstance().isReady());
        if(!TextUtils.isEmpty(nodeEntity.initParam)){
            collectionEffect.setInitialStringParam("startParams", nodeEntity.initParam);
        }
        collectionEffect.forceInit();
        BeautyNode node = new BeautyNode(nodeEntity, collectionEffect,luaCallback);
        mGameNodeMap.put(nodeEntity.nodeId, node);
    }


    /**
     * Renders inTex through the main wrapper and draws the result into the framebuffer whose id
     * draw stored in info.rotation.
     */
    @Override
    public void afterDraw( TextureDrawer drawer,BaseFrameData info, int inTex) {
        if (mRenderWrapper != null ) {
            mGLRenderEngine.setInputTextureName(inTex);
            mRenderWrapper.requestRender();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, info.rotation);
            drawer.drawTexture(mGLRenderEngine.getOutputTextureName(), 1.0f);
        }
    }


    /**
     * Renders the frame's texture through the main wrapper into this instance's framebuffer; with
     * no wrapper, -1 is passed as the texture.
     */
    public void drawTexture(TextureDrawer drawer,BaseFrameData frameData) {
        int outTex = -1;
        if (mRenderWrapper != null) {
            mGLRenderEngine.setInputTextureName(frameData.textureId);
            mRenderWrapper.requestRender();
            outTex = mGLRenderEngine.getOutputTextureName();
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer);
        drawer.drawTexture(outTex, 1.0f);
    }



    /**
     * The controller is built on first call with the main wrapper of that moment and kept
     * afterwards.
     */
    @Override
    public GameControlData doGameControl(GameControlData data) {
        if (mGameControlImpl == null) {
            mGameControlImpl = new GameControlImpl(mRenderWrapper);
        }
        return mGameControlImpl.dealControl(data);
    }

    /**
     * When disabled or with nothing to render, neither nodes nor a loaded game, the frame goes to
     * the listener untouched. Otherwise the main and per-rect passes run, and the listener gets
     * textureId set to the output texture and rotation reused to carry the framebuffer id.
     */
    @Override
    public void draw(TextureDrawer drawer, BaseFrameData info) {
        boolean canDoDraw = (mGameNodeMap != null && mGameNodeMap.size() > 0) || (mGameControlImpl != null && mGameControlImpl.hasLoadGame());
        if (!mEnable || !canDoDraw) {
            if (mListener != null) {
                mListener.onRenderResult(info);
            }
            return;
        }
        drawTexture(drawer,info);

        mapBkDraw();

        if (mListener != null) {
            info.textureId = mTextureId;
            info.rotation = mFrameBuffer;
            mListener.onRenderResult(info);
        }
    }

    public void updateWrapperSizes(int wrapperWidth, int wrapperHeight) {
        if (mWrapperMap == null || mWrapperMap.size()==0) {
            return;
        }

        for(int i=0;i<mWrapperMap.size();i++){
            int key=mWrapperMap.keyAt(i);
            BKRenderWrapper wrapper=mWrapperMap.get(key);
            if(wrapper!=null){
                wrapper.setTextureSize(wrapperWidth, wrapperHeight);
            }
        }
    }

    /**
     * Fits a w by h preview into the wrapper size keeping its aspect ratio. For 720 by 1280 with a
     * 1920 by 1080 preview, 1.78 exceeds 0.56, so width fills: showerWidth 720, showerHeight
     * 720*1080/1920 = 405. Integer math multiplies before dividing; w and h must be non-zero, as
     * the branches divide by them.
     */
    public void computePreviewScale(int wrapperWidth, int wrapperHeight, int w, int h){
        previewWidth = w;
        previewHeight = h;
        float targetAspectRatio = (float)w/h;
        float viewAspectRatio = (float)wrapperWidth/wrapperHeight;

        if(targetAspectRatio>viewAspectRatio){
            showerHeight = wrapperWidth*previewHeight/previewWidth;
            showerWidth = wrapperWidth;
        }else{
            showerWidth = wrapperHeight*previewWidth/previewHeight;
            showerHeight = wrapperHeight;
        }
        Logger2.debug(TAG, "setPreviewInfo:  ew="+wrapperWidth+" ew="+wrapperHeight+" pw="+w+" ph="+h+" pw2="+showerWidth+" ph2="+showerHeight);
    }


    /**
     * Types 2 and 4 add a _pre or _post suffix to the log tag. A wrapper and engine are built only
     * when shareRenderEngine has not already set a wrapper, so sharing must come first; the
     * framebuffer is made either way.
     */
    @Override
    public void init(int type, int w, int h) {

        String pre = "";
        if (type == 2) {
            pre = "_pre";
        } else if (type == 4) {
            pre = "_post";
        }

        Logger2.debug(TAG,"init w:" + w + " h:" + h);

        TAG += pre;
        mWidth = w;
        mHeight = h;
        if(mRenderWrapper==null){
            mUseOutSideEngine = false;
            mRenderWrapper = new BKRenderWrapperProxy(AppContext.getInstance().getApplication());
            mGLRenderEngine = new HBKOpenglesRenderEngine();
            mRenderWrapper.setRenderEngine(mGLRenderEngine);
            mRenderWrapper.setTextureSize(mWidth, mHeight);
            mRenderWrapper.setInputTextureTransform(EffectHelper.flipTransform);
        }
        createFrameBuffer(mWidth, mHeight);
        Logger2.debug(TAG,"init end");
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    /**
     * Renders each per-rect wrapper whose engine is present from the shared black input and
     * records the engine's output name under the same key for mergeMapBkDraw.
     */
    @Override
    public void mapBkDraw() {
        if (mWrapperMap == null || mWrapperMap.size()==0) {
            return;
        }
        for(int i=0;i<mWrapperMap.size();i++){
            int key=mWrapperMap.keyAt(i);
            BKRenderWrapper wrapper=mWrapperMap.get(key);
            HBKOpenglesRenderEngine engine=mGLRenderEngineMap.get(key);
            if(wrapper!=null && engine!=null){
                engine.setInputTextureName(mInTexture);
                wrapper.requestRender();
                mOutputTexture.put(key,engine.getOutputTextureName());
            }
        }
    }

    /**
     * Unless full screen or needOutPush, each output is drawn with the current viewport; otherwise
     * the viewport is first set to the key's rect, when one exists and the preview area is known.
     */
    @Override
    public void mergeMapBkDraw( TextureDrawer drawer,boolean isFullScreen) {
        RectF rect;
        if (mOutputTexture == null || mOutputTexture.size()==0) {
            return;
        }

        for(int i=0;i<mOutputTexture.size();i++){
            int key=mOutputTexture.keyAt(i);
            int outTex=mOutputTexture.get(key);
            if(outTex!=-1){
                if(!isFullScreen && !needOutPush){
                    drawer.drawTextureFlippedBuffer(outTex,null);
                }else{
                    rect=null;
                    if(mPreviewRectMap!=null){
                        rect=mPreviewRectMap.get(key);
                    }
                    if(rect!=null && showerHeight!=1 && showerWidth!=1){
                        // map the normalized rect into the centered preview area; GL's y axis points up
                        int left=(int)(rect.left*showerWidth);
                        int top=(int)(rect.top*showerHeight);
                        int right=(int)(rect.right*showerWidth);
                        int bottom=(int)(rect.bottom*showerHeight);

                        // With a 720 by 1280 texture, a 720 by 405 preview area and rect 0.1, 0.2,
                        // 0.5, 0.6: edges 72, 81, 360, 243, offset (1280-405)/2 = 437, so the
                        // viewport is x 72, y 437+(405-243) = 599, width 288, height 162.
                        int left2 = left + (mWidth - showerWidth)/2;
                        int right2 = right + (mWidth - showerWidth)/2;
                        int top2 = top + (mHeight - showerHeight)/2;
                        int bottom2 = bottom + (mHeight - showerHeight)/2;
                        GLES20.glViewport(left2,(mHeight - showerHeight)/2 + (showerHeight - bottom),right2-left2, bottom2-top2);
                    }
                    drawer.drawTextureFlippedBuffer(outTex,null);
                }
            }
        }
    }

    @Override
    public void onTouch(int event, float offsetX, float offsetY, int index) {
        // Touches go only to the main wrapper, scaled to the current texture size.
        EffectHelper.dispatchTouch(mRenderWrapper,mWidth, mHeight, event, offsetX, offsetY, index);
    }

    /**
     * Forwards the command to the node whose id equals nodeId and reports whether one was found.
     */
    @Override
    public boolean pushCommand(String nodeId, String jsonCmd) {
        if (mGameNodeMap != null) {
            for (Map.Entry<String, BeautyNode> entry : mGameNodeMap.entrySet()) {
                if (entry.getKey().equals(nodeId)) {
                    entry.getValue().pushCommand(jsonCmd);
                    return true;
                }
            }
         }
        return false;
    }

    /**
     * Nodes are detached from their listener and log callback before destroy. A wrapper and engine
     * from shareRenderEngine are not uninit or released; GL objects and per-rect resources are
     * freed in either case.
     */
    @Override
    public void release() {
        Logger2.debug(TAG,"release");
        if(mGameNodeMap != null){
            for(Map.Entry<String, BeautyNode> entry : mGameNodeMap.entrySet()){
                BeautyNode node = entry.getValue();
                if(node != null){
                    node.setEventListener(entry.getKey(),null);
                    node.setEffectLogCallback(null);
                    node.destroy();
                }
            }
            mGameNodeMap.clear();
        }
        if(!mUseOutSideEngine && mRenderWrapper!=null){
            Logger2.debug(TAG,"mRenderWrapper unInit");
            BKInstanceManager.getInstance().removeWrapper(mRenderWrapper);
            mRenderWrapper.uninit();
            mRenderWrapper = null;
        }
        if(!mUseOutSideEngine && mGLRenderEngine!=null){
            Logger2.debug(TAG,"mGLRenderEngine.release()");
            mGLRenderEngine.release();
            mGLRenderEngine = null;
        }

        destroyFrameBuffer();
        destroyMaps();

        mListener = null;
        released = true;
        Logger2.debug(TAG,"release end");
    }

    /**
     * Destroys the node and clears needOutPush; the per-rect wrapper, engine and rect entry stay
     * in the maps until release.
     */
    @Override
    public void removeNode(String nodeId) {
        if (mGameNodeMap != null) {
            if (mGameNodeMap.get(nodeId) != null) {
                BeautyNode node = mGameNodeMap.get(nodeId);
                if (node != null) {
                    Logger2.debug(TAG,"removeNode: id=" + nodeId);
                    node.setEventListener(nodeId, null);
                    node.setEffectLogCallback(null);
                    node.destroy();
                    mGameNodeMap.remove(nodeId);
                    needOutPush = false;
                }
            }
        }
    }


    /**
     * Recreates the output texture and framebuffer at the current size, so after update changes
     * the size this makes the target match; it needs both the main wrapper and engine.
     */
    @Override
    public void resetTexture() {
        if (mRenderWrapper != null && mGLRenderEngine != null) {
            destroyFrameBuffer();
            mRenderWrapper.setInputTextureTransform(EffectHelper.flipTransform);
            createFrameBuffer( mWidth,  mHeight);
        }
    }

    @Override
    public void setEnable(boolean enable) {
        Logger2.debug(TAG,"setEnable: enable=" + enable);
        this.mEnable = enable;
    }

    @Override
    public void setListener(IBKLuaRenderLite.Listener listener) {
        mListener = listener;
    }


    /**
     * Uses the current texture size as the area the preview is fitted into.
     */
    @Override
    public void setPreviewInfo(int w, int h) {
        computePreviewScale(mWidth, mHeight, w, h);
    }

    /**
     * Only an engine argument sets mUseOutSideEngine, which makes release leave both untouched.
     * Call before init, which builds its own wrapper only when none is set.
     */
    @Override
    public void shareRenderEngine(Object renderWrapper, Object mGLRenderEngine) {
        if(renderWrapper instanceof BKRenderWrapper){
            mRenderWrapper=(BKRenderWrapper)renderWrapper;
        }
        if(mGLRenderEngine instanceof HBKOpenglesRenderEngine){
            mUseOutSideEngine = true;
            this.mGLRenderEngine= (HBKOpenglesRenderEngine) mGLRenderEngine;
        }
    }

    /**
     * Returns early for an unchanged size; otherwise resizes the main and every per-rect wrapper
     * and refits the last preview size, while the framebuffer keeps its old size until
     * resetTexture.
     */
    @Override
    public void update(int w, int h) {

        boolean changed= (w != mWidth || h != mHeight);
        Logger2.debug(TAG, "update: "+changed);
        if(!changed){
            return;
        }

        mWidth = w;
        mHeight = h;

        if(mRenderWrapper!=null){
            mRenderWrapper.setTextureSize(mWidth, mHeight);
        }
        computePreviewScale(w, h, previewWidth, previewHeight);
        updateWrapperSizes(w, h);

    }

    /**
     * The old rect from the stored config locates the key and the new rect replaces the value
     * under that same key, so wrapper, engine and output stay linked, and needOutPush takes the
     * config's value. Without parseable old and new rects, or a matching key, nothing changes.
     */
    @Override
    public void updateNode(BKNodeConfig nodeEntity) {
        //find preview rect when update
        if (mGameNodeMap != null && mGameNodeMap.containsKey(nodeEntity.nodeId)) {
            BeautyNode nodeInfo = mGameNodeMap.get(nodeEntity.nodeId);
            if (nodeInfo == null) {
                Logger2.error(TAG, "updateNode nodeInfo is null :" + nodeEntity.nodeId);
                return;
            }
            JSONArray array_pre = null;
            JSONArray array_next = null;
            RectF rect_pre = null;
            RectF rect_next = null;
            try {
                JSONObject jsonObject_pre = new JSONObject(nodeInfo.nodeConfig.initParam);
                array_pre = (JSONArray) jsonObject_pre.get("previewPutRect");
                rect_pre = RectFParser.parseRect(array_pre);
                JSONObject jsonObject_next = new JSONObject(nodeEntity.initParam);
                array_next = (JSONArray) jsonObject_next.get("previewPutRect");
                rect_next = RectFParser.parseRect(array_next);
            } catch (Exception e) {
                Logger2.error(TAG, "updateNode JsonArray" + e);
            }
            if (rect_pre == null || rect_next == null) {
                return;
            }
            if (mPreviewRectMap == null) {
                return;
            }
            int key = rect_pre.hashCode();
            for (int i = 0; i < mPreviewRectMap.size(); i++) {
                int tempKey = mPreviewRectMap.keyAt(i);
                if (tempKey == key) {
                    mPreviewRectMap.put(tempKey, rect_next);
                    needOutPush = nodeEntity.needOutPushUpdate;
                    return;
                }
            }
        }
    }
}
