// Stands in for the data binding runtime's androidx.databinding.DataBindingComponent (made by the data binding
// compiler; the project's binding adapters are all static, so it declares no getters).
package androidx.databinding;

public interface DataBindingComponent {
}
