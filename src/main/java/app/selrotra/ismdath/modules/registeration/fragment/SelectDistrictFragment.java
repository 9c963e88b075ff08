/*
 * Shows a full-screen dialog where the user types to search the districts of one state, which
 * getInstance passes in through the arguments. Each text change sends the state and the
 * capitalized input to a RegistrationPresenter. Its answers arrive through the
 * RegistrationContract.View callbacks, of which only the district, error and network ones act
 * here. Each result replaces the inner adapter's list, and its filter passes that list through as
 * it is. Tapping a row gives the chosen District to onDegreeSelected, when set, and dismisses the
 * dialog.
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

public class SelectDistrictFragment extends DialogFragment
        implements RegistrationContract.View {

    /**
     * Key for the State in the arguments, written by getInstance and read in onCreateView.
     */
    private static final String PARAM_STATE = "param_state";
    @BindView(R.id.et_input8)
    AppCompatAutoCompleteTextView etInput8;
    @BindView(R.id.tv_dialog_heading)
    TextView tvDialogHeading;
    /**
     * Built in onCreateView with this fragment as the view that receives its results.
     */
    RegistrationPresenter presenter;
    AutoCompleteDegreeAdapter adapter;
    /**
     * The caller assigns this after getInstance; while it is null, a tap only closes the dialog.
     */
    public OnDegreeSelected onDegreeSelected;

    /**
     * Upper-cases the first character and lower-cases the rest, so "KOCHI" becomes "Kochi". Null
     * or "" comes back unchanged.
     */
    public static String capitalize(final String line) {
        return line == null || line.isEmpty() ? line : line.substring(0, 1).toUpperCase() + line.substring(1).toLowerCase();
    }

    /**
     * Keeping the state in the arguments lets onCreateView read it again after the system
     * recreates the fragment.
     */
    public static SelectDistrictFragment getInstance(State state) {
        SelectDistrictFragment fragment = new SelectDistrictFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(PARAM_STATE, state);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCountriesFetched(List<Country> body) {

    }

    @Override
    public void onCourseBatchFetched(List<CoursesBatch> body) {

    }

    @Override
    public void onCoursesBatchFetchFail(String error) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_degree, container, false);
        ButterKnife.bind(this, root);
        presenter = new RegistrationPresenter(this);
        adapter = new AutoCompleteDegreeAdapter(getActivity());
        // Both the heading and every search use this state.
        State state = getArguments().getParcelable(PARAM_STATE);
        tvDialogHeading.setText("District in "+state.getName());
        etInput8.setAdapter(adapter);
        // Suggestions may appear once one character has been typed.
        etInput8.setThreshold(1);
        etInput8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, deletions included, triggers a fetch. Typing "kOc", for example,
                // sends "Koc" for this state.
                presenter.fetchDistrictsByState(state,capitalize(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        return root;
    }

    @Override
    public void onCoursesFetchFail(String error) {

    }

    @Override
    public void onCoursesFetched(List<Course> body) {

    }

    @Override
    public void onDistrictFetched(List<District> body) {
        Log.i("ALT", "degree count" + body.size());
        adapter.setData(body);
        etInput8.setEnabled(true);
    }

    @Override
    public void onError(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
        etInput8.setEnabled(true);
    }

    @Override
    public void onIslamicDegreeFetchFail(String error) {

    }

    @Override
    public void onIslamicDegreeFetched(List<IslamicDegree> body) {

    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onNetworkUnavailable() {
        // Tells the user about the missing connection and leaves the list and the input as they
        // are.
        Toast.makeText(getActivity(), "Check your network connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPushAttachmentFailed(String message) {

    }

    @Override
    public void onPushAttachmentsSuccessful() {

    }

    @Override
    public void onRegCodeInvalid(String error) {

    }

    @Override
    public void onRegCodeValid() {

    }

    @Override
    public void onRegisterUserCompleted(String success) {

    }

    @Override
    public void onRegisterUserFailed(String body) {

    }

    @Override
    public void onStateFetched(List<State> body) {

    }

    @Override
    public void onStart() {
        // The window is sized after super.onStart, once the dialog has its window. Full width and
        // height with a transparent background make the layout fill the screen.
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

    @Override
    public void onTalukFetched(List<Taluk> body) {

    }

    @Override
    public void showLoading(boolean value) {

    }

    /**
     * Receives the district the user tapped.
     */
    public interface OnDegreeSelected {
        void selection(District district);
    }

    /**
     * Holds districts in its own list, and getCount and getItem are overridden so the drop-down
     * reads from it.
     */
    class AutoCompleteDegreeAdapter extends ArrayAdapter<District> {

        private final List<District> districts;

        public AutoCompleteDegreeAdapter(@NonNull Context context) {

            super(context, 0);
            districts = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return districts.size();
        }

        @Override
        public District getItem(int position) {
            return districts.get(position);
        }

        @NonNull
        @Override
        public Filter getFilter() {
            // Each call returns a new Filter over the adapter's current list.
            return new Filter() {


                // The list is already filtered by the presenter; pass it through unchanged
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // A non-null constraint returns the full list and its size. A null constraint
                    // leaves count at 0, which publishResults treats as empty.
                    FilterResults filterResults = new FilterResults();
                    if (constraint != null) {
                        filterResults.values = districts;
                        filterResults.count = districts.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // A positive count refreshes the rows. Otherwise the data set is marked
                    // invalid, so the drop-down treats it as empty.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }


        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            final District item = getItem(position);
            // A new row is inflated on each call, showing the district name.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_islamic_degree, parent, false);
            TextView tvName = (TextView) view.findViewById(R.id.tv_text);
            tvName.setText(item.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDegreeSelected != null) {
                        onDegreeSelected.selection(item);
                    }
                    // Closes the dialog even if the activity has already saved its state.
                    dismissAllowingStateLoss();
                }
            });

            return view;
        }

        /**
         * Replaces the contents instead of appending, so the list always equals the latest result.
         */
        public void setData(List<District> data) {
            districts.clear();
            districts.addAll(data);
            notifyDataSetChanged();
        }
    }
}
