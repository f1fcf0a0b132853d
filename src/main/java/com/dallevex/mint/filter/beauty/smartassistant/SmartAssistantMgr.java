/*
 * Keeps up to two overlay items, keyed IMAGE (0) and BUBBLE (1), and composites them into one
 * offscreen texture. updateItem decides whether to create, update, replace or park an item, and
 * parked items wait in a cache until addItem can reuse them for the same drawType. onDraw has
 * every item render first, then lays the bubble out above the background item, then draws each
 * item's result texture into its own viewport of the framebuffer made by init, so init comes
 * first. onTouch drags the background rect, and release frees items, cache and GL objects.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;
import com.dallevex.mint.filter.api.beatuty.smartassitant.ISmartAssistantDraw;
import com.dallevex.mint.filter.api.beatuty.smartassitant.ISmartAssistantMgr;

import java.util.ArrayList;
import java.util.List;

public class SmartAssistantMgr implements ISmartAssistantMgr {

    public static final String TAG = "SmartAssistantMgr";
    public static final String ResPath = "/res";
    public static final String ResConfigName = "res_config.csv";

    /**
     * Active items by key. SparseArray iterates in ascending key order, so the IMAGE item is
     * always drawn and listed before the BUBBLE item.
     */
    private SparseArray<ISmartAssistantDraw> mItemArray;
    /**
     * Items parked by moveToCache after an empty update. They are kept unreleased so addItem can
     * reinitialise them instead of building new ones.
     */
    private SparseArray<ISmartAssistantDraw> mCacheArray;
    /**
     * Reused list handed out by getDrawItemData, rebuilt only while mDataChange is set.
     */
    private List<SmartAssistantDrawData> mItemDataList;
    /**
     * Raised whenever the active set or an item's data changes, and cleared when getDrawItemData
     * rebuilds its list.
     */
    private boolean mDataChange;
    private boolean mEnable = true;

    private int mWidth;
    private int mHeight;
    /**
     * Offscreen target created by init; -1 means not created, which release checks before
     * deleting.
     */
    private int m2DTextureId = -1;
    private int m2DFrameBufferId = -1;
    /**
     * Previous touch point, so each move event becomes a delta rather than an absolute position.
     */
    private float mLastX, mLastY;
    /**
     * Data of the item grabbed on ACTION_DOWN; stays null when the press missed the background
     * rect.
     */
    private SmartAssistantDrawData mCurSelectData;

    public static final int IMAGE = 0;
    public static final int BUBBLE = 1;

    @Override
    public void init(int width , int height){
        mWidth = width;
        mHeight = height;
        m2DTextureId = GlHelper.createTexture(GLES20.GL_TEXTURE_2D, width, height);
        m2DFrameBufferId = GlHelper.createFrameBuffer();
        GlHelper.bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, m2DFrameBufferId, GLES20.GL_TEXTURE_2D, m2DTextureId);
    }

    @Override
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    @Override
    public int onDraw(FullFrameRect fullFrameRect,int textId, boolean skipTexture) {
        if(!mEnable){
            return -1;
        }

        if(mItemArray == null || mItemArray.size() == 0){
            return -1;
        }

        // First pass lets every item render from the input texture before any layout or
        // composition.
        ISmartAssistantDraw item;
        for(int i = 0 ; i < mItemArray.size() ; i++){
            item = mItemArray.get(mItemArray.keyAt(i));
            if(item != null){
                item.draw(textId);
            }
        }

        // The bubble keeps its own size but is centred horizontally on the background and its
        // bottom is set to background top plus marginToBubble. Example: background left 0.2, right
        // 0.6, top 0.5, margin -0.05; bubble width 0.2, height 0.1 gives l 0.3, r 0.5, b 0.45, t
        // 0.35.
        ISmartAssistantDraw bgItem = mItemArray.get(IMAGE);
        ISmartAssistantDraw bubbleItem = mItemArray.get(BUBBLE);

        if(bubbleItem != null && bgItem != null && bgItem.getData().putRect != null) {
            SmartAssistantDrawData bkData = bgItem.getData();
            SmartAssistantDrawData bubbleData = bubbleItem.getData();

            if(bubbleData.putRect != null){
                float centerX = bkData.putRect.centerX();
                float l = centerX - bubbleData.putRect.width() * 0.5f;
                float r = l + bubbleData.putRect.width();
                float b = bkData.putRect.top + bkData.marginToBubble;
                float t = b - bubbleData.putRect.height();
                bubbleData.putRect.set(l, t, r, b);
            }

            // The preview rects get the same layout. A bubble without a preview rect first gets a
            // copy of its put rect.
            if(bkData.preViewPutRect != null ) {
                float centerX = bkData.preViewPutRect.centerX();
                if(bubbleData.preViewPutRect == null){
                    bubbleData.preViewPutRect = new RectF(bubbleData.putRect);
                }
                float l = centerX - bubbleData.preViewPutRect.width() * 0.5f;
                float r = l + bubbleData.preViewPutRect.width();
                float b = bkData.preViewPutRect.top + bkData.marginToBubble;
                float t = b - bubbleData.preViewPutRect.height();
                bubbleData.preViewPutRect.set(l, t, r, b);
            }
        }

        if(!skipTexture) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, m2DFrameBufferId);
            // Clearing to transparent leaves every area outside the item viewports empty in the
            // composite.
            GLES20.glClearColor(0,0,0,0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            ISmartAssistantDraw drawItem;
            for (int i = 0; i < mItemArray.size(); i++) {
                drawItem = mItemArray.get(mItemArray.keyAt(i));
                if (drawItem != null && drawItem.getData().resultTextureId != -1) {
                    // Put rects are normalised with a top-left origin, while GL viewports start
                    // bottom-left, so y is flipped. Example: height 1000, rect top 0.1, bottom 0.3
                    // gives viewport y 700 and h 200. Items whose resultTextureId is -1 are
                    // skipped.
                    RectF rectF = drawItem.getData().putRect;
                    int viewport_x = (int) (mWidth * rectF.left);
                    int viewport_y = (int) (mHeight - mHeight * rectF.bottom);
                    int viewport_w = (int) (mWidth * rectF.width());
                    int viewport_h = (int) (mHeight * rectF.height());
                    GLES20.glViewport(viewport_x, viewport_y, viewport_w, viewport_h);
                    fullFrameRect.drawFrame(drawItem.getData().resultTextureId, drawItem.getData().clipTextureBuffer, GlUtil.IDENTITY_MATRIX, -1);
                }
            }
            return m2DTextureId;
        }

        return -1;
    }

    @Override
    public void updateItem(int key ,SmartAssistantDrawData data ){
        if(key != 0 && key != 1){
            MintLog.warn(TAG , "no support");
            return;
        }

        if(data == null){
            removeItem(key);
            return;
        }

        boolean isEmptyData = TextUtils.isEmpty(data.effectPath) && data.putRect == null;
        if(mItemArray != null && mItemArray.get(key) != null){
            ISmartAssistantDraw item = mItemArray.get(key);
            if(item.getData().drawType != data.drawType){
                removeItem(key);
                addItem(key, data);
            }else if(isEmptyData){
                moveToCache(key, data);
            }else{
                item.update(data);
            }
            mDataChange = true;
            return;
        }

        if(isEmptyData){
            return;
        }

        addItem(key, data);
    }

    @Override
    public List<SmartAssistantDrawData> getDrawItemData(){
        if(mDataChange){
            mDataChange = false;
            if(mItemDataList != null){
                mItemDataList.clear();
            }

            if(mItemArray == null || mItemArray.size() <= 0){
                return mItemDataList;
            }

            if(mItemDataList == null) {
                mItemDataList = new ArrayList<>(mItemArray.size());
            }

            ISmartAssistantDraw drawItem;
            for(int i= 0  ; i < mItemArray.size() ; i++){
                drawItem = mItemArray.get(mItemArray.keyAt(i));
                if(drawItem != null){
                    mItemDataList.add(drawItem.getData());
                }
            }
        }
        return mItemDataList;
    }

    /**
     * Data whose putRect is missing or has zero width or height is logged and dropped. In the
     * drawType-change path of updateItem the old item is already removed at that point, so nothing
     * is left for the key.
     */
    private void addItem(int key ,SmartAssistantDrawData data){
        if(mItemArray == null){
            mItemArray = new SparseArray<>(2);
        }

        if(data.putRect == null || data.putRect.width() == 0 || data.putRect.height() == 0){
            MintLog.info(TAG ,"addItem error: key=" + key);
            return;
        }

        ISmartAssistantDraw item;
        // A cached item for this key is reused and re-initialised only when its drawType matches;
        // otherwise it is released.
        if(mCacheArray != null && mCacheArray.get(key) != null
                && mCacheArray.get(key).getData().drawType != data.drawType) {
            mCacheArray.get(key).release();
            mCacheArray.remove(key);
        }
        if(mCacheArray != null && mCacheArray.get(key) != null) {
            item = mCacheArray.get(key);
            mCacheArray.remove(key);
            MintLog.info(TAG ,"addItem " + " cache key:" + key);
        }else{
            // For new items, drawType 1 selects a bitmap item. Other types pick the bubble variant
            // for key 1 and the plain background item for key 0.
            if(data.drawType == 1) {
                item = new BitmapDrawItem();
            }else{
                if(key == 1){
                    item = new BkBubbleItem();
                }else{
                    item = new BkDrawItem();
                }
            }
        }

        // The item's pixel size is the normalised rect times the composite size, e.g. width 720
        // and rect width 0.5 give w 360.
        int w = (int) (mWidth * data.putRect.width());
        int h = (int) (mHeight * data.putRect.height());
        item.init(key, w ,h , data);
        mItemArray.put(key, item);
        mDataChange = true;
    }

    /**
     * Releases both the active and the cached item for the key, so a later add always builds a
     * fresh item. Only removing an active item raises mDataChange.
     */
    private void removeItem(int key){
        if(mItemArray != null){
            ISmartAssistantDraw item = mItemArray.get(key);
            if(item != null){
                mDataChange = true;
                mItemArray.remove(key);
                item.release();
            }
        }

        if(mCacheArray != null){
            ISmartAssistantDraw item = mCacheArray.get(key);
            if(item != null){
                mCacheArray.remove(key);
                item.release();
            }
        }
    }

    /**
     * The item leaves the active set, so it is neither drawn nor listed, but it is not released.
     */
    private void moveToCache(int key ,SmartAssistantDrawData data){
        if(mItemArray != null){
            ISmartAssistantDraw item = mItemArray.get(key);
            if(item != null){
                mDataChange = true;
                mItemArray.remove(key);
                if(mCacheArray == null){
                    mCacheArray = new SparseArray<>(2);
                }
                mCacheArray.put(key, item);

                //clear data,ensure cache data will update view next
                item.update(data);
                MintLog.info(TAG ,"moveToCache key:" + key);
            }
        }
    }

    @Override
    public void onTouch(int action , float x , float y , int pointer){
        switch (action){
            case MotionEvent.ACTION_DOWN: {
                mCurSelectData = findDataByClick(x , y);
                mLastX = x;
                mLastY = y;
            }
            break;
            case MotionEvent.ACTION_MOVE:{
                float moveX = x - mLastX;
                float moveY = y - mLastY;
                if(mCurSelectData != null && mCurSelectData.putRect != null){
                    mCurSelectData.putRect.offset(moveX , moveY);
                }
                mLastX = x;
                mLastY = y;
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:{
                mCurSelectData = null;
            }
            break;
        }
    }

    /**
     * Only the IMAGE item is hit-tested, so the bubble can never be grabbed.
     */
    private SmartAssistantDrawData findDataByClick(float x , float y){
        if(mItemArray == null || mItemArray.get(0) == null){
            return null;
        }

        ISmartAssistantDraw drawItem;
        drawItem = mItemArray.get(0);
        if(drawItem != null && drawItem.getData() != null && drawItem.getData().putRect != null
                && drawItem.getData().putRect.contains(x , y)){
            return drawItem.getData();
        }
        return null;
    }

    @Override
    public void release(){
        // The flag stays true only when both the active and the cache arrays were null or empty.
        // The arrays are cleared rather than dropped, so the manager can be filled again.
        boolean hasReleaseItem = true;
        if(mItemArray != null && mItemArray.size() > 0){
            hasReleaseItem = false;
            ISmartAssistantDraw item;
            for(int i = 0 ; i < mItemArray.size() ; i++){
                item = mItemArray.get(mItemArray.keyAt(i));
                if(item != null){
                    item.release();
                }
            }
            mItemArray.clear();
        }

        if(mCacheArray != null && mCacheArray.size() > 0){
            hasReleaseItem = false;
            ISmartAssistantDraw item;
            for(int i = 0 ; i < mCacheArray.size() ; i++){
                item = mCacheArray.get(mCacheArray.keyAt(i));
                if(item != null){
                    item.release();
                }
            }
            mCacheArray.clear();
        }

        // The GL texture and framebuffer are deleted whenever they exist. The method returns early
        // only when no item was released and they were never created.
        if(hasReleaseItem && m2DTextureId == -1 && m2DFrameBufferId == -1){
            return;
        }

        m2DTextureId = GlHelper.deleteTexture(m2DTextureId);
        m2DFrameBufferId = GlHelper.deleteFrameBuffer(m2DFrameBufferId);
        MintLog.info(TAG , "release");
    }

    @Override
    public void setSmartAssistantAnimation(int type, String path){
        if(path == null || mItemArray == null || mItemArray.size() <= 0){
            return;
        }

        ISmartAssistantDraw drawItem = mItemArray.get(type);
        if(drawItem != null){
            drawItem.setAnimation(path);
        }
    }
}
