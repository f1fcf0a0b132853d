/*
 * Holds sticker items in a FIFO queue capped at 100, where the oldest item is dropped to admit a
 * new one. The playing flag turns true when next() hands out an item. It turns false when the
 * queue is cleared or found empty by next() or hasItems(). Mutators are synchronized, and
 * isPlaying reads the volatile flag without the lock.
 */
package gift;

import com.dallevex.nimogameassist.beauty.giftsticker.ISticker;

import java.util.LinkedList;

import log.core.LogManager;

public class GiftStickerQueue implements ISticker {
  private volatile LinkedList<GiftStickerItem> items;
  private volatile boolean playing = false;

  public GiftStickerQueue() {
    items = new LinkedList<GiftStickerItem>();
  }

  public synchronized void clear() {
    items.clear();
    playing = false;
  }

  public synchronized boolean hasItems() {
    boolean res = items.size() > 0;
    if (!res) {
      playing = false;
    }
    return res;
  }

    public boolean isPlaying() {
        return playing;
    }

    public synchronized void enqueue(GiftStickerItem stickerItem) {
        // 如果队列里面的元素数目达到 100 就删掉一个
        if (items.size() >= 100) {
            items.poll();
        }
        items.offer(stickerItem);
  }

  /**
   * Returns null once the queue is empty and logs the count left. For example, with 3 queued, it
   * returns the first item and logs size=2.
   */
  public synchronized GiftStickerItem next() {
    GiftStickerItem item = items.poll();
    if (item == null) {
      playing = false;
    } else if (!playing) {
      playing = true;
    }
      LogManager.errorTagged("BaseOpenLive","mGiftStickerItemList.size="+items.size());
    return item;
  }
}
