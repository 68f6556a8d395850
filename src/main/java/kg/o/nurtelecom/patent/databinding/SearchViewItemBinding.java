/*
 * Binds a layout whose root is itself the SearchView, so there are no child lookups. rootView and
 * svSearch end up as the same object.
 */
package kg.o.nurtelecom.patent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import kg.o.nurtelecom.patent.R;

public final class SearchViewItemBinding implements ViewBinding {
    @NonNull
    private final SearchView rootView;

    @NonNull
    public final SearchView svSearch;

    private SearchViewItemBinding(@NonNull SearchView rootView, @NonNull SearchView svSearch) {
        this.rootView = rootView;
        this.svSearch = svSearch;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from the parent; attaching is a separate step.
        View root = inflater.inflate(R.layout.search_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchViewItemBinding bind(@NonNull View rootView) {
        // Stands in for the missing-view check the other bindings do; a null root fails here with
        // the message "rootView".
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root itself is the search view, so a root of any other class makes this cast throw
        // ClassCastException.
        SearchView svSearch = (SearchView) rootView;

        return new SearchViewItemBinding((SearchView) rootView, svSearch);
    }
}
