/*
 * Holds one water card as a mutable bean, with amounts in int cents, status codes as ints, times
 * as longs and linked cards referenced by number strings. Every field has a getter and setter that
 * stores the value without checks, so the caller must keep related fields in step, such as valid,
 * resetStatus, or ecardId with its ecard* fields. clone gives an independent field-by-field copy.
 * With no serialVersionUID declared, the runtime derives one from the class structure, so adding
 * or removing a field changes it.
 */
package com.brirebex.waterer.operator.model.card;

import java.io.Serializable;

/**
 * 水卡，金额为分
 */
public class Card implements Serializable, Cloneable {
    private String cardNo; //卡序号
    private String realCardNo; //物理卡号
    private String userName;
    private String userPhone;
    private String remark;
    private int zoneId;
    private String zoneTitle;
    private int vipId;
    private String vipName;
    /**
     * setValid accepts any int, and a card with code 2 or 3 keeps its balances, because nothing
     * here clears them.
     */
    private int valid; //1正常 2挂失 3注销 5过期
    private int isBlack; //1黑名单
    private int isVerifyMobile;
    /**
     * Read together with expireDate; turning the switch off through setIsExpireOn leaves
     * expireDate unchanged.
     */
    private int isExpireOn; //时限开关
    private long expireDate;
    /**
     * Int cents, so 1050 means 10.50; the int limit of 2,147,483,647 cents is about 21.47 million.
     * balance, presentBalance and timeBalance are separate fields, and no total is computed here.
     */
    private int balance;
    private int presentBalance; //赠送余额
    private int timeBalance; //时限余额
    /**
     * Kept apart from balance and presentBalance; no setter here moves these amounts into those
     * balances.
     */
    private int unsyncCash; //未同步金额
    private int unsyncPresentCash;
    /**
     * resetStatus and resetBalance are set independently, so changing the status does not clear
     * resetBalance.
     */
    private int resetStatus; //1待清零
    private int resetBalance;
    /**
     * A value of 0 means no e-card; the ecard* fields below have their own setters, so
     * setEcardId(0) leaves them holding the previous card's values until each is reset.
     */
    private int ecardId; //绑定的电子卡，0为未绑定
    private String ecardNo;
    private String ecardUserName;
    private int ecardZoneId;
    private int ecardBalance;
    private int ecardPresentBalance;
    private String deviceNo; //开卡设备
    /**
     * newCardNo and oldCardNo link a card to its reissued successor and predecessor by card
     * number, and each stays null until set; reissueTime goes with them.
     */
    private String newCardNo; //补卡后的新卡
    private String oldCardNo; //补卡前的旧卡
    private long reissueTime;
    /**
     * dismissNickname and dismissTime describe the same loss report but are set separately.
     */
    private int dismissType; //挂失方式：1操作员 2用户
    private String dismissNickname;
    private long dismissTime;
    private long createTime;
    /**
     * A long rather than an int, so this running total can pass the 2,147,483,647-cent limit that
     * the int balance fields have.
     */
    private long totalChargeBalance; //累计充值
    /**
     * Not transient, so it is serialized and copied by clone along with the card data; its
     * accessors are isSelected() and setSelected().
     */
    private boolean isSelected;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRealCardNo() {
        return realCardNo;
    }

    public void setRealCardNo(String realCardNo) {
        this.realCardNo = realCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public void setZoneTitle(String zoneTitle) {
        this.zoneTitle = zoneTitle;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public int getIsVerifyMobile() {
        return isVerifyMobile;
    }

    public void setIsVerifyMobile(int isVerifyMobile) {
        this.isVerifyMobile = isVerifyMobile;
    }

    public int getIsExpireOn() {
        return isExpireOn;
    }

    public void setIsExpireOn(int isExpireOn) {
        this.isExpireOn = isExpireOn;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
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

    public int getTimeBalance() {
        return timeBalance;
    }

    public void setTimeBalance(int timeBalance) {
        this.timeBalance = timeBalance;
    }

    public int getUnsyncCash() {
        return unsyncCash;
    }

    public void setUnsyncCash(int unsyncCash) {
        this.unsyncCash = unsyncCash;
    }

    public int getUnsyncPresentCash() {
        return unsyncPresentCash;
    }

    public void setUnsyncPresentCash(int unsyncPresentCash) {
        this.unsyncPresentCash = unsyncPresentCash;
    }

    public int getResetStatus() {
        return resetStatus;
    }

    public void setResetStatus(int resetStatus) {
        this.resetStatus = resetStatus;
    }

    public int getResetBalance() {
        return resetBalance;
    }

    public void setResetBalance(int resetBalance) {
        this.resetBalance = resetBalance;
    }

    public int getEcardId() {
        return ecardId;
    }

    public void setEcardId(int ecardId) {
        this.ecardId = ecardId;
    }

    public String getEcardNo() {
        return ecardNo;
    }

    public void setEcardNo(String ecardNo) {
        this.ecardNo = ecardNo;
    }

    public String getEcardUserName() {
        return ecardUserName;
    }

    public void setEcardUserName(String ecardUserName) {
        this.ecardUserName = ecardUserName;
    }

    public int getEcardZoneId() {
        return ecardZoneId;
    }

    public void setEcardZoneId(int ecardZoneId) {
        this.ecardZoneId = ecardZoneId;
    }

    public int getEcardBalance() {
        return ecardBalance;
    }

    public void setEcardBalance(int ecardBalance) {
        this.ecardBalance = ecardBalance;
    }

    public int getEcardPresentBalance() {
        return ecardPresentBalance;
    }

    public void setEcardPresentBalance(int ecardPresentBalance) {
        this.ecardPresentBalance = ecardPresentBalance;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getNewCardNo() {
        return newCardNo;
    }

    public void setNewCardNo(String newCardNo) {
        this.newCardNo = newCardNo;
    }

    public String getOldCardNo() {
        return oldCardNo;
    }

    public void setOldCardNo(String oldCardNo) {
        this.oldCardNo = oldCardNo;
    }

    public long getReissueTime() {
        return reissueTime;
    }

    public void setReissueTime(long reissueTime) {
        this.reissueTime = reissueTime;
    }

    public int getDismissType() {
        return dismissType;
    }

    public void setDismissType(int dismissType) {
        this.dismissType = dismissType;
    }

    public String getDismissNickname() {
        return dismissNickname;
    }

    public void setDismissNickname(String dismissNickname) {
        this.dismissNickname = dismissNickname;
    }

    public long getDismissTime() {
        return dismissTime;
    }

    public void setDismissTime(long dismissTime) {
        this.dismissTime = dismissTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getTotalChargeBalance() {
        return totalChargeBalance;
    }

    public void setTotalChargeBalance(long totalChargeBalance) {
        this.totalChargeBalance = totalChargeBalance;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * super.clone copies each field as it is. Every field is a primitive or an immutable String,
     * so changing the copy through its setters never affects the original; for example, setting
     * the clone's balance to 0 leaves the source's 1050.
     */
    @Override
    public Card clone() {
        try {
            return (Card) super.clone();
        } catch (CloneNotSupportedException e) {
            // Card implements Cloneable, so Object.clone does not throw here; the exception is
            // turned into an AssertionError only because it is checked and must be handled.
            throw new AssertionError(e);
        }
    }
}
