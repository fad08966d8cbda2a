/*
 * Drives rolling inventory counts. A rack space user scans a place, then an article and the
 * counted amount. A storage space user scans only the article, and the lookup fills in its place
 * and current stock. Each saved count sets the server's stock to the counted amount, adds a row to
 * the list and sends the form back to the article step. The helpers count, save and waitForStock
 * enter the steps and wait for the screen. list serves both activities by trying the rack space
 * list id first.
 */
package ch.galnono.syzapp.rolling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.rolling.RollingActivity;
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceActivity;

/** Rolling inventory from the main menu: rack space (RollingActivity) and storage space (RollingStorageSpaceActivity). */
public class RollingTest extends AppTest {

    @Test
    public void rackSpaceCountSetsTheStock() {
        RollingActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_rolling_btn, RollingActivity.class);
        enter(screen.findViewById(R.id.rack_space_scanner_field), "A-01-02");
        count(screen, "AB/100", "7.5");
        // The count replaces the stock rather than adding to it.
        assertEquals(7.5, server.stock("A-01-02", "AB/100"), 0);
        assertEquals(Arrays.asList("A-01-02", "AB/100", "7.5", "M", "Cable 3x1.5"), row(screen, 0));
        // Back at the article, the rack space kept.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.article_scanner_field_wrapper).getVisibility());
        // A further count on the same place needs only the article.
        assertEquals("A-01-02", text(screen, R.id.rack_space_text_view));
    }

    @Test
    public void rackSpaceCountsAreCheckedAndTheNewestRowStaysOnTopPastNine() {
        RollingActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_rolling_btn, RollingActivity.class);
        enter(screen.findViewById(R.id.rack_space_scanner_field), "A-01-01");
        enter(screen.findViewById(R.id.article_scanner_field), "4711");
        EditText amount = screen.findViewById(R.id.amount_field);
        // An empty field, a negative amount and a lone point are each refused, leaving
        // valid_amount on the field and no save button.
        for (String wrong : new String[] {"", "-1", "."}) {
            enter(amount, wrong);
            assertEquals(screen.getString(R.string.valid_amount), amount.getError());
            assertEquals(View.GONE, screen.findViewById(R.id.rolling_save_btn).getVisibility());
        }
        // Zero is a valid count and sets the stock to 0.
        enter(amount, "0");
        save(screen);
        assertEquals(0, server.stock("A-01-01", "4711"), 0);

        for (int i = 1; i <= 9; i++) {
            count(screen, "4711", String.valueOf(i));
        }
        // Ten rows: the zero count plus the nine from the loop. The newest, 9, is child 0, and 8
        // follows.
        assertEquals(10, list(screen).getAdapter().getItemCount());
        assertEquals("9.0", row(screen, 0).get(2));
        assertEquals("8.0", row(screen, 1).get(2));
        // The stock is the last count, 9, not the 45 that adding the nine counts would give.
        assertEquals(9, server.stock("A-01-01", "4711"), 0);
    }

    @Test
    public void rackSpaceUnknownArticle() {
        RollingActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_rolling_btn, RollingActivity.class);
        enter(screen.findViewById(R.id.rack_space_scanner_field), "A-01-01");
        enter(screen.findViewById(R.id.article_scanner_field), "NOPE");
        enter(screen.findViewById(R.id.amount_field), "3");
        // In rack mode the article is checked only when saving.
        screen.findViewById(R.id.rolling_save_btn).performClick();
        waitUntil("error", () -> dialog() != null);
        assertEquals(screen.getString(R.string.rolling_error_message), dialogMessage());
        ok();
        assertNull(dialog());
        // No row is added, and the rack space is kept for the next article.
        assertEquals(0, list(screen).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.article_scanner_field_wrapper).getVisibility());
        assertEquals("A-01-01", text(screen, R.id.rack_space_text_view));
    }

    @Test
    public void storageSpaceCountSetsTheStockThatTheNextLookupShows() {
        RollingStorageSpaceActivity screen = open(logIn("Max Muster", "secret"), R.id.main_rolling_btn,
                RollingStorageSpaceActivity.class);
        enter(screen.findViewById(R.id.article_scanner_field), "4711");
        // The lookup fills the amount field with the current stock, 50.0, and the place with
        // FL-01.
        waitForStock(screen, "50.0");
        assertEquals("FL-01", text(screen, R.id.rack_space_text_view));
        enter(screen.findViewById(R.id.amount_field), "45");
        screen.findViewById(R.id.rolling_storage_space_save_btn).performClick();
        waitUntil("row", () -> list(screen).getChildCount() == 1);
        assertEquals(45, server.stock("FL-01", "4711"), 0);
        assertEquals(Arrays.asList("FL-01", "4711", "45.0", "STK", "Screw M6"), row(screen, 0));

        enter(screen.findViewById(R.id.article_scanner_field), "4711");
        // The next lookup of the same article shows the counted 45.0.
        waitForStock(screen, "45.0");
    }

    @Test
    public void storageSpaceUnknownArticle() {
        RollingStorageSpaceActivity screen = open(logIn("Max Muster", "secret"), R.id.main_rolling_btn,
                RollingStorageSpaceActivity.class);
        enter(screen.findViewById(R.id.article_scanner_field), "NOPE");
        // The storage space screen reports the unknown article right after it is scanned, with no
        // amount entered.
        waitUntil("error", () -> dialog() != null);
        assertEquals(screen.getString(R.string.rolling_storage_space_error_message), dialogMessage());
        ok();
        assertNull(dialog());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.article_scanner_field_wrapper).getVisibility());
        // The article field is emptied for a new scan.
        assertEquals("", text(screen, R.id.article_scanner_field));
    }

    /** Article and counted amount on the rack space entered before, saved: one row more. */
    private void count(RollingActivity screen, String article, String amount) {
        enter(screen.findViewById(R.id.article_scanner_field), article);
        enter(screen.findViewById(R.id.amount_field), amount);
        save(screen);
    }

    /** Saves the count and waits until its row is shown and the form is back at the article. */
    private void save(RollingActivity screen) {
        // The row count is taken before the click, so the wait can tell the new row from the old
        // ones. getChildCount() > 0 makes sure rows are laid out for row().
        int rows = list(screen).getAdapter().getItemCount();
        screen.findViewById(R.id.rolling_save_btn).performClick();
        waitUntil("row", () -> screen.findViewById(R.id.article_scanner_field_wrapper).getVisibility() == View.VISIBLE
                && list(screen).getChildCount() > 0 && list(screen).getAdapter().getItemCount() == rows + 1);
    }

    private void waitForStock(Activity screen, String stock) {
        EditText amount = screen.findViewById(R.id.amount_field);
        // The amount field is filled with the current stock, so its text is compared in the "50.0"
        // form.
        waitUntil("stock " + stock, () -> screen.findViewById(R.id.amount_field_wrapper).getVisibility() == View.VISIBLE
                && amount.getText().toString().equals(stock));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rolling_view);
        // RollingActivity has rolling_view. When findViewById returns null, the storage space list
        // is used instead.
        return list != null ? list : screen.findViewById(R.id.rolling_storage_space_view);
    }

    private static List<String> row(Activity screen, int index) {
        // Reads a laid-out child, so the index counts from the top of the rows shown.
        return texts(list(screen).getChildAt(index));
    }
}
