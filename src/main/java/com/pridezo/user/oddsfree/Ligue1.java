/*
 * Turns two Ligue 1 team choices into match-outcome probabilities and decimal odds, then opens the
 * tabout activity to display them. onCreate loads the team names into two pickers and fills
 * per-team strength tables. A button click multiplies those strengths into expected home and away
 * goals and builds a 12×12 grid of independent Poisson score probabilities. Totals,
 * both-teams-score and result sums are read off that grid, partly through OverOutcome and goals.
 * Each percentage becomes odds of 1/p rounded to two decimals, and all lines go out as one string.
 * The activity also pauses, resumes and destroys the ad view with its own lifecycle.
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

public class Ligue1 extends ActionBarActivity {
/**
 * Returns x! by repeated multiplication, with 0! = 1. The click handler only passes 0..11, and 11!
 * = 39916800 still fits in an int.
 */
public int factorial(int x)
{
    int pr =1;
    for(int i=1;i <= x;i++)
    {
        pr= pr*i;
    }
    if(x==0)
    {
        pr=1;
    }
    return (pr);
}
/**
 * Adds every cell of the score grid whose total i+j reaches number, for scores 0..it-1 per side.
 * It returns a whole percent capped at 100. For example, number 2 gives "over 1.5" and number 4
 * gives "over 3.5".
 */
public float OverOutcome(float[][] array,int it, int number)
{
    //find probability (in percent) of at least number total goals
    float vpr=0;
    for(int i=0;i<=(it-1);i++)
    {
        for(int j=0;j<=(it-1);j++)
            if((i+j)>=number)
            {
                vpr=vpr+array[i][j];
            }
    }
    // Math.round yields a whole number, so 0.6234 becomes 62.0 here. Summing float cells can push
    // the total slightly past 1, which is why the cap to 100 follows.
    vpr=Math.round(vpr*100);
    if(vpr>100)
    {
        vpr=100;
    }
    return (vpr);
}
/**
 * Buckets the score grid by total goals into output[1] (0–1), output[2] (2–3), output[3] (4–6) and
 * output[4] (7+). Each bucket is converted to a capped whole percent, and only output[fact] is
 * returned. Index 0 is never filled, so fact 0 gives 0. The whole grid is rescanned on each call.
 */
public float goals(float array[][], int it, int fact)
{
    float output[] = new float[5];
    for(int i=0; i<=(it-1);i++)
    {
       for(int j=0; j<=(it-1);j++)
       {    
           if((i+j>=0) && (i+j<=1))
           {
               output[1] = output[1] + array[i][j];
           }
           if((i+j>=2) && (i+j<=3))
           {
               output[2] = output[2] + array[i][j];
           }
           if((i+j>=4) && (i+j<=6))
           {
               output[3] = output[3] + array[i][j];
           }
           if(i+j>=7)
           {
               output[4] = output[4] + array[i][j];
           }
       }
       
    }
    for(int k=1;k<=4;k++)
    {
        output[k] = output[k]*100;
        output[k] = Math.round(output[k]);
        if(output[k]>100)
        {
            output[k] = 100;
        }

    }

    return(output[fact]);
}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ligue1);
        NumberPicker homep = (NumberPicker) findViewById(R.id.numberPickerh);
        // Picker values run 6..17, twelve values that match the twelve names below. getValue()
        // then returns 6 for "Bordeaux" through 17 for "Toulouse", and that value indexes the
        // strength tables directly.
        homep.setMinValue(6);
        homep.setMaxValue(17);
        String[] homeTeams={
                "Bordeaux",
                "Montpellier",
                "Lille",
                "Rennes",
                "Guingamp",
                "Nice",
                "Bastia",
                "Caen",
                "Nantes",
                "Reims",
                "Lorient",
                "Toulouse"
        };
        homep.setDisplayedValues(homeTeams);

        NumberPicker awayp = (NumberPicker) findViewById(R.id.numberPickera);
        awayp.setMinValue(6);
        awayp.setMaxValue(17);
        String[] awayTeams = {
                "Bordeaux",
                "Montpellier",
                "Lille",
                "Rennes",
                "Guingamp",
                "Nice",
                "Bastia",
                "Caen",
                "Nantes",
                "Reims",
                "Lorient",
                "Toulouse"
        };

        awayp.setDisplayedValues(awayTeams);

        //Initialize all arrays
        float homestr[][]=new float[18][18];
        float awaystr[][]=new float[18][18];
        //Home strength matrix
        homestr[1][1]= (float) 2.246058;
        homestr[1][2]= (float) 0.6905691;
        homestr[2][1]= (float) 1.7277368;
        homestr[2][2]= (float) 0.54258996;
        homestr[3][1]= (float) 0.9934487;
        homestr[3][2]= (float) 0.49326363;
        homestr[4][1]= (float) 1.7277368;
        homestr[4][2]= (float) 1.0851799;
        homestr[5][1]= (float) 1.3821895;
        homestr[5][2]= (float) 0.54258996;
        homestr[6][1]= (float) 1.338996;
        homestr[6][2]= (float) 1.1345063;
        homestr[7][1]= (float) 1.2958026;
        homestr[7][2]= (float) 1.0358536;
        homestr[8][1]= (float) 1.123029;
        homestr[8][2]= (float) 0.5919163;
        homestr[9][1]= (float) 0.9502553;
        homestr[9][2]= (float) 1.0851799;
        homestr[10][1]= (float) 0.9934487;
        homestr[10][2]= (float) 1.2331591;
        homestr[11][1]= (float) 0.9070619;
        homestr[11][2]= (float) 1.1838326;
        homestr[12][1]= (float) 1.0366421;
        homestr[12][2]= (float) 0.88787454;
        homestr[13][1]= (float) 1.123029;
        homestr[13][2]= (float) 1.2331591;
        homestr[14][1]= (float) 0.73428816;
        homestr[14][2]= (float) 0.8385482;
        homestr[15][1]= (float) 1.0366421;
        homestr[15][2]= (float) 1.4304645;
        homestr[16][1]= (float) 0.73428816;
        homestr[16][2]= (float) 0.8385482;
        homestr[17][1]= (float) 1.2094158;
        homestr[17][2]= (float) 1.4304645;

        //Away strength matix
        awaystr[1][1]= (float) 1.5291172;
        awaystr[1][2]= (float) 0.9502553;
        awaystr[2][1]= (float) 1.5784436;
        awaystr[2][2]= (float) 0.9502553;
        awaystr[3][1]= (float) 1.3811382;
        awaystr[3][2]= (float) 0.69109476;
        awaystr[4][1]= (float) 1.7757491;
        awaystr[4][2]= (float) 0.8638684;
        awaystr[5][1]= (float) 0.9372009;
        awaystr[5][2]= (float) 0.820675;
        awaystr[6][1]= (float) 0.7892218;
        awaystr[6][2]= (float) 0.9070619;
        awaystr[7][1]= (float) 0.7892218;
        awaystr[7][2]= (float) 0.77748156;
        awaystr[8][1]= (float) 0.8385482;
        awaystr[8][2]= (float) 1.2958026;
        awaystr[9][1]= (float) 0.6412427;
        awaystr[9][2]= (float) 0.8638684;
        awaystr[10][1]= (float) 0.88787454;
        awaystr[10][2]= (float) 1.2958026;
        awaystr[11][1]= (float) 1.1345063;
        awaystr[11][2]= (float) 1.2526093;
        awaystr[12][1]= (float) 0.6412427;
        awaystr[12][2]= (float) 1.2094158;
        awaystr[13][1]= (float) 1.3811382;
        awaystr[13][2]= (float) 1.2958026;
        awaystr[14][1]= (float) 0.5919163;
        awaystr[14][2]= (float) 0.9934487;
        awaystr[15][1]= (float) 1.1345063;
        awaystr[15][2]= (float) 1.5981566;
        awaystr[16][1]= (float) 1.3318118;
        awaystr[16][2]= (float) 1.4253829;
        awaystr[17][1]= (float) 0.73989546;
        awaystr[17][2]= (float) 1.5117698;

        Button calculateButton = (Button) findViewById(R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int a = (int)homep.getValue();
                int b = (int)awayp.getValue();
                // Expected goals are own column 1 times the opponent's column 2. For example, home
                // value 6 and away value 7 give hg = 1.338996 × 0.77748156 ≈ 1.041.
                float hg = homestr[a][1] * awaystr[b][2];
                float ag = awaystr[b][1] * homestr[a][2];
                // Scores are truncated to 0..11 goals per side, so the grid's total falls just
                // short of 1. This bound also keeps factorial within int range.
                int it=12;
                float results[][] = new float[it][it];
                //Poisson distribution of the scores
                for (int i = 0; i <= (it - 1); i++) {
                    for (int j = 0; j <= (it - 1); j++)
                    {
                        int hf = factorial(i);
                        int af = factorial(j);
                        // Treats home and away goals as independent Poisson counts, so P(i,j) =
                        // (hg^i·e^-hg/i!)·(ag^j·e^-ag/j!). For example, with hg = 1.0, ag = 1.0
                        // and i = j = 0, the cell is e^-2 ≈ 0.135.
                        results[i][j] = (float) ((Math.pow(hg, i) * Math.pow(2.718281828459045253605, -hg) / hf) * (Math.pow(ag, j) * Math.pow(2.718281828459045253605, -ag) / af));
                    }

                }
                // over collects totals of 3 or more (over 2.5), and gg collects scores where both
                // sides scored. w collects home wins (i > j) and d collects draws. The
                // complementary values under, ng and l are taken from these below rather than
                // summed.
                float over=0,under=0,gg=0,ng=0,w=0,l=0,d=0;
                for (int i=0;i<=(it-1);i++)
                {
                    for(int j=0;j<=(it-1);j++)
                    {
                        if(i+j>=3)
                        {
                            over=over+results[i][j];
                        }
                        if((i>0)&&(j>0))
                        {
                            gg=gg+results[i][j];
                        }
                        if(i>j)
                        {
                            w=w+results[i][j];
                        }
                        if(i==j)
                        {
                            d=d+results[i][j];
                        }
                    }
                }
                over=Math.round(over*100);
                if(over>100)
                {
                    over=100;
                }
                // The complement is taken after rounding, so over and under always add to exactly
                // 100.
                under=100-over;

                w=Math.round(w*100);
                if(w>100)
                {
                    w=100;
                }

                d=Math.round(d*100);
                if(d>100)
                {
                    d=100;
                }

                // Away-win percentage is whatever remains after the rounded home-win and draw
                // values. For example, w = 45 and d = 27 give l = 28.
                l=100-d-w;

                gg=Math.round(gg*100);
                if(gg>100)
                {
                    gg=100;
                }
                ng=100-gg;

                // Each odds value is 1/(p/100) rounded to two decimals. For example, w = 45 gives
                // 1/0.45 = 2.222, which times 100 is 222.2, rounds to 222 and becomes 2.22.
                float oddw=Math.round(1/(w/100.0f)*100);
                oddw=oddw/100;
                float oddd=Math.round(1/(d/100.0f)*100);
                oddd=oddd/100;
                float oddl=Math.round(1/(l/100.0f)*100);
                oddl=oddl/100;
                float oddover=Math.round(1/(over/100.0f)*100);
                oddover=oddover/100;
                float oddunder=Math.round(1/(under/100.0f)*100);
                oddunder=oddunder/100;
                float oddgg=Math.round(1/(gg/100.0f)*100);
                oddgg=oddgg/100;
                float oddng=Math.round(1/(ng/100.0f)*100);
                oddng=oddng/100;

                // When a percentage is 0, 1/0 is Infinity. Math.round then returns
                // Integer.MAX_VALUE, about 21474836 after dividing by 100, and these caps hold
                // such results at 10000.
                if(oddng>=10000) oddng=10000;
                if(oddgg>=10000) oddgg=10000;
                if(oddw>=10000) oddw=10000;
                if(oddd>=10000) oddd=10000;
                if(oddl>=10000) oddl=10000;
                if(oddover>=10000) oddover=10000;
                if(oddunder>=10000) oddunder=10000;


                //Calculate under and over 1.5 and 3.5 and the odds of each outcome
                float overOne = OverOutcome(results, it, 2);
                float overThree = OverOutcome(results, it, 4);
                float underOne = 100 - overOne;
                float underThree = 100 - overThree;
                float oddoverThree = Math.round(1 / (overThree / 100.0f) * 100);
                oddoverThree = oddoverThree / 100;
                float oddunderThree = Math.round(1 / (underThree / 100.0f) * 100);
                oddunderThree = oddunderThree / 100;
                float oddoverOne = Math.round(1 / (overOne / 100.0f) * 100);
                oddoverOne = oddoverOne / 100;
                float oddunderOne = Math.round(1 / (underOne / 100.0f) * 100);
                oddunderOne = oddunderOne / 100;

                //Probabilities of the total goal ranges
                float goals[] = new float[5];

                // Slots 1..4 mirror the bucket indices of goals(), and slot 0 stays 0. Each call
                // rescans the full grid.
                for (int i = 1; i <= 4; i++) {
                    goals[i] = goals(results, it, i);
                }

                float oddone = Math.round(1 / (goals[1] / 100.0f) * 100);
                oddone = oddone / 100;

                float oddtwo = Math.round(1 / (goals[2] / 100.0f) * 100);
                oddtwo = oddtwo / 100;

                float oddtria = Math.round(1 / (goals[3] / 100.0f) * 100);
                oddtria = oddtria / 100;

                float oddfour = Math.round(1 / (goals[4] / 100.0f) * 100);
                oddfour = oddfour / 100;

                // Lines are joined with "\n\r", and each line pairs a percentage with its odds.
                // The home-win line has no space after "Odds", unlike the other lines.
                String finalstring = "Home team win: " + Float.toString(w) +
                        "% Odds" + Float.toString(oddw) +
                        "\n\r" +
                        "Draw: " + Float.toString(d) +
                        "% Odds " + Float.toString(oddd) + "\n\r" +
                        "Away team win: " + Float.toString(l) + "% Odds " +
                        Float.toString(oddl) + "\n\r" +
                        "Over 1.5: " + Float.toString(overOne) + "% Odds " +
                        Float.toString(oddoverOne) + "\n\r" +
                        "Under 1.5: " + Float.toString(underOne) + "% Odds " +
                        Float.toString(oddunderOne) + "\n\r" +
                        "Over 2.5: " + Float.toString(over) + "% Odds "+
                        Float.toString(oddover) +
                        "\n\r" + "Under 2.5: " + Float.toString(under)
                        + "% Odds "+ Float.toString(oddunder) +
                        "\n\r" + "Over 3.5: " + Float.toString(overThree)
                        + "% Odds " + Float.toString(oddoverThree) + "\n\r" + "Under 3.5: " +
                        Float.toString(underThree) + "% Odds " + Float.toString
                        (oddunderThree) + "\n\r" + "Goal-Goal: " + Float.toString(gg)
                        + "% Odds " + Float.toString(oddgg) + "\n\r" + "No-Goal: " +
                        Float.toString(ng) + "% Odds " + Float.toString(oddng) + "\n\r" + "0-1 Goals:" +
                        Float.toString(goals[1]) + "% Odds " + Float.toString(oddone) + "\n\r" + "2-3 Goals:" +
                        Float.toString(goals[2]) + "% Odds " + Float.toString(oddtwo) + "\n\r" + "4-6 Goals:" +
                        Float.toString(goals[3]) + "% Odds " + Float.toString(oddtria) + "\n\r" + "7+ Goals:" +
                        Float.toString(goals[4]) + "% Odds " + Float.toString(oddfour);
                // The result screen gets the whole report as one string under the key "final". The
                // tabout activity has to read that same key.
                Intent intent = new Intent(Ligue1.this, tabout.class);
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
        getMenuInflater().inflate(R.menu.menu_ligue1, menu);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        // findViewById returns null when the current layout has no view with this id, so each ad
        // call is skipped in that case.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (mAdView != null) {
            // The ad is paused before the superclass pause runs.
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The superclass resumes first and the ad resumes afterwards, the reverse of the order in
        // onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (mAdView != null) {
            // The ad view is destroyed before the activity finishes tearing down.
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
