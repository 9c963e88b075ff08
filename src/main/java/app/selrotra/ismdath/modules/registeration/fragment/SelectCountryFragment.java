/*
 * A full-screen dialog where the user types a country name, sees the countries returned by the
 * presenter and picks one. The picked country goes to onDegreeSelected before the dialog closes.
 * Every text change calls presenter.fetchCountry with the capitalized text. The results arrive in
 * onCountriesFetched, which replaces the adapter's list. The adapter's filter does not narrow
 * anything itself; it shows exactly the fetched list. Apart from the country results, the error
 * callback and the network notice, the registration callbacks are empty.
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

public class SelectCountryFragment extends DialogFragment implements RegistrationContract.View {

    @BindView(R.id.et_input8)
    AppCompatAutoCompleteTextView etInput8;
    @BindView(R.id.tv_dialog_heading)
    TextView tvDialogHeading;
    /**
     * Created in onCreateView; holds the most recently fetched countries.
     */
    AutoCompleteDegreeAdapter adapter;
    /**
     * Assigned by the caller after getInstance; if it stays null, a pick just closes the dialog.
     */
    public OnDegreeSelected onDegreeSelected;
    /**
     * Built with this fragment as its view, so fetch results come back to the callbacks below.
     */
    RegistrationPresenter presenter;

    @Override
    public Context context() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * Receives the country that the user tapped.
     */
    public interface OnDegreeSelected {
        void selection(Country degree);
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void onNetworkUnavailable() {
        Toast.makeText(getActivity(), "Check your network connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginExpired() {

    }

    /**
     * Creates the dialog with an empty arguments bundle; it takes no parameters.
     */
    public static SelectCountryFragment getInstance() {
        SelectCountryFragment fragment = new SelectCountryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRegCodeValid() {

    }

    @Override
    public void onCountriesFetched(List<Country> countries) {
        Log.i("ALT", "degree count" + countries.size());
        // Replaces the whole dropdown list with the latest results instead of adding to it.
        adapter.setData(countries);
        etInput8.setEnabled(true);
    }

    @Override
    public void onStateFetched(List<State> states) {

    }

    @Override
    public void onDistrictFetched(List<District> districts) {

    }

    @Override
    public void onTalukFetched(List<Taluk> talukList) {

    }

    @Override
    public void onError(String message) {
        // The response can arrive after the fragment has left its activity, and no toast can be
        // shown then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
        etInput8.setEnabled(true);
    }

    @Override
    public void onRegisterUserCompleted(String objectId) {

    }

    @Override
    public void onRegisterUserFailed(String message) {

    }

    @Override
    public void onIslamicDegreeFetched(List<IslamicDegree> degree) {

    }

    @Override
    public void onIslamicDegreeFetchFail(String message) {

    }

    @Override
    public void onCoursesFetched(List<Course> coursesList) {

    }

    @Override
    public void onCoursesFetchFail(String message) {

    }

    @Override
    public void onCourseBatchFetched(List<CoursesBatch> coursesBatchList) {

    }

    @Override
    public void onCoursesBatchFetchFail(String message) {

    }

    @Override
    public void onPushAttachmentFailed(String message) {

    }

    @Override
    public void onPushAttachmentsSuccessful() {

    }

    @Override
    public void onRegCodeInvalid(String reason) {

    }

    /**
     * Keeps its own list instead of ArrayAdapter's storage. getCount, getItem and getView all read
     * countries, so setData is the only way to change what is shown. Resource 0 is passed because
     * getView inflates its own row layout.
     */
    class AutoCompleteDegreeAdapter extends ArrayAdapter<Country> {
        private final List<Country> countries;

        public AutoCompleteDegreeAdapter(final Context context) {
            super(context, 0);
            this.countries = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return countries.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(final CharSequence charSequence) {
                    FilterResults filterResults = new FilterResults();
                    // Any non-null text returns the whole current list with count equal to its
                    // size; null text leaves count at 0. Nothing is matched against the typed
                    // text.
                    if (charSequence != null) {
                        filterResults.values = countries;
                        filterResults.count = countries.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
                    // A positive count redraws the dropdown; an empty or missing result
                    // invalidates it.
                    if (filterResults != null && filterResults.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final Country country = countries.get(position);
            // A fresh row is inflated on each call rather than reusing convertView.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_islamic_degree, parent, false);
            final TextView tvText = convertView.findViewById(R.id.tv_text);
            tvText.setText(country.getName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Focus is cleared before the selection is handed on and the dialog closes.
                    tvText.clearFocus();
                    if (onDegreeSelected != null)
                        onDegreeSelected.selection(country);

                    // dismissAllowingStateLoss lets the dialog close even after the host's state
                    // has been saved.
                    dismissAllowingStateLoss();
                }
            });

            return convertView;
        }


        /**
         * The list is cleared before copying, so passing the adapter's own list here would leave
         * it empty.
         */
        public void setData(final List<Country> countriesToShow) {
            countries.clear();
            countries.addAll(countriesToShow);
            notifyDataSetChanged();
        }

        @Override
        public Country getItem(int position) {
            return countries.get(position);
        }


    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_degree, container, false);
        ButterKnife.bind(this, view);
        // A new presenter is created each time the view is created.
        presenter = new RegistrationPresenter(this);
        adapter = new AutoCompleteDegreeAdapter(getActivity());
        tvDialogHeading.setText("Select a Country");


        etInput8.setAdapter(adapter);
        // With threshold 1, the dropdown can appear after the first typed character.
        etInput8.setThreshold(1);
        etInput8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // Each keystroke triggers a fetch; for example, typing "uNi" sends "Uni".
                presenter.fetchCountry(capitalize(charSequence.toString()));

            }


            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });
        return view;
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "uNITED kingdom" becomes
     * "United kingdom"; null and empty strings are returned unchanged.
     */
    public static String capitalize(final String line) {
        return line == null || line.isEmpty() ? line : (line.substring(0, 1).toUpperCase() + line.substring(1).toLowerCase());
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown as a plain fragment, and then no window
        // settings are applied.
        if (dialog != null && dialog.getWindow() != null) {

            // MATCH_PARENT in both directions makes the dialog fill the screen, and the
            // transparent window background lets the layout's own background show.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back or an outside tap can dismiss the dialog.
            dialog.setCancelable(true);
        }
    }

}
