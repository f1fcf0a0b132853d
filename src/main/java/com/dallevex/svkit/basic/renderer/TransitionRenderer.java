/*
 * Renders video with time-based transition shaders, filter-entity selection and flip/rotation
 * frame effects, layered on top of the sticker rendering it inherits. Setters replace the
 * transition, filter and frame-effect lists. A changed transition list raises a flag, and the next
 * beforeDrawFrame consumes it by building one TransitionFilter per transition type. On each
 * onDrawFrameBuffer the timeline position picks the active entities. Their filters are chained so
 * each one consumes the texture the previous step produced. The list getters hand out copies built
 * with copy constructors, so callers cannot change the renderer's own entities through them.
 */
package com.dallevex.svkit.basic.renderer;

import android.graphics.Bitmap;
import android.util.Log;

import com.dallevex.svkit.basic.entity.FilterEntity;
import com.dallevex.svkit.basic.entity.FrameEffectEntity;
import com.dallevex.svkit.basic.entity.TransitionEntity;
import com.dallevex.svkit.basic.entity.Transitions;
import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.widgets.SvGLSurfaceView;
import com.dallevex.svkit.effect.FlipRotationFilter;
import com.dallevex.svkit.effect.transition.TransitionFilter;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class TransitionRenderer extends StickerRenderer{
    public final String TAG = TransitionRenderer.class.getSimpleName();
    /**
     * Keyed by the Transitions name(), so all entities of one type share a single filter and its
     * state; entries are added in beforeDrawFrame and removed only by releaseTransitionList.
     */
    public HashMap<String, TransitionFilter> transitionFilterMap = new HashMap();
    /**
     * The constructor seeds this list with one default None transition, and setTransitionList
     * replaces its contents.
     */
    public List<TransitionEntity> transitionList = new ArrayList<TransitionEntity>();
    public List<FilterEntity> filterEntities = new ArrayList<>();
    public List<FrameEffectEntity> frameEffectEntities = new ArrayList<>();
    public FlipRotationFilter mRotateFilter;
    /**
     * Supplies the playback position, which is compared against entity start and duration times in
     * the same units.
     */
    public ITimeLine timeLine;
    /**
     * Set during onDrawFrameBuffer to the first active filter entity, or null when none is active;
     * this class only records it.
     */
    public FilterEntity currentFilterEntity = null;
    /**
     * The frame effect whose settings were last pushed to mRotateFilter; comparing against it
     * keeps rotation and flip from being reset on every frame.
     */
    public FrameEffectEntity currentFrameEntity = null;


    public Bitmap thumb = null;
    /**
     * Consumed by beforeDrawFrame, which clears it and then creates any transition filters that
     * are missing.
     */
    public boolean transitionlistChanged = false;
    public boolean thumbDrawed = false;
    /**
     * Size of the next video last applied to the input filters; reset to 0 when a transition
     * starts so that the size is applied again.
     */
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;

    /**
     * Each entity is copied through the FilterEntity copy constructor, so edits to the result do
     * not reach the renderer; null is returned only if the field itself is null.
     */
    public List<FilterEntity> getFilterEntities() {
        if(filterEntities != null){
            List<FilterEntity> temps = new ArrayList<>();
            for (FilterEntity filterEntity : filterEntities) {
                FilterEntity temp = new FilterEntity(filterEntity);
                temps.add(temp);
            }
            return temps;
        }
        return null;
    }

    public List<FrameEffectEntity> getFrameEffectEntities() {
        if (frameEffectEntities != null) {
            List<FrameEffectEntity> temps = new ArrayList<>();
            for (FrameEffectEntity frameEffectEntity : frameEffectEntities) {
                FrameEffectEntity temp = new FrameEffectEntity(frameEffectEntity);
                temps.add(temp);
            }
            return temps;
        }
        return null;
    }

    public TransitionRenderer(SvGLSurfaceView surfaceView) {
        super(surfaceView);
        transitionList.add(createDefaultTransition());
        this.transitionlistChanged = true;
    }

    private TransitionEntity createDefaultTransition() {
        TransitionEntity tempTransition = new TransitionEntity();
        tempTransition.setTransitions(Transitions.None);
        tempTransition.setStartTime(0);
        // Default entry: type None, start 0, duration 1000, transition time 0.
        tempTransition.setDurationTime(1000);
        tempTransition.setTransitionTime(0);
        return tempTransition;
    }

    /**
     * Frees each filter's resources before emptying both the map and the entity list, so later
     * frames build nothing until a new list is set.
     */
    private void releaseTransitionList(){
        if(!transitionFilterMap.isEmpty()){
            for (Map.Entry<String, TransitionFilter> entry : transitionFilterMap.entrySet()) {
                entry.getValue().release();
            }
        }
        transitionFilterMap.clear();
        transitionList.clear();
    }

    @Override
    public void _release() {
        Log.e(TAG, "release");
        super._release();
        releaseTransitionList();
        if (mRotateFilter != null) {
            mRotateFilter.release();
            mRotateFilter = null;
            currentFrameEntity = null;
        }
    }

    @Override
    public void beforeDrawFrame() {
        super.beforeDrawFrame();
        // Filters are built only when the flag is set, so ordinary frames skip the scan; map
        // entries for types no longer in the list stay until the whole list is released.
        if(transitionlistChanged){
            this.transitionlistChanged = false;
            if(transitionList.isEmpty()){
                releaseTransitionList();
            } else {
                for (TransitionEntity transitionEntity : transitionList) {
                    Transitions type = transitionEntity.getTransitions();
                    if(!transitionFilterMap.containsKey(type.name())){
                        // Pairs a pass-through vertex shader, which forwards position and texture
                        // xy, with the fragment shader loaded from the asset path of this
                        // transition type.
                        TransitionFilter filter = new TransitionFilter(mContext, "attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nvoid main() {                                              \n    gl_Position = aPosition;                               \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n", OpenGLUtils.getShaderFromAssets(mContext, type.getPath()));
                        // The framebuffer is allocated only once the incoming size is known;
                        // otherwise onChildFilterSizeChanged allocates it later.
                        if (mIncommingWidth > 0 && mIncommingHeight > 0) {
                            filter.onInputSizeChanged(mIncommingWidth, mIncommingHeight);
                            filter.initFrameBuffer(mIncommingWidth, mIncommingHeight);
                        }
                        filter.onDisplaySizeChanged(mSurfaceWidth, mSurfaceHeight);
                        transitionFilterMap.put(type.name(), filter);
                    }
                }
            }
        }
    }

    public Bitmap getThumb() {
        return this.thumb;
    }

    /**
     * Returns copies made with the TransitionEntity copy constructor, as the other list getters
     * do.
     */
    public List<TransitionEntity> getTransitionList() {
        if(transitionList != null){
            List<TransitionEntity> temps = new ArrayList<>();
            for (TransitionEntity transitionEntity : transitionList) {
                TransitionEntity temp = new TransitionEntity(transitionEntity);
                temps.add(temp);
            }
            return temps;
        }
        return null;
    }

    @Override
    public void onChildFilterSizeChanged() {
        super.onChildFilterSizeChanged();
        new StringBuilder().append("onChildFilterSizeChanged:").append(mIncommingWidth).append(":").append(mIncommingHeight).append(";").append(transitionFilterMap.isEmpty());
        if(!transitionFilterMap.isEmpty()){
            for (Map.Entry<String, TransitionFilter> entry : transitionFilterMap.entrySet()) {
                TransitionFilter filter = entry.getValue();
                filter.initFrameBuffer(mIncommingWidth, mIncommingHeight);
            }
        }
    }


    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        // Draws the thumbnail texture once after the parent frame, then clears the bitmap and sets
        // the flag, so later frames skip it until setThumb is called again.
        if(!thumbDrawed && thumb != null){
            mOutputFilter.drawFrame(mImageTexture, mVertexBuffer, mTextureBuffer);
            setBitmap(null);
            thumbDrawed = true;
        }
    }

    @Override
    public int onDrawFrameBuffer(int textureId, FloatBuffer vertexBuffer,
                                 FloatBuffer textureBuffer) {
        // The parent's output texture starts the chain, and each active effect below takes ret as
        // input and returns the next texture.
        int ret = super.onDrawFrameBuffer(textureId, vertexBuffer, textureBuffer);
        if(timeLine != null){
            int progressTime = timeLine.getCurrentPosition();
            // All active transitions are applied in list order, each one drawing over the output
            // of the one before it.
            for (TransitionEntity transitionEntity : transitionList) {
                if (checkEffect(transitionEntity, progressTime)) {
                    Transitions type = transitionEntity.getTransitions();
                    TransitionFilter filter = transitionFilterMap.get(type.name());
                    if(null == filter){
                        continue;
                    }

                    // On the first active frame of an entity, the filter is started and the stored
                    // video size is zeroed, so the next-video size check below fires again.
                    if(!transitionEntity.isTransitionStarted()){
                        filter.startTransition();
                        transitionEntity.setTransitionStarted(true);
                        currentVideoWidth = 0;
                        currentVideoHeight = 0;
                    }
                    VideoItem nextVideo = transitionEntity.getNextVideo();
                    // Once the position passes the transition time and the next video's size
                    // differs from the last size applied, both input filters are recentred to that
                    // size, once per change.
                    if(nextVideo != null && progressTime > transitionEntity.getTransitionTime() && (nextVideo.getVideoWidth() != currentVideoWidth || nextVideo.getVideoHeight() != currentVideoHeight)){
                        currentVideoWidth = nextVideo.getVideoWidth();
                        currentVideoHeight = nextVideo.getVideoHeight();
                        if(mInputFilter != null){
                            mInputFilter.centerInsideFrameBufferSimple(currentVideoWidth, currentVideoHeight);
                        }
                        if(mImageInputFilter != null){
                            mImageInputFilter.centerInsideFrameBufferSimple(currentVideoWidth, currentVideoHeight);
                        }

                        filter.updateVideoSize();
                    }
                    // Fraction of the window elapsed: start 2000, duration 1000 and position 2500
                    // give 0.5; the value is not clamped, and values of zero or below are not
                    // passed on.
                    float progress = (progressTime - transitionEntity.getStartTime()) * 1.0f / transitionEntity.getDurationTime();
                    if(progress > 0){
                        filter.setProgress(progress);
                    }
                    ret = filter.drawFrameBuffer(ret, vertexBuffer, textureBuffer);
                } else {
                    // Clearing the flag outside the window makes the filter restart when the
                    // position enters the window again.
                    transitionEntity.setTransitionStarted(false);
                }
            }

            // The first active entity wins because of the break; an inactive entity ahead of it
            // sets null first, which the active one then overwrites.
            for (FilterEntity filterEntity : filterEntities) {
                if (checkEffect(filterEntity, progressTime)) {
                    if (!filterEntity.equals(currentFilterEntity)) {
                        this.currentFilterEntity = filterEntity;
                    }
                    break;
                } else {
                    this.currentFilterEntity = null;
                }

            }

            if (frameEffectEntities != null && frameEffectEntities.size() > 0) {
                boolean rotated = false;
                for (FrameEffectEntity frameEffectEntity : frameEffectEntities) {
                    if (checkEffect(frameEffectEntity, progressTime)) {
                        // The rotation filter is created lazily on the first active frame effect
                        // and sized the same way as the transition filters.
                        if (mRotateFilter == null) {
                            mRotateFilter = new FlipRotationFilter(mContext);
                            mRotateFilter.onDisplaySizeChanged(mSurfaceWidth, mSurfaceHeight);
                            if (mIncommingWidth > 0 && mIncommingHeight > 0) {
                                mRotateFilter.onInputSizeChanged(mIncommingWidth, mIncommingHeight);
                                mRotateFilter.initFrameBuffer(mIncommingWidth, mIncommingHeight);
                            }
                        }
                        if (!frameEffectEntity.equals(currentFrameEntity)) {
                            this.currentFrameEntity = frameEffectEntity;
                            StringBuilder builder = new StringBuilder().append("onDraw:").append(frameEffectEntity).append(";###");
                            builder.append(currentFrameEntity == null ? "null" : currentFrameEntity).append(";").append(currentVideoWidth).append(";").append(currentVideoHeight);
                            // Settings are pushed only once a next-video size has been recorded,
                            // and the entity becomes current either way.
                            if (currentVideoWidth > 0 && currentVideoHeight > 0) {
                                mRotateFilter.setRotation(frameEffectEntity.getTheta());
                                mRotateFilter.setFlipX(frameEffectEntity.getMirrorHorizontal());
                                mRotateFilter.setFlipY(frameEffectEntity.getMirrorVertical());
                                mRotateFilter.setInputSize(currentVideoWidth, currentVideoHeight);
                            }
                        }
                        // Draws with the renderer's own vertex and texture buffers rather than the
                        // ones passed in.
                        ret = mRotateFilter.drawFrameBuffer(ret, mVertexBuffer, mTextureBuffer);
                        rotated = true;
                    }

                }
                // When no frame effect is active, the current entity is cleared so that a later
                // effect reapplies its settings.
                if (!rotated) {
                    currentFrameEntity = null;
                }
            }
        }
        return ret;
    }

    @Override
    public void onInputSizeChanged(int inWidth, int inHeight){
        new StringBuilder().append("onInputSizeChanged:").append(inWidth).append(":").append(inHeight);
        super.onInputSizeChanged(inWidth, inHeight);
        if(!transitionFilterMap.isEmpty()){
            for (Map.Entry<String, TransitionFilter> entry : transitionFilterMap.entrySet()) {
                TransitionFilter filter = entry.getValue();
                filter.onInputSizeChanged(mIncommingWidth, mIncommingHeight);
            }
        }
        if (mRotateFilter != null) {
            if (mIncommingWidth > 0 && mIncommingHeight > 0) {
                mRotateFilter.onInputSizeChanged(mIncommingWidth, mIncommingHeight);
                mRotateFilter.initFrameBuffer(mIncommingWidth, mIncommingHeight);
            }
        }
    }


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
    }

    /**
     * Replaces the contents but keeps the same list instance; null leaves the list empty.
     */
    public void setFilterList(List<FilterEntity> entityList) {
        filterEntities.clear();
        if (entityList != null) {
            filterEntities.addAll(entityList);
        }
    }

    public void setFrameEffectEntities(List<FrameEffectEntity> frameEffectEntities) {
        this.frameEffectEntities.clear();
        if (frameEffectEntities != null) {
            this.frameEffectEntities.addAll(frameEffectEntities);
        }
    }

    /**
     * Resetting thumbDrawed makes the next onDrawFrame draw the new bitmap once.
     */
    public void setThumb(Bitmap thumb) {
        this.thumbDrawed = false;
        this.thumb = thumb;
        setBitmap(this.thumb);
    }

    public void setTimeline(ITimeLine timeline) {
        this.timeLine = timeline;
    }

    public void setTransitionList(List<TransitionEntity> list) {
        new StringBuilder().append("setTransitionList:").append(list == null ? "null" : "" + list.size());
        // Change detection compares entries by reference at each index: the same objects in the
        // same order set no flag, even if their fields were changed in place.
        if(list != null && list.size() > 0){
            boolean changed = true;
            if(list.size() == this.transitionList.size()){
                changed = false;
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i) != this.transitionList.get(i)){
                        changed = true;
                        break;
                    }
                }
            }
            if(changed){
                this.transitionlistChanged = true;
                transitionList.clear();
                transitionList.addAll(list);
            }
        } else {
            // A null or empty list clears the transitions and raises the flag only if there were
            // entries to remove.
            if(this.transitionList.size() > 0){
                this.transitionlistChanged = true;
                transitionList.clear();
            }
        }
    }
}
