/*
 * Two-tier queue of notices. The caller marks each offered notice as first-class or not, and poll
 * returns every waiting first-class notice before any ordinary one, in FIFO order within each
 * tier.
 */
package com.dallevex.nimo.impl.chatVip;

import com.dallevex.nimo.impl.notice.AbsNotice;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class ChatBottomQueue {
    /**
     * Each tier holds at most 100 entries. On a full LinkedBlockingQueue, offer returns false
     * without blocking, and that result is ignored here, so any further notices are dropped.
     */
    protected Queue<AbsNotice<?>> mFirstClassList = new LinkedBlockingQueue(100);
    protected Queue<AbsNotice<?>> mList = new LinkedBlockingQueue(100);

    public void clear() {
        Queue<AbsNotice<?>> queue = this.mList;
        if (queue != null) {
            queue.clear();
        }
        Queue queue2 = this.mFirstClassList;
        if (queue2 != null) {
            queue2.clear();
        }
    }

    public boolean hasNext() {
        return this.mFirstClassList.size() > 0 || this.mList.size() > 0;
    }

    public void offer(AbsNotice<?> absNotice, boolean firstClass) {
        if (firstClass) {
            this.mFirstClassList.offer(absNotice);
        } else {
            this.mList.offer(absNotice);
        }
    }

    public AbsNotice<?> poll() {
        if (this.mFirstClassList.size() > 0) {
            return (AbsNotice) this.mFirstClassList.poll();
        }
        return (AbsNotice) this.mList.poll();
    }
}
