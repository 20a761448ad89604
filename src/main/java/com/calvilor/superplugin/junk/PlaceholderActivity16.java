/*
 * Shows the shared placeholder layout as soon as the activity is created, and does nothing else.
 */
package com.calvilor.superplugin.junk;

import android.app.Activity;
import android.os.Bundle;

import com.fennetia.dqbrowser.R;

public class PlaceholderActivity16 extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placeholder);
    }
}
