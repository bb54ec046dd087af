/*
 * Holds the logged-in session as one mutable object tree: a token plus nested Operator, Member,
 * SysSetting and OperatorRole beans and an OperatorCreditConfig. Setters store values without
 * checks, and every field has a getter and setter except Member.authorizedCash, which has only a
 * getter. Unset objects stay null and unset ints stay 0, so a reader cannot tell an absent value
 * from a real zero. The two derived values are getShowAppsArr, which splits showApps into an
 * array, and Member.customRechargeEnable, which reads disableCustomCharge.
 */
package com.brirebex.waterer.operator.model.account;

/**
 * 登录用户信息
 */
public class PersonInfo {
    /**
     * The token is a plain String and stays null until setToken runs, so check it before building
     * a request with it.
     */
    private String token;
    /**
     * This nested bean is null until it is set, so chained reads such as getOperator().getId()
     * need a null check first.
     */
    private Operator operator; //运营商
    /**
     * Nested Member bean that is null until it is set; see Member for how its flags read.
     */
    private Member member; //当前登录的会员(主账号或子账号)
    /**
     * Holds the credit conversion ratios; null until it is set.
     */
    private SysSetting sysSetting;
    /**
     * Holds the two role caps in OperatorRole; while it is null, no cap values can be read.
     */
    private OperatorRole operatorRole;
    /**
     * OperatorCreditConfig has var properties, so code holding this reference can change its
     * fields in place, and others reading the same object see the change.
     */
    private OperatorCreditConfig creditConfig;
    /**
     * Kept as the raw string; getShowAppsArr is the only place it is split, and null and "" give
     * different results there.
     */
    private String showApps; //首页展示的功能id，逗号分隔
    /**
     * Starts at 0 until it is set, which does not match the "1" value in the note.
     */
    private int supportBatchAddCard; //1支持批量开卡
    /**
     * Plain counter with no lower bound enforced.
     */
    private int unreadCount; //未读告警数

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public SysSetting getSysSetting() {
        return sysSetting;
    }

    public void setSysSetting(SysSetting sysSetting) {
        this.sysSetting = sysSetting;
    }

    public OperatorRole getOperatorRole() {
        return operatorRole;
    }

    public void setOperatorRole(OperatorRole operatorRole) {
        this.operatorRole = operatorRole;
    }

    public OperatorCreditConfig getCreditConfig() {
        return creditConfig;
    }

    public void setCreditConfig(OperatorCreditConfig creditConfig) {
        this.creditConfig = creditConfig;
    }

    public String getShowApps() {
        return showApps;
    }

    public void setShowApps(String showApps) {
        this.showApps = showApps;
    }

    public int getSupportBatchAddCard() {
        return supportBatchAddCard;
    }

    public void setSupportBatchAddCard(int supportBatchAddCard) {
        this.supportBatchAddCard = supportBatchAddCard;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * 首页展示的功能id，showApps 为空时返回 null(显示全部)
     */
    public String[] getShowAppsArr() {
        // Null passes through as null rather than as an empty array, so callers can tell "no
        // setting" apart from "a setting that lists no apps".
        if (showApps == null) {
            return null;
        }
        // An empty string becomes a zero-length array; without this check, "".split(",") would
        // return the one-element array [""]. String.split drops trailing empty entries but keeps
        // leading ones: "3,5,8" gives [3,5,8], "3,5," gives [3,5] and ",3" gives ["",3]. Entries
        // are not trimmed, so "3, 5" yields " 5".
        return showApps.isEmpty() ? new String[0] : showApps.split(",");
    }

    /**
     * 运营商
     */
    public static class Operator {
        private int id;
        private String operatorName;
        private int kefuId; //专属客服，0为无
        private String kefuNickname;
        private String kefuMobile;
        private int credit; //信用分
        /**
         * Raw comma-separated string; unlike showApps, no helper here splits it, so each caller
         * parses it.
         */
        private String advancedServes; //已开通的高级服务id，逗号分隔
        /**
         * Int cents, so 500 means 5.00; slotCashThreshold, deviceServiceFee and ecardPresentCash
         * below use the same unit.
         */
        private int cardThreshold; //卡余额提醒阈值(分)
        private int slotCashThreshold; //币款清空阈值(分)
        private int paybyQuantityLimit;
        private int deviceServiceFee; //设备服务费(分)
        /**
         * The int switches from here to isShowPaycode are stored and returned as given, with no
         * range check, and read as 0 until set.
         */
        private int forceChangeFilter;
        private int enableRechargeMachine;
        private int isShowChargeExplain;
        private int autoRefund;
        private int disableCardBind;
        private int availableSmsNumber;
        private int autoSmsCardBal;
        private int autoSmsInterval;
        private int isShowPaycode;
        /**
         * Plain string that stays null until set; nothing ties it to isShowAppletContact.
         */
        private String appletContact;
        private int isShowAppletContact;
        private int isShowPresent; //1显示赠送金额
        private int ecardPresentCash; //电子卡默认赠送金额(分)

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public int getKefuId() {
            return kefuId;
        }

        public void setKefuId(int kefuId) {
            this.kefuId = kefuId;
        }

        public String getKefuNickname() {
            return kefuNickname;
        }

        public void setKefuNickname(String kefuNickname) {
            this.kefuNickname = kefuNickname;
        }

        public String getKefuMobile() {
            return kefuMobile;
        }

        public void setKefuMobile(String kefuMobile) {
            this.kefuMobile = kefuMobile;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public String getAdvancedServes() {
            return advancedServes;
        }

        public void setAdvancedServes(String advancedServes) {
            this.advancedServes = advancedServes;
        }

        public int getCardThreshold() {
            return cardThreshold;
        }

        public void setCardThreshold(int cardThreshold) {
            this.cardThreshold = cardThreshold;
        }

        public int getSlotCashThreshold() {
            return slotCashThreshold;
        }

        public void setSlotCashThreshold(int slotCashThreshold) {
            this.slotCashThreshold = slotCashThreshold;
        }

        public int getPaybyQuantityLimit() {
            return paybyQuantityLimit;
        }

        public void setPaybyQuantityLimit(int paybyQuantityLimit) {
            this.paybyQuantityLimit = paybyQuantityLimit;
        }

        public int getDeviceServiceFee() {
            return deviceServiceFee;
        }

        public void setDeviceServiceFee(int deviceServiceFee) {
            this.deviceServiceFee = deviceServiceFee;
        }

        public int getForceChangeFilter() {
            return forceChangeFilter;
        }

        public void setForceChangeFilter(int forceChangeFilter) {
            this.forceChangeFilter = forceChangeFilter;
        }

        public int getEnableRechargeMachine() {
            return enableRechargeMachine;
        }

        public void setEnableRechargeMachine(int enableRechargeMachine) {
            this.enableRechargeMachine = enableRechargeMachine;
        }

        public int getIsShowChargeExplain() {
            return isShowChargeExplain;
        }

        public void setIsShowChargeExplain(int isShowChargeExplain) {
            this.isShowChargeExplain = isShowChargeExplain;
        }

        public int getAutoRefund() {
            return autoRefund;
        }

        public void setAutoRefund(int autoRefund) {
            this.autoRefund = autoRefund;
        }

        public int getDisableCardBind() {
            return disableCardBind;
        }

        public void setDisableCardBind(int disableCardBind) {
            this.disableCardBind = disableCardBind;
        }

        public int getAvailableSmsNumber() {
            return availableSmsNumber;
        }

        public void setAvailableSmsNumber(int availableSmsNumber) {
            this.availableSmsNumber = availableSmsNumber;
        }

        public int getAutoSmsCardBal() {
            return autoSmsCardBal;
        }

        public void setAutoSmsCardBal(int autoSmsCardBal) {
            this.autoSmsCardBal = autoSmsCardBal;
        }

        public int getAutoSmsInterval() {
            return autoSmsInterval;
        }

        public void setAutoSmsInterval(int autoSmsInterval) {
            this.autoSmsInterval = autoSmsInterval;
        }

        public int getIsShowPaycode() {
            return isShowPaycode;
        }

        public void setIsShowPaycode(int isShowPaycode) {
            this.isShowPaycode = isShowPaycode;
        }

        public String getAppletContact() {
            return appletContact;
        }

        public void setAppletContact(String appletContact) {
            this.appletContact = appletContact;
        }

        public int getIsShowAppletContact() {
            return isShowAppletContact;
        }

        public void setIsShowAppletContact(int isShowAppletContact) {
            this.isShowAppletContact = isShowAppletContact;
        }

        public int getIsShowPresent() {
            return isShowPresent;
        }

        public void setIsShowPresent(int isShowPresent) {
            this.isShowPresent = isShowPresent;
        }

        public int getEcardPresentCash() {
            return ecardPresentCash;
        }

        public void setEcardPresentCash(int ecardPresentCash) {
            this.ecardPresentCash = ecardPresentCash;
        }
    }

    /**
     * 会员(账号)
     */
    public static class Member {
        private String mobile;
        private String nickname;
        /**
         * Bits are tested by masking, as in (remindFlag & mask) != 0. setRemindFlag replaces the
         * whole value, so to change one switch, read the value, change that bit and write it back.
         */
        private int remindFlag; //告警开关，按位
        /**
         * Boxed Boolean, so it stays null until set; unboxing it, for example in an if condition,
         * throws NullPointerException while it is null.
         */
        private Boolean isPartner; //是否合作商
        /**
         * Read through customRechargeEnable below.
         */
        private int disableCustomCharge; //1禁止自定义充值金额
        private String inviteMobile;
        private String inviteCardNo;
        private long inviteTime;
        /**
         * Int code stored as given; this class defines no values for it.
         */
        private int accountType; //账号类型
        /**
         * Raw comma-separated string that is null until set; no split helper exists for it in this
         * class.
         */
        private String permission; //权限，逗号分隔
        /**
         * Only a getter exists, so this class offers no way to change the value. Because -1 means
         * unlimited, a plain comparison such as 2000 > -1 would report any amount as over the
         * limit, so -1 needs its own branch.
         */
        private int authorizedCash; //子账号剩余充值额度(分)，-1 为不限

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRemindFlag() {
            return remindFlag;
        }

        public void setRemindFlag(int remindFlag) {
            this.remindFlag = remindFlag;
        }

        public Boolean getIsPartner() {
            return isPartner;
        }

        public void setIsPartner(Boolean isPartner) {
            this.isPartner = isPartner;
        }

        public int getDisableCustomCharge() {
            return disableCustomCharge;
        }

        public void setDisableCustomCharge(int disableCustomCharge) {
            this.disableCustomCharge = disableCustomCharge;
        }

        public String getInviteMobile() {
            return inviteMobile;
        }

        public void setInviteMobile(String inviteMobile) {
            this.inviteMobile = inviteMobile;
        }

        public String getInviteCardNo() {
            return inviteCardNo;
        }

        public void setInviteCardNo(String inviteCardNo) {
            this.inviteCardNo = inviteCardNo;
        }

        public long getInviteTime() {
            return inviteTime;
        }

        public void setInviteTime(long inviteTime) {
            this.inviteTime = inviteTime;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public int getAuthorizedCash() {
            return authorizedCash;
        }

        public boolean customRechargeEnable() {
            // Only exactly 0 enables custom amounts; 1 disables them, and so would any other
            // value, such as 2.
            return disableCustomCharge == 0;
        }
    }

    /**
     * 系统设置
     */
    public static class SysSetting {
        private int creditUseRatio; //信用分可抵扣比例(%)
        /**
         * With credit2Cash = 100, 100 points equal 1 yuan (100 cents), so one point is worth one
         * cent.
         */
        private int credit2Cash; //多少信用分兑换1元

        public int getCreditUseRatio() {
            return creditUseRatio;
        }

        public void setCreditUseRatio(int creditUseRatio) {
            this.creditUseRatio = creditUseRatio;
        }

        public int getCredit2Cash() {
            return credit2Cash;
        }

        public void setCredit2Cash(int credit2Cash) {
            this.credit2Cash = credit2Cash;
        }
    }

    /**
     * 运营商角色限制
     */
    public static class OperatorRole {
        /**
         * These two caps are held as given and default to 0; this class compares nothing against
         * them.
         */
        private int scanOptionMax;
        private int chargeOptionMax;

        public int getScanOptionMax() {
            return scanOptionMax;
        }

        public void setScanOptionMax(int scanOptionMax) {
            this.scanOptionMax = scanOptionMax;
        }

        public int getChargeOptionMax() {
            return chargeOptionMax;
        }

        public void setChargeOptionMax(int chargeOptionMax) {
            this.chargeOptionMax = chargeOptionMax;
        }
    }
}
