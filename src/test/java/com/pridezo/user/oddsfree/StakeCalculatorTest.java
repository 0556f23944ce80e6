/*
 * Drives StakeCalculator by typing a win chance in percent and a decimal odd, pressing the button
 * and reading the result line. The tests pin the Kelly stake text, the no-bet case, the message
 * for a non-number and how empty fields are rewritten.
 */
package com.pridezo.user.oddsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StakeCalculatorTest {
    private StakeCalculator screen;

    @Before
    public void open() {
        screen = Robolectric.setupActivity(StakeCalculator.class);
    }

    /**
     * Each call reuses the same screen, so calling it twice in one test shows whether a later
     * result replaces the earlier one.
     */
    private String stake(String chance, String odd) {
        ((EditText) screen.findViewById(R.id.editText)).setText(chance);
        ((EditText) screen.findViewById(R.id.editText2)).setText(odd);
        screen.findViewById(R.id.button3).performClick();
        return ((TextView) screen.findViewById(R.id.textView7)).getText().toString();
    }

    @Test
    public void valueBetGetsKellyStake() {
        // (2.5 * 0.55 - 1) / (2.5 - 1) = 0.25
        assertTrue(stake("55", "2.5").startsWith("you should bet the 25.0% of your capital"));
    }

    @Test
    public void noValueGetsNoBet() {
        assertTrue(stake("40", "2.0").startsWith("you should not bet"));
        // (2.01 * 0.5 - 1) / 1.01 = 0.00495 rounds to 0% and replaces the earlier stake.
        stake("55", "2.5");
        assertTrue(stake("50", "2.01").startsWith("you should not bet"));
    }

    @Test
    public void notANumberAsksForNumbers() {
        // A valid stake is shown first, so the next assertion proves that the error message
        // overwrites it.
        stake("55", "2.5");
        assertEquals("Please enter the chance and the odd as numbers.", stake(".", "2.5"));
    }

    @Test
    public void emptyFieldsBecomeZeroAndOne() {
        assertTrue(stake("", "").startsWith("you should not bet"));
        // With these defaults the chance is 0 and the odd 1, and the screen advises no bet.
        assertEquals("0", ((EditText) screen.findViewById(R.id.editText)).getText().toString());
        assertEquals("1", ((EditText) screen.findViewById(R.id.editText2)).getText().toString());
    }
}
