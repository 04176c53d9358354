// Small replacement for Fast Android Networking's JSONObjectRequestListener, written from the app's calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;
import org.json.JSONObject;

/** Receives the result of a JSON object request on the main thread. */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
