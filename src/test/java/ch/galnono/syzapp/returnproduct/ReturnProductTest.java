/*
 * Drives the return screen from the main menu. An article, and in rack mode also a place, is
 * looked up and given an amount, each line is collected as a row, and the save adds the rows to
 * the server's stock. The helpers enter each step and wait for the lookup or the save answer
 * before the tests read the list or server.stock. The user who logs in decides the mode: "Anna
 * Berger" gets rack mode and "Max Muster" storage mode.
 */
package ch.galnono.syzapp.returnproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.returnproduct.ReturnProductActivity;

public class ReturnProductTest extends AppTest {

    private static EditText field(ReturnProductActivity screen, int id) {
        return screen.findViewById(id);
    }

    private void waitForAmountOrDialog(ReturnProductActivity screen) {
        // The lookup ends either in the amount step or in an error dialog, so the same wait serves
        // the unknown-article test.
        waitUntil("lookup", () -> screen.findViewById(R.id.amount_field_wrapper).getVisibility() == View.VISIBLE
                || dialog() != null);
    }

    /** Article, place (rack mode), waits for the lookup and confirms the amount. */
    private void rackLine(ReturnProductActivity screen, String article, String place, String amount) {
        enter(field(screen, R.id.article_scanner_field), article);
        enter(field(screen, R.id.rack_space_scanner_field), place);
        waitForAmountOrDialog(screen);
        // Entering the amount adds the row to the list.
        enter(field(screen, R.id.amount_field), amount);
    }

    private static RecyclerView list(ReturnProductActivity screen) {
        RecyclerView list = screen.findViewById(R.id.return_product_view);
        // RecyclerView makes row views only during layout, so it is measured and laid out in a
        // 1000 by 2000 box before its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private void save(ReturnProductActivity screen) {
        screen.findViewById(R.id.return_product_save_btn).performClick();
        // Success shows a snackbar and a failure a dialog, so either one ends the wait.
        waitUntil("save answer", () -> snackbar(screen) != null || dialog() != null);
    }

    @Test
    public void rackModeLinesCanBeEditedAndDeletedAndSaveAddsThemToStock() {
        ReturnProductActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_return_product_btn, ReturnProductActivity.class);
        rackLine(screen, "4711", "A-01-01", "3");
        rackLine(screen, "AB/100", "A-01-02", "2");
        // Rows are listed newest first: the cable line, entered second, is child 0.
        RecyclerView list = list(screen);
        assertEquals(2, list.getChildCount());
        assertEquals(Arrays.asList("A-01-02", "AB/100", "2.0", "M", "Cable 3x1.5"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("A-01-01", "4711", "3.0", "STK", "Screw M6"), texts(list.getChildAt(1)));

        // edit the 4711 line: its amount is offered again and replaced
        tap(list.getChildAt(1));
        tap(dialog().findViewById(R.id.return_product_dialog_edit_button));
        EditText amount = field(screen, R.id.amount_field);
        assertEquals("3.0", amount.getText().toString());
        enter(amount, "4");
        assertEquals(Arrays.asList("A-01-01", "4711", "4.0", "STK", "Screw M6"), texts(list(screen).getChildAt(1)));

        // delete the cable line after the confirmation
        tap(list(screen).getChildAt(0));
        tap(dialog().findViewById(R.id.return_product_dialog_delete_button));
        assertEquals(screen.getString(R.string.return_product_delete_message), dialogMessage());
        // android.R.id.button1 is the positive button of the confirmation.
        tap(dialog().findViewById(android.R.id.button1));
        assertEquals(1, list(screen).getChildCount());

        save(screen);
        assertEquals(screen.getString(R.string.return_product_success_message), snackbar(screen));
        // A successful save empties the list.
        assertEquals(0, list(screen).getChildCount());
        assertEquals(124.0, server.stock("A-01-01", "4711"), 0);
        // 4711 gets the 4 from the edited line, not the 3 first entered. The cable line was
        // deleted, so A-01-02 is expected to keep its 80.
        assertEquals(80.0, server.stock("A-01-02", "AB/100"), 0);
    }

    @Test
    public void storageModeTakesThePlaceFromTheLookup() {
        ReturnProductActivity screen = open(logIn("Max Muster", "secret"), R.id.main_return_product_btn, ReturnProductActivity.class);
        enter(field(screen, R.id.article_scanner_field), "AB/100");
        waitForAmountOrDialog(screen);
        TextView place = screen.findViewById(R.id.rack_space_text_view_storage_space);
        // In storage mode the place comes from the lookup, not from a scan.
        assertEquals("FL-01", place.getText().toString());
        enter(field(screen, R.id.amount_field), "5");
        assertEquals(Arrays.asList("FL-01", "AB/100", "5.0", "M", "Cable 3x1.5"), texts(list(screen).getChildAt(0)));

        save(screen);
        assertEquals(screen.getString(R.string.return_product_success_message), snackbar(screen));
        // The 5 returned are added at FL-01, which gives 35.
        assertEquals(35.0, server.stock("FL-01", "AB/100"), 0);
    }

    @Test
    public void unknownArticleShowsTheErrorDialogAndReopensTheArticleStep() {
        ReturnProductActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_return_product_btn, ReturnProductActivity.class);
        enter(field(screen, R.id.article_scanner_field), "NO-SUCH");
        // The place is still entered, and only then does the lookup answer with an error.
        enter(field(screen, R.id.rack_space_scanner_field), "A-01-01");
        waitForAmountOrDialog(screen);
        assertEquals(screen.getString(R.string.return_product_error_message), dialogMessage());
        tap(dialog().findViewById(android.R.id.button1));
        assertNull(dialog());
        // After OK the form is back at the article step, with the amount hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.article_scanner_field_wrapper).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.amount_field_wrapper).getVisibility());
    }
}
