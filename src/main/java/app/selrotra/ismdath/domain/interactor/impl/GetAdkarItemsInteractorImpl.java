/*
 * Loads the adkar items linked to a set of courses from the Parse class AdkarByCS and keeps only
 * the active ones. It sorts them by priority and hands the list to the callback. The query runs in
 * the background, so execute returns at once, and the result or error arrives later through the
 * callback.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetAdkarMenuItemsInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.domain.model.parse.AdkarItemByCS;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetAdkarItemsInteractorImpl implements GetAdkarMenuItemsInteractor {

    private static final String TAG = "GetAdkarItemsInteractorImpl";

    @Override
    public void execute(Request request, final Interactor.ResponseCallback<Response,
            Error> callback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("AdkarByCS");
        // Matches rows whose course is any of the requested courses.
        query.whereContainedIn("course", request.getCourses());
        // Fetches the linked adkar object in the same query, so getAdkarItem returns a loaded item
        // rather than an empty pointer.
        query.include("adkar");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (objects == null) {
                        // Here e is null, so the handler receives a null exception for the missing
                        // list.
                        ParseErrorHandler.handle(e, callback, new Error());
                    } else {
                        List<AdkarItem> items = new ArrayList<>();
                        for (ParseObject parseObject : objects) {
                            // The cast relies on the SDK returning AdkarItemByCS instances for
                            // this class; a plain ParseObject would throw ClassCastException.
                            AdkarItemByCS adkarItemByCS = (AdkarItemByCS) parseObject;
                            if (adkarItemByCS != null) {
                                if (adkarItemByCS.getAdkarItem() != null) {
                                    // Rows with no linked item, or whose item is inactive, are
                                    // skipped.
                                    if (adkarItemByCS.getAdkarItem().isActive()) {
                                        items.add(adkarItemByCS.getAdkarItem());
                                    }
                                }
                            }
                        }

                        Collections.sort(items, new Comparator<AdkarItem>() {
                            @Override
                            public int compare(final AdkarItem lhs, final AdkarItem rhs) {
                                // Orders by ascending priority, so priorities 3, 1, 2 become 1, 2,
                                // 3. Integer.compare avoids the overflow that subtracting two ints
                                // could cause. The sort is stable, so equal priorities keep their
                                // query order.
                                return Integer.compare(lhs.getPriority(), rhs.getPriority());
                            }
                        });

                        callback.onSuccess(new Response(items));
                    }
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }

            }
        });

    }


    @Override
    public GetAdkarMenuItemsInteractor.Response execute(Request request) {
        // The synchronous form returns null; results come only through the callback version.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
