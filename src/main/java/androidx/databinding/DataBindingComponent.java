package androidx.databinding;

/**
 * The component interface passed to bindings. The app declares no instance binding adapters, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
