/*
 * Works out where each linked user's video sits and turns that layout into and out of a compact
 * text string. getLinkLayoutParams picks a LinkLayoutParams preset from the static
 * AudienceLinkConfig.sLinkMode and sIsFixedLayout plus a user count. The seat builders use that
 * preset to turn positions into rectangles. createSeiByLinkLayoutParams writes entries of the form
 * #uid,left,top,right,bottom,pos, which parseLinkLayoutSei reads back into SeatInfo objects. All
 * methods are static and read the shared config when called; getNormalLinkModeLayoutParams stands
 * apart and only sizes one video view against its parent.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.List;

public class RenderLayoutHelper {

    /**
     * Starts every seat entry and is also the only delimiter between entries, since they are
     * written back to back.
     */
    private static final String LINK_LAYOUT_HEAD = "#";
    /**
     * Splits the text into segments; only segments starting with # are read as layout data and the
     * rest are ignored.
     */
    private static final String BIZ_SPLIT_CHAR = ":";

    //普通直播常规直播模式
    public static FrameLayout.LayoutParams getNormalLinkModeLayoutParams(View parentView, float scaleRatio){

        float height = parentView.getHeight();

        int width = (int)(height * scaleRatio);
        //宽度不足时拉宽，并记录差值
        int diffWidth = 0;
        if (width < parentView.getWidth()){

            diffWidth = parentView.getWidth() - width;
            width = parentView.getWidth();
        }

        // Height grows by diffWidth / scaleRatio so width over height stays at scaleRatio, then
        // truncates. Example: parent 1080x600, scaleRatio 16/9: width (int)1066.67 = 1066, diff
        // 14, width 1080, finalHeight (int)(600 + 7.875) = 607.
        int finalHeight = (int)(height + diffWidth / scaleRatio);

        FrameLayout.LayoutParams videoLp = new FrameLayout.LayoutParams(width, finalHeight);
        videoLp.topMargin = 0;
        videoLp.gravity = Gravity.TOP | Gravity.RIGHT;

        return videoLp;
    }

    /**
     * Mode is checked first, and the user count matters only for mode 9 without a fixed layout: up
     * to 2 users (0 included) gets the two-seat preset, 3 and 4 get their own, 5 to 6 share one,
     * and 7 or more get the 7-to-9 preset. That preset is also the fallback for mode 9 with a
     * fixed layout and for modes other than 7 and 3.
     */
    public static LinkLayoutParams getLinkLayoutParams(int linkUserSize){
        if (AudienceLinkConfig.sLinkMode == 7){
            return AudienceLinkConfig.CHAR_ROOM_MODE_LAYOUT();
        }else if (AudienceLinkConfig.sLinkMode == 3){
            return AudienceLinkConfig.NORMAL_MODE_2to3_LINKERS();
        }else if (!AudienceLinkConfig.sIsFixedLayout && AudienceLinkConfig.sLinkMode == 9){
            if (linkUserSize <= 2){
                return AudienceLinkConfig.PARTY_MODE_2LINKERS;
            }else if (linkUserSize == 3){
                return AudienceLinkConfig.PARTY_MODE_3LINKERS;
            }else if (linkUserSize == 4){
                return AudienceLinkConfig.PARTY_MODE_4LINKERS;
            }else if (linkUserSize >= 5 && linkUserSize <= 6){
                return AudienceLinkConfig.PARTY_MODE_5to6_LINKERS;
            }else{
                return AudienceLinkConfig.PARTY_MODE_7to9_LINKERS;
            }
        }else {
            return AudienceLinkConfig.PARTY_MODE_7to9_LINKERS;
        }
    }

    ///运营位 主播 sei格式为:#uid,left,top,right,bottom,pos
    public static List<SeatInfo> parseLinkLayoutSei(String linkLayoutSei){

        // Expects text like #1001,0.0,0.0,0.5,1.0,0#0,0.5,0.0,1.0,1.0,1, the form
        // createSeiByLinkLayoutParams writes; with no colon the whole string is one segment, and a
        // null string throws here.
        String[] bizs = linkLayoutSei.split(BIZ_SPLIT_CHAR);

        List<SeatInfo> seatInfos = new ArrayList<>();

        for (String item : bizs) {

            if (item.startsWith(LINK_LAYOUT_HEAD)){

                // Splitting on # gives an empty first piece, which the isEmpty check skips, and
                // then one piece per seat, so one segment can carry many seats.
                String[] infos = item.split(LINK_LAYOUT_HEAD);

                for (String itemInfo : infos){

                    if (!TextUtils.isEmpty(itemInfo)){

                        itemInfo = itemInfo.substring(0);
                        // Each piece needs at least six comma-separated fields: uid, left, top,
                        // right, bottom, pos. Fewer fields throw ArrayIndexOutOfBoundsException
                        // and bad numbers throw NumberFormatException; neither is caught, so one
                        // malformed entry aborts the whole parse.
                        String[] vals = itemInfo.split(",");

                        SeatInfo seatInfo = new SeatInfo();
                        seatInfo.uid = Long.parseLong(vals[0]);
                        seatInfo.left = Float.parseFloat(vals[1]);
                        seatInfo.top = Float.parseFloat(vals[2]);
                        seatInfo.right = Float.parseFloat(vals[3]);
                        seatInfo.bottom = Float.parseFloat(vals[4]);
                        seatInfo.pos = Integer.parseInt(vals[5]);

                        seatInfos.add(seatInfo);
                    }
                }
            }
        }

        return seatInfos;
    }

    //生成默认SeatInfo，没sei分配给做好
    public static List<SeatInfo> createNormalSeatInfo(List<LinkUser> userList){

        // The preset follows the list size, but exactly three seats are produced whatever the
        // size.
        LinkLayoutParams layoutParams = getLinkLayoutParams(userList.size());

        List<SeatInfo> seatInfos = new ArrayList<>();
        int pos = 1;
        for (int i = 0; i <= 2; i++){

            SeatInfo seatInfo = new SeatInfo();
            // Seat 0 is always the logged-in user from NLoginApi at position 0; index 0 of
            // userList is never read.
            if (i == 0){

                seatInfo.uid = NLoginApi.getUdbId();
                seatInfo.pos = 0;
            }else {

                if (userList.size() > i){

                    LinkUser linkUser = userList.get(i);
                    seatInfo.uid = linkUser.getUid();
                    seatInfo.pos = linkUser.getPos();
                    // Setting the counter to 3 - pos points it at the other of positions 1 and 2,
                    // so an unfilled third seat takes the slot the listed user left free. Example:
                    // userList[1] at pos 2 sets the counter to 1, so seat 2 gets pos 1.
                    pos = 2 - seatInfo.pos + 1;

                }else {

                    // A seat with no user gets only a position and its uid is left unset; with
                    // fewer than two list items the counter hands out 1 and then 2.
                    seatInfo.pos = pos;
                    pos++;
                }
            }

            // The rectangle comes from the seat position, not the loop index, so rectangles follow
            // the users' own positions.
            RectF rectF = layoutParams.getPutRect(seatInfo.pos);
            seatInfo.left = rectF.left;
            seatInfo.top = rectF.top;
            seatInfo.right = rectF.right;
            seatInfo.bottom = rectF.bottom;

            seatInfos.add(seatInfo);
        }

        return seatInfos;
    }


    //生成默认SeatInfo，没sei分配给做好
    public static List<SeatInfo> createNoUserOnMicSeatInfo(){

        //创建用户列表
        List<SeatInfo> seatInfos = new ArrayList<>();

        // Seat count is 2 for mode 9 without a fixed layout, the mode value itself for mode 9
        // fixed, 7 or 3, and 1 otherwise; the same count then selects the preset.
        int size;
        if (!AudienceLinkConfig.sIsFixedLayout && AudienceLinkConfig.sLinkMode == 9){

            size = 2;
        }else if (AudienceLinkConfig.sLinkMode == 9
                || AudienceLinkConfig.sLinkMode == 7
                || AudienceLinkConfig.sLinkMode == 3){

            size = AudienceLinkConfig.sLinkMode;
        }else{

            size = 1;
        }

        LinkLayoutParams layoutParams = getLinkLayoutParams(size);
        for (int i = 0; i < size; i++){

            SeatInfo seatInfo = new SeatInfo();
            RectF rectF = layoutParams.getPutRect(i);

            // Only seat 0 is bound to the logged-in user; the other seats leave uid unset as empty
            // places.
            if (i == 0){
                seatInfo.uid = NLoginApi.getUdbId();
            }

            seatInfo.left = rectF.left;
            seatInfo.top = rectF.top;
            seatInfo.right = rectF.right;
            seatInfo.bottom = rectF.bottom;

            // Position equals the loop index here, unlike createNormalSeatInfo, which takes
            // positions from users.
            seatInfo.pos = i;

            seatInfos.add(seatInfo);
        }

        return seatInfos;
    }

    /**
     *
     * @param linkUserList
     * @param layoutParams
     * @return []:#uid,left,top,right,bottom,pos
     */
    public static synchronized String createSeiByLinkLayoutParams(List<LinkUser> linkUserList, LinkLayoutParams layoutParams){

        // The method is synchronized on the class, so concurrent callers build their strings one
        // at a time.
        StringBuilder stringBuilder = new StringBuilder();

        // Entries written: the mode value for mode 9 with a fixed layout (&& binds before ||), 7
        // or 3. Otherwise, without a fixed layout, 2 for up to two users, 6 for five or six, and 9
        // for seven or more. In the remaining cases it is the user count itself, such as three or
        // four unfixed users.
        int size;
        if (AudienceLinkConfig.sLinkMode == 9 && AudienceLinkConfig.sIsFixedLayout
                || AudienceLinkConfig.sLinkMode == 7
                || AudienceLinkConfig.sLinkMode == 3){

            size = AudienceLinkConfig.sLinkMode;
        }else if (linkUserList.size() <= 2 && !AudienceLinkConfig.sIsFixedLayout){

            size = 2;
        }else {
            if (linkUserList.size() >= 5 && linkUserList.size() <= 6 && !AudienceLinkConfig.sIsFixedLayout){
                size = 6;
            }else if (linkUserList.size() >= 7 && !AudienceLinkConfig.sIsFixedLayout){
                size = 9;
            }else {
                size = linkUserList.size();
            }
        }

        for (int i = 0; i < size; i++){

            // Every index below size is written even when no user sits there, so layoutParams is
            // asked for a rectangle at each one.
            LinkUser linkUser = getLinkUserByPos(linkUserList, i);
            RectF rectF = layoutParams.getPutRect(i);

            stringBuilder.append(LINK_LAYOUT_HEAD);
            // A slot whose index matches no user's render position is written with uid 0.
            long uid = 0;
            if (linkUser != null){

                uid = linkUser.getUid();
            }
            stringBuilder.append(uid);
            stringBuilder.append(",");
            stringBuilder.append(rectF.left);
            stringBuilder.append(",");
            stringBuilder.append(rectF.top);
            stringBuilder.append(",");
            stringBuilder.append(rectF.right);
            stringBuilder.append(",");
            stringBuilder.append(rectF.bottom);
            stringBuilder.append(",");
            // Floats use Java's default float text, e.g. 0.5 or 1.0, so two slots come out as
            // #1001,l,t,r,b,0#0,l,t,r,b,1, which parseLinkLayoutSei reads back.
            stringBuilder.append(i);
        }

        return  stringBuilder.toString();
    }

    /**
     * Linear scan by render position, not pos; the first match wins if two users share one, and
     * null marks an empty slot.
     */
    private static LinkUser getLinkUserByPos(List<LinkUser> linkUserList, int layoutRenderPos){

        for (LinkUser linkUser : linkUserList){

            if (linkUser.getRenderPos() == layoutRenderPos){
                return linkUser;
            }
        }

        return null;
    }
}
