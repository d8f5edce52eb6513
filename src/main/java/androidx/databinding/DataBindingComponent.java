package androidx.databinding;

/**
 * The app's data binding component. Every binding adapter of the app is a static method
 * (app.util.BindingAdapters), so no adapter instance has to be supplied through it and it
 * declares no getters.
 */
public interface DataBindingComponent {
}
