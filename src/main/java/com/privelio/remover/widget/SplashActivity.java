/*
 * Splash screen. initData starts an ad load, posts a NavigateRunnable for 5 seconds later, and
 * posts a SplashStartRunnable on the container view for 500 ms later. animateViewIn slides a view
 * up 100 px while fading it in over 800 ms. openNextScreen opens the main screen and finishes; a
 * tap through onClick also calls it, and its isFinishing check lets only the first call navigate.
 * onDestroy removes anything still pending on the handler. SplashAnimatorListener gives empty
 * start, repeat and cancel callbacks, so a subclass needs to supply only onAnimationEnd.
 */
package com.privelio.remover.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.databinding.ActivitySplashBinding;
import com.privelio.remover.scan.AppLovinAdManager;
import com.privelio.remover.scan.Navigator;
import com.privelio.remover.widget.base.BaseActivity;

/**
 * This activity handles a splash screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {
    /**
     * The handler uses the looper of the thread that creates the activity, the main thread, so its
     * runnables run on the UI thread. It is kept in a field so onDestroy can remove them.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void readIntentExtras() {
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initAdSdk();
        scheduleNavigation();
        startEntranceAnimation();
    }

    private void initAdSdk() {
        AppLovinAdManager.getInstance().loadAd();
    }

    private void scheduleNavigation() {
        // Navigation is due 5000 ms after initData.
        handler.postDelayed(new NavigateRunnable(this), 5000L);
    }

    private void startEntranceAnimation() {
        // This runnable is posted through containerView's queue, not through the handler field.
        binding.containerView.postDelayed(new SplashStartRunnable(this), 500);
    }

    final void openNextScreen() {
        // Whichever of the tap and the timer comes second finds the splash finishing and stops.
        if (isFinishing()) {
            return;
        }
        // The splash image is hidden before the main screen opens.
        binding.splashView.setVisibility(View.INVISIBLE);
        Navigator.openMain(this);
        finish();
    }

    void animateViewIn(View view, SplashAnimatorListener listener) {
        // The view is made visible first, so the alpha animation, which starts at 0, is what
        // reveals it.
        view.setVisibility(View.VISIBLE);

        // The view starts 100 px below its place and rises while alpha goes from 0 to 1; the two
        // animators play together over 800 ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 100, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationY, alpha);
        // With a null listener the animation still plays, just without callbacks.
        if (listener != null) {
            set.addListener(listener);
        }
        set.setDuration(800);
        set.start();
    }

    @Override
    protected void onDestroy() {
        // A splash left before the timer ends opens nothing later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A tap goes to the next screen at once; the delayed navigation then finds it done.
        openNextScreen();
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * Abstract, so onAnimationEnd must be written by each subclass.
     */
    abstract class SplashAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }
    }
}
