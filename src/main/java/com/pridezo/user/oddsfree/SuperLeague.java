/*
 * Turns a choice of home and away team into a report of match probabilities and decimal odds,
 * using a Poisson score model. onCreate fills two pickers with ten team names and two strength
 * tables. The button listener multiplies table entries into expected goals for each side and
 * builds a 12 by 12 matrix of score probabilities. It then sums the matrix cells into win, draw,
 * over/under, both-teams-score and goal-band percentages, helped by factorial, OverOutcome and
 * goals. Each percentage becomes odds as its rounded reciprocal, and the finished text goes to
 * tabout under the key "final". FairOddsListener holds the same computation in a standalone
 * listener that reports fewer markets and starts output directly.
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

public class SuperLeague extends ActionBarActivity {
    /**
     * Returns x! by repeated multiplication; 0 and negative x give 1. An int holds up to 12!
     * (479001600) and overflows from 13 on, so the callers here stay within 0 to 11, where 11! is
     * 39916800.
     */
    public int factorial (int x)
    {
        int pr=1;
        for (int i=1; i<=x ; i++)
            pr=pr*i;

        if (x==0)
            pr=1;

        return pr;
    }

    /**
     * Sums the matrix cells whose total goals i+j reach number and returns that sum as a whole
     * percentage capped at 100. A number of 2 gives the over 1.5 line and 4 gives the over 3.5
     * line. Only the first it rows and columns are read, so results must be at least it by it.
     */
    public float OverOutcome(float results[][],int it, int number)
    {
        float over= 0;


        for (int i=0;i<=it-1; i++)
        {

            for (int j=0;j<=it-1; j++) {

                if ((i + j) >= number)
                    over = over + (results[i][j]);
            }
        }


        // Math.round on a float yields an int, so the decimals are dropped here: a cell sum of
        // 0.6843 becomes 68.
        over= Math.round(over*100);
        if (over>100)
            over=100;
        return over;
    }

    /**
     * Sorts every matrix cell into four total-goal bands (0-1, 2-3, 4-6, and 7 or more) in slots 1
     * to 4 of output. Each band becomes a whole percentage capped at 100, and the slot chosen by
     * fact is returned. Slot 0 is never filled, so fact should be 1 to 4, and each call rebuilds
     * all four bands. With it at 12 the largest total is 22, so the 7+ band covers totals 7 to 22.
     */
    public float goals(float results[][],int it, int fact)
    {
        float[] output = new float[5] ;
        for (int i=0;i<=it-1; i++)
        {

            for (int j=0;j<=it-1; j++) {

                if ((i + j) >= 0 && (i+j)<=1)
                    output[1]=output[1] + (results[i][j]);

                if ((i + j) >= 2 && (i+j)<=3)
                    output[2]=output[2] + (results[i][j]);

                if ((i + j) >= 4 && (i+j)<=6)
                    output[3]=output[3] + (results[i][j]);

                if ((i + j) >= 7)
                    output[4]=output[4] + (results[i][j]);

            }
        }

        for (int i=1;i<=4; i++)
        {
            output[i]=output[i]*100;
            output[i]= Math.round(output[i]);
            if (output[i]>100)
                output[i]=100;
        }



        return output[fact];
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_league);



        // Picker values run from 5 to 14, so the ten positions match the ten names below. The
        // picked value is used directly as a row index into the strength tables.
        final NumberPicker homep = (NumberPicker) findViewById(R.id.numberPickerh);

        homep.setMinValue(5);
        homep.setMaxValue(14);


        String [] values_home={

                "Atromitos", "Giannina", "Panaitolikos", "Skoda Xanthi", "Platanias", "Kerkyra", "Kalloni", "Panthrakikos","Panionios","Veria"
        };



        homep.setDisplayedValues(values_home);


        final NumberPicker awayp = (NumberPicker) findViewById(R.id.numberPickera);

        awayp.setMinValue(5);
        awayp.setMaxValue(14);






        String [] values_away={

                "Atromitos", "Giannina", "Panaitolikos", "Skoda Xanthi", "Platanias", "Kerkyra", "Kalloni", "Panthrakikos","Panionios","Veria"
        };




        awayp.setDisplayedValues(values_away);





        // Rows are indexed by picker value, so a size of 15 makes index 14 valid. Each filled row
        // uses columns 1 and 2, and column 0 stays 0.
        final float[][] homestr = new float[15][15];

        final float[][] awaystr = new float[15][15];


        homestr[1][1] = (float) 2.0779068;

        homestr[1][2] = (float) 0.46977618;

        homestr[2][1] = (float) 1.7546769;

        homestr[2][2] = (float) 0.6459423;

        homestr[3][1] = (float) 1.3852713;

        homestr[3][2] = (float) 0.8221083;

        homestr[4][1] = (float) 1.5237985;

        homestr[4][2] = (float) 0.5284982;

        homestr[5][1] = (float) 1.3852713;

        homestr[5][2] = (float) 0.41105416;

        homestr[6][1] = (float) 1.3390956;

        homestr[6][2] = (float) 0.88083035;

        homestr[7][1] = (float) 1.3390956;

        homestr[7][2] = (float) 0.6459423;

        homestr[8][1] = (float) 1.1543927;

        homestr[8][2] = (float) 0.8221083;

        homestr[9][1] = (float) 0.9235142;

        homestr[9][2] = (float) 0.93955237;

        homestr[10][1] = (float) 1.2005684;

        homestr[10][2] = (float) 0.8221083;

        homestr[11][1] = (float) 1.0620413;

        homestr[11][2] = (float) 0.6459423;

        homestr[12][1] = (float) 1.0158656;

        homestr[12][2] = (float) 0.6459423;

        homestr[13][1] = (float) 1.108217;

        homestr[13][2] = (float) 0.88083035;

        homestr[14][1] = (float) 1.2929199;

        homestr[14][2] = (float) 1.1157184;


        awaystr[1][1] = (float) 1.9965488;

        awaystr[1][2] = (float) 0.69263566;

        awaystr[2][1] = (float) 1.2331624;

        awaystr[2][2] = (float) 0.9235142;

        awaystr[3][1] = (float) 1.5854946;

        awaystr[3][2] = (float) 1.2929199;

        awaystr[4][1] = (float) 1.1157184;

        awaystr[4][2] = (float) 1.2929199;

        awaystr[5][1] = (float) 0.7633863;

        awaystr[5][2] = (float) 0.9235142;

        awaystr[6][1] = (float) 1.0569963;

        awaystr[6][2] = (float) 0.83116275;

        awaystr[7][1] = (float) 0.7046643;

        awaystr[7][2] = (float) 0.7849871;

        awaystr[8][1] = (float) 1.1157184;

        awaystr[8][2] = (float) 1.2467442;

        awaystr[9][1] = (float) 0.7046643;

        awaystr[9][2] = (float) 0.64645994;

        awaystr[10][1] = (float) 0.7633863;

        awaystr[10][2] = (float) 1.108217;

        awaystr[11][1] = (float) 0.6459423;

        awaystr[11][2] = (float) 1.2929199;

        awaystr[12][1] = (float) 0.7633863;

        awaystr[12][2] = (float) 1.5237985;

        awaystr[13][1] = (float) 1.1157184;

        awaystr[13][2] = (float) 1.2467442;

        awaystr[14][1] = (float) 0.9982744;

        awaystr[14][2] = (float) 1.6161498;




        Button calculateButton= (Button)this.findViewById(R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int homevalue = homep.getValue();
                int awayvalue = awayp.getValue();

                // Each side's expected goals are column 1 of its own row times column 2 of the
                // opponent's row. Example: value 5 (Atromitos) at home and value 6 (Giannina) away
                // give hg = 1.3852713 * 0.83116275 ≈ 1.151 and ag = 1.0569963 * 0.41105416 ≈
                // 0.434.
                float hg = (homestr[homevalue][1] * awaystr[awayvalue][2]);
                float ag = (awaystr[awayvalue][1] * homestr[homevalue][2]);


                // Scores from 0 to 11 per side are modelled and anything higher is dropped, so the
                // matrix sums to slightly under 1. Stopping at 11 also keeps factorial within int.
                int it = 12;
                int i, j;
                // Poisson probability of each home/away score pair
                float[][] results = new float[it][it];

                for (i = 0; i <= it - 1; i++) {

                    for (j = 0; j <= it - 1; j++) {

                        int hf = factorial(i);


                        int af = factorial(j);


                        // Each cell is P(home scores i) times P(away scores j), each given by the
                        // Poisson formula λ^k e^-λ / k!, so the two sides are treated as
                        // independent. With hg ≈ 1.151 and ag ≈ 0.434, the 0-0 cell is e^-1.585 ≈
                        // 0.205.
                        results[i][j] = (float) ((Math.pow(hg, i) * Math.pow(Math.E, -hg) / hf) * (Math.pow(ag, j) * Math.pow(Math.E, -ag) / af));

                    }
                }


                float over = 0;
                float gg = 0;
                float w=0;
                float d=0;


                // One pass fills four sums. Over 2.5 needs at least three goals in total, gg needs
                // both sides to score, w needs a home lead and d a level score. Away wins are not
                // summed here.
                for (i = 0; i <= it - 1; i++) {

                    for (j = 0; j <= it - 1; j++) {


                        if ((i + j) >= 3)
                            over = over + (results[i][j]);


                        if (i>0 && j>0)
                            gg = gg + (results[i][j]);


                        if (i>j)
                            w=w+(results[i][j]);

                        if (i==j)
                            d=d+(results[i][j]);



                    }
                }

                over = Math.round(over * 100);
                if (over > 100)
                    over = 100;


                // under is the complement of the rounded over, so the two add up to 100 and the
                // chance of scores above 11 falls on the under side.
                float under = 100 - over;


                w= Math.round(w *100);
                if (w>100)
                    w=100;

                d= Math.round(d *100);
                if (d>100)
                    d=100;

                // The away share is the remainder after home win and draw, so it also absorbs the
                // dropped scores and the rounding of w and d. Example: w 52 and d 27 give l 21.
                float l=100-d-w;


                gg = Math.round(gg * 100);
                if (gg > 100)
                    gg = 100;

                float ng = 100 - gg;

                // Decimal odds are the reciprocal of the probability, rounded to two places: w of
                // 40 gives 1/0.4 = 2.5, times 100 is 250, rounded and divided back to 2.5. A share
                // of 0 divides to Infinity, which Math.round turns into Integer.MAX_VALUE, about
                // 21474836 after the division.
                float oddw= Math.round(1/ (w/100) *100);
                oddw=oddw/100;
                float oddd= Math.round(1/ (d/100) *100);
                oddd=oddd/100;
                float oddl= Math.round(1/ (l/100) *100);
                oddl=oddl/100;
                float oddover= Math.round(1/(over/100)*100);
                oddover=oddover/100;
                float oddunder=Math.round(1/(under/100)*100);
                oddunder=oddunder/100;
                float oddgg=Math.round(1/(gg/100)*100);
                oddgg=oddgg/100;
                float oddng=Math.round(1/(ng/100)*100);
                oddng=oddng/100;



                // These seven odds are capped at 10000, so a share that rounded to 0 is reported
                // with odds of 10000.
                if (oddng>=10000)
                    oddng=10000;

                if (oddgg>=10000)
                    oddgg=10000;


                if (oddw>=10000)
                    oddw=10000;

                if (oddd>=10000)
                    oddd=10000;

                if (oddl>=10000)
                    oddl=10000;

                if (oddover>=10000)
                    oddover=10000;

                if (oddunder>=10000)
                    oddunder=10000;

                // Over 1.5 and over 3.5 come from OverOutcome with thresholds 2 and 4, matching
                // the inline over 2.5 test of i+j >= 3. Each under is its complement to 100.
                float overOne= OverOutcome(results,it,2);
                float overThree=OverOutcome(results,it,4);

                float underOne=100-overOne;
                float underThree=100-overThree;




                float oddoverThree= Math.round(1/(overThree/100)*100);
                oddoverThree=oddoverThree/100;
                float oddunderThree=Math.round(1/(underThree/100)*100);
                oddunderThree=oddunderThree/100;

                float oddoverOne= Math.round(1/(overOne/100)*100);
                oddoverOne=oddoverOne/100;
                float oddunderOne=Math.round(1/(underOne/100)*100);
                oddunderOne=oddunderOne/100;

                // Slot 0 stays unused so that goals[k] lines up with band k passed to goals. Each
                // of the four calls rebuilds every band but keeps only its own.
                float[] goals = new float[5] ;

                for (i=1;i<=4;i++) {
                    goals[i] = goals(results, it, i);
                }


                float oddone=Math.round(1/(goals[1]/100)*100);
                oddone=oddone/100;

                float oddtwo=Math.round(1/(goals[2]/100)*100);
                oddtwo=oddtwo/100;

                float oddtria=Math.round(1/(goals[3]/100)*100);
                oddtria=oddtria/100;

                float oddfour=Math.round(1/(goals[4]/100)*100);
                oddfour=oddfour/100;

                // The report has one line per market, each with its percentage and odds, separated
                // by a newline plus carriage return. This text is all the next screen receives.
                String finalstring =new StringBuilder()
                        .append("Home team win: ").append(Float.toString(w)).append("% ")
                        .append("Odds").append(Float.toString(oddw))
                        .append("\n\r")
                        .append("Draw: ").append(Float.toString(d)).append("% ")
                        .append("Odds ").append(Float.toString(oddd))
                        .append("\n\r")
                        .append("Away team win: ").append(Float.toString(l)).append("% ")
                        .append("Odds ").append(Float.toString(oddl))
                        .append("\n\r")
                        .append("Over 1.5: ").append(Float.toString(overOne)).append("% ")
                        .append("Odds ").append(Float.toString(oddoverOne))
                        .append("\n\r")
                        .append("Under 1.5: ").append(Float.toString(underOne)).append("% ")
                        .append("Odds ").append(Float.toString(oddunderOne))
                        .append("\n\r")
                        .append("Over 2.5: ").append(Float.toString(over)).append("% ")
                        .append("Odds ").append(Float.toString(oddover))
                        .append("\n\r")
                        .append("Under 2.5: ").append(Float.toString(under)).append("% ")
                        .append("Odds ").append(Float.toString(oddunder))
                        .append("\n\r")
                        .append("Over 3.5: ").append(Float.toString(overThree)).append("% ")
                        .append("Odds ").append(Float.toString(oddoverThree))
                        .append("\n\r")
                        .append("Under 3.5: ").append(Float.toString(underThree)).append("% ")
                        .append("Odds ").append(Float.toString(oddunderThree))
                        .append("\n\r")
                        .append("Goal-Goal: ").append(Float.toString(gg)).append("% ")
                        .append("Odds ").append(Float.toString(oddgg))
                        .append("\n\r")
                        .append("No-Goal: ").append(Float.toString(ng)).append("% ")
                        .append("Odds ").append(Float.toString(oddng))
                        .append("\n\r")
                        .append("0-1 Goals:").append(Float.toString(goals[1])).append("% ")
                        .append("Odds ").append(Float.toString(oddone))
                        .append("\n\r")
                        .append("2-3 Goals:").append(Float.toString(goals[2])).append("% ")
                        .append("Odds ").append(Float.toString(oddtwo))
                        .append("\n\r")
                        .append("4-6 Goals:").append(Float.toString(goals[3])).append("% ")
                        .append("Odds ").append(Float.toString(oddtria))
                        .append("\n\r")
                        .append("7+ Goals:").append(Float.toString(goals[4])).append("% ")
                        .append("Odds ").append(Float.toString(oddfour))
                        .toString();


                // tabout reads the text from the key "final" and passes it on to its results tab,
                // so the key must match on both sides.
                Intent intent= new Intent(SuperLeague.this, tabout.class);

                Bundle bundle = new Bundle();
                bundle.putString("final", finalstring);


                intent.putExtras(bundle);
                startActivity(intent);







            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_super_league, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled, and no further action follows.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Ads are paused before super.onPause here and resumed only after super.onResume below, so the
     * ad view is active only while the activity is.
     */
    @Override
    public void onPause() {
        AdView mAdView = (AdView) findViewById(R.id.adView);

        // Check that mAdView has been created.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        super.onResume();
        // Check that mAdView has been created.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy, while it is still reachable through the
        // layout.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if( mAdView != null ) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Standalone click listener doing the same score-matrix work as the button listener in
     * onCreate. It receives the activity, both pickers and both strength tables through its
     * constructor instead of capturing them. It borrows factorial from the activity and reports
     * only 1X2, over/under 2.5 and goal/no-goal. It starts output directly rather than tabout.
     */
    static class FairOddsListener implements View.OnClickListener {
        final SuperLeague activity;
        final NumberPicker homePicker;
        final NumberPicker awayPicker;
        final float[][] homeexp;
        final float[][] awayexp;

        FairOddsListener(SuperLeague activity, NumberPicker homePicker, NumberPicker awayPicker, float[][] homeexp, float[][] awayexp) {
            this.activity = activity;
            this.homePicker = homePicker;
            this.awayPicker = awayPicker;
            this.homeexp = homeexp;
            this.awayexp = awayexp;
        }

        public void onClick(View view) {
            int home = this.homePicker.getValue();
            int away = this.awayPicker.getValue();
            // This uses the same pairing as onCreate: column 1 of a side's own row times column 2
            // of the opponent's row. Picker values must stay within 0 to 14 to index the 15-row
            // tables.
            float homeGoals = this.homeexp[home][1] * this.awayexp[away][2];
            float awayGoals = this.awayexp[away][1] * this.homeexp[home][2];
            float[][] scorematrix = new float[12][12];

            int i;
            int j;
            int homeFactorial;
            int awayFactorial;
            // Poisson probability of each score from 0-0 up to 11-11
            for(i = 0; i <= 11; ++i) {
                for(j = 0; j <= 11; ++j) {
                    homeFactorial = this.activity.factorial(i);
                    awayFactorial = this.activity.factorial(j);
                    scorematrix[i][j] = (float)(Math.pow(homeGoals, i) * Math.pow(Math.E, -homeGoals) / homeFactorial * (Math.pow(awayGoals, j) * Math.pow(Math.E, -awayGoals) / awayFactorial));
                }
            }

            float over = 0.0F;
            float goalGoal = 0.0F;
            float homeWin = 0.0F;
            float draw = 0.0F;

            for(i = 0; i <= 11; ++i) {
                for(j = 0; j <= 11; ++j) {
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

            // The away win is again the remainder of 100, so the three results add up to 100.
            float awayWin = 100.0F - draw - homeWin;
            goalGoal = Math.round(goalGoal * 100.0F);
            if(goalGoal > 100.0F) {
                goalGoal = 100.0F;
            }

            float noGoal = 100.0F - goalGoal;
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
            // This is the same cap of 10000 as in onCreate, reached when a share rounds to 0 and
            // the division gives Infinity.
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

            // Unlike the onCreate report, all percentages come first and all odds after, and the
            // goal bands and the 1.5 and 3.5 lines are left out.
            String finalstring = "Probability of Home team to win is " + Float.toString(homeWin) + "%\n\r" + "Probability of Draw is " + Float.toString(draw) + "%\n\r" + "Probability of Away team to win is " + Float.toString(awayWin) + "%\n\r" + "Probability of Over 2.5 is " + Float.toString(over) + "%\n\r" + "Probability of Under 2.5 is " + Float.toString(under) + "%\n\r" + "Probability of Goal-Goal is " + Float.toString(goalGoal) + "%\n\r" + "Probability of No-Goal is " + Float.toString(noGoal) + "%\n\r" + "Odds of Home team to win are " + Float.toString(oddHomeWin) + "\n\r" + "Odds of Draw are " + Float.toString(oddDraw) + "\n\r" + "Odds of Away team to win are " + Float.toString(oddAwayWin) + "\n\r" + "Odds of Over 2.5 are " + Float.toString(oddOver) + "\n\r" + "Odds of Under 2.5 are " + Float.toString(oddUnder) + "\n\r" + "Odds of Goal-Goal are " + Float.toString(oddGoalGoal) + "\n\r" + "Odds of No-Goal are " + Float.toString(oddNoGoal);
            // The bundle key "final" is the same one tabout reads for its results tab.
            Intent intent = new Intent(this.activity, output.class);
            Bundle bundle = new Bundle();
            bundle.putString("final", finalstring);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }
}
