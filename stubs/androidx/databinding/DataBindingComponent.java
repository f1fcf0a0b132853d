// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here). The
// data binding compiler generates this per app with getters for binding adapters; the code's layouts
// use none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
