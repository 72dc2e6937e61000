// Stand-in for Fragmentation's global config (me.yokeyword.fragmentation, not served): holds the
// options App.kt installs; the small fragment stack in this package has no stack view or debug UI.
package me.yokeyword.fragmentation;

/**
 * One process-wide config: install replaces it, and getDefault makes an empty one if none exists.
 * Only the handler is read, by SupportHelper; the stack view mode and debug flag change nothing
 * here.
 */
public class Fragmentation {
    /** Told of exceptions the fragment stack swallows. */
    public interface ExceptionHandler {
        void onException(Exception e);
    }

    private static volatile Fragmentation INSTANCE;

    private final int stackViewMode;
    private final boolean debug;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        this.stackViewMode = builder.stackViewMode;
        this.debug = builder.debug;
        this.handler = builder.handler;
    }

    public static Fragmentation getDefault() {
        if (INSTANCE == null) {
            synchronized (Fragmentation.class) {
                if (INSTANCE == null) INSTANCE = new Fragmentation(new FragmentationBuilder());
            }
        }
        return INSTANCE;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public ExceptionHandler getHandler() {
        return handler;
    }

    public static class FragmentationBuilder {
        private int stackViewMode;
        private boolean debug;
        private ExceptionHandler handler;

        public FragmentationBuilder stackViewMode(int mode) {
            this.stackViewMode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                INSTANCE = new Fragmentation(this);
                return INSTANCE;
            }
        }
    }
}
