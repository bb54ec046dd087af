package com.brirebex.waterer.operator.model.advanced.sub

/**
 * 可分配给子账号的权限
 * @param isOpen 已分配
 * @param isEnable 主账号拥有此权限
 */
class AllocationPermission {
    var permission: String = ""
    var name: String = ""
    var groupName: String = ""
    var isOpen: Boolean = false
    var isEnable: Boolean = false
}
