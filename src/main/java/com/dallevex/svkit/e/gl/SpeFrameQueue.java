package com.dallevex.svkit.e.gl;

import com.dallevex.svkit.middle.SpeFrame;

import java.util.LinkedList;

/**
 * 软解出的帧按时间排队，取帧时返回不晚于播放位置的最新一帧，更早的帧释放
 */
public class SpeFrameQueue {
    public final LinkedList<SpeFrame> frames = new LinkedList<>();

    public synchronized void enqueue(SpeFrame frame) {
        int i = frames.size();
        while (i > 0 && frames.get(i - 1).getPts() > frame.getPts()) {
            i--;
        }
        frames.add(i, frame);
        notifyAll();
    }

    /**
     * @param lastFrame 当前显示的帧，为 null 时即使帧都晚于 position 也返回队头，保证有画面
     * @param wait      队列为空时是否短暂等待新帧
     * @return 要显示的帧，没有新帧时为 null
     */
    public synchronized SpeFrame dequeue(long position, TextureFrame lastFrame, boolean wait) {
        if (wait && frames.isEmpty()) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        SpeFrame candidate = null;
        while (!frames.isEmpty() && frames.getFirst().getPts() <= position) {
            if (candidate != null) {
                candidate.release();
            }
            candidate = frames.removeFirst();
        }
        if (candidate == null && lastFrame == null && !frames.isEmpty()) {
            candidate = frames.removeFirst();
        }
        return candidate;
    }

    /**
     * 释放时间早于 position 的帧
     */
    public synchronized void releaseBefore(long position) {
        while (!frames.isEmpty() && frames.getFirst().getPts() < position) {
            frames.removeFirst().release();
        }
    }

    public synchronized long getFirstPts() {
        return frames.isEmpty() ? -1 : frames.getFirst().getPts();
    }

    public synchronized long getLastPts() {
        return frames.isEmpty() ? -1 : frames.getLast().getPts();
    }

    public synchronized int size() {
        return frames.size();
    }

    public synchronized void clear() {
        for (SpeFrame frame : frames) {
            frame.release();
        }
        frames.clear();
    }
}
