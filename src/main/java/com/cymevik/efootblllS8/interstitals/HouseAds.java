/*
 * Shows a full-screen, non-cancelable dialog advertising an app, with its content fetched as JSON
 * from Edit_Me.file_Link when the activity is created. The array under
 * ConstantFile.var_controllArray supplies a title, description, screenshot URL, icon URL and
 * package name. Every entry writes into the same views, so the last one parsed is what stays on
 * screen and what the install card opens. A background thread counts down
 * Edit_Me.house_ads_loading seconds before the close button appears. Closing the dialog or
 * pressing back cancels the tagged request and finishes the activity.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cymevik.efootblllS8.MenuActivity;
import com.cymevik.efootblllS8.R;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.Edit_Me;
import com.cymevik.efootblllS8.others.filemethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseAds extends Activity {

    /**
     * The activity sets no content view of its own; the dialog built in ShowMyHouseAd is all it
     * shows.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowMyHouseAd(this);
    }
    /**
     * Builds the dialog, starts the feed request, wires the close button and starts the countdown,
     * and only then shows the dialog. The views are filled later, when the response arrives, so
     * the layout's own contents show until then.
     */
    private void ShowMyHouseAd(Activity activity) {
        // Bound to the main looper so the countdown thread can hand view updates to the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        final Dialog dialog = new Dialog(activity, R.style.CustomAdStyle );
        dialog.setContentView(R.layout.goto_house_ad);
        // Not cancelable, so the dialog is dismissed only by the close handler below.
        dialog.setCancelable(false);

        TextView v_app_title = dialog.findViewById(R.id.app_title);
        TextView app_discri = dialog.findViewById(R.id.app_discrip_txt);
        ImageView ad_image_screen =  dialog.findViewById(R.id.ad_image);
        ImageView ad_image_icon = dialog.findViewById(R.id.appicon);
        ImageView close =  dialog.findViewById(R.id.close_id);
        CardView install = dialog.findViewById(R.id.myadcardView);
        final TextView close_txt = dialog.findViewById(R.id.closeText);

        // The request is tagged with ConstantFile.taghouse so close and onBackPressed can cancel it
        // by the same tag.
        AndroidNetworking.get(Edit_Me.file_Link)
                .setPriority(Priority.HIGH)
                .setTag(ConstantFile.taghouse)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing array key throws JSONException, which lands in the catch
                            // and shows "Unknown Error" instead of "Completed".
                            JSONArray jsonArray = response.getJSONArray(ConstantFile.var_controllArray);

                            // Each entry overwrites the same views and replaces the install
                            // listener, so with two entries the second one's title, images and
                            // package win. An empty array leaves the layout as it is, sets no
                            // install listener, and still shows "Completed".
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // If any of these five keys is missing, the call throws and ends
                                // the loop there, leaving the values set by earlier entries in
                                // place.
                                final String ad_package = obj.getString("HouseAds_package");
                                String house_ads_title = obj.getString("HouseAds_title");
                                String house_ads_discr = obj.getString("HouseAds_discripton");
                                String house_ads_screen = obj.getString("HouseAds_image");
                                String house_ads_icon = obj.getString("HouseAds_icon");


                                v_app_title.setText(house_ads_title);
                                app_discri.setText(house_ads_discr);
                                app_discri.setTypeface(MenuActivity.mfont);
                                // The placeholder shows until each image loads.
                                // DiskCacheStrategy.ALL caches both the fetched data and the
                                // decoded result, and the same options serve both loads.
                                RequestOptions requestOptions = new RequestOptions()
                                        .placeholder(R.drawable.ic_holder)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(house_ads_screen)
                                        .apply(requestOptions)
                                        .addListener(new RequestListener<Bitmap>() {
                                            // Returning false from both callbacks lets Glide go on
                                            // with its default handling of the target; the
                                            // listener only adds a toast on failure.
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        })
                                        .into(ad_image_screen);

                                Glide.with(activity)
                                        .asBitmap()
                                        .load(house_ads_icon)
                                        .apply(requestOptions)
                                        .addListener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        })
                                        .into(ad_image_icon);
                                install.setOnClickListener(view -> {
                                    filemethod.vibrat_launcher(activity);
                                    try {
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad_package)));
                                    } catch (ActivityNotFoundException anfe) {
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ad_package)));
                                    }
                                });
                            }
                            Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            Toast.makeText(activity, "Unknown Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a failed request the views keep their layout contents; the countdown
                        // still reveals the close button, so the user can leave.
                        Toast.makeText(activity, "Error  ", Toast.LENGTH_SHORT).show();
                    }
                });

        // Cancels the feed request, dismisses the dialog and finishes the activity, since the
        // activity has nothing else to show.
        close.setOnClickListener(view -> {
            filemethod.vibrat_launcher(activity);
            filemethod.networkingkiller(ConstantFile.taghouse);
            dialog.dismiss();
            activity.finish();
        });

        // Counts down once per second, then reveals the close button
        new Thread(new Runnable() {
            // Read once, when the Runnable is built. With 0 or less the loop never runs, so the
            // close button keeps whatever visibility the layout gives it.
            int close_after = Edit_Me.house_ads_loading;
            @Override
            public void run() {
                // The loop decrements, posts, then sleeps. With close_after 3 the posts carry 2, 1
                // and 0 and are made at about 0 s, 1 s and 2 s, so the close button appears after
                // about two seconds and the thread ends a second later.
                while (close_after > 0) {
                    --close_after;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The posted Runnable reads close_after when it runs on the main
                            // thread, not when it was posted, so the text shows the field's value
                            // at that moment.
                            close_txt.setText("close after : "+close_after+"s");
                            if (close_after==0)
                            {
                                close.setVisibility(View.VISIBLE);
                                close_txt.setVisibility(View.GONE);
                            }
                        }
                    });

                    try {
                        Thread.sleep(1000);

                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        // Cancels the tagged request and finishes directly instead of calling super.onBackPressed.
        filemethod.networkingkiller(ConstantFile.taghouse);
        finish();
    }
}
