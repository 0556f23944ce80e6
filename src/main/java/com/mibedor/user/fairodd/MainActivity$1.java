package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

/**
 * Opens the PremierLeague screen, started from the MainActivity held in this$0.
 */
class MainActivity$1 implements View.OnClickListener {
    final /* synthetic */ MainActivity this$0;

    MainActivity$1(MainActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.this$0, PremierLeague.class);
        this.this$0.startActivity(intent);
    }
}
