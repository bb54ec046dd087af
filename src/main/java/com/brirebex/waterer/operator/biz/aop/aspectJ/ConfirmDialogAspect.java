/*
 * Intercepts each execution of a method annotated with ShowDialog and shows a confirm dialog over
 * the top activity instead of running the method. The original method runs later, only from the
 * dialog's click listener. The intercepted call returns null at once, and any exception from the
 * deferred call is printed, not rethrown to the caller.
 */
package com.brirebex.waterer.operator.biz.aop.aspectJ;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.biz.aop.annotation.ShowDialog;
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog;
import com.brirebex.waterer.operator.ui.dialog.MyClickListener;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Deprecated
@Aspect
public class ConfirmDialogAspect {

    @Around("execution(@com.brirebex.waterer.operator.biz.aop.annotation.ShowDialog * *(..)) && @annotation(dialog)")
    public Object showConfirmDialog(final ProceedingJoinPoint joinPoint, ShowDialog dialog) {

        final ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getTopActivity());
        confirmDialog.show();
        // Zero, the default, leaves the title unset; content below follows the same rule and is
        // resolved through the application's string resources.
        if (dialog.title() > 0) {
            confirmDialog.setTitle(dialog.title());
        }
        if (dialog.content() > 0) {
            confirmDialog.addContent(WaterApplication.instance.getString(dialog.content()));
        }

        confirmDialog.setOnClickListener(new MyClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The method runs here, after dismissal, on the listener's thread and outside the
                // original caller's stack.
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });

        // Null returns before the user answers, so callers never receive the method's own result.
        return null;
    }


}
