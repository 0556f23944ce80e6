package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

import com.pridezo.user.oddsfree.SerieA;

/**
 * Opens the SerieA screen from the start screen.
 */
class MainActivity$3 implements View.OnClickListener {
    final MainActivity activity;

    MainActivity$3(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SerieA.class);
        this.activity.startActivity(intent);
    }
}
