package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

/**
 * Opens the PremierLeague screen from the start screen.
 */
class MainActivity$1 implements View.OnClickListener {
    final MainActivity activity;

    MainActivity$1(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, PremierLeague.class);
        this.activity.startActivity(intent);
    }
}
