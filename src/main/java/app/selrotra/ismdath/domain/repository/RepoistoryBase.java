/*
 * Shared callback contract: success gets a typed response, and any failure gets an ErrorResponse.
 */
package app.selrotra.ismdath.domain.repository;

import app.selrotra.ismdath.repository.model.response.ErrorResponse;

public interface RepoistoryBase {
    public interface ResponseCallback<T> {
        void onSuccess(T response);

        void onError(ErrorResponse errorResponse);

    }
}
