package com.privelio.remover.widget;

import android.animation.Animator;

/**
 * Animates the splash view in; once it is in, a tap on the splash opens the next screen.
 */
final class SplashStartRunnable implements Runnable {
    final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.animateViewIn(activity.binding.splashView, activity.new SplashAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set only when the animation ends, so a tap during the animation does nothing.
                activity.binding.containerView.setOnClickListener(activity);
            }
        });
    }
}
