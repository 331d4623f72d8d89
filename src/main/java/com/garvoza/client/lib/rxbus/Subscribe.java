package com.garvoza.client.lib.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with one parameter that RxBus calls with the events of that type. With a code,
 * only events posted with that code reach it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code() default RxBus.NO_CODE;

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
