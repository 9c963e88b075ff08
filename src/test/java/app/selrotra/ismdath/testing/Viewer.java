package app.selrotra.ismdath.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

/** Opens the takseer viewer that a screen started and reads the page it shows. */
public final class Viewer {

    private Viewer() {
    }

    /** The HTML the viewer's WebView was given, from the viewer the screen started last. */
    public static String page(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(new ComponentName(screen, TakseerViewerActivity.class), next.getComponent());
        Activity viewer = Robolectric.buildActivity(TakseerViewerActivity.class, next).setup().get();
        ViewGroup content = viewer.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    /** The numbers written in Arabic-Indic digits on the page, in page order. */
    public static List<Long> numbers(String page) {
        List<Long> numbers = new ArrayList<>();
        Matcher m = Pattern.compile("[٠-٩]+").matcher(page);
        while (m.find()) {
            long n = 0;
            for (char c : m.group().toCharArray()) {
                n = n * 10 + (c - '٠');
            }
            numbers.add(n);
        }
        return numbers;
    }
}
