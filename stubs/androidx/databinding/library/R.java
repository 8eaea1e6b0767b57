// Stand-in for the R class of androidx.databinding's runtime library (not served by Maven Central):
// the view tag key a binding is stored under is the app's id resource "dataBinding".
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.rennotec.video.editor.R.id.dataBinding;
    }
}
