/*
 * A start menu that wires seven buttons, each starting one screen by its class with an Intent that
 * carries no extras; the league screens come from both the fairodd and oddsfree packages.
 */
package com.mibedor.user.fairodd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.pridezo.user.oddsfree.Budesliga;
import com.pridezo.user.oddsfree.R;
import com.pridezo.user.oddsfree.SerieA;
import com.pridezo.user.oddsfree.SuperLeague;

/**
 * Start screen: one button for each league and one for the Info screen.
 */
public class MainActivity extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // setContentView must run first, since opens looks the buttons up in the inflated
        // activity_main layout.
        opens(R.id.button_premier_league, PremierLeague.class);
        opens(R.id.button_primera_division, PrimeraDivision.class);
        opens(R.id.button_serie_a, SerieA.class);
        opens(R.id.button_bundesliga, Budesliga.class);
        opens(R.id.button_super_league, SuperLeague.class);
        opens(R.id.button_ligue1, Ligue1.class);
        opens(R.id.button_info, Info.class);
    }

    /** Makes the button with this id start the given screen. */
    private void opens(int buttonId, final Class<?> screen) {
        // screen is final so this anonymous listener can capture it; every click builds a fresh
        // explicit Intent.
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, screen);
                MainActivity.this.startActivity(intent);
            }
        });
    }
}
