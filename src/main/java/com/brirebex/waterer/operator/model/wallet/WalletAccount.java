/*
 * Holds one wallet snapshot as two plain mutable beans. Account carries the money totals as long
 * values in fen, and Merchant carries the merchant's type, certification states, identity, bank,
 * contract and withdrawal fields. The outer object only pairs the two through getters and setters
 * and does no checking or conversion. Fields that were never set keep Java defaults: 0 for numbers
 * and null for strings and for the two parts.
 */
package com.brirebex.waterer.operator.model.wallet;

/**
 * 钱包账户及商户信息
 */
public class WalletAccount {
    /**
     * Stays null until setAccount is called, because nothing here creates a default Account; the
     * same holds for merchant.
     */
    private Account account;
    private Merchant merchant;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    /**
     * 账户金额(分)
     */
    public static class Account {
        /**
         * Like every Account field, this is in fen, so 1050 means 10.50 yuan. A long keeps totals
         * above the int limit of 2147483647 fen, which is about 21.47 million yuan.
         */
        private long balance; //余额
        private long todayCash; //今日收入
        private long todayPaycodeCash; //今日收款码收入
        /**
         * Kept as its own value and never derived from the daily fields, so reading it does no
         * summing.
         */
        private long totalCash; //累计收入

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public long getTodayCash() {
            return todayCash;
        }

        public void setTodayCash(long todayCash) {
            this.todayCash = todayCash;
        }

        public long getTodayPaycodeCash() {
            return todayPaycodeCash;
        }

        public void setTodayPaycodeCash(long todayPaycodeCash) {
            this.todayPaycodeCash = todayPaycodeCash;
        }

        public long getTotalCash() {
            return totalCash;
        }

        public void setTotalCash(long totalCash) {
            this.totalCash = totalCash;
        }
    }

    /**
     * 商户
     */
    public static class Merchant {
        /**
         * An unset merchant reports 0, which matches neither 1 nor 2, so callers cannot assume one
         * of the two types.
         */
        private int type; //1个人 2企业
        /**
         * A plain int read and written as given; an unset merchant reports 0.
         */
        private int certState; //认证状态
        /**
         * Null when no reason was set, so display code has to handle a missing string.
         */
        private String certFailReason;
        /**
         * Values that are not listed pass through unchanged, because the setter stores any int.
         */
        private int certNoState; //证件照状态：0未上传 2失败 3审核中
        private int legalCertNoState1;
        private int legalCertNoState2;
        private String realName;
        private String certNo;
        private String legalName;
        private String legalCertNo;
        private String legalPhone;
        private String bindPhone;
        private String bankNo;
        private String bankName;
        private String bankBranchName;
        private String unionBank;
        private String contractNo; //电子合同
        /**
         * One string, not a list, so several platforms would have to share it; this class does not
         * parse it.
         */
        private String platforms; //开通的平台，如 APP
        /**
         * Defaults to 0 when unset, which reads the same as having no free withdrawals left.
         */
        private int freeWithdraw; //剩余免费提现次数

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCertState() {
            return certState;
        }

        public void setCertState(int certState) {
            this.certState = certState;
        }

        public String getCertFailReason() {
            return certFailReason;
        }

        public void setCertFailReason(String certFailReason) {
            this.certFailReason = certFailReason;
        }

        public int getCertNoState() {
            return certNoState;
        }

        public void setCertNoState(int certNoState) {
            this.certNoState = certNoState;
        }

        public int getLegalCertNoState1() {
            return legalCertNoState1;
        }

        public void setLegalCertNoState1(int legalCertNoState1) {
            this.legalCertNoState1 = legalCertNoState1;
        }

        public int getLegalCertNoState2() {
            return legalCertNoState2;
        }

        public void setLegalCertNoState2(int legalCertNoState2) {
            this.legalCertNoState2 = legalCertNoState2;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getLegalCertNo() {
            return legalCertNo;
        }

        public void setLegalCertNo(String legalCertNo) {
            this.legalCertNo = legalCertNo;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public String getBindPhone() {
            return bindPhone;
        }

        public void setBindPhone(String bindPhone) {
            this.bindPhone = bindPhone;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getUnionBank() {
            return unionBank;
        }

        public void setUnionBank(String unionBank) {
            this.unionBank = unionBank;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getPlatforms() {
            return platforms;
        }

        public void setPlatforms(String platforms) {
            this.platforms = platforms;
        }

        public int getFreeWithdraw() {
            return freeWithdraw;
        }

        public void setFreeWithdraw(int freeWithdraw) {
            this.freeWithdraw = freeWithdraw;
        }
    }
}
