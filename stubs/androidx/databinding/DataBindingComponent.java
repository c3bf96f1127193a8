/* Stand-in for androidx.databinding's DataBindingComponent (not served here): a type only. */
package androidx.databinding;

public interface DataBindingComponent {
}
