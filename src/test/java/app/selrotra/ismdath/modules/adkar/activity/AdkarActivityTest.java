/*
 * Tests AdkarActivity as a paid, logged-in student. Setup adds a subscription row, logs in, opens
 * the screen, and waits until the list shows three rows. The tests cover the order of the list,
 * search by item id or Arabic text, tapping a row to download its file and open the PDF viewer,
 * and the message shown when a download fails. Cleanup removes the subscription row and logs out.
 */
package app.selrotra.ismdath.modules.adkar.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Rows;
import app.selrotra.ismdath.testing.Session;
import app.selrotra.ismdath.testing.Wait;
import app.selrotra.ismdath.ui.pdfviewer.SIMPdfViewerActivity;
import app.selrotra.ismdath.utls.AESCrypt;

@RunWith(RobolectricTestRunner.class)
public class AdkarActivityTest {
    /**
     * The three row texts in ItemId order; each starts with its item id.
     */
    private static final List<String> ALL = List.of("1الورد الأول", "2الورد الثاني", "3الورد الثالث");
    private String subscription;
    private AdkarActivity adkar;
    private RecyclerView items;

    @Before
    public void logInAndOpenAdkar() throws Exception {
        // The returned row id is kept so cleanUp can delete it.
        subscription = Session.paySubscription();
        Session.logInTheStudent();
        adkar = Robolectric.buildActivity(AdkarActivity.class,
                AdkarActivity.getDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
        items = adkar.findViewById(R.id.rvMenuItems);
        // The list fills asynchronously, so setup waits for all three rows before any test runs.
        Wait.until(() -> items.getChildCount() == 3);
    }

    @After
    public void cleanUp() throws Exception {
        Backend.delete("Subscriptions", subscription);
        ParseUser.logOut();
    }

    @Test
    public void theListShowsThePinnedItemsByItemId() {
        assertEquals(ALL, Rows.texts(items));
    }

    @Test
    public void aNumberFindsThatItemIdAndTextFindsArabicNames() {
        // each query shows another list than the one before it
        List<Map.Entry<String, List<String>>> cases = List.of(Map.entry("2", List.of(ALL.get(1))),
                Map.entry("", ALL), Map.entry("الثالث", List.of(ALL.get(2))), Map.entry("9", List.of()),
                Map.entry("الورد", ALL));
        SearchView search = adkar.findViewById(R.id.searchView);
        for (Map.Entry<String, List<String>> query : cases) {
            // The query is not submitted; the list must filter as the text changes.
            search.setQuery(query.getKey(), false);
            Wait.until(() -> query.getValue().equals(Rows.texts(items)));
        }
    }

    @Test
    public void tappingAnItemSavesTheServedFileAndOpensTheViewerOnIt() throws Exception {
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Session.startedBy(adkar);
        assertEquals(SIMPdfViewerActivity.class.getName(), next.getComponent().getClassName());

        // Reads ItemId 1's backend row and decrypts its data field, using the row's objectId as
        // the password, to get the URL the app downloads from.
        JSONObject row = Backend.find("AdkarItem", new JSONObject().put("ItemId", 1)).getJSONObject(0);
        byte[] served;
        try (InputStream in = new URL(AESCrypt.decrypt(row.getString("objectId"), row.getString("data"))).openStream()) {
            served = in.readAllBytes();
        }
        // ISO-8859-1 maps each byte to one char, so a text search works on the binary PDF.
        assertTrue(new String(served, StandardCharsets.ISO_8859_1).contains("(First wird)"));
        // The saved copy must match the served bytes exactly and is named after the ItemId.
        assertArrayEquals(served, Files.readAllBytes(new File(adkar.getFilesDir(), "1.pdf").toPath()));

        // PdfRenderer cannot open a file under Robolectric (README): the viewer then says so
        SIMPdfViewerActivity viewer = Robolectric.buildActivity(SIMPdfViewerActivity.class, next).setup().get();
        // The viewer titles itself with the file name it was given.
        assertEquals("1.pdf", viewer.getTitle().toString());
        // Either the viewer shows pages or its snackbar begins with Cannot show 1.pdf:; both count
        // as opening the file.
        Wait.until(() -> ((ViewGroup) viewer.findViewById(R.id.lo_pages)).getChildCount() > 0
                || snackbar(viewer).startsWith("Cannot show 1.pdf: "));
    }

    @Test
    public void aFailedDownloadShowsItsMessage() throws Exception {
        // Rewrites item 3 in the local datastore so it points at a file the server does not have.
        // Pinning it again under enabled_adkar_items is what makes the tap read the changed row.
        AdkarItem third = ParseQuery.getQuery(AdkarItem.class).fromLocalDatastore().whereEqualTo("ItemId", 3).getFirst();
        third.put("data", com.scottyab.aescrypt.AESCrypt.encrypt(third.getObjectId(),
                adkar.getString(R.string.parse_server_url) + "files/ismdath/missing.pdf"));
        third.pin("enabled_adkar_items");

        items.findViewHolderForAdapterPosition(2).itemView.performClick();
        Wait.until(() -> snackbar(adkar).length() > 0);
        // The message ends with the HTTP reason the server sent.
        assertEquals("Failed to open pdf file : Not Found", snackbar(adkar));
        // A failed download must not start the viewer.
        assertNull(shadowOf(adkar).getNextStartedActivity());
    }

    /**
     * Returns an empty string when no snackbar is shown, so callers can poll it without a null
     * check.
     */
    private static String snackbar(Activity screen) {
        TextView bar = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? "" : bar.getText().toString();
    }
}
