package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

import com.pridezo.user.oddsfree.Budesliga;

/**
 * Opens the Budesliga screen from the start screen.
 */
class MainActivity$4 implements View.OnClickListener {
    final MainActivity activity;

    MainActivity$4(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Budesliga.class);
        this.activity.startActivity(intent);
    }
}
