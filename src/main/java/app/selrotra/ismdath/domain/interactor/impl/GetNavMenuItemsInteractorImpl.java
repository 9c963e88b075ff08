/*
 * Returns the fixed navigation menu held in NavigationMenuItemRepo straight through the callback,
 * with no backend call.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetNavMenuItemsInteractor;
import app.selrotra.ismdath.domain.model.NavigationMenuItemRepo;

public class GetNavMenuItemsInteractorImpl implements GetNavMenuItemsInteractor {
    private static final String TAG = GetNavMenuItemsInteractorImpl.class.getSimpleName();
    @Override
    public void execute(Request request, ResponseCallback<Response, Error> callback) {
        callback.onSuccess(new Response(NavigationMenuItemRepo.menuItems));
    }

    @Override
    public Response execute(Request request) {
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        // False because the callback fires on the calling thread before execute returns.
        return false;
    }
}
