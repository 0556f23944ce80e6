package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Info screen from the start screen.
 */
class MainActivity$7 implements View.OnClickListener {
    final MainActivity activity;

    MainActivity$7(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Info.class);
        this.activity.startActivity(intent);
    }
}
