/*
 * Delivers posted events to annotated methods of registered objects by reflection. register scans
 * the subscriber's class and its superclasses, stopping before Object, and stores the qualifying
 * methods under that subscriber in a shared map. post matches events against that map under its
 * lock, then calls the chosen methods after releasing it. Methods marked MAIN that are posted from
 * another thread are queued to the main looper and skipped if their subscriber has been
 * unregistered by the time they run.
 */
package com.garvoza.client.lib.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.garvoza.client.lib.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus: register an object to have its @Subscribe methods called with the events posted
 * whose type matches the method's parameter (and whose code matches, when the method names one).
 */
public class RxBus {

    private static final String TAG = "RxBus";
    public static final int NO_CODE = -1;

    private static volatile RxBus sDefault;

    /**
     * Insertion-ordered, so post reaches subscribers in the order they were registered;
     * registering an equal subscriber again replaces its method list but keeps its place.
     */
    private final Map<Object, List<Method>> mSubscribers = new LinkedHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking: the volatile field lets a thread that skips the lock still see a
     * fully built instance.
     */
    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Methods with no parameter or several are ignored without notice; setAccessible
                // lets private methods be called.
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        // Only the map update is locked; the reflective scan runs outside the lock.
        synchronized (mSubscribers) {
            mSubscribers.put(subscriber, methods);
        }
    }

    public void unRegister(Object subscriber) {
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    /**
     * Delivers the event to the subscriber methods that name no code.
     */
    public void post(Object event) {
        post(NO_CODE, event);
    }

    /**
     * Delivers the event to the subscriber methods with this code.
     */
    public void post(int code, Object event) {
        // Matches are gathered under the lock and called after it is released, so a subscriber may
        // register, unregister or post from its handler without changing the map mid-iteration.
        List<Object[]> targets = new ArrayList<>();
        synchronized (mSubscribers) {
            for (Map.Entry<Object, List<Method>> e : mSubscribers.entrySet()) {
                for (Method m : e.getValue()) {
                    // Codes must be equal, so post(event) (NO_CODE) never reaches a method that
                    // names a code, and post(5, e) reaches only methods with code 5.
                    if (m.getAnnotation(Subscribe.class).code() == code
                            && wrap(m.getParameterTypes()[0]).isInstance(event)) {
                        targets.add(new Object[]{e.getKey(), m});
                    }
                }
            }
        }
        for (Object[] t : targets) {
            deliver(t[0], (Method) t[1], event);
        }
    }

    private void deliver(final Object subscriber, final Method method, final Object event) {
        // CURRENT_THREAD methods, and MAIN methods posted on the main thread, run at once on the
        // caller's thread.
        if (method.getAnnotation(Subscribe.class).threadMode() == ThreadMode.MAIN
                && Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The subscriber may be unregistered between post and this run, for example
                    // when its screen closes.
                    boolean stillRegistered;
                    synchronized (mSubscribers) {
                        stillRegistered = mSubscribers.containsKey(subscriber);
                    }
                    if (stillRegistered) {
                        invoke(subscriber, method, event);
                    }
                }
            });
        } else {
            invoke(subscriber, method, event);
        }
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            LogUtil.e(TAG, "can not call " + method + ": " + e);
        } catch (InvocationTargetException e) {
            // The subscriber's own exception is rethrown to the poster (checked ones wrapped), and
            // the targets after it in post's loop are then not called.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * isInstance on a primitive class is false for every object, so an int parameter would never
     * match a posted Integer without boxing.
     */
    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // Only char is left here, since a parameter can't be void.
        return Character.class;
    }
}
