package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

import com.pridezo.user.oddsfree.SuperLeague;

/**
 * Opens the SuperLeague screen from the start screen.
 */
class MainActivity$5 implements View.OnClickListener {
    final MainActivity activity;

    MainActivity$5(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SuperLeague.class);
        this.activity.startActivity(intent);
    }
}
