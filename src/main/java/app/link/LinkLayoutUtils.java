/*
 * Encodes and decodes seat layouts for multi-user link sessions. Each LinkLayoutConfig maps seat
 * positions 1..n to rectangles given as fractions of the canvas. seatCount and layoutFor pick the
 * 2-, 4- or 6-seat variant from the type string. buildSeatParam walks those positions and writes
 * one "#uid,left,top,right,bottom,pos" record per seat, and parseSeats turns such records back
 * into SeatInfo objects. A layout passed to buildSeatParam must define a rect for every position
 * up to seatCount(type).
 */
package app.link;

import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.bean.UserInfo;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;

import java.util.ArrayList;
import java.util.List;

public class LinkLayoutUtils {
    public static boolean enabled = true;

    /**
     * Two seats side by side: position 1 fills the left half and position 2 the right half.
     */
    public final static LinkLayoutConfig defaultLayout = new LinkLayoutConfig.Builder()
            .putRect(1, new RectF(0.0f, 0.0f, 0.5f, 1.0f))
            .putRect(2, new RectF(0.5f, 0.0f, 1.0f, 1.0f))
            .setAspectRatio(4, 3)
            .setType(5)
            .build();

    /**
     * Two-by-two grid, with positions 1 and 2 down the left column and 3 and 4 down the right.
     */
    public final static LinkLayoutConfig fourSeatLayout = new LinkLayoutConfig.Builder()
            .putRect(1, new RectF(0.0f, 0.0f, 0.5f, 0.5f))
            .putRect(2, new RectF(0.0f, 0.5f, 0.5f, 1.0f))
            .putRect(3, new RectF(0.5f, 0.0f, 1, 0.5f))
            .putRect(4, new RectF(0.5f, 0.5f, 1, 1.0f))
            .setAspectRatio(4, 3)
            .setType(5)
            .build();

    /**
     * Mirror of fourSeatLayout: positions 3 and 4 take the left column and 1 and 2 the right.
     */
    public final static LinkLayoutConfig fourSeatAltLayout = new LinkLayoutConfig.Builder()
            .putRect(3, new RectF(0.0f, 0.0f, 0.5f, 0.5f))
            .putRect(4, new RectF(0.0f, 0.5f, 0.5f, 1.0f))
            .putRect(1, new RectF(0.5f, 0.0f, 1, 0.5f))
            .putRect(2, new RectF(0.5f, 0.5f, 1, 1.0f))
            .setAspectRatio(4, 3)
            .setType(5)
            .build();

    /**
     * Each half has one large seat on top (1 on the left, 4 on the right) and two quarter-width
     * seats below it (2 and 3 on the left, 5 and 6 on the right).
     */
    public final static LinkLayoutConfig sixSeatLayout = new LinkLayoutConfig.Builder()
            .putRect(1, new RectF(0.0f, 0.0f, 0.5f, 0.5f))
            .putRect(2, new RectF(0.0f, 0.5f, 0.25f, 1.0f))
            .putRect(3, new RectF(0.25f, 0.5f, 0.5f, 1.0f))
            .putRect(4, new RectF(0.5f, 0.0f, 1, 0.5f))
            .putRect(5, new RectF(0.5f, 0.5f, 0.75f, 1.0f))
            .putRect(6, new RectF(0.75f, 0.5f, 1.0f, 1.0f))
            .setAspectRatio(4, 3)
            .setType(5)
            .build();

    /**
     * Mirror of sixSeatLayout, with the 4-6 group on the left and the 1-3 group on the right.
     */
    public final static LinkLayoutConfig sixSeatAltLayout = new LinkLayoutConfig.Builder()
            .putRect(4, new RectF(0.0f, 0.0f, 0.5f, 0.5f))
            .putRect(5, new RectF(0.0f, 0.5f, 0.25f, 1.0f))
            .putRect(6, new RectF(0.25f, 0.5f, 0.5f, 1.0f))
            .putRect(1, new RectF(0.5f, 0.0f, 1, 0.5f))
            .putRect(2, new RectF(0.5f, 0.5f, 0.75f, 1.0f))
            .putRect(3, new RectF(0.75f, 0.5f, 1.0f, 1.0f))
            .setAspectRatio(4, 3)
            .setType(5)
            .build();

    /**
     * Writes one record per seat position in ascending order, using uid 0 for an empty seat. For
     * the default type with only user 77 at render position 2, the result is
     * "#0,0.0,0.0,0.5,1.0,1#77,0.5,0.0,1.0,1.0,2". Records are concatenated with no ':' between
     * them.
     */
    public synchronized static String buildSeatParam(String type, boolean isAudiencePk, List<LinkUser> users, LinkLayoutConfig layout) {
        StringBuilder builder = new StringBuilder();
        int seatCount = seatCount(type);
        for (int i = 1; i <= seatCount; i++) {
            RectF rect = layout.getRect(i);
            UserInfo user = findUserAt(users, i);
            if (user != null) {
                builder.append("#")
                        .append(user.getUid())
                        .append(",")
                        .append(rect.left)
                        .append(",")
                        .append(rect.top)
                        .append(",")
                        .append(rect.right)
                        .append(",")
                        .append(rect.bottom)
                        .append(",")
                        .append(i);
            } else {
                builder.append("#")
                        .append(0)
                        .append(",")
                        .append(rect.left)
                        .append(",")
                        .append(rect.top)
                        .append(",")
                        .append(rect.right)
                        .append(",")
                        .append(rect.bottom)
                        .append(",")
                        .append(i);
            }
        }
        return builder.toString();
    }

    /**
     * Chooses the geometry by type alone. The six- and four-seat types get their primary layouts,
     * and any other type, null included, gets defaultLayout.
     */
    public static LinkLayoutConfig layoutFor(String type, boolean isAudiencePk) {
        if ("team_link_pk_six".equals(type)) {
            return sixSeatLayout;
        } else if ("team_link_pk_four".equals(type)) {
            return fourSeatLayout;
        } else {
            return defaultLayout;
        }
    }

    /**
     * Returns the first user whose render position equals pos, or null if none does; users must
     * not be null.
     */
    private static LinkUser findUserAt(List<LinkUser> users, int pos) {
        for (LinkUser it : users) {
            if (it.getRenderPos() == pos) {
                return it;
            }
        }
        return null;
    }

    /**
     * Matches layoutFor: 6 and 4 seats for the two team types, 2 for anything else.
     */
    public static int seatCount(String type) {
        if ("team_link_pk_six".equals(type)) {
            return 6;
        } else if ("team_link_pk_four".equals(type)) {
            return 4;
        } else {
            return 2;
        }
    }

    /**
     * The same 4:3 ratio that every layout above sets, as a float (about 1.333).
     */
    public static float aspectRatio() {
        return 4 / 3f;
    }

    /**
     * Accepts text in ':'-separated sections and decodes only the sections that start with '#'.
     * Output from buildSeatParam contains no ':', so it forms a single section and decodes back to
     * one SeatInfo per seat.
     */
    public static List<SeatInfo> parseSeats(String linkShapeParam) {
        String[] parts = linkShapeParam.split(":");
        // #uid,left,top,right,bottom,pos#uid,left,top,right,bottom,pos...

        List<SeatInfo> seats = new ArrayList<>();
        for (String part : parts) {
            if (!part.startsWith("#")) {
                continue;
            }
            // Splitting on '#' leaves an empty first element, which the check below skips.
            String[] datas = part.split("#");
            for (String data : datas) {
                if (TextUtils.isEmpty(data)) {
                    continue;
                }

                String[] tmp = data.substring(0).split(",");
                SeatInfo seat = new SeatInfo();
                // A non-numeric field throws NumberFormatException, and a record with fewer than
                // six fields throws ArrayIndexOutOfBoundsException. Neither is caught, so one bad
                // record fails the whole parse.
                seat.uid = Long.parseLong(tmp[0]);
                seat.left = Float.parseFloat(tmp[1]);
                seat.top = Float.parseFloat(tmp[2]);
                seat.right = Float.parseFloat(tmp[3]);
                seat.bottom = Float.parseFloat(tmp[4]);
                seat.pos = Integer.parseInt(tmp[5]);
                seats.add(seat);
            }
        }
        return seats;
    }
}
