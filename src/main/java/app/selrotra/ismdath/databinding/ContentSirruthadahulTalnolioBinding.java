/*
 * Wraps the views of one layout, a form with ten text inputs, ten title text views, two spinners,
 * a card, a frame and a create button, as typed fields. Callers either inflate the layout through
 * inflate, which passes the new root to bind, or hand a root that was already inflated straight to
 * bind. bind looks up all twenty-seven required views below the root in one fixed order and
 * constructs the instance only after each of them was found. The first absent id stops the search
 * and becomes the message of a thrown exception. The fields are final and set once by the private
 * constructor, so an instance never changes after bind returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of layout content_sirruthadahul_talnolio. An instance is only built through bind,
 * so every field refers to a view that was found under the root and none is null.
 */
public final class ContentSirruthadahulTalnolioBinding implements ViewBinding {
  /**
   * The same object that bind received, held as a RelativeLayout after the cast in bind so that
   * getRoot can return the narrower type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div2;

  @NonNull
  public final TextInputEditText etInput1;

  /**
   * Declared between etInput1 and etInput2 because the names sort as text. The constructor and
   * bind follow that same order, so a new field must be placed the same way in all three.
   */
  @NonNull
  public final TextInputEditText etInput10;

  @NonNull
  public final TextInputEditText etInput2;

  @NonNull
  public final TextInputEditText etInput3;

  @NonNull
  public final TextInputEditText etInput4;

  @NonNull
  public final TextInputEditText etInput5;

  @NonNull
  public final TextInputEditText etInput6;

  @NonNull
  public final TextInputEditText etInput7;

  @NonNull
  public final TextInputEditText etInput8;

  @NonNull
  public final TextInputEditText etInput9;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final AppCompatSpinner spDimension;

  @NonNull
  public final AppCompatSpinner spThwabag;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle10;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  @NonNull
  public final AppCompatTextView tvTitle5;

  @NonNull
  public final AppCompatTextView tvTitle6;

  @NonNull
  public final AppCompatTextView tvTitle7;

  @NonNull
  public final AppCompatTextView tvTitle8;

  @NonNull
  public final AppCompatTextView tvTitle9;

  /**
   * Only bind calls this, with all twenty-seven views already checked. Twenty parameters are
   * TextInputEditText or AppCompatTextView, so swapping two of them in the call from bind compiles
   * but binds the wrong view; keep the parameter list, the assignments and that call in the same
   * order.
   */
  private ContentSirruthadahulTalnolioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull CardView cvInputCard, @NonNull View div2,
      @NonNull TextInputEditText etInput1, @NonNull TextInputEditText etInput10,
      @NonNull TextInputEditText etInput2, @NonNull TextInputEditText etInput3,
      @NonNull TextInputEditText etInput4, @NonNull TextInputEditText etInput5,
      @NonNull TextInputEditText etInput6, @NonNull TextInputEditText etInput7,
      @NonNull TextInputEditText etInput8, @NonNull TextInputEditText etInput9,
      @NonNull FrameLayout loInput, @NonNull AppCompatSpinner spDimension,
      @NonNull AppCompatSpinner spThwabag, @NonNull TextView tvAllah,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle10,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3,
      @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5,
      @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle7,
      @NonNull AppCompatTextView tvTitle8, @NonNull AppCompatTextView tvTitle9) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.div2 = div2;
    this.etInput1 = etInput1;
    this.etInput10 = etInput10;
    this.etInput2 = etInput2;
    this.etInput3 = etInput3;
    this.etInput4 = etInput4;
    this.etInput5 = etInput5;
    this.etInput6 = etInput6;
    this.etInput7 = etInput7;
    this.etInput8 = etInput8;
    this.etInput9 = etInput9;
    this.loInput = loInput;
    this.spDimension = spDimension;
    this.spThwabag = spThwabag;
    this.tvAllah = tvAllah;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the stored root rather than
   * doing a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ContentSirruthadahulTalnolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSirruthadahulTalnolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. inflate then returns the layout's own root instead of the parent, and that root is
    // what bind must be given.
    View root = inflater.inflate(R.layout.content_sirruthadahul_talnolio, parent, false);
    // Attaching is a separate step. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating and accepts any root already built from this layout. findChildViewById
   * searches only the root's descendants, so the root's own id never counts as a match.
   */
  @NonNull
  public static ContentSirruthadahulTalnolioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The search order is fixed. The first null result breaks out at once, so later ids are not
      // looked up at all and the message never names more than one missing view.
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

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.et_input1;
      TextInputEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      // et_input10 is checked before et_input2, following the text order of the names. If both are
      // absent, the exception names et_input10.
      id = R.id.et_input10;
      TextInputEditText etInput10 = ViewBindings.findChildViewById(rootView, id);
      if (etInput10 == null) {
        break missingId;
      }

      id = R.id.et_input2;
      TextInputEditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.et_input3;
      TextInputEditText etInput3 = ViewBindings.findChildViewById(rootView, id);
      if (etInput3 == null) {
        break missingId;
      }

      id = R.id.et_input4;
      TextInputEditText etInput4 = ViewBindings.findChildViewById(rootView, id);
      if (etInput4 == null) {
        break missingId;
      }

      id = R.id.et_input5;
      TextInputEditText etInput5 = ViewBindings.findChildViewById(rootView, id);
      if (etInput5 == null) {
        break missingId;
      }

      id = R.id.et_input6;
      TextInputEditText etInput6 = ViewBindings.findChildViewById(rootView, id);
      if (etInput6 == null) {
        break missingId;
      }

      id = R.id.et_input7;
      TextInputEditText etInput7 = ViewBindings.findChildViewById(rootView, id);
      if (etInput7 == null) {
        break missingId;
      }

      id = R.id.et_input8;
      TextInputEditText etInput8 = ViewBindings.findChildViewById(rootView, id);
      if (etInput8 == null) {
        break missingId;
      }

      id = R.id.et_input9;
      TextInputEditText etInput9 = ViewBindings.findChildViewById(rootView, id);
      if (etInput9 == null) {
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

      // Both spinners are required; a root lacking sp_thwabag fails here even when every other
      // view is present.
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

      // The title views follow the same text order, so tv_title_10 is looked up second among them,
      // between tv_title_1 and tv_title_2.
      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_10;
      AppCompatTextView tvTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      AppCompatTextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_6;
      AppCompatTextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title_7;
      AppCompatTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title_8;
      AppCompatTextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_title_9;
      AppCompatTextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view. The cast requires the layout's
      // root to be a RelativeLayout; any other root type throws a ClassCastException here instead
      // of the missing-view message.
      return new ContentSirruthadahulTalnolioBinding((RelativeLayout) rootView, btnCreate,
          cvInputCard, div2, etInput1, etInput10, etInput2, etInput3, etInput4, etInput5, etInput6,
          etInput7, etInput8, etInput9, loInput, spDimension, spThwabag, tvAllah, tvTitle1,
          tvTitle10, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8,
          tvTitle9);
    }
    // Gives the full resource name, such as "app.selrotra.ismdath:id/tv_title_7" for a missing
    // tv_title_7.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate are not
    // forced to catch it. It is reached only when the labeled block was left early by a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
