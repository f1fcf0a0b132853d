/*
 * Groups stored multi-link records into Today, 1 Day ago and Earlier sections for a record view.
 * loadRecords picks one stored list by mode, then calls filterByDays twice. Each call removes the
 * records it returns from that list, so the second call sees only what the first left, and the
 * final section takes the remainder. daysBetween supplies the day count for the filter. Section
 * headers are extra MultiLinkUserInfo entries whose nickname carries the section title.
 */
package app.sytato;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.MvpPresenter;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.presenter.IMultiLinkRecordView;

import app.multilink.MultiLinkManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

public class MultiLinkRecordPresenter extends MvpPresenter<IMultiLinkRecordView> {
    /**
     * 0 selects the invitation list in loadRecords, and any other value selects the invited list.
     */
    private int mode;

    public MultiLinkRecordPresenter(int mode) {
        this.mode = mode;
    }

    /**
     * Counts calendar dates crossed, not 24-hour spans, in the default time zone, so 23:59 one day
     * to 00:01 the next returns 1.
     */
    public static int daysBetween(Date earlyDate, Date laterDate) {
        Calendar earlyCal = new GregorianCalendar();
        earlyCal.setTime(earlyDate);
        Calendar laterCal = new GregorianCalendar();
        laterCal.setTime(laterDate);
        int days = laterCal.get(Calendar.DAY_OF_YEAR) - earlyCal.get(Calendar.DAY_OF_YEAR);
        int year = laterCal.get(Calendar.YEAR);
        // Example: 31 Dec to 1 Jan of a non-leap year gives 1 - 365 = -364, plus 365 for the early
        // year = 1. If earlyDate's year is after laterDate's year, the count comes out negative.
        if (earlyCal.get(Calendar.YEAR) != year) {
            // add the length of every year between the two dates
            while (earlyCal.get(Calendar.YEAR) < year){
                days += earlyCal.getActualMaximum(Calendar.DAY_OF_YEAR);
                earlyCal.add(Calendar.YEAR, 1);
            }
            // subtract the length of every year between them when earlyDate is in a later year
            while (earlyCal.get(Calendar.YEAR) > year) {
                earlyCal.add(Calendar.YEAR, -1);
                days -= earlyCal.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
        }
        return days;
    }

    private ArrayList<MultiLinkUserInfo> filterByDays(ArrayList<MultiLinkUserInfo> recordList, int days) {

        ArrayList<MultiLinkUserInfo> result = new ArrayList<>();
        // One current time is used for every record, and a single Date is reused by resetting its
        // time for each record.
        long timeStamp = System.currentTimeMillis();
        Date now = new Date(timeStamp);
        Date dataToCompare = new Date();
        for (Iterator<MultiLinkUserInfo> iterator = recordList.iterator(); iterator.hasNext(); ) {
            MultiLinkUserInfo userInfo = iterator.next();
            if (userInfo == null) continue;
            long time = userInfo.time;
            dataToCompare.setTime(time);
            int daysBetween = daysBetween(dataToCompare, now);
            // A record timed in the future gives a negative count, which is also <= days, so it is
            // picked too.
            if (daysBetween <= days) {
                result.add(userInfo);
                // Removing through the iterator changes the caller's list, and loadRecords needs
                // that change. Null entries are skipped and stay in the list.
                iterator.remove();
            }
        }
        return result;
    }

    public void loadRecords() {
        ArrayList<MultiLinkUserInfo> recordList = null;
        if (mode == 0) {
            recordList = MultiLinkManager.getInvitationList();
        } else {
            recordList = MultiLinkManager.getInvitedList();
        }
        ArrayList<MultiLinkUserInfo> result = new ArrayList<>();

        if (!FP.empty(recordList)) {
            // For example, records from today, yesterday and five days ago give [Today, today's, 1
            // Day ago, yesterday's, Earlier, the five-day-old one].
            ArrayList<MultiLinkUserInfo> records = filterByDays(recordList, 0);
            if (!FP.empty(records)) {
                MultiLinkUserInfo placeHolder = new MultiLinkUserInfo();
                placeHolder.userInfo.setNickName("Today");
                result.add(placeHolder);
                result.addAll(records);
            }
        }

        if (!FP.empty(recordList)) {
            // With today's and future records already removed, <= 1 picks only those from the
            // previous calendar day.
            ArrayList<MultiLinkUserInfo> records = filterByDays(recordList, 1);
            if (!FP.empty(records)) {
                MultiLinkUserInfo placeHolder = new MultiLinkUserInfo();
                placeHolder.userInfo.setNickName("1 Day ago");
                result.add(placeHolder);
                result.addAll(records);
            }
        }

        // Whatever is left goes under Earlier, including null entries the filter skipped. If both
        // passes emptied the list, this header is left out.
        if (!FP.empty(recordList)) {
            MultiLinkUserInfo placeHolder = new MultiLinkUserInfo();
            placeHolder.userInfo.setNickName("Earlier");
            result.add(placeHolder);
            result.addAll(recordList);
        }

        getView().showRecordList(result);
    }
}
