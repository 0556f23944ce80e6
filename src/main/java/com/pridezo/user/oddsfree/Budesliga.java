/*
 * Turns a picked home and away team into a 12 by 12 Poisson grid of scorelines, sums grid cells
 * into match markets, and shows them as whole-number percentages and decimal odds. onCreate fills
 * the two team pickers and two strength tables, then wires an anonymous click listener that reads
 * both pickers, derives each side's expected goals, fills the grid using factorial, and calls
 * OverOutcome and goals for the extra lines. The result is one text block, put in a Bundle under
 * the key "final" and handed to the next activity. FairOddsListener repeats the core calculation
 * for a smaller set of markets and sends its text to output.class. The ad view's pause, resume and
 * destroy calls are tied to the activity's own lifecycle.
 */
package com.pridezo.user.oddsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.android.gms.ads.AdView;
import com.mibedor.user.fairodd.output;

public class Budesliga extends ActionBarActivity {


    /**
     * Multiplies 1..x into an int, so factorial(4) = 1*2*3*4 = 24. For x <= 0 the loop body never
     * runs and 1 is returned. The grid callers pass at most 11, and 11! = 39,916,800 fits in an
     * int; 13! would overflow and silently wrap.
     */
    public int factorial(int x)
    {

        int pr = 1;
        for(int i = 1; i<=x; i++)
        {
            pr = pr * i;

        }

        if(x==0) pr=1;
        return(pr);
    }


    /**
     * Sums the grid cells whose total goals i+j is at least number, so number=2 gives "over 1.5"
     * and number=4 gives "over 3.5". The sum becomes a whole percent capped at 100; for example a
     * sum of 0.7234 becomes 72.34 and then 72.
     */
    public float OverOutcome(float array[][],int it,int number)
    {

        float over=0;
        for(int i=0; i<=it-1;i++)
            for(int j=0;j<=it-1;j++) {
                if (i + j >= number) {
                    over=over+array[i][j];
                }
            }
        over=Math.round(over*100.0f);
        if(over>100)
        {
            over=100;
        }
        return(over);
    }




    /**
     * Buckets every cell by total goals into output[1] (0-1), output[2] (2-3), output[3] (4-6) and
     * output[4] (7+). output[0] is never filled and stays 0. Each bucket becomes a whole percent
     * capped at 100, but only the bucket at index fact is returned, so fact must lie in 0..4.
     */
    public float goals(float array[][],int it,int fact)
    {

        float output[]=new float[5];
        for(int i=0; i<=it-1;i++)
        for(int j=0;j<=it-1;j++) {

            if (i+j >= 0 && i+j <= 1)
            {
                 output[1]=output[1]+array[i][j];

            }
            if (i+j >=2 && i+j <=3)
            {
                output[2]=output[2]+array[i][j];
            }
            if (i+j >=4 && i+j <= 6)
            {
                output[3]=output[3]+array[i][j];
            }
            if (i+j >=7)
            {
                output[4]=output[4]+array[i][j];
            }

        }

        for(int i=1;i<=4;i++)
        {
            output[i]=output[i]*100.0f;
            output[i]=Math.round(output[i]);
            if(output[i]>100)
            {
                output[i]=100;
            }
        }
        return(output[fact]);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budesliga);
        // Pickers range from 6 to 16, which is 11 values matching the 11 names; setDisplayedValues
        // needs at least max-min+1 entries. Value 6 shows "Schalke 04" and 16 shows "Hamburger
        // SV".
        final NumberPicker homep = (NumberPicker) findViewById(R.id.numberPickerh);
        homep.setMinValue(6);
        homep.setMaxValue(16);
        homep.setDisplayedValues(new String[]{"Schalke 04", "Dortmund", "Hoffenheim", "Frankfurt", "Werder Bremen",
                "FSV Mainz 05", "FC Köln", "Hannover 96", "Stuttgart", "Hertha Berlin","Hamburger SV"});
        final NumberPicker awayp = (NumberPicker) findViewById(R.id.numberPickera);
        awayp.setMinValue(6);
        awayp.setMaxValue(16);
        awayp.setDisplayedValues(new String[]{"Schalke 04", "Dortmund", "Hoffenheim", "Frankfurt", "Werder Bremen",
                "FSV Mainz 05", "FC Köln", "Hannover 96", "Stuttgart", "Hertha Berlin","Hamburger SV"});

        // Picker values are used directly as row indices, so rows 6 to 16 are the ones the pickers
        // can select. Only columns 1 and 2 are set; column 1 of one side is multiplied by column 2
        // of the other in the click handler.
        final float[][] homestr = new float[17][17];
        final float[][] awaystr = new float[17][17];

        homestr[1][1] = (float) 2.08660240;
        homestr[1][2] = (float) 0.37047930;

        homestr[2][1] = (float) 1.7237150;
        homestr[2][2] = (float) 0.688033010;

        homestr[3][1] = (float) 1.45154950;
        homestr[3][2] = (float) 0.7409586;

        homestr[4][1] = (float) 1.7690759;
        homestr[4][2] = (float) 0.79388416;

        homestr[5][1] = (float) 1.2701058;
        homestr[5][2] = (float) 1.1114379;

        homestr[6][1] = (float) 1.1793840;
        homestr[6][2] = (float) 0.7409586;

        homestr[7][1] = (float) 1.1793840;
        homestr[7][2] = (float) 0.79388416;

        homestr[8][1] = (float) 1.4061886;
        homestr[8][2] = (float) 1.3760660;

        homestr[9][1] = (float) 1.6329932;
        homestr[9][2] = (float) 1.3760660;


        homestr[10][1] = (float) 1.1340231;
        homestr[10][2] = (float) 1.2702147;


        homestr[11][1] = (float) 1.2247449;
        homestr[11][2] = (float) 1.0055866;

        homestr[12][1] = (float) 0.8164966;
        homestr[12][2] = (float) 0.8997354;

        homestr[13][1] = (float) 0.9525793;
        homestr[13][2] = (float) 1.3231403;

        homestr[14][1] = (float) 0.8164966;
        homestr[14][2] = (float) 1.4819171;

        homestr[15][1] = (float) 0.7711357;
        homestr[15][2] = (float) 1.1643635;

        homestr[16][1] = (float) 0.72577477;
        homestr[16][2] = (float) 0.95266104;


        awaystr[1][1] = (float) 1.7994708;
        awaystr[1][2] = (float) 0.49897012;

        awaystr[2][1] = (float) 1.7994708;
        awaystr[2][2] = (float) 1.1340231;

        awaystr[3][1] = (float) 1.1114379;
        awaystr[3][2] = (float) 0.5443311;

        awaystr[4][1] = (float) 1.2172891;
        awaystr[4][2] = (float) 0.99794024;

        awaystr[5][1] = (float) 0.79388416;
        awaystr[5][2] = (float) 0.99794024;

        awaystr[6][1] = (float) 0.8468098;
        awaystr[6][2] = (float) 1.179384;

        awaystr[7][1] = (float) 1.1114379;
        awaystr[7][2] = (float) 1.2247449;

        awaystr[8][1] = (float) 0.95266104;
        awaystr[8][2] = (float) 1.3154668;

        awaystr[9][1] = (float) 1.0585122;
        awaystr[9][2] = (float) 1.6329932;

        awaystr[10][1] = (float) 1.3231403;
        awaystr[10][2] = (float) 1.8597977;

        awaystr[11][1] = (float) 0.95266104;
        awaystr[11][2] = (float) 1.2701058;

        awaystr[12][1] = (float) 0.8468098;
        awaystr[12][2] = (float) 1.0433012;

        awaystr[13][1] = (float) 1.0055866;
        awaystr[13][2] = (float) 1.4061886;

        awaystr[14][1] = (float) 1.2702147;
        awaystr[14][2] = (float) 1.4515495;

        awaystr[15][1] = (float) 1.0055866;
        awaystr[15][2] = (float) 1.3608277;

        awaystr[16][1] = (float) 0.47633052;
        awaystr[16][2] = (float) 1.4515495;

        Button calculateButton = (Button) findViewById(R.id.button);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int a,b;
                // getValue returns the raw 6..16 value, not a position in the displayed names.
                a = homep.getValue();
                b= awayp.getValue();



                final float hg, ag;
                // Example for Schalke 04 (6) at home to Hamburger SV (16): hg = 1.1793840 *
                // 1.4515495 ≈ 1.712, and ag = 0.47633052 * 0.7409586 ≈ 0.353.
                hg = homestr[a][1] * awaystr[b][2];
                ag = awaystr[b][1] * homestr[a][2];
                // Scores of 0 to 11 per side are modelled. Probability beyond 11 goals is dropped,
                // so the grid sums to slightly under 1.
                int it = 12;
                final float results[][] = new float[it][it];

                // Poisson probability of each scoreline (home i, away j)
                for (int i = 0; i <= it - 1; i++) {
                    for (int j = 0; j <= it - 1; j++) {

                        int hf = factorial(i);
                        int af = factorial(j);


                        // The two sides are treated as independent, so each cell is the product of
                        // two Poisson terms. With the example above, the 0-0 cell is
                        // e^-(1.712+0.353) ≈ 0.127.
                        results[i][j] =(float) (((Math.pow(hg, i)*Math.pow(Math.E,-hg))/hf)*((Math.pow(ag,j)*Math.pow(Math.E,-ag))/af));
                    }
                }


                float gg, ng, under, over, w, d, l;
                // Over counts totals of 3 or more (over 2.5), gg counts cells where both sides
                // score, w counts home-ahead cells and d counts level cells. The away win is not
                // summed here.
                under = gg = ng = w = d = l = over = 0;
                for (int i = 0; i <= it - 1; i++) {
                    for (int j = 0; j <= it - 1; j++) {
                        if (i + j >= 3) over = over + results[i][j];
                        if (i > 0 && j > 0) gg = gg + results[i][j];
                        if (i > j) w = w + results[i][j];
                        if (i == j) d = d + results[i][j];

                    }
                }
                // The raw sum is a fraction and becomes a whole percent capped at 100. Under is
                // taken from the rounded value, so the two always add to exactly 100.
                over=Math.round(over*100.0f);
                if(over>100)
                {
                    over=100;
                }
                under=100.0f-over;

                w=Math.round(w*100.0f);
                if(w>100)
                {
                    w=100;
                }
                d=Math.round(d*100.0f);
                if(d>100)
                {
                    d=100;
                }
                // Away win is whatever the rounded home win and draw leave. For example w=60 and
                // d=25 give l=15, which also absorbs the mass lost beyond 11 goals.
                l=100.0f-d-w;

                gg=Math.round(gg*100.0f);
                if(gg>100)
                {
                    gg=100;
                }
                ng=100.0f-gg;


                float oddunder,oddover,oddngb,oddggb, oddw, oddd, oddl;

                // Decimal odds are 1/(p/100), rounded to two places by scaling by 100, rounding,
                // then dividing. For example w=60 gives 1.6667, then 166.67, then 167, then 1.67.
                oddw = (float) (1.0f / (float)(w/100.0f));
                oddw=Math.round(oddw*100.0f);
                oddw=oddw/100.0f;

                oddd = (float) (1.0f / (float)(d/100.0f));
                oddd=Math.round(oddd*100.0f);
                oddd=oddd/100.0f;

                oddl = (float) (1.0f / (float)(l/100.0f));
                oddl=Math.round(oddl*100.0f);
                oddl=oddl/100.0f;


                oddover = (float) (1.0f / (float)(over/100.0f));
                oddover=Math.round(oddover*100.0f);
                oddover=oddover/100.0f;

                oddunder = (float) (1.0f / (float)(under/100.0f));
                oddunder=Math.round(oddunder*100.0f);
                oddunder=oddunder/100.0f;


                oddggb = (float) (1.0f / (float)(gg/100.0f));
                oddggb=Math.round(oddggb*100.0f);
                oddggb=oddggb/100.0f;

                oddngb = (float) (1.0f / (float)(ng/100.0f));
                oddngb=Math.round(oddngb*100.0f);
                oddngb=oddngb/100.0f;

                // A percentage of 0 makes the division give Infinity, and Math.round(float) turns
                // that into Integer.MAX_VALUE. This cap replaces such huge values with 10000 for
                // the seven odds above.
                if(oddngb>=10000)
                {
                    oddngb=10000;
                }

                if(oddggb>=10000)
                {
                    oddggb=10000;
                }

                if(oddw>=10000)
                {
                    oddw=10000;
                }
                if(oddd>=10000)
                {
                    oddd=10000;
                }
                if(oddl>=10000)
                {
                    oddl=10000;
                }

                if(oddover>=10000)
                {
                    oddover=10000;
                }

                if(oddunder>=10000)
                {
                    oddunder=10000;
                }





                // Threshold 2 gives the over 1.5 line and threshold 4 gives over 3.5. The under
                // values are complements of the rounded percentages.
                float overOne= OverOutcome(results,it,2);
                float overThree= OverOutcome(results,it,4);
                float underOne=100.0f-overOne;
                float underThree=100.0f-overThree;


                float oddoverThree = (float) (1.0f / (float) (overThree / 100.0f));
                oddoverThree = Math.round(oddoverThree * 100.0f);
                oddoverThree = oddoverThree/100.0f;


                float oddunderThree = (float) (1.0f / (float) (underThree / 100.0f));
                oddunderThree = Math.round(oddunderThree * 100.0f);
                oddunderThree = oddunderThree/100.0f;

                float oddoverOne = (float) (1.0f / (float) (overOne / 100.0f));
                oddoverOne = Math.round(oddoverOne * 100.0f);
                oddoverOne =oddoverOne /100.0f;


                float oddunderOne = (float) (1.0f / (float) (underOne / 100.0f));
                oddunderOne = Math.round(oddunderOne * 100.0f);
                oddunderOne =oddunderOne /100.0f;



                // Index 0 is left at 0, and slots 1..4 hold the four goal bands. Each goals call
                // rescans the whole grid and keeps one bucket.
                float goals[]=new float[5];
                for(int k=1;k<=4;k++)
                {
                    goals[k]= goals(results,it,k);
                }


                float oddone = (float) (1.0f / (float) (goals[1] / 100.0f));
                oddone = Math.round(oddone * 100.0f);
                oddone = oddone/100.0f;


                float oddtwo = (float) (1.0f / (float) (goals[2] / 100.0f));
                oddtwo = Math.round(oddtwo * 100.0f);
                oddtwo = oddtwo/100.0f;

                float oddtria = (float) (1.0f / (float) (goals[3] / 100.0f));
                oddtria = Math.round(oddtria * 100.0f);
                oddtria = oddtria /100.0f;


                float oddfour = (float) (1.0f / (float) (goals[4] / 100.0f));
                oddfour = Math.round(oddfour * 100.0f);
                oddfour = oddfour /100.0f;





                // Lines are separated by "\n\r". Percentages are whole numbers printed as floats,
                // such as "60.0".
                final String finalstring="Home team win: "+Float.toString(w)+"% Odds"+ Float.toString(oddw)+"\n\rDraw: "+Float.toString(d)+"% Odds "+ Float.toString(oddd)+"\n\rAway team win: "+Float.toString(l)+"% Odds "+ Float.toString(oddl)+"\n\rOver 1.5: "+Float.toString(overOne)+"% Odds "+Float.toString(oddoverOne)+"\n\rUnder 1.5: "+Float.toString(underOne)+"% Odds "+Float.toString(oddunderOne)+"\n\rOver 2.5: "+Float.toString(over)+"% Odds "+ Float.toString(oddover)+"\n\rUnder 2.5: "+Float.toString(under)+"% Odds "+ Float.toString(oddunder)+"\n\rOver 3.5: "+Float.toString(overThree)+"% Odds "+Float.toString(oddoverThree)+"\n\rUnder 3.5: "+Float.toString(underThree)+"% Odds "+Float.toString(oddunderThree)+"\n\rGoal-Goal: "+Float.toString(gg)+"% Odds "+ Float.toString(oddggb)+"\n\rNo-Goal: "+Float.toString(ng)+"% Odds "+ Float.toString(oddngb)+"\n\r0-1 Goals:"+Float.toString(goals[1])+"% Odds "+ Float.toString(oddone)+"\n\r2-3 Goals:"+Float.toString(goals[2])+"% Odds "+ Float.toString(oddtwo)+"\n\r4-6 Goals:"+Float.toString(goals[3])+"% Odds "+ Float.toString(oddtria)+"\n\r7+ Goals:"+Float.toString(goals[4])+"% Odds "+ Float.toString(oddfour);


                // The summary travels as a single String extra under "final". The target activity
                // is started on top of this one, so pressing back returns here with the pickers
                // unchanged.
                final Intent intent = new Intent(Budesliga.this, tabout.class);
                final Bundle bundle = new Bundle();
                bundle.putString("final",finalstring);
                intent.putExtras(bundle);
                startActivity(intent);

            }

        });

    }


    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_budesliga, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action taken. Every other item falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        // findViewById returns null when the layout has no adView, hence the guard. The ad is
        // paused before the activity itself pauses.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resuming is the mirror of onPause: the activity resumes first, then the ad.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }



    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy tears down the activity.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Click handler that turns the two picked teams into a Poisson grid of scores, then into
     * percentages and decimal odds shown on the output screen.
     */
    static class FairOddsListener implements View.OnClickListener {
        /**
         * The fields hold references, not copies, to the activity, both pickers and both strength
         * tables given at construction. Later changes to those arrays are seen on the next click.
         */
        final Budesliga activity;
        final NumberPicker awayPicker;
        final float[][] awaystr;
        final NumberPicker homePicker;
        final float[][] homestr;

        FairOddsListener(Budesliga activity, NumberPicker homePicker, NumberPicker awayPicker, float[][] homestr, float[][] awaystr) {
            this.activity = activity;
            this.homePicker = homePicker;
            this.awayPicker = awayPicker;
            this.homestr = homestr;
            this.awaystr = awaystr;
        }

        /**
         * Uses the same Poisson grid as the anonymous listener, with fixed 0..11 bounds. It
         * reports only home/draw/away, over/under 2.5 and goal/no-goal, with no 1.5, 3.5 or
         * goal-band lines.
         */
        public void onClick(View view) {
            int homeIndex = this.homePicker.getValue();
            int awayIndex = this.awayPicker.getValue();
            // Expected goals: attack strength of one side times defence weakness of the other
            float homeGoals = this.homestr[homeIndex][1] * this.awaystr[awayIndex][2];
            float awayGoals = this.awaystr[awayIndex][1] * this.homestr[homeIndex][2];
            float[][] results = new float[12][12];
            int i;
            int j;
            for(i = 0; i <= 11; ++i) {
                for(j = 0; j <= 11; ++j) {
                    // factorial is an instance method, so the stored activity is needed to call
                    // it. Both arguments stay at 11 or below, keeping the int result exact.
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

            // Rounds the raw fraction to a whole percent before capping, as in the anonymous
            // listener. Under, away win and no-goal are then complements of these rounded figures.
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

            // Example: homeWin=48 and draw=27 give awayWin=25.
            float awayWin = 100f - draw - homeWin;
            goalGoal = Math.round(100f * goalGoal);
            if(goalGoal > 100f) {
                goalGoal = 100f;
            }

            float noGoal = 100f - goalGoal;
            // Scales the odds by 100 and rounds in one Math.round call, then divides by 100. For
            // example homeWin=48 gives 2.0833, then 208.33, then 208, then 2.08.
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
            // A 0% probability turns into Infinity, and Math.round maps that to Integer.MAX_VALUE.
            // The 10000 cap bounds such results.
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

            // Lists all probabilities first, then all odds, each on its own "\n\r"-separated line.
            String finalString = "Probability of Home team to win is " + Float.toString(homeWin) + "%\n\rProbability of Draw is " + Float.toString(draw) + "%\n\rProbability of Away team to win is " + Float.toString(awayWin) + "%\n\rProbability of Over 2.5 is " + Float.toString(over) + "%\n\rProbability of Under 2.5 is " + Float.toString(under) + "%\n\rProbability of Goal-Goal is " + Float.toString(goalGoal) + "%\n\rProbability of No-Goal is " + Float.toString(noGoal) + "%\n\rOdds of Home team to win are " + Float.toString(oddHomeWin) + "\n\rOdds of Draw are " + Float.toString(oddDraw) + "\n\rOdds of Away team to win are " + Float.toString(oddAwayWin) + "\n\rOdds of Over 2.5 are " + Float.toString(oddOver) + "\n\rOdds of Under 2.5 are " + Float.toString(oddUnder) + "\n\rOdds of Goal-Goal are " + Float.toString(oddGoalGoal) + "\n\rOdds of No-Goal are " + Float.toString(oddNoGoal);
            // The destination is output.class, not tabout, and the text is passed under the same
            // "final" key.
            Intent intent = new Intent(this.activity, output.class);
            Bundle bundle = new Bundle();
            bundle.putString("final", finalString);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }
}
