/*
 * Static helpers that open the app's screens with Intents. The duplicate-result, delete-result and
 * main screens are started directly. The file-info screen is started with startActivityForResult
 * and request code 0, so the calling activity gets its result. Extras are passed under the keys
 * type and info, and the receiving activities must read them under the same names.
 */
package com.privelio.remover.scan;

import android.content.Context;
import android.content.Intent;

import com.privelio.remover.FileInfo;
import com.privelio.remover.widget.DeleteResultActivity;
import com.privelio.remover.widget.DuplicateResultActivity;
import com.privelio.remover.widget.FileInfoActivity;
import com.privelio.remover.widget.MainActivity;
import com.privelio.remover.widget.base.BaseActivity;

public class Navigator {
    public static void openDuplicateResults(Context ctx) {
        Intent intent = new Intent(ctx, DuplicateResultActivity.class);
        ctx.startActivity(intent);
    }

    public static void openDeleteResult(Context ctx, String type, String info) {
        Intent intent = new Intent(ctx, DeleteResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("info", info);
        ctx.startActivity(intent);
    }

    public static void openFileInfo(BaseActivity activity, String type, FileInfo fi) {
        Intent intent = new Intent(activity, FileInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("info", fi);
        activity.startActivityForResult(intent, 0);
    }

    public static void showScanAfterAd(Context ctx) {
        // ScanStarter opens the scanning screen when AdManager calls its onResult, whatever result
        // is passed.
        AdManager.getInstance().showPreloadedAd(new ScanStarter(ctx));
    }

    public static void openMain(Context ctx) {
        Intent intent = new Intent(ctx, MainActivity.class);
        ctx.startActivity(intent);
    }
}
