// Stand-in for Huawei's Scan Kit (com.huawei.hms), which no registry here serves: only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The kit's camera preview. There is no camera here: the view stays empty and reports no codes,
 * and the torch is only a flag.
 */
public class RemoteView extends FrameLayout {

    private boolean lightOn;
    private OnResultCallback onResultCallback;

    private RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    /** Turns the torch on or off; returns whether it is now on. */
    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        lightOn = false;
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The scan window on the screen; codes outside it are not read. */
        public Builder setBoundingBox(Rect boundingBox) {
            // The box is ignored in this stub, which reads no codes at all.
            return this;
        }

        /** The code types to read. */
        public Builder setFormat(int format, int... formats) {
            // The formats are ignored here as well.
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
