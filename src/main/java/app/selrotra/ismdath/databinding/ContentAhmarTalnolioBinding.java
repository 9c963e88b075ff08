/*
 * Binds content_ahmar_talnolio, a layout with a text input and a create button. inflate builds the
 * view tree and passes it to bind, which looks up each child in field order and keeps the id of
 * the current attempt. On the first absent view it throws a NullPointerException that carries that
 * view's resource name. getRoot returns the RelativeLayout root, and instances hold no state
 * beyond the view references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds typed references to the views of the content_ahmar_talnolio layout. The constructor is
 * private, so instances come only from bind with all six views present.
 */
public final class ContentAhmarTalnolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div1;

  /**
   * Material TextInputEditText; reading its text or setting listeners is left to the caller, since
   * this class only stores the reference.
   */
  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final TextView tvAllah;

  private ContentAhmarTalnolioBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull CardView cvInputCard, @NonNull View div1, @NonNull TextInputEditText etInput,
      @NonNull FrameLayout loInput, @NonNull TextView tvAllah) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.etInput = etInput;
    this.loInput = loInput;
    this.tvAllah = tvAllah;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ContentAhmarTalnolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAhmarTalnolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned even when attaching, because attachToRoot is false; with
    // true the inflater would return parent instead, and bind would then cast and search that.
    View root = inflater.inflate(R.layout.content_ahmar_talnolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAhmarTalnolioBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both et_input and tv_allah are absent,
      // the block stops at et_input and reports it.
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

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded; a root that is not a RelativeLayout
      // fails this cast with a ClassCastException.
      return new ContentAhmarTalnolioBinding((RelativeLayout) rootView, btnCreate, cvInputCard, div1,
          etInput, loInput, tvAllah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
