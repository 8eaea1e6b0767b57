// Stand-in for the R class of androidx.databinding's adapters library (not served by Maven Central):
// the same "dataBinding" tag key as androidx.databinding.library.R.
package androidx.databinding.library.baseAdapters;

public final class R {
    public static final class id {
        public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
    }
}
