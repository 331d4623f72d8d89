package com.garvoza.client.lib.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtil {

    /**
     * A new instance of the i-th type argument of the nearest generic superclass of o, e.g. the
     * presenter (0) and model (1) of an MVPActivity<P, M> subclass.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (i < args.length && args[i] instanceof Class) {
                    try {
                        java.lang.reflect.Constructor<?> constructor = ((Class<?>) args[i]).getDeclaredConstructor();
                        constructor.setAccessible(true);
                        return (T) constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("can not create " + args[i], e);
                    }
                }
            }
        }
        return null;
    }
}
