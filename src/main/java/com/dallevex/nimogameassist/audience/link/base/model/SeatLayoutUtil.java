/*
 * Builds, encodes and decodes the seat lists that place link users on the video area. Each seat
 * holds a uid, a rectangle and a seat id. selectLayout picks a LinkLayoutParams from the static
 * LinkLayoutConfig.layoutMode and fixedLayout, plus a user count. The create methods fill seat
 * rectangles from that layout and always put the logged-in user in seat 0. encodeSeats writes
 * users and rectangles into a '#'-separated string, and decodeSeats parses that format back. Every
 * method rereads LinkLayoutConfig, so changing those fields between calls changes the results.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.bean.UserInfo;
import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 座位的布局工具类
 */
public class SeatLayoutUtil {

    /**
     * 创建默认的座位列表，只有第一个座位是自己, 座位数量由当前的布局模式决定
     *
     * @return 座位数据列表
     */
    public static List<SeatInfo> createDefaultSeats() {
        List<SeatInfo> seats = new ArrayList<>();
        // Count stays 2 only when layoutMode is 9 and fixedLayout is false; every other case goes
        // through the switch. For example, fixed mode 9 gives 9 seats, mode 7 gives 7, and any
        // unlisted mode gives 1.
        int count = 2;
        if (LinkLayoutConfig.fixedLayout
                || LinkLayoutConfig.layoutMode != 9) {
            switch (LinkLayoutConfig.layoutMode) {
                case 9:
                    count = 9;
                    break;
                case 7:
                    count = 7;
                    break;
                case 3:
                    count = 3;
                    break;
                default:
                    count = 1;
                    break;
            }
        }
        // The layout comes from the same count, so unfixed mode 9 with count 2 uses
        // twoSplitLayout.
        LinkLayoutParams layout = selectLayout(count);
        for (int i = 0; i < count; i++) {
            SeatInfo seat = new SeatInfo();
            RectF rectF = layout.getPutRect(i);
            // Only seat 0 gets a uid; the rest keep 0, which AudienceLinkLayout draws as an empty
            // seat.
            if (i == 0) {
                seat.uid = NLoginApi.getUserUdbId();
            }
            seat.left = rectF.left;
            seat.top = rectF.top;
            seat.right = rectF.right;
            seat.bottom = rectF.bottom;
            seat.pos = i;
            seats.add(seat);
        }
        return seats;
    }

    /**
     * 根据连麦用户列表创建座位, 默认生成3个，按照顺序填充
     *
     * @param linkUsers 正在连麦的用户列表
     * @return 座位数据列表
     */
    public static List<SeatInfo> createSeatsFromUsers(List<LinkUser> linkUsers) {
        // The layout is chosen from the full list size, but exactly three seats are built below
        // whatever that size is.
        LinkLayoutParams linkLayout = selectLayout(linkUsers.size());
        List<SeatInfo> seats = new ArrayList<>();
        int pos = 1;
        //按照座位位置顺序生成
        for (int i = 0; i <= 2; i++) {
            SeatInfo seat = new SeatInfo();
            if (i == 0) {
                seat.uid = NLoginApi.getUserUdbId();
                seat.pos = 0;
            } else if (linkUsers.size() > i) {
                LinkUser liveUser = linkUsers.get(i);
                seat.uid = liveUser.getUid();
                int p = liveUser.getPos();
                seat.pos = p;
                // After a user at seat p, the next empty seat gets 3 - p, so it takes the other of
                // seats 1 and 2. For example, a two-entry list whose entry 1 sits at p = 2 leaves
                // pos = 1 for the empty third seat.
                pos = 3 - p;
            } else {
                // If no user was placed, pos starts at 1, so empty seats take 1 and then 2.
                seat.pos = pos++;
            }
            // The rectangle is looked up by the seat id, not by the loop index.
            RectF rectF = linkLayout.getPutRect(seat.pos);
            seat.left = rectF.left;
            seat.top = rectF.top;
            seat.right = rectF.right;
            seat.bottom = rectF.bottom;
            seats.add(seat);
        }
        return seats;
    }

    /**
     * 序列化联动用户的座位数据
     * 数据格式:#用户ID1,left,top,right,bottom,座位ID1#用户ID2,...
     *
     * @param liveUsers    联动用户的列表
     * @param linksLayouts 座位布局信息
     * @return 座位信息数据
     */
    public static synchronized String encodeSeats(List<LinkUser> liveUsers, LinkLayoutParams linksLayouts) {
        // posCount is the number of entries written. The method is synchronized on the class.
        int posCount = 6;
        StringBuilder sb = new StringBuilder();
        // && binds tighter than ||, so this means (mode 9 and fixed) or mode 3 or mode 7, and the
        // count then equals the mode: 9, 3 or 7.
        if (LinkLayoutConfig.layoutMode == 9 && LinkLayoutConfig.fixedLayout
                || LinkLayoutConfig.layoutMode == 3 || LinkLayoutConfig.layoutMode == 7) {
            posCount = LinkLayoutConfig.layoutMode;
        } else {
            //默认6个位置
            if ((liveUsers.size() <= 2 && !LinkLayoutConfig.fixedLayout)) {
                posCount = 2;
            } else if (liveUsers.size() >= 5 && liveUsers.size() <= 6
                    && !LinkLayoutConfig.fixedLayout) {
                posCount = 6;
            } else if (liveUsers.size() >= 7 && !LinkLayoutConfig.fixedLayout) {
                posCount = 9;
            } else {
                posCount = liveUsers.size();
            }
        }
        //根据渲染位置，映射用户和座位
        for (int i = 0; i < posCount; i++) {
            UserInfo user = findUserByRenderPos(liveUsers, i);
            RectF rect = linksLayouts.getPutRect(i);
            sb.append('#');
            sb.append(user == null ? 0L : user.getUid());
            sb.append(',');
            sb.append(rect.left);
            sb.append(',');
            sb.append(rect.top);
            sb.append(',');
            sb.append(rect.right);
            sb.append(',');
            sb.append(rect.bottom);
            sb.append(',');
            sb.append(i);
        }
        return sb.toString();
    }

    /**
     * 根据数量，选择合适的布局
     */
    public static LinkLayoutParams selectLayout(int count) {
        // Modes 7 and 3 each return one layout whatever the count.
        if (LinkLayoutConfig.layoutMode == 7) {
            return LinkLayoutConfig.getSidebarLayout();
        }
        if (LinkLayoutConfig.layoutMode == 3) {
            return LinkLayoutConfig.getPipLayout();
        }
        // Only unfixed mode 9 varies by count: 2 or fewer (0 included) gives two-split, 3 gives
        // three-split, 4 gives four-grid and 5–6 gives six-grid. 7 or more, and every other mode,
        // fall through to the nine-grid layout.
        if (!LinkLayoutConfig.fixedLayout && LinkLayoutConfig.layoutMode == 9) {
            if (count <= 2) {
                return LinkLayoutConfig.twoSplitLayout;
            } else if (count == 3) {
                return LinkLayoutConfig.threeSplitLayout;
            } else if (count == 4) {
                return LinkLayoutConfig.fourGridLayout;
            } else if (count >= 5 && count <= 6) {
                return LinkLayoutConfig.sixGridLayout;
            }
        }
        return LinkLayoutConfig.nineGridLayout;
    }

    /**
     * 根据渲染座位，寻找所匹配的用户
     *
     * @param userList  用户列表
     * @param renderPos 用户座位
     * @return 渲染在该位置的用户，没有则为null
     */
    private static LinkUser findUserByRenderPos(List<LinkUser> userList, int renderPos) {
        // This is a linear scan. If two users share a render position the first one wins, and null
        // means the position is empty.
        for (LinkUser liveUser : userList) {
            if (liveUser.getRenderPos() == renderPos) {
                return liveUser;
            }
        }
        return null;
    }

    /**
     * 创建LayoutParams
     *
     * @param view       父容器的View
     * @param videoRatio 视频的宽/高
     * @return 右上角子视图的LayoutParams
     */
    public static FrameLayout.LayoutParams createTopRightLayoutParams(View view, float videoRatio) {
        // Width is the parent height times the ratio. If that is narrower than the parent, width
        // becomes the parent width and the shortfall divided by the ratio is added to the height.
        // For example, a 1000×500 parent at ratio 1.0 gives width 500 < 1000, so the result is
        // 1000×1000.
        int parentW = view.getHeight();
        int newW = (int) (parentW * videoRatio);
        int oldW = view.getWidth();
        int mw = 0;
        if (newW < oldW) {
            mw = oldW - newW;
            newW = oldW;
        }
        int neW = (int) (parentW + mw / videoRatio);
        FrameLayout.LayoutParams linkParams = new FrameLayout.LayoutParams(newW, (neW));
        linkParams.topMargin = 0;
        linkParams.gravity = Gravity.TOP | Gravity.RIGHT;
        return linkParams;
    }

    /**
     * 把字符序列化成Seat信息
     *
     * @param seatStr 序列化的座位信息
     * @return 返回座位信息列表
     */
    public static List<SeatInfo> decodeSeats(String seatStr) {
        // The text is split on ':' first, and only pieces that start with '#' are parsed; any
        // other piece is skipped.
        String[] multiOnlines = seatStr.split(":");
        List<SeatInfo> seatInfoList = new ArrayList<>();
        for (String mon : multiOnlines) {
            if (mon.startsWith("#")) {
                // Splitting "#a#b" on '#' yields a leading empty string, which the isEmpty check
                // skips.
                String[] usersStr = mon.split("#");
                for (String u : usersStr) {
                    if (!TextUtils.isEmpty(u)) {
                        String uStr = u.substring(0);
                        // Each entry needs six comma fields in encodeSeats order. Fewer fields
                        // throw ArrayIndexOutOfBoundsException, and non-numeric text throws
                        // NumberFormatException.
                        String[] us = uStr.split(",");
                        SeatInfo seatInfo = new SeatInfo();
                        seatInfo.uid = Long.parseLong(us[0]);
                        seatInfo.left = Float.parseFloat(us[1]);
                        seatInfo.top = Float.parseFloat(us[2]);
                        seatInfo.right = Float.parseFloat(us[3]);
                        seatInfo.bottom = Float.parseFloat(us[4]);
                        seatInfo.pos = Integer.parseInt(us[5]);
                        seatInfoList.add(seatInfo);
                    }
                }
            }
        }
        return seatInfoList;
    }
}
