package com.pridezo.user.oddsfree;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.mibedor.user.fairodd.output;

/**
 * Tab screen that the league screens of this package open, holding a results tab fed with their
 * report, a stake calculator tab and a sure bet calculator tab.
 */
@SuppressWarnings("deprecation")
public class tabout extends TabActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabout);

        // Must be started with extras, since getExtras returns null otherwise and the next line
        // would then fail. Every league screen supplies the "final" string.
        Intent i=getIntent();
        Bundle extras=i.getExtras();
        String value=extras.getString("final");

        TabHost tabHost = getTabHost();
        //TAB 1
        TabHost.TabSpec resultspec = tabHost.newTabSpec("Results");
        resultspec.setIndicator("Results");
        final Intent resultsIntent = new Intent(this, output.class);
        Bundle bundle = new Bundle();
        // Forwarded under the same "final" key so that output can read it.
        bundle.putString("final", value);
        resultsIntent.putExtras(bundle);
        resultspec.setContent(resultsIntent);
        //TAB 2
        TabHost.TabSpec stakespec = tabHost.newTabSpec("Stake Calculator");
        stakespec.setIndicator("Stake Calculator");
        final Intent stakeIntent = new Intent(this, StakeCalculator.class);
        stakespec.setContent(stakeIntent);
        //TAB 3

        TabHost.TabSpec surebetspec = tabHost.newTabSpec("Sure Bet Calculator");
        surebetspec.setIndicator("Sure Bet Calculator");
        final Intent surebetIntent = new Intent(this, surebet.class);
        surebetspec.setContent(surebetIntent);



        // The results, stake and sure bet tabs are shown
        tabHost.addTab(resultspec);
        tabHost.addTab(stakespec);
        tabHost.addTab(surebetspec);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tabout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
