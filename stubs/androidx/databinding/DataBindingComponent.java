// Stand-in for the data-binding library's DataBindingComponent interface: the app only passes it
// around, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
