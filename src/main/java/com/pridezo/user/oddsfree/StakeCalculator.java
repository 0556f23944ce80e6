package com.pridezo.user.oddsfree;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class StakeCalculator extends ActionBarActivity {
	
	
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_stake_calculator);
	     
	        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
	        actionBar.hide();
	        
	        Button calculateButton = (Button) findViewById(R.id.button3);
	        calculateButton.setOnClickListener(new View.OnClickListener() {

				@Override
		       public void onClick(View v) {
			   
				   EditText chance=(EditText) findViewById(R.id.editText);
			       EditText oddgiven=(EditText) findViewById(R.id.editText2);
			       TextView finalstake=(TextView) findViewById(R.id.textView7);
			     
			       // Empty fields fall back to chance 0 and odd 1, and these are written back so
			       // the user sees the values used.
			       if (chance.getText().toString().equals(""))
			    	   chance.setText("0");
			       if (oddgiven.getText().toString().equals(""))
				       oddgiven.setText("1");
			       
			       float prst, tod;
			       try {
			       String st=chance.getText().toString();
			       prst = Float.parseFloat(st);
			       String OG=oddgiven.getText().toString();
			       tod = Float.parseFloat(OG);
			       } catch (NumberFormatException e) {
			    	   finalstake.setText("Please enter the chance and the odd as numbers.");
			    	   return;
			       }
			       
			       // The chance field holds the estimated win chance in percent, so 55 becomes
			       // 0.55.
			       prst = prst/100;  //edit the percentage and make it per one...

                   // Kelly criterion stake. An odd of 1 or less can never have value.
                   float stakein= tod>1 ? ((tod*prst) -1)/(tod-1) : 0;
			       
			        // The rounded percent is clamped at 10000.
			        stakein=stakein*100;
			        stakein=Math.round(stakein);
			       if (stakein>=10000)
						stakein=10000;
			       
			       // Example: chance 50% and odd 2.5 give (1.25 - 1) / 1.5 = 0.1667, shown below
			       // as 17.0%. A stake that rounds to 0% or less means the odd does not exceed
			       // 1 / chance by enough: the bet has no value.
			       if (stakein<=0)
			    	   finalstake.setText("you should not bet, this bet has no value. Keep in mind that you must bet on a "
			    			   + "bigger odd than the calculated !!");
					
				   if (stakein>0)
			       finalstake.setText("you should bet the "+ Float.toString(stakein) + "% of your capital. "+
			       		"Keep in mind that placing the suggested stake you will get guaranteed "+
			       		"earnings on long term !!");
				       		} 
                       });
	    }

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.menu_stake_calculator, menu);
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
	    	AdView mAdView = (AdView) this.findViewById(R.id.adView);
			if (mAdView != null) {
		    mAdView.pause();
			}
			super.onPause();
		
			}
	    
	    @Override
		public void onResume() { 
			AdView mAdView = (AdView) this.findViewById(R.id.adView);
			super.onResume();
		  	if (mAdView != null) {
		    mAdView.resume();
			}
			
		}
	    
	    @Override
		public void onDestroy() {
	    	AdView mAdView = (AdView) this.findViewById(R.id.adView);
			// Destroy the AdView.
	    	if (mAdView != null) {
			mAdView.destroy();
		  	}
			super.onDestroy();
			}
	  
	}
