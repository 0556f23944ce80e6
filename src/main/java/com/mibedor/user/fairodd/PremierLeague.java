/*
 * Turns two team choices into fair betting odds for one match, using a Poisson goal model over a
 * fixed table of team strength factors. When created, the activity fills two pickers with the same
 * 17 team names and builds two 18×18 factor tables whose rows match the picker values. Pressing
 * the button multiplies the chosen teams' factors into expected goals for each side. It then
 * builds a probability grid of scorelines from 0–0 to 11–11 and sums it into result, over/under
 * and both-score percentages. It converts those into decimal odds and sends one text summary to
 * the output activity.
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

public class PremierLeague extends ActionBarActivity {
	
	/**
	 * Computes x! as a running product from 1 to x; for x = 0 the loop does not run and 1 is
	 * returned. Callers pass 0 to 11, and 11! = 39916800 fits in an int, while 13! and above would
	 * overflow.
	 */
	public int factorial(int x) {
		
		int pr=1;
for ( int i=1; i<=x; i++) pr=pr*i;
	
if (x==0) pr=1;
		return pr;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setContentView(com.pridezo.user.oddsfree.R.layout.activity_premier_league);
		
// The picker value, from 1 to 17, is used directly as the row index into both factor tables, so
// row 0 is never read.
final NumberPicker homep=(NumberPicker)findViewById(com.pridezo.user.oddsfree.R.id.numberPickerh);
homep.setMinValue(1);
homep.setMaxValue(17);
// Name k−1 in this list labels picker value k and so factor-table row k, so the order here must
// match the row numbers assigned below.
homep.setDisplayedValues(new String[] {"Manchester City","Liverpool","Chelsea","Arsenal","Everton","Tottenham","Manchester United","Southampton","Stoke City","Newcastle","Crystal Palace","Swansea","West Ham","Sunderland","Aston Villa","Hull City","West Brom"});
		
		
final NumberPicker awayp=(NumberPicker)findViewById(com.pridezo.user.oddsfree.R.id.numberPickera);
awayp.setMinValue(1);
awayp.setMaxValue(17);
awayp.setDisplayedValues(new String[] {"Manchester City","Liverpool","Chelsea","Arsenal","Everton","Tottenham","Manchester United","Southampton","Stoke City","Newcastle","Crystal Palace","Swansea","West Ham","Sunderland","Aston Villa","Hull City","West Brom"});

 
    // The row is the team's picker value; only columns 1 and 2 are filled. A column-1 factor is
    // multiplied by the opponent's column-2 factor to give expected goals, so homestr is read for
    // the home pick and awaystr for the away pick.
    final float[][] homestr = new float[18][18];
final float[][] awaystr = new float[18][18];
    
    
    
    
    
    homestr[1][1]= (float)2.5; //Manchester City
	homestr[1][2]= (float)0.6; //Home team defense
awaystr[1][1]= (float)1.8; //Manchester City
awaystr[1][2]= 1;	
	
	
    homestr[2][1]= (float)2.1; //Liverpool
	homestr[2][2]= (float)0.8; //Home team defense
    awaystr[2][1]= (float)2.2; //Liverpool
	awaystr[2][2]= (float)1.3;
	
	
	homestr[3][1]= (float)1.7; //Chelsea
	homestr[3][2]= (float)0.5; //Home team defense
	awaystr[3][1]= (float)1.3; //Chelsea
	awaystr[3][2]= (float)0.6;
	
	
	
	homestr[4][1]= (float)1.5; //Arsenal
	homestr[4][2]= (float)0.5; //Home team defense
	awaystr[4][1]= (float)1.5; //Arsenal
	awaystr[4][2]= (float)1.22;
	
	
	
	homestr[5][1]= (float)1.55; //Everton
	homestr[5][2]= (float)0.9; //Home team defense
	awaystr[5][1]= (float)1; //Everton
	awaystr[5][2]= (float)0.8;
	
	
	
	homestr[6][1]= (float)1.2; //Tottenham
	homestr[6][2]= (float)1; //Home team defense
	awaystr[6][1]=(float) 1.17; //Tottenham
	awaystr[6][2]=(float)1.14;
	
	
	
	homestr[7][1]= (float)1.18; //Manchester Utd
	homestr[7][2]= (float)1; //Home team defense
	awaystr[7][1]= (float)1.64; //Manchester Utd
	awaystr[7][2]= (float)0.9;

	homestr[8][1]= (float)1.3; //Southampton
	homestr[8][2]= (float)1; //Home team defense
	awaystr[8][1]= (float)1; //Southampton
	awaystr[8][2]= (float)0.9;
	
	
	
	homestr[9][1]= (float)1.1; //Stoke City
	homestr[9][2]= (float)0.8; //Home team defense
	awaystr[9][1]= (float)0.8; //Stoke City
	awaystr[9][2]= (float)1.43;
	
	
	
	homestr[10][1]= (float)0.9; //Newcastle
	homestr[10][2]= (float)1.3; //Home team defense
	awaystr[10][1]= (float)0.9; //Newcastle
	awaystr[10][2]= (float)1.26;
	
	
	
	homestr[11][1]= (float)0.73; //Crystal Palace
	homestr[11][2]= (float)1; //Home team defense
	awaystr[11][1]= (float)0.7; //Crystal Palace
	awaystr[11][2]= (float)1;
	
	
	
	homestr[12][1]= (float)1.34; //Swansea
	homestr[12][2]= (float)1.22; //Home team defense
	awaystr[12][1]= (float)0.97; //Swansea
	awaystr[12][2]= (float)1.14;
	
	
	
	homestr[13][1]= (float)1; //West Ham
	homestr[13][2]= (float)1.22; //Home team defense
	awaystr[13][1]= (float)0.7; //West Ham
	awaystr[13][2]= (float)1;
	
	
	
	homestr[14][1]= (float)0.85; //Sunderland
	homestr[14][2]= (float)1.26; //Home team defense
	awaystr[14][1]= (float)0.93; //Sunderland
	awaystr[14][2]= (float)1.34;
	
	
	
	homestr[15][1]= (float)0.9; //Aston Villa
	homestr[15][2]= (float)1.36; //Home team defense
	awaystr[15][1]= (float)0.8; //Aston Villa
	awaystr[15][2]= (float)1.3;
	
	
	
	homestr[16][1]= (float)0.8; //Hull City
	homestr[16][2]= (float)1; //Home team defense
	awaystr[16][1]= (float)0.84; //Hull City
	awaystr[16][2]= (float)1.3;
	
	
	
	
	homestr[17][1]= (float)1; //West Brom
	homestr[17][2]= (float)1.26; //Home team defense
	awaystr[17][1]= (float)0.9; //West Brom
	awaystr[17][2]= (float)1.3;
	
	

	Button calculateButton=(Button)findViewById(com.pridezo.user.oddsfree.R.id.button);
	calculateButton.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
 	// The selections are read at click time, so the current picker values are used; nothing stops
 	// both pickers from naming the same team.
 	final int home=homep.getValue();
  	final int away=awayp.getValue();
  	float hg, ag;
  	int i=0, j=0, hf=0, af=0;
  	
  	// Example: home row 1 and away row 2 give hg = 2.5 × 1.3 = 3.25 and ag = 2.2 × 0.6 = 1.32.
  	hg=(float)(homestr[home][1]*awaystr[away][2]);
  	ag=(float)(awaystr[away][1]*homestr[home][2]);
  	// The grid covers 0 to 11 goals per side, so scorelines above 11 are left out and the cells
  	// add up to slightly less than 1.
  	float[][] results = new float[12][12];
  	// Poisson probability of every scoreline up to 11 goals per side
  	for(i=0;i<=11;i++)
  	{
  		for(j=0;j<=11;j++)
  		{
  			hf=factorial(i);
  	  		af=factorial(j);
  			// Treats the two goal counts as independent Poisson variables, so each cell is P(home
  			// = i) × P(away = j); with hg = 3.25 and ag = 1.32, the 0–0 cell is e^−4.57 ≈ 0.0104.
  			results[i][j]=(float)(Math.pow(hg, i)*Math.pow(Math.E, -hg)/hf*(Math.pow(ag, j)*Math.pow(Math.E, -ag)/af));
  		}
  	}
  	float over, under,hw,aw,d,oddgg,oddng,gg,ng, oddh, oddd, oddl, oddover, oddunder;
  	over=0; gg=0;
  	hw=0; aw=0;
  	d=0;
  	for(i=0;i<=11;i++)
  	{
  		for(j=0;j<=11;j++)
  		{
  			// Adds up cells with three or more total goals (over 2.5), cells where both sides
  			// score, cells where the first index is larger (home scores more), and cells with
  			// equal goals; the away-more-goals share is not summed here.
  			if ((i+j)>=3) over=over+results[i][j];
  			if ((i>0)&&(j>0)) gg=gg+results[i][j];
  			if (i>j) hw=hw+results[i][j];
  			if (i==j) d=d+results[i][j];
  		}
  	}
  	// Rounds to a whole percent and caps at 100, since float sums can slightly exceed 1.
  	over=Math.round(100*over);
  	if (over> (float)100) over=(float)100;
  	
  	// Under is taken as the remainder, so it also absorbs the probability of the scorelines left
  	// out of the grid.
  	under=(float)100-over;
  	// The home-scores-more sum is moved into aw, and aw is printed as the home win. hw is then
  	// reused for 100 − d − aw, which is printed as the away win, so the three results always add
  	// up to 100.
  	aw=Math.round(100*hw);
  	if (aw> (float)100) aw=(float)100;
  	d=Math.round(100*d);
  	if (d> (float)100) d=(float)100;
  	hw=(float)100-d-aw;
  	
  	gg=Math.round(100*gg);
  	if (gg> (float)100) gg=(float)100;
  	ng=(float)100-gg;
  	
  	// Decimal odds are 100 divided by the percentage, rounded to two decimals; for example, 40
  	// gives 1/0.4 × 100 = 250, which becomes 2.5.
  	oddh=Math.round(1.0f/(aw/(float)100)*(float)100);
  	oddh=oddh/(float)100;
  	oddd=Math.round(1.0f/(d/(float)100)*(float)100);
  	oddd=oddd/(float)100;
  	oddl=Math.round(1.0f/(hw/(float)100)*(float)100);
  	oddl=oddl/(float)100;
  	oddover=Math.round(1.0f/(over/(float)100)*(float)100);
  	oddover=oddover/(float)100;
  	oddunder=Math.round(1.0f/(under/(float)100)*(float)100);
  	oddunder=oddunder/(float)100;
  	oddgg=Math.round(1.0f/(gg/(float)100)*(float)100);
  	oddgg=oddgg/(float)100;
  	oddng=Math.round(1.0f/(ng/(float)100)*(float)100);
  	oddng=oddng/(float)100;
  	
  	// A 0% share gives 1/0 = Infinity, and Math.round on a float Infinity returns
  	// Integer.MAX_VALUE. Divided by 100 that is about 21474836.47, which these checks cap at
  	// 10000.
  	if (oddng>=10000)
  		oddng=(float)10000;
  	
  	if (oddgg>=10000)
  		oddgg=(float)10000;
  	
  	if (oddh>=10000)
  		oddh=(float)10000;
  	
  	if (oddd>=10000)
  		oddd=(float)10000;
  	
  	if (oddl>=10000)
  		oddl=(float)10000;
  	
  	if (oddover>=10000)
  		oddover=(float)10000;
  	
  	if (oddunder>=10000)
  		oddunder=(float)10000;
  	
  	String finalstring="Probability of Home team to win is "+Float.toString(aw)+"%\n\rProbability of Draw is "+Float.toString(d)+"%\n\rProbability of Away team to win is "+Float.toString(hw)+"%\n\rProbability of Over 2.5 is "+Float.toString(over)+"%\n\rProbability of Under 2.5 is "+Float.toString(under)+"%\n\rProbability of Goal-Goal is "+Float.toString(gg)+"%\n\rProbability of No-Goal is "+Float.toString(ng)+"%\n\rOdds of Home team to win are "+Float.toString(oddh)+"\n\rOdds of Draw are "+Float.toString(oddd)+"\n\rOdds of Away team to win are "+Float.toString(oddl)+"\n\rOdds of Over 2.5 are "+Float.toString(oddover)+"\n\rOdds of Under 2.5 are "+Float.toString(oddunder)+"\n\rOdds of Goal-Goal are "+Float.toString(oddgg)+"\n\rOdds of No-Goal are "+Float.toString(oddng);
    
  	// The summary travels under the key "final", so the output activity must read that same key.
  	Intent intent=new Intent(PremierLeague.this,output.class);
	Bundle bundle=new Bundle();
	bundle.putString("final", finalstring);
	intent.putExtras(bundle);
PremierLeague.this.startActivity(intent);		
	
  }
});
}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(com.pridezo.user.oddsfree.R.menu.menu_premier_league, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no action; every other item goes to the superclass.
		if (id == com.pridezo.user.oddsfree.R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
