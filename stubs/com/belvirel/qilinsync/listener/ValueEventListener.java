// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: a small
// WebSocket sync client written from the app's calls. Receives the value at a watched path.
package com.belvirel.qilinsync.listener;

import com.belvirel.qilinsync.bean.DataSnapshot;

public interface ValueEventListener {
    /** Called on the main thread with the value now at the watched path (JSON text, null when removed). */
    void onDataChange(DataSnapshot snapshot);
}
