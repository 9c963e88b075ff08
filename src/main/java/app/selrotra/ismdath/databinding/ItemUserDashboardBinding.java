/*
 * Binds the item_user_dashboard layout, whose root is a LinearLayout, to an image, a card and two
 * text views. inflate builds the view tree, optionally adds it to a parent, and passes it to bind,
 * which finds all four children by id and only then creates the binding. The constructor is
 * private, so bind is the single path to an instance and every field is set to a found view.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ItemUserDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuItem;

  @NonNull
  public final CardView loAllRequest;

  @NonNull
  public final TextView tvMenuItemName;

  @NonNull
  public final TextView tvMenuPrio;

  private ItemUserDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuItem,
      @NonNull CardView loAllRequest, @NonNull TextView tvMenuItemName,
      @NonNull TextView tvMenuPrio) {
    this.rootView = rootView;
    this.ivMenuItem = ivMenuItem;
    this.loAllRequest = loAllRequest;
    this.tvMenuItemName = tvMenuItemName;
    this.tvMenuPrio = tvMenuPrio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root rather than the parent, so
    // bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.item_user_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDashboardBinding bind(@NonNull View rootView) {
    // Record the id of the first missing view and fail with its resource name below.
    int id;
    // Lookups run in field order and stop at the first miss. If both iv_menu_item and tv_menu_prio
    // are absent, only iv_menu_item is named in the exception.
    missingId: {
      ImageView ivMenuItem = ViewBindings.findChildViewById(rootView, R.id.iv_menu_item);
      if (ivMenuItem == null) {
        id = R.id.iv_menu_item;
        break missingId;
      }

      CardView loAllRequest = ViewBindings.findChildViewById(rootView, R.id.loAllRequest);
      if (loAllRequest == null) {
        id = R.id.loAllRequest;
        break missingId;
      }

      TextView tvMenuItemName = ViewBindings.findChildViewById(rootView, R.id.tv_menu_item_name);
      if (tvMenuItemName == null) {
        id = R.id.tv_menu_item_name;
        break missingId;
      }

      TextView tvMenuPrio = ViewBindings.findChildViewById(rootView, R.id.tv_menu_prio);
      if (tvMenuPrio == null) {
        id = R.id.tv_menu_prio;
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a LinearLayout.
      return new ItemUserDashboardBinding((LinearLayout) rootView, ivMenuItem, loAllRequest,
          tvMenuItemName, tvMenuPrio);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
