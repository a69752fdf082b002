/* Stand-in for the androidx data-binding runtime (not served): the component passed to bindings;
 * the app uses no binding adapters, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
