/*
 * Estimates outcome probabilities and decimal odds for a match between two teams chosen on two
 * number pickers. onCreate fills both pickers with the same 17 names, loads home and away strength
 * tables, then attaches a click handler that does all the work. The handler turns the picked teams
 * into expected goals, builds a grid of independent Poisson score probabilities using factorial,
 * sums it into market percentages and odds, and sends the text to the output activity. The picker
 * value doubles as the row index into both tables, so names, tables and picker range must stay
 * aligned.
 */
package com.mibedor.user.fairodd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public class Ligue1 extends ActionBarActivity {
    /**
     * Multiplies 1 through x, so factorial(4) gives 24. For 0 or a negative x the loop never runs
     * and the result is 1. An int overflows above 12!, but the only callers pass 0 to 11, and 11!
     * is 39916800.
     */
    public int factorial(int x) {
        int product = 1;
        int i;
        for(i = 1; i <= x; ++i) {
            product *= i;
        }

        if(x == 0) {
            product = 1;
        }

        return product;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.pridezo.user.oddsfree.R.layout.activity_ligue1);
        final NumberPicker homep = (NumberPicker) this.findViewById(com.pridezo.user.oddsfree.R.id.numberPickerh);
        // With a minimum of 1, a picker value of v shows homeTeams[v - 1]. Choosing "Lyon" gives
        // 9, which selects row 9 of the strength tables, so row 0 is never read.
        homep.setMinValue(1);
        homep.setMaxValue(17);
        String[] homeTeams = new String[]{"Paris SG", "Monaco", "Lille", "Saint-Etienne", "Bastia", "Bordeaux", "Marseille", "Nice", "Lyon", "Lorient", "Guingamp", "Evian TG", "Reims", "Nantes", "Montpellier", "Toulouse", "Rennes"};
        homep.setDisplayedValues(homeTeams);
        final NumberPicker awayp = (NumberPicker) this.findViewById(com.pridezo.user.oddsfree.R.id.numberPickera);
        awayp.setMinValue(1);
        awayp.setMaxValue(17);
        String[] awayTeams = new String[]{"Paris SG", "Monaco", "Lille", "Saint-Etienne", "Bastia", "Bordeaux", "Marseille", "Nice", "Lyon", "Lorient", "Guingamp", "Evian TG", "Reims", "Nantes", "Montpellier", "Toulouse", "Rennes"};
        awayp.setDisplayedValues(awayTeams);
        // Per team at home: [1] attack strength, [2] defence weakness
        final float[][] homestr = new float[18][18];
        homestr[1][1] = 2.2f;
        homestr[1][2] = 0.35f;
        homestr[2][1] = 1.38f;
        homestr[2][2] = 0.7f;
        homestr[3][1] = 1f;
        homestr[3][2] = 0.5f;
        homestr[4][1] = 1.55f;
        homestr[4][2] = 0.75f;
        homestr[5][1] = 1f;
        homestr[5][2] = 0.9f;
        homestr[6][1] = 1.33f;
        homestr[6][2] = 1f;
        homestr[7][1] = 1.3f;
        homestr[7][2] = 1f;
        homestr[8][1] = 0.95f;
        homestr[8][2] = 0.8f;
        homestr[9][1] = 1.3f;
        homestr[9][2] = 0.75f;
        homestr[10][1] = 1.25f;
        homestr[10][2] = 1.25f;
        homestr[11][1] = 0.9f;
        homestr[11][2] = 0.8f;
        homestr[12][1] = 1f;
        homestr[12][2] = 1.2f;
        homestr[13][1] = 1.12f;
        homestr[13][2] = 1.3f;
        homestr[14][1] = 0.82f;
        homestr[14][2] = 0.95f;
        homestr[15][1] = 0.95f;
        homestr[15][2] = 0.95f;
        homestr[16][1] = 0.99f;
        homestr[16][2] = 1.3f;
        homestr[17][1] = 1f;
        homestr[17][2] = 1.15f;
        // Per team away: [1] attack strength, [2] defence weakness
        final float[][] awaystr = new float[18][18];
        awaystr[1][1] = 1.66f;
        awaystr[1][2] = 0.7f;
        awaystr[2][1] = 1.55f;
        awaystr[2][2] = 0.73f;
        awaystr[3][1] = 1.3f;
        awaystr[3][2] = 1.25f;
        awaystr[4][1] = 1f;
        awaystr[4][2] = 1.7f;
        awaystr[5][1] = 1f;
        awaystr[5][2] = 0.8f;
        awaystr[6][1] = 1.15f;
        awaystr[6][2] = 0.86f;
        awaystr[7][1] = 1.15f;
        awaystr[7][2] = 1.16f;
        awaystr[8][1] = 1.15f;
        awaystr[8][2] = 0.95f;
        awaystr[9][1] = 0.95f;
        awaystr[9][2] = 1f;
        awaystr[10][1] = 0.9f;
        awaystr[10][2] = 1.12f;
        awaystr[11][1] = 0.95f;
        awaystr[11][2] = 1.2f;
        awaystr[12][1] = 1.15f;
        awaystr[12][2] = 1.46f;
        awaystr[13][1] = 0.7f;
        awaystr[13][2] = 1.16f;
        awaystr[14][1] = 0.65f;
        awaystr[14][2] = 1.12f;
        awaystr[15][1] = 0.9f;
        awaystr[15][2] = 1.64f;
        awaystr[16][1] = 0.7f;
        awaystr[16][2] = 1.46f;
        awaystr[17][1] = 0.4f;
        awaystr[17][2] = 1.2f;
        // Both picker references and both tables are final because the anonymous listener below
        // reads them after onCreate returns.
        Button calculateButton = (Button) this.findViewById(com.pridezo.user.oddsfree.R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Nothing stops the same team being picked on both sides. That case is computed
                // like any other pairing.
                int homeIndex = homep.getValue();
                int awayIndex = awayp.getValue();
                // Expected goals: attack strength of one side times defence weakness of the other
                float homeGoals = homestr[homeIndex][1] * awaystr[awayIndex][2];
                float awayGoals = awaystr[awayIndex][1] * homestr[homeIndex][2];
                float[][] results = new float[12][12];
                int i;
                int j;
                // Scores are cut off at 11 goals per side, so probability beyond that is dropped
                // and the grid sums to slightly under 1.
                for(i = 0; i <= 11; ++i) {
                    for(j = 0; j <= 11; ++j) {
                        // Both factorials are recomputed for every cell, and i and j never exceed
                        // 11, which keeps them within int range.
                        int homeFactorial = Ligue1.this.factorial(i);
                        int awayFactorial = Ligue1.this.factorial(j);
                        // Poisson probability of the score i:j
                        results[i][j] = (float)(Math.pow(homeGoals, i) * Math.pow(Math.E, -homeGoals) / homeFactorial * (Math.pow(awayGoals, j) * Math.pow(Math.E, -awayGoals) / awayFactorial));
                    }
                }

                float over = 0f;
                float goalGoal = 0f;
                float homeWin = 0f;
                float draw = 0f;
                for(i = 0; i <= 11; ++i) {
                    for(j = 0; j <= 11; ++j) {
                        // A total of 3 or more goals counts as over 2.5. The later checks count
                        // both teams scoring, a home win and a draw. One score can add to several
                        // totals.
                        if(i + j >= 3) {
                            over += results[i][j];
                        }

                        if(i > 0 && j > 0) {
                            goalGoal += results[i][j];
                        }

                        if(i > j) {
                            homeWin += results[i][j];
                        }

                        if(i == j) {
                            draw += results[i][j];
                        }
                    }
                }

                // Each sum is scaled to a whole-number percentage, and the cap keeps it at or
                // below 100.
                over = Math.round(100f * over);
                if(over > 100f) {
                    over = 100f;
                }

                // Under, away win and no-goal are each taken as 100 minus the percentages already
                // computed rather than summed from the grid. They therefore absorb the truncated
                // tail and the rounding of the other values.
                float under = 100f - over;
                homeWin = Math.round(100f * homeWin);
                if(homeWin > 100f) {
                    homeWin = 100f;
                }

                draw = Math.round(100f * draw);
                if(draw > 100f) {
                    draw = 100f;
                }

                float awayWin = 100f - draw - homeWin;
                goalGoal = Math.round(100f * goalGoal);
                if(goalGoal > 100f) {
                    goalGoal = 100f;
                }

                float noGoal = 100f - goalGoal;
                // Decimal odds are 1 / probability rounded to two places. A 40% home win gives 1 /
                // 0.4 = 2.5, then round(250) / 100 = 2.5. A percentage of 0 divides to Infinity,
                // and Math.round returns Integer.MAX_VALUE for that. Dividing by 100 gives about
                // 21474836, which the caps below reduce to 10000.
                float oddHomeWin = Math.round(1f / (homeWin / 100f) * 100f);
                oddHomeWin = oddHomeWin / 100f;
                float oddDraw = Math.round(1f / (draw / 100f) * 100f);
                oddDraw = oddDraw / 100f;
                float oddAwayWin = Math.round(1f / (awayWin / 100f) * 100f);
                oddAwayWin = oddAwayWin / 100f;
                float oddOver = Math.round(1f / (over / 100f) * 100f);
                oddOver = oddOver / 100f;
                float oddUnder = Math.round(1f / (under / 100f) * 100f);
                oddUnder = oddUnder / 100f;
                float oddGoalGoal = Math.round(1f / (goalGoal / 100f) * 100f);
                oddGoalGoal = oddGoalGoal / 100f;
                float oddNoGoal = Math.round(1f / (noGoal / 100f) * 100f);
                oddNoGoal = oddNoGoal / 100f;
                // Each odd is capped at 10000, which mainly catches the zero-percentage case
                // above.
                if(oddNoGoal >= 10000f) {
                    oddNoGoal = 10000f;
                }

                if(oddGoalGoal >= 10000f) {
                    oddGoalGoal = 10000f;
                }

                if(oddHomeWin >= 10000f) {
                    oddHomeWin = 10000f;
                }

                if(oddDraw >= 10000f) {
                    oddDraw = 10000f;
                }

                if(oddAwayWin >= 10000f) {
                    oddAwayWin = 10000f;
                }

                if(oddOver >= 10000f) {
                    oddOver = 10000f;
                }

                if(oddUnder >= 10000f) {
                    oddUnder = 10000f;
                }

                // Every result line is separated by "\n\r". Percentages print as floats such as
                // "40.0", and odds keep at most two decimals.
                String finalString = "Probability of Home team to win is " + Float.toString(homeWin) + "%\n\rProbability of Draw is " + Float.toString(draw) + "%\n\rProbability of Away team to win is " + Float.toString(awayWin) + "%\n\rProbability of Over 2.5 is " + Float.toString(over) + "%\n\rProbability of Under 2.5 is " + Float.toString(under) + "%\n\rProbability of Goal-Goal is " + Float.toString(goalGoal) + "%\n\rProbability of No-Goal is " + Float.toString(noGoal) + "%\n\rOdds of Home team to win are " + Float.toString(oddHomeWin) + "\n\rOdds of Draw are " + Float.toString(oddDraw) + "\n\rOdds of Away team to win are " + Float.toString(oddAwayWin) + "\n\rOdds of Over 2.5 are " + Float.toString(oddOver) + "\n\rOdds of Under 2.5 are " + Float.toString(oddUnder) + "\n\rOdds of Goal-Goal are " + Float.toString(oddGoalGoal) + "\n\rOdds of No-Goal are " + Float.toString(oddNoGoal);
                // The report travels in a Bundle under the key "final", which the receiving
                // activity must read with the same key.
                Intent intent = new Intent(Ligue1.this, output.class);
                Bundle bundle = new Bundle();
                bundle.putString("final", finalString);
                intent.putExtras(bundle);
                Ligue1.this.startActivity(intent);
            }
        });
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(com.pridezo.user.oddsfree.R.menu.menu_ligue1, menu);
        return true;
    }

    /**
     * The settings item is reported as handled but does nothing. Any other item falls through to
     * the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == com.pridezo.user.oddsfree.R.id.action_settings || super.onOptionsItemSelected(item);
    }
}
