/*
 * Creates and disposes of SpeFrame objects under the instance lock. obtain and obtainWithPts build
 * a new frame on every call, recycle releases the frame instead of keeping it, and clear releases
 * what is in the list and empties it.
 */
package com.dallevex.svkit.render.util;

import com.dallevex.svkit.middle.SpeFrame;

import java.util.LinkedList;

/**
 * SpeFrame 的创建与释放
 */
public class SpeFramePool {
    public LinkedList<SpeFrame> pool = new LinkedList<>();

    public SpeFrame obtainWithPts(long pts){
        synchronized (this)
        {
            SpeFrame speFrame = new SpeFrame(pts);
            return speFrame;
        }
    }

    public SpeFrame obtain(){
        synchronized (this)
        {
            SpeFrame speFrame = new SpeFrame();
            return speFrame;
        }
    }

    public void recycle(SpeFrame frame)
    {
        synchronized (this)
        {
            frame.release();
        }
    }

    public void clear()
    {
        synchronized (this)
        {
            for(SpeFrame frame : pool)
            {
                frame.release();
            }
            pool.clear();
        }
    }

}
