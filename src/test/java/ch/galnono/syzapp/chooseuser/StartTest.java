/*
 * Checks the start screen, ChooseUserActivity, and its version check: an equal server version
 * loads the users into the list and the app database, a lost connection shows a message and the
 * no-connection banner, and a different version shows a dialog, reports both versions to the
 * server and finishes the screen on OK. Searching narrows the list, and a row passes the user's
 * id, hash and initials to the password screen. Each test runs against the backend AppTest starts,
 * except the lost-connection one, which points the app at a local socket that never answers.
 */
package ch.galnono.syzapp.chooseuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendData;
import backend.BackendServer;
import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.base.AppConstants;
import ch.galnono.syzapp.model.User;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity;

/** The start screen: version check, user list, search. */
public class StartTest extends AppTest {

    /**
     * Joins the shown texts of the rows currently laid out, in row order; rows not laid out are
     * not children and are left out.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.addAll(texts(list.getChildAt(i)));
        return rows;
    }

    @Test
    public void equalVersionLoadsTheUsersFromTheServerIntoTheDatabaseAndTheList() {
        // showUsers has waited for the first row; the list holds the three demo users in this
        // order.
        RecyclerView list = showUsers().findViewById(R.id.login_users_recycler_view);
        assertEquals(Arrays.asList("Anna Berger", "Max Muster", "Lea Gesperrt"), rows(list));
        List<String> stored = new ArrayList<>();
        // Reading the users back through the Dagger component's database shows they were stored,
        // not only shown.
        for (User user : app().getDaggerAppComponent().provideAppDatabase().getUserDao().getAll()) {
            stored.add(user.getId() + " " + user.getName() + " " + user.getPassHash());
        }
        // Each stored user carries the hash BackendServer.passwordHash gives for the initials and
        // the password.
        assertEquals(Arrays.asList("1 Anna Berger " + BackendServer.passwordHash("AB", "1234"),
                "2 Max Muster " + BackendServer.passwordHash("MM", "secret"),
                "3 Lea Gesperrt " + BackendServer.passwordHash("LG", "blocked")), stored);
    }

    @Test
    public void connectionLostDuringTheVersionCheckShowsTheMessageAndTheNoConnectionBanner() throws Exception {
        prefs().edit().putBoolean(AppConstants.SETTINGS_FIRST_USE, false).commit();
        ChooseUserActivity users;
        // A loopback server socket on a free port with a backlog of one accepts the version call
        // and never answers it.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept gives up after ten seconds, so a version call that never comes fails the test
            // instead of hanging it.
            silent.setSoTimeout(10_000);
            prefs().edit().putString(AppConstants.API_SAVES_URL_KEY, "http://127.0.0.1:" + silent.getLocalPort() + "/").commit();
            users = start(ChooseUserActivity.class, null);
            // Blocks until the app connects, so the version check is under way before the network
            // drops.
            Socket versionCall = silent.accept();
            // The device is reported offline before the socket closes, so the failed call meets no
            // connection.
            online(false);
            versionCall.close();
        }
        waitUntil("message", () -> snackbar(users) != null);
        assertEquals(users.getString(R.string.connection_problems), snackbar(users));
        // The refresh button becoming visible is waited for; then the no-connection view is
        // checked.
        waitUntil("banner", () -> users.findViewById(R.id.choose_user_refresh_btn).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, users.findViewById(R.id.choose_user_no_connection).getVisibility());
    }

    @Test
    public void otherServerVersionShowsTheVersionDialogReportsItAndOkClosesTheApp() {
        // The backend answers a version other than the app's, which the report below shows as
        // 9.19.
        server.data().apiVersion = "9.20";
        prefs().edit().putBoolean(AppConstants.SETTINGS_FIRST_USE, false).commit();
        ChooseUserActivity users = start(ChooseUserActivity.class, null);
        waitUntil("version dialog", () -> dialog() != null);
        assertEquals(users.getString(R.string.version_problem_message), dialogMessage());
        // The report is its own request and may come after the dialog, so it is waited for
        // separately.
        waitUntil("report", () -> !server.versionErrors().isEmpty());
        BackendData.VersionError report = server.versionErrors().get(0);
        assertEquals("9.19 9.20", report.frontendVersion + " " + report.backendVersion);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's action is posted, so the looper must run before the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(users.isFinishing());
    }

    @Test
    public void searchFiltersTheUsersAndARowOpensTheLogIn() {
        ChooseUserActivity users = showUsers();
        RecyclerView list = users.findViewById(R.id.login_users_recycler_view);
        ((EditText) users.findViewById(R.id.search_user_field)).setText("MUS");
        waitUntil("filtered", () -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Max Muster"), rows(list));
        list.getChildAt(0).performClick();
        // peek leaves the intent queued, so next below can still start it.
        Intent login = shadowOf(app()).peekNextStartedActivity();
        // The password screen gets the user's id, the stored hash and the initials the hash was
        // made from.
        assertEquals(2, login.getIntExtra("user_id", 0));
        assertEquals(BackendServer.passwordHash("MM", "secret"), login.getStringExtra("user_pass_hash"));
        assertEquals("MM", login.getStringExtra("user_initials"));
        SingleUserEntryActivity entry = next(SingleUserEntryActivity.class);
        assertTrue(texts(entry).contains("Max Muster"));
    }
}
