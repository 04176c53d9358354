package com.cymevik.efootblllS8.others;

/**
 * The app's own settings. file_Link is the config, served on this machine from stubs/config.
 */
public class Edit_Me {

    public static String file_Link = "http://localhost:8089/config.json";

    // ms the splash waits after the SDKs start, and the steps wait before their button shows
    public static int splash_loading = 3000;
    public static int activity_loading = 1500;

    // seconds the house ad counts down before its close button shows
    public static int house_ads_loading = 3;

    // ConstantFile.trueValue shows the snow on the splash
    public static String animation_snow = ConstantFile.trueValue;
}
