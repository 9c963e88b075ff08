/*
 * Declares the types for GetTalukInteractor: a startsWith string and a District go in, and a list
 * of Taluk objects comes out. The layout mirrors GetStateInteractor, with District in place of
 * Country.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.Taluk;

import java.util.List;

public interface GetTalukInteractor extends Interactor<GetTalukInteractor.Request, GetTalukInteractor.Response, GetTalukInteractor.Error> {

    class Request implements Interactor.Request {
        /**
         * Package-private final fields, readable directly within this package as well as through
         * the getters.
         */
        final String startsWith;
        final District district;

        public Request(String startsWith, District district) {
            this.startsWith = startsWith;
            this.district = district;
        }

        public District getDistrict() {
            return district;
        }

        public String getStartsWith() {
            return startsWith;
        }
    }

    class Response implements Interactor.Response {
        private List<Taluk> taluks;

        public Response(List<Taluk> taluks) {
            this.taluks = taluks;
        }

        /**
         * Despite the singular name, returns the whole list, the same reference the constructor
         * received.
         */
        public List<Taluk> getTaluk() {
            return taluks;
        }

    }

    class Error extends ErrorBase {

        public Error() {
            super();
        }

        public Error(int i) {
            super(i);
        }

        public Error(String s) {
            super(s);
        }
    }
}
