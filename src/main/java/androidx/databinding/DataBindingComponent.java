package androidx.databinding;

/** The app's binding component, written per app by the data binding compiler; the app's layouts use no binding adapters. */
public interface DataBindingComponent {
}
