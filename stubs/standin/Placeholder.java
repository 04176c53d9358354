// Shared by the SDK stand-ins in stubs/: main-looper posting and the plain placeholder view; written from this app's calls.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class Placeholder {

    private Placeholder() {
    }

    /** Runs the callback later on the main looper, as the stand-ins report every event. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** A solid coloured box naming the network and format; hidden until show is called. */
    public static class AdPlaceholder extends TextView {

        public AdPlaceholder(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setVisibility(View.GONE);
        }

        public void show(String text, int colour) {
            setText(text);
            setBackgroundColor(colour);
            setVisibility(View.VISIBLE);
        }
    }
}
