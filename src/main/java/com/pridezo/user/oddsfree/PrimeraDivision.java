/*
 * Shows a screen where the user picks a home team and an away team. It turns two per-team rating
 * tables into a Poisson grid of scoreline probabilities, then derives market percentages and
 * decimal odds from that grid. onCreate fills the pickers and tables. The button listener reads
 * both picker values, builds a 12 by 12 grid and passes it to OverOutcome and goals, which sum
 * chosen cells into rounded percentages. Each percentage becomes odds as 1 over its probability,
 * and the joined text is sent to the tabout activity, while the lifecycle overrides pause, resume
 * and destroy the ad view alongside the activity.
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

public class PrimeraDivision extends ActionBarActivity {

    /**
     * Returns x! by multiplying 1 through x in an int. Values stay exact up to x of 12, which
     * covers the 0 to 11 goal counts the grid uses. For 0 or a negative x the loop never runs and
     * the result stays 1.
     */
    public int factorial(int x){
        int thefact=1;
        for (int i=1;i<=x;i++){
            thefact*=i;
        }
        if(x==0) thefact=1;
        return(thefact);
    }
    /**
     * Sums every grid cell whose total goals reach atLeast, so atLeast 2 gives "over 1.5" and 4
     * gives "over 3.5". The sum is returned as a whole-number percentage capped at 100.
     */
    public float OverOutcome(float[][] ratings,int nsize,int atLeast){
        float overdec=0;
        for(int ro=0;ro<=(nsize-1);ro++)
            for(int go=0;go<=(nsize-1);go++)
                if(((ro+go)>=atLeast)){
                    overdec+=ratings[ro][go];
                }

        // Converts the probability to a percent rounded to a whole number, for example 0.6234
        // becomes 62.
        overdec=Math.round(overdec*100);
        if(overdec>100)overdec=100;
        return(overdec);

    }



    /**
     * Splits the grid into four total-goal bands at indexes 1 to 4 (0–1, 2–3, 4–6 and 7 or more)
     * and returns the band chosen by nogoals as a capped whole percentage. Index 0 is never
     * filled, so nogoals must be 1 to 4.
     */
    public float goals(float[][] ratings,int nsize,int nogoals){

        float goals[]=new float[5];
        for(int ro=0;ro<=(nsize-1);ro++)
            for(int go=0;go<=(nsize-1);go++)
            {
                if(((ro+go)>=0)&&((ro+go)<=1)){
                    goals[1]+=ratings[ro][go];}
                if(((ro+go)>=2)&&((ro+go)<=3)){
                    goals[2]+=ratings[ro][go];}
                if(((ro+go)>=4)&&((ro+go)<=6)){
                    goals[3]+=ratings[ro][go];}
                // With a 12 by 12 grid, the last band runs up to 22 total goals.
                if(((ro+go)>=7)){
                    goals[4]+=ratings[ro][go];}
            }

        for(int ct=1;ct<=4;ct++)
        {
            goals[ct]=goals[ct]*100;
            goals[ct]=Math.round(goals[ct]);
            if(goals[ct]>100)goals[ct]=100;
        }
        return(goals[nogoals]);

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primera);



        final NumberPicker homep = (NumberPicker) findViewById(R.id.numberPickerh);
        // The picker returns values 6 to 17, and these index the rating tables directly. The 12
        // displayed names map to value minus 6, so value 6 shows the first name.
        homep.setMinValue(6);
        homep.setMaxValue(17);//numpickers
        homep.setDisplayedValues(new String[]{"Villarreal", "Athletic Bilbao","Celta Vigo","Malaga","Espanyol","Rayo Vallecano","Real Sociedad","Elche","Levante","Getafe","Deportivo","Granada"});//numpickers



        final NumberPicker awayp = (NumberPicker) findViewById(R.id.numberPickera);
        awayp.setMinValue(6);
        awayp.setMaxValue(17);//numpickers
        awayp.setDisplayedValues(new String[]{"Villarreal", "Athletic Bilbao","Celta Vigo","Malaga","Espanyol","Rayo Vallecano","Real Sociedad","Elche","Levante","Getafe","Deportivo","Granada"});//numpickers

        // Each table is indexed [team][k]. Row 0 is left at zero.
        final float[][] homestr= new float[18][18];
        final float[][] awaystr = new float[18][18];


        homestr[1][1]=2.6483388f; homestr[1][2]=0.5335784f;
        homestr[2][1]=2.6897192f; homestr[2][2]=0.7276069f;
        homestr[3][1]=1.7379724f; homestr[3][2]=0.5335784f;
        homestr[4][1]=1.7379724f; homestr[4][2]=0.48507124f;
        homestr[5][1]=1.5724512f; homestr[5][2]=0.63059264f;
        homestr[6][1]=1.2000285f; homestr[6][2]=0.82462114f;
        homestr[7][1]=1.1586483f; homestr[7][2]=0.9701425f;
        homestr[8][1]=1.2414088f; homestr[8][2]=1.0671568f;
        homestr[9][1]=1.0758877f; homestr[9][2]=0.9701425f;
        homestr[10][1]=0.95174676f; homestr[10][2]=0.9216354f;
        homestr[11][1]=1.0758877f; homestr[11][2]=1.2611853f;
        homestr[12][1]=1.2000285f; homestr[12][2]=1.0186496f;
        homestr[13][1]=0.7862256f; homestr[13][2]=1.5037209f;
        homestr[14][1]=0.8276059f; homestr[14][2]=1.4552138f;
        homestr[15][1]=0.6620847f; homestr[15][2]=1.0671568f;
        homestr[16][1]=0.9103665f; homestr[16][2]=1.4552138f;
        homestr[17][1]=0.53794384f; homestr[17][2]=0.82462114f;


        awaystr[1][1]=2.2313278f; awaystr[1][2]=0.41380295f;
        awaystr[2][1]=2.5708776f; awaystr[2][2]=0.95174676f;
        awaystr[3][1]=1.2126781f; awaystr[3][2]=0.7448453f;
        awaystr[4][1]=1.3581995f; awaystr[4][2]=0.9103665f;
        awaystr[5][1]=1.6007351f; awaystr[5][2]=1.3241694f;
        awaystr[6][1]=0.9216354f; awaystr[6][2]=0.8276059f;
        awaystr[7][1]=0.67909974f; awaystr[7][2]=0.8689862f;
        awaystr[8][1]=0.82462114f; awaystr[8][2]=0.9103665f;
        awaystr[9][1]=0.776114f; awaystr[9][2]=1.1586483f;
        awaystr[10][1]=1.164171f; awaystr[10][2]=1.3241694f;
        awaystr[11][1]=0.9701425f; awaystr[11][2]=1.7379724f;
        awaystr[12][1]=0.7276069f; awaystr[12][2]=1.2414088f;
        awaystr[13][1]=0.776114f; awaystr[13][2]=1.2827891f;
        awaystr[14][1]=0.67909974f; awaystr[14][2]=1.531071f;
        awaystr[15][1]=0.82462114f; awaystr[15][2]=1.7379724f;
        awaystr[16][1]=0.63059264f; awaystr[16][2]=1.2414088f;
        awaystr[17][1]=0.776114f; awaystr[17][2]=1.9448738f;//setstatistics







        Button calculateButton = (Button)findViewById(R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int home = homep.getValue();
                final int away = awayp.getValue();
                // Expected home goals are the home team's column 1 times the away team's column 2.
                // Expected away goals use the mirrored pair.
                final float averagehomegoals = homestr[home][1]*awaystr[away][2];
                final float averageawaygoals = awaystr[away][1]*homestr[home][2];
                // The grid covers 0 to 11 goals per side, so probability beyond 11 goals is
                // dropped and the cells sum to slightly under 1.
                int nsize=12;float[][] ratings;
                ratings=new float[nsize][nsize];
                //MATRIX (Poisson probability of each scoreline)
                for(int i=0;i<=(nsize-1);i++){
                    for(int j=0;j<=(nsize-1);j++){
                        int henumer=factorial(i);
                        int axnumer=factorial(j);
                        // Poisson probability of i home goals times that of j away goals, treating
                        // the two scores as independent. Math.pow of e to a power is the same as
                        // Math.exp.
                        ratings[i][j]=(float) ((Math.pow(averagehomegoals,i)*(Math.pow(2.718281828459045,-averagehomegoals)/henumer))*(((Math.pow(averageawaygoals,j))*(Math.pow(2.718281828459045,-averageawaygoals)/axnumer))));
                    }
                }

                //results

                float overR=0;
                float ggR=0;
                float winR=0;
                float drawR=0;
                int ro=0,go=0;
                for(ro=0;ro<=(nsize-1);ro++)
                    for(go=0;go<=(nsize-1);go++){
                        // A total of 3 or more goals is the "over 2.5" market. Cells where both
                        // sides score give goal-goal, and the home-greater and equal cells give
                        // home win and draw.
                        if(((ro+go)>=3)){
                            overR+=ratings[ro][go];
                     }
                        if(((ro>0)&&(go>0))){
                            ggR+=ratings[ro][go];
                        }
                        if(ro>go) winR+=ratings[ro][go];
                        if(ro==go) drawR+=ratings[ro][go];
                    }


                overR=Math.round(overR*100);
                if(overR>100)overR=100;
                float underR=100-overR;
                winR=Math.round(winR*100);
                if(winR>100)winR=100;
                drawR=Math.round(drawR*100);
                if(drawR>100)drawR=100;
                // The away-win percentage is taken as the rest after home win and draw rather than
                // summed from the grid, so the three shown percentages add to 100.
                float loseR=100-drawR-winR;
                ggR=Math.round(ggR*100);
                if(ggR>100)ggR=100;
                float ngR=100-ggR;
                //percentage to odds
                float oddwG=Math.round(1/(winR/100)*100);
                oddwG=oddwG/100;
                float oddweW=Math.round(1/(drawR/100)*100);
                oddweW=oddweW/100;
                float oddfaP=Math.round(1/(loseR/100)*100);
                oddfaP=oddfaP/100;
                float oddOverT=Math.round(1/(overR/100)*100);
                oddOverT=oddOverT/100;
                float oddUnderT=Math.round(1/(underR/100)*100);
                oddUnderT=oddUnderT/100;
                float oddGoalYes=Math.round(1/(ggR/100)*100);
                oddGoalYes=oddGoalYes/100;
                float oddGoalNo=Math.round(1/(ngR/100)*100);
                oddGoalNo=oddGoalNo/100;

                //final filter
                if(oddGoalNo>=10000){
                    oddGoalNo=10000;
                }
                if(oddGoalYes>=10000){
                    oddGoalYes=10000;
                }
                if(oddfaP>=10000){
                    oddfaP=10000;
                }
                if(oddweW>=10000){
                    oddweW=10000;
                }
                if(oddwG>=10000){
                    oddwG=10000;
                }
                if(oddOverT>=10000){
                    oddOverT=10000;
                }
                if(oddUnderT>=10000){
                    oddUnderT=10000;
                }



                // Over 1.5 and over 3.5 come from OverOutcome. The over 2.5 value was already
                // computed in the loop above.
                float OverOne = OverOutcome(ratings,nsize,2);
                float OverThree = OverOutcome(ratings,nsize,4);
                float UnderOne=100-OverOne;
                float UnderThree=100-OverThree;


                float oddOverThree=Math.round(1/(OverThree/100)*100);
                oddOverThree=oddOverThree/100;
                float oddUnderThree=Math.round(1/(UnderThree/100)*100);
                oddUnderThree=oddUnderThree/100;
                float oddOverOne=Math.round(1/(OverOne/100)*100);
                oddOverOne=oddOverOne/100;
                float oddUnderOne=Math.round(1/(UnderOne/100)*100);
                oddUnderOne=oddUnderOne/100;


                // Slots 1 to 4 hold the band percentages from goals, in the same order as its
                // bands. Slot 0 is left unused.
                float GGO[]= new float[5];
                for(int o=1;o<=4;o++){
                    GGO[o]=goals(ratings,nsize,o);}

                //GGO GOALS
                float oddgg=Math.round(1/(GGO[1]/100)*100);
                oddgg=oddgg/100;
                float oddggO=Math.round(1/(GGO[2]/100)*100);
                oddggO=oddggO/100;
                float oddggT=Math.round(1/(GGO[3]/100)*100);
                oddggT=oddggT/100;
                float oddggF=Math.round(1/(GGO[4]/100)*100);
                oddggF=oddggF/100;

                //finalstring
                String finalstring = "Home team win: " + Float.toString(winR) + "% Odds" + Float.toString(oddwG) + "\n\rDraw: " + Float.toString(drawR) + "% Odds " + Float.toString(oddweW) +"\n\rAway team win: " + Float.toString(loseR) + "% Odds " + Float.toString(oddfaP)  + "\n\rOver 1.5: " + Float.toString(OverOne) + "% Odds " + Float.toString(oddOverOne) + "\n\rUnder 1.5: " + Float.toString(UnderOne) + "% Odds " + Float.toString(oddUnderOne) + "\n\rOver 2.5: " + Float.toString(overR) + "% Odds " + Float.toString(oddOverT) + "\n\rUnder 2.5: " + Float.toString(underR) + "% Odds " + Float.toString(oddUnderT) + "\n\rOver 3.5: " + Float.toString(OverThree)+ "% Odds " + Float.toString(oddOverThree) + "\n\rUnder 3.5: " + Float.toString(UnderThree)+ "% Odds " + Float.toString(oddUnderThree) + "\n\rGoal-Goal: " + Float.toString(ggR)+ "% Odds " + Float.toString(oddGoalYes) + "\n\rNo-Goal: " + Float.toString(ngR)+ "% Odds " + Float.toString(oddGoalNo) + "\n\r0-1 Goals:"+ Float.toString(GGO[1])+ "% Odds " + Float.toString(oddgg) +"\n\r2-3 Goals:"+ Float.toString(GGO[2])+ "% Odds " + Float.toString(oddggO) +"\n\r4-6 Goals:"+ Float.toString(GGO[3])+ "% Odds " + Float.toString(oddggT) +"\n\r7+ Goals:"+ Float.toString(GGO[4])+ "% Odds " + Float.toString(oddggF);

                    //Activity2tab transmision

                    Intent myIntent = new Intent(PrimeraDivision.this,tabout.class);
                    // The whole result is passed as a single string under the key "final".
                    Bundle bundle = new Bundle();
                    bundle.putString("final", finalstring);
                    myIntent.putExtras(bundle);
                    PrimeraDivision.this.startActivity(myIntent);

            }



        });






    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_primera_division, menu);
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
            // The settings item is consumed with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onPause() {
        // The lookup can return null when the current layout has no ad view, so each lifecycle
        // method checks before using it.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        if (adView != null) {
            // The ad is paused before the activity's own pause runs.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AdView adView = (AdView) this.findViewById(R.id.adView);
        // The ad resumes only after the activity itself has resumed.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        AdView adView = (AdView) this.findViewById(R.id.adView);
        if (adView != null) {
            // The ad view is destroyed before the activity is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }
}
