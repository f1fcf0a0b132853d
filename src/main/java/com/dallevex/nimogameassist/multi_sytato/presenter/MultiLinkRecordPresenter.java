/*
 * Builds the invitation or invited history for a record screen from CacheUtils and sorts it into
 * three sections: today, one day ago and earlier. Each section starts with a header entry, a blank
 * MultiLinkUserInfo whose nickname holds the title, followed by its users. listInDays moves
 * matching entries out of the source list, so the three passes must run in this order, and each
 * sees only what the earlier ones left.
 */
package com.dallevex.nimogameassist.multi_sytato.presenter;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.AbsBasePresenter;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.utils.CacheUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

public class MultiLinkRecordPresenter extends AbsBasePresenter<IMultiLinkRecordView> {

    //0, inviation list; 1, invited list
    private int mIndex;

    public MultiLinkRecordPresenter(int index){
        mIndex = index;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void loadRecord(){
        ArrayList<MultiLinkUserInfo> list = null;
        // Index 0 reads the invitation list; any other value reads the invited list.
        if(mIndex == 0){
            list = CacheUtils.getInvitationList();
        }else {
            list = CacheUtils.getInvitedList();
        }

        ArrayList<MultiLinkUserInfo> record = new ArrayList<>();
        if(!FP.empty(list)){
            ArrayList<MultiLinkUserInfo> recordList = listInDays(list,0);
            if(!FP.empty(recordList)){
                MultiLinkUserInfo head = new MultiLinkUserInfo();
                head.userInfo.setNickName("Today");
                record.add(head);
                record.addAll(recordList);
            }
        }

        if(!FP.empty(list)){
            // Entries at zero or fewer days were already removed, so the <= 1 test here only
            // collects entries from exactly one calendar day back.
            ArrayList<MultiLinkUserInfo> recordList = listInDays(list,1);
            if(!FP.empty(recordList)){
                MultiLinkUserInfo head = new MultiLinkUserInfo();
                head.userInfo.setNickName("1 Day ago");
                record.add(head);
                record.addAll(recordList);
            }
        }

        // Whatever the two passes left, including null entries that listInDays skipped, goes under
        // Earlier.
        if(!FP.empty(list)){
            MultiLinkUserInfo head = new MultiLinkUserInfo();
            head.userInfo.setNickName("Earlier");
            record.add(head);
            record.addAll(list);
        }

        getView().showRecordList(record);
    }

    /**
     * Removes each matched entry from sourList through the iterator, so the caller's list shrinks.
     * An entry dated after now gives a negative day count and so matches any destDays of zero or
     * more.
     */
    private ArrayList<MultiLinkUserInfo> listInDays(ArrayList<MultiLinkUserInfo> sourList,int destDays){
        ArrayList<MultiLinkUserInfo> destList = new ArrayList<>();
        long now = System.currentTimeMillis();
        Date nowDate = new Date(now);
        Date itemDate = new Date();
        Iterator<MultiLinkUserInfo> i = sourList.iterator();
        while(i.hasNext()){
            MultiLinkUserInfo item = i.next();
            if(item == null){
                continue;
            }
            itemDate.setTime(item.time);
            int betweenDays = getBetweenDay(itemDate, nowDate);
            if(getBetweenDay(itemDate, nowDate) <= destDays){
                destList.add(item);
                i.remove();
            }
        }
        return destList;
    }

    /*
     * 判断两个日历相差多少天
     */
    public static int getBetweenDay(Date before, Date after) {
        // Counts calendar-day boundaries in the default time zone, not 24-hour spans, so late
        // evening to early the next morning counts as 1.
        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(before);

        Calendar cal2 = new GregorianCalendar();
        cal2.setTime(after);

        // The DAY_OF_YEAR difference is right only within one year; the loops below correct it
        // when the years differ.
        int betweenDays = cal2.get(Calendar.DAY_OF_YEAR) - cal1.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // If before's year is after after's year, the count comes out negative.
        if (year1 != year2) //不同年
        {
            int timeDistance = 0 ;
            while(year1 < year2)
            {
                // Adds the length of each year passed, either 365 or 366. For example, day 365 of
                // a 365-day year to day 1 of the next gives 1 - 365 = -364, then +365 = 1.
                timeDistance += cal1.getActualMaximum(Calendar.DAY_OF_YEAR) ;
                cal1.add(Calendar.YEAR, 1);
                year1 = cal1.get(Calendar.YEAR) ;
            }
            // Subtracts the length of every year between them when before is in a later year.
            while(year1 > year2)
            {
                cal1.add(Calendar.YEAR, -1);
                year1 = cal1.get(Calendar.YEAR) ;
                timeDistance -= cal1.getActualMaximum(Calendar.DAY_OF_YEAR) ;
            }

            betweenDays+=timeDistance;
        }

        return betweenDays;
    }

}
