/*
 * Base for timeline items: each one gets an id from the IdGenerator at construction and a drawing
 * level that stays -1 until setLevel. Drawing, timing and release are empty hooks for subclasses.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.timeline.IdGenerator;

import java.nio.FloatBuffer;

/**
 * 时间线上各种效果/元素的基类：持有引擎分配的 id 与绘制层级
 */
@Keep
public abstract class SvFx implements ISvItem {
    public final int id;
    public int level = -1;

    public SvFx(IdGenerator idGenerator) {
        // Taken once from the generator and fixed for the item's whole life.
        this.id = idGenerator.nextId();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * 按给定顶点与纹理坐标把效果画到 drawBuffer；会绘制的效果覆盖，基类不画
     */
    public void draw(long timeUs, FloatBuffer vertexBuffer, FloatBuffer textureBuffer, FrameBuffer drawBuffer) {
    }

    /**
     * 在渲染线程上设置生效时间段；有时间段的效果覆盖
     */
    public void setTimeInner(long startTime, long endTime) {
    }

    /**
     * 在渲染线程上释放 GL 资源；持有资源的效果覆盖
     */
    public void releaseInner() {
    }

    /**
     * 自身不直接绘制的效果（由所属对象绘制）返回 false；会绘制的子类按时间覆盖
     */
    @Override
    public boolean hasDraw(long timeMs) {
        return false;
    }
}
