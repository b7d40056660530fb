/*
 * Starts the app from its launcher intent and checks that each of the four menu buttons asks for
 * its own screen and that the interstitial ad is shown once it has loaded. It also checks that the
 * More and About screens show their string resources.
 */
package com.fendavia.heshan.slidcardinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    @Test
    public void launcherOpensTheMenuWhoseButtonsStartEachScreen() {
        MainPage page = Screens.launch();
        int[] buttons = {R.id.btnOld, R.id.btnNew, R.id.btnMore, R.id.btnAbout};
        Class<?>[] screens = {MainActivity.class, Main2Activity.class, Main3Activity.class, Main4Activity.class};
        // getNextStartedActivity takes each recorded start off the queue, so every press is
        // checked against its own intent alone.
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
        // The stub InterstitialAd posts its load to the main looper; running the looper lets that
        // load finish, and only show writes the "shows" log line, so the line proves the menu
        // called it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.endsWith("shows"));
    }

    @Test
    public void moreScreenTellsHowTheIdsAreRead() throws Exception {
        Activity more = Screens.openFromMenu(R.id.btnMore);
        assertEquals(more.getString(R.string.more_text), shownText(more));
    }

    @Test
    public void aboutScreenTellsWhatTheAppDoes() throws Exception {
        Activity about = Screens.openFromMenu(R.id.btnAbout);
        assertEquals(about.getString(R.string.about_text), shownText(about));
    }

    /**
     * Reads only the first child of the content view, so these screens' layouts must have a
     * TextView as their root.
     */
    private static String shownText(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
