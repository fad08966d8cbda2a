package ch.galnono.syzapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import backend.BackendServer;
import ch.galnono.syzapp.base.AppConstants;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity;
import ch.galnono.syzapp.view.main.MainActivity;
import ch.galnono.syzapp.view.outbound.fragment.OrdersFragment;
import ch.galnono.syzapp.view.outbound.fragment.OrdersSecondFragment;
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity;

/**
 * Base of the app's tests: the stand-in backend on 127.0.0.1 with the demo data, its address saved as
 * the app's API URL, the device online, and helpers that drive the activities as the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    /** The debug build logs every HTTP exchange (NetworkModule); the tests' output keeps only warnings. */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    static {
        HTTP_LOG.setLevel(Level.WARNING);
    }

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(new File(System.getProperty("backend.data", "stubs/server/demo-data.json"))).start();
        prefs().edit().putString(AppConstants.API_SAVES_URL_KEY, server.baseUrl()).commit();
        online(true);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        // The outbound tab fragments are process-wide singletons; each test starts like a new process.
        for (Class<?> type : Arrays.asList(OrdersFragment.class, OrdersSecondFragment.class)) {
            Field fragment = type.getDeclaredField("fragment");
            fragment.setAccessible(true);
            fragment.set(null, null);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected SyzApplication app() {
        return (SyzApplication) RuntimeEnvironment.getApplication();
    }

    protected SharedPreferences prefs() {
        return app().getSharedPreferences(AppConstants.SETTING_SAVES_KEY, Context.MODE_PRIVATE);
    }

    protected void online(boolean on) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        shadowOf(cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(on);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the app asked for last, after checking that it is of the given type. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Runs the main looper and lets the app's background work go on until the condition holds. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The user list as a returning user sees it (connection settings already saved). */
    protected ChooseUserActivity showUsers() {
        prefs().edit().putBoolean(AppConstants.SETTINGS_FIRST_USE, false).commit();
        ChooseUserActivity users = start(ChooseUserActivity.class, null);
        RecyclerView list = users.findViewById(R.id.login_users_recycler_view);
        waitUntil("user list", () -> list.getChildCount() > 0);
        return users;
    }

    /** Logs the user in as a person does: the row in the user list, the password, the login button. */
    protected MainActivity logIn(String name, String password) {
        ChooseUserActivity users = showUsers();
        RecyclerView list = users.findViewById(R.id.login_users_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        }
        SingleUserEntryActivity entry = next(SingleUserEntryActivity.class);
        ((EditText) entry.findViewById(R.id.login_password_field)).setText(password);
        entry.findViewById(R.id.login_main_btn).performClick();
        waitUntil("main menu", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(MainActivity.class);
    }

    /** Taps a main-menu button and starts the screen it asks for. */
    protected <T extends Activity> T open(MainActivity main, int buttonId, Class<T> type) {
        main.findViewById(buttonId).performClick();
        return next(type);
    }

    /** Types the text into the field and presses Enter on it, as a scanner's keyboard wedge or a person does. */
    protected void enter(EditText field, String text) {
        field.setText(text);
        field.requestFocus();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Finishes the serial number screen as a person does: enters the serial numbers (or, for a correction,
     * taps them away in its list), then saves.
     */
    protected void serialNumbers(ProductSerialNumberActivity screen, boolean correction, String... serials) {
        RecyclerView stored = screen.findViewById(R.id.serial_number_view);
        for (String serial : serials) {
            if (correction) {
                for (int i = 0; i < stored.getChildCount(); i++) {
                    View row = stored.getChildAt(i);
                    if (texts(row).contains(serial)) row.findViewById(R.id.serial_number_item_delete_button).performClick();
                }
            } else {
                enter(screen.findViewById(R.id.serial_number_scanner_field), serial);
            }
        }
        screen.findViewById(R.id.serial_number_save_btn).performClick();
    }

    /** Taps the view and lets the main looper run what the tap posted (an AlertDialog's buttons post their action). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the dialog in front. */
    protected static void ok() {
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Types the text into the field, which has the focus, and presses the soft keyboard's action key. */
    protected static void submit(Activity activity, EditText field, String text) {
        field.setText(text);
        shadowOf(activity).setCurrentFocus(field);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** The dialog in front, or null. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The message of the dialog in front, or null. */
    protected static String dialogMessage() {
        Dialog dialog = dialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The text of the snackbar the activity shows, or null. */
    protected static String snackbar(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The texts of the shown text views under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
