/*
 * Base binding for a media picker screen with an included dark title bar and two variables: a file
 * list and a nullable selection flag. Subclasses implement the setters, and the getters return the
 * stored values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.util.ArrayList;

public abstract class MediaPickerBinding extends ViewDataBinding {
    
    public final LayoutDarkTitleBinding includedTitle;
    
    protected ArrayList<File> files;
    
    protected Boolean hasSelection;
    
    public MediaPickerBinding(Object bindingComponent, View view, int localFieldCount, LayoutDarkTitleBinding includedTitle) {
        super(bindingComponent, view, localFieldCount);
        this.includedTitle = includedTitle;
        // The included title may be null. When present, it points back to this binding as its
        // container.
        if (includedTitle != null) {
            includedTitle.mContainingBinding = this;
        }
    }
    
    public abstract void setFiles(ArrayList<File> files);
    
    public abstract void setHasSelection(Boolean hasSelection);

    public ArrayList<File> getFiles() {
        return files;
    }

    public Boolean getHasSelection() {
        return hasSelection;
    }
}
