/*
 * Robolectric tests of the rack space transfer screen: a from place, an article, an amount and a
 * target place move stock between places on the server. lookUp() enters the first two fields and
 * waits for either the amount field or an error dialog, so both success and error tests use it.
 * The happy path checks validation, the rows of done transfers and the server stock before and
 * after. The error test checks that each failure shows its message and sends the form back to an
 * empty article step with the amount hidden.
 */
package ch.galnono.syzapp.rackspacetransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.util.Arrays;

import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferActivity;

public class RackSpaceTransferTest extends AppTest {

    private RackSpaceTransferActivity openTransfer() {
        // Opened through the main menu's transfer button, which is shown for this user.
        return open(logIn("Anna Berger", "1234"), R.id.main_rack_space_transfer_btn, RackSpaceTransferActivity.class);
    }

    private static EditText field(RackSpaceTransferActivity screen, int id) {
        return screen.findViewById(id);
    }

    /** From place and article; waits for the stock lookup to open the amount field or an error dialog. */
    private void lookUp(RackSpaceTransferActivity screen, String from, String article) {
        enter(field(screen, R.id.rack_space_from_scanner_field), from);
        enter(field(screen, R.id.article_scanner_field), article);
        // Either outcome ends the wait, so a lookup that fails does not time out here.
        waitUntil("stock lookup", () -> screen.findViewById(R.id.amount_field_wrapper).getVisibility() == View.VISIBLE
                || dialog() != null);
    }

    @Test
    public void transferMovesTheAmountAndTheNextLookupShowsTheLoweredStock() {
        RackSpaceTransferActivity screen = openTransfer();
        lookUp(screen, "A-01-01", "4711");
        EditText amount = field(screen, R.id.rack_space_transfer_amount_field);
        // The amount field is prefilled with the stock found at the place, 120.
        assertEquals("120.0", amount.getText().toString());

        // empty, 0 and more than the stock are refused; the field stays open with valid_amount
        for (String wrong : Arrays.asList("", "0", "121")) {
            enter(amount, wrong);
            assertEquals(screen.getString(R.string.valid_amount), String.valueOf(amount.getError()));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.amount_field_wrapper).getVisibility());
        }
        enter(amount, "15");
        enter(field(screen, R.id.rack_space_to_scanner_field), "A-01-02");
        View save = screen.findViewById(R.id.rack_space_transfer_save_btn);
        assertEquals(View.VISIBLE, save.getVisibility());
        // The save button must be visible once target and amount are set.
        save.performClick();

        RecyclerView list = screen.findViewById(R.id.rack_space_transfer_view);
        waitUntil("transfer row", () -> list.getChildCount() == 1);
        // Columns: from place, target place, article, amount with unit, article name.
        assertEquals(Arrays.asList("A-01-01", "A-01-02", "4711", "15.0 STK", "Screw M6"), texts(list.getChildAt(0)));
        // Worked: 120 minus the 15 moved leaves 105 at A-01-01, and A-01-02 now holds 15.
        assertEquals(105.0, server.stock("A-01-01", "4711"), 0);
        assertEquals(15.0, server.stock("A-01-02", "4711"), 0);
        // the form is back at the from place
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rack_space_from_scanner_field_wrapper).getVisibility());
        // After saving, the form starts again at an empty from field.
        assertEquals("", field(screen, R.id.rack_space_from_scanner_field).getText().toString());

        lookUp(screen, "A-01-01", "4711");
        // The new lookup reads the lowered stock, 105.
        assertEquals("105.0", amount.getText().toString());
        // a second transfer goes on top of the list
        enter(amount, "5");
        enter(field(screen, R.id.rack_space_to_scanner_field), "B-02-01");
        save.performClick();
        waitUntil("second row", () -> list.getChildCount() == 2);
        // The newest transfer is at index 0.
        assertEquals(Arrays.asList("A-01-01", "B-02-01", "4711", "5.0 STK", "Screw M6"), texts(list.getChildAt(0)));
        // Worked: 105 minus 5 leaves 100.
        assertEquals(100.0, server.stock("A-01-01", "4711"), 0);
    }

    private void assertErrorResetsToTheArticleStep(RackSpaceTransferActivity screen, int message) {
        waitUntil("error dialog", () -> dialog() != null);
        assertEquals(screen.getString(message), dialogMessage());
        // Confirms the error through the dialog's positive button, after which no dialog may
        // remain.
        tap(dialog().findViewById(android.R.id.button1));
        assertNull(dialog());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.article_scanner_field_wrapper).getVisibility());
        assertEquals("", field(screen, R.id.article_scanner_field).getText().toString());
        // The amount step is hidden again, so a new article has to be entered.
        assertEquals(View.GONE, screen.findViewById(R.id.amount_field_wrapper).getVisibility());
    }

    @Test
    public void errorsShowTheirMessageAndReopenTheArticleStep() {
        RackSpaceTransferActivity screen = openTransfer();
        // refused lookup: no stock of the article at the place
        lookUp(screen, "A-01-01", "PUMP-200");
        assertErrorResetsToTheArticleStep(screen, R.string.rolling_error_message);

        // refused save: the same place as target
        enter(field(screen, R.id.article_scanner_field), "4711");
        waitUntil("stock lookup", () -> screen.findViewById(R.id.amount_field_wrapper).getVisibility() == View.VISIBLE);
        enter(field(screen, R.id.rack_space_transfer_amount_field), "1");
        enter(field(screen, R.id.rack_space_to_scanner_field), "A-01-01");
        screen.findViewById(R.id.rack_space_transfer_save_btn).performClick();
        assertErrorResetsToTheArticleStep(screen, R.string.rolling_error_message);
        // The refused transfer left the stock at 120.
        assertEquals(120.0, server.stock("A-01-01", "4711"), 0);

        // failed request, online and offline
        server.stop();
        enter(field(screen, R.id.article_scanner_field), "4711");
        // With the server stopped while online, the lookup gives unknown_error; offline, it gives
        // connection_lost.
        assertErrorResetsToTheArticleStep(screen, R.string.unknown_error);
        online(false);
        enter(field(screen, R.id.article_scanner_field), "4711");
        assertErrorResetsToTheArticleStep(screen, R.string.connection_lost);
    }
}
