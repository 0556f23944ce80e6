/*
 * Robolectric tests of the start menu. One test clicks each of the seven buttons in turn, checks
 * which screen the recorded Intent names, then builds that screen from the same Intent. The other
 * inflates Info and reads the first TextView inside its scroll container.
 */
package com.mibedor.user.fairodd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridezo.user.oddsfree.Budesliga;
import com.pridezo.user.oddsfree.R;
import com.pridezo.user.oddsfree.SerieA;
import com.pridezo.user.oddsfree.SuperLeague;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // buttons[i] is paired with screens[i]; the order itself does not matter, because each
        // click is checked on its own.
        int[] buttons = {R.id.button_premier_league, R.id.button_primera_division, R.id.button_serie_a,
                R.id.button_bundesliga, R.id.button_super_league, R.id.button_ligue1, R.id.button_info};
        Class<?>[] screens = {PremierLeague.class, PrimeraDivision.class, SerieA.class, Budesliga.class,
                SuperLeague.class, Ligue1.class, Info.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the one
            // its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The screen itself opens with its views and menu.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void infoTellsHowOddsAreWorkedOut() {
        Info info = Robolectric.setupActivity(Info.class);
        // Goes from the content frame to its first child (the scroll container) and then to that
        // child's first child; if the layout nesting changes, these casts fail.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        // Passing text as the message prints the whole Info text when a phrase is missing.
        assertTrue(text, text.contains("Poisson") && text.contains("100 divided by its percentage"));
    }
}
