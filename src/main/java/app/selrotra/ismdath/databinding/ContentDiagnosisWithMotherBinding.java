/*
 * Gives typed access to the content_diagnosis_with_mother layout: a RelativeLayout root holding a
 * card, an edit text, a RecyclerView, a FrameLayout, the views div1 to div4 and five text views.
 * Instances come only from bind, which both inflate overloads call after inflating. Bind resolves
 * thirteen IDs in order and throws, naming the first one that is absent. The binding stores only
 * the references and adds no listeners or adapters.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ContentDiagnosisWithMotherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvInputCard;

    /**
     * The fields div1 through div4 are typed as plain View. Bind therefore accepts any view class
     * under those IDs, and callers get no type-specific methods on them.
     */
    @NonNull
    public final View div1;

    @NonNull
    public final View div2;

    @NonNull
    public final View div3;

    @NonNull
    public final View div4;

    @NonNull
    public final TextInputEditText etInput;

    @NonNull
    public final FrameLayout loInput;

    @NonNull
    public final RecyclerView rvSymptoms;

    @NonNull
    public final TextView tvAllah;

    @NonNull
    public final TextView tvFinalAnswer;

    /**
     * The three tvFormulaSeq fields are separate references looked up one by one. Nothing here
     * groups them into an array, so code that picks one by number must map 0, 1 and 2 to these
     * fields itself.
     */
    @NonNull
    public final TextView tvFormulaSeq0;

    @NonNull
    public final TextView tvFormulaSeq1;

    @NonNull
    public final TextView tvFormulaSeq2;

    /**
     * Private, and bind is its only caller, after confirming that all thirteen lookups returned
     * non-null.
     */
    private ContentDiagnosisWithMotherBinding(@NonNull RelativeLayout rootView,
        @NonNull CardView cvInputCard, @NonNull View div1, @NonNull View div2, @NonNull View div3,
        @NonNull View div4, @NonNull TextInputEditText etInput, @NonNull FrameLayout loInput,
        @NonNull RecyclerView rvSymptoms, @NonNull TextView tvAllah,
        @NonNull TextView tvFinalAnswer, @NonNull TextView tvFormulaSeq0,
        @NonNull TextView tvFormulaSeq1, @NonNull TextView tvFormulaSeq2) {
        this.rootView = rootView;
        this.cvInputCard = cvInputCard;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.div4 = div4;
        this.etInput = etInput;
        this.loInput = loInput;
        this.rvSymptoms = rvSymptoms;
        this.tvAllah = tvAllah;
        this.tvFinalAnswer = tvFinalAnswer;
        this.tvFormulaSeq0 = tvFormulaSeq0;
        this.tvFormulaSeq1 = tvFormulaSeq1;
        this.tvFormulaSeq2 = tvFormulaSeq2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. The returned root has no parent, and its XML
     * layout_* attributes are discarded.
     */
    @NonNull
    public static ContentDiagnosisWithMotherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDiagnosisWithMotherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here so that inflate returns the new root, with attachment done below. If a
        // parent is given, it still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.content_diagnosis_with_mother, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent and stays there.
        return bind(root);
    }

    @NonNull
    public static ContentDiagnosisWithMotherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first records its ID in id, and a null result breaks out with id naming that
        // view. For example, if div3 is missing, cv_input_card, div1 and div2 resolve, then id
        // becomes R.id.div3 and control jumps past the return to the throw.
        missingId: {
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

            id = R.id.rv_symptoms;
            RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
            if (rvSymptoms == null) {
                break missingId;
            }

            id = R.id.tv_allah;
            TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
            if (tvAllah == null) {
                break missingId;
            }

            id = R.id.tv_final_answer;
            TextView tvFinalAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalAnswer == null) {
                break missingId;
            }

            id = R.id.tv_formula_seq_0;
            TextView tvFormulaSeq0 = ViewBindings.findChildViewById(rootView, id);
            if (tvFormulaSeq0 == null) {
                break missingId;
            }

            id = R.id.tv_formula_seq_1;
            TextView tvFormulaSeq1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFormulaSeq1 == null) {
                break missingId;
            }

            id = R.id.tv_formula_seq_2;
            TextView tvFormulaSeq2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFormulaSeq2 == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout, which holds for the root that
            // inflate returns. Any other view type causes a ClassCastException.
            return new ContentDiagnosisWithMotherBinding((RelativeLayout) rootView, cvInputCard,
                div1, div2, div3, div4, etInput, loInput, rvSymptoms, tvAllah, tvFinalAnswer,
                tvFormulaSeq0, tvFormulaSeq1, tvFormulaSeq2);
        }
        // Maps the numeric ID back to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
