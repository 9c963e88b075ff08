/*
 * Drives the home screen of a logged-in student who has paid: search over the tiles, a tile click,
 * the drawer entries, logout, and the account screen. Before each test, logInToTheTiles creates a
 * subscription row, logs the seeded student in through the Session helpers, and waits until the
 * tile list has children, because the tiles load asynchronously. After each test, cleanUp deletes
 * that subscription and logs out. The tests read the intents the home activity started from its
 * Robolectric shadow, so no target screen really runs.
 */
package app.selrotra.ismdath.modules.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.adkar.activity.AdkarActivity;
import app.selrotra.ismdath.modules.jumal.P1JumalActivity;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.myaccount.activity.MyAccountActivity;
import app.selrotra.ismdath.modules.reneiw.RechargeHowToActivity;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Rows;
import app.selrotra.ismdath.testing.Session;
import app.selrotra.ismdath.testing.Wait;
import app.selrotra.ismdath.utls.PreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The objectId of the subscription row created before each test, deleted after it.
     */
    private String subscription;
    private HomeActivity home;
    private RecyclerView tiles;

    @Before
    public void logInToTheTiles() throws Exception {
        subscription = Session.paySubscription();
        home = Session.home(Session.logInTheStudent());
        tiles = home.findViewById(R.id.rvMenuItems);
        Wait.until(() -> tiles.getChildCount() > 0);
    }

    @After
    public void cleanUp() throws Exception {
        Backend.delete("Subscriptions", subscription);
        ParseUser.logOut();
    }

    @Test
    public void searchFiltersTheTilesByTheirArabicName() {
        ((SearchView) home.findViewById(R.id.searchView)).setQuery("سر التداخل", false);
        // The adapter filters asynchronously, so the test waits for exactly three matches before
        // reading the rows.
        Wait.until(() -> tiles.getAdapter().getItemCount() == 3);

        for (String tile : Rows.texts(tiles)) {
            assertTrue(tile, tile.contains("سر التداخل"));
        }
    }

    @Test
    public void aTileOpensTheScreenItsMenuIdMapsTo() {
        // Position 0 is the first tile, which the login test shows to be الجمل, and its click
        // carries that name as the activity_title extra.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(P1JumalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("الجمل", next.getStringExtra("activity_title"));
    }

    @Test
    public void theDrawerOpensEachOfItsScreens() {
        RecyclerView drawer = home.findViewById(R.id.rvNavMenuItems);
        // The drawer rows also arrive asynchronously, so the test waits for all four before
        // reading their texts.
        Wait.until(() -> drawer.getChildCount() == 4);
        assertEquals(List.of("My Account", "Recharge", "Online Class", "SIM Adkar"), Rows.texts(drawer));

        List<String> opened = new ArrayList<>();
        // Row 2 is skipped here because Online Class opens a link rather than an app screen, and
        // it is checked on its own below.
        for (int row : new int[]{0, 1, 3}) {
            drawer.findViewHolderForAdapterPosition(row).itemView.performClick();
            opened.add(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(List.of(MyAccountActivity.class.getName(), RechargeHowToActivity.class.getName(),
                AdkarActivity.class.getName()), opened);

        // Online Class: the store app's listing, or the web page where no store app is installed
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.selrotra.simacademy"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        drawer.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Only the URI is compared, since the web intent has no component.
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void logoutUnpinsLogsOutClearsThePreferencesAndOpensTheLogin() throws Exception {
        // The login stored a non-empty admission number, so the empty string read after logout
        // shows that logout cleared it.
        assertTrue(PreferencesManager.getString(home, "sim_adm_no").length() > 0);
        home.findViewById(R.id.tv_logout).performClick();
        Wait.until(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        // The logout dialog's confirm button has the id tv_later.
        home.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.tv_later).performClick();

        Intent next = Session.startedBy(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Wait.until(() -> ParseUser.getCurrentUser() == null);
        assertEquals("", PreferencesManager.getString(home, "sim_adm_no"));
        // Counting the local pin shows the enabled menu items were unpinned, not only hidden.
        assertEquals(0, ParseQuery.getQuery("MenuItems").fromPin("enabled_menu_items").count());
    }

    @Test
    public void myAccountShowsTheStudentAndTheSubscription() {
        MyAccountActivity account = org.robolectric.Robolectric.buildActivity(MyAccountActivity.class,
                MyAccountActivity.getDefaultIntent(home)).setup().get();
        // The test waits on the degree text as the sign that the account fields have loaded, then
        // reads the rest at once.
        Wait.until(() -> "Faizy".contentEquals(text(account, R.id.tv_islamic_degree_value)));

        assertEquals(Backend.STUDENT, text(account, R.id.tv_login_id_value));
        assertEquals("Seeded Student", text(account, R.id.tv_name_value));
        assertEquals("SIM1001", text(account, R.id.tv_admission_id_value));
        assertEquals("Yearly", text(account, R.id.tv_plan_value));
        // Only ", 20" is checked, so the test does not depend on the exact expiry date.
        assertTrue(text(account, R.id.tv_expire_on_value).contains(", 20"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
