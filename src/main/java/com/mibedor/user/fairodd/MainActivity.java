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
        findViewById(R.id.button_premier_league).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PremierLeague.class);
                MainActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.button_primera_division).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PrimeraDivision.class);
                MainActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.button_serie_a).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SerieA.class);
                MainActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.button_bundesliga).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Budesliga.class);
                MainActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.button_super_league).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SuperLeague.class);
                MainActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.button_ligue1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Ligue1.class);
                MainActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.button_info).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Info.class);
                MainActivity.this.startActivity(intent);
            }
        });
    }
}
