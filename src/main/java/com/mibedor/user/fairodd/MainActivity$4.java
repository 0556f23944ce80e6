package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

import com.pridezo.user.oddsfree.Budesliga;

/**
 * Opens the Budesliga screen, started from the MainActivity held in this$0.
 */
class MainActivity$4 implements View.OnClickListener {
    final /* synthetic */ MainActivity this$0;

    MainActivity$4(MainActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.this$0, Budesliga.class);
        this.this$0.startActivity(intent);
    }
}
