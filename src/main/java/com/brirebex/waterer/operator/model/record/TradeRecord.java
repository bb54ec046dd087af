/*
 * A trade record with money in fen, plus the lookups that turn its type and pay-type codes into
 * string and color resources for display. payTypeStrRes is static and is also called by
 * CardTimeRecord. getTradeTypeStrAndColor returns a Kotlin Pair of a string id and a color id.
 * Optional details such as sync state, prepaid amount and vending channel sit in the nested Extra,
 * which stays null until set.
 */
package com.brirebex.waterer.operator.model.record;

import com.brirebex.waterer.operator.R;

import kotlin.Pair;

/**
 * 交易记录
 */
public class TradeRecord {
    /**
     * 全部交易类型：1实体卡充值 2投币 3扫码用水 4电子卡充值 6扫码购卡 7扫码购物
     */
    public static final int[] ALL_TYPES = {1, 2, 3, 4, 6, 7};

    private int type;
    /**
     * A boxed Integer, so it can be null, unlike the int fields around it.
     */
    private Integer memberId; //付款用户
    private String cardNo;
    private String deviceNo;
    private int cash; //实收(分)
    private int presentCash; //赠送(分)
    private int extraDeductionCash; //抵扣金额(分)
    /**
     * Boxed and possibly null; both payTypeStrRes and getPayTypeColor check for null before
     * comparing.
     */
    private Integer payType; //1微信 2支付宝 3App
    private String body; //备注
    private long createTime;
    /**
     * Kept as text, unlike createTime, which is a long.
     */
    private String timeChargeExpireDate; //时限充值到期时间
    private Extra extra;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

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

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTimeChargeExpireDate() {
        return timeChargeExpireDate;
    }

    public void setTimeChargeExpireDate(String timeChargeExpireDate) {
        this.timeChargeExpireDate = timeChargeExpireDate;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public int getExtraDeductionCash() {
        return extraDeductionCash;
    }

    public void setExtraDeductionCash(int extraDeductionCash) {
        this.extraDeductionCash = extraDeductionCash;
    }

    /**
     * 支付方式名称
     */
    public int getPayTypeStr() {
        // A null payType reaches payTypeStrRes, which maps it to the "other" string.
        return payTypeStrRes(payType);
    }

    /**
     * 支付方式颜色
     */
    public int getPayTypeColor() {
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw NullPointerException.
        if (payType != null && payType == 1) {
            return R.color.device_online;
        } else if (payType != null && payType == 3) {
            // Pay type 3 shares the device-offline color.
            return R.color.device_offline;
        }
        // Covers null, code 2 and any unknown code, so these all share colorPrimary.
        return R.color.colorPrimary;
    }

    /**
     * 交易类型名称及颜色
     */
    public Pair<Integer, Integer> getTradeTypeStrAndColor() {
        // Switches on the primitive type, so no null case arises. For example, type 6 gives the
        // scan-to-purchase-card string in orange, while 5 or any unlisted code gives "other" in
        // colorPrimary.
        switch (type) {
            case 1:
                return new Pair<>(R.string.card_entity_recharge, R.color.device_online);
            case 2:
                return new Pair<>(R.string.slot_water, R.color.device_offline);
            case 3:
                return new Pair<>(R.string.scan_water, R.color.colorPrimary);
            case 4:
                return new Pair<>(R.string.ecard_recharge, R.color.purple);
            case 6:
                return new Pair<>(R.string.scan_to_purchase_card, R.color.orange);
            case 7:
                return new Pair<>(R.string.scan_to_purchase, R.color.green_light);
            default:
                return new Pair<>(R.string.other, R.color.colorPrimary);
        }
    }

    /**
     * 支付方式名称：1微信 2支付宝 3App
     */
    public static int payTypeStrRes(Integer payType) {
        // Checked before the switch because switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (payType == null) {
            return R.string.other;
        }
        // For example, 2 gives the ali_pay string, and 0 or 4 give "other".
        switch (payType) {
            case 1:
                return R.string.we_chat;
            case 2:
                return R.string.ali_pay;
            case 3:
                return R.string.app;
            default:
                return R.string.other;
        }
    }

    /**
     * 附加信息
     */
    public static class Extra {
        private int syncStatus; //0未同步 1已同步 2已撤销
        private String subAccountNickname; //操作的子账号
        private int preCash; //预付金额(分)
        private String cardDeviceNo; //售卡机
        /**
         * A boxed Integer, so it can be null, unlike preCash and syncStatus, which start at 0.
         */
        private Integer vendDeviceChannelNo; //货道

        public int getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(int syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getSubAccountNickname() {
            return subAccountNickname;
        }

        public void setSubAccountNickname(String subAccountNickname) {
            this.subAccountNickname = subAccountNickname;
        }

        public int getPreCash() {
            return preCash;
        }

        public void setPreCash(int preCash) {
            this.preCash = preCash;
        }

        public String getCardDeviceNo() {
            return cardDeviceNo;
        }

        public void setCardDeviceNo(String cardDeviceNo) {
            this.cardDeviceNo = cardDeviceNo;
        }

        public Integer getVendDeviceChannelNo() {
            return vendDeviceChannelNo;
        }

        public void setVendDeviceChannelNo(Integer vendDeviceChannelNo) {
            this.vendDeviceChannelNo = vendDeviceChannelNo;
        }
    }
}
