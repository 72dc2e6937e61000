// Stand-in for Logan's SendLogRunnable (com.dianping.logan, not served): Logan.s hands it a copy of
// a day's log file on a worker thread; the subclass uploads it and calls finish() when done.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable implements Runnable {
    private volatile File logFile;

    /** Uploads the file; call finish() when done. Runs on a worker thread. */
    public abstract void sendLog(File logFile);

    void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    @Override
    public void run() {
        File file = logFile;
        if (file != null) sendLog(file);
    }

    /** Signals that the send is over: the handed file is let go. */
    protected void finish() {
        logFile = null;
    }
}
