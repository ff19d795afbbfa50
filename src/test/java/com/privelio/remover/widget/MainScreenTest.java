/*
 * Robolectric tests of the main screen and the screen shown after deleting: device and storage
 * figures, the storage permission flow, the toolbar menu and links to other apps. Outgoing intents
 * are read back from the shadow activity instead of being launched, and toasts are read from
 * ShadowToast. Whether an app or the store is installed is faked with resolvable, which registers
 * a ResolveInfo so the package manager resolves the given intent. Before that registration, each
 * link is expected to fall back to the not-found toast.
 */
package com.privelio.remover.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;

import androidx.appcompat.widget.Toolbar;

import com.duplicate.photo.remover.duplicatephotofinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup runs create through resume, and idling the main looper then runs anything posted
     * during startup before the assertions.
     */
    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Only the package and a class name are filled in, which is enough for the shadow package
     * manager to match the intent.
     */
    private static void resolvable(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Builds a VIEW intent bound to the store package. Tests compare only its data URI with the
     * intent the screen starts.
     */
    private static Intent storeIntent(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.android.vending");
    }

    @Test
    public void showsDeviceAndStorageFigures() {
        // 1000 blocks of 4096 bytes, 250 available: 75 % used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        MainActivity main = openMain();
        assertEquals(Build.MODEL, main.binding.modelText.getText().toString());
        // macText holds the OS release with a V prefix.
        assertEquals("V " + Build.VERSION.RELEASE, main.binding.macText.getText().toString());
        // Used storage is (1000 - 250) / 1000 = 75 %, shown as the bare number.
        assertEquals("75", main.binding.percentText.getText().toString());
        // 750 × 4096 = 3,072,000 used bytes over 4,096,000 total, each formatted by the platform's
        // short file-size formatter.
        assertEquals(Formatter.formatShortFileSize(main, 750 * 4096L) + "/" + Formatter.formatShortFileSize(main, 1000 * 4096L),
                main.binding.storageUsedText.getText().toString());
    }

    @Test
    public void asksForStorageAndScansOnceGranted() {
        MainActivity main = openMain();
        // Opening the screen alone requests READ_EXTERNAL_STORAGE.
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE));

        // A denial must produce the storage_permission toast.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());

        // Clicking scan, then granting on the shadow application and delivering a granted result,
        // must start ScanningActivity.
        main.onScanImageClick(null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuSharesRatesAndOpensPrivacyPolicy() {
        MainActivity main = openMain();
        Toolbar toolbar = main.binding.titleInclude.toolbar;
        assertEquals(main.getString(R.string.app_name), toolbar.getTitle().toString());

        // Share is wrapped in a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        toolbar.getMenu().performIdentifierAction(R.id.menu_share_us, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.invite_friend_text), share.getStringExtra(Intent.EXTRA_TEXT));

        toolbar.getMenu().performIdentifierAction(R.id.menu_rate_us, 0);
        // With no store resolvable, rate falls back to a toast. Once the store intent is
        // registered, the same action starts it with the rate-us URI.
        assertEquals(main.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());
        Intent store = storeIntent(main.getString(R.string.duplicate_rate_us));
        resolvable(store, "com.android.vending");
        toolbar.getMenu().performIdentifierAction(R.id.menu_rate_us, 0);
        assertEquals(store.getData(), shadowOf(main).getNextStartedActivity().getData());

        // The privacy policy opens a VIEW intent whose path ends in privacy_policy.html.
        toolbar.getMenu().performIdentifierAction(R.id.menu_privacy_police, 0);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getData().getPath().endsWith("privacy_policy.html"));
    }

    @Test
    public void moreToolsOpenInstalledAppElseStorePage() {
        // The result screen is given the same type and info extras that ResultsJobTest sees the
        // results screen send.
        Intent intent = new Intent().putExtra("type", "Images").putExtra("info", "1 files deleted");
        DeleteResultActivity screen = Robolectric.buildActivity(DeleteResultActivity.class, intent).setup().get();

        String installed = "com.wifianalyzer.analyzer";
        // Registering a launcher intent for this package makes the analyzer button start that app
        // directly.
        resolvable(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(installed), installed);
        screen.findViewById(R.id.btn_analyze_wifi).performClick();
        assertEquals(installed, shadowOf(screen).getNextStartedActivity().getPackage());

        String missing = "com.wifirouter.whousemywifi";
        // The detector's package is not registered, so the button turns to the store. With no
        // store either, it shows the not-found toast; once the store intent resolves, the store
        // page for that package opens.
        screen.findViewById(R.id.btn_wifi_detector).performClick();
        assertEquals(screen.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());
        Intent store = storeIntent("market://details?id=" + missing);
        resolvable(store, "com.android.vending");
        screen.findViewById(R.id.btn_wifi_detector).performClick();
        assertEquals(store.getData(), shadowOf(screen).getNextStartedActivity().getData());
    }
}
