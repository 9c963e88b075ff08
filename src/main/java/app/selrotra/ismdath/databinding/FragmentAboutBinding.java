/*
 * Wraps the about screen's view tree in one object whose public final fields point straight at its
 * six required child views. Both inflate overloads build the tree from R.layout.fragment_about and
 * pass its root to bind. bind looks up each child id in a fixed order, and only when all six are
 * found does it call the private constructor. So a binding exists only when every field holds a
 * view, and getRoot hands back the RelativeLayout the caller places on screen.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCallDev;

  @NonNull
  public final ImageButton btnEmailDev;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView developerNameText;

  @NonNull
  public final ImageView introLogo;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Private, so bind is the only caller, and each argument has already passed bind's null check.
   */
  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCallDev, @NonNull ImageButton btnEmailDev,
      @NonNull TextView developerName, @NonNull TextView developerNameText,
      @NonNull ImageView introLogo, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.btnCallDev = btnCallDev;
    this.btnEmailDev = btnEmailDev;
    this.developerName = developerName;
    this.developerNameText = developerNameText;
    this.introLogo = introLogo;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false still lets the inflater create layout params that
    // suit that parent, while the addView below attaches only on request; asking to attach with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_call_dev;
      ImageButton btnCallDev = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDev == null) {
        break missingId;
      }

      id = R.id.btn_email_dev;
      ImageButton btnEmailDev = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailDev == null) {
        break missingId;
      }

      id = R.id.developer_name;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.developer_name_text;
      TextView developerNameText = ViewBindings.findChildViewById(rootView, id);
      if (developerNameText == null) {
        break missingId;
      }

      id = R.id.intro_logo;
      ImageView introLogo = ViewBindings.findChildViewById(rootView, id);
      if (introLogo == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentAboutBinding((RelativeLayout) rootView, btnCallDev, btnEmailDev,
          developerName, developerNameText, introLogo, userInfo);
    }
    // Reached only through a break, so id holds the first lookup that failed in the order above:
    // if developer_name and intro_logo were both absent, developer_name is named. getResourceName
    // turns the int into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
