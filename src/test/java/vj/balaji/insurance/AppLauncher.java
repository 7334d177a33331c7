/*
 * Runs the app's launch activity inside a Robolectric JVM test, follows each activity it starts in
 * turn, and draws the last one into a PNG. The single test points the app at the chosen service,
 * grants permissions, and then walks the chain of started intents; each activity must finish setup
 * before its next intent is read.
 */
package vj.balaji.insurance;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: does the host's part only. It grants the manifest's permissions as an
 * install would, starts FirstScreenAcitivity (and the screen it opens) and saves what the
 * screen shows to target/screen.png. The web service's address comes from -Dapp.url.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // This is set before any activity is created, so code that reads the field during startup
        // sees the override. Without the property, the current value stays.
        VariableDeclare.JSON_PARSER_SITE_URL = System.getProperty("app.url", VariableDeclare.JSON_PARSER_SITE_URL);
        Application app = RuntimeEnvironment.getApplication();
        // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        Activity activity = Robolectric.setupActivity(FirstScreenAcitivity.class);
        Intent next;
        // Robolectric records started intents instead of launching them. Each recorded intent is
        // built and set up, and then that activity's own next intent is checked, until a screen
        // starts nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View decor = activity.getWindow().getDecorView();
        // At xhdpi's 2x density the 360 by 640 dp display is 720 by 1280 pixels. createBitmap
        // throws if the decor has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " saved to " + png.getAbsolutePath());
    }
}
