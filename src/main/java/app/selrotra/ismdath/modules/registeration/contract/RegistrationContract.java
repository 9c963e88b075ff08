/*
 * Declares the calls that a registration screen may make on its presenter and the callbacks that a
 * presenter can deliver back to it. The requests cover checking a registration code against an
 * email, looking up places level by level (country, state, district, taluk, panjayath), listing
 * Islamic degrees, courses and course batches, registering a user and uploading attachments. For
 * most of these, View has both a success callback and a failure callback. Presenter is typed
 * against ViewBase, while View extends BaseView.
 */
package app.selrotra.ismdath.modules.registeration.contract;

import app.selrotra.ismdath.domain.model.Attachment;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;
import app.selrotra.ismdath.domain.model.parse.Panjayath;
import app.selrotra.ismdath.domain.model.parse.State;
import app.selrotra.ismdath.domain.model.parse.Taluk;
import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.ismaldath.presenter.PresenterBase;
import app.selrotra.ismdath.view.ViewBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface RegistrationContract {

    interface View extends BaseView {

        /**
         * onRegCodeValid and onRegCodeInvalid form the pair of outcomes for a registration code
         * check; the invalid case carries a reason.
         */
        void onRegCodeValid();

        void onCountriesFetched(final List<Country> countries);

        void onStateFetched(final List<State> states);

        void onDistrictFetched(final List<District> districts);

        void onTalukFetched(final List<Taluk> talukList);

        /**
         * General error callback; SelectCountryFragment shows the message as a toast and enables
         * its input.
         */
        void onError(final String message);

        /**
         * Receives the object id of the newly registered user.
         */
        void onRegisterUserCompleted(final String objectId);

        void onRegisterUserFailed(final String message);

        void onIslamicDegreeFetched(List<IslamicDegree> degree);

        void onIslamicDegreeFetchFail(String message);

        void onCoursesFetched(List<Course> coursesList);

        void onCoursesFetchFail(String message);

        void onCourseBatchFetched(List<CoursesBatch> coursesBatchList);

        void onCoursesBatchFetchFail(String message);

        void onPushAttachmentFailed(final String message);

        void onPushAttachmentsSuccessful();

        void onRegCodeInvalid(final String reason);
    }

    interface Presenter extends PresenterBase<ViewBase> {
        void verifyRegCode(final String registrationId, final String email);

        /**
         * SelectCountryFragment calls this on every keystroke with the typed text capitalized; for
         * example, "ind" is sent as "Ind".
         */
        void fetchCountry(String name);

        /**
         * Each place lookup takes the item picked at the level above plus a token, so the states,
         * districts and taluks narrow down from the selected country.
         */
        void fetchStatesByCountry(Country country, String token);

        void fetchDistrictsByState(State state, String token);

        void fetchTalukByDistrict(District district, String token);

        void fetchPanjayathByDistrict(Panjayath panjayath, String token);

        /**
         * The registration fields are passed as a map from field name to value.
         */
        void registerUser(final Map<String, Object> request);

        void fetchIslamicDegree(String token);

        void fetchAllCourses();

        void fetchCourseBatches(final Course course, final String token);

        /**
         * The upload outcome has its own pair of callbacks on View, onPushAttachmentsSuccessful
         * and onPushAttachmentFailed.
         */
        void pushUserAttachment(final ArrayList<Attachment> attachmentList, final String trnscode);
    }
}
