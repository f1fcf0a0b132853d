/*
 * Groups two event types: CustomSellaTiaClickedNotice carries one isShow flag, and
 * ClickVirtualEvent carries no data.
 */
package com.duowan.live.virtual;

public class VirtualAppInterface {
    public static class CustomSellaTiaClickedNotice {
        public boolean isShow;
        public CustomSellaTiaClickedNotice(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class ClickVirtualEvent {

    }
}
