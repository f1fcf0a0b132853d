/*
 * Carries one splash-screen record as a serializable, mutable bean: identity and numbering, title,
 * country and language, per-platform pictures, status, jump content and type, a start/end time
 * window, a display count and a clicked flag. Data enters through the all-fields constructor, or
 * through the no-arg constructor followed by setters, and every getter returns the stored value
 * unchanged. No method validates anything, so the time window, status and picture fields hold
 * whatever the caller supplied, including null for any boxed or String field.
 */
package com.dallevex.nimogameassist.bean.splash;

import java.io.Serializable;

public class FlashViewInfo implements Serializable {
    /**
     * Fixed identifier for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -2208908945960357522L;

    /**
     * 闪屏id
     */
    private Long id;

    /**
     *  闪屏编号
     */
    private Integer flashId;

    /**
     * 闪屏Title
     */
    private String title;

    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 开机闪屏安卓图
     */
    private String androidPicture;

    /**
     * 开机闪屏iOS图
     */
    private String iosPicture;

    /**
     * 终端类型
     */
    private String terminalType;

    /**
     * 闪屏状态
     */
    private Integer status;

    /**
     * 跳转内容
     */
    private String content;

    /**
     * 跳转类型
     */
    private String skipType;

    /**
     * 跳转地址
     */
    private String url;

    /**
     * 闪屏开始时间
     */
    private Long startTime;

    /**
     * 闪屏结束时间
     */
    private Long endTime;

    private String iosFullPicture;

    private String androidFullPicture;

    /**
     * 闪屏语言
     */
    private String language;

    /**
     * 闪屏显示次数
     */
    private int showCount;
    /**
     * 是否点击
     */
    private boolean isClick;

    /**
     * Assigns all eighteen fields in declaration order, with iosFullPicture before
     * androidFullPicture; many neighbouring parameters share a type (androidPicture and iosPicture
     * are both String, startTime and endTime both Long), so swapped arguments compile silently and
     * callers must match positions exactly.
     */
    public FlashViewInfo(Long id, Integer flashId, String title, String countryCode, String androidPicture, String iosPicture, String terminalType, Integer status, String content, String skipType, String url, Long startTime, Long endTime, String iosFullPicture, String androidFullPicture, String language, int showCount, boolean isClick) {
        this.id = id;
        this.flashId = flashId;
        this.title = title;
        this.countryCode = countryCode;
        this.androidPicture = androidPicture;
        this.iosPicture = iosPicture;
        this.terminalType = terminalType;
        this.status = status;
        this.content = content;
        this.skipType = skipType;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.iosFullPicture = iosFullPicture;
        this.androidFullPicture = androidFullPicture;
        this.language = language;
        this.showCount = showCount;
        this.isClick = isClick;
    }

    public String getAndroidFullPicture() {
        return androidFullPicture;
    }

    public String getAndroidPicture() {
        return androidPicture;
    }

    public String getContent() {
        return content;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Boxed Long, so this is null when never set, and unboxing it straight into a long throws
     * NullPointerException.
     */
    public Long getEndTime() {
        return endTime;
    }

    public Integer getFlashId() {
        return flashId;
    }

    public Long getId() {
        return id;
    }

    public String getIosFullPicture() {
        return iosFullPicture;
    }

    public String getIosPicture() {
        return iosPicture;
    }

    /**
     * Reads the same field as isClick(), so the two getters always agree; which one a serializer
     * or bean tool uses depends on its own naming rules.
     */
    public boolean getIsClick() {
        return this.isClick;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    public int getShowCount() {
        return showCount;
    }

    public String getSkipType() {
        return skipType;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Boxed Integer that stays null until set; comparing it with == against another Integer
     * compares references, not values.
     */
    public Integer getStatus() {
        return status;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setAndroidFullPicture(String androidFullPicture) {
        this.androidFullPicture = androidFullPicture;
    }

    public void setAndroidPicture(String androidPicture) {
        this.androidPicture = androidPicture;
    }

    /**
     * Writes the same field as setIsClick, so either setter changes what both getters return.
     */
    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFlashId(Integer flashId) {
        this.flashId = flashId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIosFullPicture(String iosFullPicture) {
        this.iosFullPicture = iosFullPicture;
    }

    public void setIosPicture(String iosPicture) {
        this.iosPicture = iosPicture;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves every object field null, showCount at 0 and isClick false until setters fill them in.
     */
    public FlashViewInfo() {
    }

    /**
     * Returns the static serialization identifier, which is the same for every instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
