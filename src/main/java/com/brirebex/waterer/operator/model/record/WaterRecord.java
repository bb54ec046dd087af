/*
 * A water-dispensing record that also serves as a row in the card consumption ranking. It
 * therefore carries both single-dispense fields (outlet, volume, cash, state) and aggregate fields
 * (totalMl, totalCash, totalCount). Volumes are in millilitres and money in fen. getStateStrRes
 * turns state into a consumed or pending label. Optional prepaid, refund and cashback amounts sit
 * in the nested Extra, which stays null until set.
 */
package com.brirebex.waterer.operator.model.record;

import com.brirebex.waterer.operator.R;

/**
 * 用水记录，也用于卡消费排行
 */
public class WaterRecord {
    private String deviceNo;
    private String cardNo;
    private String userName;
    private int type; //1刷卡 2投币 3扫码 4电子卡 6操作员 7扫码购物
    private int cashType; //2刷错
    private int state; //1已消费 其他待消费
    private int outlet; //出水口
    /**
     * In millilitres; 500 is half a litre.
     */
    private int volume; //水量(ml)
    /**
     * In fen; 150 shows as 1.50 yuan.
     */
    private int cash; //金额(分)
    private long waterTime;
    /**
     * A long, so totals beyond about 2.1 billion ml still fit, while totalCash and totalCount
     * remain int.
     */
    private long totalMl;
    private int totalCash;
    private int totalCount;
    private Extra extra;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCashType() {
        return cashType;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOutlet() {
        return outlet;
    }

    public void setOutlet(int outlet) {
        this.outlet = outlet;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public long getWaterTime() {
        return waterTime;
    }

    public void setWaterTime(long waterTime) {
        this.waterTime = waterTime;
    }

    public long getTotalMl() {
        return totalMl;
    }

    public void setTotalMl(long totalMl) {
        this.totalMl = totalMl;
    }

    public int getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(int totalCash) {
        this.totalCash = totalCash;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * 消费状态
     */
    public int getStateStrRes() {
        // Only state 1 counts as consumed; 0, 2 or any other value gives the will-consume label.
        return state == 1 ? R.string.consumed : R.string.will_consume;
    }

    /**
     * 附加信息
     */
    public static class Extra {
        private String deviceAlias;
        private Integer memberIdAuth; //刷错时认证的用户
        /**
         * These boxed amounts can be null, so unboxing one into an int throws NullPointerException
         * unless it is checked first.
         */
        private Integer preCash; //预付金额(分)
        private Integer refundCash; //退款金额(分)
        private Integer cashBackAmount; //返现金额(分)
        /**
         * A primitive long, so it starts at 0 rather than null.
         */
        private long cardRecordId;

        public String getDeviceAlias() {
            return deviceAlias;
        }

        public void setDeviceAlias(String deviceAlias) {
            this.deviceAlias = deviceAlias;
        }

        public Integer getMemberIdAuth() {
            return memberIdAuth;
        }

        public void setMemberIdAuth(Integer memberIdAuth) {
            this.memberIdAuth = memberIdAuth;
        }

        public Integer getPreCash() {
            return preCash;
        }

        public void setPreCash(Integer preCash) {
            this.preCash = preCash;
        }

        public Integer getRefundCash() {
            return refundCash;
        }

        public void setRefundCash(Integer refundCash) {
            this.refundCash = refundCash;
        }

        public Integer getCashBackAmount() {
            return cashBackAmount;
        }

        public void setCashBackAmount(Integer cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public long getCardRecordId() {
            return cardRecordId;
        }

        public void setCardRecordId(long cardRecordId) {
            this.cardRecordId = cardRecordId;
        }
    }
}
