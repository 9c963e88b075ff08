/*
 * Holds the root RelativeLayout of the content_talnolio layout and nine of its child views, so
 * callers can use them without repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind checks every child in a fixed order and throws at the first one it
 * cannot find. A caller may also call bind directly on a tree inflated elsewhere, and getRoot then
 * returns that same root.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of R.layout.content_talnolio. Every public field is non-null once an instance
 * exists, because only bind() constructs one and bind() rejects any missing child.
 */
public final class ContentTalnolioBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns this exact object, so it is the view to attach or set
   * as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; div2 is the same.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final AppCompatSpinner spDimension;

  @NonNull
  public final AppCompatSpinner spThwabag;

  @NonNull
  public final TextView tvAllah;

  /**
   * Private, so that bind, after checking every child, is the only way to build an instance; it
   * stores the references as given.
   */
  private ContentTalnolioBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull CardView cvInputCard, @NonNull View div1, @NonNull View div2,
      @NonNull TextInputEditText etInput, @NonNull FrameLayout loInput,
      @NonNull AppCompatSpinner spDimension, @NonNull AppCompatSpinner spThwabag,
      @NonNull TextView tvAllah) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.div2 = div2;
    this.etInput = etInput;
    this.loInput = loInput;
    this.spDimension = spDimension;
    this.spThwabag = spThwabag;
    this.tvAllah = tvAllah;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTalnolioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes from the layout file are not resolved
    // against a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTalnolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off in every case, so the returned view is always the layout root
    // and never the parent. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.content_talnolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTalnolioBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // id is overwritten before each lookup. A full success returns from inside the block, so the
    // two lines after it run only after a break, and id then holds the lookup that failed.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.sp_dimension;
      AppCompatSpinner spDimension = ViewBindings.findChildViewById(rootView, id);
      if (spDimension == null) {
        break missingId;
      }

      id = R.id.sp_thwabag;
      AppCompatSpinner spThwabag = ViewBindings.findChildViewById(rootView, id);
      if (spThwabag == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException even after every lookup has passed.
      return new ContentTalnolioBinding((RelativeLayout) rootView, btnCreate, cvInputCard, div1,
          div2, etInput, loInput, spDimension, spThwabag, tvAllah);
    }
    // Example: if btn_create is found but cv_input_card is not, id holds R.id.cv_input_card and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
