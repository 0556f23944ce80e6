package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

import com.pridezo.user.oddsfree.SuperLeague;

/**
 * Opens the SuperLeague screen, started from the MainActivity held in this$0.
 */
class MainActivity$5 implements View.OnClickListener {
    final /* synthetic */ MainActivity this$0;

    MainActivity$5(MainActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.this$0, SuperLeague.class);
        this.this$0.startActivity(intent);
    }
}
