/*
 * Shows a fixed screen: onCreate only inflates activity_info, so all its text, which
 * MainActivityTest checks, comes from that layout.
 */
package com.mibedor.user.fairodd;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.pridezo.user.oddsfree.R;

/**
 * Tells how the odds are worked out.
 */
public class Info extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
