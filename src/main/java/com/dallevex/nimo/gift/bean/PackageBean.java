/*
 * Holds a package list answer in three nested levels: PackageBean wraps DataBean, which holds the
 * gift entries, and each entry holds its pieces. Every field is private, with a plain getter and
 * setter and no checks, so any level may be null or empty when the answer leaves it out. Only the
 * two inner levels implement Serializable, so a single gift entry with its pieces can be passed on
 * its own, but the outer wrapper cannot.
 */
package com.dallevex.nimo.gift.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's gift package (backpack) as the package list service answers it: a code, a message and
 * the package gifts, each with its count and the time left of each of its pieces.
 */
public class PackageBean {
    /**
     * code and message are only stored; nothing here checks code, so a caller has to judge a
     * failing code before it trusts data.
     */
    private int code;
    private String message;
    /**
     * Null when the answer carries no data object, so a caller reading
     * getData().getPackageGiftInfosViews() must check both steps for null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * May be null or empty; an empty backpack shows up as one of these two, not as an error.
         */
        private List<PackageGiftInfosViewsBean> packageGiftInfosViews;

        public List<PackageGiftInfosViewsBean> getPackageGiftInfosViews() {
            return packageGiftInfosViews;
        }

        public void setPackageGiftInfosViews(List<PackageGiftInfosViewsBean> packageGiftInfosViews) {
            this.packageGiftInfosViews = packageGiftInfosViews;
        }

        /**
         * One gift kind in the package; amount is how many pieces are left, and each piece that
         * expires is one of subPackageGiftViews.
         */
        public static class PackageGiftInfosViewsBean implements Serializable {
            private int giftId;
            /**
             * Stored on its own: setAmount does not touch subPackageGiftViews, and nothing here
             * checks that the count matches the size of that list.
             */
            private int amount;
            private String giftName;
            private String icon;
            private String dynamicIcon;
            private int price;
            private int businessId;
            /**
             * The element type is Serializable, so serializing a gift entry carries its pieces
             * along, provided the List object held here is serializable too.
             */
            private List<SubPackageGiftViewsBean> subPackageGiftViews;

            public int getGiftId() {
                return giftId;
            }

            public void setGiftId(int giftId) {
                this.giftId = giftId;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDynamicIcon() {
                return dynamicIcon;
            }

            public void setDynamicIcon(String dynamicIcon) {
                this.dynamicIcon = dynamicIcon;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getBusinessId() {
                return businessId;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public List<SubPackageGiftViewsBean> getSubPackageGiftViews() {
                return subPackageGiftViews;
            }

            public void setSubPackageGiftViews(List<SubPackageGiftViewsBean> subPackageGiftViews) {
                this.subPackageGiftViews = subPackageGiftViews;
            }

            /**
             * One piece of the gift: the days and the milliseconds left before it expires.
             */
            public static class SubPackageGiftViewsBean implements Serializable {
                /**
                 * leftDay and timeLeft are set independently and this class never derives one from
                 * the other, so they agree only if whoever filled them made them agree.
                 */
                private int leftDay;
                private long timeLeft;

                public int getLeftDay() {
                    return leftDay;
                }

                public void setLeftDay(int leftDay) {
                    this.leftDay = leftDay;
                }

                public long getTimeLeft() {
                    return timeLeft;
                }

                public void setTimeLeft(long timeLeft) {
                    this.timeLeft = timeLeft;
                }
            }
        }
    }
}
