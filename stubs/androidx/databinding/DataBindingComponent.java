// Stand-in for the androidx.databinding runtime, which the registry does not serve.
// The generated bindings pass a component around; nothing in the tree implements one, so it stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
