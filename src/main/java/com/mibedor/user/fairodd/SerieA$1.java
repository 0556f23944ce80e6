package com.mibedor.user.fairodd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.pridezo.user.oddsfree.SerieA;

/**
 * Click handler that turns the two picked teams into fair percentages and odds, then shows them on
 * the output screen. It uses the factor tables it was built with.
 */
class SerieA$1 implements View.OnClickListener {
    final SerieA activity;
    final NumberPicker homePicker;
    final NumberPicker awayPicker;
    final float[][] homeexp;
    final float[][] awayexp;

    SerieA$1(SerieA activity, NumberPicker homePicker, NumberPicker awayPicker, float[][] homeexp, float[][] awayexp) {
        this.activity = activity;
        this.homePicker = homePicker;
        this.awayPicker = awayPicker;
        this.homeexp = homeexp;
        this.awayexp = awayexp;
    }

    public void onClick(View view) {
        int home = this.homePicker.getValue();
        int away = this.awayPicker.getValue();
        // Picker values index rows of homeexp and awayexp directly, so each picker's range must
        // stay within the table rows. Expected home goals multiply the home row's column 1 by the
        // away row's column 2. Away goals mirror this.
        float homeGoals = this.homeexp[home][1] * this.awayexp[away][2];
        float awayGoals = this.awayexp[away][1] * this.homeexp[home][2];
        // The 12x12 grid covers 0 to 11 goals per side. Chances beyond that are dropped, so the
        // grid sums to slightly under 1.
        float[][] scorematrix = new float[12][12];

        int i;
        int j;
        int homeFactorial;
        int awayFactorial;
        // Poisson probability of each score from 0-0 up to 11-11
        for(i = 0; i <= 11; ++i) {
            for(j = 0; j <= 11; ++j) {
                // Factorials are held in int. 11! = 39916800 fits, but a grid reaching 13 goals
                // would overflow int.
                homeFactorial = this.activity.factorial(i);
                awayFactorial = this.activity.factorial(j);
                // Each cell is the product of two independent Poisson terms, lambda^k e^-lambda /
                // k!. Example: lambda 1.5 and k 2 give 2.25 * 0.2231 / 2 = 0.251.
                scorematrix[i][j] = (float)(Math.pow(homeGoals, i) * Math.pow(Math.E, -homeGoals) / homeFactorial * (Math.pow(awayGoals, j) * Math.pow(Math.E, -awayGoals) / awayFactorial));
            }
        }

        float over = 0.0F;
        float goalGoal = 0.0F;
        float homeWin = 0.0F;
        float draw = 0.0F;

        for(i = 0; i <= 11; ++i) {
            for(j = 0; j <= 11; ++j) {
                // Three or more total goals counts as over 2.5.
                if(i + j >= 3) {
                    over += scorematrix[i][j];
                }

                if(i > 0 && j > 0) {
                    goalGoal += scorematrix[i][j];
                }

                if(i > j) {
                    homeWin += scorematrix[i][j];
                }

                if(i == j) {
                    draw += scorematrix[i][j];
                }
            }
        }

        // Probabilities become whole percents, so 0.4567 becomes 46. The clamp keeps the under 2.5
        // complement at zero or above.
        over = Math.round(over * 100.0F);
        if(over > 100.0F) {
            over = 100.0F;
        }

        float under = 100.0F - over;
        homeWin = Math.round(homeWin * 100.0F);
        if(homeWin > 100.0F) {
            homeWin = 100.0F;
        }

        draw = Math.round(draw * 100.0F);
        if(draw > 100.0F) {
            draw = 100.0F;
        }

        // Away win is the remainder, so the three results add to exactly 100. It also absorbs the
        // chance lost beyond 11 goals.
        float awayWin = 100.0F - draw - homeWin;
        goalGoal = Math.round(goalGoal * 100.0F);
        if(goalGoal > 100.0F) {
            goalGoal = 100.0F;
        }

        float noGoal = 100.0F - goalGoal;
        // Fair odds are 100 / percent, kept to two decimals. For example, 46% gives 2.1739, stored
        // as 2.17.
        float oddHomeWin = Math.round(1.0F / (homeWin / 100.0F) * 100.0F);
        oddHomeWin /= 100.0F;
        float oddDraw = Math.round(1.0F / (draw / 100.0F) * 100.0F);
        oddDraw /= 100.0F;
        float oddAwayWin = Math.round(1.0F / (awayWin / 100.0F) * 100.0F);
        oddAwayWin /= 100.0F;
        float oddOver = Math.round(1.0F / (over / 100.0F) * 100.0F);
        oddOver /= 100.0F;
        float oddUnder = Math.round(1.0F / (under / 100.0F) * 100.0F);
        oddUnder /= 100.0F;
        float oddGoalGoal = Math.round(1.0F / (goalGoal / 100.0F) * 100.0F);
        oddGoalGoal /= 100.0F;
        float oddNoGoal = Math.round(1.0F / (noGoal / 100.0F) * 100.0F);
        oddNoGoal /= 100.0F;
        // A 0% entry makes the division Infinity, which Math.round turns into Integer.MAX_VALUE,
        // about 21474836 after the division by 100. These caps show 10000 instead.
        if(oddNoGoal >= 10000.0F) {
            oddNoGoal = 10000.0F;
        }

        if(oddGoalGoal >= 10000.0F) {
            oddGoalGoal = 10000.0F;
        }

        if(oddHomeWin >= 10000.0F) {
            oddHomeWin = 10000.0F;
        }

        if(oddDraw >= 10000.0F) {
            oddDraw = 10000.0F;
        }

        if(oddAwayWin >= 10000.0F) {
            oddAwayWin = 10000.0F;
        }

        if(oddOver >= 10000.0F) {
            oddOver = 10000.0F;
        }

        if(oddUnder >= 10000.0F) {
            oddUnder = 10000.0F;
        }

        // Lines are separated by "\n\r", and the whole text travels in the "final" extra.
        String finalstring = "Probability of Home team to win is " + Float.toString(homeWin) + "%\n\r" + "Probability of Draw is " + Float.toString(draw) + "%\n\r" + "Probability of Away team to win is " + Float.toString(awayWin) + "%\n\r" + "Probability of Over 2.5 is " + Float.toString(over) + "%\n\r" + "Probability of Under 2.5 is " + Float.toString(under) + "%\n\r" + "Probability of Goal-Goal is " + Float.toString(goalGoal) + "%\n\r" + "Probability of No-Goal is " + Float.toString(noGoal) + "%\n\r" + "Odds of Home team to win are " + Float.toString(oddHomeWin) + "\n\r" + "Odds of Draw are " + Float.toString(oddDraw) + "\n\r" + "Odds of Away team to win are " + Float.toString(oddAwayWin) + "\n\r" + "Odds of Over 2.5 are " + Float.toString(oddOver) + "\n\r" + "Odds of Under 2.5 are " + Float.toString(oddUnder) + "\n\r" + "Odds of Goal-Goal are " + Float.toString(oddGoalGoal) + "\n\r" + "Odds of No-Goal are " + Float.toString(oddNoGoal);
        Intent intent = new Intent(this.activity, output.class);
        Bundle bundle = new Bundle();
        bundle.putString("final", finalstring);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
