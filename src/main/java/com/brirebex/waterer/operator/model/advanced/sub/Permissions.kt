package com.brirebex.waterer.operator.model.advanced.sub

/**
 * 可分配的权限，逗号分隔
 */
data class Permissions(val permission: String = "")
