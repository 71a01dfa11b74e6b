/*
 * Boots the app end to end under Robolectric against a local server. It starts the server and
 * forces Retrofit onto its Android platform. It then launches the manifest's launcher activity,
 * follows it to the next activity it starts, and prints and renders that screen. The guide's skip
 * button is tapped whenever it is visible, so a first-run guide does not halt the walk.
 */
package com.fenvilia.wisdomstation;

import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvilia.wisdomstation.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** The README's start: the stand-in server, then the app from its launcher activity to the home screen, printed and saved to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The port comes from the "port" system property, or 0 when that is unset. The address
        // returned is published as the wisdomstation.server property.
        String server = StandInServer.start(Integer.getInteger("port", 0));
        System.setProperty("wisdomstation.server", server);
        System.out.println("stand-in server: " + server);
        // Retrofit picks its platform from java.vm.name: as on a device, callbacks go to the main looper.
        Class.forName("okhttp3.internal.platform.Platform");
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity in this package that answers MAIN with LAUNCHER is the one started.
        launch.setClassName(launch.getPackage(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("launched: " + screen.getClass().getName());
        Intent next = null;
        // Runs up to 100 rounds of 100 ms looper time, so at most 10 s of simulated time. It ends
        // as soon as the screen starts another activity. If none is started, next stays null and
        // building the next screen fails.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
            // A first run shows the guide pages: the user taps their skip.
            View skip = screen.findViewById(R.id.activity_guide_skip);
            if (next == null && skip != null && skip.isShown()) {
                System.out.println("guide pages shown: tapping skip");
                click(skip);
            }
        }
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("then: " + screen.getClass().getName());
        // Each round sleeps 20 ms of real time so background network threads can answer, then runs
        // 100 ms of the main looper to deliver their callbacks. The 50 rounds cover 5 s of looper
        // time.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which the qualifiers fix at 360×780 dp
        // on an xhdpi screen.
        Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/home.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void printTexts(View v) {
        // A view that is hidden or has no visible area is skipped together with its whole subtree.
        // Only on-screen texts are printed, in depth-first layout order.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
