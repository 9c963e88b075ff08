/*
 * Exposes execute directly instead of Request/Response types, taking a long id and reporting a
 * GetPrinotixResponse or a model Error through the callback.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.InteractorBase;
import app.selrotra.ismdath.domain.model.response.GetPrinotixResponse;

public interface GetPrinotixInteractor extends InteractorBase {

    void execute(long id,ResponseCallback responseCallback);

    interface ResponseCallback extends InteractorBase.ResponseCallback<GetPrinotixResponse, app.selrotra.ismdath.domain.model.Error> {

    }
}
