package com.pridezo.user.oddsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mibedor.user.fairodd.output;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Expected figures were worked out apart from the app, in Python: expected goals are the home
 * row's column 1 times the away row's column 2 (and the other way round), a Poisson grid of 0 to
 * 11 goals a side is summed in double precision, each sum is rounded to a whole percent, the away
 * win is 100 minus the home win and the draw, and an odd is 100 / percent to two places.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueOddsTest {
    /** Picks the team by the name its picker shows, presses Calculate and returns the intent sent. */
    private static Intent calculate(Class<? extends Activity> screen, String home, String away) {
        Activity activity = Robolectric.setupActivity(screen);
        pick((NumberPicker) activity.findViewById(R.id.numberPickerh), home);
        pick((NumberPicker) activity.findViewById(R.id.numberPickera), away);
        activity.findViewById(R.id.button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void pick(NumberPicker picker, String name) {
        String[] names = picker.getDisplayedValues();
        for (int i = 0; i < names.length; i++) {
            if (names[i].replace('\u00a0', ' ').trim().equals(name)) {
                picker.setValue(picker.getMinValue() + i);
                return;
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    /** The fair odds screens show their report on the output screen. */
    private static String fairReport(Class<? extends Activity> screen, String home, String away) {
        Intent sent = calculate(screen, home, away);
        assertEquals(output.class.getName(), sent.getComponent().getClassName());
        String report = shown(Robolectric.buildActivity(output.class, sent).setup().get());
        assertEquals(14, report.split("\n\r").length);
        return report;
    }

    /** The odds screens open tabout, whose Results tab shows the report. */
    private static String tabReport(Class<? extends Activity> screen, String home, String away) {
        Intent sent = calculate(screen, home, away);
        assertEquals(tabout.class.getName(), sent.getComponent().getClassName());
        tabout tabs = Robolectric.buildActivity(tabout.class, sent).setup().get();
        return shown(tabs.getLocalActivityManager().getActivity("Results"));
    }

    private static void assertFair(String report, String home, String draw, String away, String homeOdd) {
        assertTrue(report, report.contains("Home team to win is " + home + "%\n\r"));
        assertTrue(report, report.contains("Draw is " + draw + "%\n\r"));
        assertTrue(report, report.contains("Away team to win is " + away + "%\n\r"));
        assertTrue(report, report.contains("Odds of Home team to win are " + homeOdd + "\n\r"));
    }

    private static void assertOdds(String report, String home, String draw, String away, String awayOdd) {
        assertTrue(report, report.startsWith("Home team win: " + home + "% Odds"));
        assertTrue(report, report.contains("\n\rDraw: " + draw + "% Odds "));
        assertTrue(report, report.contains("\n\rAway team win: " + away + "% Odds " + awayOdd + "\n\r"));
    }

    @Test
    public void fairOddsScreensReportOnOutput() {
        // hg = 2.5 * 1.3 = 3.25, ag = 2.2 * 0.6 = 1.32
        assertFair(fairReport(com.mibedor.user.fairodd.PremierLeague.class, "Manchester City", "Liverpool"),
                "75.0", "13.0", "12.0", "1.33");
        // hg = 2.57 * 0.84, ag = 2.0 * 0.72
        assertFair(fairReport(com.mibedor.user.fairodd.PrimeraDivision.class, "Barcelona", "Real Madrid"),
                "54.0", "21.0", "25.0", "1.85");
        // hg = 2.2 * 0.73, ag = 1.55 * 0.35
        assertFair(fairReport(com.mibedor.user.fairodd.Ligue1.class, "Paris SG", "Monaco"),
                "64.0", "24.0", "12.0", "1.56");
    }

    @Test
    public void oddsScreensReportInTheResultsTab() {
        assertOdds(tabReport(PremierLeague.class, "Liverpool", "Everton"), "50.0", "25.0", "25.0", "4.0");
        assertOdds(tabReport(PrimeraDivision.class, "Villarreal", "Granada"), "75.0", "16.0", "9.0", "11.11");
        assertOdds(tabReport(SerieA.class, "Genoa", "Atalanta"), "52.0", "28.0", "20.0", "5.0");
        assertOdds(tabReport(Budesliga.class, "Schalke 04", "Hamburger SV"), "71.0", "22.0", "7.0", "14.29");
        assertOdds(tabReport(SuperLeague.class, "Atromitos", "Veria"), "79.0", "15.0", "6.0", "16.67");
        assertOdds(tabReport(Ligue1.class, "Bordeaux", "Toulouse"), "65.0", "20.0", "15.0", "6.67");
    }
}
