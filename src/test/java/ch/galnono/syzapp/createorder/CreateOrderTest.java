/*
 * Logs in and opens the create order screen from the main menu; Anna Berger gets the rack space
 * form and Max Muster, whose login turns rack space off, the storage space form. The helpers type
 * as a scanner would: rack space, article, then the amount once both lookups have filled in the
 * suggested amount, each Enter on the amount adding a row. Saving sends the rows to the backend,
 * whose recorded orders lastOrder and lines read back; rack space orders carry transaction type
 * 300, storage space ones 301.
 */
package ch.galnono.syzapp.createorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendData;
import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;
import ch.galnono.syzapp.view.createorder.CreateOrderActivity;
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceActivity;

/** Create order from the main menu: rack space (CreateOrderActivity) and storage space (CreateOrderStorageSpaceActivity). */
public class CreateOrderTest extends AppTest {

    @Test
    public void rackSpaceOrderIsStoredWithItsLines() {
        // rackLine waits for each new row before the next, so lines go in one at a time.
        CreateOrderActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_create_order_btn, CreateOrderActivity.class);
        rackLine(screen, "A-01-01", "4711", "330.0", "5");
        rackLine(screen, "A-01-02", "AB/100", "90.0", "2.5");
        // The newest line is on top, and amounts show as decimals, 5 as 5.0, followed by the unit
        // and the article name from the lookup.
        assertEquals(Arrays.asList("A-01-02", "AB/100", "2.5", "M", "Cable 3x1.5"), row(screen, 0));
        assertEquals(Arrays.asList("A-01-01", "4711", "5.0", "STK", "Screw M6"), row(screen, 1));

        screen.findViewById(R.id.create_order_save_btn).performClick();
        waitUntil("saved", () -> snackbar(screen) != null);
        assertEquals(screen.getString(R.string.create_order_success_message), snackbar(screen));
        // A successful save empties the list.
        assertEquals(0, list(screen).getAdapter().getItemCount());
        BackendData.Order order = lastOrder();
        assertEquals("300", order.transaktionsType);
        // The order's lines follow the list, newest first.
        assertEquals(Arrays.asList("A-01-02 AB/100 2.5 M", "A-01-01 4711 5.0 STK"), lines(order));
    }

    @Test
    public void rackSpaceLinesAreCheckedEditedAndDeleted() {
        CreateOrderActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_create_order_btn, CreateOrderActivity.class);
        enter(screen.findViewById(R.id.rack_space_scanner_field), "A-01-01");
        enter(screen.findViewById(R.id.article_scanner_field), "4711");
        waitForAmount(screen, "330.0");
        EditText amount = screen.findViewById(R.id.amount_field);
        // Empty, zero in two spellings and a lone dot are each refused with the valid amount error
        // and add no row.
        for (String wrong : new String[] {"", "0", "0.00", "."}) {
            enter(amount, wrong);
            assertEquals(screen.getString(R.string.valid_amount), amount.getError());
            assertEquals(0, list(screen).getAdapter().getItemCount());
        }
        // 5 is taken and adds the A-01-01 row; the B-02-01 line then goes on top, so A-01-01
        // becomes row 1.
        enter(amount, "5");
        rackLine(screen, "B-02-01", "PUMP-200", "4.0", "1");

        // Row 1 is the A-01-01 line; edit puts its amount, 5.0, back into the field.
        list(screen).getChildAt(1).performClick();
        dialog().findViewById(R.id.create_order_dialog_edit_button).performClick();
        assertEquals("5.0", amount.getText().toString());
        enter(amount, "7");
        // The edit replaces the row in place: the count stays at two.
        waitUntil("edited row", () -> row(screen, 1).contains("7.0"));
        assertEquals(2, list(screen).getAdapter().getItemCount());

        // Row 0 is the B-02-01 line; delete asks once more before removing it.
        list(screen).getChildAt(0).performClick();
        dialog().findViewById(R.id.create_order_dialog_delete_button).performClick();
        assertEquals(screen.getString(R.string.do_you_really_want_to_delete_the_data), dialogMessage());
        ok();
        waitUntil("row deleted", () -> list(screen).getChildCount() == 1);

        screen.findViewById(R.id.create_order_save_btn).performClick();
        waitUntil("saved", () -> snackbar(screen) != null);
        // Only the edited line is sent, with the amount 7.0.
        assertEquals(Arrays.asList("A-01-01 4711 7.0 STK"), lines(lastOrder()));
    }

    @Test
    public void onePressOfTheShoulderKeyTakesTheRackSpace() {
        CreateOrderActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_create_order_btn, CreateOrderActivity.class);
        ((EditText) screen.findViewById(R.id.rack_space_scanner_field)).setText("A-01-01");
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1));
        // the screen is laid out while the key is held down
        shadowOf(Looper.getMainLooper()).idle();
        // The release completes the press: the rack space is taken, focus moves to the article
        // field and that field has no error.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R1));
        assertEquals("A-01-01", ((TextView) screen.findViewById(R.id.rack_space_text_view)).getText().toString());
        assertTrue(screen.findViewById(R.id.article_scanner_field).hasFocus());
        assertNull(((SyzTextInputLayout) screen.findViewById(R.id.article_scanner_field_wrapper)).getError());
    }

    @Test
    public void rackSpaceErrors() {
        CreateOrderActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_create_order_btn, CreateOrderActivity.class);
        // The server refuses the order: the message, and the line stays for another try.
        rackLine(screen, "A-01-01", "4711", "330.0", "5");
        // The count of orders so far shows later that the refused save added none.
        int orders = server.orders().size();
        synchronized (server) {
            // The article is removed after its lookup passed, so only the save meets the unknown
            // number.
            server.data().products.removeIf(product -> product.number.equals("4711"));
        }
        screen.findViewById(R.id.create_order_save_btn).performClick();
        waitUntil("error", () -> dialog() != null);
        assertEquals(screen.getString(R.string.create_order_error_message), dialogMessage());
        ok();
        // The line stays in the list for another try.
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertEquals(orders, server.orders().size());

        // An unknown article: the message, and the form back at the rack space.
        enter(screen.findViewById(R.id.rack_space_scanner_field), "A-01-01");
        // An article number the backend does not know fails its lookup with the same create order
        // error.
        enter(screen.findViewById(R.id.article_scanner_field), "NOPE");
        waitUntil("error", () -> dialog() != null);
        assertEquals(screen.getString(R.string.create_order_error_message), dialogMessage());
        ok();
        // After OK the form is back at its start: the rack space field shown and empty.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rack_space_scanner_field_wrapper).getVisibility());
        assertEquals("", ((TextView) screen.findViewById(R.id.rack_space_scanner_field)).getText().toString());
    }

    @Test
    public void storageSpaceOrderIsStoredWithItsStorageSpace() {
        CreateOrderStorageSpaceActivity screen = open(logIn("Max Muster", "secret"), R.id.main_create_order_btn,
                CreateOrderStorageSpaceActivity.class);
        // No rack space is scanned: this screen fills in FL-01 itself once the article is looked
        // up.
        enter(screen.findViewById(R.id.article_scanner_field), "AB/100");
        waitForAmount(screen, "90.0");
        assertEquals("FL-01", ((TextView) screen.findViewById(R.id.rack_space_text_view)).getText().toString());
        enter(screen.findViewById(R.id.amount_field), "4");
        waitUntil("row", () -> list(screen).getChildCount() == 1);
        assertEquals(Arrays.asList("FL-01", "AB/100", "4.0", "M", "Cable 3x1.5"), row(screen, 0));

        screen.findViewById(R.id.create_order_storage_space_save_btn).performClick();
        waitUntil("saved", () -> snackbar(screen) != null);
        assertEquals(screen.getString(R.string.create_order_success_message), snackbar(screen));
        assertEquals(0, list(screen).getAdapter().getItemCount());
        BackendData.Order order = lastOrder();
        assertEquals("301", order.transaktionsType);
        assertEquals(Arrays.asList("FL-01 AB/100 4.0 M"), lines(order));
    }

    @Test
    public void storageSpaceNewestLineStaysOnTopPastNineAndLinesAreEditedAndDeleted() {
        CreateOrderStorageSpaceActivity screen = open(logIn("Max Muster", "secret"), R.id.main_create_order_btn,
                CreateOrderStorageSpaceActivity.class);
        EditText amount = screen.findViewById(R.id.amount_field);
        // Ten lines of 4711 with the amounts 1 to 10; past nine rows the newest still goes on top,
        // so 10.0 ends as row 0.
        for (int i = 1; i <= 10; i++) {
            enter(screen.findViewById(R.id.article_scanner_field), "4711");
            waitForAmount(screen, "330.0");
            enter(amount, String.valueOf(i));
        }
        // Waits for the tenth row to be in and on top, not only for the count.
        waitUntil("10 rows", () -> list(screen).getAdapter().getItemCount() == 10 && row(screen, 0).contains("10.0"));

        list(screen).getChildAt(0).performClick();
        dialog().findViewById(R.id.create_order_dialog_edit_button).performClick();
        // Edit loads 10.0 into the field, and the edited row stays at the top.
        assertEquals("10.0", amount.getText().toString());
        enter(amount, "11");
        waitUntil("edited row", () -> row(screen, 0).contains("11.0"));

        // Row 1 is now the 9.0 line; deleting it moves the 8.0 line up to row 1.
        list(screen).getChildAt(1).performClick();
        dialog().findViewById(R.id.create_order_dialog_delete_button).performClick();
        ok();
        waitUntil("row deleted", () -> list(screen).getAdapter().getItemCount() == 9);
        // Index 2 is the amount, after the storage space and the article.
        assertEquals("11.0", row(screen, 0).get(2));
        assertEquals("8.0", row(screen, 1).get(2));

        screen.findViewById(R.id.create_order_storage_space_save_btn).performClick();
        waitUntil("saved", () -> snackbar(screen) != null);
        List<String> lines = lines(lastOrder());
        // The order keeps the list's order: the edited line first, nine lines in all, and no 9.0
        // line.
        assertEquals("FL-01 4711 11.0 STK", lines.get(0));
        assertEquals(9, lines.size());
        assertEquals(-1, lines.indexOf("FL-01 4711 9.0 STK"));
    }

    @Test
    public void storageSpaceUnknownArticle() {
        CreateOrderStorageSpaceActivity screen = open(logIn("Max Muster", "secret"), R.id.main_create_order_btn,
                CreateOrderStorageSpaceActivity.class);
        // On this screen an unknown article gets its own error message.
        enter(screen.findViewById(R.id.article_scanner_field), "NOPE");
        waitUntil("error", () -> dialog() != null);
        assertEquals(screen.getString(R.string.create_order_storage_space_error_message), dialogMessage());
        ok();
        // OK closes the dialog and leaves the form at an empty article field.
        assertNull(dialog());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.article_scanner_field_wrapper).getVisibility());
        assertEquals("", ((TextView) screen.findViewById(R.id.article_scanner_field)).getText().toString());
    }

    /** Place, article, the suggested amount the app shows, the amount typed: one line more. */
    private void rackLine(CreateOrderActivity screen, String place, String article, String suggested, String amount) {
        // Counted on the adapter before typing; the wait then needs one more laid-out row, so row
        // can read it.
        int rows = list(screen).getAdapter().getItemCount();
        enter(screen.findViewById(R.id.rack_space_scanner_field), place);
        enter(screen.findViewById(R.id.article_scanner_field), article);
        waitForAmount(screen, suggested);
        enter(screen.findViewById(R.id.amount_field), amount);
        waitUntil("row", () -> list(screen).getChildCount() == rows + 1);
    }

    /** Both lookups answered: the amount field is open with the suggested amount. */
    private void waitForAmount(Activity screen, String suggested) {
        EditText amount = screen.findViewById(R.id.amount_field);
        // Waits for the wrapper to show and for the suggested amount in the field, the sign that
        // both lookups have answered.
        waitUntil("amount " + suggested, () -> screen.findViewById(R.id.amount_field_wrapper).getVisibility() == View.VISIBLE
                && amount.getText().toString().equals(suggested));
    }

    /**
     * The two screens use different list ids: the rack space id is tried first, then the storage
     * space one.
     */
    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.create_order_view);
        return list != null ? list : screen.findViewById(R.id.create_order_storage_space_view);
    }

    /**
     * The texts of a laid-out row in layout order: place, article, amount, unit, name.
     */
    private static List<String> row(Activity screen, int index) {
        return texts(list(screen).getChildAt(index));
    }

    /**
     * The last order the backend recorded is taken as the one just saved.
     */
    private BackendData.Order lastOrder() {
        List<BackendData.Order> orders = server.orders();
        return orders.get(orders.size() - 1);
    }

    /**
     * One string per order line, with the storage bin label, product number, amount and unit, so a
     * whole order compares in one assertion.
     */
    private static List<String> lines(BackendData.Order order) {
        List<String> lines = new ArrayList<>();
        for (BackendData.Line line : order.lines) {
            lines.add(line.storageBinFromLabel + " " + line.productNumber + " " + line.amount + " " + line.amountUnit);
        }
        return lines;
    }
}
