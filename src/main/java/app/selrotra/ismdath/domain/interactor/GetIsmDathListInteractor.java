/*
 * Unlike the Request/Response interactors, this one exposes execute directly, paging by skip and
 * limit and reporting through a callback typed on GetIsmDathListResponse and the model Error.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.InteractorBase;
import app.selrotra.ismdath.domain.model.response.GetIsmDathListResponse;

public interface GetIsmDathListInteractor extends InteractorBase {

    void execute(int skip,int limit,ResponseCallback responseCallback);

    interface ResponseCallback extends InteractorBase.ResponseCallback<GetIsmDathListResponse, app.selrotra.ismdath.domain.model.Error> {

    }
}
