package androidx.databinding;

/**
 * The app's binding-component interface, as the data binding compiler generates it: every
 * binding adapter of the app is a static method, so it has no getters.
 */
public interface DataBindingComponent {
}
