/*
 * Plain member-account record whose constructor requires every field, with peNum as the only
 * mutable one.
 */
package com.brirebex.waterer.operator.model.memberAccount

/**
 * The generated equals, hashCode and toString cover all constructor fields, password included.
 */
data class MemberAccount(val id: Int,
                         val memberId: Int,
                         val userName: String,
                         val password: String,
                         val avatar: String, val nickname: String,
                         val phone: String, val email: String,
                         val name: String, val remark: String,
                         val regSource: Int, val isEnable: Int,
                         val createTime: Long, val age: Int,
                         val sex: Int, val height: Int, val weight: Double, var peNum: Int)
