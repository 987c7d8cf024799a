/*
 * Shows an exit screen with three buttons. Exit finishes MainActivity, reached through its static
 * fa field, and then this screen. Cancel closes just this screen, and rate asks MainActivity to
 * open the store page for this package.
 */
package com.renvara.despacitopianotiles;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        findViewById(R.id.id_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fa must still hold the MainActivity instance; a null fa throws here before
                // finish runs.
                MainActivity.fa.finish();
                finish();
            }
        });
        findViewById(R.id.id_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.id_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) MainActivity.fa).openStore(getPackageName());
            }
        });
    }
}
