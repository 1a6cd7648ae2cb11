/*
 * Runs ApiRepository's real requests against a BackendStub started on a free port. ApiHost is
 * pointed at the stub before every test, and the stub is stopped after it. await subscribes with a
 * TestObserver and pumps the main looper until a value or an error arrives, since answers are
 * delivered on the main thread. logIn builds on await and stores the uid and session in UserInfo,
 * which the later requests in each test depend on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.http.exception.ApiException;
import com.obnotro.pure.model.GPPurchase;
import com.obnotro.pure.model.LoginInfo;
import com.obnotro.pure.model.LoginResponse;
import com.obnotro.pure.model.UploadInfo;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** The REST path: ApiRepository and Retrofit's ApiService against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        // Port 0 lets the stub pick any free port, so its baseUrl is read back instead of assumed.
        backend = BackendStub.start(0);
        ApiHost.setBaseUrl(backend.baseUrl());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Runs a request as the app does (answers come on the main thread) and returns its one result or failure. */
    static <T> TestObserver<T> await(Observable<T> request) throws InterruptedException {
        // test() subscribes at once, so the request is in flight before the loop starts.
        TestObserver<T> observer = request.test();
        // The loop is bounded at 500 rounds of 20 ms, about 10 s. If nothing arrives, the observer
        // comes back empty, and a caller's values().get(0) or errors().get(0) then throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            // Without idling, results posted to the main looper would stay queued and never reach
            // the observer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return observer;
    }

    /** Logs a new user in and keeps the session the way LoginActivity does. */
    static LoginResponse logIn(String name) throws InterruptedException {
        LoginInfo info = new LoginInfo();
        info.type = 1;
        info.upi = name;
        info.name = name;
        LoginResponse response = await(ApiRepository.INSTANCE.login(info)).values().get(0);
        // The stale-session check below shows that the server judges requests by this session, so
        // both values must be stored.
        UserInfo.INSTANCE.setUid(response.uid);
        UserInfo.INSTANCE.setSession(response.session);
        return response;
    }

    @Test
    public void anEditedProfileIsReadBackAsMine() throws Exception {
        LoginResponse me = logIn("ann");
        UploadInfo edit = new UploadInfo();
        edit.name = "Nova";
        edit.desc = "hello";
        // Only the absence of an error is checked here. The proof of the edit is what fetchMyInfo
        // reads back.
        await(ApiRepository.INSTANCE.uploadRecordInfo(edit)).assertNoErrors();

        PersonalInfoResponse info = await(ApiRepository.INSTANCE.fetchMyInfo()).values().get(0);
        assertEquals(me.uid, info.aid);
        assertEquals("Nova", info.name);
        assertEquals("hello", info.desc);
    }

    @Test
    public void theServersRefusalReachesTheCallerWithItsCode() throws Exception {
        logIn("bob");
        // No payment stands behind this token on the backend, so verification is refused with 402
        // and no coins are granted.
        TestObserver<?> unpaid = await(ApiRepository.INSTANCE.verifyOrder(new GPPurchase("gold_60", "com.obnotro.pure", "token", "order-1")));
        assertTrue(unpaid.errors().get(0) instanceof ApiException);
        assertEquals(402, ((ApiException) unpaid.errors().get(0)).getCode());

        // Only the session is replaced and the uid is kept, so the server sees a known user with
        // an ended session and answers 401.
        UserInfo.INSTANCE.setSession("a-session-that-ended");
        TestObserver<?> stale = await(ApiRepository.INSTANCE.fetchMyInfo());
        assertEquals(401, ((ApiException) stale.errors().get(0)).getCode());
    }
}
