package com.brirebex.waterer.operator.model

/**
 * 服务端APP版本
 */
data class AppVersionResult(val version: String = "")
