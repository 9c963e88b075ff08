/*
 * Holds typed references to the thirty-nine named child views of the content_ism_al_dath layout
 * and to its RelativeLayout root. inflate builds the tree from that layout, optionally adds it to
 * a parent, and passes it to bind. bind runs thirty-nine lookups in a fixed order and calls the
 * private constructor only when all of them succeed; otherwise it throws with the name of the
 * first absent id. The holder does not change after construction, so any change to the layout's
 * ids or widget classes must be matched in this class, or bind fails at runtime.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The holder keeps no view state of its own: every field points into the one tree given to bind,
 * so two holders bound to the same root refer to the same widgets.
 */
public final class ContentIsmAlDathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final AppCompatCheckBox cbShowAdad;

  @NonNull
  public final CardView cvAsmulHusna;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final CardView cvResult;

  /**
   * div through div7 are typed as plain View, so the lookup accepts any widget class under those
   * ids and checks only that each one is present.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div0;

  @NonNull
  public final View div1;

  @NonNull
  public final View div10;

  @NonNull
  public final View div19;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div7;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final LinearLayout loLegend;

  @NonNull
  public final ProgressBar pbProcessing;

  /**
   * The three RadioButtons are found by their own ids anywhere below the root; bind does not check
   * that they sit inside rgFilters, so how they are grouped comes from the layout alone.
   */
  @NonNull
  public final RadioButton rbNamesEqualThree;

  @NonNull
  public final RadioButton rbNamesEqualTwo;

  @NonNull
  public final RadioButton rbNamesGreaterThanTwo;

  @NonNull
  public final RadioGroup rgFilters;

  @NonNull
  public final RecyclerView rvAsmaAlHusna;

  /**
   * Bound as RelativeLayout; if the widget class under rv_header changes, this field, its
   * constructor parameter and its lookup must change together, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final RecyclerView rvIsmList;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvAsmaAlHusna;

  @NonNull
  public final TextView tvBasth;

  @NonNull
  public final TextView tvBasthValue;

  @NonNull
  public final TextView tvHarafCount;

  @NonNull
  public final TextView tvHarafCountValue;

  @NonNull
  public final TextView tvIsm;

  @NonNull
  public final TextView tvKabeer;

  @NonNull
  public final TextView tvKabeerValue;

  @NonNull
  public final TextView tvSwageer;

  @NonNull
  public final TextView tvSwageerTxt;

  @NonNull
  public final TextView tvSwageerValue;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type
   * (nine View, twelve TextView, three CardView, three RadioButton), so a swapped pair would still
   * compile while putting the wrong widget in a field.
   */
  private ContentIsmAlDathBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFind,
      @NonNull AppCompatCheckBox cbShowAdad, @NonNull CardView cvAsmulHusna,
      @NonNull CardView cvInputCard, @NonNull CardView cvResult, @NonNull View div,
      @NonNull View div0, @NonNull View div1, @NonNull View div10, @NonNull View div19,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div7,
      @NonNull TextInputEditText etInput, @NonNull ImageView ivClose, @NonNull ImageView ivFilter,
      @NonNull FrameLayout loInput, @NonNull LinearLayout loLegend,
      @NonNull ProgressBar pbProcessing, @NonNull RadioButton rbNamesEqualThree,
      @NonNull RadioButton rbNamesEqualTwo, @NonNull RadioButton rbNamesGreaterThanTwo,
      @NonNull RadioGroup rgFilters, @NonNull RecyclerView rvAsmaAlHusna,
      @NonNull RelativeLayout rvHeader, @NonNull RecyclerView rvIsmList, @NonNull TextView tvAllah,
      @NonNull TextView tvAsmaAlHusna, @NonNull TextView tvBasth, @NonNull TextView tvBasthValue,
      @NonNull TextView tvHarafCount, @NonNull TextView tvHarafCountValue, @NonNull TextView tvIsm,
      @NonNull TextView tvKabeer, @NonNull TextView tvKabeerValue, @NonNull TextView tvSwageer,
      @NonNull TextView tvSwageerTxt, @NonNull TextView tvSwageerValue) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.cbShowAdad = cbShowAdad;
    this.cvAsmulHusna = cvAsmulHusna;
    this.cvInputCard = cvInputCard;
    this.cvResult = cvResult;
    this.div = div;
    this.div0 = div0;
    this.div1 = div1;
    this.div10 = div10;
    this.div19 = div19;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div7 = div7;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.loInput = loInput;
    this.loLegend = loLegend;
    this.pbProcessing = pbProcessing;
    this.rbNamesEqualThree = rbNamesEqualThree;
    this.rbNamesEqualTwo = rbNamesEqualTwo;
    this.rbNamesGreaterThanTwo = rbNamesGreaterThanTwo;
    this.rgFilters = rgFilters;
    this.rvAsmaAlHusna = rvAsmaAlHusna;
    this.rvHeader = rvHeader;
    this.rvIsmList = rvIsmList;
    this.tvAllah = tvAllah;
    this.tvAsmaAlHusna = tvAsmaAlHusna;
    this.tvBasth = tvBasth;
    this.tvBasthValue = tvBasthValue;
    this.tvHarafCount = tvHarafCount;
    this.tvHarafCountValue = tvHarafCountValue;
    this.tvIsm = tvIsm;
    this.tvKabeer = tvKabeer;
    this.tvKabeerValue = tvKabeerValue;
    this.tvSwageer = tvSwageer;
    this.tvSwageerTxt = tvSwageerTxt;
    this.tvSwageerValue = tvSwageerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIsmAlDathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIsmAlDathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching in a separate step lets bind receive the layout's
    // own root rather than the parent, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.content_ism_al_dath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIsmAlDathBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for all thirty-nine checks: the success path returns
    // from inside it, so the code after the block runs only after a break.
    missingId: {
      id = R.id.btn_find;
      // The lookup searches below rootView and returns null when the id is absent; the declared
      // type of the local decides the cast, so a view of another class under btn_find throws
      // ClassCastException at this assignment instead of taking the break.
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.cb_show_adad;
      // The view found under cb_show_adad must be an AppCompatCheckBox or a subclass, or this
      // assignment throws.
      AppCompatCheckBox cbShowAdad = ViewBindings.findChildViewById(rootView, id);
      if (cbShowAdad == null) {
        break missingId;
      }

      id = R.id.cv_asmul_husna;
      CardView cvAsmulHusna = ViewBindings.findChildViewById(rootView, id);
      if (cvAsmulHusna == null) {
        break missingId;
      }

      // cv_input_card, div1, div2, et_input, lo_input and tv_allah are also looked up by
      // ContentInsthindaqlBinding; the ids are shared, but each binding only searches the tree it
      // was given.
      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.cv_result;
      CardView cvResult = ViewBindings.findChildViewById(rootView, id);
      if (cvResult == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div0;
      View div0 = ViewBindings.findChildViewById(rootView, id);
      if (div0 == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div10;
      View div10 = ViewBindings.findChildViewById(rootView, id);
      if (div10 == null) {
        break missingId;
      }

      id = R.id.div19;
      View div19 = ViewBindings.findChildViewById(rootView, id);
      if (div19 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.lo_legend;
      LinearLayout loLegend = ViewBindings.findChildViewById(rootView, id);
      if (loLegend == null) {
        break missingId;
      }

      id = R.id.pb_processing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.rb_names_equal_three;
      RadioButton rbNamesEqualThree = ViewBindings.findChildViewById(rootView, id);
      if (rbNamesEqualThree == null) {
        break missingId;
      }

      id = R.id.rb_names_equal_two;
      RadioButton rbNamesEqualTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbNamesEqualTwo == null) {
        break missingId;
      }

      id = R.id.rb_names_greater_than_two;
      RadioButton rbNamesGreaterThanTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbNamesGreaterThanTwo == null) {
        break missingId;
      }

      id = R.id.rg_filters;
      // rg_filters is searched after its three RadioButtons, so when both it and a button are
      // missing, the first missing button's id is the one reported.
      RadioGroup rgFilters = ViewBindings.findChildViewById(rootView, id);
      if (rgFilters == null) {
        break missingId;
      }

      // bind only finds the RecyclerViews; it sets no adapter or layout manager, so both lists
      // show nothing until the caller configures them.
      id = R.id.rv_asma_al_husna;
      RecyclerView rvAsmaAlHusna = ViewBindings.findChildViewById(rootView, id);
      if (rvAsmaAlHusna == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_ism_list;
      RecyclerView rvIsmList = ViewBindings.findChildViewById(rootView, id);
      if (rvIsmList == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_asma_al_husna;
      TextView tvAsmaAlHusna = ViewBindings.findChildViewById(rootView, id);
      if (tvAsmaAlHusna == null) {
        break missingId;
      }

      id = R.id.tv_basth;
      TextView tvBasth = ViewBindings.findChildViewById(rootView, id);
      if (tvBasth == null) {
        break missingId;
      }

      id = R.id.tv_basth_value;
      TextView tvBasthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasthValue == null) {
        break missingId;
      }

      id = R.id.tv_haraf_count;
      TextView tvHarafCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHarafCount == null) {
        break missingId;
      }

      id = R.id.tv_haraf_count_value;
      TextView tvHarafCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHarafCountValue == null) {
        break missingId;
      }

      id = R.id.tv_ism;
      TextView tvIsm = ViewBindings.findChildViewById(rootView, id);
      if (tvIsm == null) {
        break missingId;
      }

      id = R.id.tv_kabeer;
      TextView tvKabeer = ViewBindings.findChildViewById(rootView, id);
      if (tvKabeer == null) {
        break missingId;
      }

      id = R.id.tv_kabeer_value;
      TextView tvKabeerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKabeerValue == null) {
        break missingId;
      }

      id = R.id.tv_swageer;
      TextView tvSwageer = ViewBindings.findChildViewById(rootView, id);
      if (tvSwageer == null) {
        break missingId;
      }

      id = R.id.tv_swageer_txt;
      TextView tvSwageerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSwageerTxt == null) {
        break missingId;
      }

      id = R.id.tv_swageer_value;
      TextView tvSwageerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSwageerValue == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root cast needs the layout root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ContentIsmAlDathBinding((RelativeLayout) rootView, btnFind, cbShowAdad,
          cvAsmulHusna, cvInputCard, cvResult, div, div0, div1, div10, div19, div2, div3, div4,
          div7, etInput, ivClose, ivFilter, loInput, loLegend, pbProcessing, rbNamesEqualThree,
          rbNamesEqualTwo, rbNamesGreaterThanTwo, rgFilters, rvAsmaAlHusna, rvHeader, rvIsmList,
          tvAllah, tvAsmaAlHusna, tvBasth, tvBasthValue, tvHarafCount, tvHarafCountValue, tvIsm,
          tvKabeer, tvKabeerValue, tvSwageer, tvSwageerTxt, tvSwageerValue);
    }
    // If lo_legend, the nineteenth lookup, is absent, id holds its value and the exception names
    // it; the twenty ids from pb_processing on are never searched, so a second missing id shows up
    // only after the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
