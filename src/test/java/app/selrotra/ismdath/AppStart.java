/*
 * Runs as a JUnit test under Robolectric with native graphics. It builds whatever activity the
 * manifest's launch intent names, idles the main looper, and follows one hand-off if that activity
 * finished after starting another. It then prints the visible text of the final screen's view tree
 * and draws the decor view into target/screen.png.
 */
package app.selrotra.ismdath;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.selrotra.ismdath.config.app.SIMWBApplication;

/**
 * The README's start command (not one of the tests): Robolectric launches the manifest's launcher
 * activity with the manifest's Application class, prints the texts on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SIMWBApplication.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test needs no
        // activity class hard-coded.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Unchecked cast: the component class is only known as a name here.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks posted to the main looper, so a startActivity or finish done in posted work
        // has already happened before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        // A launcher that hands on at once (a cached login) is followed to the screen it opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed; a second hand-off would leave the intermediate screen as the
        // one printed.
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Bitmap.createBitmap rejects a width or height of 0, so an unmeasured root still gets a 1
        // x 1 bitmap.
        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory the tests run in.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Shown text wins over the hint. An empty field prints its hint in brackets, such as
            // [Password], so empty inputs can be told apart from labels.
            if (text != null && text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the tree depth-first in child order, so the output follows the layout's
            // drawing order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
