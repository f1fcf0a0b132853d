/*
 * Requests one page of commission details over a date window that ends today in UTC and starts a
 * given number of months earlier. Both bounds and the language are fixed in the constructor, so an
 * object kept past midnight UTC still sends the earlier dates.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;

import welnorex.RequestHeaders;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 请求佣金详情
 */

public class CommissionDetailsRequest extends CommissionRequest {

    private int pageNo;
    private String startTime;
    private String endTime;
    private String lang;

    public CommissionDetailsRequest(@NonNull UserInfo userInfo, int pageNo, int duration) {
        super(userInfo);
        this.pageNo = pageNo;
        // tips 佣金列表接口中的startTime，endTime使用格式化的UTC时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The formatter uses UTC so that both dates are printed in the same zone as the calendar
        // below.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.endTime = dateFormat.format(new Date());
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Subtracting calendar months follows Calendar rules: a duration of 3 goes back three
        // months, and a day missing in the target month clamps to that month's last day. A
        // duration of 0 makes start equal end.
        calendar.add(Calendar.MONTH, -duration);
        this.startTime = dateFormat.format(calendar.getTime());
        this.lang = RequestHeaders.getLanguageCode();
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> requestMap = super.toMap();
        // The page number becomes a string because the commission map holds only strings.
        requestMap.put("page", String.valueOf(pageNo));
        requestMap.put("startTime", startTime);
        requestMap.put("endTime", endTime);
        requestMap.put("lang", lang);
        return requestMap;
    }
}
