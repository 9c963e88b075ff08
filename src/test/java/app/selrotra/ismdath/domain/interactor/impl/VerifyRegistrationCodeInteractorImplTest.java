/*
 * Sends a registration code check through VerifyRegistrationCodeInteractorImpl and expects it to
 * be refused with the message Activation failed.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.selrotra.ismdath.domain.interactor.VerifyRegistrationCodeInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class VerifyRegistrationCodeInteractorImplTest {

    @Test
    public void theLicenceCheckRefusesAKey() {
        // Every callback branch writes a value, so the wait ends whichever way the interactor
        // answers.
        AtomicReference<String> answer = new AtomicReference<>();
        new VerifyRegistrationCodeInteractorImpl().execute(
                new VerifyRegistrationCodeInteractor.Request("SIM2002", "0123456789abcdef0123456789abcdef0123"),
                new Interactor.ResponseCallback<VerifyRegistrationCodeInteractor.Response, VerifyRegistrationCodeInteractor.Error>() {
                    @Override
                    public void onSuccess(VerifyRegistrationCodeInteractor.Response response) {
                        // A success or auth expiry becomes a readable string, so the final
                        // assertEquals reports which branch ran instead of timing out.
                        answer.set("valid");
                    }

                    @Override
                    public void onError(VerifyRegistrationCodeInteractor.Error error) {
                        answer.set(error.errorMsg());
                    }

                    @Override
                    public void onAuthExpired() {
                        answer.set("auth expired");
                    }
                });
        Wait.until(() -> answer.get() != null);

        assertEquals("Activation failed", answer.get());
    }
}
