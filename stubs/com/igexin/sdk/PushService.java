// Stand-in for Getui's PushService (com.igexin.sdk): the service the app's GTPushService extends;
// it does no work here and cannot be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
