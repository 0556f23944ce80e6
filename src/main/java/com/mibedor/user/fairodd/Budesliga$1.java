package com.mibedor.user.fairodd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.pridezo.user.oddsfree.Budesliga;

/**
 * Click handler for Budesliga's calculate button. It turns the two picked teams into a Poisson
 * grid of scores, then into percentages and decimal odds.
 */
class Budesliga$1 implements View.OnClickListener {
    final Budesliga activity;
    final NumberPicker awayPicker;
    final float[][] awaystr;
    final NumberPicker homePicker;
    final float[][] homestr;

    Budesliga$1(Budesliga activity, NumberPicker homePicker, NumberPicker awayPicker, float[][] homestr, float[][] awaystr) {
        this.activity = activity;
        this.homePicker = homePicker;
        this.awayPicker = awayPicker;
        this.homestr = homestr;
        this.awaystr = awaystr;
    }

    public void onClick(View view) {
        // Picker values index the strength rows directly, so every value the picker allows needs a
        // filled row in both tables.
        int homeIndex = this.homePicker.getValue();
        int awayIndex = this.awayPicker.getValue();
        // Expected goals: attack strength of one side times defence weakness of the other
        float homeGoals = this.homestr[homeIndex][1] * this.awaystr[awayIndex][2];
        float awayGoals = this.awaystr[awayIndex][1] * this.homestr[homeIndex][2];
        // The grid covers 0 to 11 goals per side. Scores past 11 are left out, so each sum falls
        // slightly short of 1.
        float[][] results = new float[12][12];
        int i;
        int j;
        for(i = 0; i <= 11; ++i) {
            for(j = 0; j <= 11; ++j) {
                // The largest factorial needed is 11! = 39916800, which fits in an int. An int
                // holds n! only up to 12.
                int homeFactorial = this.activity.factorial(i);
                int awayFactorial = this.activity.factorial(j);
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

        // Rounds to a whole percent, e.g. 0.4567 becomes 46. The cap stops the rounding of a sum
        // near 1 from passing 100.
        over = Math.round(100f * over);
        if(over > 100f) {
            over = 100f;
        }

        float under = 100f - over;
        homeWin = Math.round(100f * homeWin);
        if(homeWin > 100f) {
            homeWin = 100f;
        }

        draw = Math.round(100f * draw);
        if(draw > 100f) {
            draw = 100f;
        }

        // Away win is the remainder after draw and home win, so it also takes in scores past 11
        // and rounding.
        float awayWin = 100f - draw - homeWin;
        goalGoal = Math.round(100f * goalGoal);
        if(goalGoal > 100f) {
            goalGoal = 100f;
        }

        float noGoal = 100f - goalGoal;
        // Decimal odds are 1 / probability, kept to two places: 46% gives 217.39, which rounds to
        // 217, then 2.17.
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
        // Caps long odds at 10000. A zero percent makes the quotient infinite, Math.round returns
        // Integer.MAX_VALUE, and this cap turns that into 10000.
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

        // Report lines are split by "\n\r". The key "final" carries the whole text to output.
        String finalString = "Probability of Home team to win is " + Float.toString(homeWin) + "%\n\rProbability of Draw is " + Float.toString(draw) + "%\n\rProbability of Away team to win is " + Float.toString(awayWin) + "%\n\rProbability of Over 2.5 is " + Float.toString(over) + "%\n\rProbability of Under 2.5 is " + Float.toString(under) + "%\n\rProbability of Goal-Goal is " + Float.toString(goalGoal) + "%\n\rProbability of No-Goal is " + Float.toString(noGoal) + "%\n\rOdds of Home team to win are " + Float.toString(oddHomeWin) + "\n\rOdds of Draw are " + Float.toString(oddDraw) + "\n\rOdds of Away team to win are " + Float.toString(oddAwayWin) + "\n\rOdds of Over 2.5 are " + Float.toString(oddOver) + "\n\rOdds of Under 2.5 are " + Float.toString(oddUnder) + "\n\rOdds of Goal-Goal are " + Float.toString(oddGoalGoal) + "\n\rOdds of No-Goal are " + Float.toString(oddNoGoal);
        Intent intent = new Intent(this.activity, output.class);
        Bundle bundle = new Bundle();
        bundle.putString("final", finalString);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
