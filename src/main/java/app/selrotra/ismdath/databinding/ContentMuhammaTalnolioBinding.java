/*
 * Maps the content_muhamma_talnolio layout onto seven typed view fields plus its root. inflate
 * produces the tree and passes it to bind. bind looks each view up by id in turn and throws on the
 * first absence. On success, the private constructor captures all the views so callers use fields
 * instead of lookups.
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
 * Binds R.layout.content_muhamma_talnolio. Its fields are non-null once bind succeeds, and the root
 * is always a RelativeLayout.
 */
public final class ContentMuhammaTalnolioBinding implements ViewBinding {
  /**
   * The same view object that bind received, narrowed to RelativeLayout. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div1;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final FrameLayout loInput;

  /**
   * Typed AppCompatSpinner, so the id lookup casts to that class. A different view class under
   * sp_thwabag fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spThwabag;

  @NonNull
  public final TextView tvAllah;

  private ContentMuhammaTalnolioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull CardView cvInputCard, @NonNull View div1,
      @NonNull TextInputEditText etInput, @NonNull FrameLayout loInput,
      @NonNull AppCompatSpinner spThwabag, @NonNull TextView tvAllah) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.etInput = etInput;
    this.loInput = loInput;
    this.spThwabag = spThwabag;
    this.tvAllah = tvAllah;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMuhammaTalnolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMuhammaTalnolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root. The parent, if
    // any, still shapes its layout params.
    View root = inflater.inflate(R.layout.content_muhamma_talnolio, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMuhammaTalnolioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below reports its id.
    int id;
    missingId: {
      // The check order decides which id is reported. For example, if both btn_create and tv_allah
      // are absent, the error names btn_create and tv_allah is never looked up.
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

      // Reached only after all seven lookups succeed. The cast then requires the layout's root to
      // be a RelativeLayout.
      return new ContentMuhammaTalnolioBinding((RelativeLayout) rootView, btnCreate, cvInputCard,
          div1, etInput, loInput, spThwabag, tvAllah);
    }
    // Only a break from the block reaches here, so id is the failing lookup. Its resource name
    // completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
