/*
 * Drives the goods receipt screens under Robolectric against the server that AppTest holds: the
 * order lists, the lookup of an order, received amounts with or without serial numbers, and
 * completing an order. The private helpers build on each other. openReceipt logs in and waits for
 * the pending list, openOrder taps an order and waits for its lines, pick scans a product and
 * returns the amount dialog, and save or saveWithSerials answer that dialog. Tests change server
 * data before or during a session, then check the rows on screen and, where booking matters, the
 * server's order flag, stock and lines.
 */
package ch.galnono.syzapp.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.BackendData;
import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.ShadowKeyboard;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.base.AppConstants;
import ch.galnono.syzapp.view.main.MainActivity;
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity;
import ch.galnono.syzapp.view.receipt.ReceiptActivity;
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListActivity;

/** Goods receipt from the main menu: the order lists, line entry and completion against the backend stand-in. */
@Config(shadows = ShadowKeyboard.class)
public class ReceiptTest extends AppTest {

    /**
     * Kept from openReceipt so a test can leave the receipt screen and open it again from the same
     * main menu without a second login.
     */
    private MainActivity main;

    /**
     * Returns only once the pending list has a row, so callers can tap or read orders straight
     * away.
     */
    private ReceiptActivity openReceipt(String user, String password) {
        main = logIn(user, password);
        ReceiptActivity screen = open(main, R.id.main_receipt_btn, ReceiptActivity.class);
        waitUntil("receipt orders", () -> list(screen, R.id.receipt_recycler_view).getChildCount() > 0);
        return screen;
    }

    /**
     * The receipt screens hold several lists (pending, finished, order lines), so the id picks
     * which one.
     */
    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Types the code into the field and presses the soft keyboard's action key, the field having the focus. */
    private static void type(Activity screen, int fieldId, String code) {
        submit(screen, screen.findViewById(fieldId), code);
    }

    /** Taps the row that shows the text. */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row whose texts contain the text is clicked, each on its inner
            // receipt_item_main_layout rather than the row view. With no match nothing is clicked.
            if (texts(list.getChildAt(i)).contains(text)) list.getChildAt(i).findViewById(R.id.receipt_item_main_layout).performClick();
        }
    }

    /** The receipt lists reloaded, as when the user comes back to them. */
    private void comeBack(ReceiptActivity screen) {
        // A reload is recognised by a new adapter object on the pending list, not by changed rows,
        // so the wait also ends when the rows stay the same.
        Object shown = list(screen, R.id.receipt_recycler_view).getAdapter();
        // Pausing and resuming the same activity instance mimics leaving and returning without
        // recreating the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        waitUntil("lists reloaded", () -> list(screen, R.id.receipt_recycler_view).getAdapter() != shown);
    }

    private ReceiptProductsListActivity openOrder(ReceiptActivity screen, String number) {
        tap(list(screen, R.id.receipt_recycler_view), number);
        // next takes the activity the tap started; waiting for the order number makes sure it is
        // shown before the lines are used.
        ReceiptProductsListActivity lines = next(ReceiptProductsListActivity.class);
        waitUntil("order lines", () -> texts(lines).contains(number));
        return lines;
    }

    /** Finds the product on the order and answers the amount dialog that opens. */
    private DialogFragment pick(ReceiptProductsListActivity lines, String product) {
        type(lines, R.id.receipt_productslist_scanner_field, product);
        // The amount dialog is the fragment tagged "Tag". A dialog still attached from an earlier
        // pick would match as well, so callers wait for dialogGone before picking again.
        waitUntil("amount dialog", () -> lines.getSupportFragmentManager().findFragmentByTag("Tag") != null);
        return (DialogFragment) lines.getSupportFragmentManager().findFragmentByTag("Tag");
    }

    private static EditText amountField(DialogFragment dialog) {
        // receipt_products_st is the amount input. It comes filled with the amount still open on
        // the line, e.g. 100.0 for an untouched line of 100, and 40.0 after 60 were saved.
        return dialog.getView().findViewById(R.id.receipt_products_st);
    }

    private static void save(DialogFragment dialog, String amount) {
        amountField(dialog).setText(amount);
        dialog.getView().findViewById(R.id.receipt_dialog_product_save_btn).performClick();
    }

    /**
     * Saves the amount of a line that needs serial numbers and, on the serial number screen, enters the serials
     * (a positive amount) or taps them away (a negative one).
     */
    private void saveWithSerials(ReceiptProductsListActivity lines, DialogFragment dialog, String amount, String... serials) {
        save(dialog, amount);
        // Saving a line with serial numbers starts the serial number screen. Its intent is taken
        // here, and that screen is started by hand with it.
        Intent request = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProductSerialNumberActivity.class.getName(), request.getComponent().getClassName());
        ProductSerialNumberActivity screen = start(ProductSerialNumberActivity.class, request);
        // A leading minus selects taking serials away: for "-1" the one listed serial is tapped
        // away, and for "2" both serials are entered.
        serialNumbers(screen, amount.startsWith("-"), serials);
        // The serial screen must have closed itself once the serials were handled.
        assertTrue(screen.isFinishing());
        // Hands that screen's result code and intent back to the lines screen under the same
        // request, as the platform does when an activity returns.
        shadowOf(lines).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Adds a line to the order on the server. */
    private void addLine(BackendData.Order order, int id, String product, String place, double amount) {
        BackendData.Line line = new BackendData.Line();
        line.id = id;
        line.transactionsType = order.transaktionsType;
        line.productNumber = product;
        line.productLabel = server.data().product(product).name;
        line.snrPflicht = server.data().product(product).snrPflicht;
        line.storageBinFromLabel = place;
        line.amount = amount;
        order.lines.add(line);
    }

    /** The received amount the product's row shows (columns: product, place, ordered, received, unit, name). */
    private static String received(ReceiptProductsListActivity lines, String product) {
        // Only the rows currently laid out are searched, and column 0 must equal the product
        // exactly. Null means no such row is shown, which makes the "60.0".equals(...) style waits
        // keep waiting.
        RecyclerView list = list(lines, R.id.receipt_productlist_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = texts(list.getChildAt(i));
            if (row.get(0).equals(product)) return row.get(3);
        }
        return null;
    }

    private static boolean dialogGone(ReceiptProductsListActivity lines) {
        // True once the amount dialog fragment is no longer in the fragment manager.
        return lines.getSupportFragmentManager().findFragmentByTag("Tag") == null;
    }

    /**
     * Presses the positive button of the current alert dialog, as the finish and complete
     * confirmations need.
     */
    private static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void setClosedOnServer(int orderId, boolean closed) {
        // Takes the server's lock around the change, as the order added in the first test does.
        synchronized (server) {
            server.order(orderId).closed = closed;
        }
    }

    /**
     * One session runs from the rack space user's first sync to a stopped server. The steps build
     * on each other: WE-2003 must be stored before the offline step can show it.
     */
    @Test
    public void orderListsSyncFilterAndFindOnTheServer() {
        ReceiptActivity screen = openReceipt("Anna Berger", "1234");
        // rack space: only the 300 orders are pending, none is finished
        assertTrue(texts(screen).containsAll(Arrays.asList("WE-2001", "Lieferant AG")));
        assertFalse(texts(screen).contains("WE-2002"));
        assertEquals(View.GONE, screen.findViewById(R.id.receipt_finished_recycler_view).getVisibility());

        EditText field = screen.findViewById(R.id.receipt_scanner_field);
        // The field filters the pending list as the text changes. "WE-3" matches nothing, while
        // "2001" matches WE-2001 as part of its number.
        field.setText("WE-3");
        waitUntil("no match", () -> list(screen, R.id.receipt_recycler_view).getChildCount() == 0);
        field.setText("2001");
        waitUntil("match", () -> texts(screen).contains("WE-2001"));

        // The action key looks up a number that no list holds, and the not-found dialog answers.
        type(screen, R.id.receipt_scanner_field, "WE-3001");
        waitUntil("not found", () -> dialog() != null);
        assertEquals(screen.getString(R.string.order_not_found), dialogMessage());
        dialog().dismiss();

        // a receipt order that came after the sync is found on the server, with its lines
        synchronized (server) {
            // Put only into the server data after the sync, so the device can learn of WE-2003
            // only through the lookup.
            BackendData.Order order = new BackendData.Order();
            order.id = 2003;
            order.transaktionsType = "300";
            order.belegNummer = "WE-2003";
            order.parameterCode = "BelegNummer";
            addLine(order, 6009, "O-RING+20", "A-01-01", 40);
            server.data().orders.add(order);
        }
        // The action key with a number not on the device asks the server.
        type(screen, R.id.receipt_scanner_field, "WE-2003");
        RecyclerView pending = list(screen, R.id.receipt_recycler_view);
        // The found order shows in the list only after a reload, so the screen is reloaded until
        // WE-2003 appears, failing after 100 rounds.
        for (int i = 0; !texts(pending).contains("WE-2003"); i++) {
            assertTrue("stored order listed", i < 100);
            comeBack(screen);
        }
        // No not-found dialog came, and after the reload the list is no longer narrowed to the
        // typed number.
        assertNull(dialog());
        assertTrue(texts(pending).contains("WE-2001"));
        // Now that WE-2003 is on the device, the same lookup narrows the list to it.
        type(screen, R.id.receipt_scanner_field, "WE-2003");
        waitUntil("found locally", () -> !texts(pending).contains("WE-2001"));
        assertTrue(texts(pending).contains("WE-2003"));
        ReceiptProductsListActivity lines = openOrder(screen, "WE-2003");
        // The order's single line, 40 O-rings, came with the order.
        waitUntil("its line", () -> texts(lines).containsAll(Arrays.asList("O-RING+20", "40.0")));
        lines.finish();

        // the next sync drops what was closed elsewhere and keeps what is still open
        setClosedOnServer(2001, true);
        // Finishing the screen and opening it again from the main menu makes a new sync.
        screen.finish();
        ReceiptActivity again = open(main, R.id.main_receipt_btn, ReceiptActivity.class);
        waitUntil("synced", () -> texts(list(again, R.id.receipt_recycler_view)).contains("WE-2003"));
        assertFalse(texts(again).contains("WE-2001"));

        // offline, the stored orders are shown with the message
        again.finish();
        online(false);
        ReceiptActivity offline = open(main, R.id.main_receipt_btn, ReceiptActivity.class);
        waitUntil("stored orders", () -> texts(list(offline, R.id.receipt_recycler_view)).contains("WE-2003"));
        assertEquals(offline.getString(R.string.connection_problems), snackbar(offline));

        // online but without an answer from the server: the message too
        offline.finish();
        online(true);
        // Stopping the server leaves the device online, but nothing answers.
        server.stop();
        ReceiptActivity noAnswer = open(main, R.id.main_receipt_btn, ReceiptActivity.class);
        waitUntil("no answer", () -> noAnswer.getString(R.string.connection_problems).equals(snackbar(noAnswer)));
    }

    @Test
    public void lineEntryChecksTheAmountAndKeepsItOnTheDevice() {
        ReceiptProductsListActivity lines = openOrder(openReceipt("Anna Berger", "1234"), "WE-2001");
        // Nothing has been received yet, so there is no complete button.
        assertEquals(View.GONE, lines.findViewById(R.id.receipt_products_list_completed_btn).getVisibility());
        type(lines, R.id.receipt_productslist_scanner_field, "NOPE");
        waitUntil("not on the order", () -> dialog() != null);
        // For a product that is not on the order, the dialog shows the extra_add text.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(lines.getString(R.string.extra_add)));
        dialog().dismiss();

        DialogFragment dialog = pick(lines, "4711");
        assertTrue("amount field shown", amountField(dialog).getWidth() > 0);
        assertEquals("100.0", amountField(dialog).getText().toString());
        // 0 and an empty field are refused, and so is 101 as more than the 100 ordered. Each
        // leaves valid_amount on the field and keeps the dialog open.
        for (String wrong : new String[]{"0", "101", ""}) {
            save(dialog, wrong);
            assertEquals(wrong, lines.getString(R.string.valid_amount), amountField(dialog).getError());
        }
        save(dialog, "60");
        waitUntil("line updated", () -> "60.0".equals(received(lines, "4711")));
        assertEquals(lines.getString(R.string.updating_order_list), snackbar(lines));
        // "0/2": the line with 60 of 100 is not complete, and neither is the pump line.
        assertTrue(texts(lines).contains("0/2"));
        assertEquals(0, BackendData.line(server.order(2001), 6001).amountIS, 0);

        waitUntil("dialog gone", () -> dialogGone(lines));
        // The dialog now offers the rest: 100 ordered minus 60 received gives 40.0.
        assertEquals("40.0", amountField(pick(lines, "4711")).getText().toString());

        // restored from its saved state while the dialog is open: the list comes back without it
        Bundle saved = new Bundle();
        // Saving state with the dialog open, then building a new activity from that bundle and the
        // same intent, stands for the system recreating the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(lines, saved);
        ReceiptProductsListActivity restored = Robolectric.buildActivity(ReceiptProductsListActivity.class, lines.getIntent()).setup(saved).get();
        // The dialog is not restored, yet the 60 received come back, since they are kept on the
        // device.
        waitUntil("restored without the dialog", () -> dialogGone(restored) && "60.0".equals(received(restored, "4711")));
        assertEquals("40.0", amountField(pick(restored, "4711")).getText().toString());
    }

    @Test
    public void singleModeSendsEachLineAtOnceAndCompletesWithTheClose() {
        // With the update mode setting true, screens opened afterwards send each saved line to the
        // server at once.
        prefs().edit().putBoolean(AppConstants.SETTINGS_UPDATE_MODE_KEY, true).commit();
        // Set before the sync, so the screen shows 100.0 received and 1/2 lines complete from the
        // server's data.
        BackendData.line(server.order(2001), 6001).amountIS = 100;
        // the sync shows what was received elsewhere
        ReceiptProductsListActivity lines = openOrder(openReceipt("Anna Berger", "1234"), "WE-2001");
        assertEquals("100.0", received(lines, "4711"));
        assertTrue(texts(lines).contains("1/2"));

        // refused by the server (the order was closed meanwhile), or offline: the line stays as it was
        setClosedOnServer(2001, true);
        // With the order closed, the server refuses the line and update_fails is shown.
        saveWithSerials(lines, pick(lines, "PUMP-200"), "2", "SN-1", "SN-2");
        waitUntil("refused", () -> lines.getString(R.string.update_fails).equals(snackbar(lines)));
        setClosedOnServer(2001, false);
        online(false);
        // The refused dialog must be gone before the next pick, or pick would return it.
        waitUntil("dialog gone", () -> dialogGone(lines));
        saveWithSerials(lines, pick(lines, "PUMP-200"), "2", "SN-1", "SN-2");
        waitUntil("offline", () -> lines.getString(R.string.connection_problems).equals(snackbar(lines)));
        assertEquals("0.0", received(lines, "PUMP-200"));
        assertEquals(0, BackendData.line(server.order(2001), 6002).amountIS, 0);

        online(true);
        waitUntil("dialog gone", () -> dialogGone(lines));
        saveWithSerials(lines, pick(lines, "PUMP-200"), "2", "SN-1", "SN-2");
        waitUntil("line sent", () -> "2.0".equals(received(lines, "PUMP-200")));
        assertEquals(lines.getString(R.string.updating_order_list), snackbar(lines));
        BackendData.Line line = BackendData.line(server.order(2001), 6002);
        assertEquals(2, line.amountIS, 0);
        // The serials arrive as one comma-joined string and are compared as sets, so their order
        // does not matter.
        assertEquals(new HashSet<>(Arrays.asList("SN-1", "SN-2")), new HashSet<>(Arrays.asList(line.serialNumbers.split(","))));

        waitUntil("all received", () -> texts(lines).contains("2/2"));
        // At 2/2 the complete button closes the order with no confirmation to answer in this mode.
        lines.findViewById(R.id.receipt_products_list_completed_btn).performClick();
        waitUntil("closed", lines::isFinishing);
        assertReceiptBooked();
    }

    /** Receives the whole order WE-2001: 100 screws and 2 pumps with their serial numbers. */
    private ReceiptProductsListActivity receiveAll(ReceiptActivity screen) {
        ReceiptProductsListActivity lines = openOrder(screen, "WE-2001");
        // Outside single mode these amounts stay on the device until the order is completed.
        save(pick(lines, "4711"), "100");
        waitUntil("screws", () -> "100.0".equals(received(lines, "4711")) && dialogGone(lines));
        saveWithSerials(lines, pick(lines, "PUMP-200"), "2", "SN-1", "SN-2");
        waitUntil("all received", () -> texts(lines).contains("2/2"));
        return lines;
    }

    private void assertReceiptBooked() {
        assertTrue(server.order(2001).closed);
        assertEquals(220, server.stock("A-01-01", "4711"), 0);
        assertEquals(6, server.stock("B-02-01", "PUMP-200"), 0);
        assertEquals(2, BackendData.line(server.order(2001), 6002).serialNumbers.split(",").length);
    }

    @Test
    public void completeSavesEveryLineThenClosesTheOrder() {
        ReceiptActivity screen = openReceipt("Anna Berger", "1234");
        ReceiptProductsListActivity lines = receiveAll(screen);
        View complete = lines.findViewById(R.id.receipt_products_list_completed_btn);
        assertEquals(View.VISIBLE, complete.getVisibility());

        // the server refuses the lines: the button comes back with the message
        setClosedOnServer(2001, true);
        complete.performClick();
        waitUntil("refused", () -> lines.getString(R.string.connection_problems).equals(snackbar(lines)));
        assertTrue(complete.isEnabled());
        assertFalse(lines.isFinishing());

        setClosedOnServer(2001, false);
        // Once the server accepts again, completing saves both lines and closes the order.
        complete.performClick();
        waitUntil("closed", lines::isFinishing);
        assertReceiptBooked();
        // The closed order drops out of the pending list on the next reload.
        comeBack(screen);
        assertFalse(texts(screen).contains("WE-2001"));
    }

    @Test
    public void aReceivedOrderShowsAsFinishedAndClosesFromThere() {
        ReceiptActivity screen = openReceipt("Anna Berger", "1234");
        // Leaving the lines screen without completing moves the fully received order to the
        // finished list.
        receiveAll(screen).finish();
        comeBack(screen);
        RecyclerView finished = list(screen, R.id.receipt_finished_recycler_view);
        assertEquals(View.VISIBLE, finished.getVisibility());
        assertTrue(texts(finished).contains("WE-2001"));
        assertFalse(texts(list(screen, R.id.receipt_recycler_view)).contains("WE-2001"));

        tap(finished, "WE-2001");
        // Tapping a finished order asks whether to finish it.
        assertEquals(screen.getString(R.string.finish_order), dialogMessage());
        confirm();
        waitUntil("closed", () -> !texts(screen).contains("WE-2001"));
        assertReceiptBooked();
    }

    @Test
    public void storageSpaceMgmutTakesCorrectionsAndConfirmsTheWholeOrder() {
        prefs().edit().putBoolean(AppConstants.SETTINGS_UPDATE_MODE_KEY, true).commit();
        // An extra pump line at FL-02 on order 2002, for testing serial corrections. It is added
        // before login so the sync carries it.
        addLine(server.order(2002), 6010, "PUMP-200", "FL-02", 2);
        ReceiptProductsListActivity lines = openOrder(openReceipt("Max Muster", "secret"), "WE-2002");
        // The storage space user sees the storage space label, and the complete button is there
        // before anything is received.
        assertTrue(texts(lines).contains(lines.getString(R.string.receipt_storage_space)));
        View complete = lines.findViewById(R.id.receipt_products_list_completed_btn);
        assertEquals(View.VISIBLE, complete.getVisibility());

        // more than ordered is fine, less than nothing is not
        DialogFragment dialog = pick(lines, "AB/100");
        // -1 with nothing received yet is refused.
        save(dialog, "-1");
        assertEquals(lines.getString(R.string.valid_amount), amountField(dialog).getError());
        save(dialog, "60");
        waitUntil("shown", () -> "60.0".equals(received(lines, "AB/100")) && dialogGone(lines));
        assertEquals(60, BackendData.line(server.order(2002), 6003).amountIS, 0);
        dialog = pick(lines, "AB/100");
        // -61 would take back more than the 60 received. -10 leaves 50.
        save(dialog, "-61");
        assertEquals(lines.getString(R.string.valid_amount), amountField(dialog).getError());
        save(dialog, "-10");
        waitUntil("corrected", () -> "50.0".equals(received(lines, "AB/100")) && dialogGone(lines));

        // a correction takes its serial numbers back
        saveWithSerials(lines, pick(lines, "PUMP-200"), "2", "SN-1", "SN-2");
        waitUntil("pumps", () -> "2.0".equals(received(lines, "PUMP-200")) && dialogGone(lines));
        saveWithSerials(lines, pick(lines, "PUMP-200"), "-1", "SN-1");
        waitUntil("one pump less", () -> "1.0".equals(received(lines, "PUMP-200")) && dialogGone(lines));

        // Here completing asks for confirmation first.
        complete.performClick();
        confirm();
        waitUntil("closed", lines::isFinishing);
        assertTrue(server.order(2002).closed);
        // FL-01 ends at 80 with the net 50 cable added (60 minus the correction of 10). FL-02 ends
        // at 3 with the one pump kept.
        assertEquals(80, server.stock("FL-01", "AB/100"), 0);
        assertEquals(3, server.stock("FL-02", "PUMP-200"), 0);
        assertEquals("SN-2", BackendData.line(server.order(2002), 6010).serialNumbers);
    }

    @Test
    public void completeWithoutAnAnswerLetsTheUserTryAgain() {
        ReceiptProductsListActivity lines = openOrder(openReceipt("Max Muster", "secret"), "WE-2002");
        View complete = lines.findViewById(R.id.receipt_products_list_completed_btn);
        // The server stops after the lines were synced, so only the complete request gets no
        // answer.
        server.stop();
        complete.performClick();
        confirm();
        waitUntil("no answer", () -> lines.getString(R.string.connection_problems).equals(snackbar(lines)));
        // The button is enabled again and the screen stays open, so the user can try again.
        assertTrue(complete.isEnabled());
        assertFalse(lines.isFinishing());
    }
}
