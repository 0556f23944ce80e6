package com.mibedor.user.fairodd;

import android.content.Intent;
import android.view.View;

import com.pridezo.user.oddsfree.StakeCalculator;

class output$1 implements View.OnClickListener {
    final output activity;

    output$1(output activity) {
        this.activity = activity;
    }

    /**
     * Each click opens StakeCalculator with no extras, so it receives none of the computed odds.
     */
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, StakeCalculator.class);
        this.activity.startActivity(intent);
    }
}
