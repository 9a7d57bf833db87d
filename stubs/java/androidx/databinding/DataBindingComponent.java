// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here): the
// type of the component that bindings pass on. The app's bindings use no instance binding adapters,
// so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
