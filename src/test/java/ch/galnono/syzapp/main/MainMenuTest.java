/*
 * Checks which activity each main-menu button and navigation-drawer item of MainActivity asks to
 * start, by clicking it and reading the intent Robolectric recorded as next started. screens()
 * walks an id array in order and turns each id into the started class name, or "hidden" for a
 * button that is not visible. names() builds the expected list in the same form, so one
 * assertEquals compares a whole menu. Reading a start consumes it, so each id sees only its own
 * request. The last test covers the two drawer paths that end MainActivity and lead back to
 * ChooseUserActivity.
 */
package ch.galnono.syzapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.base.AppConstants;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity;
import ch.galnono.syzapp.view.createorder.CreateOrderActivity;
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceActivity;
import ch.galnono.syzapp.view.main.MainActivity;
import ch.galnono.syzapp.view.outbound.OutboundActivity;
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferActivity;
import ch.galnono.syzapp.view.receipt.ReceiptActivity;
import ch.galnono.syzapp.view.returnproduct.ReturnProductActivity;
import ch.galnono.syzapp.view.rolling.RollingActivity;
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceActivity;

/** The main menu: which screen each button and drawer item asks for (the screens themselves are other tests'). */
public class MainMenuTest extends AppTest {

    /**
     * The order must match the expected class lists in the tests position by position, so
     * reordering here means reordering there too.
     */
    private static final int[] BUTTONS = {R.id.main_outbound_btn, R.id.main_create_order_btn, R.id.main_receipt_btn,
            R.id.main_rolling_btn, R.id.main_rack_space_transfer_btn, R.id.main_return_product_btn};
    /**
     * Holds one entry more than BUTTONS: the settings item, which is expected to open
     * ConnSettingsActivity.
     */
    private static final int[] DRAWER = {R.id.menu_rusten, R.id.menu_create_order, R.id.menu_goods_receipt,
            R.id.menu_rollende_inventur, R.id.menu_rack_space_transfer, R.id.menu_return_product, R.id.menu_einstellungen};

    /** The screen the app asked for last (and forgets the request). */
    private String started() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // A click that started nothing yields null rather than a class name, so the list
        // comparison fails at that position instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private String fromButton(MainActivity main, int id) {
        View button = main.findViewById(id);
        // An invisible button is not clicked; the marker "hidden" matches what names() produces
        // for a null class.
        if (button.getVisibility() != View.VISIBLE) return "hidden";
        button.performClick();
        return started();
    }

    private String fromDrawer(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        return started();
    }

    private List<String> screens(MainActivity main, int[] ids, boolean drawer) {
        String[] screens = new String[ids.length];
        // Filled index by index, so a mismatch in the assertion points at the id with the same
        // index.
        for (int i = 0; i < ids.length; i++) screens[i] = drawer ? fromDrawer(main, ids[i]) : fromButton(main, ids[i]);
        return Arrays.asList(screens);
    }

    private static List<String> names(Class<?>... types) {
        String[] names = new String[types.length];
        // A null class stands for a button expected to be hidden, mirroring fromButton's marker.
        for (int i = 0; i < types.length; i++) names[i] = types[i] == null ? "hidden" : types[i].getName();
        return Arrays.asList(names);
    }

    @Test
    public void rackSpaceUserOpensTheRackSpaceScreensAndTheHeaderShowsUserDeviceAndVersion() {
        // Stored before logging in so that the drawer header built afterwards can show this device
        // name.
        prefs().edit().putString(AppConstants.API_SAVES_DEVICE_KEY, "test-device").commit(); // as the saved settings leave it
        MainActivity main = logIn("Anna Berger", "1234");
        List<String> header = texts(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0));
        // containsAll ignores order and any extra header texts; the list itself is the failure
        // message.
        assertTrue(header.toString(), header.containsAll(Arrays.asList("Anna Berger", "test-device", "9.19")));
        List<String> rack = names(OutboundActivity.class, CreateOrderActivity.class, ReceiptActivity.class,
                RollingActivity.class, RackSpaceTransferActivity.class, ReturnProductActivity.class);
        assertEquals(rack, screens(main, BUTTONS, false));
        List<String> drawer = names(OutboundActivity.class, CreateOrderActivity.class, ReceiptActivity.class,
                RollingActivity.class, RackSpaceTransferActivity.class, ReturnProductActivity.class, ConnSettingsActivity.class);
        assertEquals(drawer, screens(main, DRAWER, true));
    }

    @Test
    public void storageSpaceUserOpensTheStorageSpaceScreensWithoutTheTransferButton() {
        MainActivity main = logIn("Max Muster", "secret");
        // The null in fifth place expects the rack space transfer button to be hidden for this
        // user, while create-order and rolling open their storage-space variants.
        List<String> storage = names(OutboundActivity.class, CreateOrderStorageSpaceActivity.class, ReceiptActivity.class,
                RollingStorageSpaceActivity.class, null, ReturnProductActivity.class);
        assertEquals(storage, screens(main, BUTTONS, false));
        // Only the two drawer items whose target differs for this user are checked.
        assertEquals(names(CreateOrderStorageSpaceActivity.class, RollingStorageSpaceActivity.class),
                screens(main, new int[] {R.id.menu_create_order, R.id.menu_rollende_inventur}, true));
    }

    @Test
    public void logOutAndSettingsSavedFromTheDrawerReturnToTheUserList() {
        MainActivity main = logIn("Anna Berger", "1234");
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_log_out).performClick();
        // The log-out button sits in the drawer header, and pressing it must finish the main
        // screen.
        assertTrue(main.isFinishing());
        next(ChooseUserActivity.class);

        main = logIn("Anna Berger", "1234");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_einstellungen, 0);
        // Peeking leaves the request queued, and the intent is kept so the settings result can be
        // handed back to main afterwards.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        ConnSettingsActivity settings = next(ConnSettingsActivity.class);
        ((EditText) settings.findViewById(R.id.settings_username_filed)).setText(server.data().apiUser);
        ((EditText) settings.findViewById(R.id.settings_api_password)).setText(server.data().apiPassword);
        settings.findViewById(R.id.settings_save_btn).performClick();
        // Saving finishes the settings screen only once the wait sees it, so its result code is
        // read after that.
        waitUntil("saved", settings::isFinishing);
        // The result is delivered to main by hand, with the settings screen's result code and no
        // data, and this alone must make main finish.
        shadowOf(main).receiveResult(request, shadowOf(settings).getResultCode(), null);
        assertTrue(main.isFinishing());
        next(ChooseUserActivity.class);
    }
}
