/*
 * Gives typed access to the fragment_terminals_details layout: a LinearLayout root with a scan
 * Button, a RecyclerView named rvDenominations and seven TextViews. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves all nine children in declaration order and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. Each field is final and refers to a view inside the one tree held
 * by rootView.
 */
package kg.o.nurtelecom.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.o.nurtelecom.wallet.R;

public final class FragmentTerminalsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final RecyclerView rvDenominations;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAdressTitle;

  @NonNull
  public final TextView tvDenominations;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMaxAmountTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentTerminalsDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnScan,
      @NonNull RecyclerView rvDenominations, @NonNull TextView tvAdress,
      @NonNull TextView tvAdressTitle, @NonNull TextView tvDenominations,
      @NonNull TextView tvDesc, @NonNull TextView tvMaxAmount, @NonNull TextView tvMaxAmountTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.rvDenominations = rvDenominations;
    this.tvAdress = tvAdress;
    this.tvAdressTitle = tvAdressTitle;
    this.tvDenominations = tvDenominations;
    this.tvDesc = tvDesc;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMaxAmountTitle = tvMaxAmountTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached; the caller is responsible for adding getRoot() to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater build the root's LayoutParams from
    // the parent but keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.fragment_terminals_details, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so on a break id names exactly the view that was absent. A
    // view found earlier is simply discarded when a later one is missing.
    missingId: {
      id = R.id.btn_scan;
      // findChildViewById is generic, so the assignment casts to Button, and a view of another
      // class carrying btn_scan would throw ClassCastException rather than reach the null check.
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.rv_denominations;
      RecyclerView rvDenominations = ViewBindings.findChildViewById(rootView, id);
      if (rvDenominations == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_adress_title;
      TextView tvAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressTitle == null) {
        break missingId;
      }

      id = R.id.tv_denominations;
      TextView tvDenominations = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominations == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_title;
      TextView tvMaxAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountTitle == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all eight views before it exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The constructor argument
      // order must match the field order in the constructor, since seven of the arguments share
      // the TextView type and a swap would not be caught.
      return new FragmentTerminalsDetailsBinding((LinearLayout) rootView, btnScan, rvDenominations,
          tvAdress, tvAdressTitle, tvDenominations, tvDesc, tvMaxAmount, tvMaxAmountTitle,
          tvTitle);
    }
    // With tv_max_amount absent, the message ends in "id/tv_max_amount", and tv_max_amount_title
    // and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
