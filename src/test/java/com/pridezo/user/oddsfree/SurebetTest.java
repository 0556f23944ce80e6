/*
 * Checks the sure-bet screen. Five odds fields are filled, and the checkbox chooses the three-way
 * market (home, draw, away) or, when unticked, the two-way over/under market. The result says
 * whether the summed inverse odds of the chosen market fall below 1. In each market test, the
 * first case uses other-market odds that give the opposite answer, so reading the wrong fields
 * would fail.
 */
package com.pridezo.user.oddsfree;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurebetTest {
    private static final String SURE = "These odds make a sure bet: backing every outcome returns more than the total stake.";
    private static final String NOT_SURE = "These odds make no sure bet.";
    /**
     * The order is home, draw, away, over, under; check writes odds[i] into FIELDS[i], so at most
     * five odds can be passed.
     */
    private static final int[] FIELDS = {R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6, R.id.editText7};
    private surebet screen;

    @Before
    public void open() {
        screen = Robolectric.setupActivity(surebet.class);
    }

    /** Enters home, draw, away, over and under odds, ticks the box or not, and reads the answer. */
    private String check(boolean threeWay, String... odds) {
        for (int i = 0; i < odds.length; i++) {
            ((EditText) screen.findViewById(FIELDS[i])).setText(odds[i]);
        }
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(threeWay);
        // The click must come after the fields and the checkbox are set, because the answer is
        // computed only on this click.
        screen.findViewById(R.id.button11).performClick();
        return ((TextView) screen.findViewById(R.id.textView19)).getText().toString();
    }

    @Test
    public void threeWayMarket() {
        // 1/3.2 + 1/3.6 + 1/3.3 = 0.893; the over and under odds 1.8, 1.9 (1.08) do not count.
        assertEquals(SURE, check(true, "3.2", "3.6", "3.3", "1.8", "1.9"));
        // 1/2.5 + 1/3.4 + 1/3.2 = 1.007
        assertEquals(NOT_SURE, check(true, "2.5", "3.4", "3.2", "1.8", "1.9"));
    }

    @Test
    public void twoWayMarket() {
        // 1/2.1 + 1/2.1 = 0.952; the home, draw and away odds (1.007) do not count.
        assertEquals(SURE, check(false, "2.5", "3.4", "3.2", "2.1", "2.1"));
        // 1/1.8 + 1/1.9 = 1.08
        assertEquals(NOT_SURE, check(false, "3.2", "3.6", "3.3", "1.8", "1.9"));
    }

    @Test
    public void notANumberAsksForNumbers() {
        // An unparseable value in the under field alone is enough to get the number message.
        assertEquals("Please enter every odd as a number.", check(false, "2.5", "3.4", "3.2", "2.1", "."));
    }

    @Test
    public void emptyFieldsBecomeOne() {
        // Empty fields are written back as 1; three odds of 1 give 1/1 + 1/1 + 1/1 = 3, above 1,
        // so no sure bet.
        assertEquals(NOT_SURE, check(true, "", "", "", "", ""));
        for (int field : FIELDS) {
            assertEquals("1", ((EditText) screen.findViewById(field)).getText().toString());
        }
    }
}
