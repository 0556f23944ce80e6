/*
 * Turns two picked teams into match-outcome percentages and decimal odds, then opens another
 * screen to show them. onCreate fills two strength tables indexed by picker value and wires the
 * button; each click multiplies one side's attack by the other's defence to get expected goals. It
 * then builds a 12x12 Poisson score matrix, sums its cells into markets and converts each
 * percentage p into odds 100/p. OverOutcome and goals read that matrix, and FairOddsListener
 * repeats the same steps for a shorter set of markets.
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

/**
 * Holds no fields; all match data lives in locals of onCreate that the click handler captures.
 */
public class SerieA extends ActionBarActivity {
	
	/**
	 * Multiplies 1..x, so x = 0 leaves the product at 1 even before the explicit check. An int
	 * holds the result only up to x = 12; callers here pass 0 to 11, the largest being 39916800.
	 */
	public int factorial(int x) {
		int pr = 1;
		for (int i = 1; i <= x; i++)
			pr = pr * i;
		if (x == 0)
			pr = 1;
		return pr;

	}
	
	/**
	 * Adds every score cell whose total goals i + j is at least number, so number 2 gives over 1.5
	 * and number 4 gives over 3.5. Only the top-left it x it block of results is read.
	 */
	public float OverOutcome(float results[][], int it, int number){
	float over = 0;
	//calculation of the percentage for more than number-0.5 goals
    for(int i=0; i<=it-1  ;i++){ 	  //home team end up with i number of goals
  	  for(int j=0; j<=it-1  ;j++){	//away team end up with j number of goals
  	  if(i+j>=number){				  //over (number-0.5) corresponds to (i+j>=number) condition
  		 over = over + results[i][j]; 
  	   }
  	  }
    }  
    
    // Turns the probability into a whole percent, for example 0.4567 becomes 45.67 and rounds to
    // 46.
    over=over*100;
    over=Math.round(over);
    
    // Values above 100 are clamped to 100.
    if (over>100)
  			over=100;
    
  	return over; 
	}
	 
	 
	/**
	 * Sorts every score cell into one of four total-goal bands and returns the percent for band
	 * fact, which must be 1 to 4 or the index is out of range.
	 */
	public float goals(float results[][], int it, int fact){
		
		// Index 0 is never filled; bands are 1 for 0-1 goals, 2 for 2-3, 3 for 4-6 and 4 for 7 or
		// more.
		float[] output=new float[5];
		
	    //calculation of odds for different number of goals   
	    for(int i=0; i<=it-1  ;i++){ 	  //home team end up with i number of goals
	  	  for(int j=0; j<=it-1  ;j++){	//away team end up with j number of goals
	  		  if(i+j>=0 && i+j<=1){				  
	  		 output[1]=output[1] + results[i][j]; 
	  	   }
	  		  if(i+j>=2 && i+j<=3){				  
	  		 output[2]=output[2] + results[i][j]; 
	  	   }
	  		  if(i+j>=4 && i+j<=6){				  
	  		 output[3]=output[3] + results[i][j]; 
	  	   }
	  		  if(i+j>=7){				  
	  		 output[4]=output[4] + results[i][j]; 
	  	   }
	  	  }
	    }  
	    // All four bands are summed and rounded on each call even though only one is returned.
	    for(int i=1; i<=4  ;i++){
	    output[i]=output[i]*100;	
	    output[i]=Math.round(output[i]);
	    
	    if (output[i]>100)
	  			output[i]=100;
	  } 	  
	 	  return output[fact];  
		}
	 
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_serie);
	        
	        //Initializing picker arrays 
	        final NumberPicker homep = (NumberPicker) findViewById(R.id.numberPickerh);
	        // The range 6..17 holds twelve values, one for each of the twelve names below, and the
	        // chosen value is used directly as the row index into both strength tables.
	        homep.setMinValue(6);
	        homep.setMaxValue(17);
	        String [] teams ={"Genoa", "Sampdoria", "Inter Milan", "Torino", "AC Milan", "Palermo", "Sassuolo", "Hellas Verona",
	        		"Chievo", "Empoli", "\u00a0Udinese", "Atalanta"};
	        // Displayed name k stands for value 6 + k, so the first name maps to row 6 and the
	        // last to row 17.
	        homep.setDisplayedValues(teams);
	        
	        final NumberPicker awayp = (NumberPicker) findViewById(R.id.numberPickera);
	        awayp.setMinValue(6);
	        awayp.setMaxValue(17);
        	awayp.setDisplayedValues(teams);
	        
	        //arrays for home attack and defence 
	        final float[][] homestr= new float[18][18];
	        //arrays for "away" attack and defence strenght
	        final float[][] awaystr= new float[18][18];
	        
	             // home attack strenght [1] and defence strenght [2]
	        homestr[1][1]=(float)1.8848426;
	        homestr[1][2]=(float)0.51625556;
	        homestr[2][1]=(float)1.2984471;
	        homestr[2][2]=(float)0.6570526;
	        homestr[3][1]=(float)1.6754156;
	        homestr[3][2]=(float)0.8447819;
	        homestr[4][1]=(float)1.2565618;
	        homestr[4][2]=(float)0.79784954;
	        homestr[5][1]=(float)1.926728;
	        homestr[5][2]=(float)1.3141052;
	        homestr[6][1]=(float)1.3822179;
	        homestr[6][2]=(float)0.98557884;
	        homestr[7][1]=(float)0.9633640;
	        homestr[7][2]=(float)0.70398486;
	        homestr[8][1]=(float)1.3822179;
	        homestr[8][2]=(float)1.0794435;
	        homestr[9][1]=(float)1.0471348;
	        homestr[9][2]=(float)0.6570526;
	        homestr[10][1]=(float)1.2565618;
	        homestr[10][2]=(float)0.89171416;
	        homestr[11][1]=(float)1.2565618;
	        homestr[11][2]=(float)1.1733081;
	        homestr[12][1]=(float)1.0471348;
	        homestr[12][2]=(float)1.0325111;
	        homestr[13][1]=(float)1.1309055;
	        homestr[13][2]=(float)1.4079697;
	        homestr[14][1]=(float)0.67016625;
	        homestr[14][2]=(float)0.89171416;
	        homestr[15][1]=(float)1.0890201;
	        homestr[15][2]=(float)1.0325111;
	        homestr[16][1]=(float)1.0890201;
	        homestr[16][2]=(float)1.3610375;
	        homestr[17][1]=(float)0.92147857;
	        homestr[17][2]=(float)1.5487667;
	  	  
	     // away attack strenght [1] and defence strenght [2]
	        awaystr[1][1]=(float)1.2671728;
		    awaystr[1][2]=(float)0.54451007;
		    awaystr[2][1]=(float)1.0794435;
		    awaystr[2][2]=(float)0.71205163;
		    awaystr[3][1]=(float)1.4549020;
		    awaystr[3][2]=(float)0.8377078;
		    awaystr[4][1]=(float)1.4549020;
		    awaystr[4][2]=(float)1.2146764;
		    awaystr[5][1]=(float)1.1263758;
		    awaystr[5][2]=(float)1.0890201;	        
		    awaystr[6][1]=(float)1.3610375;
		    awaystr[6][2]=(float)1.0890201;
		    awaystr[7][1]=(float)1.1733081;
		    awaystr[7][2]=(float)1.1309055;
		    awaystr[8][1]=(float)1.2202405;
		    awaystr[8][2]=(float)1.0471348;
		    awaystr[9][1]=(float)1.0794435;
		    awaystr[9][2]=(float)1.2984471;
		    awaystr[10][1]=(float)1.2202405;
		    awaystr[10][2]=(float)1.2984471;
		    awaystr[11][1]=(float)1.0794435;
		    awaystr[11][2]=(float)1.2565618;
		    awaystr[12][1]=(float)1.1263758;
		    awaystr[12][2]=(float)1.4659886;
		    awaystr[13][1]=(float)1.0325111;
		    awaystr[13][2]=(float)1.4659886;
		    awaystr[14][1]=(float)0.5631879;
		    awaystr[14][2]=(float)0.92147857;
		    awaystr[15][1]=(float)0.9386465;
		    awaystr[15][2]=(float)1.2565618;
		    awaystr[16][1]=(float)0.79784954;
		    awaystr[16][2]=(float)1.1309055;
		    awaystr[17][1]=(float)0.7509172;
		    awaystr[17][2]=(float)1.0052494;
	 
	        Button calculateButton = (Button) findViewById(R.id.button);
	        calculateButton.setOnClickListener(new View.OnClickListener() {

				@Override
		       public void onClick(View v) {
					
					//get home and away teams by user
					int homeIndex = homep.getValue();
					int awayIndex = awayp.getValue();
			
					//calculate the lambdas to get xHG and xAG
					float hg=homestr[homeIndex][1]*awaystr[awayIndex][2];
					float ag=awaystr[awayIndex][1]*homestr[homeIndex][2];
					
			//calculate the probabilities that home team end up with i goals using poisson distribution
					int it=12; // need calculations for up to 11 goals of each team
					int i,j;
					float[][] results = new float[it][it];
					
					for(i=0; i<=it-1  ;i++){ 	  //home team end up with i ("rows") goals
						for(j=0; j<=it-1  ;j++){	//away team end up with j ("columns") goals
						    //factorial function to calculate the poisson distribution
					   		int hf=factorial(i);	//home factorial
					   		int af=factorial(j);	//away factorial
					   		// Each cell is the product of two independent Poisson probabilities.
					   		// With hg 1.5 and ag 1.0 the 0-0 cell is e^-1.5 * e^-1 = 0.082, and
					   		// the 1-0 cell is 1.5 times that, 0.123.
					   		results[i][j]=(float)(  ( ((Math.pow(hg,i))*(Math.pow(2.718281828459045,-hg))/hf)*((Math.pow(ag,j))*(Math.pow(2.718281828459045,-ag))/af) )); 
					   		//where 2.718281828459045 is the mathematical "e" value
					   	}
					}
				
			/**
			 * results table
			 *  away team goals
		     * 0G 1G 2G 3G 4G ...
			 */
				
				//calculation of over 2.5, goal-goal, home win and draw
				float over=0;    // initialise the odds for over 2.5 
			    float gg=0;
			    float w=0;		// home team win to odds
			    float d=0;		// draw to odds
			    for(i=0; i<=it-1  ;i++){ 	  //home team end up with i number of goals
			  	  for(j=0; j<=it-1  ;j++){	//away team end up with j number of goals
			  	  // The four tests are not exclusive, so one cell such as 2-1 adds to over, gg and
			  	  // w at once.
			  	  if(i+j>=3){				  //odds over three corresponds to (i+j>2)condition
			  		 over = over + results[i][j]; 
			  	   }
			  	  if((i>0) && (j>0)){
			  	     gg = gg + results[i][j];
			  	   }
			  	  if(i>j){ 
			  	     w = w + results[i][j];
			  	   }
			  	  if(i==j){
			  	     d = d + results[i][j];
			  	   }
			  	  }
			    } 
			    // percentages, capped at 100
			    over = Math.round(over*100);
			    if (over>100)
			  		over=100;
			    
			    // Under is taken from the rounded over, so the two always add up to exactly 100.
			    float under=100 - over;
			    
			    w = Math.round(w*100);
			    
			    if (w>100)
			  		w=100;
			    	
			    // Away win is not summed from the matrix but taken as the remainder, 100 - d - w;
			    // with w 46 and d 27 it is 27.
			    d = Math.round(d*100);
			   
			    if (d>100)
			  		d=100;
			    //l - away team win
			    float l= 100-d-w;
			    
			    gg = Math.round(gg*100);
			    if (gg>100)
			  		gg=100;
			    
			    float ng=100-gg;
			    
		//odds for 1x2
			    float oddw=(Math.round(1/(w/100)*100));
			    // Rounding 100/p and then dividing by 100 keeps two decimals, so w = 46 gives
			    // 217.39, rounds to 217 and ends as 2.17.
			    oddw = oddw/100;
			    float oddd=(Math.round(1/(d/100)*100));
			    oddd = oddd/100;
			    float oddl=(Math.round(1/(l/100)*100));
			    oddl = oddl/100;
			    float oddover=(Math.round(1/(over/100)*100));
			    oddover = oddover/100;
			    float oddunder=(Math.round(1/(under/100)*100));
			    oddunder = oddunder/100;
			    float oddgg = (Math.round(1/(gg/100)*100));
			    oddgg = oddgg/100;
			    float oddng = (Math.round(1/(ng/100)*100));
			    oddng = oddng/100;
		//check for values too high	    
			    if (oddng>=10000)
						oddng=10000;
			    // A percentage of 0 makes 1/0 infinite, Math.round then returns Integer.MAX_VALUE,
			    // and dividing by 100 gives about 21474836, which these checks cut down to 10000.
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

		//calculating over 1.5 and 3.5
			    float overOne = OverOutcome(results, it, 2);
			    float overThree = OverOutcome(results, it, 4);
			    
			    float underOne=100 - overOne;
			    float underThree=100 - overThree;
			    
			    // Same rounding to two decimals as for the 1x2 odds.
			    float oddoverThree=(Math.round(1/(overThree/100)*100));
			    oddoverThree = oddoverThree/100;
			    float oddunderThree=(Math.round(1/(underThree/100)*100));
			    oddunderThree = oddunderThree/100;
			    float oddoverOne=(Math.round(1/(overOne/100)*100));
			    oddoverOne = oddoverOne/100;
			    float oddunderOne=(Math.round(1/(underOne/100)*100));
			    oddunderOne = oddunderOne/100;	  
				
		//calculating of odds for 0-1 2-3 goals 
				float[] goals=new float[5];
				// Each call recomputes all four bands and keeps one, so goals[i] lines up with the
				// band numbering and goals[0] stays 0.
				for (i=1; i<=4;i++)
					goals[i]=goals(results,it,i);
				
				float oddone=(Math.round(1/(goals[1]/100)*100));
			    oddone = oddone/100;
			    float oddtwo=(Math.round(1/(goals[2]/100)*100));
			    oddtwo = oddtwo/100;
			    float oddtria=(Math.round(1/(goals[3]/100)*100));
			    oddtria = oddtria/100;  
			    float oddfour=(Math.round(1/(goals[4]/100)*100));
			    oddfour=oddfour/100; 
				

				// Each market becomes one line of text with its percent and its odds.
				String finalstring="Home team win: "+Float.toString(w) +"% Odds" + Float.toString(oddw)+"\n"+ "\r" + 
		        "Draw: " +Float.toString(d)+"% Odds " + Float.toString(oddd)+"\n"+ "\r" +
		        "Away team win: " + Float.toString(l) +"% Odds " + Float.toString(oddl)+"\n"+ "\r" +
		        "Over 1.5: " + Float.toString(overOne) +"% Odds "+ Float.toString(oddoverOne)+"\n"+ "\r" +
		        "Under 1.5: " + Float.toString(underOne) +"% Odds "+ Float.toString(oddunderOne)+"\n"+ "\r" + 
		        "Over 2.5: "+ Float.toString(over) + "% Odds " + Float.toString(oddover)+"\n"+ "\r" +  
		        "Under 2.5: "+ Float.toString(under) + "% Odds " + Float.toString(oddunder)+"\n"+ "\r" +
		        "Over 3.5: "+ Float.toString(overThree) + "% Odds " + Float.toString(oddoverThree)+"\n"+ "\r" +  
		        "Under 3.5: "+ Float.toString(underThree) + "% Odds " + Float.toString(oddunderThree)+"\n"+ "\r" +
		        "Goal-Goal: "+ Float.toString(gg)+"% Odds " + Float.toString(oddgg)+"\n"+ "\r" +
		        "No-Goal: "+ Float.toString(ng)+"% Odds " + Float.toString(oddng)+"\n"+ "\r" +
		        "0-1 Goals:"+ Float.toString(goals[1])+"% Odds " + Float.toString(oddone)+"\n"+ "\r" +
		        "2-3 Goals:"+ Float.toString(goals[2])+"% Odds " + Float.toString(oddtwo)+"\n"+ "\r" +
		        "4-6 Goals:"+ Float.toString(goals[3])+"% Odds " + Float.toString(oddtria)+"\n"+ "\r" +
		        "7+ Goals:"+ Float.toString(goals[4])+"% Odds " + Float.toString(oddfour);
		        
				
				// The whole result travels to tabout as a single string under the key "final".
				Intent startIntent = new Intent(SerieA.this,tabout.class);
				Bundle b = new Bundle();
				b.putString("final", finalstring);
				startIntent.putExtras(b);
				startActivity(startIntent);
			
		       }});
	        
	    }  
	        
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.menu_serie, menu);
	        // Returning true makes the inflated menu show.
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
	    	// The ad is paused before the activity itself is paused; the null check covers layouts
	    	// with no adView.
	    	AdView mAdView = (AdView) this.findViewById(R.id.adView);
			if (mAdView != null) {
		    mAdView.pause();
			}
			super.onPause();
		
			}
	    
	    @Override
		public void onResume() { 
			AdView mAdView = (AdView) this.findViewById(R.id.adView);
			// The activity resumes first and the ad after it, the reverse of onPause.
			super.onResume();
		  	if (mAdView != null) {
		    mAdView.resume();
			}
			
		}
	    
	    @Override
		public void onDestroy() {
	    	// The ad is destroyed while the activity is still alive, before super.onDestroy.
	    	AdView mAdView = (AdView) this.findViewById(R.id.adView);
			// Destroy the AdView.
	    	if (mAdView != null) {
			mAdView.destroy();
		  	}
			super.onDestroy();
			}
	  

    /**
     * Runs the same Poisson model as the anonymous handler in onCreate but reports only the 1x2,
     * over/under 2.5 and goal-goal markets. It shows them through output instead of tabout.
     */
    static class FairOddsListener implements View.OnClickListener {
        /**
         * Used both for factorial and as the context that starts the next screen.
         */
        final SerieA activity;
        /**
         * Picker values are read on each click, not stored at construction.
         */
        final NumberPicker homePicker;
        final NumberPicker awayPicker;
        /**
         * Indexed like homestr: row is the picker value, column 1 attack, column 2 defence.
         */
        final float[][] homeexp;
        final float[][] awayexp;

        FairOddsListener(SerieA activity, NumberPicker homePicker, NumberPicker awayPicker, float[][] homeexp, float[][] awayexp) {
            this.activity = activity;
            this.homePicker = homePicker;
            this.awayPicker = awayPicker;
            this.homeexp = homeexp;
            this.awayexp = awayexp;
        }

        public void onClick(View view) {
            int home = this.homePicker.getValue();
            int away = this.awayPicker.getValue();
            // Home attack times away defence, the same expected-goal rule as in onCreate.
            float homeGoals = this.homeexp[home][1] * this.awayexp[away][2];
            float awayGoals = this.awayexp[away][1] * this.homeexp[home][2];
            // Covers 0 to 11 goals per team, matching it = 12 in onCreate.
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
                    // Math.E replaces the literal e used in onCreate, giving the same Poisson
                    // product per cell.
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

            // Percentages are rounded and capped at 100 as in onCreate.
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

            // Away win is again the remainder after rounded draw and home win.
            float awayWin = 100.0F - draw - homeWin;
            goalGoal = Math.round(goalGoal * 100.0F);
            if(goalGoal > 100.0F) {
                goalGoal = 100.0F;
            }

            float noGoal = 100.0F - goalGoal;
            // Odds are 100/p rounded to two decimals; for example homeWin 40 gives 2.5.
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
            // A zero percentage gives infinite odds, which round to Integer.MAX_VALUE / 100 and
            // are cut to 10000.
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

            // All probabilities come first and all odds after, unlike the per-market lines built
            // in onCreate.
            String finalstring = "Probability of Home team to win is " + Float.toString(homeWin) + "%\n\r" + "Probability of Draw is " + Float.toString(draw) + "%\n\r" + "Probability of Away team to win is " + Float.toString(awayWin) + "%\n\r" + "Probability of Over 2.5 is " + Float.toString(over) + "%\n\r" + "Probability of Under 2.5 is " + Float.toString(under) + "%\n\r" + "Probability of Goal-Goal is " + Float.toString(goalGoal) + "%\n\r" + "Probability of No-Goal is " + Float.toString(noGoal) + "%\n\r" + "Odds of Home team to win are " + Float.toString(oddHomeWin) + "\n\r" + "Odds of Draw are " + Float.toString(oddDraw) + "\n\r" + "Odds of Away team to win are " + Float.toString(oddAwayWin) + "\n\r" + "Odds of Over 2.5 are " + Float.toString(oddOver) + "\n\r" + "Odds of Under 2.5 are " + Float.toString(oddUnder) + "\n\r" + "Odds of Goal-Goal are " + Float.toString(oddGoalGoal) + "\n\r" + "Odds of No-Goal are " + Float.toString(oddNoGoal);
            // The string is passed under the same key "final" but to output rather than tabout.
            Intent intent = new Intent(this.activity, output.class);
            Bundle bundle = new Bundle();
            bundle.putString("final", finalstring);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }
}
