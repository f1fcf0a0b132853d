/*
 * Splits one save into up to four weighted sub-tasks whose ItemCallback items all report to a
 * single TimelineSaveCallBack. The static accessors let those items read the task's shared item
 * array, weighted progress, callback and cancelled flag.
 */
package com.dallevex.svkit.render;

import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;

public class SaveTask {

    public TimelineSaveCallBack callback;
    /**
     * The capacity is four slots, so at most four items may be added.
     */
    public SaveItem[] items;
    public int count;
    public boolean cancelled = false;

    public SaveTask(TimelineSaveCallBack callBack) {
        this.callback = callBack;
        items = new SaveItem[4];
    }

    /**
     * A weighted integer average, truncated: e.g. progress 50 at weight 1 and 100 at weight 3 give
     * 350 / 4 = 87. It needs at least one item, or totalWeight is 0.
     */
    public final int computeProgress() {
        int total = 0;
        int totalWeight = 0;
        for (int i = 0; i < count; i++) {
            total += items[i].progress * items[i].weight;
            totalWeight += items[i].weight;
        }
        return total / totalWeight;
    }

    // 有任务仍在进行，且没有任务被取消或失败
    public boolean isReadyToFinish() {
        boolean hasRunning = false;
        boolean hasError = false;
        for (int i = 0; i < count; i++) {
            if (items[i].state == SaveItem.STATE_CANCEL || items[i].state == SaveItem.STATE_FAILED) {
                hasError = true;
            } else if (items[i].state == SaveItem.STATE_RUNNING) {
                hasRunning = true;
            }
        }

        // E.g. one running item and one succeeded item give true, but any cancelled or failed item
        // makes the result false.
        return hasRunning && !hasError;
    }

    public SaveItem addItem() {
        return addItem(null);
    }

    public SaveItem addItem(String label) {
        SaveItem item = new ItemCallback(this);
        items[count] = item;
        // index records the item's slot, which the progress log prints to tell items apart.
        items[count].index = count;
        items[count].label = label;
        count++;
        return item;
    }

    public abstract static class SaveItem implements TimelineSaveCallBack {

        /**
         * Each item starts as RUNNING and is moved to CANCEL, SUCCEED or FAILED by its
         * ItemCallback events.
         */
        static final short STATE_RUNNING = 0;
        static final short STATE_CANCEL = 1;
        static final short STATE_SUCCEED = 2;
        static final short STATE_FAILED = 3;

        public int progress;
        /**
         * A weight of 1 gives each item an equal share of overall progress unless the weight is
         * changed.
         */
        public int weight = 1;
        public int index;
        public short state = STATE_RUNNING;

        public String label;
    }

    public static boolean isCancelled(SaveTask task) {
        return task.cancelled;
    }

    public static boolean setCancelled(SaveTask task, boolean cancelled) {
        return task.cancelled = cancelled;
    }

    public static int getProgress(SaveTask task) {
        return task.computeProgress();
    }

    public static TimelineSaveCallBack getCallback(SaveTask task) {
        return task.callback;
    }

    public static int getCount(SaveTask task) {
        return task.count;
    }

    public static SaveItem[] getItems(SaveTask task) {
        return task.items;
    }

}
