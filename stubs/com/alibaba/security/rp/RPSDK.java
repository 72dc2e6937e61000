// Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.rp): an identity
// verification service cannot be reached here, so every verification ends unverified (AUDIT_NOT),
// answered on the main thread; it never passes.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {
    public enum AUDIT {
        AUDIT_PASS,
        AUDIT_FAIL,
        AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    /** The code that comes with AUDIT_NOT: the service was not reached. */
    public static final String CODE_NOT_VERIFIED = "-1";

    public static void initialize(Context context) {
    }

    public static void start(String verifyToken, Context context, final RPCompletedListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuditResult(AUDIT.AUDIT_NOT, CODE_NOT_VERIFIED);
            }
        });
    }
}
