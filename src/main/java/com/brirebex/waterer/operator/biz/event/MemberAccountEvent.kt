/*
 * Groups member account events as nested classes; Create holds no fields.
 */
package com.brirebex.waterer.operator.biz.event

class MemberAccountEvent {
    /** 创建会员账号 */
    class Create
}
