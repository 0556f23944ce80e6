package com.mibedor.user.fairodd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.pridezo.user.oddsfree.R;
import com.pridezo.user.oddsfree.StakeCalculator;

/**
 * Shows the report that a league screen sends under the "final" extra, with a button to the
 * stake calculator.
 */
public class output extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        TextView report = (TextView) findViewById(R.id.textView);
        report.setText(getIntent().getStringExtra("final"));
        findViewById(R.id.button_stake).setOnClickListener(new View.OnClickListener() {
            /**
             * Each click opens StakeCalculator with no extras, so it receives none of the computed odds.
             */
            public void onClick(View view) {
                Intent intent = new Intent(output.this, StakeCalculator.class);
                output.this.startActivity(intent);
            }
        });
    }
}
