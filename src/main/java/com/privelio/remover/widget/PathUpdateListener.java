/*
 * Moves the scan card along a path as a ValueAnimator runs, turning the animation's progress into
 * a point on the path and placing the card there.
 */
package com.privelio.remover.widget;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Moves the scan view along the path as the animation runs.
 */
final class PathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScanningActivity activity;
    final PathMeasure pathMeasure;
    final float[] position = new float[2];

    PathUpdateListener(ScanningActivity activity, Path path) {
        this.activity = activity;
        this.pathMeasure = new PathMeasure(path, false);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Progress maps to distance along the path: for a path 400 long at fraction 0.25, the card
        // is placed 100 along.
        pathMeasure.getPosTan(pathMeasure.getLength() * animation.getAnimatedFraction(), position, null);
        activity.binding.card.setX(position[0]);
        activity.binding.card.setY(position[1]);
    }
}
