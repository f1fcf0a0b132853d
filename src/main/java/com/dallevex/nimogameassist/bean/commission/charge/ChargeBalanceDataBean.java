/*
 * Models a balance response made of a code, a message and a data block holding one nested balance
 * object per currency kind. Each nested holder stores its balance as the received string and, on
 * read, re-renders it through BigDecimal.toPlainString, so scientific notation such as "1E+3"
 * comes back as "1000". If the string does not parse, including when it is null, the getter prints
 * the stack trace and returns the raw value unchanged. Nothing here checks code before data is
 * read.
 */
package com.dallevex.nimogameassist.bean.commission.charge;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChargeBalanceDataBean implements Serializable {
    private static final long serialVersionUID = -2802053147743273010L;

    private String code;
    /**
     * Null unless set, so callers reading nested balances have to check it first.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups the per-currency balances. Coin and chips share the CoinBean type, and chips has a
     * getter but no setter, so it is only filled by writing the field directly, as a field-based
     * deserializer does.
     */
    public static class DataBean {

        private CoinBean coin;
        private DiamondBean diamond;
        private CoinBean chips;
        private Bonus bonus;
        private GemBean gem;

        public Bonus getBonus() {
            return bonus;
        }

        public void setBonus(Bonus bonus) {
            this.bonus = bonus;
        }

        public void setCoin(CoinBean coin) {
            this.coin = coin;
        }

        public void setDiamond(DiamondBean diamond) {
            this.diamond = diamond;
        }

        public CoinBean getCoin() {
            return coin;
        }

        public DiamondBean getDiamond() {
            return diamond;
        }

        public CoinBean getChips() {
            return chips;
        }

        public GemBean getGem() {
            return gem;
        }

        public void setGem(GemBean gem) {
            this.gem = gem;
        }

        /**
         * Balance holder used for both the coin and the chips entries.
         */
        public static class CoinBean {

            private String accountType;
            private String useableBalance;

            public String getAccountType() {
                return accountType;
            }

            /**
             * new BigDecimal("2.50").toPlainString() keeps the scale and gives "2.50", while
             * "1.2E+2" gives "120". Null or text such as "abc" throws, the stack trace is printed,
             * and the original string, possibly null, is returned.
             */
            public String getUseableBalance() {
                try {
                    BigDecimal b = new BigDecimal(useableBalance);
                    return b.toPlainString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return useableBalance;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setUseableBalance(String useableBalance) {
                this.useableBalance = useableBalance;
            }
        }

        /**
         * Same layout and parsing as CoinBean, kept as its own type for the diamond entry.
         */
        public static class DiamondBean {

            private String accountType;
            private String useableBalance;

            public String getAccountType() {
                return accountType;
            }

            /**
             * Falls back to the raw string when BigDecimal cannot parse it, for example when it is
             * null.
             */
            public String getUseableBalance() {
                try {
                    BigDecimal b = new BigDecimal(useableBalance);
                    return b.toPlainString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return useableBalance;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setUseableBalance(String useableBalance) {
                this.useableBalance = useableBalance;
            }
        }

        /**
         * Adds originalUSD to the common layout. That value is returned exactly as received,
         * without the BigDecimal normalisation applied to useableBalance.
         */
        public static class GemBean {

            private String accountType;
            //原始可用美元余额
            private String originalUSD;
            private String useableBalance;

            public String getAccountType() {
                return accountType;
            }

            public String getOriginalUSD() {
                return originalUSD;
            }

            /**
             * Same plain-string normalisation as the other holders, so "5E-2" becomes "0.05".
             */
            public String getUseableBalance() {
                try {
                    BigDecimal b = new BigDecimal(useableBalance);
                    return b.toPlainString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return useableBalance;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setOriginalUSD(String originalUSD) {
                this.originalUSD = originalUSD;
            }

            public void setUseableBalance(String useableBalance) {
                this.useableBalance = useableBalance;
            }
        }

        /**
         * Bonus balance with the same fields and behaviour as GemBean, including the unnormalised
         * originalUSD.
         */
        public static class Bonus {

            private String accountType;
            //原始可用美元余额
            private String originalUSD;
            private String useableBalance;

            public String getAccountType() {
                return accountType;
            }

            public String getOriginalUSD() {
                return originalUSD;
            }

            /**
             * A parse failure returns the stored string unchanged, so the result is either the
             * normalised plain string or the received value.
             */
            public String getUseableBalance() {
                try {
                    BigDecimal b = new BigDecimal(useableBalance);
                    return b.toPlainString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return useableBalance;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setOriginalUSD(String originalUSD) {
                this.originalUSD = originalUSD;
            }

            public void setUseableBalance(String useableBalance) {
                this.useableBalance = useableBalance;
            }
        }
    }
}
