/*
 * Stand-in for the androidx data binding runtime's DataBindingComponent (the runtime is not served
 * by any registry here). The app passes it around; it is always null at run time.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
