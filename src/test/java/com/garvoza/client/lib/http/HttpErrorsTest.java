/*
 * Checks how the library turns failed calls into a message and a code. Three cases are covered: a
 * server refusal with its own code and text, a list call whose answer is empty, and a host with no
 * server behind it. Service is a Retrofit interface created by HttpClient against either the
 * StubServer's base URL or the dead address. errorOf subscribes to a call through an EObserver and
 * waits for onError. The test then reads the Throwable with ExceptionUtil.message and getCode.
 */
package com.garvoza.client.lib.http;

import static org.junit.Assert.assertEquals;

import com.garvoza.client.lib.R;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** What a presenter shows when a call fails: the server's refusal, no list, no server. */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorsTest {

    /**
     * Each endpoint is tied to one result wrapper: pay to EmResult, checked with sTransformer, and
     * addresses to EmResult2, checked with sTransformer2.
     */
    interface Service {
        @GET("libtest/pay")
        Observable<EmResult<Object>> pay();

        @GET("libtest/addresses")
        Observable<EmResult2<Object>> addresses();
    }

    /**
     * The call runs on the io scheduler and reports on the main thread. The one-slot array lets
     * the anonymous observer store the error, because a captured local must be effectively final.
     * Wait.until holds the test until that slot is filled.
     */
    private static Throwable errorOf(Observable<?> call) {
        final Throwable[] error = new Throwable[1];
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        error[0] = e;
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        Wait.until("the call to fail", () -> error[0] != null);
        return error[0];
    }

    @Test
    public void refusalsAndFailuresBecomeMessages() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // The handler's Fail carries code 7 and its message, and both must come back unchanged
        // through ExceptionUtil.
        server.on("libtest/pay", request -> {
            throw new StubServer.Fail(7, "余额不足");
        });
        // A null answer means the call returns no data. Through sTransformer2 this surfaces as
        // code -999.
        server.on("libtest/addresses", request -> null);
        Service service = HttpClient.getInstance().createApi(server.baseUrl(), Service.class);

        Throwable refused = errorOf(service.pay().compose(RxSchedulers.<Object>sTransformer()));
        assertEquals("余额不足", ExceptionUtil.message(refused));
        assertEquals(7, ExceptionUtil.getCode(refused));

        Throwable noList = errorOf(service.addresses().compose(RxSchedulers.<Object>sTransformer2()));
        assertEquals(-999, ExceptionUtil.getCode(noList));

        // Port 1 on the loopback address has no server here, so the connection fails before any
        // response is received.
        Service nowhere = HttpClient.getInstance().createApi("http://127.0.0.1:1/", Service.class);
        Throwable unreachable = errorOf(nowhere.pay().compose(RxSchedulers.<Object>sTransformer()));
        // A connection failure carries no server message. It maps to the localized
        // base_connect_fail text and to the EXCEPTION_DEFAULT code.
        assertEquals(App.getMyString(R.string.base_connect_fail), ExceptionUtil.message(unreachable));
        assertEquals(ExceptionUtil.EXCEPTION_DEFAULT, ExceptionUtil.getCode(unreachable));
    }
}
