/*
 * Builds each screen with Robolectric and checks that its layout bound fully and, when a title is
 * given, that the action bar shows that title.
 */
package com.privelio.remover.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.FileInfo;
import com.privelio.remover.ScanFixture;
import com.privelio.remover.widget.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static <A extends BaseActivity<?>> A open(Class<A> type, Intent intent, String title) throws Exception {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        // Every view the binding names was found in the layout.
        for (Field field : activity.binding.getClass().getFields()) {
            // getFields also returns inherited public fields, so only fields declared in a
            // databinding package must be non-null. The failure message names the screen and the
            // field.
            if (field.getDeclaringClass().getPackage().getName().endsWith("databinding")) {
                assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(activity.binding));
            }
        }
        if (title != null) {
            assertEquals(title, activity.getSupportActionBar().getTitle().toString());
        }
        return activity;
    }

    @Test
    public void eachScreenBindsItsLayout() throws Exception {
        // A null title skips the action-bar check, here for the splash and scanning screens.
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN), null);
        MainActivity main = open(MainActivity.class, new Intent(), "Duplicate Photos");
        open(ScanningActivity.class, new Intent(), null);
        open(DuplicateResultActivity.class, new Intent(), main.getString(R.string.scan_image_file));
        FileInfo info = new FileInfo();
        // FileInfoActivity gets a FileInfo for a real file written through ScanFixture. Both it
        // and DeleteResultActivity get a type extra of Images.
        info.setFile(ScanFixture.write("a.jpg", new byte[10]));
        open(FileInfoActivity.class, new Intent().putExtra("type", "Images").putExtra("info", info), main.getString(R.string.scan_image_file));
        open(DeleteResultActivity.class, new Intent().putExtra("type", "Images").putExtra("info", "done"), "Images");
    }
}
