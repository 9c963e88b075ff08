/*
 * Looks up AdkarItem records in the Parse local datastore, optionally filtered by a search key,
 * and delivers the list through the supplied callback from a background find. The single-argument
 * execute returns null, so results arrive only through ResponseCallback.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.text.TextUtils;

import app.selrotra.ismdath.domain.interactor.SearchAdkarItemInteractor;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class SearchAdkarItemsInteractorImpl implements SearchAdkarItemInteractor {

    private static  final String TAG = SearchAdkarItemsInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {

        ParseQuery<AdkarItem> query = ParseQuery.getQuery("AdkarItem");
        // Only objects already held in the local datastore are searched.
        query.fromLocalDatastore();

        if(TextUtils.isEmpty(request.getSearchKey())) {
            query.orderByAscending("ItemId");
        }else{
            query.orderByAscending("ItemId");
            // a numeric key searches by id, anything else by Arabic name
            try {
                // Integer.valueOf throws on anything that is not a whole int. So "12" matches
                // ItemId 12 exactly, while "12a", or a number too big for an int, falls through to
                // the substring match on the Arabic name.
                query.whereEqualTo("ItemId", Integer.valueOf(request.getSearchKey()));
            }catch(Exception e){
                query.whereContains("ItemNameAr", request.getSearchKey());
            }
        }
        query.findInBackground(new FindCallback<AdkarItem>() {
            @Override
            public void done(List<AdkarItem> items, ParseException e) {
                // A success carries the list as found, which may be empty. An exception or a null
                // list goes to ParseErrorHandler with a fresh Error.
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
