package com.mibedor.user.fairodd;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.pridezo.user.oddsfree.R;

/**
 * Start screen: one button for each league and one for the Info screen.
 */
public class MainActivity extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button_premier_league).setOnClickListener(new MainActivity$1(this));
        findViewById(R.id.button_primera_division).setOnClickListener(new MainActivity$2(this));
        findViewById(R.id.button_serie_a).setOnClickListener(new MainActivity$3(this));
        findViewById(R.id.button_bundesliga).setOnClickListener(new MainActivity$4(this));
        findViewById(R.id.button_super_league).setOnClickListener(new MainActivity$5(this));
        findViewById(R.id.button_ligue1).setOnClickListener(new MainActivity$6(this));
        findViewById(R.id.button_info).setOnClickListener(new MainActivity$7(this));
    }
}
