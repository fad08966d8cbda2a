/*
 * Drives the connection settings screen under Robolectric against the test backend that AppTest
 * provides as server. Each test reaches ConnSettingsActivity in one of two ways: on a first start,
 * where ChooseUserActivity opens it without a click, or through the user list's settings menu. The
 * test then fills the three fields and presses save. After a save the result has to be handed back
 * to the user list by hand; the list then recreates itself, so save() finds the new instance in
 * the activity thread's records. The checks read the shared preferences, the server's request log,
 * the local user table and the screen titles.
 */
package ch.galnono.syzapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.R;
import ch.galnono.syzapp.base.AppConstants;
import ch.galnono.syzapp.database.dao.UserDao;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity;

/** ConnSettingsActivity: the API URL and credentials, the token, single mode and the reset of the local data. */
public class ConnSettingsTest extends AppTest {

    /** The settings as the first start opens them from the user list. */
    private ConnSettingsActivity firstStart(ChooseUserActivity[] launcher) {
        // The user list goes out through the array because the method already returns the settings
        // screen, and callers still need the list to hand the result back to.
        launcher[0] = start(ChooseUserActivity.class, null);
        // On a first start the user list starts the next activity by itself; waiting for that
        // start keeps next() from looking before it was recorded.
        waitUntil("settings opened", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(ConnSettingsActivity.class);
    }

    private static void fill(ConnSettingsActivity settings, String url, String user, String password) {
        ((EditText) settings.findViewById(R.id.settings_api_url_field)).setText(url);
        ((EditText) settings.findViewById(R.id.settings_username_filed)).setText(user);
        ((EditText) settings.findViewById(R.id.settings_api_password)).setText(password);
    }

    /** Saves with the right credentials, hands the result back and returns the user list that is created again. */
    private ChooseUserActivity save(ConnSettingsActivity settings, ChooseUserActivity launcher) {
        settings.findViewById(R.id.settings_save_btn).performClick();
        // The screen finishes only once the server has answered (with wrong credentials it stays
        // open), so this wait also covers the token request.
        waitUntil("saved", settings::isFinishing);
        // Robolectric does not route a finished activity's result back to its caller, so the
        // settings' result code is passed to the launcher's onActivityResult here.
        shadowOf(launcher).receiveResult(new Intent(launcher, ConnSettingsActivity.class), shadowOf(settings).getResultCode(), null);
        // The launcher reacts by recreating itself, so the screen to check afterwards is a new
        // instance, not the one passed in.
        waitUntil("user list created again", () -> created(launcher) != null);
        return created(launcher);
    }

    /** The ChooseUserActivity that recreate() put in the place of the old one, or null. */
    private static ChooseUserActivity created(ChooseUserActivity old) {
        // Reads the activity thread's private map of activity records by reflection, so it depends
        // on the field names mActivities and activity.
        Map<?, ?> records = ReflectionHelpers.getField(RuntimeEnvironment.getActivityThread(), "mActivities");
        for (Object record : records.values()) {
            Object activity = ReflectionHelpers.getField(record, "activity");
            // Leaving out the old instance makes the method return null until a new one is
            // registered; if there are several, the map's iteration order decides.
            if (activity instanceof ChooseUserActivity && activity != old) return (ChooseUserActivity) activity;
        }
        return null;
    }

    /** The server's answer to a request that carries the token. */
    private int answerWithToken(String token) throws Exception {
        // Calls the test server directly, bypassing the app, so a 200 shows that the stored token
        // is one the server accepts.
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "api/version").openConnection();
        call.setRequestProperty("Authorization", "Bearer " + token);
        return call.getResponseCode();
    }

    private static String error(ConnSettingsActivity settings, int wrapper) {
        // String.valueOf turns a missing error into the text "null", which then fails the equality
        // check instead of throwing.
        return String.valueOf(((TextInputLayout) settings.findViewById(wrapper)).getError());
    }

    @Test
    public void firstStartSavesTheConnectionWithTheServersTokenAndLoadsTheUsers() throws Exception {
        ChooseUserActivity[] launcher = new ChooseUserActivity[1];
        ConnSettingsActivity settings = firstStart(launcher);
        // With all three fields blank, the save has to stop at validation and mark each wrapper
        // with empty_field.
        fill(settings, "", "", "");
        settings.findViewById(R.id.settings_save_btn).performClick();
        String empty = settings.getString(R.string.empty_field);
        assertEquals(Arrays.asList(empty, empty, empty), Arrays.asList(error(settings, R.id.settings_api_wrapper),
                error(settings, R.id.settings_username_wrapper), error(settings, R.id.settings_password_wrapper)));

        // The URL is entered without its trailing slash, while the saved key is expected to equal
        // server.baseUrl(), so the save adds the slash back.
        fill(settings, server.baseUrl().replaceAll("/$", ""), server.data().apiUser, server.data().apiPassword);
        ChooseUserActivity users = save(settings, launcher[0]);
        // the empty save sent nothing
        assertEquals(1, server.requests().stream().filter("POST /token"::equals).count());
        assertNull(snackbar(settings));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(settings.getString(R.string.saved_settings), ShadowToast.getTextOfLatestToast());
        assertEquals(server.baseUrl(), prefs().getString(AppConstants.API_SAVES_URL_KEY, null));
        assertEquals(server.data().apiUser, prefs().getString(AppConstants.API_SAVES_USER_NAME_KEY, null));
        assertEquals(server.data().apiPassword, prefs().getString(AppConstants.API_SAVES_PASS_KEY, null));
        assertEquals("test-device", prefs().getString(AppConstants.API_SAVES_DEVICE_KEY, null));
        // The flag is read with a default of true, so false here means the save wrote it.
        assertFalse(prefs().getBoolean(AppConstants.SETTINGS_FIRST_USE, true));
        assertEquals(200, answerWithToken(prefs().getString(AppConstants.API_SAVES_TOKEN_KEY, "")));

        RecyclerView list = users.findViewById(R.id.login_users_recycler_view);
        // Three rows show that the recreated list loaded the users after the save.
        waitUntil("user list", () -> list.getChildCount() == 3);
    }

    @Test
    public void wrongCredentialsShowInvalidCredentialsAndSaveNothing() {
        ConnSettingsActivity settings = firstStart(new ChooseUserActivity[1]);
        fill(settings, server.baseUrl(), server.data().apiUser, "wrong");
        settings.findViewById(R.id.settings_save_btn).performClick();
        // The server's answer arrives asynchronously, so the test waits for the snackbar instead
        // of checking right after the click.
        waitUntil("answer", () -> snackbar(settings) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // no other message takes its place
        assertEquals(settings.getString(R.string.invalid_credentials), snackbar(settings));
        assertFalse(settings.isFinishing());
        assertEquals("", prefs().getString(AppConstants.API_SAVES_TOKEN_KEY, ""));
        // The first-use flag, read with a default of true, stays true after failed credentials.
        assertTrue(prefs().getBoolean(AppConstants.SETTINGS_FIRST_USE, true));
    }

    @Test
    public void singleModeIsSavedAndResetEmptiesTheLocalData() {
        ChooseUserActivity users = showUsers();
        UserDao userDao = app().getDaggerAppComponent().provideAppDatabase().getUserDao();
        // These three local users are what the reset below has to remove.
        assertEquals(3, userDao.getAll().size());
        shadowOf(users).clickMenuItem(R.id.action_settings);
        ConnSettingsActivity settings = next(ConnSettingsActivity.class);
        settings.findViewById(R.id.settings_clear_db_btn).performClick();
        // Checked right after the click with no wait, so the reset must empty the table before
        // performClick returns.
        assertEquals(0, userDao.getAll().size());

        ((CompoundButton) settings.findViewById(R.id.settings_single_mode_title)).performClick();
        fill(settings, server.baseUrl(), server.data().apiUser, server.data().apiPassword);
        settings.findViewById(R.id.settings_save_btn).performClick();
        waitUntil("saved", settings::isFinishing);
        assertTrue(prefs().getBoolean(AppConstants.SETTINGS_UPDATE_MODE_KEY, false));
    }

    private static CharSequence title(Activity screen) {
        return ((AppCompatActivity) screen).getSupportActionBar().getTitle();
    }

    @Test
    public void germanByDefaultThenTheChosenLanguageOnTheScreensOpenedAfterSaving() {
        ChooseUserActivity[] launcher = new ChooseUserActivity[1];
        ConnSettingsActivity settings = firstStart(launcher);
        // No language has been chosen yet, so both screens come up in German.
        assertEquals("Benutzer wählen", title(launcher[0]));
        assertEquals("Einstellungen", title(settings));
        fill(settings, server.baseUrl(), server.data().apiUser, server.data().apiPassword);
        ((Spinner) settings.findViewById(R.id.language_spinner)).setSelection(1);
        // The spinner reports a new selection through the main looper, so idling it lets the
        // screen take the choice before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ChooseUserActivity users = save(settings, launcher[0]);
        assertEquals("en", prefs().getString(AppConstants.SETTINGS_LANG_KEY, null));
        // Only screens created after the save show English: the recreated user list and the
        // settings opened from it.
        assertEquals("Choose user", title(users));
        shadowOf(users).clickMenuItem(R.id.action_settings);
        assertEquals("Settings", title(next(ConnSettingsActivity.class)));
    }
}
