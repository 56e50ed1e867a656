/*
 * Tests AppRepository.requestData in two ways. In the first, RxJava and RxAndroid scheduler hooks
 * are swapped so requests run on the test thread and retry delays follow a TestScheduler. In the
 * second, requests go end to end against TestServer and callbacks arrive asynchronously. The
 * helpers build a repository around a shared tag list, build a PageState whose message carries the
 * tag and whose size switches retry, and read a LiveData's Resource2 after draining the main
 * looper. Tests that swap schedulers rely on tearDown to put them back.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.data.result.ApiResponse;
import app.data.result.PageState;
import app.data.result.Resource2;

import com.melteria.dtpd.bean.BannerBean;
import com.melteria.dtpd.bean.HomeFatherBean;
import com.melteria.dtpd.bean.User;
import com.melteria.dtpd.testing.TestServer;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * BaseRepository's tags and retry, and the data layer end to end: AppRepository, BaseRepository,
 * Retrofit and OkHttp against the stub server, up to a Resource2.Callback.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @After
    public void tearDown() {
        // Clears every hook that synchronous sets, so later tests get the real schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Runs the request on the calling thread; retry delays wait for the given clock. */
    private static void synchronous(TestScheduler clock) {
        // io() becomes trampoline, so subscribing runs the request right here. computation()
        // becomes the given clock, and the retry test shows that retry delays wait on it, so they
        // fire only when the clock is advanced.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Work sent to the main-thread scheduler also runs inline.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    private static ApiResponse<String> ok(String data) {
        ApiResponse<String> response = new ApiResponse<>();
        // Code 200 is the value the Resource2 tests treat as success.
        response.code = 200;
        response.data = data;
        return response;
    }

    private static AppRepository repository(ArrayList<String> tags) {
        AppRepository repository = new AppRepository();
        repository.setTags(tags);
        return repository;
    }

    /**
     * The tag travels in message. Size 0 means a single attempt, and a positive size turns on the
     * timed retry, as aPositiveSizeRetriesAfterFiveSecondsThenGivesUp shows.
     */
    private static PageState state(String tag, int size) {
        PageState state = PageState.create().setHasMore(false);
        state.message = tag;
        state.size = size;
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <T> Resource2<T> value(MutableLiveData<?> data) {
        // Drains the main looper so that any value posted to the LiveData is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (Resource2<T>) data.getValue();
    }

    @Test
    public void aTagInFlightDropsTheSameRequestUntilItEnds() {
        synchronous(new TestScheduler());
        ArrayList<String> tags = new ArrayList<>();
        AppRepository repository = repository(tags);
        PublishSubject<ApiResponse<String>> server = PublishSubject.create();
        // The subject emits nothing yet, so this request stays open and its tag stays in the
        // shared list.
        MutableLiveData<Resource2<String>> first = repository.requestData(server, new MutableLiveData<>(), state("plans", 0));
        assertEquals(List.of("plans"), tags);

        // This request has the same tag while the first is still open, so the repository drops it
        // and second never gets a value, not even a loading one.
        MutableLiveData<Resource2<String>> second = repository.requestData(server, new MutableLiveData<>(), state("plans", 0));
        // Emitting and completing ends the first request, which removes its tag and delivers rows
        // to first only.
        server.onNext(ok("rows"));
        server.onComplete();
        assertTrue(tags.isEmpty());
        assertEquals("rows", RepositoryTest.<String>value(first).data);
        assertEquals(null, second.getValue());

        // Released, the tag lets the next request through.
        MutableLiveData<Resource2<String>> third = repository.requestData(Observable.just(ok("again")), new MutableLiveData<>(), state("plans", 0));
        assertEquals("again", RepositoryTest.<String>value(third).data);
    }

    @Test
    public void aPositiveSizeRetriesAfterFiveSecondsThenGivesUp() {
        TestScheduler clock = new TestScheduler();
        synchronous(clock);
        AppRepository repository = repository(new ArrayList<>());
        AtomicInteger tries = new AtomicInteger();
        // Fails on the first subscription and succeeds on the second, counting each attempt in
        // tries.
        Observable<ApiResponse<String>> flaky = Observable.defer(() -> tries.incrementAndGet() < 2
                ? Observable.error(new RuntimeException("down")) : Observable.just(ok("late")));
        MutableLiveData<Resource2<String>> recovered = repository.requestData(flaky, new MutableLiveData<>(), state(null, 1));
        // Only the first attempt has run; the retry is waiting on the test clock.
        assertEquals(1, tries.get());
        // At 4999 ms nothing has retried. The next millisecond makes exactly 5000 ms, and the
        // second attempt then succeeds.
        clock.advanceTimeBy(4999, TimeUnit.MILLISECONDS);
        assertEquals(1, tries.get());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals("late", RepositoryTest.<String>value(recovered).data);

        AtomicInteger failures = new AtomicInteger();
        Observable<ApiResponse<String>> down = Observable.defer(() -> {
            failures.incrementAndGet();
            return Observable.error(new RuntimeException("down"));
        });
        MutableLiveData<Resource2<String>> lost = repository.requestData(down, new MutableLiveData<>(), state(null, 1));
        // A minute is enough for the retries to run out. The result is then an error carrying the
        // repository's own fixed give-up message, not the source's message.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        assertTrue(failures.get() > 1);
        assertEquals("重连次数已达最高,请求超时", RepositoryTest.<String>value(lost).error.getMessage());

        // Size 0 asks once and passes the error on.
        failures.set(0);
        MutableLiveData<Resource2<String>> once = repository.requestData(down, new MutableLiveData<>(), state(null, 0));
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        // The counter was reset above, so exactly one subscription happened even though a full
        // minute passed.
        assertEquals(1, failures.get());
        assertEquals("down", RepositoryTest.<String>value(once).error.getMessage());
    }

    /** What a callback heard, once the request has finished. */
    static class Heard<T> implements Resource2.Callback<T> {
        /**
         * Each field is filled by its matching callback and stays null or false for outcomes that
         * never happen.
         */
        T data;
        String failure;
        String expired;
        boolean finished;

        public void onLoading(String message) { }
        public void onSuccess(T t) { data = t; }
        public void onStatus(int status, long timestamp) { }
        public void onFailure(String message) { failure = message; }
        /**
         * Any transport error fails the test at once, since these requests must end as success,
         * failure or login expired.
         */
        public void onError(Throwable error) { throw new AssertionError(error); }
        public void onLoginExpired(String message) { expired = message; }
        public void onFinish() { finished = true; }
    }

    private static <T> Heard<T> listen(MutableLiveData<Resource2<T>> data) {
        Heard<T> heard = new Heard<>();
        // observeForever needs no lifecycle owner. Every Resource2 the LiveData emits, loading
        // ones included, is passed to handle.
        data.observeForever(resource -> resource.handle(heard));
        // Blocks until onFinish has run, which waits out the stub server's asynchronous reply.
        TestServer.await(() -> heard.finished);
        return heard;
    }

    @Test
    public void requestsReachTheCallbackAsSuccessFailureAndLoginExpired() {
        // Starts the stub server that AppRepository's requests reach.
        TestServer.start();
        AppRepository repository = repository(new ArrayList<>());

        Heard<List<BannerBean>> banners = listen(repository.fetchBanners());
        assertFalse(banners.data.isEmpty());
        assertNotNull(banners.data.get(0).title);

        // The server rejects page -1, and its message reaches onFailure with no data.
        Heard<HomeFatherBean> badPage = listen(repository.fetchHomeData(-1, null));
        assertEquals(null, badPage.data);
        assertEquals("页码错误", badPage.failure);

        // No one is signed in, so the request carries no token.
        Heard<User> user = listen(repository.fetchUserInfo(null));
        assertEquals(null, user.data);
        // With no token, the reply reaches onLoginExpired rather than onFailure.
        assertNotNull(user.expired);
        assertEquals(null, user.failure);
    }
}
