package com.cymevik.efootblllS8.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cymevik.efootblllS8.R;

/**
 * The guide, opened at the end of the steps.
 */
public class mMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
