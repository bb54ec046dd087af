/*
 * A time-limited recharge record on a card, with money fields in fen and an optional Extra that
 * holds a deduction amount. The pay-type display string is resolved through TradeRecord's shared
 * static lookup, so both record types show the same names for codes 1 to 3.
 */
package com.brirebex.waterer.operator.model.record;

/**
 * 时限充值记录
 */
public class CardTimeRecord {
    private String cardNo;
    private String deviceNo; //同步设备
    private int isEcard; //1电子卡
    /**
     * All money fields here are in fen; an amount of 1000 is 10.00 yuan.
     */
    private int amount; //充值金额(分)
    private int cash; //实收(分)
    private int presentCash; //赠送(分)
    private int balance;
    private int presentBalance;
    private int syncStatus; //0未同步 1已同步 2已撤销
    private int valid; //0已过期
    private int tradePayType; //1微信 2支付宝 3App
    private long createTime;
    private long expireDate;
    /**
     * Stays null until set, so reading deductionCash needs a null check on the result of getExtra.
     */
    private Extra extra;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * Returns the int code, not a boolean, so callers compare it with 1.
     */
    public int isEcard() {
        return isEcard;
    }

    public void setIsEcard(int isEcard) {
        this.isEcard = isEcard;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public int getPresentCash() {
        return presentCash;
    }

    public void setPresentCash(int presentCash) {
        this.presentCash = presentCash;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getPresentBalance() {
        return presentBalance;
    }

    public void setPresentBalance(int presentBalance) {
        this.presentBalance = presentBalance;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getTradePayType() {
        return tradePayType;
    }

    public void setTradePayType(int tradePayType) {
        this.tradePayType = tradePayType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * 支付方式名称
     */
    public int getPayTypeStr() {
        // The int is autoboxed into payTypeStrRes, so the default 0, or any code other than 1 to
        // 3, yields the "other" string.
        return TradeRecord.payTypeStrRes(tradePayType);
    }

    /**
     * 附加信息
     */
    public static class Extra {
        /**
         * A primitive int, so it starts at 0 rather than null.
         */
        private int deductionCash; //抵扣金额(分)

        public int getDeductionCash() {
            return deductionCash;
        }

        public void setDeductionCash(int deductionCash) {
            this.deductionCash = deductionCash;
        }
    }
}
