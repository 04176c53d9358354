/*
 * First step of a two-screen flow: the user ticks one of two mutually exclusive gender boxes, then
 * moves on to activity_2 with the GOTOWHERE extra carried along. On create a non-cancelable
 * loading dialog appears and the next button is hidden. After 500 ms plus Edit_Me.activity_loading
 * the dialog closes and the button appears. The ad slot is picked from
 * MenuActivity.xadformat_activity1. Each valid press goes through if_one_clicks, where
 * MenuActivity.intClicks and the shared ConstantFile.clickNot counter decide whether
 * MenuActivity.reskin_showAds runs with the navigation.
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
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.Edit_Me;
import com.cymevik.efootblllS8.others.filemethod;

public class activity_1 extends AppCompatActivity {
    private String whereName;
    ProgressDialog pd;
    Button button_next;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        button_next = findViewById(R.id.buttonnext);
        CheckBox check1 = findViewById(R.id.checkBox_man);
        CheckBox check2 = findViewById(R.id.checkBox_woman);

        /*Get the target screen from the Intent*/
        Intent intent = getIntent();
        // May be null if the starter left out the extra. The value is only passed on to
        // activity_2.
        whereName = intent.getStringExtra("GOTOWHERE");

        /////////////////////Loader code////////////////////////////////////
        pd = new ProgressDialog(this);
        pd.setMessage("Loading Please Wait...");
        pd.setCancelable(false);
        // Stays modal until start_loader's delayed task dismisses it, so the hidden button cannot
        // be pressed early.
        pd.show();

        button_next.setVisibility(View.INVISIBLE);
        // The ad container is set up before the delays, so it can fill in while the dialog is up.
        native_or_rec();
        Handler handler1 = new Handler(Looper.getMainLooper());
        // Two chained delays: 500 ms here, then Edit_Me.activity_loading inside start_loader.
        handler1.postDelayed(() -> { start_loader(); }, 500);
        ////////////////////////////////////////////////////////////////////

        check1.setOnClickListener(v -> {
            filemethod.vibrat_launcher(getApplicationContext());
           // Unticking the other box keeps at most one checked. Tapping a ticked box again can
           // leave both unticked.
           if (check2.isChecked()){
               check2.setChecked(false);
           }
        });
        check2.setOnClickListener(v -> {
            filemethod.vibrat_launcher(getApplicationContext());
            if (check1.isChecked()){
                check1.setChecked(false);
            }
        });

        button_next.setTypeface(MenuActivity.mfont);
        button_next.setOnClickListener(v -> {
            filemethod.vibrat_launcher(getApplicationContext());


            // Either ticked box leads to the same path. Only the no-selection case differs,
            // showing a toast instead.
            if (check1.isChecked())
            {

                if_one_clicks();
            }
            else if (check2.isChecked())
            {

                if_one_clicks();
            }
            else
            {
                Toast.makeText(this, "Please Select Your Gender", Toast.LENGTH_SHORT).show();
            }

        });

    }

    private void start_loader() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            button_next.setVisibility(View.VISIBLE);
            pd.dismiss();
        }, Edit_Me.activity_loading);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.reloader) {
            filemethod.vibrat_launcher(getApplicationContext());
            // Reloads by finishing and restarting with the same intent, so GOTOWHERE is kept and
            // the loader runs again.
            finish();
            startActivity(getIntent());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void go_to_activity() {
        // The preference write happens before the next screen starts.
        activity_code();
        Intent intent = new Intent(getApplicationContext(), activity_2.class);
        /*For intent Switch of Activity*/
        intent.putExtra("GOTOWHERE", whereName);
        startActivity(intent);
        finish();
    }

    private void activity_code() {
        SharedPreferences settings = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Stores the literal setazero under the key in filemethod.x_value, replacing any earlier
        // value. apply writes asynchronously.
        editor.putString(filemethod.x_value,"setazero");
        editor.apply();
    }

    private void if_one_clicks() {
        // When intClicks is 1, every advance also calls reskin_showAds.
        if (MenuActivity.intClicks==1)
        {
            go_to_activity();
            // Applied right after startActivity and finish, so it animates this switch.
            overridePendingTransition(R.anim.face_in,R.anim.face_out);
            MenuActivity.reskin_showAds();

        }
        else {
            if_more_clicks();
        }
    }
    private void if_more_clicks() {
        // Example with intClicks 3 and clickNot at 1: the presses seeing 1, 2 and 3 only
        // increment, leaving 4. The next press finds 4 > 3, resets to clickNotx and calls
        // reskin_showAds.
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

    private void native_or_rec() {
        RelativeLayout mrectangle, mnative;
        mrectangle = findViewById(R.id.RELATIVE_RECTANGLE);
        mnative = findViewById(R.id.RELATIVE_NATIVE);


        // Any value other than the native or rectangle format hides both containers.
        if (MenuActivity.xadformat_activity1.equals(ConstantFile.ad_format_native)){
            filemethod.native_Display(activity_1.this);
            mrectangle.setVisibility(View.GONE);
            mnative.setVisibility(View.VISIBLE);

        }else if (MenuActivity.xadformat_activity1.equals(ConstantFile.ad_format_rectangle)){
            filemethod.Rectangle_Display(activity_1.this);
            mrectangle.setVisibility(View.VISIBLE);
            mnative.setVisibility(View.GONE);
        } else{
            mrectangle.setVisibility(View.GONE);
            mnative.setVisibility(View.GONE);
        }
    }

}
