/*
 * Holds typed references to the icon and two text views of a row whose root is a LinearLayout.
 * Both inflate overloads send the inflated tree to bind. bind looks up the three children in a
 * fixed order and throws, naming the first one that is absent, so an instance exists only once all
 * three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ItemAdkarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuItem;

  @NonNull
  public final TextView tvMenuItemName;

  @NonNull
  public final TextView tvMenuPrio;

  private ItemAdkarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuItem,
      @NonNull TextView tvMenuItemName, @NonNull TextView tvMenuPrio) {
    this.rootView = rootView;
    this.ivMenuItem = ivMenuItem;
    this.tvMenuItemName = tvMenuItemName;
    this.tvMenuPrio = tvMenuPrio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdkarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a standalone row with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The flag is applied by the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_adkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdkarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, carrying the ID
    // that was assigned last.
    missingId: {
      // The lookup order (iv_menu_item, tv_menu_item_name, tv_menu_prio) decides which name is
      // reported when several views are missing. If the last two are both absent, only
      // tv_menu_item_name appears in the message.
      id = R.id.iv_menu_item;
      ImageView ivMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_name;
      TextView tvMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemName == null) {
        break missingId;
      }

      id = R.id.tv_menu_prio;
      TextView tvMenuPrio = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrio == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is called on a view that is not a
      // LinearLayout.
      return new ItemAdkarBinding((LinearLayout) rootView, ivMenuItem, tvMenuItemName,
          tvMenuPrio);
    }
    // Reached only through a break. The NullPointerException message carries the resource name for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
