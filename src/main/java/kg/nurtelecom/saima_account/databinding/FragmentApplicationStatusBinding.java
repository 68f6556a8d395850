/*
 * Binds the fragment_application_status layout, whose root is a SwipeRefreshLayout wrapping a
 * button, a RecyclerView and a TextView. bind resolves the three children by id. It exposes the
 * root twice, through getRoot and as rootSrl, so code can reach the refresh layout through a named
 * field. A child that cannot be found makes bind throw with that child's resource name.
 */
package kg.nurtelecom.saima_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.nurtelecom.saima_account.R;

public final class FragmentApplicationStatusBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final SwipeRefreshLayout rootSrl;

  @NonNull
  public final RecyclerView rvStatuses;

  @NonNull
  public final TextView tvJiraNumber;

  private FragmentApplicationStatusBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btn,
      @NonNull SwipeRefreshLayout rootSrl, @NonNull RecyclerView rvStatuses,
      @NonNull TextView tvJiraNumber) {
    this.rootView = rootView;
    this.btn = btn;
    this.rootSrl = rootSrl;
    this.rvStatuses = rvStatuses;
    this.tvJiraNumber = tvJiraNumber;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so a non-null parent only lends
    // layout parameters. attachToParent true requires a non-null parent, because addView is called
    // on it next.
    View root = inflater.inflate(R.layout.fragment_application_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root itself carries this view, and findChildViewById only searches the root's
      // children. So rootSrl is the root cast directly rather than a looked-up view, and it ends
      // up the same object as rootView.
      SwipeRefreshLayout rootSrl = (SwipeRefreshLayout) rootView;

      id = R.id.rv_statuses;
      RecyclerView rvStatuses = ViewBindings.findChildViewById(rootView, id);
      if (rvStatuses == null) {
        break missingId;
      }

      // Last of the three lookups. If only tv_jira_number is absent, btn and rv_statuses have
      // passed, and the message names tv_jira_number.
      id = R.id.tv_jira_number;
      TextView tvJiraNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJiraNumber == null) {
        break missingId;
      }

      return new FragmentApplicationStatusBinding((SwipeRefreshLayout) rootView, btn, rootSrl,
          rvStatuses, tvJiraNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
