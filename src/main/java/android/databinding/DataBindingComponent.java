package android.databinding;

/** The app's binding adapters component; the layouts use no instance adapters. */
public interface DataBindingComponent {
}
