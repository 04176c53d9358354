/*
 * Second step of the flow: the user must type a non-empty name, then the screen opens the guide
 * list or the wallpaper screen depending on the ActTyper preference. Loading works as in the first
 * step, but with a 1000 ms delay before Edit_Me.activity_loading. The ad slot comes from
 * MenuActivity.xadformat_activity2. Advancing uses the same intClicks rule and shared clickNot
 * counter to decide when reskin_showAds runs.
 */
package com.cymevik.efootblllS8;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cymevik.efootblllS8.activities.mMainActivity;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.Edit_Me;
import com.cymevik.efootblllS8.others.filemethod;
import com.cymevik.efootblllS8.wallpapers.wallpaperMain;

public class activity_2 extends AppCompatActivity {

    Button buttonad;
    EditText editText;
    private String gotoact;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        // Read once in onCreate, with "no" when the key is absent. In go_to_activity any value
        // other than guideguide or wallswalls starts no screen.
        gotoact = preferences.getString("ActTyper", "no");

        buttonad = findViewById(R.id.button_3);
        editText = findViewById(R.id.edit_txt);

        pd = new ProgressDialog(this);
        pd.setMessage("Loading Please Wait...");
        pd.setCancelable(false);
        // Non-cancelable, so only start__loader's delayed task removes it.
        pd.show();

        buttonad.setTypeface(MenuActivity.mfont);
        buttonad.setVisibility(View.INVISIBLE);
        native_or_rec();
        Handler handler1 = new Handler(Looper.getMainLooper());
        // The button shows after 1000 ms plus Edit_Me.activity_loading.
        handler1.postDelayed(this::start__loader, 1000);


        //CODE FOR BUTTON CLICKER
        buttonad.setOnClickListener(v -> {
            filemethod.vibrat_launcher(getApplicationContext());

            // Only emptiness is checked, so spaces count as input. The text is not stored
            // anywhere.
            if (editText.getText().toString().isEmpty())
            {
                Toast.makeText(activity_2.this, "Enter Your UserName", Toast.LENGTH_SHORT).show();
            }else{
                if_one_clicks();
            }



        });

    }

    private void activity_code() {
        SharedPreferences settings = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Writes setazero under the filemethod.x_value key before leaving, as the first screen
        // does.
        editor.putString(filemethod.x_value,"setazero");
        editor.apply();
    }

    private void start__loader() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            buttonad.setVisibility(View.VISIBLE);
            pd.dismiss();
        }, Edit_Me.activity_loading);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.reloader) {
            filemethod.vibrat_launcher(getApplicationContext());
            // Restarts with the same intent, so the preference is read again and the loader
            // reruns.
            finish();
            startActivity(getIntent());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void go_to_activity() {
        activity_code();
        // With an unmatched gotoact this screen stays open, but the caller still runs the
        // transition and possibly reskin_showAds.
        if (gotoact.equals("guideguide")) {
            Intent intent = new Intent(getApplicationContext(), mMainActivity.class);
            startActivity(intent);
            finish();
        }else if (gotoact.equals("wallswalls")){
            Intent intent = new Intent(getApplicationContext(), wallpaperMain.class);
            startActivity(intent);
            finish();
        }
    }

    private void if_one_clicks() {
        if (MenuActivity.intClicks==1)
        {
            go_to_activity();
            overridePendingTransition(R.anim.face_in,R.anim.face_out);
            MenuActivity.reskin_showAds();


        }
        else {
            if_more_clicks();
        }
    }
    private void if_more_clicks() {
        // clickNot is static, so presses on both screens add to the same count toward the next
        // reskin_showAds call.
        if (ConstantFile.clickNot <= MenuActivity.intClicks){
            ConstantFile.clickNot = ConstantFile.clickNot + 1;
            go_to_activity();
            overridePendingTransition(R.anim.face_in,R.anim.face_out);

        }else{
            ConstantFile.clickNot = ConstantFile.clickNotx;
            go_to_activity();
            overridePendingTransition(R.anim.face_in,R.anim.face_out);
            MenuActivity.reskin_showAds();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen, with no counter or ad logic.
        finish();
    }

    private void native_or_rec() {
        RelativeLayout mrectangle, mnative;
        mrectangle = findViewById(R.id.RELATIVE_RECTANGLE);
        mnative = findViewById(R.id.RELATIVE_NATIVE);

        // Same slot choice as the first screen, driven by the activity_2 format value.
        if (MenuActivity.xadformat_activity2.equals(ConstantFile.ad_format_native)){
            filemethod.native_Display(activity_2.this);
            mrectangle.setVisibility(View.GONE);
            mnative.setVisibility(View.VISIBLE);

        }else if (MenuActivity.xadformat_activity2.equals(ConstantFile.ad_format_rectangle)){
            filemethod.Rectangle_Display(activity_2.this);
            mrectangle.setVisibility(View.VISIBLE);
            mnative.setVisibility(View.GONE);
        } else {
            mrectangle.setVisibility(View.GONE);
            mnative.setVisibility(View.GONE);
        }
    }
}
