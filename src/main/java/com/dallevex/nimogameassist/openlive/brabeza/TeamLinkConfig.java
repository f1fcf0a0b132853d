/*
 * Builds fixed seat layouts for a 4:3 composited team link picture, where each numbered seat maps
 * to a rectangle given as fractions of the output. It also turns a list of linked users into a
 * seat string and parses such strings back into SeatInfo objects. getLinkLayoutParams picks a
 * layout from the mode string. createSeiByLinkLayoutParams walks seats 1..N, writing one
 * "#uid,left,top,right,bottom,pos" record per seat. parseLinkLayoutSei splits ':'-separated
 * segments and rebuilds one SeatInfo per '#' record. The writer and the parser must agree on field
 * order.
 */
package com.dallevex.nimogameassist.openlive.brabeza;

import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;

import java.util.ArrayList;
import java.util.List;

public class TeamLinkConfig {
    public static final String APP_ID = "nimoteamlinkmic";
    public static final String BIZ_ID = "nimo";
    public static int sLinkMode = 0;
    /**
     * Four-seat layout as quadrants: seat 1 top-left, 2 bottom-left, 3 top-right, 4 bottom-right.
     * Rectangles are (left, top, right, bottom) fractions of the 4:3 output.
     */
    public static final LinkLayoutParams TEAM_MODE_4LINKERS_FROM = new LinkLayoutParams.Builder()
            .addPutRectByKey(1, new RectF(0, 0, 0.5f, 0.5f))   // 1号位
            .addPutRectByKey(2, new RectF(0, 0.5f, 0.5f, 1))   // 2号位
            .addPutRectByKey(3, new RectF(0.5f, 0, 1, 0.5f))   // 3号位
            .addPutRectByKey(4, new RectF(0.5f, 0.5f, 1, 1))   // 4号位
            .setOutputSizeRatio(4, 3)
            .setAspectRatioType(5)
            .build();
    /**
     * Same quadrants as the FROM table, with the halves swapped: seats 3 and 4 take the left
     * column and seats 1 and 2 take the right, so the two sides appear mirrored.
     */
    public static final LinkLayoutParams TEAM_MODE_4LINKERS_TO = new LinkLayoutParams.Builder()
            .addPutRectByKey(3, new RectF(0, 0, 0.5f, 0.5f))   // 1号位
            .addPutRectByKey(4, new RectF(0, 0.5f, 0.5f, 1))   // 2号位
            .addPutRectByKey(1, new RectF(0.5f, 0, 1, 0.5f))   // 3号位
            .addPutRectByKey(2, new RectF(0.5f, 0.5f, 1, 1))   // 4号位
            .setOutputSizeRatio(4, 3)
            .setAspectRatioType(5)
            .build();
    /**
     * Six-seat layout: seats 1 and 4 each fill a top half-width cell, and seats 2, 3, 5 and 6
     * share the bottom row as quarter-width cells.
     */
    public static final LinkLayoutParams TEAM_MODE_6_LINKERS_FROM = new LinkLayoutParams.Builder()
            .addPutRectByKey(1, new RectF(0, 0, 0.5f, 0.5f))   // 1号位 2x2大框左上部分
            .addPutRectByKey(2, new RectF(0, 0.5f, 0.25f, 1)) // 2号位
            .addPutRectByKey(3, new RectF(0.25f, 0.5f, 0.5f, 1))  // 3号位
            .addPutRectByKey(4, new RectF(0.5f, 0, 1, 0.5f)) // 4号位 2x2大框右上部分
            .addPutRectByKey(5, new RectF(0.5f, 0.5f, 0.75f, 1)) // 5号位
            .addPutRectByKey(6, new RectF(0.75f, 0.5f, 1, 1)) // 6号位
            .setOutputSizeRatio(4, 3)
            .setAspectRatioType(5)
            .build();
    /**
     * Mirror of the six-seat FROM table: seats 4 to 6 move to the left half and seats 1 to 3 move
     * to the right half.
     */
    public static final LinkLayoutParams TEAM_MODE_6_LINKERS_TO = new LinkLayoutParams.Builder()
            .addPutRectByKey(4, new RectF(0, 0, 0.5f, 0.5f))   // 1号位 2x2大框左上部分
            .addPutRectByKey(5, new RectF(0, 0.5f, 0.25f, 1)) // 2号位
            .addPutRectByKey(6, new RectF(0.25f, 0.5f, 0.5f, 1))  // 3号位
            .addPutRectByKey(1, new RectF(0.5f, 0, 1, 0.5f)) // 4号位 2x2大框右上部分
            .addPutRectByKey(2, new RectF(0.5f, 0.5f, 0.75f, 1)) // 5号位
            .addPutRectByKey(3, new RectF(0.75f, 0.5f, 1, 1)) // 6号位
            .setOutputSizeRatio(4, 3)
            .setAspectRatioType(5)
            .build();
    /**
     * '#' opens each seat record, and ':' separates the segments of a combined string;
     * parseLinkLayoutSei relies on both.
     */
    private static final String LINK_LAYOUT_HEAD = "#";
    private static final String BIZ_SPLIT_CHAR = ":";


    /**
     * 获取连线布局参数，六人模式使用6人布局，其余使用4人布局
     */
    public static LinkLayoutParams getLinkLayoutParams(String linkMode, boolean isFrom) {
        String type;
        type = linkMode;
        LinkLayoutParams linkLayoutParams;
        // Only the exact string "team_link_pk_six" selects the six-seat table. Any other value,
        // including null (equals is called on the literal), gets the four-seat table.
        if ("team_link_pk_six".equals(type)) {
            linkLayoutParams = TEAM_MODE_6_LINKERS_FROM;
        } else {
            linkLayoutParams = TEAM_MODE_4LINKERS_FROM;
        }
        return linkLayoutParams;
    }

    public static float getRenderRadio() {
        // Equals 4f/3f, matching the 4:3 output ratio set on every layout table.
        return 1.3333334F;
    }

    /**
     * Linear scan that returns the first user whose render position equals pos. If two users share
     * a position the later one is ignored, and null means the seat is empty.
     */
    private static LinkUser getLinkUserByRenderPos(List<LinkUser> linkUsers, int pos) {
        for (LinkUser user : linkUsers) {
            if (user.getRenderPos() == pos) {
                return user;
            }
        }
        return null;
    }

    public static synchronized String createSeiByLinkLayoutParams(String linkMode, boolean isFrom, List<LinkUser> linkUsers, LinkLayoutParams linkLayoutParams) {

        StringBuilder sb = new StringBuilder();
        // Seat count comes from the mode, so the given layout must hold a rectangle for every
        // position from 1 to this count.
        int voucherLinkMaxLinker = "team_link_pk_six".equals(linkMode) ? 6 : 4;
        for (int i = 1; i <= voucherLinkMaxLinker; i++) {
            RectF rect = linkLayoutParams.getPutRect(i);
            LinkUser user = getLinkUserByRenderPos(linkUsers, i);
            if (user != null) {
                // Example: user 1001 at seat 1 in the four-seat FROM layout writes
                // "#1001,0.0,0.0,0.5,0.5,1".
                sb.append(LINK_LAYOUT_HEAD)
                        .append(user.getUid()).append(",")
                        .append(rect.left).append(",")
                        .append(rect.top).append(",")
                        .append(rect.right).append(",")
                        .append(rect.bottom).append(",")
                        .append(i);
            } else {
                // An empty seat still writes a full record with uid 0, so the parser always sees
                // six fields and every seat's rectangle.
                sb.append(LINK_LAYOUT_HEAD)
                        .append(0).append(",")
                        .append(rect.left).append(",")
                        .append(rect.top).append(",")
                        .append(rect.right).append(",")
                        .append(rect.bottom).append(",")
                        .append(i);
            }


        }

        return sb.toString();
    }

    public static List<SeatInfo> parseLinkLayoutSei(String seiBizInfo) {
        // Segments that do not start with '#' are skipped. For example,
        // "x:#1001,0.0,0.0,0.5,0.5,1#0,0.0,0.5,0.5,1.0,2" yields two seats. An empty input gives
        // an empty list.
        String[] biz = seiBizInfo.split(BIZ_SPLIT_CHAR);
        List<SeatInfo> leaveList = new ArrayList<>();
        for (String item : biz) {
            if (item.startsWith(LINK_LAYOUT_HEAD)) {
                // Splitting on '#' produces an empty leading element, which the isEmpty check
                // below drops.
                String[] layInfos = item.split(LINK_LAYOUT_HEAD);
                for (String layoutBiz : layInfos) {
                    if (!TextUtils.isEmpty(layoutBiz)) {
                        String[] info = layoutBiz.substring(0).split(",");
                        SeatInfo seatInfo = new SeatInfo();
                        // Fields are read in the writer's order: uid, left, top, right, bottom,
                        // seat number. A record with fewer than six fields or non-numeric text
                        // throws out of this method.
                        seatInfo.uid = Long.parseLong(info[0]);
                        seatInfo.left = Float.parseFloat(info[1]);
                        seatInfo.top = Float.parseFloat(info[2]);
                        seatInfo.right = Float.parseFloat(info[3]);
                        seatInfo.bottom = Float.parseFloat(info[4]);
                        seatInfo.pos = Integer.parseInt(info[5]);

                        leaveList.add(seatInfo);
                    }
                }

            }
        }
        return leaveList;
    }
}
