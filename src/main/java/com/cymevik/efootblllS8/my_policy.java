/*
 * Shows the privacy policy bundled in the app assets in a WebView, along with a banner of the type
 * held in MenuActivity.ad__xbanner. IronSource banners are shown in onResume and removed by
 * banner_killer on back or reload. Other banner types are shown once in onCreate, and only with a
 * network connection. An AppLovin MAX banner is rebuilt on every onResume.
 */
package com.cymevik.efootblllS8;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ironsource.mediationsdk.IronSource;
import com.cymevik.efootblllS8.banners.IronsourceBanner;
import com.cymevik.efootblllS8.banners.MaxBanner;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;

public class my_policy extends AppCompatActivity {

    WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_policy);
        Toolbar toolbar = findViewById(R.id.policytoolbar);
        setSupportActionBar(toolbar);
        setTitle("Privacy Policy");

        wb = findViewById(R.id.wb);
        wb.loadUrl("file:///android_asset/privacypolicy.html");
        if (filemethod.Network_Checker(getApplicationContext())) {
            // IronSource is left out here because onResume, which always follows onCreate, shows
            // that banner; showing it in both places would display it twice.
            if (!(MenuActivity.ad__xbanner).equals(ConstantFile.adIron)) {
                filemethod.banner_Display(this);
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Reload removes the IronSource banner, then finishes and restarts this activity with its
        // own intent, so onCreate runs again from the start.
        if (id == R.id.reloader) {
            filemethod.vibrat_launcher(getApplicationContext());
            banner_killer();
            finish();
            startActivity(getIntent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this activity; unlike onCreate, it does not
        // check the network first.
        if ((MenuActivity.ad__xbanner).equals(ConstantFile.adIron)) {
            filemethod.banner_Display(this);
        } else if ((MenuActivity.ad__xbanner).equals(ConstantFile.adApplovin)) {

            // The existing MAX banner view is torn down before a new one is built into
            // AdFramebannerMax.
            MaxBanner.maxAdView.destroy();
            MaxBanner.maxAdView.stopAutoRefresh();
            MaxBanner.admax(this).linearLayout(this, findViewById(R.id.AdFramebannerMax));

        }


    }

    @Override
    public void onBackPressed() {
        banner_killer();
        finish();
    }

    /**
     * Only IronSource banners are removed here; the other banner types are not touched.
     */
    private void banner_killer() {
        if ((MenuActivity.ad__xbanner).equals(ConstantFile.adIron)) {
            IronSource.destroyBanner(IronsourceBanner.iron_banner);
        }
    }

}
