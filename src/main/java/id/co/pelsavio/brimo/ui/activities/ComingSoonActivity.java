/*
 * Shows a static coming-soon screen: onCreate only inflates activity_coming_soon, binding no views
 * and loading no data.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.co.pelsavio.brimo.R;

/**
 * Activity untuk Coming Soon.
 */
public class ComingSoonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
    }
}
