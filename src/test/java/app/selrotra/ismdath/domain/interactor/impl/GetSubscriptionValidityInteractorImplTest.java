/*
 * Exercises GetSubscriptionValidityInteractorImpl against the test backend as the seeded student.
 * Each test logs in first. check() turns the interactor's callback into a return value by waiting
 * for it. The test first reads the unpaid status, then adds a Subscriptions row and reads the
 * status again. Cleanup deletes that row, if one was created, and logs out.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.parse.ParseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.selrotra.ismdath.domain.interactor.GetSubscriptionValidityInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class GetSubscriptionValidityInteractorImplTest {
    /**
     * Holds the objectId of the row this test added. It stays null until the row is created, so
     * cleanUp deletes only what was really made.
     */
    private String subscription;

    @Before
    public void logIn() throws Exception {
        ParseUser.logIn(Backend.STUDENT, Backend.STUDENT_PASSWORD);
    }

    @After
    public void cleanUp() throws Exception {
        if (subscription != null) {
            Backend.delete("Subscriptions", subscription);
        }
        ParseUser.logOut();
    }

    /**
     * The callback may arrive on another thread. The AtomicReference carries the status across,
     * and check() polls until it is set.
     */
    private SubscriptionStatus check() {
        AtomicReference<SubscriptionStatus> status = new AtomicReference<>();
        new GetSubscriptionValidityInteractorImpl().execute(new GetSubscriptionValidityInteractor.Request(),
                new Interactor.ResponseCallback<GetSubscriptionValidityInteractor.Response, GetSubscriptionValidityInteractor.Error>() {
                    @Override
                    public void onSuccess(GetSubscriptionValidityInteractor.Response response) {
                        status.set(response.getSubscriptionStatus());
                    }

                    @Override
                    public void onError(GetSubscriptionValidityInteractor.Error error) {
                        // Errors and auth expiry throw instead of setting a status, so the status
                        // stays null.
                        throw new AssertionError(error.errorMsg());
                    }

                    @Override
                    public void onAuthExpired() {
                        throw new AssertionError("auth expired");
                    }
                });
        Wait.until(() -> status.get() != null);
        return status.get();
    }

    @Test
    public void theSeededStudentIsUnpaidUntilASubscriptionRowExists() throws Exception {
        SubscriptionStatus unpaid = check();
        assertTrue(unpaid.isExpired());
        // Even an unpaid status carries a positive end time.
        assertTrue(unpaid.getEnd() > 0);

        long now = System.currentTimeMillis();
        // One day is 86_400_000 ms. The row started yesterday and ends 30 days from now, so it is
        // current.
        subscription = Backend.addSubscription(Backend.STUDENT, "Yearly", now - 86_400_000L, now + 30 * 86_400_000L);
        SubscriptionStatus paid = check();
        assertFalse(paid.isExpired());
        assertEquals("Yearly", paid.getPlanName());
        // The end must equal the stored end exactly, to the millisecond.
        assertEquals(now + 30 * 86_400_000L, (long) paid.getEnd());
    }
}
