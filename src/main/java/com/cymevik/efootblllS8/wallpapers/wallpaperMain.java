/*
 * The wallpaper screen: it sets its layout and uses the layout's toolbar as the action bar.
 */
package com.cymevik.efootblllS8.wallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cymevik.efootblllS8.R;

/**
 * The wallpapers, opened at the end of the steps.
 */
public class wallpaperMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
