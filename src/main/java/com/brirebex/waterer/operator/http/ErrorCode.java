/*
 * Numeric error codes from the back end; HttpManager compares result codes with INVALID_TOKENN to
 * send the user back to login.
 */
package com.brirebex.waterer.operator.http;

public class ErrorCode {

    public static final int INVALID_TOKENN=3004;//登录过期
    public static final int MERCHANT_EXIT=5101;//商户不存在
    public static final int CARD_EXITED=13001;//推广卡已经存在
    public static final int DEVICE_PROMOTE_EXIT=12500;//该机器已推广了用户
    public static final int PARTNER_SETTLEMENT_BALANCE_LESS = 11604; //合伙人余额不足
}
