package androidx.databinding;

/**
 * The binding component interface the data-binding compiler writes for every app; no layout here
 * binds through an instance adapter, so it declares nothing.
 */
public interface DataBindingComponent {
}
