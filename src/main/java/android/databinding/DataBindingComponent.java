package android.databinding;

/**
 * The data binding compiler's generated component type. No layout of this app uses instance binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
