package ch.galnono.syzapp;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * The keyboard as a device with a scanner or hardware keys has it: hiding the soft keyboard answers
 * whether it was shown (Robolectric's own shadow always answers true), so the app's "first Enter hides
 * the keyboard, the next one submits" gates let a typed code through when no soft keyboard is up.
 */
@Implements(InputMethodManager.class)
public class ShadowKeyboard extends ShadowInputMethodManager {

    @Implementation
    @Override
    protected boolean hideSoftInputFromWindow(IBinder windowToken, int flags) {
        boolean shown = isSoftInputVisible();
        super.hideSoftInputFromWindow(windowToken, flags);
        return shown;
    }
}
