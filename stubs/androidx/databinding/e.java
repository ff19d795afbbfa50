// Stand-in for the data-binding library's binding-component interface (obfuscated name "e"):
// the app only passes it around, so it has no members.
package androidx.databinding;

public interface e {
}
