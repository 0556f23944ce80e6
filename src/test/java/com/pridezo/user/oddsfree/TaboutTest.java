/*
 * Tests the three-tab screen. tabout is built with a "final" extra, and its tabs are expected to
 * host, in order, output (showing that extra), StakeCalculator and surebet through the
 * LocalActivityManager. The second test checks that output's stake button starts StakeCalculator
 * both when output runs alone and when it is nested in the Results tab.
 */
package com.pridezo.user.oddsfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mibedor.user.fairodd.output;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaboutTest {
    private static tabout open() {
        // The report text is arbitrary; it only has to come back unchanged in the Results tab.
        Intent intent = new Intent().putExtra("final", "Home team win: 50.0% Odds2.0");
        return Robolectric.buildActivity(tabout.class, intent).setup().get();
    }

    @Test
    public void eachTabShowsItsScreen() {
        tabout tabs = open();
        assertEquals(3, tabs.getTabHost().getTabWidget().getTabCount());
        // Tab 0 is current right after setup, so this is the Results activity.
        Activity results = tabs.getLocalActivityManager().getCurrentActivity();
        assertEquals(output.class, results.getClass());
        assertEquals("Home team win: 50.0% Odds2.0", ((TextView) results.findViewById(R.id.textView)).getText().toString());
        tabs.getTabHost().setCurrentTab(1);
        assertEquals(StakeCalculator.class, tabs.getLocalActivityManager().getCurrentActivity().getClass());
        tabs.getTabHost().setCurrentTab(2);
        assertEquals(surebet.class, tabs.getLocalActivityManager().getCurrentActivity().getClass());
    }

    @Test
    public void outputButtonOpensStakeCalculator() {
        Intent intent = new Intent().putExtra("final", "report");
        output alone = Robolectric.buildActivity(output.class, intent).setup().get();
        alone.findViewById(R.id.button_stake).performClick();
        assertEquals(StakeCalculator.class.getName(), shadowOf(alone).getNextStartedActivity().getComponent().getClassName());

        tabout tabs = open();
        tabs.getLocalActivityManager().getActivity("Results").findViewById(R.id.button_stake).performClick();
        // Inside a tab, the start request is recorded on the tabout parent rather than on the
        // nested output activity, so the parent's shadow is queried.
        assertEquals(StakeCalculator.class.getName(), shadowOf((Activity) tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
