/*
 * Marks a method whose call waits for a confirm dialog to be accepted; title and content are ids,
 * used only when above zero.
 */
package com.brirebex.waterer.operator.biz.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ShowDialog {

    int title() default 0;

    int content() default 0;

}
