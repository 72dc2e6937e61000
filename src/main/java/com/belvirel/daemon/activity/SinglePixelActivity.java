package com.belvirel.daemon.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belvirel.daemon.utils.ScreenManager;

/**
 * A 1x1 px window at the top-left corner, started while the screen is off and finished when it
 * comes on (by ScreenManager, or by itself when it resumes on a lit screen).
 */
public class SinglePixelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        ScreenManager.setPixelActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isScreenOn()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        ScreenManager.forgetPixelActivity(this);
        super.onDestroy();
    }

    private boolean isScreenOn() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? pm.isInteractive() : pm.isScreenOn();
    }
}
