/*
 * Enforces permission codes at runtime in two places: around methods annotated with
 * UserPermission, and around startActivity calls made from a Context or a Fragment. Both paths
 * share hasPermission, which asks UserManager about each code and stops at the first missing one,
 * optionally showing a toast. For activity starts, the Intent's intent_permission extra is checked
 * first and then the UserPermission annotation on the target component class. Either check failing
 * drops the start without an error.
 */
package com.brirebex.waterer.operator.biz.aop.aspectJ;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission;
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime;
import com.brirebex.waterer.operator.biz.event.NoPermissionEvent;
import com.brirebex.waterer.operator.util.UIUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.greenrobot.eventbus.EventBus;

@Deprecated
@Aspect
public class UserPermissionAspect {


    @Around("execution(@com.brirebex.waterer.operator.biz.aop.annotation.UserPermission * *(..)) && @annotation(permisson)")
    public Object checkPermisson(final ProceedingJoinPoint joinPoint, UserPermission permisson) throws Throwable {

        String[] permissions = permisson.value();
        // Builds a log-only string; for codes {a, b} it yields ";a;b".
        String p = "";
        for (String permission : permissions) {
            p += ";" + permission;
        }
        Log.d("UserPermissionAspect", "permission = " + p);

        Object o = null;

        // On denial with isShowToast true, the user gets the toast from hasPermission and a
        // NoPermissionEvent is posted, and o stays null.
        if (hasPermission(permisson.isShowToast(), permissions)) {
            //有权限
            o = joinPoint.proceed();
        } else {
            //无权限
            if (permisson.isShowToast()) {
                Log.d("UserPermissionAspect", "no permission");
                EventBus.getDefault().post(new NoPermissionEvent());
            }
        }

        return o;
    }


    @Pointcut("execution(* android.content.Context.startActivity(..))")
    public void startActivity(Intent intent) {
        if (UserPermissionRuntime.checkIntentPermission(intent)) {
            Log.d("AspectJ", "==========================");
        }
    }


    /**
     * 用于Activity activity.startActivity(Intent) 等方法
     */
    @Around("execution(* android.content.Context.startActivity*(..))")
    public void aroundStartActivity(ProceedingJoinPoint joinPoint) throws Throwable {
        handleProceed(joinPoint);
    }

    /**
     * 用于Fragment
     */
    @Around("execution(* androidx.fragment.app.Fragment.startActivity*(..))")
    public void aroundFragmentStartActivity(ProceedingJoinPoint joinPoint) throws Throwable {
        handleProceed(joinPoint);
    }

    /**
     * Lets the start proceed unless a carried or declared code is missing. Calls without an Intent
     * as the first argument, intents without a component, targets with no annotation and classes
     * that fail to load all proceed unchanged.
     */
    public void handleProceed(ProceedingJoinPoint joinPoint) throws Throwable {

        Object[] objects = joinPoint.getArgs();
        if (objects == null || objects.length <= 0 || !(objects[0] instanceof Intent)) {
            joinPoint.proceed();
            return;
        }
        Intent intent = (Intent) objects[0];

        //检查Intent是否有携带权限码
        String permission = intent.getStringExtra("intent_permission");
        // An extra code is checked with the toast forced on; if it is missing, the method returns
        // without starting anything.
        if (!TextUtils.isEmpty(permission)) {
            if (!hasPermission(true, permission)) {
                return;
            }
        }

        if (intent.getComponent() == null) {
            joinPoint.proceed();
            return;
        }

        //检查目标页面是否有携带权限码
        String targetClassName = intent.getComponent().getClassName();
        Class<?> targetClass = null;
        try {
            targetClass = Class.forName(targetClassName);
            UserPermission permisson = targetClass.getAnnotation(UserPermission.class);

            if (permisson == null) {
                joinPoint.proceed();
                return;
            }

            // If denied, the start is skipped and, unlike the method path, no event is posted.
            if (hasPermission(permisson.isShowToast(), permisson.value())) {
                //有权限
                joinPoint.proceed();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            joinPoint.proceed();
        }

    }


    /**
     * Returns true only when every code is held, and an empty array yields true. Example: for {a,
     * b} with only a held, it shows one toast and returns false at b.
     */
    private boolean hasPermission(boolean isShowToast, String... permissions) {
        for (String permission : permissions) {
            if (!UserManager.getInstance().hasPermission(permission)) {
                if (isShowToast) {
                    UIUtil.showToast(WaterApplication.instance, R.string.function_permission_hint);
                }

                return false;
            }
        }

        return true;
    }

}
