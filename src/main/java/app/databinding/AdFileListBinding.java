package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

/**
 * Base for an ad-backed file list under an included title bar; files is held here for the
 * subclass's setFiles.
 */
public abstract class AdFileListBinding extends ViewDataBinding {
    public final AdView adView;
    public final TitleBarBinding titleBinding;
    protected ArrayList<File> files;

    public AdFileListBinding(Object bindingComponent, View root, int localFieldCount,
                             AdView adView, TitleBarBinding titleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.titleBinding = titleBinding;
        // Only a non-null included binding gets this binding stored in its mContainingBinding
        // field.
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
    }

    public abstract void setFiles(ArrayList<File> files);

    public ArrayList<File> getFiles() {
        return files;
    }

    /** Screen that handed itself to this binding; no view of the layout reads it. */
    protected Object mCallback;

    public Object getCallback() {
        return mCallback;
    }

    public void setCallback(Object callback) {
        this.mCallback = callback;
    }
}
