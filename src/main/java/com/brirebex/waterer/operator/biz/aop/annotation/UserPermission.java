/*
 * Runtime annotation on methods or classes that lists permission codes, all of which must be held.
 * isShowToast decides whether a denial shows a toast and, on annotated methods, posts a
 * no-permission event.
 */
package com.brirebex.waterer.operator.biz.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface UserPermission {

    /**
     * 权限码列表
     */
    String[] value();

    /**
     * 是否显示权限不足
     */
    boolean isShowToast() default true;

}
