/*
 * Shows a full-screen dialog for choosing a state of one country by typing part of its name. The
 * country comes in the fragment arguments from getInstance and sets the heading. It is also
 * passed, with the capitalized text, to RegistrationPresenter.fetchStatesByCountry on each change.
 * States arriving in onStateFetched replace the adapter's list, whose filter shows that list
 * unchanged. A tapped row goes to the onDegreeSelected listener and the dialog closes. It uses the
 * fragment_select_degree and item_islamic_degree layouts for its views.
 */
package app.selrotra.ismdath.modules.registeration.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.DialogFragment;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;
import app.selrotra.ismdath.domain.model.parse.State;
import app.selrotra.ismdath.domain.model.parse.Taluk;
import app.selrotra.ismdath.modules.registeration.RegistrationPresenter;
import app.selrotra.ismdath.modules.registeration.contract.RegistrationContract;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectStateFragment extends DialogFragment implements RegistrationContract.View {

    /**
     * Bundle key under which getInstance stores the country and onCreateView reads it back.
     */
    private static final String PARAM_COUNTRY = "param_country";
    @BindView(R.id.et_input8)
    AppCompatAutoCompleteTextView etInput8;
    /**
     * Receives the tapped State; while it is null, a tap only closes the dialog.
     */
    public OnDegreeSelected onDegreeSelected;
    RegistrationPresenter presenter;
    AutoCompleteDegreeAdapter adapter;
    @BindView(R.id.tv_dialog_heading)
    TextView tvDialogHeading;


    /**
     * The country is stored as a Parcelable in the arguments so onCreateView can read it back.
     */
    public static SelectStateFragment getInstance(Country country) {
        SelectStateFragment instance = new SelectStateFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        args.putParcelable(PARAM_COUNTRY, country);
        return instance;
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_degree, container, false);
        ButterKnife.bind(this, root);
        // Creation must go through getInstance with a non-null country: otherwise getArguments()
        // or country is null and the heading line below throws. The variable is final so the
        // TextWatcher can capture it.
        final Country country = getArguments().getParcelable(PARAM_COUNTRY);

        // For a country named "Kenya" the heading reads "State in Kenya".
        tvDialogHeading.setText("State in " + country.getName());
        presenter = new RegistrationPresenter(this);
        adapter = new AutoCompleteDegreeAdapter(getActivity());
        etInput8.setAdapter(adapter);
        // A threshold of 1 lets the dropdown open after one typed character.
        etInput8.setThreshold(1);
        etInput8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change asks for that country's states again, so typing "nORTH" sends
                // "North" together with the same country.
                presenter.fetchStatesByCountry(country, capitalize(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return root;
    }

    /**
     * Uppercases the first character and lowercases the rest, e.g. "nAIROBI" gives "Nairobi"; null
     * and "" come back as given.
     */
    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    @Override
    public void onError(String message) {
        // getActivity() is null once the fragment is detached, so the toast is skipped then; the
        // input is left enabled so the user can type again.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
        etInput8.setEnabled(true);
    }

    @Override
    public void showLoading(boolean isShowing) {

    }

    @Override
    public void onCountriesFetched(List<Country> countries) {

    }

    @Override
    public void onStateFetched(List<State> states) {
        Log.i("ALT", "degree count" + states.size());
        // setData replaces the list instead of appending, so the dropdown always mirrors the most
        // recent response.
        adapter.setData(states);
        etInput8.setEnabled(true);
    }

    @Override
    public void onTalukFetched(List<Taluk> taluks) {

    }

    @Override
    public void onDistrictFetched(List<District> districts) {

    }

    @Override
    public void onCoursesFetched(List<Course> courses) {

    }

    @Override
    public void onCoursesFetchFail(String message) {

    }

    @Override
    public void onCourseBatchFetched(List<CoursesBatch> coursesBatches) {

    }

    @Override
    public void onCoursesBatchFetchFail(String message) {

    }

    @Override
    public void onNetworkUnavailable() {
        Toast.makeText(getActivity(), "Check your network connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIslamicDegreeFetched(List<IslamicDegree> degrees) {

    }

    @Override
    public void onIslamicDegreeFetchFail(String message) {

    }

    /**
     * Implemented by the host to receive the picked State.
     */
    public interface OnDegreeSelected {
        void selection(State state);
    }

    @Override
    public void onRegCodeValid() {

    }

    @Override
    public void onRegCodeInvalid(String status) {

    }

    @Override
    public void onPushAttachmentsSuccessful() {

    }

    @Override
    public void onPushAttachmentFailed(String status) {

    }


    @Override
    public void onRegisterUserCompleted(String objectId) {

    }

    @Override
    public void onRegisterUserFailed(String message) {

    }

    @Override
    public void onLoginExpired() {

    }

    /**
     * Keeps its own list instead of ArrayAdapter's internal storage, which is why getCount and
     * getItem are overridden; the 0 layout given to super is never used because getView inflates
     * its own row.
     */
    class AutoCompleteDegreeAdapter extends ArrayAdapter<State> {
        private final List<State> states = new ArrayList<>();

        public AutoCompleteDegreeAdapter(@NonNull Context context) {
            super(context, 0);
        }

        @Override
        public int getCount() {
            return states.size();
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The presenter already returns matching items, so the whole list is shown
                    FilterResults filterResults = new FilterResults();
                    // A null constraint leaves count at 0, so publishResults invalidates the
                    // dropdown instead of refreshing it.
                    if (constraint != null) {
                        filterResults.values = states;
                        filterResults.count = states.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // With, say, 5 states loaded, count is 5 and the rows are redrawn; with an
                    // empty list, count is 0 and notifyDataSetInvalidated is called.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }

        @Nullable
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Each row gets its own click listener that captures its state, so a tap always
            // reports the row's own item.
            final State state = states.get(position);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_islamic_degree, parent, false);
            final TextView tvName = view.findViewById(R.id.tv_text);
            tvName.setText(state.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvName.clearFocus();
                    if (onDegreeSelected != null) {
                        onDegreeSelected.selection(state);
                    }
                    // dismissAllowingStateLoss closes the dialog even after the activity has saved
                    // its state, where dismiss() would throw.
                    dismissAllowingStateLoss();
                }
            });
            return view;
        }

        /**
         * The elements are copied into this adapter's own list, and it is cleared first so states
         * from an earlier search do not remain.
         */
        public void setData(List<State> statesToShow) {
            states.clear();
            states.addAll(statesToShow);
            notifyDataSetChanged();
        }

        @Override
        public State getItem(int position) {
            return states.get(position);
        }
    }

    /**
     * The dialog window exists by onStart, so it can be stretched to full width and height here;
     * the transparent background leaves only the inflated layout visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
    }
}
