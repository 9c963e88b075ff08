/*
 * Loads dashboard menu rows from the Parse local datastore, sorted by Priority, and hands them to
 * the callback from a background find. A non-empty search key narrows the rows to names that
 * contain it. Only the callback form of execute produces results, because the other form returns
 * null.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.text.TextUtils;

import app.selrotra.ismdath.domain.interactor.SearchDashboardMenuItemsInteractor;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class SearchDashboardMenuItemsInteractorImpl implements SearchDashboardMenuItemsInteractor {

    private static  final String TAG = SearchDashboardMenuItemsInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {

        ParseQuery<MenuItem> query = ParseQuery.getQuery("MenuItems");
        query.fromLocalDatastore();

        // TextUtils.isEmpty is true for null as well as for an empty string, so either one gives
        // the full ordered list.
        if(TextUtils.isEmpty(request.getSearchKey())) {
            query.orderByAscending("Priority");
        }else{
            query.orderByAscending("Priority");
            // This is a substring match on the Arabic name field only. Unlike the adkar search, a
            // numeric key gets no id lookup here.
            query.whereContains("menu_name_ar", request.getSearchKey());
        }
        query.findInBackground(new FindCallback<MenuItem>() {
            @Override
            public void done(List<MenuItem> items, ParseException e) {
                if(e == null){
                    if(items == null){
                        ParseErrorHandler.handle(e, callback,new Error());
                    }else{
                        callback.onSuccess(new Response(items));
                    }
                }else{
                    ParseErrorHandler.handle(e, callback,new Error());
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
