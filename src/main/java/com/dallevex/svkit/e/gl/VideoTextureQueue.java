/*
 * Pools at most capacity RGBA textures of width x height and passes them between a decode thread
 * and a render thread. A frame obtained from dequeueFree is filled by the caller and then handed
 * to enqueue, which keeps bufferedFrames sorted by pts; dequeue on the render side takes the
 * newest frame that is due and puts the frame it replaces back into freeFrames. Every public
 * method that changes the lists is synchronized on the queue, and waiters in dequeueFree and
 * dequeue are woken by the notifyAll in enqueue, recycle and releaseAll. Textures are created
 * lazily inside dequeueFree and deleted by releaseAll, so both calls need a current GL context
 * that shares with the renderer.
 */
package com.dallevex.svkit.e.gl;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 硬解输出用的纹理帧池：最多 capacity 个 width x height 的纹理。
 * 解码线程取空闲帧（dequeueFree）画入后 enqueue；渲染时 dequeue 取不晚于播放位置的最新一帧，
 * 被替换下来的帧回到空闲池。纹理在解码线程（其 context 与播放共享）上首次取用时创建。
 */
public class VideoTextureQueue {
    public final int width;
    public final int height;
    public final int capacity;
    /**
     * Every frame created so far; its size caps creation at capacity and releaseAll takes the
     * texture ids from it.
     */
    public final List<TextureFrame> allFrames = new ArrayList<>();
    public final LinkedList<TextureFrame> freeFrames = new LinkedList<>();
    public final LinkedList<TextureFrame> bufferedFrames = new LinkedList<>();

    public VideoTextureQueue(int width, int height, int capacity) {
        this.width = width;
        this.height = height;
        // A capacity below 1 is raised to 1, so at least one frame can be created.
        this.capacity = Math.max(1, capacity);
    }

    public int getCapacity() {
        return capacity;
    }

    public synchronized int getBufferedCount() {
        return bufferedFrames.size();
    }

    public synchronized boolean hasFreeFrame() {
        // True when a free frame is ready or another frame can still be created without waiting.
        return !freeFrames.isEmpty() || allFrames.size() < capacity;
    }

    public synchronized long getFirstPts() {
        // Returns -1 when nothing is buffered; getLastPts does the same.
        return bufferedFrames.isEmpty() ? -1 : bufferedFrames.getFirst().pts;
    }

    public synchronized long getLastPts() {
        return bufferedFrames.isEmpty() ? -1 : bufferedFrames.getLast().pts;
    }

    /**
     * 在解码线程调用；没有空闲帧时最多等 timeoutMs
     *
     * @return 空闲帧，超时为 null
     */
    public synchronized TextureFrame dequeueFree(long timeoutMs) {
        // Creation happens only when no free frame exists and the pool is below capacity; with
        // capacity 3, the first three calls on an empty pool each create a texture, and later
        // calls reuse recycled frames or wait.
        if (freeFrames.isEmpty() && allFrames.size() < capacity) {
            TextureFrame frame = new TextureFrame();
            frame.textureId = createTexture();
            allFrames.add(frame);
            return frame;
        }
        if (freeFrames.isEmpty()) {
            try {
                // This is a single wait, not a loop: a wakeup from enqueue, which frees nothing,
                // or a timeout or interrupt all end with null if freeFrames is still empty.
                wait(timeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return freeFrames.isEmpty() ? null : freeFrames.removeFirst();
    }

    /**
     * 画好的帧按时间入队
     */
    public synchronized void enqueue(TextureFrame frame) {
        int i = bufferedFrames.size();
        // Scans back from the tail, so frames that arrive in pts order stop the scan at once;
        // equal pts go after existing frames. With buffered pts 0, 40, 80 and a new frame at 60, i
        // stops at 2 and the list becomes 0, 40, 60, 80.
        while (i > 0 && bufferedFrames.get(i - 1).pts > frame.pts) {
            i--;
        }
        bufferedFrames.add(i, frame);
        // Wakes a render thread that is waiting in dequeue for a buffered frame.
        notifyAll();
    }

    /**
     * @param lastFrame 当前显示的帧；返回新帧时它回到空闲池。为 null 时即使帧都晚于 timeUs 也返回队头
     * @param wait      队列为空时是否短暂等待解码
     * @return 要显示的帧，没有新帧时为 null
     */
    public synchronized TextureFrame dequeue(long timeUs, TextureFrame lastFrame, boolean wait) {
        // Waits at most 20 ms, once, and only when nothing is buffered.
        if (wait && bufferedFrames.isEmpty()) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        TextureFrame candidate = null;
        // Takes every frame already due at timeUs, keeps the newest and recycles the skipped ones;
        // with buffered 0, 40, 80 and timeUs 50, frame 0 is recycled, 40 is returned and 80 stays.
        while (!bufferedFrames.isEmpty() && bufferedFrames.getFirst().pts <= timeUs) {
            if (candidate != null) {
                recycle(candidate);
            }
            candidate = bufferedFrames.removeFirst();
        }
        // With no frame on screen yet, the earliest buffered frame is shown even if it is not due,
        // so the first picture appears at once.
        if (candidate == null && lastFrame == null && !bufferedFrames.isEmpty()) {
            candidate = bufferedFrames.removeFirst();
        }
        // lastFrame is recycled only when a different frame replaces it, it belongs to this pool
        // and it is not already free or buffered, so no frame ever sits in freeFrames twice; when
        // null is returned the caller keeps showing lastFrame.
        if (candidate != null && lastFrame != null && lastFrame != candidate && allFrames.contains(lastFrame)
                && !freeFrames.contains(lastFrame) && !bufferedFrames.contains(lastFrame)) {
            recycle(lastFrame);
        }
        return candidate;
    }

    /**
     * 释放时间不晚于 timeUs 的帧，只留其中最新的一帧，给解码腾出空间
     */
    public synchronized void dequeueAtOrBefore(long timeUs) {
        // Drops the head while the next frame is also due, leaving the newest due frame; with pts
        // 0, 40, 80 and timeUs 50, frame 0 is recycled and the loop stops at 80, leaving 40, 80.
        while (bufferedFrames.size() > 1 && bufferedFrames.get(1).pts <= timeUs) {
            recycle(bufferedFrames.removeFirst());
        }
    }

    /**
     * 定位到 timeUs：丢掉已用不到的更早帧（保留不晚于 timeUs 的最新一帧）
     */
    public synchronized void dequeueForSeek(long timeUs) {
        // Frames later than timeUs stay buffered, so decoding already done past the seek target is
        // kept.
        dequeueAtOrBefore(timeUs);
    }

    public synchronized void releaseBuffered() {
        // Buffered frames go back to the free pool; their textures are kept.
        while (!bufferedFrames.isEmpty()) {
            recycle(bufferedFrames.removeFirst());
        }
    }

    /**
     * 删除全部纹理；须在创建它们的 GL context 上调用
     */
    public synchronized void releaseAll() {
        // Ids come from allFrames, so frames still held by a caller are deleted too and their
        // textureId is no longer valid afterwards.
        int[] ids = new int[allFrames.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = allFrames.get(i).textureId;
        }
        if (ids.length > 0) {
            GLES20.glDeleteTextures(ids.length, ids, 0);
        }
        allFrames.clear();
        freeFrames.clear();
        bufferedFrames.clear();
        // Wakes waiters in dequeueFree and dequeue; since allFrames is now empty, later
        // dequeueFree calls create new textures.
        notifyAll();
    }

    /**
     * Must be called while holding this queue's monitor, because notifyAll throws otherwise; the
     * synchronized methods here satisfy that.
     */
    public final void recycle(TextureFrame frame) {
        // Reset so a free frame carries no stale pts or end flag into its next use.
        frame.pts = -1;
        frame.isLast = 0;
        freeFrames.addLast(frame);
        notifyAll();
    }

    public final int createTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // Null data only allocates storage; the content is drawn in later through a framebuffer.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Linear filtering without mipmaps plus clamp-to-edge keeps non-power-of-two sizes
        // complete under OpenGL ES 2.0.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return ids[0];
    }
}
