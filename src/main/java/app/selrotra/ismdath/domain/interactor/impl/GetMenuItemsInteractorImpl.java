/*
 * Fetches the menu items switched on for a set of courses, unwraps each join row into its MenuItem
 * and returns them sorted by priority. The request's course list drives a containedIn filter. The
 * linked menu_item is included so it arrives filled in the same response. Results and failures
 * reach the caller only through the callback.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetAppMenuItemsInteractor;
import app.selrotra.ismdath.domain.model.parse.ActiveMenuItems;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetMenuItemsInteractorImpl implements GetAppMenuItemsInteractor {
    private static final String TAG = GetMenuItemsInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ActiveMenuItemsByCourses");
        query.whereContainedIn("course", request.getCourses());
        // Without include, the menu_item pointer would come back holding only a reference, without
        // its fields such as priority.
        query.include("menu_item");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjects, ParseException e) {
                if (e == null) {
                    if (parseObjects == null) {
                        ParseErrorHandler.handle(e, callback, new Error());
                    } else {
                        List<MenuItem> mItems = new ArrayList<>();
                        for (ParseObject parseObject : parseObjects) {
                            // The cast succeeds only if the SDK builds ActiveMenuItems objects for
                            // this class; rows lacking a menu item are skipped.
                            ActiveMenuItems activeMenuItems = (ActiveMenuItems) parseObject;
                            if (activeMenuItems != null && activeMenuItems.getMenuItem() != null)
                                mItems.add(activeMenuItems.getMenuItem());
                        }
                        // Ascending by priority: items with priorities 3, 1, 2 come out as 1, 2,
                        // 3, and equal priorities keep their query order because Collections.sort
                        // is stable.
                        Collections.sort(mItems, new Comparator<MenuItem>() {
                            @Override
                            public int compare(MenuItem lhs, MenuItem rhs) {
                                // Integer.compare avoids the overflow that subtracting one
                                // priority from the other could give with extreme values.
                                return Integer.compare(lhs.getPriority(), rhs.getPriority());
                            }
                        });
                        // An empty list is still a success when no course has active items.
                        callback.onSuccess(new Response(mItems));
                    }
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
