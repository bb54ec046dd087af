/*
 * Abstract source of QR-code URL strings, built by create().
 */
package com.brirebex.waterer.operator.config

abstract class AirelayConfig {

    companion object {
        /**
         * Always returns ProdConfig; DevConfig is not chosen here.
         */
        fun create(): AirelayConfig {
            return ProdConfig()
        }
    }

    /**
     * 获取 租借扫码请求（充值扫码）
     */
    abstract fun getMemberCreditQr(operatorId: Int): String

    /**
     * 租借扫码请求
     */
    abstract fun getVendorQrPre(): String
}
