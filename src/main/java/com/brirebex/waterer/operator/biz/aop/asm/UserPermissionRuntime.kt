/*
 * Checks the current user's permissions through UserManager and reacts to denials. The
 * single-permission check does the work, and the array and list overloads run it in order.
 * checkIntentPermission applies it to an Intent's extra and to the target class annotation.
 */
package com.brirebex.waterer.operator.biz.aop.asm

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.WaterApplication
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.event.NoPermissionEvent
import com.brirebex.waterer.operator.util.UIUtil
import org.greenrobot.eventbus.EventBus

/**
 * @Description:    用户权限注解运行时检测
 */
object UserPermissionRuntime {

    @JvmStatic
    fun check(permission: String, showToast: Boolean = true): Boolean {
        val hasPermission = UserManager.getInstance().hasPermission(permission)
        Log.d("UserPermissionRuntime", permission)
        if (!hasPermission) {
            if (showToast)
                UIUtil.showToast(WaterApplication.instance, R.string.function_permission_hint)

            // Posted on every denial, even when the toast is suppressed.
            EventBus.getDefault().post(NoPermissionEvent())
            return false
        }
        return true
    }

    @JvmStatic
    fun check(permissions: Array<String>, showToast: Boolean = true): Boolean {
        // Stops at the first denied permission, so only that one triggers a toast and an event; an
        // empty array passes.
        permissions.forEach {
            if (!check(it, showToast))
                return false
        }
        return true
    }

    @JvmStatic
    fun check(permissions: List<String>, showToast: Boolean = true): Boolean {
        // Behaves like the array overload; an empty list passes.
        permissions.forEach {
            if (!check(it, showToast))
                return false
        }

        return true
    }

    @JvmStatic
    fun checkIntentPermission(intent: Intent?): Boolean {

        // A null Intent is allowed through.
        intent ?: return true


        val intentPermission = intent.getStringExtra("intent_permission")
        // A denial here shows the toast but posts no NoPermissionEvent, unlike check.
        if (!TextUtils.isEmpty(intentPermission)) {
            if (!UserManager.getInstance().hasPermission(intentPermission)) {
                UIUtil.showToast(WaterApplication.instance, R.string.function_permission_hint)
                return false
            }
        }

        // Without an explicit component there is no class to inspect, so the Intent passes.
        intent.component ?: return true

        try {
            val c = Class.forName(intent.component!!.className)

            val anno = c.getAnnotation(UserPermission::class.java)
            if (anno != null) {
                if (!check(anno.value, anno.isShowToast)) {
                    return false
                }
            }

        } catch (e: ClassNotFoundException) {
            // A class that cannot be loaded is logged and treated as allowed.
            e.printStackTrace()
        }



        return true
    }

}
