/*
 * Drives the password screen that a row of the user list opens, through the helpers inherited from
 * AppTest, and checks what a login leaves behind: the saved preferences and the main menu, or an
 * error on the password field. The online cases run against the backend started before each test.
 * The offline case switches the connection off only after the screen is open, so the login must
 * rest on the hash the user list already passed in.
 */
package ch.galnono.syzapp.chooseuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import backend.BackendServer;
import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.base.AppConstants;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity;
import ch.galnono.syzapp.view.main.MainActivity;
import ch.galnono.syzapp.view.outbound.OutboundActivity;

/** Log in on SingleUserEntryActivity, online against api/login and offline against the stored hash. */
public class LogInTest extends AppTest {

    /** The password screen of the user, opened from the user list. */
    private SingleUserEntryActivity entry(String name) {
        // showUsers waits until the list has rows, so the loop sees the users the backend
        // returned.
        RecyclerView list = showUsers().findViewById(R.id.login_users_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // With no matching row nothing is started, and next then fails its check on a null
            // intent.
            if (texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        }
        return next(SingleUserEntryActivity.class);
    }

    /**
     * Unlike the base class's submit, this presses the login button, not the keyboard action, and
     * does not wait; callers wait for the answer themselves.
     */
    private static void submit(SingleUserEntryActivity entry, String password) {
        ((EditText) entry.findViewById(R.id.login_password_field)).setText(password);
        entry.findViewById(R.id.login_main_btn).performClick();
    }

    /**
     * Null while no error is shown, which the tests use as the sign that the check has not
     * answered yet.
     */
    private static CharSequence error(SingleUserEntryActivity entry) {
        return ((TextInputLayout) entry.findViewById(R.id.login_password_wrapper)).getError();
    }

    @Test
    public void rightPasswordSavesTheUsersModesAndOpensTheMainMenu() {
        MainActivity main = logIn("Max Muster", "secret");
        assertEquals(2, prefs().getInt(AppConstants.APP_LOGGED_USER_ID_KEY, -1));
        assertEquals("Max Muster", prefs().getString(AppConstants.APP_LOGGED_USER_NAME_KEY, null));
        // The stored hash is the one BackendServer.passwordHash gives for the initials MM and the
        // password.
        assertEquals(BackendServer.passwordHash("MM", "secret"), prefs().getString(AppConstants.APP_LOGGED_USER_HASH_KEY, null));
        assertEquals("[P77]", prefs().getString(AppConstants.APP_LOGGED_USER_AUSNAHMEN_SYNC, null));
        assertFalse(prefs().getBoolean(AppConstants.SETTINGS_IS_RACK_SPACE, true));
        assertEquals("FL", prefs().getString(AppConstants.SETTINGS_LAGER, null));
        assertTrue(prefs().getBoolean(AppConstants.SETTINGS_100_MGMUT, false));
        assertTrue(prefs().getBoolean(AppConstants.SETTINGS_300_MGMUT, false));
        assertEquals("Max Muster", ((TextView) main.findViewById(R.id.nav_user_name)).getText().toString());
    }

    @Test
    public void aUserWithoutSyncExceptionsIsListedLogsInAndOpensOutbound() {
        // The data is changed under the server's lock, so the change does not overlap a request
        // being served.
        synchronized (server) {
            server.data().user(1).ausnahmenSync = null;
        }
        MainActivity main = logIn("Anna Berger", "1234");
        // A null exceptions list from the backend is stored as an empty one, and outbound still
        // opens.
        assertEquals("[]", prefs().getString(AppConstants.APP_LOGGED_USER_AUSNAHMEN_SYNC, null));
        open(main, R.id.main_outbound_btn, OutboundActivity.class);
    }

    @Test
    public void shortOrWrongPasswordMarksTheField() {
        SingleUserEntryActivity entry = entry("Anna Berger");
        // A two-character password is refused before any request: the error is there at once, with
        // no wait.
        submit(entry, "12");
        assertEquals(entry.getString(R.string.no_user_on_server), String.valueOf(error(entry)));

        SingleUserEntryActivity wrong = entry("Anna Berger");
        submit(wrong, "4321");
        waitUntil("wrong password", () -> error(wrong) != null);
        assertEquals(wrong.getString(R.string.no_user_on_server), error(wrong).toString());
        // No activity was asked for, so the main menu did not open.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // Only the wrong password reached api/login; the short one made no call.
        assertEquals(1, server.requests().stream().filter(request -> request.startsWith("GET /api/login/")).count());
    }

    @Test
    public void offlineTheStoredHashDecides() {
        SingleUserEntryActivity entry = entry("Anna Berger");
        online(false);
        submit(entry, "4321");
        // Offline the wrong password fails at once against the stored hash.
        assertEquals(entry.getString(R.string.no_user_on_server), String.valueOf(error(entry)));
        // The screen stays usable after a failed try, and the right password opens the main menu
        // with no request.
        submit(entry, "1234");
        next(MainActivity.class);
        assertEquals(1, prefs().getInt(AppConstants.APP_LOGGED_USER_ID_KEY, -1));
        assertEquals("Anna Berger", prefs().getString(AppConstants.APP_LOGGED_USER_NAME_KEY, null));
        assertEquals("[]", prefs().getString(AppConstants.APP_LOGGED_USER_AUSNAHMEN_SYNC, null));
    }
}
