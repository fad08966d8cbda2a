package android.databinding;

/**
 * The component interface that the data binding compiler generates for the app. No layout here
 * uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
