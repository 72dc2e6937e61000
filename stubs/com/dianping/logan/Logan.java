// Stand-in for Logan (com.dianping.logan, not served; the real one writes through native clogan):
// each w() appends one plain text line (time, type, text) to the file of the day under the
// configured path, on a writer thread; s() hands a copy of each asked day's file to a
// SendLogRunnable on a worker thread.
package com.dianping.logan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Logan {
    private static volatile LoganConfig sConfig;
    private static volatile boolean sDebug;
    private static volatile OnLoganProtocolStatus sStatus;
    private static ExecutorService sWriter;

    public static synchronized void init(LoganConfig config) {
        sConfig = config;
        if (sWriter == null) sWriter = Executors.newSingleThreadExecutor(daemon("logan-write"));
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setOnLoganProtocolStatus(OnLoganProtocolStatus status) {
        sStatus = status;
    }

    /** Appends "time\ttype\ttext" to today's file. Ignored before init. */
    public static void w(String log, final int type) {
        final LoganConfig config = sConfig;
        if (config == null || log == null) return;
        final long time = System.currentTimeMillis();
        final String text = log.replace("\r", "\\r").replace("\n", "\\n");
        sWriter.execute(new Runnable() {
            @Override
            public void run() {
                String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time))
                        + "\t" + type + "\t" + text + "\n";
                File file = dayFile(config, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time)));
                try {
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
                    try {
                        writer.write(line);
                    } finally {
                        writer.close();
                    }
                } catch (IOException e) {
                    report("clogan_write", -1, e);
                }
            }
        });
    }

    /**
     * For each date ("yyyy-MM-dd") whose file exists, after the queued writes: a copy
     * ("<date>.log.copy" in the cache path) is handed to the runnable on a worker thread.
     */
    public static void s(final String[] dates, final SendLogRunnable runnable) {
        final LoganConfig config = sConfig;
        if (config == null || dates == null || runnable == null) return;
        sWriter.execute(new Runnable() {
            @Override
            public void run() {
                for (final String date : dates) {
                    File file = dayFile(config, date);
                    if (!file.isFile()) continue;
                    final File copy = new File(config.cachePath, file.getName() + ".copy");
                    try {
                        copyFile(file, copy);
                    } catch (IOException e) {
                        report("clogan_send", -1, e);
                        continue;
                    }
                    daemon("logan-send").newThread(new Runnable() {
                        @Override
                        public void run() {
                            runnable.setLogFile(copy);
                            runnable.run();
                        }
                    }).start();
                }
            }
        });
    }

    private static File dayFile(LoganConfig config, String date) {
        return new File(config.path, date + ".log");
    }

    private static void copyFile(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    private static void report(String cmd, int code, Exception e) {
        if (sDebug) e.printStackTrace();
        OnLoganProtocolStatus status = sStatus;
        if (status != null) status.loganProtocolStatus(cmd, code);
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
