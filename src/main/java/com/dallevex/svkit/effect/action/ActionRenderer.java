/*
 * Applies at most one timed action effect to a texture on each call. drawAction checks the
 * entity's time window, builds the filter for that action on first use, and returns that filter's
 * framebuffer output, or the input texture unchanged. Each built filter is queued in
 * activeFilters, and the overridden display-size, input-ready and release hooks walk that queue.
 * Filters built before the input size is known therefore get their framebuffers once the base
 * renderer reports input ready, and all of them are released together.
 */
package com.dallevex.svkit.effect.action;

import android.content.Context;

import com.dallevex.svkit.basic.entity.ActionEntity;
import com.dallevex.svkit.basic.entity.Actions;
import com.dallevex.svkit.effect.GpuFilter;
import com.dallevex.svkit.filter.FenLieFilter;
import com.dallevex.svkit.filter.GuangBoFilter;
import com.dallevex.svkit.filter.HuanJueFilter;
import com.dallevex.svkit.filter.ScaleFilter;

import java.nio.FloatBuffer;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Keeps one filter per action kind, built on first use; each field stays null until its action
 * first runs inside its time window, and release sets all four back to null.
 */
public class ActionRenderer extends BaseRenderer2 {

    public ScaleFilter lingHunFilter;
    public FenLieFilter fenLieFilter;
    public HuanJueFilter huanJueFilter;

    public GuangBoFilter guangBoFilter;

    public final String actionTag = "ActionRenderer";

    /**
     * Holds every filter built by drawAction, at most one per action because each is offered only
     * when its field was null; size updates and releases visit them in creation order.
     */
    public Queue<GpuFilter> activeFilters = new LinkedBlockingQueue<>();

    public ActionRenderer(Context context) {
        super(context);
    }

    /**
     * 绘制动作特效
     * @param input 输入纹理
     * @return 输出纹理
     */
    @SuppressWarnings("ConstantConditions")
    public int drawAction(long time,
                          ActionEntity actionEntity,
                          int input,
                          FloatBuffer cubeVertexBuffer,
                          FloatBuffer textureVertexBuffer){
        // Starting from the input means a null entity, an inactive time window or an unhandled
        // action passes the texture through untouched.
        int output = input;
        // The window is half-open: with start 2000 and duration 500, times 2000 to 2499 draw the
        // effect and 2500 does not.
        if (actionEntity != null && isEffectActive(actionEntity, time)){
            Actions action = actionEntity.getAction();
            switch (action){
                case LingHunChuQiao:
                    if (lingHunFilter == null){
                        lingHunFilter = new ScaleFilter();
                        lingHunFilter.onDisplaySizeChanged(displayWidth, displayHeight);
                        // Before any input size is known the framebuffer is skipped here;
                        // onInputReady sets it up later because the filter is already queued.
                        if (inputWidth > 0 && inputHeight > 0){
                            lingHunFilter.onInputSizeChanged(inputWidth, inputHeight);
                            lingHunFilter.initFrameBuffer(inputWidth, inputHeight);
                        }
                        activeFilters.offer(lingHunFilter);
                    }
                    // This filter and the GuangBo one get the frame time before drawing; the
                    // FenLie and HuanJue filters get none.
                    lingHunFilter.setTime(time);
                    output = lingHunFilter.drawFrameBuffer(input, cubeVertexBuffer, textureVertexBuffer);
                    break;
                case FenLie:
                    if (fenLieFilter == null){
                        fenLieFilter = new FenLieFilter();
                        fenLieFilter.onDisplaySizeChanged(displayWidth, displayHeight);
                        if (inputWidth > 0 && inputHeight > 0){
                            fenLieFilter.onInputSizeChanged(inputWidth, inputHeight);
                            fenLieFilter.initFrameBuffer(inputWidth, inputHeight);
                        }
                        activeFilters.offer(fenLieFilter);
                    }
                    output = fenLieFilter.drawFrameBuffer(input, cubeVertexBuffer, textureVertexBuffer);
                    break;
                case HuanJue:
                    if (huanJueFilter == null){
                        huanJueFilter = new HuanJueFilter();
                        huanJueFilter.onDisplaySizeChanged(displayWidth, displayHeight);
                        if (inputWidth > 0 && inputHeight > 0){
                            huanJueFilter.onInputSizeChanged(inputWidth, inputHeight);
                            huanJueFilter.initFrameBuffer(inputWidth, inputHeight);
                        }
                        activeFilters.offer(huanJueFilter);
                    }
                    output = huanJueFilter.drawFrameBuffer(input, cubeVertexBuffer, textureVertexBuffer);
                    break;
                case GuangBo:
                    if (guangBoFilter == null){
                        guangBoFilter = new GuangBoFilter(context);
                        guangBoFilter.onDisplaySizeChanged(displayWidth, displayHeight);
                        if (inputWidth > 0 && inputHeight > 0){
                            guangBoFilter.onInputSizeChanged(inputWidth, inputHeight);
                            guangBoFilter.initFrameBuffer(inputWidth, inputHeight);
                        }
                        activeFilters.offer(guangBoFilter);
                    }
                    guangBoFilter.setTime(time);
                    output = guangBoFilter.drawFrameBuffer(input, cubeVertexBuffer, textureVertexBuffer);
                    break;
                default:
                    break;
            }
        }
        return output;
    }

    @Override
    public void onDisplaySizeChanged(int width, int height) {
        super.onDisplaySizeChanged(width, height);
        // Display size reaches every queued filter; filters built later take displayWidth and
        // displayHeight when they are created.
        for (GpuFilter filter : activeFilters) {
            filter.onDisplaySizeChanged(width, height);
        }
    }

    @Override
    public void onInputReady() {
        super.onInputReady();
        // Runs from the base applyPendingSize under its lock, so inputWidth and inputHeight
        // already hold the newly set size.
        for (GpuFilter filter : activeFilters) {
            filter.onInputSizeChanged(inputWidth, inputHeight);
            filter.initFrameBuffer(inputWidth, inputHeight);
        }
    }

    @Override
    public void release() {
        super.release();
        // Drains the queue so each filter is released once and the queue ends empty.
        while (true){
            GpuFilter filter = activeFilters.poll();
            if (filter != null){
                filter.release();
            }else {
                break;
            }
        }
        // Clearing the fields lets the next drawAction build and queue fresh filters.
        lingHunFilter = null;
        fenLieFilter = null;
        huanJueFilter = null;
        guangBoFilter = null;
    }
}
