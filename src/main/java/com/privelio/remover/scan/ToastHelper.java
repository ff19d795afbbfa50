/*
 * Shows short toasts from a context, either from a string or from a string resource.
 */
package com.privelio.remover.scan;

import android.content.Context;
import android.widget.Toast;

import com.privelio.remover.DuplicateApplication;

/**
 * Short toasts, from a given context or from the application.
 */
public class ToastHelper {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int messageRes) {
        show(context, context.getString(messageRes));
    }

    /**
     * Uses the application as the context, so callers with no activity at hand can show a toast.
     */
    public static void show(int messageRes) {
        show(DuplicateApplication.getInstance(), messageRes);
    }
}
