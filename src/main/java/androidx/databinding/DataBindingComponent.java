package androidx.databinding;

/**
 * The binding component type that the databinding runtime and every binding class name. It is
 * generated per app and lists a getter for each class that holds instance binding adapters; this
 * app has none (the adapters it uses are static), so the interface is empty.
 */
public interface DataBindingComponent {
}
