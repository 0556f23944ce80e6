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
        float hexpgoals = this.homeexp[home][1] * this.awayexp[away][2];
        float aexpgoals = this.awayexp[away][1] * this.homeexp[home][2];
        // The 12x12 grid covers 0 to 11 goals per side. Chances beyond that are dropped, so the
        // grid sums to slightly under 1.
        float[][] scorematrix = new float[12][12];

        int loopi;
        int loopj;
        int i;
        int j;
        // Poisson probability of each score from 0-0 up to 11-11
        for(loopi = 0; loopi <= 11; ++loopi) {
            for(loopj = 0; loopj <= 11; ++loopj) {
                // Factorials are held in int. 11! = 39916800 fits, but a grid reaching 13 goals
                // would overflow int.
                i = this.activity.factorial(loopi);
                j = this.activity.factorial(loopj);
                // Each cell is the product of two independent Poisson terms, lambda^k e^-lambda /
                // k!. Example: lambda 1.5 and k 2 give 2.25 * 0.2231 / 2 = 0.251.
                scorematrix[loopi][loopj] = (float)(Math.pow((double)hexpgoals, (double)loopi) * Math.pow(2.718281828459045D, (double)(-hexpgoals)) / (double)i * (Math.pow((double)aexpgoals, (double)loopj) * Math.pow(2.718281828459045D, (double)(-aexpgoals)) / (double)j));
            }
        }

        float totfin15o = 0.0F;
        float totfinb = 0.0F;
        float tothw = 0.0F;
        float totfind = 0.0F;

        for(loopi = 0; loopi <= 11; ++loopi) {
            for(loopj = 0; loopj <= 11; ++loopj) {
                // Three or more total goals counts as over 2.5.
                if(loopi + loopj >= 3) {
                    totfin15o += scorematrix[loopi][loopj];
                }

                if(loopi > 0 && loopj > 0) {
                    totfinb += scorematrix[loopi][loopj];
                }

                if(loopi > loopj) {
                    tothw += scorematrix[loopi][loopj];
                }

                if(loopi == loopj) {
                    totfind += scorematrix[loopi][loopj];
                }
            }
        }

        // Probabilities become whole percents, so 0.4567 becomes 46. The clamp keeps the under 2.5
        // complement at zero or above.
        totfin15o = (float)Math.round(totfin15o * 100.0F);
        if(totfin15o > 100.0F) {
            totfin15o = 100.0F;
        }

        float totfin15u = 100.0F - totfin15o;
        tothw = (float)Math.round(tothw * 100.0F);
        if(tothw > 100.0F) {
            tothw = 100.0F;
        }

        totfind = (float)Math.round(totfind * 100.0F);
        if(totfind > 100.0F) {
            totfind = 100.0F;
        }

        // Away win is the remainder, so the three results add to exactly 100. It also absorbs the
        // chance lost beyond 11 goals.
        float totfhl = 100.0F - totfind - tothw;
        totfinb = (float)Math.round(totfinb * 100.0F);
        if(totfinb > 100.0F) {
            totfinb = 100.0F;
        }

        float totfinnb = 100.0F - totfinb;
        // Fair odds are 100 / percent, kept to two decimals. For example, 46% gives 2.1739, stored
        // as 2.17.
        float oddhw = (float)Math.round(1.0F / (tothw / 100.0F) * 100.0F);
        oddhw /= 100.0F;
        float oddd = (float)Math.round(1.0F / (totfind / 100.0F) * 100.0F);
        oddd /= 100.0F;
        float oddhl = (float)Math.round(1.0F / (totfhl / 100.0F) * 100.0F);
        oddhl /= 100.0F;
        float odd15o = (float)Math.round(1.0F / (totfin15o / 100.0F) * 100.0F);
        odd15o /= 100.0F;
        float odd15u = (float)Math.round(1.0F / (totfin15u / 100.0F) * 100.0F);
        odd15u /= 100.0F;
        float oddb = (float)Math.round(1.0F / (totfinb / 100.0F) * 100.0F);
        oddb /= 100.0F;
        float oddnb = (float)Math.round(1.0F / (totfinnb / 100.0F) * 100.0F);
        oddnb /= 100.0F;
        // A 0% entry makes the division Infinity, which Math.round turns into Integer.MAX_VALUE,
        // about 21474836 after the division by 100. These caps show 10000 instead.
        if(oddnb >= 10000.0F) {
            oddnb = 10000.0F;
        }

        if(oddb >= 10000.0F) {
            oddb = 10000.0F;
        }

        if(oddhw >= 10000.0F) {
            oddhw = 10000.0F;
        }

        if(oddd >= 10000.0F) {
            oddd = 10000.0F;
        }

        if(oddhl >= 10000.0F) {
            oddhl = 10000.0F;
        }

        if(odd15o >= 10000.0F) {
            odd15o = 10000.0F;
        }

        if(odd15u >= 10000.0F) {
            odd15u = 10000.0F;
        }

        // Lines are separated by "\n\r", and the whole text travels in the "final" extra.
        String finalstring = "Probability of Home team to win is " + Float.toString(tothw) + "%\n\r" + "Probability of Draw is " + Float.toString(totfind) + "%\n\r" + "Probability of Away team to win is " + Float.toString(totfhl) + "%\n\r" + "Probability of Over 2.5 is " + Float.toString(totfin15o) + "%\n\r" + "Probability of Under 2.5 is " + Float.toString(totfin15u) + "%\n\r" + "Probability of Goal-Goal is " + Float.toString(totfinb) + "%\n\r" + "Probability of No-Goal is " + Float.toString(totfinnb) + "%\n\r" + "Odds of Home team to win are " + Float.toString(oddhw) + "\n\r" + "Odds of Draw are " + Float.toString(oddd) + "\n\r" + "Odds of Away team to win are " + Float.toString(oddhl) + "\n\r" + "Odds of Over 2.5 are " + Float.toString(odd15o) + "\n\r" + "Odds of Under 2.5 are " + Float.toString(odd15u) + "\n\r" + "Odds of Goal-Goal are " + Float.toString(oddb) + "\n\r" + "Odds of No-Goal are " + Float.toString(oddnb);
        Intent mintent = new Intent(this.activity, output.class);
        Bundle outstring = new Bundle();
        outstring.putString("final", finalstring);
        mintent.putExtras(outstring);
        this.activity.startActivity(mintent);
    }
}
