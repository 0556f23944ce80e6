package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Ligue1 screen from the start screen.
 */
class MainActivity$6 implements View.OnClickListener {
    final MainActivity activity;

    MainActivity$6(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Ligue1.class);
        this.activity.startActivity(intent);
    }
}
