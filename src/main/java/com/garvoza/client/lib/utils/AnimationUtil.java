package com.garvoza.client.lib.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    /**
     * Moves the view up and down once along y, from fromY to toY pixels and back.
     */
    public static void jumpAnimation(float fromY, float toY, long duration, View view, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(duration / 2);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }

    /**
     * Turns the view about its centre from one angle to another (degrees) and keeps it there.
     */
    public static void rotateView(View view, int fromDegrees, int toDegrees, int duration) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
