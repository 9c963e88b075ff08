package app.selrotra.ismdath.config.app;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseObject;
import com.splunk.mint.Mint;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.ActiveMenuItems;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.domain.model.parse.AdkarItemByCS;
import app.selrotra.ismdath.domain.model.parse.CloudFunctionResponse;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CourseTaken;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;
import app.selrotra.ismdath.domain.model.parse.LatestAppVersion;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.domain.model.parse.Panjayath;
import app.selrotra.ismdath.domain.model.parse.PingHistory;
import app.selrotra.ismdath.domain.model.parse.Plan;
import app.selrotra.ismdath.domain.model.parse.RegCodeValidity;
import app.selrotra.ismdath.domain.model.parse.SimStudent;
import app.selrotra.ismdath.domain.model.parse.State;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.domain.model.parse.Taluk;
import app.selrotra.ismdath.domain.model.parse.UserAttachment;

/**
 * The app-wide start: crash reporting, and Parse with its local datastore (the code pins rows and
 * queries fromLocalDatastore) and a subclass for every @ParseClassName class (the code casts query
 * results to them). The server, application id and client key are settings (values/settings.xml).
 */
public class SIMWBApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Mint.initAndStartSession(this, getString(R.string.mint_api_key));

        ParseObject.registerSubclass(ActiveMenuItems.class);
        ParseObject.registerSubclass(AdkarItem.class);
        ParseObject.registerSubclass(AdkarItemByCS.class);
        ParseObject.registerSubclass(CloudFunctionResponse.class);
        ParseObject.registerSubclass(Country.class);
        ParseObject.registerSubclass(Course.class);
        ParseObject.registerSubclass(CourseTaken.class);
        ParseObject.registerSubclass(CoursesBatch.class);
        ParseObject.registerSubclass(District.class);
        ParseObject.registerSubclass(IslamicDegree.class);
        ParseObject.registerSubclass(LatestAppVersion.class);
        ParseObject.registerSubclass(MenuItem.class);
        ParseObject.registerSubclass(Panjayath.class);
        ParseObject.registerSubclass(PingHistory.class);
        ParseObject.registerSubclass(Plan.class);
        ParseObject.registerSubclass(RegCodeValidity.class);
        ParseObject.registerSubclass(SimStudent.class);
        ParseObject.registerSubclass(State.class);
        ParseObject.registerSubclass(SubscriptionStatus.class);
        ParseObject.registerSubclass(Taluk.class);
        ParseObject.registerSubclass(UserAttachment.class);

        // The configuration's own flag enables the local datastore: initialize(Configuration) sets
        // it from there, overriding Parse.enableLocalDatastore.
        Parse.initialize(new Parse.Configuration.Builder(this)
                .enableLocalDataStore()
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
