/*
 * Shows its own numbered placeholder layout, not the shared one, when created, and does nothing
 * else.
 */
package com.calvilor.superplugin.junk;

import android.app.Activity;
import android.os.Bundle;

import com.fennetia.dqbrowser.R;

public class PlaceholderActivity20 extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placeholder_20);
    }
}
