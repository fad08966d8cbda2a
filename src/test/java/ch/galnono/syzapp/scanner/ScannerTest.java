package ch.galnono.syzapp.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import com.symbol.emdk.barcode.Scanner;

import org.junit.Test;

import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.outbound.OutboundActivity;
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferActivity;

/** Codes read by the device's scanner (the EMDK stand-in) through the app's own BarcodeScanner. */
public class ScannerTest extends AppTest {

    /** Pulls the trigger until the app's scanner takes the code (it asks for the next read ~100 ms after each scan). */
    private void scan(String code) {
        waitUntil("scanner ready for " + code, () -> Scanner.pullTrigger(code));
    }

    /** Scans the code and waits until it shows in the field. */
    private void scanInto(EditText field, String code) {
        scan(code);
        waitUntil(code + " in the field", () -> field.getText().toString().equals(code));
    }

    private static void confirm(EditText field) {
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void scansFillTheOpenStepOfTheTransferForm() {
        RackSpaceTransferActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_rack_space_transfer_btn, RackSpaceTransferActivity.class);
        EditText from = screen.findViewById(R.id.rack_space_from_scanner_field);
        EditText article = screen.findViewById(R.id.article_scanner_field);
        EditText amount = screen.findViewById(R.id.rack_space_transfer_amount_field);
        EditText to = screen.findViewById(R.id.rack_space_to_scanner_field);

        scanInto(from, "A-01-01");
        confirm(from);
        scanInto(article, "4711");
        confirm(article);
        waitUntil("stock lookup", () -> amount.getText().toString().equals("120.0"));
        // while the amount is open a scan goes nowhere (the second read is armed only after the first scan was handled)
        scan("B-02-01");
        scan("B-02-01");
        assertEquals("120.0", amount.getText().toString());
        assertEquals("", to.getText().toString());
        enter(amount, "5");
        scanInto(to, "A-01-02");
    }

    @Test
    public void scansOnTheOutboundListFillTheSearchAndLookTheOrderUp() {
        OutboundActivity screen = open(logIn("Anna Berger", "1234"), R.id.main_outbound_btn, OutboundActivity.class);
        EditText search = screen.findViewById(R.id.outbound_scanner_field);
        waitUntil("orders loaded", () -> texts(screen).contains("KOM-1001"));
        scanInto(search, "LS-1001");
        assertTrue(texts(screen).contains("KOM-1001"));
        assertNull(dialog());
        // another user's order: the lookup offers to take it over
        scanInto(search, "LS-1002");
        waitUntil("lookup", () -> dialog() != null);
        assertEquals(screen.getString(R.string.reassign_request, "LS-1002"), dialogMessage());
    }
}
