package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

/**
 * Opens the PrimeraDivision screen from the start screen.
 */
class MainActivity$2 implements View.OnClickListener {
    final MainActivity activity;

    MainActivity$2(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, PrimeraDivision.class);
        this.activity.startActivity(intent);
    }
}
