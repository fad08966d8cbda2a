/*
 * Robolectric tests of outbound picking, from the order lists of OutboundActivity through the pick
 * list of ProductsListActivity to closing an order on the server. start() is overridden to keep
 * each activity's controller, so tests can pause, resume or recreate the activities it started.
 * Screen state is read from RecyclerView rows through texts(), while server-side lines, orders and
 * stock are read or changed under the server's lock. A typical path is outbound() to log in,
 * order() to open a pick list, and then pick(), pickDialog() or addRackExtra() to drive the dialog
 * fragments tagged "Tag" and "extraTag". Serial numbers come from ProductSerialNumberActivity, and
 * returnResult() hands its result back.
 */
package ch.galnono.syzapp.outbound;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendData;
import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.ShadowKeyboard;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.base.AppConstants;
import ch.galnono.syzapp.view.main.MainActivity;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;
import ch.galnono.syzapp.view.outbound.OutboundActivity;
import ch.galnono.syzapp.view.outbound.fragment.OrdersFragment;
import ch.galnono.syzapp.view.outbound.fragment.OrdersSecondFragment;
import ch.galnono.syzapp.view.productslist.ProductsListActivity;
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity;

/** Outbound picking from the main menu: order lists, pick list, dialogs, serial numbers, completion. */
@Config(shadows = ShadowKeyboard.class)
public class OutboundTest extends AppTest {

    /**
     * Keyed by activity instance and never cleared, so resume() and recreate only work for
     * activities built through start().
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Override
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    // ---- order lists ----

    @Test
    public void orderListsShowTheUsersAndAllOpenOrdersOfTheModeAndFilterAsTyped() {
        OutboundActivity outbound = outbound("Anna Berger", "1234");
        // The own-orders tab holds only this user's order, while the second tab also lists the
        // foreign LS-1002.
        assertEquals(asList("KOM-1001"), references(list(page(outbound, OrdersFragment.class))));
        RecyclerView all = list(page(outbound, OrdersSecondFragment.class));
        ((ViewPager) outbound.findViewById(R.id.outbound_view_pager)).setCurrentItem(1);
        // The second tab is selected before waiting, and the list is read again on every poll.
        waitUntil("all orders", () -> references(all).equals(asList("KOM-1001", "LS-1002")));

        EditText field = outbound.findViewById(R.id.outbound_scanner_field);
        // "1002" keeps LS-1002 and drops KOM-1001, so the filter matches a part of the reference.
        field.setText("1002");
        waitUntil("filtered", () -> references(all).equals(asList("LS-1002")));
        field.setText("XYZ");
        TextView info = page(outbound, OrdersSecondFragment.class).findViewById(R.id.outbound_info_field);
        // With no match the list is hidden and the info text shown in its place.
        waitUntil("no match", () -> all.getVisibility() != View.VISIBLE && info.getVisibility() == View.VISIBLE);
        assertEquals(outbound.getString(R.string.no_orders_matches_the_entered_code), info.getText().toString());
    }

    @Test
    public void aTypedCodeFindsAForeignOrderLocallyAndAShortCodeIsMarked() {
        OutboundActivity outbound = outbound("Anna Berger", "1234");
        EditText field = outbound.findViewById(R.id.outbound_scanner_field);
        // "123" is refused as too short: an error on the field wrapper and no dialog.
        submit(outbound, field, "123");
        assertNotNull(((SyzTextInputLayout) outbound.findViewById(R.id.outbound_scanner_field_wrapper)).getError());
        assertNull(dialog());

        // A foreign order found locally asks to be reassigned, and confirming it opens its pick
        // list.
        submit(outbound, field, "LS-1002");
        assertEquals(outbound.getString(R.string.reassign_request, "LS-1002"), dialogMessage());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Peeking does not consume the start, so next() can still take it.
        waitUntil("opened", () -> shadowOf(app()).peekNextStartedActivity() != null);
        ProductsListActivity products = next(ProductsListActivity.class);
        waitUntil("lines", () -> products(products).equals(asList("PUMP-200", "O-RING+20")));
    }

    @Test
    public void anOrderNotStoredLocallyIsFetchedFromTheServerWithItsLines() {
        MainActivity main = logIn("Anna Berger", "1234");
        // Going offline before the screen opens must give the connection_problems snackbar.
        online(false);
        OutboundActivity outbound = open(main, R.id.main_outbound_btn, OutboundActivity.class);
        waitUntil("offline message", () -> outbound.getString(R.string.connection_problems).equals(snackbar(outbound)));
        online(true);
        EditText field = outbound.findViewById(R.id.outbound_scanner_field);
        // A reference the server does not know ends in the order_not_found dialog.
        submit(outbound, field, "LS-9999");
        waitUntil("not found", () -> outbound.getString(R.string.order_not_found).equals(dialogMessage()));
        dialog().dismiss();

        submit(outbound, field, "LS-1002");
        waitUntil("reassign", () -> outbound.getString(R.string.reassign_request, "LS-1002").equals(dialogMessage()));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("opened", () -> shadowOf(app()).peekNextStartedActivity() != null);
        ProductsListActivity products = next(ProductsListActivity.class);
        waitUntil("lines of the fetched order", () -> products(products).equals(asList("PUMP-200", "O-RING+20")));

        // online but without an answer from the server: the message too
        products.finish();
        outbound.finish();
        // The server is stopped while the device counts as online: the same connection_problems
        // message is expected.
        server.stop();
        OutboundActivity noAnswer = open(main, R.id.main_outbound_btn, OutboundActivity.class);
        waitUntil("no answer", () -> noAnswer.getString(R.string.connection_problems).equals(snackbar(noAnswer)));
    }

    // ---- pick list ----

    @Test
    public void aPickIsCheckedAndKeptLocallyUntilTheOrderIsCompleted() {
        ProductsListActivity products = order(outbound("Anna Berger", "1234"), "KOM-1001");
        // An unknown code offers adding it as an extra product; the negative button dismisses that
        // offer.
        submit(products, scanner(products), "9999");
        assertEquals(products.getString(R.string.extra_add),
                ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        View pick = pickDialog(products, "4711");
        EditText amount = pick.findViewById(R.id.products_st);
        // A width above zero shows that the field was laid out, not just present.
        assertTrue("amount field shown", amount.getWidth() > 0);
        assertEquals("10.0", amount.getText().toString());
        // Empty, zero and 11, more than the offered 10, are each refused with valid_amount.
        for (String wrong : asList("", "0", "11")) {
            amount.setText(wrong);
            // The error is cleared first, so the assertion sees the error of this click and not
            // the previous one.
            amount.setError(null);
            pick.findViewById(R.id.dialog_product_save_btn).performClick();
            assertEquals(wrong, products.getString(R.string.valid_amount), String.valueOf(amount.getError()));
        }
        amount.setText("4");
        pick.findViewById(R.id.dialog_product_save_btn).performClick();
        waitUntil("picked", () -> row(products, "4711").get(3).equals("4.0"));
        // 4 of 10 does not complete the line, so no line of two counts as done.
        assertEquals("0/2", ((TextView) products.findViewById(R.id.productslist_items_number)).getText().toString());
        // The pick is kept locally: the server line is still at 0.
        assertEquals(0.0, line(1001, 5001).amountIS, 0);

        // after a part pick the rest is offered rounded, and taking it as offered completes the line
        pick(products, "AB/100", "3.4");
        View rest = pickDialog(products, "AB/100");
        // Worked: 5.0 ordered minus 3.4 picked leaves 1.6, offered rounded to one decimal.
        assertEquals("1.6", ((EditText) rest.findViewById(R.id.products_st)).getText().toString());
        rest.findViewById(R.id.dialog_product_save_btn).performClick();
        waitUntil("all picked", () -> row(products, "AB/100").get(3).equals("5.0"));
        // AB/100 is now fully picked, so one line of two counts as done.
        assertEquals("1/2", ((TextView) products.findViewById(R.id.productslist_items_number)).getText().toString());

        // turned while the amount dialog is open: the list comes back without it and the line opens again
        pickDialog(products, "4711");
        // The recreated activity is a new instance, which is not in the controllers map.
        ProductsListActivity turned = (ProductsListActivity) controllers.get(products).recreate().get();
        waitUntil("lines again", () -> !products(turned).isEmpty());
        // The amount dialog must not come back after the recreate.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("Tag"));
        // The line reopens offering 6.0, that is 10 minus the 4 picked, so the local pick survived
        // the recreate.
        assertEquals("6.0", ((EditText) pickDialog(turned, "4711").findViewById(R.id.products_st)).getText().toString());
    }

    @Test
    public void quantityMutationAllowsOverAndUnderPicksAndSerialNumbersSurviveBack() {
        ProductsListActivity products = order(outbound("Max Muster", "secret"), "P77-0003");
        View pick = pickDialog(products, "4711");
        EditText amount = pick.findViewById(R.id.products_st);
        amount.setText("-1");
        pick.findViewById(R.id.dialog_product_save_btn).performClick();
        // In this user's quantity-mutation mode -1 is still refused, while 7 is accepted as an
        // over-pick.
        assertEquals(products.getString(R.string.valid_amount), String.valueOf(amount.getError()));
        amount.setText("7");
        pick.findViewById(R.id.dialog_product_save_btn).performClick();
        waitUntil("over-picked", () -> row(products, "4711").get(3).equals("7.0"));

        pick = pickDialog(products, "PUMP-200");
        pick.findViewById(R.id.dialog_product_save_btn).performClick();
        // Peeked before next() takes the activity, so the same intent can be used to return the
        // result.
        Intent request = shadowOf(app()).peekNextStartedActivity();
        ProductSerialNumberActivity serial = next(ProductSerialNumberActivity.class);
        // Leaving the serial screen with back keeps the amount dialog open and leaves the row
        // unpicked.
        serial.onBackPressed();
        returnResult(products, request, serial);
        assertTrue(products.getSupportFragmentManager().findFragmentByTag("Tag").isVisible());
        assertEquals("0.0", row(products, "PUMP-200").get(3));

        // The same dialog is saved again, which opens a fresh serial-number screen.
        pick.findViewById(R.id.dialog_product_save_btn).performClick();
        request = shadowOf(app()).peekNextStartedActivity();
        serial = next(ProductSerialNumberActivity.class);
        serialNumbers(serial, false, "SN-1");
        returnResult(products, request, serial);
        waitUntil("picked with serial", () -> row(products, "PUMP-200").get(3).equals("1.0"));
    }

    @Test
    public void inSingleModeACorrectionTakesItsSerialNumbersBack() {
        // Set before logging in, so that each pick in this order is sent to the server right away.
        prefs().edit().putBoolean(AppConstants.SETTINGS_UPDATE_MODE_KEY, true).commit();
        ProductsListActivity products = order(outbound("Max Muster", "secret"), "P77-0003");
        pickWithSerials(products, "2", "SN-1", "SN-2");
        waitUntil("two pumps", () -> line(1003, 5006).amountIS == 2.0 && row(products, "PUMP-200").get(3).equals("2.0"));
        // A correction of -1 taps SN-1 away, taking the amount from 2 down to 1.
        pickWithSerials(products, "-1", "SN-1");
        waitUntil("one pump less", () -> line(1003, 5006).amountIS == 1.0 && row(products, "PUMP-200").get(3).equals("1.0"));

        products.findViewById(R.id.products_list_completed_btn).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("closed", products::isFinishing);
        // Of SN-1 and SN-2, only SN-2 remains once the correction is sent and the order completed.
        assertEquals("SN-2", line(1003, 5006).serialNumbers);
    }

    @Test
    public void inSingleModeEachPickIsSentAtOnceAndCompletionClosesTheOrder() {
        prefs().edit().putBoolean(AppConstants.SETTINGS_UPDATE_MODE_KEY, true).commit();
        ProductsListActivity products = order(outbound("Anna Berger", "1234"), "KOM-1001");
        pick(products, "4711", "10");
        // In single mode the server line changes before completion, and the updating_order_list
        // snackbar shows it.
        waitUntil("sent", () -> line(1001, 5001).amountIS == 10.0
                && products.getString(R.string.updating_order_list).equals(snackbar(products)));
        pick(products, "AB/100", "5");
        waitUntil("sent", () -> line(1001, 5002).amountIS == 5.0);

        // Completing after every line was already sent closes the order without a confirmation
        // dialog.
        products.findViewById(R.id.products_list_completed_btn).performClick();
        waitUntil("closed", products::isFinishing);
        assertTrue(server.order(1001).closed);
        assertEquals(110.0, server.stock("A-01-01", "4711"), 0);
        assertEquals(75.0, server.stock("A-01-02", "AB/100"), 0);
    }

    // ---- completion ----

    @Test
    public void completingSendsAllLinesClosesTheOrderAndItLeavesTheLists() {
        OutboundActivity outbound = outbound("Anna Berger", "1234");
        ProductsListActivity products = order(outbound, "KOM-1001");
        pick(products, "4711", "10");
        pick(products, "AB/100", "5");
        View complete = products.findViewById(R.id.products_list_completed_btn);
        // The complete button only becomes visible once every line is picked.
        waitUntil("all picked", () -> complete.getVisibility() == View.VISIBLE);
        // Picks are not sent yet: the server still has 0 for the line.
        assertEquals(0.0, line(1001, 5001).amountIS, 0);

        complete.performClick();
        waitUntil("closed", products::isFinishing);
        assertEquals(10.0, line(1001, 5001).amountIS, 0);
        assertEquals(5.0, line(1001, 5002).amountIS, 0);
        assertTrue(server.order(1001).closed);
        assertEquals(110.0, server.stock("A-01-01", "4711"), 0);
        assertEquals(75.0, server.stock("A-01-02", "AB/100"), 0);

        // The outbound list is resumed after the pick list closed, and the order must leave both
        // the own and the finished list.
        resume(outbound);
        waitUntil("gone", () -> references(list(page(outbound, OrdersFragment.class))).isEmpty()
                && references(finished(outbound)).isEmpty());
    }

    @Test
    public void anExtraProductFromTheStorageSpaceIsSentWhenTheWholeOrderIsConfirmed() {
        ProductsListActivity products = order(outbound("Max Muster", "secret"), "P77-0003");
        // The floating button opens the extra-product dialog, tagged "extraTag".
        products.findViewById(R.id.add_product_fab).performClick();
        View extra = extraDialog(products);
        assertTrue("scanner field shown", extra.findViewById(R.id.product_extra_scanner_field).getWidth() > 0);
        submit(products, extra.findViewById(R.id.product_extra_scanner_field), "PUMP-200");
        TextView place = extra.findViewById(R.id.article_localization_text_view);
        // Scanning the product number shows its storage place, FL-02.
        waitUntil("location", () -> place.isShown() && place.getText().toString().equals("FL-02"));
        ((EditText) extra.findViewById(R.id.extra_products_st)).setText("1");
        extra.findViewById(R.id.extra_product_save_btn).performClick();
        Intent request = shadowOf(app()).peekNextStartedActivity();
        ProductSerialNumberActivity serial = next(ProductSerialNumberActivity.class);
        // Back from the serial screen keeps the extra dialog open, so it can be saved again.
        serial.onBackPressed();
        returnResult(products, request, serial);
        assertTrue(products.getSupportFragmentManager().findFragmentByTag("extraTag").isVisible());

        extra.findViewById(R.id.extra_product_save_btn).performClick();
        request = shadowOf(app()).peekNextStartedActivity();
        serial = next(ProductSerialNumberActivity.class);
        serialNumbers(serial, false, "SN-9");
        returnResult(products, request, serial);
        // PUMP-200 is listed twice, the order line and the extra, while the server order still has
        // its two lines.
        waitUntil("extra line", () -> products(products).equals(asList("4711", "PUMP-200", "PUMP-200")));
        assertEquals(2, server.order(1003).lines.size());

        products.findViewById(R.id.products_list_completed_btn).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("closed", products::isFinishing);
        // Index 2 is the third server line, the extra product added on completion.
        BackendData.Line sent = server.order(1003).lines.get(2);
        assertEquals(asList("PUMP-200", "FL-02", "201", 1.0, "SN-9"), asList(sent.productNumber,
                sent.storageBinFromLabel, sent.transactionsType, sent.amountIS, sent.serialNumbers));
        assertTrue(server.order(1003).closed);
        // The stock at FL-02 after the extra was sent is checked by place and product.
        assertEquals(1.0, server.stock("FL-02", "PUMP-200"), 0);
    }

    @Test
    public void whenTheServerRejectsLinesOnlyTheAcceptedOnesAreDroppedAndTheOrderStaysOpen() {
        ProductsListActivity products = order(outbound("Anna Berger", "1234"), "KOM-1001");
        pick(products, "4711", "10");
        pick(products, "AB/100", "5");
        addRackExtra(products, "A-01-01", "O-RING+20", "3");
        // Changed under the server's lock, the same lock line() reads under.
        synchronized (server) {
            // the ERP dropped line 5001 meanwhile and no longer knows the extra product
            server.order(1001).lines.remove(line(1001, 5001));
            server.data().products.removeIf(product -> product.number.equals("O-RING+20"));
        }

        products.findViewById(R.id.products_list_completed_btn).performClick();
        // After the rejection, only the lines the server refused stay in the list: the removed
        // 5001 and the unknown extra. The accepted AB/100 line is gone.
        waitUntil("rejected lines kept", () -> products(products).equals(asList("4711", "O-RING+20")));
        // Button enabled, activity not finishing and order not closed: completion can be tried
        // again.
        assertTrue(products.findViewById(R.id.products_list_completed_btn).isEnabled());
        assertFalse(products.isFinishing());
        assertFalse(server.order(1001).closed);
        // The accepted line was stored on the server even though the order stayed open.
        assertEquals(5.0, line(1001, 5002).amountIS, 0);
    }

    // ---- finished orders ----

    @Test
    public void aFullyPickedOrderIsListedAsFinishedAndClosedFromThere() {
        OutboundActivity outbound = outbound("Anna Berger", "1234");
        ProductsListActivity products = order(outbound, "KOM-1001");
        pick(products, "4711", "10");
        pick(products, "AB/100", "5");
        addRackExtra(products, "A-01-01", "O-RING+20", "3");
        // Leaving the fully picked list with back moves the order to the finished list.
        products.onBackPressed();
        resume(outbound);
        RecyclerView finished = finished(outbound);
        waitUntil("finished list", () -> references(finished).equals(asList("KOM-1001"))
                && references(list(page(outbound, OrdersFragment.class))).isEmpty());

        BackendData.Product ring;
        synchronized (server) {
            ring = server.data().product("O-RING+20");
            // Without the extra's product, closing from the finished list fails and shows
            // connection_problems.
            server.data().products.remove(ring);
        }
        closeFinished(outbound, finished);
        waitUntil("rejected extra", () -> outbound.getString(R.string.connection_problems).equals(snackbar(outbound)));
        // A failed close keeps the order among the finished ones.
        waitUntil("still finished", () -> references(finished).equals(asList("KOM-1001")));

        synchronized (server) {
            // With the product back, the same close succeeds and empties the finished list.
            server.data().products.add(ring);
        }
        closeFinished(outbound, finished);
        waitUntil("closed", () -> references(finished).isEmpty());
        assertTrue(server.order(1001).closed);
        assertEquals(10.0, line(1001, 5001).amountIS, 0);
        assertEquals(5.0, line(1001, 5002).amountIS, 0);
        BackendData.Line extra = server.order(1001).lines.get(2);
        // The rack extra is stored with its place, the asserted transaction type and amount.
        assertEquals(asList("O-RING+20", "A-01-01", "200", 3.0),
                asList(extra.productNumber, extra.storageBinFromLabel, extra.transactionsType, extra.amountIS));
    }

    // ---- helpers ----

    private OutboundActivity outbound(String name, String password) {
        OutboundActivity outbound = open(logIn(name, password), R.id.main_outbound_btn, OutboundActivity.class);
        // Waits until the own-orders tab is not empty, so it only suits users who have an order of
        // their own.
        waitUntil("orders synced", () -> !references(list(page(outbound, OrdersFragment.class))).isEmpty());
        return outbound;
    }

    private ProductsListActivity order(OutboundActivity outbound, String reference) {
        RecyclerView mine = list(page(outbound, OrdersFragment.class));
        waitUntil("orders", () -> references(mine).contains(reference));
        // Every row whose first text matches the reference is clicked, not just the first.
        for (int i = 0; i < mine.getChildCount(); i++) {
            if (texts(mine.getChildAt(i)).get(0).equals(reference)) {
                mine.getChildAt(i).findViewById(R.id.outbound_item_main_layout).performClick();
            }
        }
        // Paused by hand, as leaving the screen would do, so that a later resume() goes through a
        // real pause and resume.
        controllers.get(outbound).pause();
        ProductsListActivity products = next(ProductsListActivity.class);
        waitUntil("lines", () -> !products(products).isEmpty());
        return products;
    }

    private void resume(Activity activity) {
        controllers.get(activity).resume();
    }

    /** The view of the tab's fragment. */
    private static View page(OutboundActivity outbound, Class<?> type) {
        for (android.support.v4.app.Fragment fragment : outbound.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that class; its view may still be null if it was not
            // created.
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    private static RecyclerView list(View fragment) {
        return fragment.findViewById(R.id.outbound_recycler_view);
    }

    private static RecyclerView finished(OutboundActivity outbound) {
        return page(outbound, OrdersFragment.class).findViewById(R.id.outbound_finished_recycler_view);
    }

    /** The reference (first column) of each order row shown. */
    private static List<String> references(RecyclerView list) {
        List<String> references = new ArrayList<>();
        // A hidden list counts as empty, which the "no match" and "gone" waits rely on.
        if (!list.isShown()) return references;
        // Only rows attached as RecyclerView children are read, so rows scrolled out of view are
        // missed.
        for (int i = 0; i < list.getChildCount(); i++) references.add(texts(list.getChildAt(i)).get(0));
        return references;
    }

    private static EditText scanner(ProductsListActivity products) {
        return products.findViewById(R.id.productslist_scanner_field);
    }

    /** The product number of each pick-list row shown. */
    private static List<String> products(ProductsListActivity products) {
        RecyclerView list = products.findViewById(R.id.productlist_recycler_view);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) numbers.add(texts(list.getChildAt(i)).get(0));
        return numbers;
    }

    /** Number, place, amount, picked, unit, name of the first row of the product. */
    private static List<String> row(ProductsListActivity products, String number) {
        RecyclerView list = products.findViewById(R.id.productlist_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row whose number matches wins, so a product listed twice yields its first
            // row.
            if (texts(list.getChildAt(i)).get(0).equals(number)) return texts(list.getChildAt(i));
        }
        throw new AssertionError("no row " + number + " in " + products(products));
    }

    private View pickDialog(ProductsListActivity products, String number) {
        submit(products, scanner(products), number);
        return fragmentView(products, "Tag");
    }

    private View extraDialog(ProductsListActivity products) {
        return fragmentView(products, "extraTag");
    }

    private View fragmentView(ProductsListActivity products, String tag) {
        // The dialog fragment may appear and get its view only later, so both are awaited before
        // its view is used.
        waitUntil("dialog " + tag, () -> {
            DialogFragment dialog = (DialogFragment) products.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getView() != null;
        });
        return products.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private void pick(ProductsListActivity products, String number, String amount) {
        View pick = pickDialog(products, number);
        ((EditText) pick.findViewById(R.id.products_st)).setText(amount);
        pick.findViewById(R.id.dialog_product_save_btn).performClick();
        // Done only when the dialog closed and the row shows a positive picked amount, so an
        // amount that is refused, or leaves 0, makes this wait fail.
        waitUntil("picked " + number, () -> products.getSupportFragmentManager().findFragmentByTag("Tag") == null
                && Float.parseFloat(row(products, number).get(3)) > 0);
    }

    private void addRackExtra(ProductsListActivity products, String place, String number, String amount) {
        products.findViewById(R.id.add_product_fab).performClick();
        View extra = extraDialog(products);
        EditText field = extra.findViewById(R.id.product_extra_scanner_field);
        // The storage place is scanned first, then the product number, into the same field.
        submit(products, field, place);
        submit(products, field, number);
        View selector = extra.findViewById(R.id.item_layout_extra_product);
        // The product's selector row shows once the lookup found it, and only then is the amount
        // set.
        waitUntil("product found", selector::isShown);
        ((EditText) extra.findViewById(R.id.extra_products_st)).setText(amount);
        extra.findViewById(R.id.extra_product_save_btn).performClick();
        waitUntil("extra line", () -> products(products).contains(number));
    }

    /** Picks the pump with its serial numbers: entered for a pick, tapped away for a correction. */
    private void pickWithSerials(ProductsListActivity products, String amount, String... serials) {
        View pick = pickDialog(products, "PUMP-200");
        ((EditText) pick.findViewById(R.id.products_st)).setText(amount);
        pick.findViewById(R.id.dialog_product_save_btn).performClick();
        Intent request = shadowOf(app()).peekNextStartedActivity();
        ProductSerialNumberActivity serial = next(ProductSerialNumberActivity.class);
        // An amount starting with "-" marks a correction, which is passed on as the flag.
        serialNumbers(serial, amount.startsWith("-"), serials);
        returnResult(products, request, serial);
    }

    private void returnResult(ProductsListActivity products, Intent request, Activity finished) {
        // The serial screen must have finished before its result code and intent are read.
        assertTrue(finished.isFinishing());
        // The result is delivered to the pick list by hand, with the request intent peeked
        // earlier.
        shadowOf(products).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitUntil("result handled", () -> true);
    }

    private void closeFinished(OutboundActivity outbound, RecyclerView finished) {
        // Only the first finished row is closed, which suits the tests that have just one.
        finished.getChildAt(0).findViewById(R.id.outbound_item_main_layout).performClick();
        assertEquals(outbound.getString(R.string.finish_order), dialogMessage());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private BackendData.Line line(int order, int line) {
        // Locked on the server so the read does not overlap other access to its data that also
        // holds the lock.
        synchronized (server) {
            return BackendData.line(server.order(order), line);
        }
    }
}
