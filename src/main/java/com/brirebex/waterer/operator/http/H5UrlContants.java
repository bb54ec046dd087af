/*
 * Addresses of the web pages the app shows: three full pages for the user agreement, the privacy
 * policy and the payment guide, and two paths with no host, for time recharge and group
 * management.
 */
package com.brirebex.waterer.operator.http;

public class H5UrlContants {

    /**
     * h5 用户协议
     */
    public static final String USER_PROTOCOL = "https://www.vendor.example/product/app/agreement.html";
    /**
     * h5 隐私政策
     */
    public static final String PRIVACY_POLICY = "https://www.vendor.example/product/app/privacy_policy.html";
    /**
     * h5 支付介绍
     */
    public static final String AIRILAY_PAY_DESC = "https://www.vendor.example/tip/pay/index.html";
    /**
     * h5 时光充介绍
     */
    public static final String TIME_RECHARGE_DESC = "/h5/time_recharge_introduce";
    /**
     * h5 群管理介绍
     */
    public static final String GROUP_MANAGEMENT_DESC = "/h5/zone_introduce";

}
