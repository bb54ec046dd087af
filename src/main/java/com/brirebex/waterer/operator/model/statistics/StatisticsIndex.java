/*
 * Gathers the figures for the statistics home screen: today's and this month's income and water
 * reports, the new-card count, today's physical-test count and the total card balance. Inside this
 * file, the nested ReportTrade and ReportWater shadow the package-level data classes of the same
 * names. The nested ReportTrade exposes its fields through getters, while the other nested classes
 * use public fields.
 */
package com.brirebex.waterer.operator.model.statistics;

/**
 * 统计首页数据
 */
public class StatisticsIndex {
    /**
     * Refers to the nested StatisticsIndex.ReportTrade, not the package-level data class of the
     * same name.
     */
    private ReportTrade trade4Today;
    private ReportTrade trade4Month;
    private ReportWater water4Today;
    private ReportWater water4Month;
    private ReportCard reportCard;
    private ReportPe reportPeToday;
    /**
     * A long in fen; 123456 is 1,234.56 yuan.
     */
    private long cardSurplusCash; //卡内余额合计(分)

    public ReportTrade getTrade4Today() {
        return trade4Today;
    }

    public void setTrade4Today(ReportTrade trade4Today) {
        this.trade4Today = trade4Today;
    }

    public ReportTrade getTrade4Month() {
        return trade4Month;
    }

    public void setTrade4Month(ReportTrade trade4Month) {
        this.trade4Month = trade4Month;
    }

    public ReportWater getWater4Today() {
        return water4Today;
    }

    public void setWater4Today(ReportWater water4Today) {
        this.water4Today = water4Today;
    }

    public ReportWater getWater4Month() {
        return water4Month;
    }

    public void setWater4Month(ReportWater water4Month) {
        this.water4Month = water4Month;
    }

    public ReportCard getReportCard() {
        return reportCard;
    }

    public void setReportCard(ReportCard reportCard) {
        this.reportCard = reportCard;
    }

    public ReportPe getReportPeToday() {
        return reportPeToday;
    }

    public void setReportPeToday(ReportPe reportPeToday) {
        this.reportPeToday = reportPeToday;
    }

    public long getCardSurplusCash() {
        return cardSurplusCash;
    }

    public void setCardSurplusCash(long cardSurplusCash) {
        this.cardSurplusCash = cardSurplusCash;
    }

    /**
     * 收入(分)
     */
    public static class ReportTrade {
        /**
         * Public with no getter, whereas the other fields are private and readable only through
         * getters, with no setters.
         */
        public long totalCash; //累计收入
        private long newCash; //本期收入
        private long chargeTotal; //充值合计
        private long newCash2; //投币
        private long newCash6; //扫码购卡

        public long getNewCash() {
            return newCash;
        }

        public long getChargeTotal() {
            return chargeTotal;
        }

        public long getNewCash2() {
            return newCash2;
        }

        public long getNewCash6() {
            return newCash6;
        }
    }

    /**
     * 用水，水量为ml、金额为分；1刷卡 2投币 3扫码 4电子卡
     */
    public static class ReportWater {
        /**
         * Totals sit in newVolume and newCash. The numbered fields split them by the type codes
         * listed above, so newVolume3 is the scan share.
         */
        public long newVolume;
        public long totalVolume;
        public int newCash;
        public int newCash1;
        public int newCash2;
        public int newCash3;
        public int newCash4;
        public long newVolume1;
        public long newVolume2;
        public long newVolume3;
        public long newVolume4;
    }

    /**
     * 开卡数
     */
    public static class ReportCard {
        /**
         * The count of newly opened cards.
         */
        public int newNum;
    }

    /**
     * 体测次数
     */
    public static class ReportPe {
        public int newPeNum;
    }
}
