package androidx.databinding;

/**
 * The binding component type that the data-binding compiler generates for the app. The app has no
 * instance binding adapters, so it declares no getters; BindingOwner is the app's name for it.
 */
public interface DataBindingComponent {
}
