// Stand-in for androidx.databinding's runtime DataBindingComponent (not served by Maven Central).
// The real one is generated per app; this app declares no binding adapters on it, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
