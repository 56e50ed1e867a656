/*
 * Drives Resource2 through both handle entry points. A Recorder callback logs each call as text,
 * and a RecordingLayout logs the finish calls a SmartRefreshLayout receives. Responses are built
 * with response(code, msg, data): 200 means success, 401 means login expired, and the other tested
 * code, 500, means failure. A null response or a Throwable becomes an error, and a plain message
 * becomes loading.
 */
package app.data.result;

import static org.junit.Assert.assertEquals;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Resource2's rules: which callback each outcome reaches, onFinish after all but loading, and
 * what the refresh layout is told.
 */
@RunWith(RobolectricTestRunner.class)
public class Resource2Test {

    /** Writes down every call, in order. */
    static class Recorder implements Resource2.Callback<String> {
        /**
         * Each entry reads as the callback name followed by its argument, so order and content are
         * checked in a single list comparison.
         */
        final List<String> calls = new ArrayList<>();

        public void onLoading(String message) { calls.add("loading " + message); }
        public void onSuccess(String s) { calls.add("success " + s); }
        public void onStatus(int status, long timestamp) { calls.add("status " + status); }
        public void onFailure(String message) { calls.add("failure " + message); }
        /**
         * Writes "error null" when no Throwable is given, as happens for a null response.
         */
        public void onError(Throwable error) { calls.add("error " + (error == null ? null : error.getMessage())); }
        public void onLoginExpired(String message) { calls.add("expired " + message); }
        public void onFinish() { calls.add("finish"); }
    }

    /** Writes down what Resource2 tells the layout. */
    static class RecordingLayout extends SmartRefreshLayout {
        final List<String> calls = new ArrayList<>();

        /**
         * A real layout built on the Robolectric application, with only the four finish methods
         * replaced.
         */
        RecordingLayout() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public RecordingLayout finishRefresh() { calls.add("refresh"); return this; }
        @Override
        public RecordingLayout finishRefresh(boolean success) { calls.add("refresh " + success); return this; }
        @Override
        public RecordingLayout finishLoadMore() { calls.add("loadMore"); return this; }
        @Override
        public RecordingLayout finishLoadMore(boolean success) { calls.add("loadMore " + success); return this; }
    }

    static ApiResponse<String> response(int code, String msg, String data) {
        ApiResponse<String> response = new ApiResponse<>();
        response.code = code;
        response.msg = msg;
        response.data = data;
        return response;
    }

    /**
     * Handles the resource once with a fresh Recorder and returns its log.
     */
    static List<String> handle(Resource2<String> resource) {
        Recorder recorder = new Recorder();
        resource.handle(recorder);
        return recorder.calls;
    }

    @Test
    public void eachOutcomeReachesItsCallbackAndAllButLoadingFinish() {
        assertEquals(List.of("success rows", "finish"), handle(Resource2.fromResponse(response(200, "ok", "rows"))));
        // Code 401 takes precedence over the data, which never reaches onSuccess.
        assertEquals(List.of("expired gone", "finish"), handle(Resource2.fromResponse(response(401, "gone", "rows"))));
        assertEquals(List.of("failure bad", "finish"), handle(Resource2.fromResponse(response(500, "bad", "rows"))));
        // A null response becomes an error with no Throwable, and finish still follows.
        assertEquals(List.of("error null", "finish"), handle(Resource2.fromResponse(null)));
        assertEquals(List.of("error down", "finish"), handle(Resource2.fromError(new RuntimeException("down"))));
        // Loading is the only outcome without finish, since the request is still running.
        assertEquals(List.of("loading wait"), handle(Resource2.fromMessage("wait")));
    }

    @Test
    public void refreshLayoutEndsWellOnSuccessAndFailedOtherwise() {
        // Each row holds the resource, what the layout must hear, and the first callback call.
        Object[][] cases = {
                {Resource2.fromResponse(response(200, "ok", "rows")), List.of("refresh", "loadMore"), "success rows"},
                {Resource2.fromResponse(response(500, "bad", null)), List.of("refresh false", "loadMore false"), "failure bad"},
                {Resource2.fromResponse(response(401, "gone", null)), List.of("refresh false", "loadMore false"), "expired gone"},
                {Resource2.fromError(new RuntimeException("down")), List.of("refresh false", "loadMore false"), "error down"},
                {Resource2.fromMessage("wait"), List.of(), "loading wait"},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Resource2<String> resource = (Resource2<String>) c[0];
            Recorder recorder = new Recorder();
            RecordingLayout layout = new RecordingLayout();
            // The two-argument handle also tells the layout. Success gives both plain finish
            // calls, every other completed outcome gives both finish calls with false, and loading
            // gives none.
            resource.handle(recorder, layout);
            assertEquals(c[1], layout.calls);
            assertEquals(c[2], recorder.calls.get(0));
            // finish is expected exactly when the outcome is not loading.
            assertEquals(!"loading wait".equals(c[2]), recorder.calls.contains("finish"));
        }
    }
}
