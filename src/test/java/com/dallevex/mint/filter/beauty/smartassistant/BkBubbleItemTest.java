package com.dallevex.mint.filter.beauty.smartassistant;

import static org.junit.Assert.assertSame;

import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantBubbleData;

import org.junit.Test;

/**
 * A bubble given new data with the same effect reports the new data, the one its draw result
 * goes to.
 */
public class BkBubbleItemTest {

    @Test
    public void updateReplacesTheDataTheItemReports() {
        SmartAssistantBubbleData first = new SmartAssistantBubbleData();
        first.effectPath = "bubble";
        first.msg = "hi";
        BkBubbleItem item = new BkBubbleItem();
        // The state init leaves behind.
        item.mData = first;
        ((BkDrawItem) item).mData = first;

        SmartAssistantBubbleData next = new SmartAssistantBubbleData();
        next.effectPath = "bubble";
        next.msg = "hello";
        item.update(next);

        assertSame(next, item.getData());
    }
}
