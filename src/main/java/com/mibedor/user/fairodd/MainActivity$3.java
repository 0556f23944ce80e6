package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

import com.pridezo.user.oddsfree.SerieA;

/**
 * Opens the SerieA screen, started from the MainActivity held in this$0.
 */
class MainActivity$3 implements View.OnClickListener {
    final /* synthetic */ MainActivity this$0;

    MainActivity$3(MainActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.this$0, SerieA.class);
        this.this$0.startActivity(intent);
    }
}
