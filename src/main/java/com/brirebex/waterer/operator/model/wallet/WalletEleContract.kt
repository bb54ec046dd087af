package com.brirebex.waterer.operator.model.wallet

/**
 * 电子合同签署地址
 */
data class WalletEleContract(val url: String = "")
