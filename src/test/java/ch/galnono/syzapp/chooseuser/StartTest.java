package ch.galnono.syzapp.chooseuser;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import ch.galnono.syzapp.AppTest;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity;
import ch.galnono.syzapp.view.main.MainActivity;

public class StartTest extends AppTest {

    @Test
    public void firstStartChecksTheVersionAndOpensTheConnectionSettings() {
        ChooseUserActivity launcher = start(ChooseUserActivity.class, null);
        waitUntil("settings opened", () -> shadowOf(app()).peekNextStartedActivity() != null);
        System.out.println(texts(launcher));
        ConnSettingsActivity settings = next(ConnSettingsActivity.class);
        System.out.println(texts(settings));
    }

    @Test
    public void login() {
        MainActivity main = logIn("Anna Berger", "1234");
        System.out.println(texts(main));
    }
}
