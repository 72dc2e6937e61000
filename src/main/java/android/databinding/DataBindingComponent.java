package android.databinding;

/**
 * The component interface the runtime passes to every binding. No layout uses an instance binding
 * adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
