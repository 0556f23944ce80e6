/*
 * A match-odds screen: the user picks a home and an away team from two number pickers, and a
 * button press turns two per-team factor tables into expected goals for each side. It builds a 12
 * by 12 grid of Poisson score probabilities, then sums it into whole percentages for
 * home/draw/away, over/under, both-teams-score and goal-band bets. Each percentage becomes decimal
 * odds (100 divided by the percentage, to two places). The text goes to the tabout activity under
 * the key "final". The three lifecycle overrides pause, resume and destroy the ad view alongside
 * the activity.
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

public class PremierLeague extends ActionBarActivity {

    //Calculate x!
    public int factorial (int x){
        // Builds x! by repeated multiplication; zero and negative x both return 1. Callers pass at
        // most 11, and 11! = 39,916,800 fits in an int.
        int i,pr=1;
        for (i=1; i<=x; i++){
            pr=pr*i;
        }
        if (x==0)pr=1;
        return pr;
    }

    //Outcome for over/under bets
    public float OverOutcome(float[][] array, int it, int number){
        int i,j;
        float over=0;
        // Adds every grid cell whose total goals i+j reach number, so number=2 gives "over 1.5"
        // and number=4 gives "over 3.5".
        for (i=0; i<=it-1; i++){
            for (j=0; j<=it-1; j++){
                if (i+j>=number)
                {over=over+array[i][j];}
            }
        }
        // Converts the probability sum to a whole percentage, for example 0.734 becomes 73. The
        // cap keeps float rounding from reporting more than 100.
        over=Math.round(over*100);
        if (over>100)over=100;
        return over;
    }


    //Outcome for number of goals in game
    public float goals(float[][] array, int it, int fact){
        int i,j;
        // Slot 0 is never filled, so the buckets are indexed 1 to 4 to match the fact argument. A
        // fact outside 0..4 throws ArrayIndexOutOfBoundsException.
        float[] output = new float[5];
        for (i=0; i<=it-1; i++){
            for (j=0; j<=it-1; j++){
               // The four total-goal ranges 0-1, 2-3, 4-6 and 7+ do not overlap, so each cell adds
               // to exactly one bucket.
               if (i+j>=0 && i+j<=1) output[1]=output[1]+array[i][j];
               if (i+j>=2 && i+j<=3) output[2]=output[2]+array[i][j];
               if (i+j>=4 && i+j<=6) output[3]=output[3]+array[i][j];
               if (i+j>=7) output[4]=output[4]+array[i][j];
            }
        }
        // All four buckets are rounded and capped on every call, although only the one selected by
        // fact is returned.
        for (i=1; i<=4; i++)
        {   output[i]=output[i]*100;
            output[i]=Math.round(output[i]);
            if(output[i]>100) output[i]=100;
        }
        return output[fact];
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premier_league);

        final NumberPicker homep;
        homep = (NumberPicker) findViewById(R.id.numberPickerh);
        // The range 6..17 holds 12 values, matching the 12 displayed names. The picker value is
        // used directly as the table row, so the first name reads row 6 and the last reads row 17.
        homep.setMinValue(6);
        homep.setMaxValue(17);
        homep.setDisplayedValues(new String[] { "\u00a0Liverpool","\u00a0Southampton","\u00a0Swansea City","\u00a0Stoke City","\u00a0Crystal Palace", "\u00a0Everton", "\u00a0West Ham Utd", "\u00a0West Bromwich", "\u00a0Leicester City", "\u00a0Newcastle Utd", "\u00a0Sunderland", "\u00a0Aston Villa"});


        final NumberPicker awayp;
        awayp = (NumberPicker) findViewById(R.id.numberPickera);
        awayp.setMinValue(6);
        awayp.setMaxValue(17);
        awayp.setDisplayedValues(new String[] { "\u00a0Liverpool","\u00a0Southampton","\u00a0Swansea City","\u00a0Stoke City","\u00a0Crystal Palace", "\u00a0Everton", "\u00a0West Ham Utd", "\u00a0West Bromwich", "\u00a0Leicester City", "\u00a0Newcastle Utd", "\u00a0Sunderland", "\u00a0Aston Villa"});

        // Only columns 1 and 2 of each row are read. Column 1 of one side's table is multiplied by
        // column 2 of the other side's table to give a team's expected goals.
        float[][] homestr= new float[18][18];
        float[][] awaystr= new float[18][18];



        // Rows 1 to 5 are filled as well, but the pickers can only select rows 6 to 17.
        homestr[1][1]=(float)1.5212777;
        homestr[1][2]=(float)0.44179264;
        awaystr[1][1]=(float)1.8162585;
        awaystr[1][2]=(float)0.9719274;
        homestr[2][1]=(float)1.8593394;
        homestr[2][2]=(float)0.687233;
        awaystr[2][1]=(float)1.9144347;
        awaystr[2][2]=(float)1.0141851;
        homestr[3][1]=(float)1.7325662;
        homestr[3][2]=(float)0.687233;
        awaystr[3][1]=(float)1.4726421;
        awaystr[3][2]=(float)0.9296697;
        homestr[4][1]=(float)1.7325662;
        homestr[4][2]=(float)0.73632103;
        awaystr[4][1]=(float)1.0308495;
        awaystr[4][2]=(float)0.9296697;
        homestr[5][1]=(float)1.3099891;
        homestr[5][2]=(float)1.1781137;
        awaystr[5][1]=(float)1.3253778;
        awaystr[5][2]=(float)1.2254736;
        homestr[6][1]=(float)1.2677314;
        homestr[6][2]=(float)0.9817614;
        awaystr[6][1]=(float)1.0799376;
        awaystr[6][2]=(float)1.183216;
        homestr[7][1]=(float)1.5635353;
        homestr[7][2]=(float)0.6381449;
        awaystr[7][1]=(float)0.83449715;
        awaystr[7][2]=(float)0.8451542;
        homestr[8][1]=(float)1.1409582;
        homestr[8][2]=(float)1.0799376;
        awaystr[8][1]=(float)0.93267334;
        awaystr[8][2]=(float)1.1409582;
        homestr[9][1]=(float)1.3522468;
        homestr[9][2]=(float)1.0799376;
        awaystr[9][1]=(float)0.7854091;
        awaystr[9][2]=(float)0.9719274;
        homestr[10][1]=(float)0.88741195;
        homestr[10][2]=(float)1.3253778;
        awaystr[10][1]=(float)1.2762898;
        awaystr[10][2]=(float)1.0141851;
        homestr[11][1]=(float)1.1409582;
        homestr[11][2]=(float)1.0308495;
        awaystr[11][1]=(float)1.0308495;
        awaystr[11][2]=(float)1.2254736;
        homestr[12][1]=(float)1.0564429;
        homestr[12][2]=(float)0.8835853;
        awaystr[12][1]=(float)0.93267334;
        awaystr[12][2]=(float)1.2254736;
        homestr[13][1]=(float)1.0141851;
        homestr[13][2]=(float)1.2762898;
        awaystr[13][1]=(float)0.687233;
        awaystr[13][2]=(float)1.0564429;
        homestr[14][1]=(float)1.183216;
        homestr[14][2]=(float)1.0799376;
        awaystr[14][1]=(float)0.8835853;
        awaystr[14][2]=(float)1.3945045;
        homestr[15][1]=(float)1.0987005;
        homestr[15][2]=(float)1.3253778;
        awaystr[15][1]=(float)0.687233;
        awaystr[15][2]=(float)1.5212777;
        homestr[16][1]=(float)0.6761234;
        homestr[16][2]=(float)1.3253778;
        awaystr[16][1]=(float)0.73632103;
        awaystr[16][2]=(float)1.0987005;
        homestr[17][1]=(float)0.76063883;
        homestr[17][2]=(float)1.2272017;
        awaystr[17][1]=(float)0.6381449;
        awaystr[17][2]=(float)1.3522468;




        Button calculateButton;
        calculateButton =(Button) findViewById (R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                int homeIndex=homep.getValue();
                int awayIndex=awayp.getValue();
                int hf, af;
                final float hg, ag;

                // For example, home value 6 against away value 7 gives hg = 1.2677314 * 0.8451542
                // ≈ 1.071 and ag = 0.83449715 * 0.9817614 ≈ 0.819.
                hg=homestr[homeIndex][1]*awaystr[awayIndex][2];
                ag=awaystr[awayIndex][1]*homestr[homeIndex][2];



                // Scores from 0 to 11 per side are modelled. Probability beyond 11 goals is left
                // out, so the grid sums to slightly under 1.
                int it=12;
                int i,j;
                float[][] results=new float[it][it];

                //Calculate probability of each outcome
                for (i=0; i<=(it-1); i++){
                    for (j=0; j<=(it-1); j++){
                        hf=factorial(i);
                        af=factorial(j);
                        // Independent Poisson probabilities for home scoring i and away scoring j,
                        // multiplied together. With the example above, a 0-0 score is
                        // e^-(1.071+0.819) ≈ 0.151.
                        results[i][j]=(float)(Math.pow(hg, i)*Math.pow(Math.E,-hg)/hf*(Math.pow(ag, j)*Math.pow(Math.E,-ag)/af));

                    }
                }


                float over=0;
                float under=0;
                float gg=0;
                float ng=0;
                float w=0;
                float d=0;
                float l=0;

//All bet probabilities
                for (i=0; i<=(it-1); i++){
                    for (j=0; j<=(it-1); j++){
                            // i+j>=3 is "over 2.5". The away-win probability is not summed here;
                            // it is derived later as the remainder.
                            if (i+j>=3){over=over+results[i][j];}
                            if (i>0 && j>0){gg=gg+results[i][j];}
                            if (i>j){w=w+results[i][j];}
                            if (i==j){d=d+results[i][j];}

                    }
                }
                // Under, no-goal and away-win are computed as 100 minus the rounded figures. Any
                // mass lost to the grid cut-off or to rounding therefore lands in those
                // complements.
                over=Math.round(over*100);
                if (over>100)over=100;
                under=100-over;
                w=Math.round(w*100);
                if (w>100)w=100;
                d=Math.round(d*100);
                if (d>100)d=100;
                // Built from the rounded home-win and draw values, so the three results always
                // total exactly 100.
                l=100-d-w;
                gg=Math.round(gg*100);
                if (gg>100)gg=100;
                ng=100-gg;
                // Rounds the odds to two decimals: a 45% win gives 1/0.45 = 2.2222, then 222.22,
                // which rounds to 222 and gives 2.22.
                float oddw=Math.round(1/(w/100)*100);
                oddw=oddw/100;
                float oddd=Math.round(1/(d/100)*100);
                oddd=oddd/100;
                float oddl=Math.round(1/(l/100)*100);
                oddl=oddl/100;
                float oddover=Math.round(1/(over/100)*100);
                oddover=oddover/100;
                float oddunder=Math.round(1/(under/100)*100);
                oddunder=oddunder/100;
                float oddgg=Math.round(1/(gg/100)*100);
                oddgg=oddgg/100;
                float oddng=Math.round(1/(ng/100)*100);
                oddng=oddng/100;


                // A 0% outcome divides by zero to Infinity. Math.round then returns
                // Integer.MAX_VALUE, which becomes about 21,474,836 after the divide by 100, and
                // the cap turns that into 10000.
                if (oddng>=10000) oddng=10000;
                if (oddgg>=10000) oddgg=10000;
                if (oddw>=10000) oddw=10000;
                if (oddd>=10000) oddd=10000;
                if (oddl>=10000) oddl=10000;
                if (oddover>=10000) oddover=10000;
                if (oddunder>=10000) oddunder=10000;

                float overOne;
                float overThree;
                float underOne;
                float underThree;
                float oddoverOne;
                float oddoverThree;
                float oddunderOne;
                float oddunderThree;
                // Over 1.5 and over 3.5 come from the helper. Over 2.5 was already summed in the
                // main loop.
                overOne=OverOutcome(results,it,2);
                overThree=OverOutcome(results,it,4);
                underOne=100-overOne;
                underThree=100-overThree;
                oddoverThree=Math.round(1/(overThree/100)*100);
                oddoverThree=oddoverThree/100;
                oddunderThree=Math.round(1/(underThree/100)*100);
                oddunderThree=oddunderThree/100;
                oddoverOne=Math.round(1/(overOne/100)*100);
                oddoverOne=oddoverOne/100;
                oddunderOne=Math.round(1/(underOne/100)*100);
                oddunderOne=oddunderOne/100;



                float oddone;
                float oddtwo;
                float oddtria;
                float oddfour;
                float[] goals=new float[5];

                // Fills goals[1] to goals[4] with the 0-1, 2-3, 4-6 and 7+ percentages. goals[0]
                // stays 0.
                for (i=1; i<=4; i++){
                    goals[i]=goals(results,it,i);
                }
                oddone=Math.round(1/(goals[1]/100)*100);
                oddone=oddone/100;
                oddtwo=Math.round(1/(goals[2]/100)*100);
                oddtwo=oddtwo/100;
                oddtria=Math.round(1/(goals[3]/100)*100);
                oddtria=oddtria/100;
                oddfour=Math.round(1/(goals[4]/100)*100);
                oddfour=oddfour/100;

                String finalstring;
                // Each line reads "label: percent% Odds value", separated by "\n\r". Percentages
                // print as floats, such as "45.0".
                finalstring=("Home team win: "+Float.toString(w)+"% Odds "+Float.toString(oddw)+"\n\rDraw: "+Float.toString(d)+"% Odds "+Float.toString(oddd)+"\n\rAway team win: "+Float.toString(l)+"% Odds "+Float.toString(oddl)+"\n\rOver 1.5: "+Float.toString(overOne)+"% Odds "+Float.toString(oddoverOne)+"\n\rUnder 1.5: "+Float.toString(underOne)+"% Odds "+Float.toString(oddunderOne)+"\n\rOver 2.5: "+Float.toString(over)+"% Odds "+Float.toString(oddover)+"\n\rUnder 2.5: "+Float.toString(under)+"% Odds "+Float.toString(oddunder)+"\n\rOver 3.5: "+Float.toString(overThree)+"% Odds "+Float.toString(oddoverThree)+"\n\rUnder 3.5: "+Float.toString(underThree)+"% Odds "+Float.toString(oddunderThree)+"\n\rGoal-Goal: "+Float.toString(gg)+"% Odds "+Float.toString(oddgg)+"\n\rNo-Goal: "+Float.toString(ng)+"% Odds "+Float.toString(oddng)+"\n\r0-1 Goals:"+Float.toString(goals[1])+"% Odds "+Float.toString(oddone)+"\n\r2-3 Goals:"+Float.toString(goals[2])+"% Odds "+Float.toString(oddtwo)+"\n\r4-6 Goals:"+Float.toString(goals[3])+"% Odds "+Float.toString(oddtria)+"\n\r7+ Goals:"+Float.toString(goals[4])+"% Odds "+Float.toString(oddfour));
                Intent intent = new Intent(PremierLeague.this, tabout.class);
                Bundle bundle = new Bundle();
                // The key "final" is the only data passed, so tabout must read the same key.
                bundle.putString("final", finalstring);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
    }

    // Google AdMob implementation
    @Override
    public void onPause() {
        // findViewById returns null if the layout has no view with this id, and the check skips
        // the ad call in that case. Here the ad is paused before the activity itself pauses.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    // Google AdMob implementation
    @Override
    public void onResume() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The activity resumes first and the ad after it, which is the reverse of the order in
        // onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    // Google AdMob implementation
    @Override
    public void onDestroy() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The ad is released before the activity is torn down by super.onDestroy().
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_premier_league, menu);
        // Returning true lets the inflated menu be shown.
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
            // Returning true marks the settings item as handled, though it does nothing else.
            return true;
        }

        // Any other item, including Home/Up, is passed to the base class.
        return super.onOptionsItemSelected(item);
    }
}
